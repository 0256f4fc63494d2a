/*
 * Response wrapper that adds a nullable list of RecommendBannerDataNew entries to ResultData.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class RecommendBannerParentBeanNew : ResultData() {
    var data: ArrayList<RecommendBannerDataNew>? = null
}
