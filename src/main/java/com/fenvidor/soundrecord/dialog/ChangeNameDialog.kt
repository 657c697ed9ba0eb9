/*
 * Shows a centred, screen-wide dialog with one text field whose hint is the given title.
 * Confirming with non-empty text passes that text to the callback from setSureListener and closes
 * the dialog, while cancelling only closes it. The callback is read when confirm is tapped, so it
 * can be set any time before then.
 */
package com.fenvidor.soundrecord.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.utils.UIToast

class ChangeNameDialog(mContext: Context, var title: String) :BaseDialog(mContext,R.style.BaseDialog) {
    private var mSure: ((String) -> Unit)? = null
    /**
     * Returns this so it can be chained, e.g. ChangeNameDialog(ctx, "a").setSureListener {
     * }.show().
     */
    fun setSureListener(sure: ((String) -> Unit)?): ChangeNameDialog {
        mSure = sure
        return this
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_change_name)
        val window = window
        // Width is the screen width in pixels, with no vertical offset from the centre.
        window?.let {// 设置窗口大小位置重力
            val layoutParams = it.attributes
            layoutParams.y = 0
            layoutParams.width = mContext.resources.displayMetrics.widthPixels
            it.setGravity(Gravity.CENTER)
            it.attributes = layoutParams
        }
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        val mInputTitle: EditText = findViewById<EditText>(R.id.et_title)
        // The title is only a hint, so the field starts empty and the user must type a new name.
        mInputTitle.hint = title
        findViewById<View>(R.id.tv_sure).setOnClickListener {
            // With empty text, a toast is shown and the dialog stays open.
            if (mInputTitle.text.toString().isEmpty()) {
                UIToast.show(mContext, "请输入标题")
            }else{
                // If no listener was set, the dialog still closes and the text is dropped.
                mSure?.invoke(mInputTitle.text.toString())
                dismiss()
            }
        }
    }

    override fun onClick(v: View) {

    }

}
