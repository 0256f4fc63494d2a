/*
 * Requests one page of scholarship-type courses (courseType "1") from API_VIDEO_COURSE and adds
 * filter parameters only when the caller sets them. Selected day-range positions are turned into
 * day counts by getCourseCycle and joined into one comma-separated strDays value. The model keeps
 * no state between calls.
 */
package com.prirodex.xuetang.videoClass.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean

import java.util.LinkedList

class ScholarCourseListModel : BaseModel() {
    /**
     * The defaults mean "no filter": empty price strings and a priceDown of -1 leave their
     * parameters out. Because mSelectCourseDays and iResponseView have no defaults, a caller who
     * relies on the earlier defaults must pass them by name.
     */
    fun getScholarshipCourseList(pager: Int = 1,
                                 heightPrice: String = "", lowPrice: String = "",
                                 mSelectCourseDays: LinkedList<Int>?,
                                 priceDown: Int = -1,
                                 iResponseView: IResponseView<HomeVideoCourseParent1Bean>) {
        val params = RequestParams().setUrl(GlobalUrl.API_VIDEO_COURSE)
            .addParams("page", pager)
            .addParams("limit", 10)
            .addParams("commonOrder", 1)
            .addParams("courseType","1")//1  奖学课程类型筛选

            .setMethod(RequestMethod.POST)
            .setOnResponseClass(HomeVideoCourseParent1Bean::class.java)
            .setOnResponse(iResponseView)
        // For example, positions [0, 3, 5] build "1,7,30,", and the trailing comma is then removed
        // to give strDays "1,7,30". A null or empty list sends no strDays. A position outside
        // 0..12 adds an empty entry, so [0, 13] gives "1,".
        if (mSelectCourseDays != null && mSelectCourseDays.isNotEmpty()) {
            val builder = StringBuilder()
            for (day in mSelectCourseDays) {
                builder.append(getCourseCycle(day) + ",")
            }
            builder.deleteCharAt(builder.length - 1) // 去掉最后一个逗号
            params.addParams("strDays", builder.toString())
        }
        if (priceDown != -1) {
            params.addParams("orderByPrice", priceDown)
        }
        if (lowPrice.isNotEmpty()) {
            params.addParams("minPrice", lowPrice)
        }
        if (heightPrice.isNotEmpty()) {
            params.addParams("maxPrice", heightPrice)
        }
        params.request()
    }

    /**
     * Maps a list position from 0 to 12 to a day-count string, so 4 gives "15"; any other position
     * gives "".
     */
    private fun getCourseCycle(position: Int): String {
        val cycle: String
        cycle = when (position) {
            0 -> "1"
            1 -> "3"
            2 -> "5"
            3 -> "7"
            4 -> "15"
            5 -> "30"
            6 -> "60"
            7 -> "90"
            8 -> "150"
            9 -> "180"
            10 -> "365"
            11 -> "730"
            12 -> "1095"
            else -> ""
        }
        return cycle
    }


}
