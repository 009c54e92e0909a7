/*
 * Plays, on a loop, the video whose id comes in the intent, and offers three actions in a bottom
 * sheet. VideoWallpaperService.videoUri turns the id into the raw resource URI that every action
 * uses. Setting it as wallpaper stores the id for that service and opens the system live wallpaper
 * screen, download copies the resource into Downloads, and share sends the URI through a chooser.
 */
package com.s.letter.live.hd.wallpapers.activities

import android.Manifest
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.s.letter.live.hd.wallpapers.R
import com.s.letter.live.hd.wallpapers.base.BaseActivity
import com.s.letter.live.hd.wallpapers.databinding.ActivityVideoBinding
import com.s.letter.live.hd.wallpapers.databinding.OptionsBottomSheetBinding
import com.s.letter.live.hd.wallpapers.service.VideoWallpaperService

import java.io.File

class VideoActivity : BaseActivity() {
    var binding: ActivityVideoBinding? = null
    /**
     * Defaults to 1 when the intent carries no id, so a launch without an id plays wm_1.
     */
    private var id = 1
    private lateinit var videoUri: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        makeFullScreen()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video)
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra("id", 1)
        videoUri = VideoWallpaperService.videoUri(this, id)
        binding?.simpleVideoView?.apply {
            setVideoURI(videoUri)
            // VideoView hands over its MediaPlayer only once the player is prepared, so looping
            // has to be set in this listener.
            setOnPreparedListener { it.isLooping = true }
            start()
        }
        binding?.ivOptions?.setOnClickListener { showOptions() }
    }

    private fun showOptions() {
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        val sheet: OptionsBottomSheetBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.options_bottom_sheet, null, false)
        // Each action dismisses the sheet before it runs, so the sheet is already gone when a
        // system screen opens over it.
        sheet.rlSetAsWallpaper.setOnClickListener { dialog.dismiss(); setAsWallpaper() }
        sheet.rlDownload.setOnClickListener { dialog.dismiss(); download() }
        sheet.rlShare.setOnClickListener { dialog.dismiss(); share() }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    private fun setAsWallpaper() {
        // The service reads this id when its surface is created, so the id must be stored before
        // the preview screen opens.
        VideoWallpaperService.remember(this, id)
        startActivity(Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(this, VideoWallpaperService::class.java)))
    }

    private fun download() {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // Before Android 11 an app writes to the public folders only with this permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // Returns without saving anything; the download runs only on a later tap, once the
            // permission has been granted.
            requestPermissions(arrayOf(permission), 1)
            return
        }
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        folder.mkdirs()
        // The name follows the resource, so id 5 gives wm_5.mp4; an existing file with that name
        // is overwritten.
        val file = File(folder, "wm_$id.mp4")
        // The content resolver opens the android.resource URI, and use closes both streams even
        // when the copy throws.
        contentResolver.openInputStream(videoUri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        Toast.makeText(this, "Saved to ${file.path}", Toast.LENGTH_LONG).show()
    }

    private fun share() {
        val send = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, videoUri)
        startActivity(Intent.createChooser(send, getString(R.string.str_share_this_video)))
    }
}
