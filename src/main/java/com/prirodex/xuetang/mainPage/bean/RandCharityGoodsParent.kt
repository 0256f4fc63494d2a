/*
 * ResultData response whose data is a nullable list of RandCharityGoods, null until assigned.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class RandCharityGoodsParent : ResultData() {
    var data: ArrayList<RandCharityGoods>? = null
}
