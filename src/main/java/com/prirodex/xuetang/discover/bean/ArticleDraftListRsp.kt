package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.main.bean.SimpleArticle

/**
 * One page of article drafts (/api/article/page with status 0).
 */
data class ArticleDraftListRsp(val data: ArticleDraftPage?) : ResultData()

data class ArticleDraftPage(val content: List<SimpleArticle>?)
