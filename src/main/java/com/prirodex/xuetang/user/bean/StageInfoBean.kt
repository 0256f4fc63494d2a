/*
 * Holds an integer stage id together with its stage name string.
 */
package com.prirodex.xuetang.user.bean

data class StageInfoBean(
    val stageId: Int,
    val stageName: String
)
