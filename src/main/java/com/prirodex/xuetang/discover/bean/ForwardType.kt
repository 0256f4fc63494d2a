package com.prirodex.xuetang.discover.bean

/**
 * 转发分享 model
 */
class ForwardType {
    companion object {
        const val TYPE_DEFAULT = 0 //默认

        const val TYPE_ARTICLE = 2 //文章(图片、视频)
        const val TYPE_COURSE_VIDEO = 3 //课程(视频)
        const val TYPE_COURSE_LIVE = 4 //课程(直播)
        const val TYPE_COURSE_SCHOLARSHIP = 5 //课程(奖学金)
        const val TYPE_SHARE_MOMENT = 6 //转发分享

        /**
         * Shared types 7 to 10 follow 2 to 5 in order, so each shared kind equals its plain kind
         * plus 5.
         */
        const val TYPE_SHARED_ARTICLE = 7 //被分享文章
        const val TYPE_SHARED_COURSE_VIDEO = 8 //被分享课程(视频)
        const val TYPE_SHARED_COURSE_LIVE = 9 //被分享课程(直播)
        const val TYPE_SHARED_COURSE_SCHOLARSHIP = 10 //被分享课程(奖学金)
    }
}
