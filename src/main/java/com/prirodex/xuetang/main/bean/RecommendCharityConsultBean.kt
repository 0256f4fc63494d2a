/*
 * ResultData response whose payload is a single RecommendCharityConsult in data.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class RecommendCharityConsultBean (val data: RecommendCharityConsult) : ResultData(){

}
