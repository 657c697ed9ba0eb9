/*
 * Owns one MediaRecorder for as long as the service runs. Starting the service with a path begins
 * recording, and destroying it stops and frees the recorder. A start that arrives while a
 * recording runs, or one without a path, is ignored.
 */
package com.fenvidor.soundrecord.activity

import android.app.Service
import android.content.Intent
import android.media.MediaRecorder
import android.os.IBinder
import android.util.Log
import java.io.IOException

/**
 * Records the microphone as AAC into the file named by the extra "path" while it runs.
 */
class RecordingService : Service() {
    /**
     * Non-null only while recording; it is set only after start() succeeds.
     */
    private var mRecorder: MediaRecorder? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val path = intent?.getStringExtra("path")
        if (mRecorder == null && path != null) {
            startRecording(path)
        }
        return START_NOT_STICKY
    }

    private fun startRecording(path: String) {
        // The setters run in the order MediaRecorder requires: source, then output format, then
        // encoder and file, all before prepare.
        val recorder = MediaRecorder()
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder.setOutputFile(path)
        try {
            recorder.prepare()
            recorder.start()
            mRecorder = recorder
        } catch (e: IOException) {
            Log.e(TAG, "prepare() failed")
            recorder.release()
        }
    }

    override fun onDestroy() {
        mRecorder?.let {
            it.stop()
            it.release()
        }
        mRecorder = null
        super.onDestroy()
    }

    companion object {
        const val TAG = "RecordingService"
    }
}
