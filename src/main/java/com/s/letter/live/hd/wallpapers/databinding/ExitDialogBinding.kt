/*
 * Binding for the exit dialog's layout, with no view fields; the Impl only passes the root up.
 */
package com.s.letter.live.hd.wallpapers.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class ExitDialogBinding(root: View) : ViewDataBinding(root)

class ExitDialogBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ExitDialogBinding(root)
