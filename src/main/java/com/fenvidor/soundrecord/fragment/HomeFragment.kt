/*
 * Lists the recordings kept in a SoundRecorder folder on external storage and starts new ones.
 * setData copies bundled assets into that folder through FileUtils, and only in the copy's success
 * callback scans for aac files, fills the shared `list` with SoundBean entries and hands it to the
 * lazily built adapter; an empty scan shows a placeholder instead. The add button goes through
 * requestPermission, and that method, onRequestPermissionsResult or onActivityResult opens
 * RecordSoundDialog, whose save leads to a rename and another setData. The search and play screens
 * both report back under request code 1122, and result code 2211 triggers a rescan.
 */
package com.fenvidor.soundrecord.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gt.sleepaid.adapter.BaseAdapter
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.activity.PlayActivity
import com.fenvidor.soundrecord.activity.SearchActivity
import com.fenvidor.soundrecord.base.BaseFragment
import com.fenvidor.soundrecord.bean.SoundBean
import com.fenvidor.soundrecord.dialog.ChangeNameDialog
import com.fenvidor.soundrecord.dialog.RecordSoundDialog
import com.fenvidor.soundrecord.utils.FileUtil
import com.fenvidor.soundrecord.utils.FileUtils
import com.fenvidor.soundrecord.utils.RecordUtils
import com.fenvidor.soundrecord.utils.SwipeItemLayout
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HomeFragment : BaseFragment() {
    /**
     * These view references stay null until initView runs in onCreateView, and every later use
     * goes through ?. so an early call touches nothing.
     */
    private var recycler: RecyclerView? = null
    private var llSearch: LinearLayout? = null
    private var llNoData: LinearLayout? = null
    private var tvDate: TextView? = null

    /**
     * Created on first access, which is initAdapter; the bind lambda reads `list` by position, so
     * `list` and the adapter's items must keep the same order.
     */
    private val mAdapter: BaseAdapter<SoundBean> by lazy { provideAdapter() }
    /**
     * Cleared and refilled by setData and shrunk by the delete handler; its index i is the adapter
     * position captured when a row is bound.
     */
    private val list: MutableList<SoundBean> = ArrayList()

    companion object {
        const val TAG: String = "HomeFragment"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate: View =
            inflater.inflate(R.layout.fragment_home, container, false)
        // initView must run before initAdapter, which needs `recycler`, and setData comes last
        // because its callback writes to those views.
        initView(inflate)
        initAdapter()
        setData()

        return inflate
    }

    private fun initView(inflate: View) {
        recycler = inflate.findViewById(R.id.recycler)
        llSearch = inflate.findViewById(R.id.ll_search)
        llNoData = inflate.findViewById(R.id.ll_no_data)
        tvDate = inflate.findViewById(R.id.tv_date)

        recycler?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))

        inflate.findViewById<LinearLayout>(R.id.ll_search).setOnClickListener {
            // 1122 is the same code PlayActivity uses, so a result of 2211 from either screen
            // makes onActivityResult rescan.
            startActivityForResult(Intent(mActivity, SearchActivity::class.java), 1122)
        }

        inflate.findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            requestPermission()
        }
    }

    private fun initAdapter() {
        // One span in a vertical staggered grid lays the rows out as a plain list.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recycler?.layoutManager = layoutManager
        recycler?.adapter = mAdapter
    }

    /**
     * Rebuilds the list from disk. Called when the view is created and again after a recording is
     * renamed, or deleted on the play screen.
     */
    fun setData() {
        list.clear()
        val aac =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/SoundRecorder/";
        // The folder is created before the asset copy and the scan both use it.
        FileUtil.mkdirs(aac)

        // All scanning and view updates happen inside onSuccess; onFailed only logs, so on a
        // failed copy the views stay as they were.
        FileUtils.getInstance(mActivity).copyAssetsToSD("", "SoundRecorder").setFileOperateCallback(object :
            FileUtils.FileOperateCallback {
            override fun onSuccess() {
                Log.e(TAG, "复制成功  = ")

                // 重新走扫描流程:扫描所有指定路径下的文件
                val allFiles: JSONArray? = FileUtil.getAllFiles(aac, "aac")
                // The placeholder path hides the search bar, list and date header and returns
                // before anything reaches the adapter.
                if (!File(aac).exists() || allFiles == null || allFiles.length() == 0) {
                    // 显示占位图
                    llNoData?.visibility = View.VISIBLE
                    llSearch?.visibility = View.GONE
                    recycler?.visibility = View.GONE
                    tvDate?.visibility = View.GONE
                    return
                }

                try {
                    for (i in 0 until allFiles.length()) {
                        val fileInfo: JSONObject = allFiles.getJSONObject(i)
                        val name = fileInfo.optString("name")
                        val path = fileInfo.optString("path")
                        val time = fileInfo.optLong("time")
                        val fileSize = fileInfo.optLong("fileSize")
                        // The duration is kept as a Long and read as milliseconds when the row is
                        // bound.
                        val length = RecordUtils.getRecordDuration(path).toLong()

                        val soundBean = SoundBean(
                            name,
                            path,
                            time,
                            fileSize,
                            length,
                            0,
                            0
                        )
                        list.add(soundBean)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // 重新走展示流程
                llNoData?.visibility = View.GONE
                llSearch?.visibility = View.VISIBLE
                recycler?.visibility = View.VISIBLE
                tvDate?.visibility = View.VISIBLE

                // The month header takes the first entry's createTime, so it follows whatever
                // order getAllFiles returned.
                tvDate?.text = DateFormat.format("yyyy年MM月", list.get(0).createTime).toString()
                mAdapter.addItems(list, false)

            }

            override fun onFailed(error: String?) {
                Log.e(TAG, "复制onFailed = ${error}")
            }

        })


    }

    /**
     * With both cancel flags off, back and outside taps do not close the dialog; saving passes the
     * new SoundBean on to the rename dialog.
     */
    private fun showRecordDialog() {
        val recordSoundDialog: RecordSoundDialog =
            RecordSoundDialog(mActivity).setSaveListener { soundBean ->
                showChangeNameDialog(soundBean)
            }
        recordSoundDialog.setCancelable(false)
        recordSoundDialog.setCanceledOnTouchOutside(false)
        recordSoundDialog.show()
    }

    /**
     * Moves the recording to SoundRecorder/<name>.aac, then rescans so the list shows the new
     * name. A name that another recording has is refused with a toast, and both files stay.
     */
    private fun showChangeNameDialog(soundBean: SoundBean) {
        val changeNameDialog: ChangeNameDialog =
            ChangeNameDialog(mActivity, soundBean.name).setSureListener { name ->
                val fileNewPath =
                    Environment.getExternalStorageDirectory().toString() + "/SoundRecorder/" + name + ".aac";
                if (!FileUtil.renameFile(soundBean.filePath, fileNewPath)) {
                    Toast.makeText(mActivity, "重命名失败", Toast.LENGTH_SHORT).show()
                }
                // Rescans whether or not the rename succeeded, so the list reflects what is
                // actually on disk.
                setData()
            }

        changeNameDialog.setCancelable(false)
        changeNameDialog.setCanceledOnTouchOutside(false)
        changeNameDialog.show()
    }

    private fun provideAdapter(): BaseAdapter<SoundBean> {
        return BaseAdapter(
            R.layout.item_sound,
            { holder: BaseAdapter.BaseViewHolder, i: Int, m: SoundBean ->
                holder.get<TextView>(R.id.tv_name).text = m.name
                holder.get<TextView>(R.id.tv_time).text =
                    DateFormat.format("yyyy年MM月dd日", m.createTime)
                        .toString() + "  " + FileUtil.fileSize(m.fileSize)

                // Example: length 125000 ms gives minute 2; 125 seconds minus 120 gives second 5,
                // shown as "02:05".
                val minute = TimeUnit.MILLISECONDS.toMinutes(m.length)
                val second =
                    TimeUnit.MILLISECONDS.toSeconds(m.length) - TimeUnit.MINUTES.toSeconds(minute)

                holder.get<TextView>(R.id.tv_maxlength).text =
                    String.format("%02d:%02d", minute, second)

                //点击事件
                holder.get<View>(R.id.main)
                    .setOnClickListener {
                        // The bean is read from `list` at click time using the position captured
                        // at bind time.
                        val intent = Intent(mActivity, PlayActivity::class.java)
                        intent.putExtra("soundBean", list.get(i))
                        startActivityForResult(intent, 1122)
                    }


                //删除事件
                holder.get<View>(R.id.ll_delete).setOnClickListener {
                    // The file goes too, so the next setData does not list it again.
                    File(list.get(i).filePath).delete()
                    // Removing shifts later positions down; resubmitting the whole list rebinds
                    // the rows, so each captured i matches `list` again.
                    list.removeAt(i)
                    mAdapter.addItems(list, false)
                }

            }
        )
    }


    /**
     * Used both as the runtime permission request code and as the code checked in
     * onActivityResult.
     */
    private val REQUEST_CODE = 123

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            // Android 11 API 30适配
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    showRecordDialog()
                } else {
                    Toast.makeText(mActivity, "存储权限获取失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 1122 && resultCode == 2211) {
            // The play screen deleted its recording.
            setData()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All three permissions are checked again instead of reading grantResults; one that is
        // missing is enough for the failure toast.
        if (requestCode == REQUEST_CODE) {
            if (
                ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(mActivity, "存储权限获取失败", Toast.LENGTH_SHORT).show();
            } else {
                showRecordDialog()
            }
        }

    }

    /**
     * Below API 23 permissions are granted at install, so the record dialog opens directly.
     */
    private fun requestPermission() {
        // Android6.0以上开始读写sd卡权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
            if (
                ActivityCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //没有授权，编写申请权限代码
                ActivityCompat.requestPermissions(
                    mActivity,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    REQUEST_CODE
                )
            } else {
                showRecordDialog()
            }
        } else {
            showRecordDialog()
        }

    }
}
