/*
 * Sits between the records fragment and ChildTrainingRecordModel for a child's training, award and
 * activity records. At construction the presenter registers itself as the model's callback. After
 * that, getTrainingRecordList remembers the child id and record type and asks the model to load a
 * page. The model answers through updateTrainingList or noMoreData, and both forward to the view.
 * For managers, an empty result is replaced by one placeholder item built from the remembered id
 * and type, so they still see a sample card.
 */
package com.prirodex.xuetang.archives.presenter

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.archives.model.ChildTrainingRecordModel
import com.prirodex.xuetang.archives.ui.iview.ISchoolOutLearningRecordsFragment
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter

class ChildTrainingRecordsPresenter(mView: ISchoolOutLearningRecordsFragment?) :
        BasePresenter<ISchoolOutLearningRecordsFragment, ChildTrainingRecordModel>
        (mView), ChildTrainingRecordModel.ChildTrainingModeCallBack {

    /**
     * Starts empty and is replaced only by non-null ids. The placeholder item copies it.
     */
    private var childId: String = ""
    /**
     * Holds the type of the last request, and getEmptyTrainData chooses its placeholder from it.
     * It defaults to 1, the training-class placeholder.
     */
    private var mType: Int = 1
    /**
     * Set by the caller. When it is false, an empty list only switches on the empty view and no
     * items are delivered.
     */
    var isManager: Boolean = false

    /**
     * Registration has to happen here, before any load, or the results would have no receiver. The
     * safe call skips it if the base left `mModel` null.
     */
    init {
        mModel?.registerTrainingCallback(this)
    }


    val mView: ISchoolOutLearningRecordsFragment? = mView


    override fun getModel(): ChildTrainingRecordModel {
        return ChildTrainingRecordModel()
    }

    /**
     * Only records the child id. It sends no request and ignores isRefresh.
     */
    fun getSchoolList(childId: String?, isRefresh: Boolean) {
        childId?.let {
            this.childId = it
        }
    }

    /**
     * 孩子训练记录的列表
     */
    fun getTrainingRecordList(childId: String?, type: Int, isRefresh: Boolean) {
        // A null id keeps the previously stored one, but the null is still passed on to the model
        // below.
        childId?.let {
            this.childId = it
        }
        mType = type
        mModel?.getTrainingRecordList(childId, type, isRefresh)
    }

    /**
     * 更新训练记录的列表
     */
    override fun updateTrainingList(trainingContent: ArrayList<TrainingContent>) {
        // The empty flag is sent for every empty list, managers included, even though they also
        // get the placeholder.
        mView?.showEmptyView("", trainingContent.isEmpty())
        if (trainingContent.isEmpty()) {
            if (isManager) {
                // This adds to the list the model passed in, so afterwards the list holds exactly
                // one item, the placeholder.
                trainingContent.add(getEmptyTrainData())
                mView?.getSchoolListSuccess(trainingContent)
            }
        } else {
            mView?.getSchoolListSuccess(trainingContent)
        }
    }

    override fun noMoreData() {
        mView?.noMoreData()
    }


    fun deleteTrainingRecord(learnBean: TrainingContent) {
        mModel.deleteTrainingRecord(learnBean)

    }

    /**
     * 添加默认信息
     */
    private fun getEmptyTrainData(): TrainingContent {
        val trainingContent = TrainingContent()
        trainingContent.childId = childId
        trainingContent.businessType = mType
        trainingContent.noData = true
        when (mType) {
            1 -> {
                trainingContent.trainingCourseType = 0
                trainingContent.schoolName = "孩子培训班信息待完善"
                trainingContent.trainingContent = "这里会展示孩子培训的内容"
                trainingContent.className = "这里会展示孩子的就读年级"
                trainingContent.fromTime = "孩子参加这个培训班的时间"
            }
            2 -> {
                trainingContent.trainingCourseType = 2
                trainingContent.schoolName = "孩子的获奖记录待完善"
                trainingContent.className = "孩子在哪个年龄段获得奖项"
                trainingContent.fromTime = "孩子获得奖项的时间"
                trainingContent.awardRange = "比赛的范围"
                trainingContent.defaultImgList = arrayListOf(
                        R.mipmap.child_training_award_simple_1,
                        R.mipmap.child_training_award_simple_2,
                        R.mipmap.child_training_award_simple_3
                )
            }
            3 -> {
                trainingContent.trainingCourseType = 1
                trainingContent.schoolName = "孩子的活动记录待完善"
                trainingContent.className = "孩子在哪个年龄段参加的活动"
                trainingContent.fromTime = "孩子参加活动的时间"
                trainingContent.activityRecord = "这里会展示孩子活动的备注描述"
                trainingContent.defaultImgList = arrayListOf(
                        R.mipmap.child_training_active_simple_1,
                        R.mipmap.child_training_active_simple_2,
                        R.mipmap.child_training_active_simple_3
                )
            }

        }
        return trainingContent
    }
}
