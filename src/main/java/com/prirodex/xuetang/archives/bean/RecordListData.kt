/*
 * Models one entry in a growth-record list, holding a type code, optional payload objects for
 * several kinds of record, and the flower, thumbs-up and remark data kept alongside it.
 */
package com.prirodex.xuetang.archives.bean

import com.prirodex.xuetang.discover.bean.GiveFlowersUserBean
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.RemarkInfo
import com.prirodex.xuetang.discover.bean.ThumbUpUserBean

/**
 * Every parameter has a default, so an instance can be built with no arguments; type starts at 1,
 * equal to recordTypeMoment, and the nullable strings start empty rather than null.
 */
data class RecordListData(
        val id: Long = 0,
        val type: Int = 1,
        val inSchool: Int = 1,
        var childSchoolLearnRecord: Record? = null,
        var childExtracurricularLearn: TrainingContent? = null,
        var dynamic: MomentInfoRsp? = null,
        var familyMemberName: String? = "",
        var formatTime: String? = "",
        var age: String? = "",
        var flowerNum: Int = 0,
        var has_thumb_up: Boolean = false,
        var giveFlowersUser: ArrayList<GiveFlowersUserBean>? = null,
        var giveFlowersNum: Int = 0,
        var likeUserList: List<ThumbUpUserBean>? = null,
        var remarkList: List<RemarkInfo>? = null,

        var awardBean: Award? = null,       // 校内课堂奖励
        var scoreBean: LearnScore? = null,  // 校内课堂学习记录
        var trainingBean: TrainingBean? = null,  // 训练反馈
        var activityBean: Active? = null    // 课外活动
)
