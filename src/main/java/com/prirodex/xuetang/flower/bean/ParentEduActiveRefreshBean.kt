package com.prirodex.xuetang.flower.bean

/**
 * 刷新家教活动入口
 */
class ParentEduActiveRefreshBean {

}
