/*
 * The id is what a tap reports; image is a drawable resource id.
 */
package com.s.letter.live.hd.wallpapers.model

data class WallpaperImageModel(val id: Int, val image: Int)
