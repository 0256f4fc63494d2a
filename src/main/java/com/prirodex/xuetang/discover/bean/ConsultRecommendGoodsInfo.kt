/*
 * Holds one recommended consult goods item with teacher details, tags, rates and price; only tags
 * and price are non-null.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.user.bean.MyUserInfoBean

/**
 * Only selectState is a var, so selection can change in place; the rates are strings defaulting to
 * "0".
 */
data class ConsultRecommendGoodsInfo(
        val goodsType: Int? = 1,//商品类型
        val goodsContent: String? = "",//描述
        val durationDescribe: String? = "",//服务时长
        val userId: String? = "",//老师ID
        val nickName: String? = "",//老师姓名
        val headImg: String? = "",//老师头像
        val tags: List<MyUserInfoBean.UserTagBean>,//资质标签
        val id: String? = "",//商品ID
        val orgName: String? = "",//所属机构
        val position: String? = "",// 老师职位
        val buyNum: Int?,//有多少人咨询
        val replyRate: String? = "0",
        val appraiseRate: String? = "0",
        val price: Int,//价格
        var selectState: Boolean? = false//是否选中
)
