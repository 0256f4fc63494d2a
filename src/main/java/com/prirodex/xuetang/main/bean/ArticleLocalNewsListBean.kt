/*
 * A ResultData response whose nullable data holds the local news article list.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ArticleLocalNewsListBean(var data:ArticleLocalNewsData?=null):ResultData()
