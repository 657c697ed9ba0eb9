/*
 * Shows a full-width confirmation dialog in the centre of the screen. Cancel just closes it. Sure
 * runs the callback given to setSureListener and then closes it.
 */
package com.fenvidor.soundrecord.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.fenvidor.soundrecord.R

class DeleteDialog(mContext: Context) : BaseDialog(mContext, R.style.BaseDialog) {

    private var mSure: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_delete)
        val window = window
        if (window != null) {
            val params = window.attributes
            params.y = 0
            params.width = mContext.resources.displayMetrics.widthPixels
            window.setGravity(Gravity.CENTER)
            window.attributes = params
        }
        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        findViewById<View>(R.id.tv_sure).setOnClickListener {
            mSure?.invoke()
            dismiss()
        }
    }

    /**
     * Returns the dialog so the listener can be chained after construction.
     */
    fun setSureListener(sure: () -> Unit): DeleteDialog {
        mSure = sure
        return this
    }

    override fun onClick(v: View) {

    }
}
