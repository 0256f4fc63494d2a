/*
 * Integer layout codes for moment list items, plus a lookup that uses a stored layoutType when one
 * is set. Otherwise it derives the code from video and image strings. Codes 12 to 20 line up with
 * a forward_type plus 10 in MomentMultiEntity.
 */
package com.prirodex.xuetang.discover.bean

import android.text.TextUtils

class MomentLayoutType {
    companion object {

        const val TYPE_NONE = 0//圈子类型
        const val TYPE_PIC_1 = 1
        const val TYPE_PIC_BIG = 2
        const val TYPE_PIC_MULTI = 3
        const val TYPE_VIDEO = 4

        const val TYPE_ARTICLE = 12//圈子类型（内容）
        const val TYPE_COURSE_VIDEO = 13
        const val TYPE_COURSE_LIVE = 14
        const val TYPE_COURSE_SCHOLARSHIP = 15
        const val TYPE_SHARE_MOMENT = 16
        const val TYPE_SHARED_ARTICLE = 17
        const val TYPE_SHARED_COURSE_VIDEO = 18
        const val TYPE_SHARED_COURSE_LIVE = 19
        const val TYPE_SHARED_COURSE_SCHOLARSHIP = 20

        const val TYPE_FAMOUS_SCHOOL = 21//圈子类型(名校中心)
        const val MATCHING_CONSULT_EXPERT = 22//圈子类型(匹配名师)

        /**
         * A stored non-null, non-zero layoutType wins. Otherwise the media strings decide, so a
         * moment with layoutType 0 and one image gets TYPE_PIC_1.
         */
        fun getLayoutTypeByMoment(moment: MomentInfoRsp): Int {
            return if (moment.layoutType != null && moment.layoutType != TYPE_NONE) {
                moment.layoutType!!
            } else {
                getLayoutTypeByImageVideo(moment.video, moment.image)
            }
        }

        /**
         * Video takes precedence over images. A comma in the image string means several images, so
         * "a.jpg,b.jpg" gives TYPE_PIC_MULTI. With both strings null or empty, the result stays
         * TYPE_NONE.
         */
        fun getLayoutTypeByImageVideo(video: String?, image: String?): Int {
            var layoutType = TYPE_NONE
            if (!TextUtils.isEmpty(video)) {
                //视频
                layoutType = TYPE_VIDEO
            } else if (!TextUtils.isEmpty(image)) {
                //图片
                layoutType = if (image!!.contains(",")) {
                    //多张图片
                    TYPE_PIC_MULTI
                } else {
                    //单张图片
                    TYPE_PIC_1
                }
            }
            return layoutType
        }
    }
}
