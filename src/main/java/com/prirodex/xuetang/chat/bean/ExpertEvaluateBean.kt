package com.prirodex.xuetang.chat.bean

/**
 * 专家评价，总评数量，购买数量，和好评率
 */
class ExpertEvaluateBean(val count: Float? = 0F, val buyNum: String? = "", val appraiseRate: Float? = 0F)
