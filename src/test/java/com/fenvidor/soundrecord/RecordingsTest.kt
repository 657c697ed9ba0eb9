/*
 * Covers the recordings list on the home tab and the flows that change it: recording and naming a
 * new file, deleting by swipe or from the play screen, and searching. Files are created in the
 * sound folder before the main screen starts, and each flow ends by checking both the disk and the
 * list. Screens opened for a result are built from the recorded intent, and their result is fed
 * back with receiveResult, after which the list shows the change.
 */
package com.fenvidor.soundrecord

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenvidor.soundrecord.activity.PlayActivity
import com.fenvidor.soundrecord.activity.RecordingService
import com.fenvidor.soundrecord.activity.SearchActivity
import com.fenvidor.soundrecord.bean.SoundBean
import com.fenvidor.soundrecord.dialog.ChangeNameDialog
import com.fenvidor.soundrecord.dialog.DeleteDialog
import com.fenvidor.soundrecord.dialog.RecordSoundDialog
import com.fenvidor.soundrecord.utils.SPUtils
import com.fenvidor.soundrecord.utils.SwipeItemLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    /**
     * These are the three permissions the add button requests, granted together below.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    @Test
    fun listShowsTheAacRecordingsOrThePlaceholder() {
        mountStorage()
        recording("memo.aac")
        recording("notes.txt")
        val main = startMain()
        val list = homeList(main)
        // Only .aac files are listed, named without the extension, and a recording made with no
        // duration given shows 01:05.
        assertEquals(listOf("memo"), list.names())
        assertEquals("01:05", list.getChildAt(0).find<TextView>(R.id.tv_maxlength).text.toString())
        list.getChildAt(0).find<View>(R.id.main).performClick()
        val play = shadowOf(main).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component!!.className)
        // The row's tap passes the file's path to the play screen in the soundBean extra.
        assertEquals(File(soundDir, "memo.aac").path, play.getParcelableExtra<SoundBean>("soundBean")!!.filePath)

        File(soundDir, "memo.aac").delete()
        val empty = startMain()
        homeList(empty)
        // With no recordings, the placeholder shows and the search bar is hidden.
        assertTrue(empty.findViewById<View>(R.id.ll_no_data).isShown)
        assertFalse(empty.findViewById<View>(R.id.ll_search).isShown)
    }

    @Test
    fun recordAndNameAfterThePermissionsAreGranted() {
        val activity = startMain()
        homeList(activity)
        activity.findViewById<View>(R.id.iv_add).performClick()
        // The add button first asks for permissions with request code 123. The record dialog
        // appears only after the result, fed in by hand, reports all three as granted.
        assertEquals(123, shadowOf(activity).lastRequestedPermission.requestCode)

        shadowOf(app).grantPermissions(*permissions)
        activity.onRequestPermissionsResult(123, permissions, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        fun recordAndName(bytes: Int) {
            val record = latestDialog as RecordSoundDialog
            record.find<View>(R.id.iv_click).performClick()
            val service = shadowOf(app).nextStartedService
            assertEquals(RecordingService::class.java.name, service.component!!.className)
            File(service.getStringExtra("path")!!).apply { writeBytes(ByteArray(bytes)); lasts(4000) } // what the microphone wrote
            // A second tap on the same button stops the service.
            record.find<View>(R.id.iv_click).performClick()
            assertEquals(RecordingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
            record.find<View>(R.id.iv_ok).performClick()

            val name = latestDialog as ChangeNameDialog
            name.find<EditText>(R.id.et_title).setText("interview")
            // The target file is given a 4000 ms length before the rename is confirmed.
            File(soundDir, "interview.aac").lasts(4000)
            name.find<View>(R.id.tv_sure).performClick()
        }
        recordAndName(4096)
        assertTrue(File(soundDir, "interview.aac").isFile)
        val list = homeList(activity)
        // The list refills after the rename, so the test idles until the row appears.
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("interview"), list.names())

        // A second recording given the same name leaves the first one as it was.
        activity.findViewById<View>(R.id.iv_add).performClick()
        recordAndName(100)
        // Renaming onto a name already taken is refused with a toast. The first file keeps its
        // 4096 bytes, and the new one keeps the numbered name from the counter.
        assertEquals("重命名失败", latestToast)
        assertEquals(4096, File(soundDir, "interview.aac").length())
        idleUntil { list.adapter!!.itemCount == 2 }
        // names() is sorted here because the test does not fix the order of the two rows.
        assertEquals(listOf("interview", "录音_2"), list.names().sorted())
    }

    @Test
    fun recordingServiceRecordsAacIntoThePathUntilDestroyed() {
        mountStorage()
        val path = File(soundDir, "录音_1.aac").path
        val service = Robolectric.buildService(RecordingService::class.java, Intent().putExtra("path", path))
            .create().startCommand(0, 1)
        // mRecorder is private, so reflection reads it to reach the recorder's shadow.
        val recorder = RecordingService::class.java.getDeclaredField("mRecorder")
            .apply { isAccessible = true }.get(service.get()) as MediaRecorder
        val shadow = shadowOf(recorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.state)
        assertEquals(path, shadow.outputPath)
        assertEquals(MediaRecorder.AudioSource.MIC, shadow.audioSource)
        assertEquals(MediaRecorder.AudioEncoder.AAC, shadow.audioEncoder)
        // Destroying the service releases the recorder.
        service.destroy()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.state)
    }

    @Test
    fun swipeLeftRevealsDeleteWhichDeletesTheRecording() {
        mountStorage()
        recording("a.aac")
        recording("b.aac")
        val list = homeList(startMain())
        val names = list.names()
        // The first child is a SwipeItemLayout, whose isOpen reports whether its hidden part is
        // revealed.
        val first = list.getChildAt(0) as SwipeItemLayout
        val y = first.top + first.height / 2f
        // A leftward drag from 90% to 20% of the width across the first row's middle opens it.
        drag(list, list.width * 0.9f, list.width * 0.2f, y)
        assertTrue(first.isOpen)

        // A touch on another item closes the open one.
        drag(list, 10f, 10f, list.getChildAt(1).top + 5f)
        assertFalse(first.isOpen)

        drag(list, list.width * 0.9f, list.width * 0.2f, y)
        // Down and up at the same point near the right edge land on the revealed part of the open
        // row.
        drag(list, list.width - 10f, list.width - 10f, y) // a tap on 删除
        // The row leaves the list at once and closes, and its file is gone; a fresh main screen
        // lists the same rows.
        assertEquals(names.drop(1), list.names())
        assertFalse(first.isOpen)
        assertFalse(File(soundDir, names[0] + ".aac").exists())
        assertEquals(names.drop(1), homeList(startMain()).names())
    }

    /** Taps 删除 on [play] and answers the question with [answer]. */
    private fun deleteOnPlayScreen(play: PlayActivity, answer: Int) {
        play.findViewById<View>(R.id.iv_delete).performClick()
        (latestDialog as DeleteDialog).find<View>(answer).performClick()
    }

    @Test
    fun playScreenDeletesTheRecordingOnceConfirmed() {
        mountStorage()
        recording("a.aac")
        recording("b.aac")
        val main = startMain()
        val list = homeList(main)
        val names = list.names()
        list.getChildAt(0).find<View>(R.id.main).performClick()
        // The row opens the play screen for a result, and that result is how the list learns of
        // the delete.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val play = Robolectric.buildActivity(PlayActivity::class.java, request).setup().get()
        // Cancelling keeps both the file and the screen.
        deleteOnPlayScreen(play, R.id.tv_cancel)
        assertTrue(File(soundDir, names[0] + ".aac").exists())
        assertFalse(play.isFinishing)

        deleteOnPlayScreen(play, R.id.tv_sure)
        assertFalse(File(soundDir, names[0] + ".aac").exists())
        assertTrue(play.isFinishing)
        // Handing the play screen's result code to the main screen makes the list reload without
        // the deleted row.
        shadowOf(main).receiveResult(request, shadowOf(play).resultCode, null)
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(names.drop(1), list.names())
    }

    private fun drag(view: View, fromX: Float, toX: Float, y: Float) {
        // The three events share one down time, and a move to the same x makes the gesture a tap.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0))
    }

    @Test
    fun searchListsMatchingNamesAndOpensThePlayScreen() {
        mountStorage()
        recording("meeting.aac")
        recording("song.aac")
        val main = startMain()
        val home = homeList(main)
        main.findViewById<View>(R.id.ll_search).performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)

        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val field = search.findViewById<EditText>(R.id.et_search)
        // No name contains zz, so the placeholder shows; "me" matches meeting but not song.
        field.setText("zz")
        assertTrue(search.findViewById<View>(R.id.ll_no_data).isShown)
        field.setText("me")
        val list = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        assertEquals(listOf("meeting"), list.names())
        assertEquals("01:05", list.getChildAt(0).find<TextView>(R.id.tv_maxlength).text.toString())
        assertFalse(search.findViewById<View>(R.id.ll_no_data).isShown)

        list.getChildAt(0).find<View>(R.id.main).performClick()
        val request = shadowOf(search).nextStartedActivityForResult.intent
        assertEquals(PlayActivity::class.java.name, request.component!!.className)
        assertEquals("meeting", request.getParcelableExtra<SoundBean>("soundBean")!!.name)

        val play = Robolectric.buildActivity(PlayActivity::class.java, request).setup().get()
        deleteOnPlayScreen(play, R.id.tv_sure)
        // After the delete, the search screen gets the play result and its list empties. Its own
        // result then makes the home list drop meeting and keep song at 01:05.
        shadowOf(search).receiveResult(request, shadowOf(play).resultCode, null)
        assertTrue(search.findViewById<View>(R.id.ll_no_data).isShown)
        shadowOf(main).receiveResult(intent, shadowOf(search).resultCode, null)
        idleUntil { home.adapter!!.itemCount == 1 }
        assertEquals(listOf("song"), home.names())
        assertEquals("01:05", home.getChildAt(0).find<TextView>(R.id.tv_maxlength).text.toString())
    }

    @Test
    fun recordDialogNumbersFilesFromTheCounterAndToastsAMissingFile() {
        val activity = startMain()
        // Showing the dialog bumps the stored counter from 3 to 4, and the file is named after the
        // new value.
        SPUtils.put(activity, "index", 3)
        RecordSoundDialog(activity).show()
        assertEquals(4, SPUtils.get(activity, "index", 0))
        latestDialog.find<View>(R.id.iv_click).performClick()
        assertTrue(shadowOf(app).nextStartedService.getStringExtra("path")!!.endsWith("/SoundRecorder/录音_4.aac"))

        var saved = false
        (latestDialog as RecordSoundDialog).setSaveListener { saved = true }
        latestDialog.find<View>(R.id.iv_ok).performClick()
        // With nothing written at the path, confirming never calls the save listener and only
        // toasts.
        assertFalse(saved)
        assertTrue(ShadowToast.showedToast("文件不存在"))
    }

    @Test
    fun changeNameRefusesAnEmptyName() {
        val activity = startMain()
        var named: String? = null
        // Passing a name does not fill the field. Tapping sure at once still toasts for a title,
        // keeps the dialog open and never calls the listener.
        val dialog = ChangeNameDialog(activity, "录音_1").setSureListener { named = it }
        dialog.show()
        dialog.find<View>(R.id.tv_sure).performClick()
        assertEquals("请输入标题", latestToast)
        assertTrue(dialog.isShowing)
        assertEquals(null, named)
    }
}
