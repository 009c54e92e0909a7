/*
 * Binding for the splash layout, which exposes no views; the Impl ignores its component argument.
 */
package com.s.letter.live.hd.wallpapers.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class ActivitySplashBinding(root: View) : ViewDataBinding(root)

class ActivitySplashBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivitySplashBinding(root)
