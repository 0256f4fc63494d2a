package com.prirodex.xuetang.chat.bean

/**
 * Every field is a nullable String defaulting to empty, so numbers and flags like price, maxNum
 * and duration are held as text. An empty id marks a new product; durationDescribe is filled only
 * when duration is "6".
 */
data class ConsultOfflineParam(
        var id: String? = "",                //产品id，新建时为空字符串
        var goodsContent: String? = "",      //商品名称
        var price: String? = "",             //商品价格
        var showHomePage: String? = "",      //商品在机构首页是否展示（0：不展示，1：展示）
        var expertPhone: String? = "",       //专家电话
        var provinceCode: String? = "",      //省code
        var cityCode: String? = "",          //市code
        var enrollStartTime: String? = "",   //开始报名时间   时间格式：yyyy-MM-dd HH:mm:ss
        var enrollEndTime: String? = "",     //结束报名时间   时间格式：yyyy-MM-dd HH:mm:ss
        var actStartTime: String? = "",     //开始活动时间   时间格式：yyyy-MM-dd HH:mm:ss
        var actEndTime: String? = "",       //结束活动时间   时间格式：yyyy-MM-dd HH:mm:ss
        var actAddress: String? = "",        //活动地址
        var maxNum: String? = "",            //最大承载人数（0:代码不限制）
        var isMore: String? = "",            //上课时间 0 一次性活动  1 长期（每天）活动
        var duration: String? = "",          //活动课程时长 1：1小时每堂课   2：1.5小时每堂课  3：2小时每堂课  4：3小时每堂课  5：0.5小时每堂课  6：自定义时间
        var durationDescribe: String? = "",  //课程时长描述（在6自定义时有值）
        var detail: String? = "",            //详情
        var targetUser: String? = "",        //适合对象
        var detailImage: String? = ""        //图片地址 逗号做分隔多个图片
)
