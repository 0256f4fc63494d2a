/*
 * Wraps an optional ConfigBean in a ResultData subtype, so data may be null.
 */
package com.prirodex.xuetang.common.bean

data class OperationDialogConfig(val data : ConfigBean?) : ResultData()
