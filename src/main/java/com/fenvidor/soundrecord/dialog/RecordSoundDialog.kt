/*
 * Bottom sheet that records one audio clip through RecordingService and hands the resulting file
 * back as a SoundBean. Opening the dialog bumps a persisted counter and builds the file path from
 * it. The record button toggles between starting and stopping the service, with a chronometer
 * showing elapsed time. Confirming rebuilds the same path from the stored counter, reads the
 * file's metadata and passes the bean to the save callback. Every dismissal, including after
 * confirm, goes through stopRecordAudio.
 */
package com.fenvidor.soundrecord.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.Toast

import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.activity.RecordingService
import com.fenvidor.soundrecord.bean.SoundBean
import com.fenvidor.soundrecord.utils.RecordUtils
import com.fenvidor.soundrecord.utils.SPUtils
import com.fenvidor.soundrecord.utils.UIToast

import java.io.File

class RecordSoundDialog(var mActivity: Activity) : BaseDialog(mActivity, R.style.BaseDialog) {

    private var mSave: ((SoundBean)->Unit)? = null
    private var ivClick: ImageView? = null
    private var chronometer: Chronometer? = null
    /**
     * True means the next tap on the record button starts recording. It flips after each tap, so
     * taps alternate start and stop on the same path.
     */
    private var isRecord = true
    private var bean: SoundBean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home)
        val dialogWindow = window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            //控制所显示的位置
            params.y = 0
            params.width = mActivity.resources.displayMetrics.widthPixels
            dialogWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            dialogWindow.attributes = params
        }

        initView()
    }

    private fun initView() {
        // The counter goes up once each time the dialog is created, even if the user then cancels;
        // for example, a stored 3 becomes 4 and the path ends in _4.aac.
        val index = SPUtils.get(mActivity,"index", 0) as Int
        SPUtils.put(mActivity, "index", index + 1)
        val path = Environment.getExternalStorageDirectory().absolutePath +
            "/SoundRecorder/" + "录音_" + (index + 1) + ".aac"
        chronometer = findViewById(R.id.chronometer)
        findViewById<View>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.iv_ok).setOnClickListener {
            // createBean re-reads the counter already stored in initView, so it resolves to the
            // file this dialog recorded into. If that file is missing, bean stays null and the
            // save callback is skipped.
            bean = createBean()
            bean?.let { mSave?.invoke(it) }
            dismiss()
        }

        findViewById<View>(R.id.iv_trans).setOnClickListener {
            // Only resets the displayed time; the recording state and isRecord are unchanged.
            chronometer?.base = SystemClock.elapsedRealtime()
        }
        findViewById<View>(R.id.iv_click).setOnClickListener {
            startOrPauseRecordAudio(isRecord, path)
            isRecord = !isRecord
        }
    }

    private fun startOrPauseRecordAudio(record: Boolean, path: String) {
        val intent = Intent(mActivity, RecordingService::class.java)
        intent.putExtra("path", path)
        if (record){
            Toast.makeText(mActivity, "开始录音...", Toast.LENGTH_SHORT).show()
            val fileFolder = File(Environment.getExternalStorageDirectory().toString() + "/SoundRecorder") //录音文件保存的路径
            if (!fileFolder.exists()) { //如果目录不存在，就创建一个目录
                fileFolder.mkdir()
            }
            // The base is set to now so the chronometer counts from zero for this take.
            chronometer?.base = SystemClock.elapsedRealtime()
            chronometer?.start()
            mActivity.startService(intent)
        }else{
            chronometer?.stop()
            Toast.makeText(mActivity, "录音完成", Toast.LENGTH_SHORT).show()
            mActivity.stopService(intent)
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun stopRecordAudio() {
        Toast.makeText(mActivity, "录音完成", Toast.LENGTH_SHORT).show()
        val intent = Intent(mActivity, RecordingService::class.java)
        chronometer?.stop()
        mActivity.stopService(intent)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //录音完成后自动锁屏
    }

    private fun createBean(): SoundBean? {
        var bean: SoundBean? = null
        val index = SPUtils.get(mActivity,"index", 0) as Int
        val path = Environment.getExternalStorageDirectory().absolutePath + "/SoundRecorder/" + "录音_" + index + ".aac"
        val file = File(path)
        if (file.exists()) {
            if (file.isFile) {
                val filePath = file.absolutePath
                // Drops the last four characters, the extension: a name ending _4.aac becomes one
                // ending _4.
                val name = file.name.substring(0, file.name.length-4)
                val fileSize = file.length()
                val createTime = file.lastModified()
                val duration = RecordUtils.getRecordDuration(filePath).toLong()
                bean = SoundBean(name, filePath, createTime, fileSize, duration, 0, 0)
            } else {
                UIToast.show(mActivity, "文件不存在")
            }
        }else{
            UIToast.show(mActivity, "文件不存在")
        }
        return bean
    }

    fun setSaveListener(save:((SoundBean)->Unit)): RecordSoundDialog{
        this.mSave = save
        return this
    }

    override fun onClick(v: View?) {

    }

    override fun dismiss() {
        // Stops the service and chronometer on every dismissal, whether through cancel, confirm or
        // anything else, so recording ends with the dialog.
        stopRecordAudio()
        super.dismiss()
    }

    companion object{
        const val TAG = "RecordSoundDialog"
    }
}
