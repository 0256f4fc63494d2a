package com.prirodex.xuetang.flower.bean

/**
 * 刷新当前页面的bean
 */
class MonthPropagandaActiveRefresh
