/*
 * Checks that SplashActivity opens HomeActivity and finishes after two seconds, both online and
 * offline. Since no app-open ad ever loads here, the online case runs the same timing as the
 * offline one.
 */
package com.s.letter.live.hd.wallpapers.activities

import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun opensHomeAfterTwoSeconds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // At 1900 ms nothing has started; 100 ms more, reaching 2000 ms, starts home, which pins
        // the delay between those two points.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun onlineTheSplashOpensHomeTwoSecondsAfterTheAppOpenAd() = opensHomeAfterTwoSeconds()

    @Test
    fun offlineTheSplashOpensHomeAfterTwoSeconds() {
        // Set before the splash is built, so its setup sees no network.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        opensHomeAfterTwoSeconds()
    }
}
