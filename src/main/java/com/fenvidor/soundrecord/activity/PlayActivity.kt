/*
 * Plays back one recording passed in as a SoundBean extra, and offers delete, voice change,
 * speech-to-text and share actions for it. One MediaPlayer is created on first play or on a
 * seek-bar drag, and stopPlaying releases and nulls it, so the seek controls check it for null
 * first. Playback progress is mirrored into soundBean.currentPosition, which the skip buttons read
 * to compute their targets. A handler re-posts mRunnable once a second to move the seek bar and
 * the elapsed-time label. The isPlaying flag is changed only by the play/pause listener and
 * stopPlaying, and it chooses between start, resume and pause.
 */
package com.fenvidor.soundrecord.activity

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizer
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.bean.ResultBean
import com.fenvidor.soundrecord.bean.SoundBean
import com.fenvidor.soundrecord.dialog.ChangeSoundDialog
import com.fenvidor.soundrecord.dialog.DeleteDialog
import com.fenvidor.soundrecord.dialog.TransferSoundDialog
import com.fenvidor.soundrecord.utils.UIToast
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class PlayActivity : AppCompatActivity() {

    companion object {
        const val TAG = "PlayActivity"
    }

    /**
     * Handler() with no argument binds to the looper of the thread that first touches it; here
     * that is a UI callback, so mRunnable runs on the main thread.
     */
    private val mHandler by lazy { Handler() }

    /**
     * Null before the first play and after stopPlaying; a non-null player means a track is loaded,
     * whether playing, paused or prepared by a drag.
     */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * True only while audio runs; the play/pause button reads it as the state before its toggle.
     */
    private var isPlaying = false

    private var ivPlayPause: ImageView? = null

    private var tvBeginTime: TextView? = null
    private var tvEndTime: TextView? = null

    private var seekBar: SeekBar? = null

    /**
     * Set once from the intent. Its currentPosition and length, in milliseconds, are shared by the
     * runnable, skip buttons and seek bar, and its playing field is 1 while playing and 0
     * otherwise.
     */
    private var soundBean: SoundBean? = null


    /**
     * 更新SeekBar和进度
     */
    private val mRunnable = Runnable {
        // Each run reads the player position, stores it in soundBean, shows it as mm:ss and
        // reschedules itself through updateSeekBar, so the loop lasts until removeCallbacks.
        // Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as 02:05.
        if (mMediaPlayer != null) {
            val mCurrentPosition: Int = mMediaPlayer!!.currentPosition
            seekBar?.progress = mCurrentPosition
            soundBean?.currentPosition = mCurrentPosition.toLong()
            val minutes = TimeUnit.MILLISECONDS.toMinutes(soundBean!!.currentPosition)
            val seconds =
                TimeUnit.MILLISECONDS.toSeconds(soundBean!!.currentPosition) - TimeUnit.MINUTES.toSeconds(minutes)
            tvBeginTime?.text = String.format("%02d:%02d", minutes, seconds)
            updateSeekBar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play)
        soundBean = intent.getParcelableExtra<SoundBean>("soundBean")
        // Without a recording the activity stays open with its layout but no listeners, since
        // initView is skipped.
        if (soundBean == null) {
            UIToast.show(this, "参数错误")
            return
        }
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_top_title).text = "Playing"
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_name).text = soundBean!!.name
        findViewById<View>(R.id.iv_delete).setOnClickListener {
            DeleteDialog(this).setSureListener {
                // 2211 tells the screen that opened this one to list the recordings again.
                File(soundBean!!.filePath).delete()
                setResult(2211)
                finish()
            }.show()
        }
        tvBeginTime = findViewById(R.id.tv_begin_time)
        tvEndTime = findViewById(R.id.tv_end_time)
        seekBar = findViewById(R.id.seekbar)

        findViewById<View>(R.id.iv_previous).setOnClickListener {
            // Before playing there is no player, so the steps have nothing to move.
            mMediaPlayer ?: return@setOnClickListener
            // Callbacks are removed before updateSeekBar posts again, so one refresh is pending at
            // a time; every seek path follows this pattern.
            mMediaPlayer!!.seekTo(0)
            mHandler.removeCallbacks(mRunnable)
            tvBeginTime?.text = "00:00"
            updateSeekBar()
        }

        findViewById<View>(R.id.iv_previous5).setOnClickListener {
            mMediaPlayer ?: return@setOnClickListener
            // Jumps back five seconds from the stored position, clamped to the start. Example: at
            // 3000 ms the target is -2000, so it seeks to 0; at 12000 ms it seeks to 7000 and
            // shows 00:07.
            if ((soundBean!!.currentPosition - 5000).toInt() <= 0) {
                mMediaPlayer!!.seekTo(0)
                mHandler.removeCallbacks(mRunnable)
                tvBeginTime?.text = "00:00"
                updateSeekBar()
            } else {
                mMediaPlayer!!.seekTo((soundBean!!.currentPosition - 5000).toInt())
                soundBean!!.currentPosition -= 5000
                mHandler.removeCallbacks(mRunnable)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(soundBean!!.currentPosition)
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(soundBean!!.currentPosition) - TimeUnit.MINUTES.toSeconds(
                        minutes
                    )
                tvBeginTime?.text = String.format(
                    "%02d:%02d",
                    minutes,
                    seconds
                )
                updateSeekBar()
            }
        }

        findViewById<View>(R.id.iv_next5).setOnClickListener {
            mMediaPlayer ?: return@setOnClickListener
            // A jump that would reach or pass the recorded length ends playback instead of
            // seeking. Example: length 60000 and position 57000 give 62000, so stopPlaying runs;
            // at 20000 it seeks to 25000 and shows 00:25.
            if ((soundBean!!.currentPosition + 5000).toInt() >= soundBean!!.length) {
                stopPlaying()
            } else {
                mMediaPlayer!!.seekTo((soundBean!!.currentPosition + 5000).toInt())
                soundBean!!.currentPosition += 5000
                mHandler.removeCallbacks(mRunnable)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(soundBean!!.currentPosition)
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(soundBean!!.currentPosition) - TimeUnit.MINUTES.toSeconds(
                        minutes
                    )
                tvBeginTime?.text = String.format(
                    "%02d:%02d",
                    minutes,
                    seconds
                )
                updateSeekBar()
            }
        }

        findViewById<View>(R.id.iv_next).setOnClickListener {
            // The next button ends playback of this recording.
            stopPlaying()
        }

        ivPlayPause = findViewById(R.id.iv_play_pause)
        ivPlayPause?.setOnClickListener {
            // onPlay receives the state before the toggle, so false means start or resume and true
            // means pause. stopPlaying sets isPlaying to false, so the next tap starts a new player;
            // so does a start that found nothing to play.
            onPlay(isPlaying)
            isPlaying = !isPlaying && mMediaPlayer != null
        }

        findViewById<View>(R.id.cl_change_sound).setOnClickListener {
            showChangeSoundDialog()
        }

        findViewById<View>(R.id.cl_tranfer).setOnClickListener {
            showTransfer()
        }

        findViewById<View>(R.id.cl_share).setOnClickListener {
            showShareDialog()
        }

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags seek the player; progress set by mRunnable arrives with fromUser
                // false and is ignored, so the refresh never seeks the player to where it already
                // is.
                if (mMediaPlayer != null && fromUser) {
                    mMediaPlayer!!.seekTo(progress)
                    soundBean!!.currentPosition = progress.toLong()
                    mHandler.removeCallbacks(mRunnable)
                    val minutes =
                        TimeUnit.MILLISECONDS.toMinutes(soundBean!!.currentPosition)
                    val seconds =
                        TimeUnit.MILLISECONDS.toSeconds(soundBean!!.currentPosition) - TimeUnit.MINUTES.toSeconds(
                            minutes
                        )
                    tvBeginTime?.text = String.format(
                        "%02d:%02d",
                        minutes,
                        seconds
                    )
                    updateSeekBar()
                } else if (mMediaPlayer == null && fromUser) {
                    prepareMediaPlayerFromPoint(progress)
                    updateSeekBar()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    // 在拖动后准备多媒体播放器
    private fun prepareMediaPlayerFromPoint(progress: Int) {
        //set mediaPlayer to start from the middle of the audio file
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
        }
        // The file is prepared synchronously and positioned at the dragged point without starting;
        // completion later releases the player through stopPlaying.
        try {
            mMediaPlayer?.setDataSource(soundBean!!.filePath)
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.seekTo(progress)
            mMediaPlayer!!.setOnCompletionListener {
                stopPlaying()
            }
        } catch (e: IOException) {
            Log.e(TAG, "prepare() failed")
        }
        //keep screen on while playing
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    /**
     * 转换声音的dialog
     */
    private fun showChangeSoundDialog() {
        // A running playback is ended, and its player released, before the dialog opens.
        if (isPlaying) {
            stopPlaying()
        }
        val dialog = ChangeSoundDialog(this, soundBean!!).setSureListener {
        }
        // The dialog can be closed only from its own controls, not by back or by a tap outside.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * 语音转文字功能
     */
    private fun showTransfer() {
        UIToast.show(this, "请稍后。。。")
        val asrFile = QCloudFlashRecognizer(
            "YOUR_APP_ID", "YOUR_SECRET_ID",
            "YOUR_SECRET_KEY"
        )
        val param = QCloudFlashRecognitionParams.defaultRequestParams() as QCloudFlashRecognitionParams

        // The request names the recording's own file, declares it as AAC and asks for the 16k_zh
        // engine model.
        param.path = soundBean!!.filePath
        param.voiceFormat = "aac"
        param.engineModelType = "16k_zh"
        param.filterDirty = 0
        param.filterModal = 0
        param.filterPunc = 0
        param.convertNumMode = 1
        param.speakerDiarization = 0
        param.firstChannelOnly = 1
        param.wordInfo = 0

        asrFile.recognize(param)
        asrFile.setCallback { request, response, error ->
            Log.e(TAG, "识别：   =  $response")
            // The response is parsed with Gson and only the first flash_result entry is shown; a
            // failed request or an empty list only toasts.
            val result: ResultBean? = Gson().fromJson(response, ResultBean::class.java)
            if (error != null || result?.flash_result.isNullOrEmpty()) {
                UIToast.show(this, "识别失败")
                return@setCallback
            }
            val flashResultBean = result!!.flash_result[0]

            val dialog = TransferSoundDialog(this, flashResultBean.text)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    private fun showShareDialog() {
        val filePath = soundBean!!.filePath
        val file = File(filePath)
        // Sharing hands the file to a chooser; a missing file only shows a toast.
        if (file.exists()) {
            val sendIntent = Intent(Intent.ACTION_SEND)
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".fileProvider",
                    file)
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(file)
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            }
            sendIntent.type = "audio/*"
            // Assigning flags overwrites the flags added before, so the read grant is added again
            // on the next line.
            sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(sendIntent, "分享"))
        } else {
            Toast.makeText(this, "分享文件不存在", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 播放、暂停功能
     *
     * @param isPlaying
     */
    private fun onPlay(isPlaying: Boolean) {
        // False means idle or paused: a null player needs a fresh startPlaying, while an existing
        // one, paused or prepared by a drag, is resumed.
        if (!isPlaying) {
            if (mMediaPlayer == null) {
                startPlaying() // 播放
            } else
                resumePlaying() // 恢复播放
        } else {
            pausePlaying() // 播放中，点击播放按钮，暂停播放
        }
    }


    /**
     * 开始播放
     */
    private fun startPlaying() {
        ivPlayPause?.setImageResource(R.drawable.ic_pause)
        // A new player is created each time; onPlay calls this only when the field is null, so no
        // earlier player is dropped.
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer?.setDataSource(soundBean?.filePath)
            // prepare blocks until the file is ready, so duration is valid once it returns.
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.setOnPreparedListener {
                mMediaPlayer!!.start()
            }
        } catch (e: IOException) {
            Log.e(TAG, "prepare() failed")
            // The file is missing or unreadable: the player is dropped and nothing plays.
            mMediaPlayer!!.release()
            mMediaPlayer = null
            ivPlayPause?.setImageResource(R.drawable.ic_play)
            UIToast.show(this, "播放失败")
            return
        }
        soundBean?.playing = 1
        // Completion goes through stopPlaying, so the player is released and the next tap starts
        // over.
        mMediaPlayer!!.setOnCompletionListener {
            stopPlaying()
        }
        updateSeekBar()
        //keep screen on while playing
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The total length comes from the prepared player and drives the end label and the seek
        // bar range. Example: 95000 ms gives 1 minute and 95 - 60 = 35 seconds, shown as 01:35.
        soundBean!!.length = mMediaPlayer!!.duration.toLong()
        val minutes = TimeUnit.MILLISECONDS
            .toMinutes(soundBean!!.length) // 得到总分钟
        val seconds = TimeUnit.MILLISECONDS
            .toSeconds(soundBean!!.length) - TimeUnit.MINUTES
            .toSeconds(minutes) // 得到总秒

        tvEndTime?.text = String.format(
            "%02d:%02d",
            minutes,
            seconds
        )

        seekBar!!.progress =
            soundBean!!.currentPosition.toInt()
        seekBar!!.max = soundBean!!.length.toInt() //设置长度
    }

    /**
     * 更新SeekBar和进度，每隔一秒刷新一次
     */
    private fun updateSeekBar() {
        // Posts a single refresh one second later; mRunnable calls this again, so the refresh
        // repeats each second until its callbacks are removed.
        mHandler.postDelayed(mRunnable, 1000)
    }

    /**
     * 暂停播放
     */
    private fun pausePlaying() {
        ivPlayPause?.setImageResource(R.drawable.ic_play)
        soundBean?.playing = 0
        // Removing the callbacks freezes the label and seek bar at the paused position.
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.pause()
    }

    /**
     * 恢复播放
     */
    private fun resumePlaying() {
        ivPlayPause?.setImageResource(R.drawable.ic_pause)
        soundBean?.playing = 1
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.start()
        updateSeekBar()
    }

    /**
     * 播放结束
     */
    private fun stopPlaying() {
        ivPlayPause?.setImageResource(R.drawable.ic_play)
        mHandler.removeCallbacks(mRunnable)
        // The player is stopped, reset, released and nulled so that onPlay sees null and creates a
        // new one through startPlaying. Before playing, or once it has ended, there is none.
        mMediaPlayer?.stop()
        mMediaPlayer?.reset()
        mMediaPlayer?.release()
        mMediaPlayer = null
        isPlaying = false
        // The stored position is set to the end of the recording.
        soundBean?.currentPosition = soundBean!!.length
        soundBean?.playing = 0
        // The screen may sleep again once nothing plays.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping here keeps the player and the pending refresh from outliving the activity.
        if (mMediaPlayer != null) {
            stopPlaying()
        }
    }
}
