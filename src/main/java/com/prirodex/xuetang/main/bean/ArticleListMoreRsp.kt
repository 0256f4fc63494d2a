/*
 * A ResultData response whose data field carries one page of article entries.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ArticleListMoreRsp(val data: ArticleListMoreBean) : ResultData()
