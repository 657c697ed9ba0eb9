package com.fenvidor.soundrecord.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenvidor.soundrecord.R

/**
 * A liker's profile. Its caller passes no user, so it shows the layout's avatar and name.
 */
class UserDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_detail)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }
}
