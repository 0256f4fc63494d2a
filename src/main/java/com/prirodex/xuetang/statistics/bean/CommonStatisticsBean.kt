/*
 * A Parcelable holder for a set of statistics values, each kept as a nullable String that defaults
 * to empty. writeToParcel writes the 24 fields in constructor order. CREATOR.createFromParcel
 * reads them back by position straight into the constructor, so a parcel round trip restores every
 * value.
 */
package com.prirodex.xuetang.statistics.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * All values are String? rather than numeric types, so the bean carries whatever text it is given
 * without parsing it.
 */
class CommonStatisticsBean(
        //开播场次
        var liveNum: String? = "",
        //课程收藏
        var articleCollection: String? = "",
        //总学习时长
        var learnTime: String? = "",
        //购买课程
        var buyNum: String? = "",
        //累计读文/直播
        var articleNum: String? = "",
        //订单数
        var orderNum: String? = "",
        //我新收获的星星
        var newStarNum: String? = "",
        //入学天数
        var joinDays: String? = "",
        //上传短视频数量
        var videoNum: String? = "",
        //新增关注数
        var newCaredNum: String? = "",
        //评论数量
        var commentNum: String? = "",
        //直播通过数
        var passLiveNum: String? = "",
        //提现余额
        var balance: String? = "",
        //已浏览读文
        var readNum: String? = "",
        //已学习课程
        var learnNum: String? = "",
        //发布动态数量
        var dynamicNum: String? = "",
        //子女累计读文
        var childrenDynamicNum: String? = "",
        //他们新读动态
        var childrenDynamicReadNum: String? = "",
        //他们新获星星
        var childrenDynamicStarNum: String? = "",
        //子女他们新回复
        var childrenDynamicCommentNum: String? = "",
        // 入学年限
        var inNum: String? = "",
        // 星星数量
        var starNum: String? = "",
        // 已读读文/动态数量
        var readedNum: String? = "",
        //连续学习天数
        var continuousLearn:String?="") : Parcelable {
    /**
     * A null field survives the round trip: writeString records null and readString returns it, so
     * the empty-string constructor default is not applied when unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(liveNum)
            writeString(articleCollection)
            writeString(learnTime)
            writeString(buyNum)
            writeString(articleNum)
            writeString(orderNum)
            writeString(newStarNum)
            writeString(joinDays)
            writeString(videoNum)
            writeString(newCaredNum)
            writeString(commentNum)
            writeString(passLiveNum)
            writeString(balance)
            writeString(readNum)
            writeString(learnNum)
            writeString(dynamicNum)
            writeString(childrenDynamicNum)
            writeString(childrenDynamicReadNum)
            writeString(childrenDynamicStarNum)
            writeString(childrenDynamicCommentNum)
            writeString(inNum)
            writeString(starNum)
            writeString(readedNum)
            // Adding a field needs a constructor parameter, a write here at the matching position
            // and one more readString in createFromParcel. A mismatch shifts every later value.
            writeString(continuousLearn)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR because the Android Parcelable runtime looks up that static field to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<CommonStatisticsBean> {
        override fun createFromParcel(parcel: Parcel): CommonStatisticsBean {
            // 读取顺序与 writeToParcel 的写入顺序一致
            return CommonStatisticsBean(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns a null-filled array of the requested size for parcelable arrays.
         */
        override fun newArray(size: Int): Array<CommonStatisticsBean?> {
            return arrayOfNulls(size)
        }
    }
}
