/*
 * Order record with expert and asker IDs and names, which default to empty, plus a nullable
 * goodsType that has no default.
 */
package com.prirodex.xuetang.user.bean

data class OrderHorseRaceLamp(val expertId: String? = "",
                              val expertName: String? = "",
                              val askerId: String? = "",
                              val askerName: String? = "",
                              val goodsType: Int?)
