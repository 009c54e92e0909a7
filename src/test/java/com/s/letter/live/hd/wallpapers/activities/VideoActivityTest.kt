/*
 * Checks VideoActivity started with id 5, whose resource URI is written out by hand: the looping
 * playback, the themed options sheet, and what each of the three actions leaves behind, including
 * the wallpaper engine that the first action points to. Each test gets a fresh activity from the
 * field initializer, since JUnit creates one instance per test method.
 */
package com.s.letter.live.hd.wallpapers.activities

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.util.TypedValue
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.s.letter.live.hd.wallpapers.R
import com.s.letter.live.hd.wallpapers.service.VideoWallpaperService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {
    private val video = Robolectric.buildActivity(VideoActivity::class.java, Intent().putExtra("id", 5)).setup().get()
    /**
     * Must equal what videoUri builds for id 5 in this package, so the tests also check that
     * helper's format.
     */
    private val uri = Uri.parse("android.resource://com.s.letter.live.hd.wallpapers/raw/wm_5")

    /**
     * Opens the sheet, then clicks the view with this id in the latest dialog.
     */
    private fun option(id: Int) {
        video.binding!!.ivOptions.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    @Test
    fun playsTheVideoOfItsIdLooping() {
        val videoView = shadowOf(video.binding!!.simpleVideoView)
        assertEquals(uri.toString(), videoView.videoURIString)
        assertEquals(ShadowVideoView.START, videoView.currentVideoState)
        val player = MediaPlayer()
        // Calls the stored prepared listener with a new player, to check that the listener turns
        // looping on.
        videoView.onPreparedListener.onPrepared(player)
        assertTrue(player.isLooping)
    }

    @Test
    fun optionsOpenInTheCustomBottomSheet() {
        video.binding!!.ivOptions.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val style = TypedValue()
        // Resolves bottomSheetStyle in the sheet's theme, which must point to
        // CustomBottomSheetStyle for the dialog theme passed in VideoActivity.
        sheet.context.theme.resolveAttribute(com.google.android.material.R.attr.bottomSheetStyle, style, false)
        assertEquals(R.style.CustomBottomSheetStyle, style.data)
        assertTrue(sheet.isShowing && sheet.findViewById<View>(R.id.rlSetAsWallpaper)!!.isShown)
    }

    @Test
    fun setAsWallpaperOpensThePreviewOfTheServiceThatPlaysTheVideo() {
        option(R.id.rlSetAsWallpaper)
        val preview = shadowOf(video).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.action)
        assertEquals(ComponentName(video, VideoWallpaperService::class.java),
            preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // Registers a 1000 ms media for the URI, since ShadowMediaPlayer rejects a data source
        // that has no registered media info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
        // Builds the engine directly and drives its surface callbacks by hand: surface creation
        // starts looping playback of the stored id, hiding pauses it, and surface destruction
        // releases the player to END and clears the field.
        val engine = Robolectric.setupService(VideoWallpaperService::class.java).onCreateEngine() as VideoWallpaperService.VideoEngine
        engine.onSurfaceCreated(engine.surfaceHolder)
        val player = engine.player!!
        assertEquals(DataSource.toDataSource(video, uri), shadowOf(player).dataSource)
        assertTrue(player.isPlaying && player.isLooping)
        engine.onVisibilityChanged(false)
        assertFalse(player.isPlaying)
        engine.onSurfaceDestroyed(engine.surfaceHolder)
        assertNull(engine.player)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun downloadCopiesTheVideoIntoDownloads() {
        // The expected bytes are read through a relative project path, so the test must run from
        // the module directory.
        option(R.id.rlDownload)
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "wm_5.mp4")
        assertArrayEquals(File("src/main/res/raw/wm_5.mp4").readBytes(), file.readBytes())
        assertTrue(ShadowToast.getTextOfLatestToast().contains(file.path))
    }

    @Test
    fun shareSendsTheVideoThroughAChooser() {
        // The chooser carries the sheet's title string and wraps a SEND intent whose stream is the
        // raw resource URI.
        option(R.id.rlShare)
        val chooser = shadowOf(video).nextStartedActivity
        assertEquals(video.getString(R.string.str_share_this_video), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        assertEquals(uri, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM))
    }
}
