package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * Response holding one page of a user's article and moment posts.
 */
class ArticleDynamicsParentBean : ResultData() {
    var data: Content? = null
}
