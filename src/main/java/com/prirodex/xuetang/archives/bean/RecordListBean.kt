/*
 * Wraps the record page in a ResultData subclass and defines integer codes for record categories.
 */
package com.prirodex.xuetang.archives.bean

import com.prirodex.xuetang.common.bean.ResultData

data class RecordListBean(val data: RecordInfoListData) : ResultData()

// 成长档案分类
const val recordTypeAll = 0           //全部
/**
 * Codes 1 to 5 each name one category, while 0 stands for all of them.
 */
const val recordTypeMoment = 1        //温馨时刻
const val recordTypeAward = 2         //奖励
const val recordTypeScore = 3         //成绩
const val recordTypeTraining = 4      //课后训练
const val recordTypeActivity = 5      //活动
