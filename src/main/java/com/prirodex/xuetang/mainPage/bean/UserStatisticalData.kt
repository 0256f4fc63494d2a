package com.prirodex.xuetang.mainPage.bean

/*
 * 用户统计数据
 */
class UserStatisticalData(
        var teacher_number: Int = 0,//老师数量
        var fans_number: Int = 0,//粉丝数量
        var parent_number: Int = 0,//家长数量
        var user_index_share_number: Int = 0,//用户主页分享数量
        var thumb_up_number: Int = 0,//点赞数量
        var user_index_access_number: Int = 0//用户主页浏览数量
)
