/*
 * Carries three nullable counts (lock, finish and expire) inside a Parcel. writeToParcel and
 * Creator.createFromParcel must write and read the same sequence of values.
 */
package com.prirodex.xuetang.videoClass.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A placeholder int is written first, followed by the counts below in declaration order.
 */
class InfostatisticsClass : Parcelable {

    var lockNum : Int? = 0

    var finishNum :Int? = 0

    var expireNum :Int? = 0

    override fun describeContents(): Int  = 0

    /**
     * writeValue stores a type tag with each value, so a null count is written out and later read
     * back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        //先写入一个占位值，再写入各字段
        out.writeInt(1)
        out.writeValue(lockNum)
        out.writeValue(finishNum)
        out.writeValue(expireNum)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InfostatisticsClass> = Creator()
    }
    class Creator : Parcelable.Creator<InfostatisticsClass> {
        override fun createFromParcel(parcel: Parcel): InfostatisticsClass {
           val  model = InfostatisticsClass()
            //读出占位值后依次读出各字段
             parcel.readInt()
            model.lockNum = parcel.readValue(Int::class.java.classLoader) as? Int
            model.finishNum = parcel.readValue(Int::class.java.classLoader) as? Int
            model.expireNum = parcel.readValue(Int::class.java.classLoader) as? Int
            return model
        }

        override fun newArray(size: Int): Array<InfostatisticsClass?> {
            return arrayOfNulls(size)
        }

    }
}
