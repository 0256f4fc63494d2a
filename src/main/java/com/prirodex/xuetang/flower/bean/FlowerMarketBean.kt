package com.prirodex.xuetang.flower.bean

/*
 鲜花礼物
 */
data class FlowerMarketBean(val content: List<FlowerMarketContentBean>,
                            val first: Boolean,
                            val last: Boolean,
                            val number: Int,
                            val numberOfElements: Int,
                            val size: Int,
                            val totalElements: Int,
                            val totalPages: Int)
