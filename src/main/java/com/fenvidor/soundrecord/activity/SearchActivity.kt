/*
 * Searches the recordings by name as the user types. Each text change calls search. search asks
 * FileUtil.getAllFiles for the matching entries under SoundRecorder on external storage, builds a
 * SoundBean with its duration for each JSON entry, and replaces the adapter's items; the empty
 * view and the list swap visibility to match. A tapped row opens PlayActivity for a result. When
 * that screen reports a deletion, the search is rerun with the current text and the deletion is
 * passed on to this screen's caller.
 */
package com.fenvidor.soundrecord.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.bean.SoundBean
import com.fenvidor.soundrecord.utils.FileUtil
import com.fenvidor.soundrecord.utils.RecordUtils
import com.gt.sleepaid.adapter.BaseAdapter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Lists the recordings in SoundRecorder whose names contain the typed text.
 */
class SearchActivity : AppCompatActivity() {
    private val mAdapter by lazy {
        // Binds one row: the name, the creation date followed by the size, and the length as
        // minutes:seconds.
        BaseAdapter<SoundBean>(R.layout.item_sound) { holder, _, m ->
            holder.get<TextView>(R.id.tv_name).text = m.name
            holder.get<TextView>(R.id.tv_time).text =
                DateFormat.format("yyyy年MM月dd日", m.createTime).toString() + "  " + FileUtil.fileSize(m.fileSize)
            // Seconds are taken modulo 60 while minutes are not. For example, 125000 ms shows as
            // 02:05 and 3725000 ms as 62:05.
            holder.get<TextView>(R.id.tv_maxlength).text = String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(m.length), TimeUnit.MILLISECONDS.toSeconds(m.length) % 60)
            holder.get<View>(R.id.main).setOnClickListener {
                startActivityForResult(Intent(this, PlayActivity::class.java).putExtra("soundBean", m), 1122)
            }
        }
    }
    private var recycler: RecyclerView? = null
    private var llNoData: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        recycler = findViewById(R.id.recycler)
        llNoData = findViewById(R.id.ll_no_data)
        recycler?.layoutManager = LinearLayoutManager(this)
        recycler?.adapter = mAdapter
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the field, reruns the whole scan of the folder.
                search(s.toString())
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The play screen deleted its recording; the recordings tab is told the same way.
        if (requestCode == 1122 && resultCode == 2211) {
            setResult(2211)
            search(findViewById<EditText>(R.id.et_search).text.toString())
        }
    }

    private fun search(key: String) {
        val list = mutableListOf<SoundBean>()
        val dir = Environment.getExternalStorageDirectory().absolutePath + "/SoundRecorder/"
        val files = FileUtil.getAllFiles(dir, key, true)
        // A null result from getAllFiles counts as zero entries, so the loop is skipped and the
        // empty view shows.
        for (i in 0 until (files?.length() ?: 0)) {
            val o: JSONObject = files!!.getJSONObject(i)
            // Missing keys become "" or 0 through optString and optLong. The duration is
            // RecordUtils.getRecordDuration of the path, widened to Long.
            list.add(SoundBean(o.optString("name"), o.optString("path"), o.optLong("time"), o.optLong("fileSize"),
                RecordUtils.getRecordDuration(o.optString("path")).toLong(), 0, 0))
        }
        // Replaces the previous results rather than adding to them.
        mAdapter.addItems(list, false)
        llNoData?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        recycler?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }
}
