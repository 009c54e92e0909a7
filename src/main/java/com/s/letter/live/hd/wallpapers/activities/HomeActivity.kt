/*
 * Shows a two-column grid of 21 bundled wallpaper images and opens the tapped one in
 * VideoActivity. The first two taps open directly, and every tap after that first loads an
 * interstitial behind a progress dialog, opening the image once the ad is dismissed or fails. An
 * adaptive banner is attached in onResume when online and requested after its container first lays
 * out, so getAdSize can read a real width. Back press shows a confirmation dialog that builds and
 * loads its own banner in the same way.
 */
package com.s.letter.live.hd.wallpapers.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.s.letter.live.hd.wallpapers.R
import com.s.letter.live.hd.wallpapers.adapter.WallpaperRvAdapter
import com.s.letter.live.hd.wallpapers.base.BaseActivity
import com.s.letter.live.hd.wallpapers.databinding.ActivityHomeBinding
import com.s.letter.live.hd.wallpapers.model.WallpaperImageModel

class HomeActivity : BaseActivity() {
    /**
     * Set in onCreate; every view access goes through safe calls on it.
     */
    var binding : ActivityHomeBinding?= null
    private var mExitAdView: AdView? = null
    private var mAdView: AdView? = null
    /**
     * Set by the first global layout of the banner container, so loadBanner runs once even though
     * the listener stays attached and fires on every layout pass.
     */
    private var initialLayoutComplete = false
    private var initialExitLayoutComplete = false
    private var mWallpaperAdapter : WallpaperRvAdapter?= null
    private var mData = ArrayList<WallpaperImageModel>()
    /**
     * Counts direct opens and stops at 2; nothing here resets it, so from the third tap on every
     * tap goes through the interstitial path.
     */
    private var adCounter = 0

    /**
     * Holds a loaded interstitial until it is shown or fails to show, then is cleared.
     */
    var mInterstitialAd: InterstitialAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        changeStatusBarColor(R.color.black)
        changeStatusBarIconColorIntoBlack(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        super.onCreate(savedInstanceState)
        // The completion callback is empty, so later ad requests do not wait for initialization to
        // finish.
        MobileAds.initialize(this) {}
        setWallpapers()
    }

    private fun setWallpapers() {
        // Clearing first keeps a repeated call from duplicating the list.
        mData.clear()
        // Ids run from 1 to 21 in the same order as the drawables w_1 to w_21.
        mData.add(WallpaperImageModel(1, R.drawable.w_1))
        mData.add(WallpaperImageModel(2, R.drawable.w_2))
        mData.add(WallpaperImageModel(3, R.drawable.w_3))
        mData.add(WallpaperImageModel(4, R.drawable.w_4))
        mData.add(WallpaperImageModel(5, R.drawable.w_5))
        mData.add(WallpaperImageModel(6, R.drawable.w_6))
        mData.add(WallpaperImageModel(7, R.drawable.w_7))
        mData.add(WallpaperImageModel(8, R.drawable.w_8))
        mData.add(WallpaperImageModel(9, R.drawable.w_9))
        mData.add(WallpaperImageModel(10, R.drawable.w_10))
        mData.add(WallpaperImageModel(11, R.drawable.w_11))
        mData.add(WallpaperImageModel(12, R.drawable.w_12))
        mData.add(WallpaperImageModel(13, R.drawable.w_13))
        mData.add(WallpaperImageModel(14, R.drawable.w_14))
        mData.add(WallpaperImageModel(15, R.drawable.w_15))
        mData.add(WallpaperImageModel(16, R.drawable.w_16))
        mData.add(WallpaperImageModel(17, R.drawable.w_17))
        mData.add(WallpaperImageModel(18, R.drawable.w_18))
        mData.add(WallpaperImageModel(19, R.drawable.w_19))
        mData.add(WallpaperImageModel(20, R.drawable.w_20))
        mData.add(WallpaperImageModel(21, R.drawable.w_21))

        mWallpaperAdapter = WallpaperRvAdapter(this,mData){

         // Worked order: taps one and two find 0 and 1, raise the counter to 1 and 2 and open at
         // once; tap three and later find 2 and load an ad instead.
         if(adCounter < 2){
             adCounter++
             openImage(it)
         }else if(adCounter == 2){
             loadInterstitialAd(it)
         }
        }

        // Span count 2 gives two columns.
        binding?.rvWallpapers?.layoutManager = GridLayoutManager(this,2)
        binding?.rvWallpapers?.adapter = mWallpaperAdapter
    }

    /**
     * -----------------------------------Admob Related Code--------------------------------
     */
    private fun setBannerAd() {
        // onResume runs on every return to the screen, and this guard keeps it from adding a
        // second banner view.
        if (mAdView != null) return
        mAdView = AdView(this)
        binding?.adView?.addView(mAdView)
        // The request waits for layout because getAdSize needs the container's measured width.
        binding?.adView?.viewTreeObserver?.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanner()
            }
        }
    }

    private fun loadBanner() {
        mAdView?.adUnitId = getString(R.string.banner_key)
        val adRequest = AdRequest.Builder().build()
        val adSize: AdSize = getAdSize()
        mAdView?.setAdSize(adSize)
        mAdView?.loadAd(adRequest)
    }

    /**
     * Converts the banner width from pixels to dp for an anchored adaptive size, e.g. 1080 px at
     * density 2.625 gives 411 dp. A width of 0 (not laid out yet) falls back to the screen width,
     * and a null mAdView yields 0. The width is read from mAdView, the home banner, for both
     * callers.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = mAdView?.width?.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = adWidthPixels?.div(density)?.toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth ?: 0)
    }

    /**------------------------------Interstitial ad handling----------------------*/
    private fun loadInterstitialAd(item:Int){
        // The loading dialog is hidden again in each load and show callback below.
        adShowLoading(this,R.layout.progress_dialog)
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.interstitial_key),
            adRequest,
            object : InterstitialAdLoadCallback() {
                // On a load failure the image still opens, so the tap is not lost.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("HomeActivityTAG", adError.message)
                    mInterstitialAd = null
                    adHideLoading(this@HomeActivity)
                    openImage(item)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("HomeActivityTAG", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    adHideLoading(this@HomeActivity)
                    showInterstitialAd()

                    // This callback decides when the image opens: after dismissal or when showing
                    // fails. Showing alone only clears the reference, so the image appears after
                    // the user closes the ad.
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("HomeActivityTAG", "Ad was dismissed.")
                            adHideLoading(this@HomeActivity)
                            openImage(item)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d("HomeActivityTAG", "Ad failed to show.")
                            mInterstitialAd = null
                            adHideLoading(this@HomeActivity)
                            openImage(item)

                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("HomeActivityTAG", "Ad showed fullscreen content." )
                            mInterstitialAd = null
                            adHideLoading(this@HomeActivity)
                        }
                    }
                }
            })
    }

    /**
     * Without a loaded ad this only logs and opens nothing.
     */
    fun showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            Log.d("MyTAG", "The Ad is not loaded yet.")
        }
    }

    /**
     * The wallpaper id travels as the "id" extra; this activity is not finished, so back returns
     * to the grid.
     */
    fun openImage(id:Int){
        startActivity(Intent(this, VideoActivity::class.java).putExtra("id", id))
    }

    override fun onResume() {
        super.onResume()
        // The banner is created and loaded once, when online. Otherwise its container is hidden.
        if (checkInternet()) {
            binding?.adView?.visibility = View.VISIBLE
            setBannerAd()
        } else {
            binding?.adView?.visibility = View.GONE
        }
    }

    /**
     * super is never called, so back on this screen only opens the dialog: Yes finishes the
     * activity and No dismisses it. Being non-cancelable, the dialog ignores back and outside
     * taps.
     */
    override fun onBackPressed() {
        val alertDialog = AlertDialog.Builder(this)
        val alertView: View = layoutInflater.inflate(R.layout.exit_dialog, null)
        alertDialog.setCancelable(false)
        alertDialog.setView(alertView)
        val alert = alertDialog.create()
        // The title feature has to be requested before the dialog is shown.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the exit_dialog layout draw its own shape.
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnNo = alertView.findViewById<AppCompatButton>(R.id.btnNo)
        val btnYes = alertView.findViewById<AppCompatButton>(R.id.btnYes)
        val adView = alertView.findViewById<FrameLayout>(R.id.adView)

        if (checkInternet()) {
            adView?.visibility = View.VISIBLE
            // A fresh AdView is made for each dialog, replacing the one from any earlier dialog in
            // mExitAdView.
            mExitAdView = AdView(this)
            initialExitLayoutComplete = false
            adView?.addView(mExitAdView)
            adView?.viewTreeObserver?.addOnGlobalLayoutListener {
                // initialExitLayoutComplete is cleared for each dialog, so its exit banner is requested
                // only the first time it lays out.
                if (!initialExitLayoutComplete) {
                    initialExitLayoutComplete = true
                    mExitAdView?.adUnitId = getString(R.string.banner_key)
                    mExitAdView?.setAdSize(getAdSize())
                    val adRequest = AdRequest.Builder().build()
                    mExitAdView?.loadAd(adRequest)

                }
            }
        } else {
            // Offline the ad slot is removed from the dialog's layout.
            adView?.visibility = View.GONE
        }

        btnYes?.setOnClickListener {
            finish()
        }
        btnNo?.setOnClickListener {
            alert.dismiss()
        }
        alert.show()

    }
}
