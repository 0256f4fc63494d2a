/*
 * Holds one page of liking users with paging data (page number, page size, totals, first and last
 * flags), plus the ResultData fields.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ThumbUpUserListData(
        //点赞用户
        var content:List<ThumbUpUserBean>,
        val first:Boolean,
        val last:Boolean,
        val number:Int,
        var numberOfElements:Int,
        val size: Int,
        val  totalElements:Int,
        val totalPages:Int) :ResultData()
