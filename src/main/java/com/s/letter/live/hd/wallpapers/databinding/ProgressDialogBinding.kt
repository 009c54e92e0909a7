/*
 * Binding for the progress dialog layout, with no view fields; the Impl drops its component
 * argument.
 */
package com.s.letter.live.hd.wallpapers.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class ProgressDialogBinding(root: View) : ViewDataBinding(root)

class ProgressDialogBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ProgressDialogBinding(root)
