/*
 * Bottom sheet that shows a given text and lets the user copy it to the system clipboard. The text
 * is passed in at construction and written into the content view when the dialog is created.
 * Cancel and confirm both just dismiss, while the copy icon leaves the dialog open.
 */
package com.fenvidor.soundrecord.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenvidor.soundrecord.R
import com.fenvidor.soundrecord.utils.UIToast

/**
 * str is the text shown in the content view; as a val, it is fixed for the dialog's lifetime.
 */
class TransferSoundDialog(mContext: Context, val str: String) : BaseDialog(mContext, R.style.BaseDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_transfer)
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
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvContent.text = str

        val ivCopy = findViewById<ImageView>(R.id.iv_copy)
        ivCopy.setOnClickListener {
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            // 将文本内容放到系统剪贴板里。
            val clip = ClipData.newPlainText("Label", tvContent.text.toString())
            clipboard!!.setPrimaryClip(clip)
            // A confirmation toast appears after each copy, and the dialog stays open for further
            // taps.
            UIToast.show(mContext, "复制成功")
        }

        findViewById<View>(R.id.tv_sure).setOnClickListener {
            dismiss()
        }

    }

    override fun onClick(v: View?) {

    }

}
