/*
 * Holds one flower exchange record; only cashAmount can be changed, and it starts at -1f when not
 * given.
 */
package com.prirodex.xuetang.flower.bean

data class FlowerExchangeBean (
    val businessId: String,
    val businessImg: String,
    val businessName: String,
    val exchangeAmount: Int,
    val exchangeAt: String,
    var cashAmount:Float = -1f,
)
