package com.prirodex.xuetang.user.bean

/**
 * 刷新发起问诊红点
 *
 */
class LaunchConsultDotRefresh
