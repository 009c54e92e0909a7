/*
 * Binds the home layout by looking up its wallpaper grid and banner container once, at
 * construction; a missing id throws there, since both fields are non-null.
 */
package com.s.letter.live.hd.wallpapers.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.s.letter.live.hd.wallpapers.R

abstract class ActivityHomeBinding(root: View) : ViewDataBinding(root) {
    val rvWallpapers: RecyclerView = root.findViewById(R.id.rvWallpapers)
    val adView: FrameLayout = root.findViewById(R.id.adView)
}

class ActivityHomeBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityHomeBinding(root)
