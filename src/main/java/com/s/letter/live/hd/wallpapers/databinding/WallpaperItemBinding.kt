/*
 * Binds one grid cell: the card that takes the taps and the image inside it, both found by id when
 * the binding is built, which throws on a missing id.
 */
package com.s.letter.live.hd.wallpapers.databinding

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.s.letter.live.hd.wallpapers.R

abstract class WallpaperItemBinding(root: View) : ViewDataBinding(root) {
    val cvMain: CardView = root.findViewById(R.id.cvMain)
    val ivWallpaperItem: ImageView = root.findViewById(R.id.ivWallpaperItem)
}

class WallpaperItemBindingImpl(bindingComponent: DataBindingComponent?, root: View) : WallpaperItemBinding(root)
