package com.prirodex.xuetang.main.bean

/**
 * Open so other article types can extend it.
 */
open class SimpleArticle {
    var id: Long = 0
    var title: String = ""//文章标题
    var abstract_content: String = ""//摘要
    var content: String = ""//文章内容
    var cover_image: String = ""//封面图片
    var status: Int = 0//状态
    var cover_image_type: Int = 0//封面图片展示类型
    var sendHomePage: Int = 0//发送到首页
    var sendInfoPage: Int = 0//发送到资讯
    var keyword: String = ""//关键字
    var province: String = ""//用户省份
    var city: String = ""//用户城市
    var area: String = ""//用户地区
    /**
     * A val with an empty default, so it can never be reassigned after construction.
     */
    val code: String = ""//用户行政区划码
    var position: String? = ""//用户位置信息

    var permission_type: String = ""//查看范围

    var permissionTypeString = ""//查看范围的权限集合
    val sectionIdArray: MutableList<String> = mutableListOf()
    /**
     * Only this class can assign it; callers outside can only read it.
     */
    var updated_at: Long = 0
        private set
    var comment_option: Int = 0//评论选项
    /**
     * Defaults to 1, unlike the other numeric fields, which start at 0.
     */
    var comment_status: Int = 1//评论状态
    var original_link: String = ""//转载连接
    var sections: String = ""//资讯模块
}
