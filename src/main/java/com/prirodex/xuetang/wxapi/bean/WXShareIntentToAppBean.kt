package com.prirodex.xuetang.wxapi.bean

/**
 * type and id are non-null; batchId alone has a default.
 */
data class WXShareIntentToAppBean(
    val type: Int,
    val cardId: String?, //cardID
    val cardDefinitionId: String?, //卡券模板ID
    val availableNum: Int?, //可用卡券数量
    val fetchType: Int?, //接口来源
    val batchId: String? = "", //批次id
    val roleType: Int?, // 角色类型
    val defaultRoleType: Int?, // 默认角色类型
    val is_child: Boolean?, // 是否是子账号过来的
    val id: String //答题id
)
