/*
 * Groups a year's month entries together with that year's number.
 */
package com.prirodex.xuetang.flower.bean

data class YearPropagandaFlowerBean(val monthList: List<MonthPropagandaFlowerBean>,
                                    val year: Int)
