/*
 * Builds the profile screen and routes taps on its rows and head image through one onClick switch
 * keyed by view id. Feedback, privacy and the head image each open their own activity, the clear
 * and about rows only show a toast, and logout and withdraw both open LoginActivity and finish the
 * hosting activity.
 */
package com.fenvidor.soundrecord.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.activity.FeedbackActivity
import com.fenvidor.soundrecord.activity.LoginActivity
import com.fenvidor.soundrecord.activity.UserInfoActivity
import com.fenvidor.soundrecord.activity.WebviewActivity
import com.fenvidor.soundrecord.base.BaseFragment
import com.fenvidor.soundrecord.utils.UIToast

class MineFragment : BaseFragment(), View.OnClickListener {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate: View =
            inflater.inflate(R.layout.fragment_mine, container, false)
        initView(inflate)
        return inflate
    }


    private fun initView(inflate: View) {
        inflate.findViewById<TextView>(R.id.tv_feedback).setOnClickListener(this)
        inflate.findViewById<TextView>(R.id.tv_clear).setOnClickListener(this)
        inflate.findViewById<TextView>(R.id.tv_about).setOnClickListener(this)
        inflate.findViewById<TextView>(R.id.tv_privacy).setOnClickListener(this)
        inflate.findViewById<TextView>(R.id.tv_logout).setOnClickListener(this)
        inflate.findViewById<TextView>(R.id.tv_withdraw).setOnClickListener(this)

        inflate.findViewById<ImageView>(R.id.iv_head).setOnClickListener(this)
    }

    /**
     * v is nullable; a null view or an id not in this list falls to the empty else branch.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_feedback -> {
                //意见反馈
                startActivity(Intent(mActivity, FeedbackActivity::class.java))
            }

            R.id.tv_clear -> {
                //清理
                UIToast.show(mActivity, "清理成功")
            }

            R.id.tv_about -> {
                //关于
                UIToast.show(mActivity, "1.01版本")
            }

            R.id.tv_privacy -> {
                //隐私政策
                startActivity(Intent(mActivity, WebviewActivity::class.java))
            }

            R.id.tv_logout -> {
                //退出登录
                startActivity(Intent(mActivity, LoginActivity::class.java))
                // Finishing the host after starting the login screen takes it off the back stack,
                // so back from login does not return here.
                mActivity.finish()
            }

            // Takes the same steps as tv_logout: open LoginActivity and finish the host.
            R.id.tv_withdraw -> {
                //注销
                startActivity(Intent(mActivity, LoginActivity::class.java))
                mActivity.finish()
            }

            R.id.iv_head -> {
                //详情
                startActivity(Intent(mActivity, UserInfoActivity::class.java))
            }
            else -> {}
        }

    }
}
