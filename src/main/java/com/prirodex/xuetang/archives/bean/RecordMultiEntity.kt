/*
 * Wraps one archive record as a multi-type list item built on the record's converted images and
 * video. The constructor copies flower and age fields onto the record's dynamic moment, passes
 * itself to initData, then sets the layout type from the converted media; setItemType lets callers
 * override it.
 */
package com.prirodex.xuetang.archives.bean

import com.prirodex.xuetang.archives.utils.ChildArchivesUtil
import com.prirodex.xuetang.discover.bean.ImageVideoMultiEntity
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentLayoutType

class RecordMultiEntity(val record: RecordListData, isManager: Boolean) : ImageVideoMultiEntity(ChildArchivesUtil.convertRecord2ImageVideo(record)) {

    val moment = record.dynamic
    private var itemType = 0

    // declared before init so values set by initData are kept
    var training: TrainingBean? = null
    var award: Award? = null
    var activity: Active? = null
    var score: LearnScore? = null

    init {
        moment?.giveFlowersUser = record.giveFlowersUser
        moment?.giveFlowersNum = record.giveFlowersNum
        moment?.age = record.age
        ChildArchivesUtil.initData(record, this, isManager)

        // Runs last, so it replaces any item type set while initData ran.
        itemType = MomentLayoutType.getLayoutTypeByImageVideo(ChildArchivesUtil.convertRecord2ImageVideo(record).video, ChildArchivesUtil.convertRecord2ImageVideo(record).image)
    }

    override fun getItemType(): Int {
        return itemType
    }

    fun setItemType(type: Int) {
        itemType = type
    }
}
