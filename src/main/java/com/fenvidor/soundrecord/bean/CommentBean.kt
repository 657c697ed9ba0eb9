/*
 * Holds a comment's header, nick name, time and text. writeToParcel writes them as int, string,
 * long and string, and the Creator reads them back in the same order. CircleBean stores these
 * records inline in its own parcel.
 */
package com.fenvidor.soundrecord.bean

import android.os.Parcel
import android.os.Parcelable

data class CommentBean(
    var commentHeader: Int,
    var commentNickName: String,
    var commentCreateTime: Long,
    var commentContent: String
) : Parcelable {
    class Creator : Parcelable.Creator<CommentBean> {
        override fun createFromParcel(parcel: Parcel): CommentBean {
            // The argument order must match the writes below. A null string would throw at !!.
            return CommentBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommentBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentBean> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentHeader)
        parcel.writeString(commentNickName)
        parcel.writeLong(commentCreateTime)
        parcel.writeString(commentContent)
    }
}
