package com.fenvidor.soundrecord.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.utils.UIToast

/**
 * Login form. The app has no sign-in service: any phone and password that are both filled in
 * open the main screen.
 */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        findViewById<View>(R.id.login_tv).setOnClickListener {
            val phone = findViewById<EditText>(R.id.login_phone).text.toString()
            val pwd = findViewById<EditText>(R.id.login_pwd).text.toString()
            if (phone.isEmpty() || pwd.isEmpty()) {
                UIToast.show(this, "请输入手机号和密码")
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
