/*
 * Drives the playback screen and its change-voice sheet against Robolectric's fake MediaPlayer:
 * play, pause, stop, five-second steps, failures, speech to text, sharing, and the bean that
 * carries a recording between screens. The create listener in setUp collects every player the app
 * makes, and the checks act on the newest one. open() gives the file a 60-second length and hands
 * the screen a SoundBean in the "soundBean" extra.
 */
package com.fenvidor.soundrecord

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.fenvidor.soundrecord.activity.PlayActivity
import com.fenvidor.soundrecord.bean.SoundBean
import com.fenvidor.soundrecord.dialog.ChangeSoundDialog
import com.fenvidor.soundrecord.dialog.TransferSoundDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayTest {
    /** Every MediaPlayer the app makes, newest last. */
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun setUp() {
        mountStorage()
        // The listener is registered before any activity is built, so no player is missed.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
    }

    /**
     * The name drops .aac, as the list shows it, and the last three fields are left 0.
     */
    private fun bean(file: File) = SoundBean(file.name.removeSuffix(".aac"), file.absolutePath, file.lastModified(), file.length(), 0, 0, 0)

    private fun open(file: File = recording("memo.aac")): PlayActivity {
        file.lasts(60000)
        val intent = Intent(app, PlayActivity::class.java).putExtra("soundBean", bean(file))
        return Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()
    }

    /** Taps play; a device calls the prepared listener once prepare() has returned, so the host does too. */
    private fun tapPlay(root: View) {
        root.find<View>(R.id.iv_play_pause).performClick()
        shadowOf(players.last()).invokePreparedListener()
    }

    private fun icon(root: View) = shadowOf(root.find<ImageView>(R.id.iv_play_pause).drawable).createdFromResId

    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun drag(seekBar: SeekBar, progress: Int) =
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, progress, true)

    @Test
    fun playsPausesAndResumes() {
        val root = open().window.decorView
        tapPlay(root)
        assertTrue(players.last().isPlaying)
        assertEquals(R.drawable.ic_pause, icon(root))
        // 60000 ms shows as 01:00 and also sets the seek bar's maximum, in milliseconds.
        assertEquals("01:00", root.find<TextView>(R.id.tv_end_time).text)
        assertEquals(60000, root.find<SeekBar>(R.id.seekbar).max)
        pass(4500) // the position shown ticks each second
        assertEquals("00:03", root.find<TextView>(R.id.tv_begin_time).text)

        // A second tap pauses and swaps the icon back to play, and a third tap resumes.
        root.find<View>(R.id.iv_play_pause).performClick()
        assertFalse(players.last().isPlaying)
        assertEquals(R.drawable.ic_play, icon(root))
        root.find<View>(R.id.iv_play_pause).performClick()
        assertTrue(players.last().isPlaying)
        assertEquals(R.drawable.ic_pause, icon(root))
    }

    /** Runs [steps] on the play screen, then on the change-voice sheet it opens. */
    private fun onScreenAndSheet(activity: PlayActivity = open(), steps: (View) -> Unit) {
        // The same steps must pass on both, since the sheet uses the same control ids as the
        // screen.
        steps(activity.window.decorView)
        activity.findViewById<View>(R.id.cl_change_sound).performClick()
        steps(latestDialog.window!!.decorView)
    }

    @Test
    fun playAfterStoppingWhilePausedPlaysAgain() = onScreenAndSheet { root ->
        tapPlay(root)
        // This tap pauses, and iv_next is then tapped while paused. A later play must start again
        // and show the pause icon.
        root.find<View>(R.id.iv_play_pause).performClick()
        root.find<View>(R.id.iv_next).performClick()
        tapPlay(root)
        assertTrue(players.last().isPlaying)
        assertEquals(R.drawable.ic_pause, icon(root))
    }

    @Test
    fun stepsBeforePlayingLeavePlayWorking() = onScreenAndSheet { root ->
        for (id in listOf(R.id.iv_previous, R.id.iv_previous5, R.id.iv_next5, R.id.iv_next, R.id.iv_next)) {
            root.find<View>(id).performClick()
        }
        // Tapping every step control before any play must leave play working.
        tapPlay(root)
        assertTrue(players.last().isPlaying)
    }

    @Test
    fun anUnreadableRecordingToastsInsteadOfPlaying() {
        val file = recording("broken.aac")
        // This makes setting that path as the source throw an IOException on the fake player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(file.path), IOException("unreadable"))
        onScreenAndSheet(open(file)) { root ->
            repeat(2) {
                // Each of the two taps must fail the same way, with the toast, the play icon and
                // an ended player.
                root.find<View>(R.id.iv_play_pause).performClick()
                assertEquals("播放失败", latestToast)
                assertEquals(R.drawable.ic_play, icon(root))
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.last()).state)
            }
        }
    }

    @Test
    fun fiveSecondStepsClampAtTheStartAndStopAtTheEnd() {
        val root = open().window.decorView
        tapPlay(root)
        pass(3500)
        // 3.5 s minus 5 s would be negative, so the seek clamps to 0.
        root.find<View>(R.id.iv_previous5).performClick()
        pass(0) // the seek completes
        assertEquals(0, players.last().currentPosition)

        drag(root.find(R.id.seekbar), 30000)
        pass(1000)
        root.find<View>(R.id.iv_next5).performClick()
        pass(0)
        // The drag to 30000, about 1000 ms of play and then +5000 land near 36000, and the range
        // leaves room for timing.
        assertTrue(players.last().currentPosition in 35000..36500)

        drag(root.find(R.id.seekbar), 57000)
        pass(1000)
        // The player is held before the tap, so the check is on the one that was playing.
        val player = players.last()
        // 57000 + 1000 + 5000 passes the 60000 end, so playback stops: the player ends and the
        // icon returns to play.
        root.find<View>(R.id.iv_next5).performClick()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertEquals(R.drawable.ic_play, icon(root))
    }

    @Test
    fun changeVoiceDialogSeeksBeforePlayingThenPlays() {
        open().findViewById<View>(R.id.cl_change_sound).performClick()
        val dialog = latestDialog as ChangeSoundDialog
        val root = dialog.window!!.decorView
        // Dragging on the sheet before playing already seeks the player to 2000.
        drag(root.find(R.id.seekbar), 2000)
        pass(0)
        assertEquals(2000, players.last().currentPosition)

        root.find<View>(R.id.iv_play_pause).performClick()
        assertTrue(players.last().isPlaying)
        // Confirming the sheet ends the player it was using.
        dialog.find<View>(R.id.tv_sure).performClick()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.last()).state)
    }

    @Test
    fun speechToTextShowsTheAnswerWhichCopies() {
        open().findViewById<View>(R.id.cl_tranfer).performClick()
        // pass(0) delivers whatever the tap posted to the main looper.
        pass(0)
        val dialog = latestDialog as TransferSoundDialog
        val text = dialog.find<TextView>(R.id.tv_content).text.toString()
        assertEquals("memo.aac: 2048 bytes of aac audio (16k_zh)", text)
        dialog.find<View>(R.id.iv_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy icon puts the same text on the clipboard.
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text)

        // A file that does not exist gets a failure toast instead.
        open(File(soundDir, "gone.aac")).findViewById<View>(R.id.cl_tranfer).performClick()
        pass(0)
        assertEquals("识别失败", latestToast)
    }

    @Test
    fun shareSendsTheRecordingThroughTheFileProvider() {
        val activity = open()
        activity.findViewById<View>(R.id.cl_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("audio/*", send.type)
        // The file is shared as a content URI from the app's FileProvider under the recordings
        // path, not as a file path.
        assertEquals(
            Uri.parse("content://com.fenvidor.soundrecord.fileProvider/recordings/memo.aac"),
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        )

        val missing = open(File(soundDir, "gone.aac"))
        missing.findViewById<View>(R.id.cl_share).performClick()
        assertEquals("分享文件不存在", latestToast)
    }

    @Test
    fun aMissingExtraOnlyToasts() {
        Robolectric.buildActivity(PlayActivity::class.java).setup()
        assertEquals("参数错误", latestToast)
    }

    @Test
    fun soundBeanSurvivesAParcel() {
        val bean = SoundBean("memo", "/sd/memo.aac", 1000L, 2048L, 60000L, 1, 3000L)
        val parcel = Parcel.obtain()
        bean.writeToParcel(parcel, 0)
        // Rewinding is needed before reading. assertEquals passes only if every field reads back
        // in the order it was written and equals compares by value.
        parcel.setDataPosition(0)
        assertEquals(bean, SoundBean.CREATOR.createFromParcel(parcel))
    }
}
