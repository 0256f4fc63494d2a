/*
 * Holds one record pairing a teacher user with a school user, carrying names, images, posts,
 * subjects, phone, status and check and timestamp fields, nearly all as nullable text.
 */
package com.prirodex.xuetang.mainPage.bean

/**
 * Every property is a mutable var with a default, so an empty constructor works. itemType starts
 * at 0 and titleName at empty text rather than null. Being a data class, equality and copy() cover
 * all properties.
 */
data class TeacherJoinSchOrgBean(
	var id:String?=null,
    var school_user_id:String?=null,
    var teacher_user_id:String?=null,
    var school_name:String?=null,
    var school_desc:String?=null,
    var school_full_name:String?=null,
    var school_head_img:String?=null,
    var teacher_name:String?=null,
    var head_img:String?=null,
    var school_posts:String?=null,
    var school_posts_name:String?=null,
    var school_posts_objs:String?=null,
    var school_posts_names:String?=null,
    var teach_subject:String?=null,
    var teach_subject_objs:String?=null,
    var teach_subject_names:String?=null,
    var teach_subject_name:String?=null,
    var telephone:String?=null,
    var inviter_user_id:String?=null,
    var status:String?=null,
    var reason_reason:String?=null,
    var created_at:String?=null,
    var created_at_date:String?=null,
    var updated_at:String?=null,
    var updated_at_date:String?=null,
    var is_delete:String?=null,
    var check_user_id:String?=null,
    var check_time:String?=null,
    var check_time_date:String?=null,
	var role_type:String?=null,
	var role_type_default:String?=null,
	var haveRelativeClass:String?=null,

	var itemType:Int?=0,
	var titleName:String?=""

)
