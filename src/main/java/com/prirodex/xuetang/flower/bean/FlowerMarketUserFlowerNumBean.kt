/*
 * Pairs a total flower count with a grade string.
 */
package com.prirodex.xuetang.flower.bean

data class FlowerMarketUserFlowerNumBean(val flowerAllCount: Int,
                                         val flowerGrade: String//S X A
)
