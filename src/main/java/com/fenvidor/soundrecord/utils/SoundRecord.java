/*
 * Image button that records microphone audio while the user holds it. A long press, found by a
 * GestureDetector fed from onTouch, starts a MediaRecorder writing AMR-NB audio in a 3GP container
 * to filePath, and lifting the finger stops it. The recorder also stops itself when the set
 * duration or file size limit is reached. The RecordCallback hears onStartAudio before recording
 * and onStopAudio after it ends or fails, and the device vibrates at start and stop. setFilePath
 * and setRecordCallback must be called before the first long press, and only the constructor
 * taking attributes sets up touch handling.
 */
package com.fenvidor.soundrecord.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import java.io.IOException;

public class SoundRecord extends AppCompatImageButton implements View.OnTouchListener {

    private static final String TAG = "SoundRecord";

    private String filePath;
    /**
     * In milliseconds; zero, the default, leaves MediaRecorder with no duration limit.
     */
    private int maxDuration = 0;
    /**
     * Zero, the default, leaves the file size unlimited.
     */
    private long maxFileSizeBytes = 0;
    /**
     * True only between a successful start and the stop; it guards stopSoundRecord so a lift with
     * no recording, or one after a limit already stopped it, does nothing.
     */
    private boolean isRecording = false;
    private boolean isPlaying = false;

    private GestureDetector detector;
    private RecordGesture gesture;
    private Vibrator vibrator;

    private MediaPlayer player = null;
    private MediaRecorder recorder = null;

    private RecordCallback callback;

    public interface RecordCallback {
        void onStartAudio();

        void onStopAudio();
    }

    public SoundRecord(Context context) {
        super(context, null);
    }

    public SoundRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMaxFileSizeBytes(long maxFileSizeBytes) {
        this.maxFileSizeBytes = maxFileSizeBytes;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private void init(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        gesture = new RecordGesture();
        detector = new GestureDetector(context, gesture);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector sees every event first, so a long press can start recording before this
        // method checks for the finger lift.
        detector.onTouchEvent(event);

        Log.e(TAG, "onTouch  isRecording ="+isRecording);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isRecording) {
                stopSoundRecord();
            }
        }

        // Consuming every event keeps the whole gesture coming to this listener and its detector.
        return true;
    }

    private void beforePlayStart() {
        vibrator.vibrate(100);
    }

    private void afterPlayEnd() {
        vibrator.vibrate(100);
    }

    private void beforeRecordStart() {
        vibrator.vibrate(100);
    }

    private void afterRecordEnd() {
        vibrator.vibrate(100);
    }

    private void startSoundRecord() {
        callback.onStartAudio();

        recorder = new MediaRecorder();
        // MediaRecorder needs source, then output format, then encoder, then output file set in
        // this order.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(filePath);
        recorder.setMaxDuration(maxDuration);
        recorder.setMaxFileSize(maxFileSizeBytes);
        // A reached limit stops recording through the same path as a finger lift, so isRecording
        // turns false and the later lift is ignored.
        recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                if (MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED == what ||
                        MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED == what) {
                    stopSoundRecord();
                }
            }
        });
        try {
            recorder.prepare();
            // The vibration comes only after prepare succeeds and before capture begins.
            beforeRecordStart();
            recorder.start();
            // Set only after start returns, so a failed prepare leaves stopSoundRecord unreachable
            // from onTouch.
            isRecording = true;
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing records: the recorder is freed and the caller hears that recording ended.
            recorder.release();
            recorder = null;
            callback.onStopAudio();
        }
    }

    private void stopSoundRecord() {
        // stop() finishes the file before the recorder is freed.
        recorder.stop();
        recorder.release();
        recorder = null;

        isRecording = false;
        // Vibration and the stop callback come only after the recorder is released and the flag
        // cleared.
        afterRecordEnd();
        callback.onStopAudio();
    }

    class RecordGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            Log.e(TAG, "onDown");
            return super.onDown(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.e(TAG, "onLongPress");
            // A long press is the only gesture that starts recording; downs and taps only log.
            startSoundRecord();
            super.onLongPress(e);
        }
    }

    public void setRecordCallback(RecordCallback callback){
        this.callback = callback;
    }

}
