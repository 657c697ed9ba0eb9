/*
 * Shows share, delete and cancel in the same full-width bottom placement as the other dialogs.
 * Callbacks are set through the chained setters. Share and delete each run theirs if present and
 * then dismiss; cancel only dismisses.
 */
package com.fenvidor.soundrecord.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.fenvidor.soundrecord.R

/**
 * Bottom sheet with share, delete and cancel.
 */
class ShareAndDeleteDialog(mContext: Context): BaseDialog(mContext, R.style.BaseDialog) {
    /**
     * Both callbacks are optional; while one is unset, its tap acts as a plain dismiss.
     */
    private var mShare: (()->Unit)? = null
    private var mDelete: (()->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_delete)
        val dialogWindow = window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            //控制所显示的位置
            params.y = 0
            params.width = mContext.resources.displayMetrics.widthPixels
            dialogWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            dialogWindow.attributes = params
        }

        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            mShare?.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            mDelete?.invoke()
            dismiss()
        }

        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns this so it can be chained with setDeleteListener before show.
     */
    fun setShareListener(share:(()->Unit)): ShareAndDeleteDialog {
        this.mShare = share
        return this
    }

    fun setDeleteListener(delete:(()->Unit)): ShareAndDeleteDialog {
        this.mDelete = delete
        return this
    }

    override fun onClick(v: View?) {

    }
}
