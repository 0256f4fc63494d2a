package com.prirodex.xuetang.main.bean

/**
 * Unlike RecommendBannerData, this is not Parcelable, and userInfo has no default, so every
 * construction must supply it.
 */
data class RecommendBannerDataNew(
    var id: Int? = null,
    var image: String? = null,   // 图片
    var newImage: String? = null,   // 图片
    var link: String? = null,   // 链接地址
    var type: Int? = null,   // 0,1:  1:网页，2：视频
    var create_at: Int? = null,
    var isScholarship: String? = "", //1.我要助学/0.没有
    var isPurchase: String? = "", //1.我要购买/0.没有
    var jumpType: Int? = null,   // 0：无动作    1：跳转h5   2：跳购买课程  3、课程列表详情； 4、图书列表；  5、图书详情
    /**
     * if jumpType = 3
     *   1  vip直播课列表
     *   2  点播课
     *   3  书籍
     *
     *     如果jumpType = 2，购买的点播课id
     *     如果jumpType = 6，vip直播课id,书籍id
     */
    var jumpValue: String? = "",
    var userInfo: UserInfoNew
)
