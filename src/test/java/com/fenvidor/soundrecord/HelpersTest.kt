/*
 * Covers the small helpers one at a time: text parsing and formatting, recording durations,
 * density scaling, toasts, a Glide rounded-corner transform and the hold-to-record button. Each
 * test calls a helper directly and checks its return value, its toast or the callbacks it fires.
 */
package com.fenvidor.soundrecord

import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.fenvidor.soundrecord.utils.GlideRoundTransform
import com.fenvidor.soundrecord.utils.RecordUtils
import com.fenvidor.soundrecord.utils.SoundRecord
import com.fenvidor.soundrecord.utils.TextUtils
import com.fenvidor.soundrecord.utils.UIToast
import com.fenvidor.soundrecord.utils.UIUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun textUtilsRules() {
        // Versions compare part by part as numbers, so 10 beats 9. When the leading parts are
        // equal, the version with more parts is newer, and null is never newer.
        assertTrue(TextUtils.checkVersion("1.2.10", "1.2.9"))
        assertFalse(TextUtils.checkVersion("1.2", "1.2.0"))
        assertTrue(TextUtils.checkVersion("1.2.0", "1.2"))
        assertFalse(TextUtils.checkVersion(null, "1.0"))
        assertEquals("AB 1!", TextUtils.toDBC("ＡＢ\u3000１！"))
        // Non-numeric text, "null" included, reads as 0, and a null value gets the given default.
        assertEquals(0, TextUtils.getInt("abc"))
        assertEquals(0, TextUtils.getInt("null"))
        assertEquals(42, TextUtils.getInt("42"))
        assertEquals(7, TextUtils.getInt(null as Any?, 7))
        assertEquals("a,b", TextUtils.list2str(listOf("a", "b")))
        assertEquals("", TextUtils.list2str(emptyList()))
        // An existing _G size suffix is replaced, and a missing one is added before the extension.
        assertEquals("x_G200.png", TextUtils.formatFlowerUrl("x_G80.png", 200))
        assertEquals("x_G200.png", TextUtils.formatFlowerUrl("x.png", 200))
        assertEquals("u?s=100", TextUtils.formatAvatarUrl("u?s=AO", "100"))
        assertEquals("p?s=300", TextUtils.formatPicUrl("p?s=PD", "300"))
        val day = java.util.Calendar.getInstance().apply { set(2024, 0, 2, 1, 0) }.timeInMillis
        // Two times one hour apart fall on the same day; 24 hours apart they do not.
        assertTrue(TextUtils.isSameDay(day, day + 3600_000))
        assertFalse(TextUtils.isSameDay(day, day + 24 * 3600_000))
        assertEquals("24-01-02 01:00", TextUtils.formatDt(day))
    }

    @Test
    fun textUtilsMainPrintsTheDate() {
        val out = ByteArrayOutputStream()
        val saved = System.out
        System.setOut(PrintStream(out))
        try {
            TextUtils.main(arrayOf())
        } finally {
            // Restoring System.out in finally keeps a failed call from sending later output into
            // the buffer.
            System.setOut(saved)
        }
        assertTrue(out.toString().trim().matches(Regex("\\d\\d/\\d\\d \\d\\d:\\d\\d")))
    }

    @Test
    fun recordUtilsReadsDurationsAndWritesThemAsMinutesAndSeconds() {
        mountStorage()
        // 125000 ms is 2 minutes 5 seconds, written unpadded as "2:5", and a missing file reads as
        // -1.
        assertEquals("..:..", RecordUtils.durationToStr(-1))
        assertEquals("2:5", RecordUtils.durationToStr(125000))
        assertEquals(-1, RecordUtils.getRecordDuration(soundDir.path + "/none.aac"))
        val file = recording("memo.aac", durationMs = 125000)
        assertEquals(125000, RecordUtils.getRecordDuration(file.path))
    }

    @Test
    @Config(qualifiers = "hdpi")
    fun uiUtilsScaleByDensity() {
        // hdpi has density 1.5. So 15 dp is 22.5 px, which the Int version cuts to 22; 14 sp is 21
        // px; 30 px is 20 dp; and a null context gives 0.
        assertEquals(22, UIUtils.dp2px(app, 15))
        assertEquals(22.5f, UIUtils.dp2px(app, 15f), 0f)
        assertEquals(21f, UIUtils.sp2px(app, 14f), 0f)
        assertEquals(20f, UIUtils.px2dip(app, 30f), 0f)
        assertEquals(0f, UIUtils.dip2px(null, 15f), 0f)
    }

    @Test
    fun uiToastShowsTextAndSkipsNull() {
        UIToast.show(app, "hello")
        assertEquals("hello", latestToast)
        // A null message must not throw.
        UIToast.show(app, null)
        UIToast.showLong(app, "bye")
        assertEquals("bye", latestToast)
    }

    @Test
    fun glideRoundTransformCropsToTheAskedSize() {
        val pool = Glide.get(app).bitmapPool
        val source = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        // A 100 × 50 bitmap asked for at 40 × 40 comes back at exactly that size, and the id is
        // the class name plus the radius.
        val result = GlideRoundTransform(app, 8).transform(app, BitmapResource.obtain(source, pool)!!, 40, 40).get()
        assertEquals(40, result.width)
        assertEquals(40, result.height)
        assertEquals(GlideRoundTransform::class.java.name + "8", GlideRoundTransform(app, 8).id)
    }

    @Test
    fun soundRecordRecordsFromLongPressToLift() {
        mountStorage()
        val events = mutableListOf<String>()
        val button = SoundRecord(app, null)
        button.setFilePath(soundDir.apply { mkdirs() }.path + "/hold.3gp")
        button.setRecordCallback(object : SoundRecord.RecordCallback {
            override fun onStartAudio() { events.add("start") }
            override fun onStopAudio() { events.add("stop") }
        })
        val t = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // onStartAudio fires only after the long-press timeout with the finger still down, and the
        // extra 100 ms makes sure the timeout has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        assertEquals(listOf("start"), events)
        // Lifting the finger fires onStopAudio after the start.
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertEquals(listOf("start", "stop"), events)
    }
}
