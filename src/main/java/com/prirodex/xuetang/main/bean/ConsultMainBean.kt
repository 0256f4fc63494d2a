/*
 * Response bean that extends ResultData and carries ConsultMainContent in its data field.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.common.bean.ResultData

data class ConsultMainBean(val data: ConsultMainContent) : ResultData()
