/*
 * Holds one audio file's metadata and playback state, and makes it Parcelable so it can be passed
 * through a Parcel. writeToParcel and createFromParcel must handle the same fields in the same
 * order, or values are read into the wrong properties.
 */
package com.fenvidor.soundrecord.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 音频实体
 */
data class SoundBean(
    var name: String,//文件名称
    var filePath: String,//文件路径
    var createTime: Long,//创建时间
    var fileSize: Long,//文件大小
    var length: Long,//长度
    var playing: Int,//是否正在播放
    var currentPosition: Long//当前音频进度
) : Parcelable {
    /**
     * Rebuilds a bean by reading in the exact order writeToParcel writes: name, filePath,
     * createTime, fileSize, length, playing, currentPosition.
     */
    companion object CREATOR : Parcelable.Creator<SoundBean> {
        override fun createFromParcel(parcel: Parcel): SoundBean {
            // The !! throws if a null string was read; the writer only ever writes the non-null
            // name and filePath.
            return SoundBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SoundBean?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(filePath)
        parcel.writeLong(createTime)
        parcel.writeLong(fileSize)
        parcel.writeLong(length)
        parcel.writeInt(playing)
        parcel.writeLong(currentPosition)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
