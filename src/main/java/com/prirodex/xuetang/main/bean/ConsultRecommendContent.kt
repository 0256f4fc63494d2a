/*
 * Wraps the list of ConsultRecommendExpert records in a single content field.
 */
package com.prirodex.xuetang.main.bean

data class ConsultRecommendContent(val content: List<ConsultRecommendExpert>)
