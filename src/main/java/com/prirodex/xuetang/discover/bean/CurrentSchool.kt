package com.prirodex.xuetang.discover.bean

/**
 * Status and flag fields (auditStatus, is_current, is_delete, permission_type) are Double, so
 * compare them with Double values such as 1.0; times mix String and Long.
 */
data class CurrentSchool(
    val applyId: Long,//申请表id
    val auditMark: String,//审核备注
    val auditStatus: Double,//审核状态：1-审核通过；2-审核驳回；业务名称见备注
    val auditTime: String,//申请时间
    val child_id: Long,//孩子用户id
    val classId: Long,//班级id
    val classOrderNo: Long,//班级序号：升序
    val class_name: String, //班级名称
    val created_at: Long, //创建时间
    val from_time: Long, //开始时间
    val grade: String, //年级码
    val grade_name: String, //年级名称
    val id: Long, //id
    val is_current: Double, //是否当前就读：0-历史；1-当前；
    val is_delete: Double, //是否删除：0-未删除；1-删除；
    val learn_stage: String, //学习阶段码
    val learn_stage_name: String, //学习阶段名称：幼儿园，本科...
    val parent_id: Long, //家长用户id
    val permission_type: Double, //权限类型：1-家长权限，一般家长对孩子；2-学校权限，一般管理员对老师；
    val school_id: Long, //学校id
    val school_image: String, //学校图片
    val school_name: String, //学校名称
    val to_time: Long, //结束时间
    val updated_at: Long //更新时间
)
