package com.prirodex.xuetang.mainPage.bean

/**
 *描述: 评价列表
 */
data class ConsultComment(
    val id: String,
    val roleType: Int? = 1, //角色,2教师 1学生
    val roleTypeDefault: Int?,
    val consultId: String? = "", //咨询id
    val content: String? = "", //评论内容
    val orderNo: String? = "", //订单编号
    val gradeNum: String? = "", //评分
    val flowerNum: String? = "", //花朵数
    val evaluateTime: String? = "", //评论时间
    val evaluateTimeStamp: Long? = 0, //评论时间
    val isSatisfied: Int? = 1, //1满意
    val goodsType: Int? = 1, //商品类型(1面授 2网络 4培训班教学点)
    val consultUserId: String? = "", //咨询者id
    val consultUserName: String? = "", //咨询者名称
    val consultUserImg: String? = "" //咨询者头像
)
