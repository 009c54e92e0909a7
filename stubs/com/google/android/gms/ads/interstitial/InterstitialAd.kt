// Stand-in for the ad service's interstitial ads (see ../Ads.kt): no interstitial loads unless a
// test hands one in as nextAd.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.reportNoFill

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

abstract class InterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        var nextAd: InterstitialAd? = null

        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: InterstitialAdLoadCallback) {
            // Ignores adUnitId and adRequest, unlike the real SDK; each nextAd is handed out once,
            // after which loads fail again.
            val ad = nextAd ?: return reportNoFill(callback::onAdFailedToLoad)
            nextAd = null
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(ad) }
        }
    }
}
