/*
 * Carries one banner entry and makes it an Android Parcelable: writeToParcel writes six fields in
 * a fixed order, and CREATOR rebuilds the object through the Parcel constructor, which reads them
 * back in the same order.
 */
package com.prirodex.xuetang.main.bean

import android.os.Parcel
import android.os.Parcelable

data class RecommendBannerData(
    var id: Int? = null,
    var image: String? = null,   // 图片
    var newImage: String? = null,   // 图片
    var link: String? = null,   // 链接地址
    var type: Int? = null,   // 0,1:  1:网页，2：视频
    var create_at: Int? = null,
    var isScholarship: String? = "", //1.我要助学/0.没有
    var isPurchase: String? = "" //1.我要购买/0.没有
) : Parcelable {
    // isScholarship and isPurchase are not parcelled and fall back to their defaults
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * The write order must match the Parcel constructor's read order; moving or adding a field
     * here alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null Int distinct, and the constructor's as? Int cast turns it back
        // into null.
        parcel.writeValue(id)
        parcel.writeString(image)
        parcel.writeString(newImage)
        parcel.writeString(link)
        parcel.writeValue(type)
        parcel.writeValue(create_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendBannerData> {
        override fun createFromParcel(parcel: Parcel): RecommendBannerData {
            return RecommendBannerData(parcel)
        }

        override fun newArray(size: Int): Array<RecommendBannerData?> {
            return arrayOfNulls(size)
        }
    }
}
