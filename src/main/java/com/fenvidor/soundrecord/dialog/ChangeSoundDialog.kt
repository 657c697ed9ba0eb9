/*
 * Shows a full-width dialog at the bottom of the screen that plays the audio file of one
 * SoundBean, with play/pause, jump to start, 5-second steps back and forward, stop, and a
 * draggable seek bar. One MediaPlayer is created on the first play tap or the first drag, and it
 * is released by stop, by completion or by dismiss. Whether that player exists, together with
 * isPlaying, decides whether a tap starts, resumes or pauses playback. A Runnable on a Handler
 * copies the player position into the seek bar, the start-time label and soundBean.currentPosition
 * once a second. Each seek cancels that Runnable and posts it again.
 */
package com.fenvidor.soundrecord.dialog

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.bean.SoundBean
import com.fenvidor.soundrecord.utils.UIToast
import java.io.IOException
import java.util.concurrent.TimeUnit

class ChangeSoundDialog(mContext: Context, var soundBean: SoundBean) :
    BaseDialog(mContext, R.style.BaseDialog) {

    /**
     * Set through setSureListener. It runs before the dialog closes, for each of the cancel, sure
     * and save buttons.
     */
    private var mSure: (() -> Unit)? = null
    private var mPlayPause: ((SoundBean) -> Unit)? = null
    /**
     * True only while a player exists and was last started or resumed from the play/pause button.
     * stopPlaying sets it back to false.
     */
    private var isPlaying = false

    private var mMediaPlayer: MediaPlayer? = null
    private var ivPlayPause: ImageView? = null
    private var seekBar: SeekBar? = null

    private var tvBeginTime: TextView? = null
    private var tvEndTime: TextView? = null

    /**
     * Handler() binds to the looper of the thread that first touches this property, so the tick
     * runs on that thread.
     */
    private val mHandler by lazy { Handler() }
    /**
     * One tick: reads the player position and sets the seek bar, the bean and the label from it,
     * then posts itself again after 1000 ms. Example: 125000 ms gives 2 minutes and 125 − 120 = 5
     * seconds, shown as "02:05". The loop runs until removeCallbacks is called.
     */
    private val mRunnable = Runnable {
        mMediaPlayer?.let {
            val currentPosition = it.currentPosition
            seekBar?.progress = currentPosition
            soundBean.currentPosition = currentPosition.toLong()

            val minute = TimeUnit.MILLISECONDS.toMinutes(soundBean.currentPosition)
            val second = TimeUnit.MILLISECONDS.toSeconds(soundBean.currentPosition) - TimeUnit.MINUTES.toSeconds(minute)
            tvBeginTime?.text =
                String.format("%02d:%02d", minute, second)
            updateSeekBar()
        }

    }

    /**
     * Stretches the window to the full screen width and pins it to the bottom edge before the
     * views are bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_change_sound)
        val window = window
        if (window != null) {
            val params = window.attributes
            params.y = 0
            params.width = mContext.resources.displayMetrics.widthPixels
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER)
            window.attributes = params
        }
        initView()
    }

    /**
     * Binds the views. Each seek action calls removeCallbacks before updateSeekBar, so only one
     * tick is ever pending.
     */
    private fun initView() {
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            mSure?.invoke()
            dismiss()
        }
        findViewById<View>(R.id.tv_sure).setOnClickListener {
            mSure?.invoke()
            dismiss()
        }
        findViewById<View>(R.id.tv_save).setOnClickListener {
            mSure?.invoke()
            dismiss()
        }

        tvBeginTime = findViewById(R.id.tv_begin_time)
        tvEndTime = findViewById(R.id.tv_end_time)

        seekBar = findViewById(R.id.seekbar)
        findViewById<View>(R.id.iv_previous).setOnClickListener {
            // Before playing there is no player, so the steps have nothing to move.
            mMediaPlayer ?: return@setOnClickListener
            mMediaPlayer!!.seekTo(0)
            mHandler.removeCallbacks(mRunnable)
            tvBeginTime?.text = "00:00"
            updateSeekBar()
        }
        findViewById<View>(R.id.iv_previous5).setOnClickListener {
            mMediaPlayer ?: return@setOnClickListener
            // Steps back by 5 s and clamps at zero. Example: at 3000 ms, 3000 − 5000 = −2000, so
            // the player seeks to 0 and the label shows "00:00".
            if ((soundBean.currentPosition - 5000).toInt() <= 0) {
                mMediaPlayer!!.seekTo(0)
                mHandler.removeCallbacks(mRunnable)
                tvBeginTime?.text = "00:00"
                updateSeekBar()
            } else {
                mMediaPlayer!!.seekTo((soundBean.currentPosition - 5000).toInt())
                soundBean.currentPosition -= 5000
                mHandler.removeCallbacks(mRunnable)

                val minute = TimeUnit.MILLISECONDS.toMinutes(soundBean.currentPosition)
                val second = TimeUnit.MILLISECONDS.toSeconds(soundBean.currentPosition) - TimeUnit.MINUTES.toSeconds(minute)
                tvBeginTime?.text =
                    String.format("%02d:%02d", minute, second)
                updateSeekBar()
            }
        }
        findViewById<View>(R.id.iv_next5).setOnClickListener {
            mMediaPlayer ?: return@setOnClickListener
            // soundBean.length is the duration read in startPlaying. Example: with a length of
            // 60000 and a position of 57000, the step would reach 62000, so playback stops instead
            // of seeking past the end.
            if ((soundBean.currentPosition + 5000).toInt() >= soundBean.length) {
                stopPlaying()
            } else {
                mMediaPlayer!!.seekTo((soundBean.currentPosition + 5000).toInt())
                soundBean.currentPosition += 5000
                mHandler.removeCallbacks(mRunnable)
                val minute = TimeUnit.MILLISECONDS.toMinutes(soundBean.currentPosition)
                val second = TimeUnit.MILLISECONDS.toSeconds(soundBean.currentPosition) - TimeUnit.MINUTES.toSeconds(minute)
                tvBeginTime?.text =
                    String.format("%02d:%02d", minute, second)
                updateSeekBar()
            }
        }
        // Works even with no player, because stopPlaying null-checks each call on the player.
        findViewById<View>(R.id.iv_next).setOnClickListener {
            stopPlaying()
        }
        ivPlayPause = findViewById(R.id.iv_play_pause)
        ivPlayPause!!.setOnClickListener {

            // false means start a new player or resume the paused one; true means pause. A start
            // that found nothing to play leaves it false.
            onPlay(isPlaying)
            isPlaying = !isPlaying && mMediaPlayer != null
        }

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                // A drag while a player exists seeks it, then refreshes the bean and the label at
                // once so they don't wait for the next tick.
                if (mMediaPlayer != null && fromUser) {
                    // We're not interested in programmatically generated changes to
                    // the progress bar's position.
                    mMediaPlayer!!.seekTo(progress)
                    soundBean.currentPosition = progress.toLong()
                    mHandler.removeCallbacks(mRunnable)
                    val minute = TimeUnit.MILLISECONDS.toMinutes(soundBean.currentPosition)
                    val second = TimeUnit.MILLISECONDS.toSeconds(soundBean.currentPosition) - TimeUnit.MINUTES.toSeconds(minute)
                    tvBeginTime?.text =
                        String.format("%02d:%02d", minute, second)

                    updateSeekBar()
                } else if (mMediaPlayer == null && fromUser) {
                    prepareMediaPlayerFromPoint(progress)
                    updateSeekBar()
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
    }

    /**
     * Reuses an existing player or creates one, then loads soundBean.filePath synchronously and
     * seeks to progress. A completion listener is attached so the end of playback releases the
     * player. An IOException is only logged.
     */
    private fun prepareMediaPlayerFromPoint(progress: Int) {
        //Set mediaPlayer to start from middle of the audio file
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
        }
        try {
            mMediaPlayer?.setDataSource(soundBean.filePath)
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.seekTo(progress)
            mMediaPlayer!!.setOnCompletionListener { stopPlaying() }
        } catch (e: IOException) {
            Log.e("PlayActivity", "prepare() failed")
        }

        window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Returns the dialog so that calls can be chained after construction.
     */
    fun setSureListener(sure: () -> Unit): ChangeSoundDialog {
        mSure = sure
        return this
    }

    fun setPlayPauseListener(playPause: (soundBean: SoundBean) -> Unit): ChangeSoundDialog {
        mPlayPause = playPause
        return this
    }

    // Play start/stop
    private fun onPlay(play: Boolean) {
        if (!play) {
            if (mMediaPlayer == null) {
                startPlaying()
            } else {
                resumePlaying()
            }
        } else {
            pausePlaying()
        }
    }

    /**
     * prepare() is synchronous, so the duration is available right after it. On success the bean
     * is marked as playing and the tick loop begins. The screen is kept on, the end-time label is
     * built from the duration in the same mm:ss way, and the seek bar range is set to the duration
     * in milliseconds.
     */
    private fun startPlaying() {
        ivPlayPause?.setImageResource(R.drawable.ic_pause)
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer!!.setDataSource(soundBean.filePath)
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.setOnPreparedListener { mMediaPlayer!!.start() }
        } catch (e: IOException) {
            Log.e("PlayActivity", "prepare() failed")
            // The file is missing or unreadable: the player is dropped and nothing plays.
            mMediaPlayer!!.release()
            mMediaPlayer = null
            ivPlayPause?.setImageResource(R.drawable.ic_play)
            UIToast.show(mContext, "播放失败")
            return
        }

        soundBean.playing = 1
        mMediaPlayer!!.setOnCompletionListener {
            stopPlaying()
        }
        updateSeekBar()
        window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The forward step and stopPlaying both rely on this value.
        soundBean.length = mMediaPlayer!!.duration.toLong()
        val minute = TimeUnit.MILLISECONDS.toMinutes(soundBean.length)
        val second =
            TimeUnit.MILLISECONDS.toSeconds(soundBean.length) - TimeUnit.MINUTES.toSeconds(minute)
        tvEndTime?.text =
            String.format("%02d:%02d", minute, second)
        seekBar!!.progress = soundBean.currentPosition.toInt()
        seekBar!!.max = soundBean.length.toInt()
    }

    /**
     * Schedules a single tick in one second. The tick schedules the next one itself.
     */
    private fun updateSeekBar() {
        mHandler.postDelayed(mRunnable, 1000)
    }

    /**
     * Removing the callback freezes the seek bar and the label at the last position while the
     * player is paused.
     */
    private fun pausePlaying() {
        ivPlayPause?.setImageResource(R.drawable.ic_play)
        soundBean.playing = 0
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.pause()
    }

    /**
     * Cancels before posting so that the resumed tick chain is the only one running.
     */
    private fun resumePlaying() {
        ivPlayPause?.setImageResource(R.drawable.ic_pause)
        soundBean.playing = 1
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.start()
        updateSeekBar()
    }

    private fun stopPlaying() {
        ivPlayPause?.setImageResource(R.drawable.ic_play)
        mHandler.removeCallbacks(mRunnable)
        // Before playing, or once it has ended, there is no player.
        mMediaPlayer?.stop()
        mMediaPlayer?.reset()
        mMediaPlayer?.release()
        mMediaPlayer = null
        // Whether it was playing or paused, the next tap starts a new player.
        isPlaying = false
        // Leaves the bean positioned at its end, so the stored position equals the length after a
        // stop or completion.
        soundBean.currentPosition = soundBean.length
        soundBean.playing = 0
        // Undoes the keep-screen-on flag that was added when playback started or was prepared.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun dismiss() {
        // Only a player that exists needs stopping here.
        if (mMediaPlayer != null) {
            stopPlaying()
        }
        super.dismiss()
    }

    override fun onClick(v: View) {

    }

    companion object {
        const val TAG = "ChangeSoundDialog"
    }
}
