/*
 * Shows a full-screen splash and then opens HomeActivity. When online it asks MyApplication to
 * show an ad, and only after that reports completion does it start the 2-second delay; offline the
 * delay starts at once. It finishes itself afterwards so back from the home screen does not return
 * here.
 */
package com.s.letter.live.hd.wallpapers.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.databinding.DataBindingUtil

import com.s.letter.live.hd.wallpapers.MyApplication
import com.s.letter.live.hd.wallpapers.R
import com.s.letter.live.hd.wallpapers.base.BaseActivity
import com.s.letter.live.hd.wallpapers.databinding.ActivitySplashBinding

class SplashActivity : BaseActivity() {
    var binding : ActivitySplashBinding?=null
    override fun onCreate(savedInstanceState: Bundle?) {
       makeFullScreen()
       binding= DataBindingUtil.setContentView(this,R.layout.activity_splash)
       super.onCreate(savedInstanceState)

        if (checkInternet()){
            openAd()
        }else{
            handlerForStartActivity()
        }

    }
    private fun handlerForStartActivity(){
        // Handler() binds to the current thread's looper, here the main thread, and posts the
        // start after 2000 ms.
        Handler().postDelayed({
            startMainActivity()
        }, 2000)
    }
    private fun openAd() {
        val application = application as MyApplication
        // Navigation from the online path happens only inside onShowAdComplete, so the home screen
        // opens only once MyApplication invokes this listener.
        application.showAdIfAvailable(this@SplashActivity,object : MyApplication.OnShowAdCompleteListener {
                override fun onShowAdComplete() {

                    handlerForStartActivity()

                }
            }
        )
    }
    private fun startMainActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing removes the splash from the back stack.
        finish()
    }
}
