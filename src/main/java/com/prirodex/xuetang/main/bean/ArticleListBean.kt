package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * Response holding one page of articles.
 */
class ArticleListBean : ResultData() {
    val data: MutableList<ArticleListData>? = null
}
