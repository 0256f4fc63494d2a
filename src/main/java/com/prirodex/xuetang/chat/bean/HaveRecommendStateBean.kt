package com.prirodex.xuetang.chat.bean

//{
//    "errorCode": 0,
//    "errorMsg": "成功",
//    "data": {
//        "haveArticle": 0,
//        "haveCourse": 0
//    },
//    "longTime": 0
//}
data class HaveRecommendStateBean(
    //专家已推荐文章
    var haveArticle: Int? = 0,
    //专家已推荐课程
    var haveCourse: Int? = 0
)
