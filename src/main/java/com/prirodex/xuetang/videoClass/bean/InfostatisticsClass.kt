package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The counts below are never written to a parcel, so any unparceled copy always holds the defaults
 * of 0.
 */
class InfostatisticsClass : Parcelable {

    var lockNum : Int? = 0

    var finishNum :Int? = 0

    var expireNum :Int? = 0

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        //只写入一个占位值，各字段不参与序列化
        out.writeInt(1)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InfostatisticsClass> = Creator()
    }
    class Creator : Parcelable.Creator<InfostatisticsClass> {
        override fun createFromParcel(parcel: Parcel): InfostatisticsClass {
           val  model = InfostatisticsClass()
            //读出占位值后返回默认对象
             parcel.readInt()
            return model
        }

        override fun newArray(size: Int): Array<InfostatisticsClass?> {
            return arrayOfNulls(size)
        }

    }
}
