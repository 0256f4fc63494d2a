package com.prirodex.xuetang.scholarshipCard.bean

/**
 *describe:刷新学堂卡数量
 */
class MineCardCountRefresh
