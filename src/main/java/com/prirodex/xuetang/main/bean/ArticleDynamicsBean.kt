package com.prirodex.xuetang.main.bean

/**
 * One post in a user's posts list: an article (title, abstract, cover) or, with business_type 3, a
 * moment (content, image, video).
 */
class ArticleDynamicsBean {
    var id: String? = null
    var business_type: Int? = null
    var cover_image_type: Int? = null
    var title: String? = null
    var abstract_content: String? = null
    var content: String? = null
    var cover_image: String? = null
    var image: String? = null
    var video: String? = null
    var read_num: Int? = null
    var online_at: String? = null
    var nick_name: String? = null
    var head_img: String? = null
    var user_id: String? = null
    var role_type_default: Int? = null
    var userAuthList: ArrayList<UserAuthBean>? = null
}
