/*
 * Checks HomeActivity under Robolectric, where no ad ever fills except an interstitial that a test
 * hands in as InterstitialAd.nextAd. It covers the grid's size and columns, the banner shown
 * online and hidden offline, the rule for interstitials on taps, and the exit dialog on back. Ad
 * loads and their failures are posted to the main looper, so each test idles the looper before
 * checking what follows them.
 */
package com.s.letter.live.hd.wallpapers.activities

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.s.letter.live.hd.wallpapers.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun theGridShowsTheWallpapersInTwoColumnsAndTheBannerOnline() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val binding = controller.get().binding!!
        assertEquals(21, binding.rvWallpapers.adapter!!.itemCount)
        assertEquals(2, (binding.rvWallpapers.layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.VISIBLE, binding.adView.visibility)
        // After a pause, a resume and an idled looper, the container must hold exactly one AdView
        // with a unit id, not one AdView per resume.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.adView.childCount)
        assertNotNull((binding.adView.getChildAt(0) as AdView).adUnitId)
    }

    @Test
    fun offlineTheBannerIsHidden() {
        // Cleared before home() builds the activity, so BaseActivity.checkInternet reports false
        // during its setup.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(View.GONE, home().binding!!.adView.visibility)
    }

    @Test
    fun twoTapsOpenTheWallpaperAtOnceAndLaterOnesAfterTheInterstitial() {
        val home = home()
        fun tap(position: Int) = home.binding!!.rvWallpapers.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Pops the next started activity and returns its id extra, or null when nothing was
        // started.
        fun opened() = shadowOf(home).nextStartedActivity?.getIntExtra("id", 0)
        // The first two taps open VideoActivity at once: position 0 gives id 1, and position 1
        // gives id 2.
        tap(0)
        assertEquals(VideoActivity::class.java.name, shadowOf(home).peekNextStartedActivity().component!!.className)
        assertEquals(1, opened())
        tap(1)
        assertEquals(2, opened())
        // The third tap shows the loading dialog and starts nothing until the looper runs; then
        // the ad load fails, the dialog closes and id 3 opens.
        tap(2)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertNull(opened())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loading.isShowing)
        assertEquals(3, opened())
        // An interstitial handed in whose show posts a failed-to-show callback, so the fourth tap
        // gets an ad and still opens id 4 once the looper runs.
        InterstitialAd.nextAd = object : InterstitialAd() {
            override var fullScreenContentCallback: FullScreenContentCallback? = null
            override fun show(activity: Activity) {
                Handler(Looper.getMainLooper()).post { fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "")) }
            }
        }
        tap(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, opened())
    }

    @Test
    fun backAsksBeforeExiting() {
        val home = home()
        // The first back opens a non-cancelable dialog with a banner; No closes it and keeps home
        // open.
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(dialog.findViewById<FrameLayout>(R.id.adView).getChildAt(0) is AdView)
        dialog.findViewById<View>(R.id.btnNo).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
        // A second back builds a new dialog whose banner has a unit id set; Yes finishes the
        // activity.
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val again = ShadowDialog.getLatestDialog()
        assertNotNull((again.findViewById<FrameLayout>(R.id.adView).getChildAt(0) as AdView).adUnitId)
        again.findViewById<View>(R.id.btnYes).performClick()
        assertTrue(home.isFinishing)
    }
}
