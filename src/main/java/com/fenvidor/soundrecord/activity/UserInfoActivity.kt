/*
 * Inflates the profile layout as it stands and only wires the back arrow to close the screen;
 * nothing is loaded or saved.
 */
package com.fenvidor.soundrecord.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenvidor.soundrecord.R

/**
 * The user's own profile: avatar and nickname.
 */
class UserInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }
}
