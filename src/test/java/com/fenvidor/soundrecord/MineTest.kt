/*
 * Drives the mine tab of the main screen and the screens it opens: feedback, privacy policy, login
 * after logout or withdraw, and the profile. open() turns a tap into a running activity. It takes
 * the intent Robolectric recorded, checks its target class and builds that activity from the same
 * intent, so each screen starts with exactly what the tab sent.
 */
package com.fenvidor.soundrecord

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.fenvidor.soundrecord.activity.FeedbackActivity
import com.fenvidor.soundrecord.activity.LoginActivity
import com.fenvidor.soundrecord.activity.MainActivity
import com.fenvidor.soundrecord.activity.UserInfoActivity
import com.fenvidor.soundrecord.activity.WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Each call starts a fresh main screen, so tests that finish one do not affect the others.
     */
    private fun openMineTab(): MainActivity = startMain().apply {
        findViewById<View>(R.id.llSetPageTab).performClick()
    }

    /** Taps [id] on the mine tab and starts the screen it opened, which must be [type]. */
    private fun <T : Activity> open(main: MainActivity, id: Int, type: Class<T>): T {
        main.findViewById<View>(id).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun feedbackNeedsTextThenThanksAndCloses() {
        val feedback = open(openMineTab(), R.id.tv_feedback, FeedbackActivity::class.java)
        // With no text entered, commit only toasts a prompt and keeps the screen open.
        feedback.findViewById<View>(R.id.tv_commit).performClick()
        assertEquals("请输入反馈内容", latestToast)
        assertFalse(feedback.isFinishing)

        // Filling in the title and contact is enough for commit to thank the user and finish.
        feedback.findViewById<EditText>(R.id.et_title).setText("more voices")
        feedback.findViewById<EditText>(R.id.et_contact).setText("a@b.c")
        feedback.findViewById<View>(R.id.tv_commit).performClick()
        assertEquals("感谢您的反馈", latestToast)
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun clearAndAboutToast() {
        val main = openMineTab()
        main.findViewById<View>(R.id.tv_clear).performClick()
        assertEquals("清理成功", latestToast)
        main.findViewById<View>(R.id.tv_about).performClick()
        assertEquals("1.01版本", latestToast)
    }

    @Test
    fun privacyShowsThePolicyThatShipsWithTheApp() {
        val web = open(openMineTab(), R.id.tv_privacy, WebviewActivity::class.java)
        val url = shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The page is loaded from the raw resources, and that resource holds the policy heading.
        assertEquals("file:///android_res/raw/privacy.html", url)
        val id = app.resources.getIdentifier("privacy", "raw", app.packageName)
        assertTrue(app.resources.openRawResource(id).reader().readText().contains("隐私政策"))
    }

    @Test
    fun logoutAndWithdrawOpenLoginAndCloseTheMainScreen() {
        // Logout and withdraw behave the same, so both run the same steps, each on its own main
        // screen.
        for (id in listOf(R.id.tv_logout, R.id.tv_withdraw)) {
            val main = openMineTab()
            // Idling runs layout; without it both heights would read 0 and prove nothing.
            shadowOf(Looper.getMainLooper()).idle()
            // Whole on the host's small default screen too, where the page scrolls.
            assertEquals(main.findViewById<View>(R.id.tv_about).height, main.findViewById<View>(id).height)
            val login = open(main, id, LoginActivity::class.java)
            // Opening login finishes the main screen, so back does not return to it.
            assertTrue(main.isFinishing)
            login.findViewById<View>(R.id.login_tv).performClick()
            // An empty form only toasts a prompt.
            assertEquals("请输入手机号和密码", latestToast)
            login.findViewById<EditText>(R.id.login_phone).setText("13800000000")
            login.findViewById<View>(R.id.login_tv).performClick()
            assertFalse(login.isFinishing) // a password is needed too

            login.findViewById<EditText>(R.id.login_pwd).setText("secret")
            login.findViewById<View>(R.id.login_tv).performClick()
            // With both phone and password filled in, login starts the main screen again and
            // finishes itself.
            assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
            assertTrue(login.isFinishing)
        }
    }

    @Test
    fun theAvatarOpensTheProfile() {
        val profile = open(openMineTab(), R.id.iv_head, UserInfoActivity::class.java)
        // The profile shows a fixed nickname, and the back icon finishes the screen.
        assertEquals("暴躁猫咪", profile.findViewById<TextView>(R.id.tv_nick).text)
        profile.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(profile.isFinishing)
    }
}
