/*
 * Holds one circle post (author header, nick name, time, text, optional image and image URL, lists
 * of header ids and comments) and moves it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Each nullable int or
 * list is preceded by a 1/0 presence flag, and each list also carries its size. Comments are
 * written by CommentBean's own writeToParcel and read back by its CREATOR, so the two layouts must
 * stay in step.
 */
package com.fenvidor.soundrecord.bean

import android.os.Parcel
import android.os.Parcelable

data class CircleBean(
    var authorHeader: Int,
    var nickName: String,
    var createTime: Long,
    var content: String,
    var image: Int?,
    var imageUrl: String?,
    var zanHeaderList: List<Int>?,
    var commentList: List<CommentBean>?
) : Parcelable {
    class Creator : Parcelable.Creator<CircleBean> {
        override fun createFromParcel(parcel: Parcel): CircleBean {
            val authorHeader = parcel.readInt()
            // The !! throws if null was read, but nickName is non-null, so the writer never writes
            // null.
            val nickName = parcel.readString()!!
            val createTime = parcel.readLong()
            val content = parcel.readString()!!
            // For example, image 5 is read as flag 1 then 5; a null image is read as a lone 0.
            val image = if (parcel.readInt() != 0) parcel.readInt() else null
            val imageUrl = parcel.readString()
            // For example, [3, 7] is read as 1, 2, 3, 7. An empty list reads as 1, 0 and comes
            // back empty, not null.
            val zanHeaderList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = mutableListOf<Int>()
                for (i in 0 until size) {
                    list.add(parcel.readInt())
                }
                list
            } else null
            val commentList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = mutableListOf<CommentBean>()
                for (i in 0 until size) {
                    // Each comment consumes exactly the int, string, long and string that
                    // CommentBean writes.
                    list.add(CommentBean.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            return CircleBean(
                authorHeader, nickName, createTime, content,
                image, imageUrl, zanHeaderList, commentList
            )
        }

        override fun newArray(size: Int): Array<CircleBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleBean> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authorHeader)
        parcel.writeString(nickName)
        parcel.writeLong(createTime)
        parcel.writeString(content)
        if (image != null) {
            parcel.writeInt(1)
            parcel.writeInt(image!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(imageUrl)
        if (zanHeaderList != null) {
            parcel.writeInt(1)
            parcel.writeInt(zanHeaderList!!.size)
            zanHeaderList!!.forEach { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        if (commentList != null) {
            parcel.writeInt(1)
            parcel.writeInt(commentList!!.size)
            commentList!!.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }
}
