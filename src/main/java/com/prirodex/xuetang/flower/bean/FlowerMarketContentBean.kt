/*
 * Data holder for one market entry: its id, title, image, price, exchange quota, sold count and
 * business type code.
 */
package com.prirodex.xuetang.flower.bean

/**
 * Only isShipVideoCourse is var, defaulting to 0.
 */
data class FlowerMarketContentBean(val exchangeCount: Int,//兑换名额
                                   val businessImg: String,//图
                                   val price: Int,//价格
                                   val businessId: String,//id
                                   val title: String,
                                   val businessType: Int,//1视频课程 2实物课程 3勋章收藏 4转发赞赏
                                   var isShipVideoCourse: Int = 0,
                                   val buyYet: Int //已售
)
