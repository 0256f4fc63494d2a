/*
 * Holds an order list response as ResultData with a nullable list of ArticleBean items.
 */
package com.prirodex.xuetang.order.orderList.model

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.main.bean.ArticleBean
import java.util.ArrayList

/**
 * 订单列表实体类
 */
class OrderListEntity : ResultData() {


    var data: ArrayList<ArticleBean>? = null

    data class OrderListInfo(val payAt: String)

}
