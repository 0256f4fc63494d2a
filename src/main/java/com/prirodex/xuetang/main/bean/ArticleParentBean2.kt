/*
 * A ResultData response whose data is an ArrayList of ArticleBean2, null until assigned.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

import java.util.ArrayList

class ArticleParentBean2:ResultData() {
    var data: ArrayList<ArticleBean2>? = null
}
