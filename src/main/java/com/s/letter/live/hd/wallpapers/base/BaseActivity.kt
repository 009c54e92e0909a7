/*
 * Gives the app's activities shared window helpers, a network check and a single loading dialog
 * for ad waits. The dialog is kept in a field, so adHideLoading dismisses the one that
 * adShowLoading opened last.
 */
package com.s.letter.live.hd.wallpapers.base

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

open class BaseActivity : AppCompatActivity() {
    private var loadingDialog: Dialog? = null

    fun makeFullScreen() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun checkInternet(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // False both when no network is active (null info) and when a network exists but is not
        // connected.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun changeStatusBarColor(color: Int) {
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    fun changeStatusBarIconColorIntoBlack(activity: Activity) {
        // Replaces every system UI flag with this single one, so flags that were set earlier are
        // cleared.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun adShowLoading(activity: Activity, layout: Int) {
        loadingDialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(layout)
            // Not cancelable, so back and outside taps leave it open; only adHideLoading closes it
            // here.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun adHideLoading(activity: Activity) {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
