/*
 * Builds the rows for a child's school-history list. getSchoolRecordList posts one request for all
 * of a child's schools, optionally filtered by stage, and its callbacks rebuild two shared lists
 * through schoolRecordList before handing them to the view. mRollList is a flat sequence: each
 * school header Roll is followed by its record Rolls, or by a single add placeholder. mSchoolList
 * keeps one entry per school, read later through getSchoolList. isManager and childId must be set
 * before a response arrives, because an empty result produces add placeholders only for managers,
 * and those placeholders carry the childId property.
 */
package com.prirodex.xuetang.archives.presenter

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.AddChildRecordTypeBean
import com.prirodex.xuetang.archives.bean.Roll
import com.prirodex.xuetang.archives.bean.SchoolLearningRecordsBean
import com.prirodex.xuetang.archives.model.ChildTrainingRecordModel
import com.prirodex.xuetang.archives.ui.iview.ISchoolLearningRecordsFragment
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils

class SchoolLearningRecordsFragmentPresenter(mView: ISchoolLearningRecordsFragment) :
    BasePresenter<ISchoolLearningRecordsFragment, ChildTrainingRecordModel>(mView) {
    private var startPage = 1
    /**
     * Flat row list handed to the view: a school header Roll, then that school's record Rolls or
     * one add placeholder, repeated for each school.
     */
    private val mRollList = ArrayList<Roll>()
    /**
     * Read only on the empty path; when true, the empty state still gets an add-school row and an
     * add-record row.
     */
    var isManager: Boolean = false
    //子女的id
    var childId: String = ""
    //界面条目数据
    private val mSchoolList = ArrayList<AddChildRecordTypeBean>()

    override fun getModel(): ChildTrainingRecordModel {
        return ChildTrainingRecordModel()
    }

    /**
     * The childId argument is what the request sends, while the childId property is what
     * placeholder rows receive, so both should name the same child. Every response, success or
     * failure, clears both lists before rebuilding them, so the view always gets the full current
     * result and never an appended page. isRefresh only decides whether the lists are cleared up
     * front, and it is passed on to the view after a success.
     */
    fun getSchoolRecordList(childId: String?, stageId: String = "", isRefresh: Boolean = false) {
        if (isRefresh) {
            startPage = 1
            mRollList.clear()
            mSchoolList.clear()
        }
        RequestParams().setUrl(GlobalUrl.API_CHILD_SCHOOL_FIND_BY_CHILD_ID)
                .setMethod(RequestMethod.POST)
                .addParams("childId", childId)
                .addParams("stageId", stageId)
                .addParams("page", 1)
                .addParams("limit", 1000)
                .setOnResponseClass(SchoolLearningRecordsBean::class.java)
                .setOnResponse(object : IResponseView<SchoolLearningRecordsBean>() {
                    override fun onSuccess(data: SchoolLearningRecordsBean) {
                        super.onSuccess(data)
                        mRollList.clear()
                        mSchoolList.clear()
                        schoolRecordList(data, isRefresh)
                        startPage++
                    }

                    // Shows the error, then rebuilds from null so the view gets the empty state,
                    // with the no-data view and manager placeholders, and with isRefresh false.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mContext, errorMsg)
                        mRollList.clear()
                        mSchoolList.clear()
                        schoolRecordList(null, false)
                    }

                }).request()
    }

    /**
     * Null data and an empty content list are handled alike. Example with one school holding three
     * records: mRollList becomes [school header, record0, record1, record2], record2 is marked
     * isLast, and getPosition gives positions 3, 4 and 5. A school with no records becomes [school
     * header, add placeholder marked isLast].
     */
    private fun schoolRecordList(data: SchoolLearningRecordsBean?, isRefresh: Boolean) {
        var isShow = false
        //返回数据为空 或者没有历程
        if (data?.content.isNullOrEmpty()) {
            isShow = true
            //只有管理者才能添加历程
            if (isManager) {
                //添加学校
                val roll = Roll(childId, "")
                roll.isSchoolItem = true
                roll.needAdd = true
                mRollList.add(roll)
                //添加历程
                val rollAdd = Roll(childId, "")
                rollAdd.needAdd = true
                rollAdd.isLast = true
                mRollList.add(rollAdd)
            }
        } else {
            //有结构数据
            data?.content?.let { listBean ->
                listBean.forEach {
                    //添加学校
                    val roll = Roll(it.childId, it.id)
                    roll.id = it.id
                    roll.schoolImage = it.schoolImage ?: ""
                    roll.schoolName = it.schoolName
                    roll.fromTime = it.fromTime
                    roll.toTime = it.toTime
                    roll.isSchoolItem = true
                    mRollList.add(roll)
                    // Parallel per-school entry keyed by the school id, read back through
                    // getSchoolList.
                    val record = AddChildRecordTypeBean()
                    record.titleString = it.schoolName
                    record.titleImageString = it.schoolImage
                    record.itemId = it.id
                    mSchoolList.add(record)
                    //判断是不是没有历程
                    if (it.rolls == null || it.rolls.isNullOrEmpty()) {
                        //没有历程数据 添加历程
                        val rollAddItem = Roll(it.childId, it.id)
                        rollAddItem.needAdd = true
                        rollAddItem.isLast = true
                        mRollList.add(rollAddItem)
                    } else {
                        //有历程数据
                        it.rolls?.forEachIndexed { index, rollItem ->
                            //这个学校下面最后一个历程
                            if (index == ((it.rolls?.size ?: 1) - 1)) {
                                rollItem.isLast = true
                            }
                            rollItem.position = getPosition(it.rolls?.size ?: 0, index)
                            mRollList.add(rollItem)
                        }
                    }
                }
            }
        }
        //刷新界面数据
        mView?.getSchoolListSuccess(mRollList, isRefresh)
        // isShow is true only on the empty path, so the no-data view appears even when manager
        // placeholders were added.
        mView?.noDataView(isShow)
    }

    /**
     * Maps a record's index within its school to a slot from 0 to 5 in a six-column grid, placing
     * the leftover records in the last slots. With size 8 the remainder is 2, so indices 0 and 1
     * map to 4 and 5, index 2 restarts at 0, and index 7 gives 5. With size 3, fewer than six,
     * indices 0 to 2 map to 3 to 5.
     */
    private fun getPosition(size: Int, position: Int): Int {
        //分成几列显示 num is each column
        var num = 0
        val mColumnCount = 6
        num = if (size / mColumnCount > 0) {
            val languageNum = size % mColumnCount
            if (position < languageNum) {
                position + (mColumnCount - languageNum)
            } else {
                (position - languageNum) % mColumnCount
            }
        } else {
            position + (mColumnCount - size)
        }
        return num
    }

    /**
     * Returns the live list, so its content reflects the last response; it is emptied when a
     * refresh request starts and whenever any response arrives.
     */
    fun getSchoolList() = mSchoolList

    /**记录类型数据假数据*/
    fun getChildRecordData(): List<AddChildRecordTypeBean> {
        // Builds a new list on each call from three fixed entries with local image resources and
        // hard-coded titles and descriptions; nothing comes from the server.
        val bottomList = ArrayList<AddChildRecordTypeBean>()
        bottomList.add(AddChildRecordTypeBean().apply {
            titleImage = R.mipmap.ic_child_record_grade
            titleString = "记录成绩"
            description = "记录下孩子的成绩看到孩子的进步"
        })
        bottomList.add(AddChildRecordTypeBean().apply {
            titleImage = R.drawable.ic_child_record_award
            titleString = "记录获奖或其他记录"
            description = "记录孩子在校获奖及其他信息"
        })
        bottomList.add(AddChildRecordTypeBean().apply {
            titleImage = R.drawable.ic_child_record_activation
            titleString = "记录活动"
            description = "记录孩子参加的校内活动"
        })
        return bottomList
    }
}
