/*
 * One flower option; id, count, price and hidden flag are Strings.
 */
package com.prirodex.xuetang.live.bean

data class RedFlowerBean(
        var id: String? = "",//鲜花的id
        var flowerCount: String? = "",//送几朵
        var price: String? = "",//价格
        var hiddenStatus: String? = ""//是否隐藏
)
