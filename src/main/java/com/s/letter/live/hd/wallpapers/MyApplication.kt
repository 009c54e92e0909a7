/*
 * Holds at most one app-open ad for the whole process: onCreate starts a first load, and
 * showAdIfAvailable shows the held ad or, when none is held, answers its listener at once and
 * starts a load. The load callbacks and the show path share the three fields below, and every end
 * of a show, closed or failed, clears the ad and loads the next one.
 */
package com.s.letter.live.hd.wallpapers

import android.app.Activity
import android.app.Application

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd

class MyApplication : Application() {
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) {}
        loadAd()
    }

    private fun loadAd() {
        // Only one load runs at a time, and none starts while a loaded ad waits to be shown.
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(this, getString(R.string.app_open_ad), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    this@MyApplication.appOpenAd = appOpenAd
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Only the flag is cleared, so the next loadAd call can try again.
                    isLoadingAd = false
                }
            })
    }

    /** Shows the loaded app-open ad; the listener hears when it is closed, or at once when there is none. */
    fun showAdIfAvailable(activity: Activity, listener: OnShowAdCompleteListener) {
        val ad = appOpenAd
        // A call made while an ad is on screen returns without ever calling its listener.
        if (isShowingAd) return
        if (ad == null) {
            listener.onShowAdComplete()
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = done()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = done()

            private fun done() {
                // The ad is cleared before loadAd, so the guard in loadAd lets the next load
                // start.
                appOpenAd = null
                isShowingAd = false
                listener.onShowAdComplete()
                loadAd()
            }
        }
        isShowingAd = true
        ad.show(activity)
    }
}
