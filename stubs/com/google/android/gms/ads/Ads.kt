// Stand-in for the ad service's SDK, which is not served here and is not rebuilt: the members that
// the app calls. No ad loads unless a test hands in an interstitial: each other load reports a
// LoadAdError on the main looper, and an AdView shows nothing.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: () -> Unit) {
        Handler(Looper.getMainLooper()).post(listener)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null

    fun setAdSize(adSize: AdSize) {}

    fun loadAd(adRequest: AdRequest) {}
}

/** What every full screen ad load ends in here. */
internal fun reportNoFill(onAdFailedToLoad: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post { onAdFailedToLoad(LoadAdError(3, "No ad to show.")) }
}
