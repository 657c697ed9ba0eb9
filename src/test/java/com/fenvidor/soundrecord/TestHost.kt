package com.fenvidor.soundrecord

import android.app.Application
import android.os.Environment
import android.os.Looper
import com.fenvidor.soundrecord.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The host's part of a device: storage mounted, and the main thread run until work settles. */
val app: Application get() = RuntimeEnvironment.getApplication()

val soundDir: File get() = File(Environment.getExternalStorageDirectory(), "SoundRecorder")

fun mountStorage() = ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)

/** Runs the main looper until [done] holds, for work handed back from other threads. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

fun startMain(): MainActivity {
    mountStorage()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}
