/*
 * A ResultData response whose data is an ArrayList of ArticleBean, null until assigned.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class ArticleParentBean:ResultData() {
    var data: ArrayList<ArticleBean>? = null
}
