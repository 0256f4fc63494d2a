package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.login.bean.UserInfoBean

/**
 * ================================================
 * 描    述：直播详情列表实体类
 * ================================================
 */

data class LiveFeatureContent(
    val adminId: Long,
    val applyStatus: Double,    //申请上架的状态
    val applyUserId: Long,
    var appointmentCount: Int,
    val auditId: Long,          //审核人
    val auditReason: String,    //审核反馈
    val backStatus: Double,     //1:退款2:退款中
    val classType: Double,      //授课类型 1：试听(免费) 2：推荐(收费) 3：一对一(针对加盟逻辑)
    val content: String,
    val contentType: Int,
    val coverImage: String,     //图片封面地址
    val createdAt: String,
    val createdBackAt: String,
    val discountPrice: Double?,          // 折扣价
    val duration: Long,
    val liveDuration: Long,     //直播时长，单位：分钟
    val host: String,
    val id: Long,               //直播表主键id
    val initRecord: String,     //判断是否生成回放
    val intro: String,
    var isAppointment: Boolean, //该直播课是否已经预约
    val isPlayback: Boolean,    //判断该视频能否回放
    val isPushLive: Double,     //判断是否有权限推流直播 0:全部1:老师2:值班管理
    val likeNum: Int,           //喜欢数
    val liveCourseStatus: Int,  //直播课程状态  1待上架 2待直播 3直播中 4待审核 5审核成功 6审核失败 7即将开课 8未开始 9已开始 10回放待生成 11回放中
    val liveStatus: Int,        //直播状态 0:待上架1:已上架2：待审核3:已下架4:上架失败
    val model: Double,          //课程组建模式: 1:多人连麦 2：直播 3：纯音频 4:长音频
    val notice: String,         //通知
    val offReason: String,      //课程拒绝理由
    val onlineStatus: Int,      //在线状态 0:直播未开始:1:直播中
    val payType: Double,        //课程类型 1：收费（购买） 2：观看（打赏）
    val playBackToken: String,  //视频回放返回参数token
    val preStartVideo: String,  //直播预热视频
    val price: Double,
    val pushLiveRecord: Double, //开启直播的身份类型，0：未知 1：老师,2:值班管理员
    val pushUrl: String,        //推流地址
    val pushUrlExpireTime: String,//推流地址过期时间
    val remark: String,
    val roomCodeAdmin: String,  //管理员房间码
    val roomCodeStudent: String,//学生房间码
    val roomCodeTeacher: String,//老师房间码
    val roomId: String,         //房间号
    val sign: String,
    val startTime: String,      //课程开始时间
    val startTimeStamp: Long,   //开始时间时间戳
    val teacherId: Long,
    val teacherName: String,    //老师名字
    val darlingNickName: String,    //宝贝昵称
    val timestamp: String,
    val title: String,          //题目
    val totalUserPv: Int,       //总计人观看量
    val updatedAt: String,
    val userDTO: UserInfoBean? = null,
    val videoId: String,        //视频id
    val isScholarship: Int,     //是否助学金课程 1:是 0：否
    var isPurchase: String? = "", //true是已经购买 false是没购买
    var isHasNoDataType: Int = 0, //列表是否需要空布局   0:无操作    1需要
    var teacherLeave: Int?        //老师是否请假0:未请假,1:已请假
)
