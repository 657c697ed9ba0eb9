/*
 * Checks that the feedback text isn't empty: an empty text shows a toast and keeps the screen,
 * while a filled one shows thanks and closes it.
 */
package com.fenvidor.soundrecord.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.utils.UIToast

/**
 * Feedback form. The app has no feedback service, so a submitted text is only thanked for.
 */
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // The text is read at each tap, so an edit made after a failed try is picked up.
        findViewById<View>(R.id.tv_commit).setOnClickListener {
            if (findViewById<EditText>(R.id.et_title).text.toString().isEmpty()) {
                UIToast.show(this, "请输入反馈内容")
            } else {
                UIToast.show(this, "感谢您的反馈")
                finish()
            }
        }
    }
}
