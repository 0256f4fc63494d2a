package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.user.bean.MyUserInfoBean

/**
 * @ClassName ConsultGoodsInfo
 * @Description 问诊商品数据
 */
data class ConsultGoodsInfo(
        /** 商品id*/
        val goodsId: String,
        /** 商品类型( 0或null无，1视频问诊，3公益问诊 )*/
        val goodsType: Int,
        /** 商品内容讲解*/
        val goodsContent: String,
        /** 作者id*/
        val userId: String,
        /** 作者名称*/
        val nickName: String,
        /** 作者头像*/
        val headImg: String,
        /** 作者标签*/
        val tags: List<MyUserInfoBean.UserTagBean>,

        var selectState: Boolean? = false
)
