/*
 * Shows one CircleBean passed in the intent extra "CircleBean": the author's head image, nickname,
 * time, text and picture, a horizontal strip of like avatars and a vertical list of comments.
 * initView reads the bean and binds the header views. If both lists are null or empty, it hides
 * the whole like/comment block. Otherwise it attaches the two lazily built adapters in
 * initAdapter, fills them in setData, and hides whichever strip has no entries. The top-right menu
 * opens a share/delete dialog: sharing sends the picture and text through a chooser, and
 * confirming delete returns result code 2211 and closes the screen.
 */
package com.fenvidor.soundrecord.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gt.sleepaid.adapter.BaseAdapter
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.bean.CircleBean
import com.fenvidor.soundrecord.bean.CommentBean
import com.fenvidor.soundrecord.dialog.DeleteDialog
import com.fenvidor.soundrecord.dialog.ShareAndDeleteDialog
import com.fenvidor.soundrecord.utils.FileUtil
import com.fenvidor.soundrecord.utils.TimeUtils
import com.fenvidor.soundrecord.utils.UIToast

import java.io.File

class CircleDetailActivity : AppCompatActivity() {
    /**
     * Both adapters are built on first access, which happens in initAdapter, so when both lists
     * are empty neither adapter is ever created.
     */
    private val mZanAdapter by lazy { zanProvideAdapter() }             //点赞头像集合adapter
    private val mCommentAdapter by lazy { commentProvideAdapter() }     //评论头像集合adapter
    private var circleBean: CircleBean? = null
    private var zanRecycler: RecyclerView? = null
    private var commentRecycler: RecyclerView? = null
    /**
     * These are copies of the bean's lists that setData hands to the adapters; each Int is passed
     * straight to Glide.load, which treats an Int as a drawable resource id.
     */
    private val zanlist = mutableListOf<Int>()
    private val commentlist = mutableListOf<CommentBean>()
    //----------------------------onCreate----------------------------//
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_detail)
        initView()
    }
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Without the extra the method toasts and returns before any listener is set, so even the
        // back button has no click handler and the views stay unbound.
        circleBean = intent.getParcelableExtra("CircleBean")
        if (null == circleBean) {
            UIToast.show(this, "参数错误")
            return
        }
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.iv_more).apply {
            visibility = View.VISIBLE
            // This listener is set only after the null check, which is what lets shareFile use
            // circleBean!! without failing.
            setOnClickListener { showShareDialog() }
        }
        val ivHead = findViewById<ImageView>(R.id.iv_head)
        findViewById<TextView>(R.id.tv_nick).apply { text = circleBean!!.nickName }
        findViewById<TextView>(R.id.tv_time).also{ it.text = TimeUtils.timeTransfer(circleBean!!.createTime) }
        findViewById<TextView>(R.id.tv_content).apply { text = circleBean!!.content }
        zanRecycler = findViewById(R.id.zan_recycler)                   //点赞用户集合
        commentRecycler = findViewById(R.id.comment_recycler)           //评论用户信息集合
        val ivImg = findViewById<ImageView>(R.id.iv_img)                //图片
        val llZanComment = findViewById<LinearLayout>(R.id.ll_zan_comment)  //点赞评论装载
        val llZan = findViewById<LinearLayout>(R.id.ll_zan)             //点赞头像荧光棒
        val llComment = findViewById<LinearLayout>(R.id.ll_comment)     //评论头像荧光棒
        RequestOptions().placeholder(R.drawable.user_head).centerCrop().circleCrop().also { options ->
            Glide.with(this).load(circleBean!!.authorHeader).apply(options).into(ivHead)
        }
        RequestOptions().placeholder(R.drawable.circle_img).centerCrop().also { options ->
            if (circleBean!!.imageUrl?.isNotEmpty() == true) {
                Glide.with(this).load(circleBean!!.imageUrl).apply(options).into(ivImg)
            } else {
                Glide.with(this).load(circleBean!!.image).apply(options).into(ivImg)
            }
        }
        //点赞评论集合为空，点赞评论隐藏
        if (null == circleBean?.zanHeaderList || circleBean?.zanHeaderList?.isEmpty() == true) {
            if (null == circleBean?.commentList || circleBean?.commentList?.isEmpty() == true) {
                llZanComment.visibility = View.GONE
                return
            }
        }
        initAdapter()           //初始化adapter
        setData()               //填充数据
        //点赞集合为空，荧光棒条隐藏
        if (null == circleBean?.zanHeaderList || circleBean?.zanHeaderList?.isEmpty() == true) {
            llZan.visibility = View.GONE
        }
        //评论集合为空，荧光棒条隐藏
        if (null == circleBean?.commentList || circleBean?.commentList?.isEmpty() == true) {
            llComment.visibility = View.GONE
        }
    }
    /**
     * 分享对话框
     */
    private fun showShareDialog() {
        ShareAndDeleteDialog(this).setShareListener {       //分享
            shareFile()
        }.setDeleteListener {                               //删除
            showDeleteDialog()
        }.show()
    }
    /**
     * 删除对话框
     */
    private fun showDeleteDialog() {
        DeleteDialog(this).setSureListener { //确定删除
            // Nothing is deleted in this screen; result code 2211 is the only signal the caller
            // gets that delete was confirmed.
            setResult(2211)
            finish()
        }.show()
    }
    /**
     * 分享文件（带文本）
     */
    private fun shareFile() {
        // A non-empty imageUrl is treated as a local file path and turned into a content URI with
        // the authority packageName + ".fileProvider". FileProvider throws
        // IllegalArgumentException if that path is outside the configured roots. Otherwise the
        // image resource goes through FileUtil, and a null image makes !! throw.
        val shareUri = if (circleBean!!.imageUrl?.isNotEmpty() == true) {
            FileProvider.getUriForFile(
                this, applicationContext.packageName
                        + ".fileProvider", File(circleBean?.imageUrl!!)
            )
        } else {
            FileUtil.getUriFromResId(this, circleBean?.image!!)
        }
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            // With a URI the intent is sent as an image with the text attached as well; a null URI
            // falls back to a text-only share. EXTRA_TEXT is set in both cases.
            if (shareUri != null) {
                putExtra(Intent.EXTRA_STREAM, shareUri)
                type = "image/*"
                putExtra("sms_body", circleBean?.content)    //提供文本
            } else {
                type = "text/plain"
            }
            putExtra(Intent.EXTRA_TEXT, circleBean?.content)
        }
        startActivity(Intent.createChooser(shareIntent,"分享"))     //选择应用分享

    }
    //----------------------------点赞+评论 adapter----------------------------//
    /**
     * 初始化adapter
     */
    private fun initAdapter() {
        //----------------------------点赞----------------------------//
        StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL).also {
            zanRecycler?.layoutManager = it
        }
        zanRecycler?.adapter = mZanAdapter
        mZanAdapter.setItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClickListener(view: View, position: Int) {
                // The intent carries no extras, and the clicked position is not used.
                val intent = Intent(this@CircleDetailActivity, UserDetailActivity::class.java)
                startActivity(intent)
            }
        })
        //----------------------------评论----------------------------//
        StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL).also {
            commentRecycler?.layoutManager = it
        }
        commentRecycler?.adapter = mCommentAdapter
        mCommentAdapter.setItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClickListener(view: View, position: Int) {
            }
        })
    }
    /**
     * 填充数据
     */
    private fun setData() {
        // The lists are cleared first, so calling setData again replaces the copies instead of
        // appending duplicates of the bean's lists.
        zanlist.clear()
        commentlist.clear()
        // Each list is checked on its own; an empty one skips addItems and leaves its adapter with
        // no items.
        if (null != circleBean?.zanHeaderList && circleBean?.zanHeaderList?.isNotEmpty() == true) {
            zanlist.addAll(circleBean?.zanHeaderList!!)
            mZanAdapter.addItems(zanlist, false)
        }
        if (null != circleBean?.commentList && circleBean?.commentList?.isNotEmpty() == true) {
            commentlist.addAll(circleBean?.commentList!!)
            mCommentAdapter.addItems(commentlist, false)
        }
    }
    /**
     * 提供 点赞 adapter
     */
    private fun zanProvideAdapter() =
        BaseAdapter<Int>(R.layout.item_header,
            { holder, position, bean ->
                RequestOptions().placeholder(R.drawable.user_head).centerCrop().circleCrop().also { options ->
                    Glide.with(this).load(bean).apply(options).into(holder.get<ImageView>(R.id.iv_head))
                }
            })
    /**
     * 提供 评论 adapter
     */
    private fun commentProvideAdapter() =
        BaseAdapter<CommentBean>(R.layout.item_comment,
            { holder, position, bean ->
                RequestOptions().placeholder(R.drawable.user_head).centerCrop().circleCrop().also { options ->
                    Glide.with(this).load(bean.commentHeader).apply(options).into(holder.get<ImageView>(R.id.iv_head))
                }
                holder.get<TextView>(R.id.tv_nick).text = bean.commentNickName
                // Android's DateFormat.format applies the pattern to commentCreateTime, giving
                // year/month/day followed by 24-hour hours and minutes.
                holder.get<TextView>(R.id.tv_date).text = DateFormat.format(
                    "yyyy/MM/dd HH:mm",
                    bean.commentCreateTime
                ).toString()
                holder.get<TextView>(R.id.tv_comment_content).text = bean.commentContent
            })
}
