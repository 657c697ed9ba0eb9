/*
 * Shows a single-column list of circle posts, seeds it with two hard-coded sample posts, and keeps
 * it in step with the add and detail screens. The local list is the source of truth: setData fills
 * it, item clicks read from it, and onActivityResult changes it. After each of these changes the
 * whole list is handed back to the adapter. Each row is bound in provideAdapter, where images load
 * through Glide and the like and comment counts are computed from the bean.
 */
package com.fenvidor.soundrecord.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gt.sleepaid.adapter.BaseAdapter
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.activity.AddCircleActivity
import com.fenvidor.soundrecord.activity.CircleDetailActivity
import com.fenvidor.soundrecord.base.BaseFragment
import com.fenvidor.soundrecord.bean.CircleBean
import com.fenvidor.soundrecord.bean.CommentBean
import com.fenvidor.soundrecord.utils.TimeUtils

class CircleFragment : BaseFragment() {
    /**
     * Assigned in initView and nullable until then, so initAdapter only configures it after
     * initView has run.
     */
    private var recycler: RecyclerView? = null

    /**
     * Built on first access, which happens in initAdapter, so the row binder is created only once
     * per fragment.
     */
    private val mAdapter: BaseAdapter<CircleBean> by lazy {
        provideAdapter()
    }

    /**
     * Shared by the click handler, setData and onActivityResult, and its indices must match the
     * adapter's rows for position lookups to pick the right bean.
     */
    private val list = mutableListOf<CircleBean>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_circle, container, false)

        // Order matters: initView assigns recycler before initAdapter attaches the adapter, and
        // setData fills the adapter once it is attached.
        initView(view)
        initAdapter()
        setData()

        return view

    }

    private fun initView(view: View) {
        recycler = view.findViewById(R.id.recycler)
        view.findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            // Request code 123 pairs with the result code 321 that onActivityResult treats as a
            // new post.
            startActivityForResult(Intent(mActivity, AddCircleActivity::class.java), 123)
        }
    }

    private fun initAdapter() {
        // A span count of 1 with vertical orientation gives one full-width column.
        recycler?.layoutManager = StaggeredGridLayoutManager(
            1,
            StaggeredGridLayoutManager.VERTICAL
        )
        recycler?.adapter = mAdapter

        mAdapter.setItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClickListener(view: View, position: Int) {
                val intent = Intent(mActivity, CircleDetailActivity::class.java)
                intent.putExtra("CircleBean", list[position])
                // Remembered so the 1122/2211 branch of onActivityResult can remove this same
                // entry when the detail screen reports back.
                mPosition = position
                startActivityForResult(intent, 1122)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        // Cleared first so a repeated call replaces the sample entries instead of appending
        // duplicates.
        list.clear()
        // Creation and comment times are offsets in milliseconds before the current time, so every
        // sample lies in the past.
        list.add(
            CircleBean(
                R.drawable.mine_head,
                "暴躁猫咪",
                System.currentTimeMillis() - 963432,
                "新年快乐",
                R.drawable.circle_img,
                null,
                listOf(R.drawable.zan_head1, R.drawable.zan_head2),
                listOf(
                    CommentBean(
                        R.drawable.zan_head1,
                        "乌龟",
                        System.currentTimeMillis() - 993432,
                        "加油"
                    ),
                    CommentBean(
                        R.drawable.zan_head1,
                        "暴躁猫咪",
                        System.currentTimeMillis() - 133914,
                        "回复 乌龟：目前正在公司"
                    )
                )
            )
        )
        list.add(
            CircleBean(
                R.drawable.mine_head,
                "暴躁猫咪",
                System.currentTimeMillis() - 943432,
                "新年快乐22",
                R.drawable.circle_img,
                null,
                listOf(R.drawable.zan_head1, R.drawable.zan_head2),
                listOf(
                    CommentBean(
                        R.drawable.zan_head1,
                        "乌龟2",
                        System.currentTimeMillis() - 343432,
                        "加油2"
                    ),
                    CommentBean(
                        R.drawable.zan_head1,
                        "暴躁猫咪2",
                        System.currentTimeMillis() - 93914,
                        "回复 乌龟2：目前正在公司"
                    )
                )
            )
        )

        mAdapter.addItems(list, false)
    }

    private fun provideAdapter(): BaseAdapter<CircleBean> {
        // Binds one row of item_circle from bean t; the holder position is unused.
        return BaseAdapter(R.layout.item_circle) { holder, _, t ->
            val ivHead: ImageView = holder.get(R.id.iv_head)
            val nickName: TextView = holder.get(R.id.tv_nick)
            val createTime: TextView = holder.get(R.id.tv_time)
            val content: TextView = holder.get(R.id.tv_content)
            val zanSize: TextView = holder.get(R.id.tv_zan_size)
            val ivImg: ImageView = holder.get(R.id.iv_img)

            nickName.text = t.nickName
            createTime.text = TimeUtils.timeTransfer(t.createTime)
            content.text = t.content

            val options = RequestOptions()
            options
                .placeholder(R.drawable.user_head)
                .centerCrop()
                .circleCrop()
            // Avatar uses the user_head placeholder and is cropped to a circle.
            Glide.with(mActivity)
                .load(t.authorHeader)
                .apply(options)
                .into(ivHead)

            val imgOptions = RequestOptions()
            imgOptions
                .placeholder(R.drawable.circle_img)
                .centerCrop()
            // A non-empty imageUrl takes precedence, and otherwise the drawable resource in image
            // is shown.
            if (!t.imageUrl.isNullOrEmpty()) {
                Glide.with(this)
                    .load(t.imageUrl)
                    .apply(imgOptions)
                    .into(ivImg)
            } else {
                Glide.with(mActivity)
                    .load(t.image)
                    .apply(imgOptions)
                    .into(ivImg)
            }


            // A non-empty list shows its size plus 2 (two heads gives 4), while a null or empty
            // list shows a random value from 0 to 9.
            val zanNum = if (t.zanHeaderList.isNullOrEmpty()) {
                (Math.random() * 10).toInt()
            } else {
                (t.zanHeaderList?.size ?: 0) + 2
            }

            // Same rule with an offset of 3: the two sample comments show 5.
            val commentNum = if (t.commentList.isNullOrEmpty()) {
                (Math.random() * 10).toInt()
            } else {
                (t.commentList?.size ?: 0) + 3
            }

            holder.get<TextView>(R.id.tv_comment_size).text = "$commentNum"
            zanSize.text = "$zanNum"

            zanSize.setOnClickListener {
                // The count lives only in the TextView and is parsed back from it, so rebinding
                // the row recomputes it from the bean.
                val num = zanSize.text.toString().toInt()
                zanSize.text = "${num + 1}"
            }

        }
    }

    private var mPosition = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A returned post is inserted at index 0 so it appears first, and nothing changes if the
        // extra is missing.
        if (requestCode == 123 && resultCode == 321) {
            val bean = data?.getParcelableExtra<CircleBean>("CircleBean")
            bean?.let {
                list.add(0, it)
                mAdapter.addItems(list, false)
            }
        } else if (requestCode == 1122 && resultCode == 2211) {
            // Removes the entry recorded by the last item click, which assumes the list has not
            // been reordered since then.
            list.removeAt(mPosition)
            mAdapter.addItems(list, false)
        }
    }
}
