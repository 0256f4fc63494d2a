/*
 * Mutable data class with six nullable numeric fields, each defaulting to zero; id is a Float
 * rather than an integer.
 */
package com.prirodex.xuetang.main.bean

data class CurrentPayTypeBean(
        var id: Float? = 0f,
        var payType: Int? = 0,
        var iosPayType: Int? = 0,
        var inflation: Float? = 0f,
        var conversion: Int? = 0,
        var finalConversionRate: Float? = 0f
)
