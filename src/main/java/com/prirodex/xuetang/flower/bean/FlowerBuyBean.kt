/*
 * Immutable record pairing a flower count with its price and an id.
 */
package com.prirodex.xuetang.flower.bean

data class FlowerBuyBean(
    val flowerCount: Int,
    val price: Double,
    val id: String,
)
