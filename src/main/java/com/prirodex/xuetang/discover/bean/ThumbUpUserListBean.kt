package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * Description:点赞列表
 */
data class ThumbUpUserListBean(
        var data:ThumbUpUserListData):ResultData()
