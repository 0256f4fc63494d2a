/*
 * Wraps one ArticleListData as the data payload of a ResultData response.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.main.bean.ArticleListData

data class ArticleDetailBean(val data: ArticleListData):ResultData()
