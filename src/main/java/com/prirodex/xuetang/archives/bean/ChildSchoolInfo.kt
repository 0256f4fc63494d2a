/*
 * Moves a possibly null list of RollNew objects through a Parcel. writeToParcel writes a presence
 * flag, then the count, then each element with RollNew's own writer, and CREATOR reads those
 * values back in the same order.
 */
package com.prirodex.xuetang.archives.bean

import android.os.Parcel
import android.os.Parcelable

class ChildSchoolInfo(val rolls: List<RollNew>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 and then 0, so the reader can tell the
        // two apart.
        if (rolls == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rolls.size)
            rolls.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<ChildSchoolInfo> {
        override fun createFromParcel(parcel: Parcel): ChildSchoolInfo {
            // a leading 0 marks a null list, otherwise the size follows
            val flag = parcel.readInt()
            // For example, a two-element list arrives as 1, 2 and then two RollNew payloads.
            val mutableListOf = if (flag==0)null else mutableListOf<RollNew>()
            if (flag!=0) {
                val size = parcel.readInt()
                for (i in 0 until size){
                    // The !! holds because the list is created whenever the flag is nonzero.
                    mutableListOf!!.add(RollNew.CREATOR.createFromParcel(parcel))
                }
            }
            return ChildSchoolInfo(mutableListOf)
        }

        override fun newArray(size: Int): Array<ChildSchoolInfo?> {
            return arrayOfNulls(size)
        }
    }


}
