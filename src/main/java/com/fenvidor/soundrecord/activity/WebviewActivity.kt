/*
 * Sets up one screen: a title bar whose back icon finishes the activity, and a WebView filled from
 * a page packaged with the app.
 */
package com.fenvidor.soundrecord.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenvidor.soundrecord.R

/**
 * Shows the privacy policy that ships with the app (res/raw/privacy.html).
 */
class WebviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        findViewById<TextView>(R.id.tv_top_title).text = "隐私政策"
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<WebView>(R.id.webview).loadUrl("file:///android_res/raw/privacy.html")
    }
}
