/*
 * Full-width dialog pinned to the bottom of the screen, offering take-photo, pick-picture and
 * cancel. Callers register callbacks through the chained setters before the user taps. Each option
 * tap runs its callback if one is set and then dismisses the dialog; cancel only dismisses.
 */
package com.fenvidor.soundrecord.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.fenvidor.soundrecord.R

class PhotoSelectDialog(mContext: Context): BaseDialog(mContext, R.style.BaseDialog) {
    /**
     * Runs on the take-photo tap; while null, that tap only closes the dialog.
     */
    private var mTakePhoto: (()->Unit)? = null
    private var mSelect: (()->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_photo_select)
        val dialogWindow = window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            //控制所显示的位置
            params.y = 0
            // Width comes from the screen's pixel width so the sheet spans the whole display, and
            // the gravity pins it to the bottom edge.
            params.width = mContext.resources.displayMetrics.widthPixels
            dialogWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            // Assigning the attributes back is what applies the changed y and width to the window.
            dialogWindow.attributes = params
        }

        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            // The field is read at tap time, so a listener set after show still takes effect if it
            // is set before the tap.
            mTakePhoto?.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_pic).setOnClickListener {
            mSelect?.invoke()
            dismiss()
        }

        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained with setSelectPicListener and show.
     */
    fun setTakePhotoListener(takephoto:(()->Unit)): PhotoSelectDialog {
        this.mTakePhoto = takephoto
        return this
    }

    fun setSelectPicListener(select:(()->Unit)): PhotoSelectDialog {
        this.mSelect = select
        return this
    }

    override fun onClick(v: View?) {

    }
}
