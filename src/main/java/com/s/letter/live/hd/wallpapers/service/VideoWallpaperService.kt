/*
 * Shares one video id between the app and the wallpaper. VideoActivity stores the id with
 * remember, and each engine reads it when its surface appears, then plays the matching raw video
 * muted. videoUri builds the same android.resource URI for both sides, and an engine's MediaPlayer
 * lives from surface creation until surface destruction.
 */
package com.s.letter.live.hd.wallpapers.service

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

/** The live wallpaper: plays the video that was set as wallpaper, looping, on the wallpaper's surface. */
class VideoWallpaperService : WallpaperService() {
    companion object {
        private const val PREFERENCES = "wallpaper"
        private const val VIDEO_ID = "video_id"

        fun videoUri(context: Context, id: Int): Uri = Uri.parse("android.resource://${context.packageName}/raw/wm_$id")

        fun remember(context: Context, id: Int) =
            context.getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit().putInt(VIDEO_ID, id).apply()
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        var player: MediaPlayer? = null
            private set

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // Read again on each surface creation, so a later remember takes effect the next time
            // a surface is made; gives 1 when nothing was stored.
            val id = getSharedPreferences(PREFERENCES, MODE_PRIVATE).getInt(VIDEO_ID, 1)
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(this@VideoWallpaperService, videoUri(this@VideoWallpaperService, id))
                isLooping = true
                setVolume(0f, 0f)
                prepare()
                start()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) player?.start() else player?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            player?.release()
            player = null
        }
    }
}
