/*
 * Adds the flower count to ResultData as a nullable string.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class FlowerNumberBean : ResultData() {
    //花朵数量
    var data: String? = null
}
