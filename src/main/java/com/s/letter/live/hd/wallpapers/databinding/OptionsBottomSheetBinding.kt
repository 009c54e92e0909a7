/*
 * Binds the options sheet's three action views, each found by id once, at construction; a missing
 * id throws then, since the fields are non-null.
 */
package com.s.letter.live.hd.wallpapers.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.s.letter.live.hd.wallpapers.R

abstract class OptionsBottomSheetBinding(root: View) : ViewDataBinding(root) {
    val rlSetAsWallpaper: TextView = root.findViewById(R.id.rlSetAsWallpaper)
    val rlDownload: TextView = root.findViewById(R.id.rlDownload)
    val rlShare: TextView = root.findViewById(R.id.rlShare)
}

class OptionsBottomSheetBindingImpl(bindingComponent: DataBindingComponent?, root: View) : OptionsBottomSheetBinding(root)
