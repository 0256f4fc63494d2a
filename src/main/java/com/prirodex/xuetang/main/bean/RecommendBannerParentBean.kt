/*
 * Response wrapper that adds a nullable list of banner entries to ResultData.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class RecommendBannerParentBean : ResultData() {
    var data: ArrayList<RecommendBannerData>? = null
}
