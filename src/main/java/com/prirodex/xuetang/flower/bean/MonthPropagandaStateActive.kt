/*
 * Holds one month's activity list with its check status, submit and check times, flower count and
 * reason, and lets it pass through an Android Parcel. writeToParcel puts the list size first, then
 * each PropagandaActive, then the scalar fields; createFromParcel reads back in that exact order,
 * so both must change together.
 */
package com.prirodex.xuetang.flower.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 月度宣传活动（带状态）
 */
data class MonthPropagandaStateActive(
        val monthActivityList: List<PropagandaActive>,
        val checkStatus: Int,
        val submitAt: String,
        val checkAt: String,
        val flowerNum: Int,
        val reason: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The leading count tells createFromParcel how many PropagandaActive entries precede the
        // scalar fields.
        dest.writeInt(monthActivityList.size)
        monthActivityList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(checkStatus)
        dest.writeString(submitAt)
        dest.writeString(checkAt)
        dest.writeInt(flowerNum)
        dest.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MonthPropagandaStateActive> {
        override fun createFromParcel(source: Parcel): MonthPropagandaStateActive {
            var size = source.readInt()
            var propaganda = ArrayList<PropagandaActive>(size)
            repeat(size) {
                propaganda.add(PropagandaActive.CREATOR.createFromParcel(source))
            }
            // Arguments follow write order; a null string read here throws rather than building
            // the object.
            return MonthPropagandaStateActive(propaganda, source.readInt(), source.readString()!!, source.readString()!!, source.readInt(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<MonthPropagandaStateActive?> {
            return arrayOfNulls(size)
        }
    }
}
