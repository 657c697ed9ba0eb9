package com.fenvidor.soundrecord

import android.app.Application
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import android.os.Environment
import android.os.Looper
import com.fenvidor.soundrecord.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The host's part of a device: storage mounted, and the main thread run until work settles. */
val app: Application get() = RuntimeEnvironment.getApplication()

val soundDir: File get() = File(Environment.getExternalStorageDirectory(), "SoundRecorder")

fun mountStorage() {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    // Each test has its own storage folder, but FileProvider keeps the roots it first saw.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/** Runs the main looper until [done] holds, for work handed back from other threads. */
fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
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

/** Makes a recording file in SoundRecorder, as the microphone would have written it. */
fun recording(name: String, bytes: Int = 2048, durationMs: Int = 65000): File =
    File(soundDir.apply { mkdirs() }, name).apply { writeBytes(ByteArray(bytes)); lasts(durationMs) }

/** Tells the host's MediaPlayer how long this file plays, as a device reads it from the file. */
fun File.lasts(durationMs: Int) = ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), MediaInfo(durationMs, 0))

fun <T : View> View.find(id: Int): T = findViewById(id)

fun <T : View> Dialog.find(id: Int): T = findViewById(id)

val latestDialog: Dialog get() = ShadowDialog.getLatestDialog()

val latestToast: String? get() = ShadowToast.getTextOfLatestToast()

/** The recordings tab's list, once HomeFragment has scanned SoundRecorder. */
fun homeList(activity: MainActivity): RecyclerView {
    val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
    idleUntil { recycler.adapter!!.itemCount > 0 || activity.findViewById<View>(R.id.ll_no_data).isShown }
    return recycler
}

/** The list after a layout pass has placed its items. */
fun RecyclerView.laidOut(): RecyclerView = apply { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

fun RecyclerView.names(): List<String> {
    laidOut()
    return (0 until childCount).map { getChildAt(it).find<TextView>(R.id.tv_name).text.toString() }
}
