/*
 * Binds the video screen: the VideoView that plays the clip and the options icon are looked up
 * once, when the binding is built, and a missing id throws then.
 */
package com.s.letter.live.hd.wallpapers.databinding

import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.s.letter.live.hd.wallpapers.R

abstract class ActivityVideoBinding(root: View) : ViewDataBinding(root) {
    val simpleVideoView: VideoView = root.findViewById(R.id.simpleVideoView)
    val ivOptions: ImageView = root.findViewById(R.id.ivOptions)
}

class ActivityVideoBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityVideoBinding(root)
