/*
 * Response bean that extends ResultData and nests ConsultRecommendContent, with its
 * ConsultRecommendExpert list, under data.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ConsultRecommendExpertBean(val data: ConsultRecommendContent) : ResultData()
