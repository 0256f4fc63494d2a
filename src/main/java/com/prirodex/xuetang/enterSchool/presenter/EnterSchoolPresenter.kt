/*
 * Sits between the view and EnterSchoolModel. It forwards loads and saves to the model and keeps
 * the max day, the selectable flag and the course list that the model returns. It switches the
 * view between an editable list of every item and a read-only list of chosen items. The presenter
 * registers itself as the model's callback during construction. Every model result therefore comes
 * back through the override methods here, which update state before calling the view.
 * changeCourseList works on the list delivered by the last successful detail load.
 */
package com.prirodex.xuetang.enterSchool.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolConsultBean
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolCourseBean
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolLeveOneBean
import com.prirodex.xuetang.enterSchool.model.EnterSchoolModel
import com.prirodex.xuetang.enterSchool.view.EnterSchoolViewInterface

class EnterSchoolPresenter(private val enterSchoolView: EnterSchoolViewInterface) :
    BasePresenter<EnterSchoolViewInterface, EnterSchoolModel>(enterSchoolView), EnterSchoolModel.EnterSchoolCallback {

    //是否完成选课
    var finishedSelectCourse = false

    //已经是选课状态了
    private var isFirstSelect = false

    private var mMaxDay = 0
    /**
     * When true the view shows every item for editing; when false it shows only the chosen items.
     */
    private var mSelectable = false

    //课程列表
    private var mCourseList = arrayListOf<EnterSchoolLeveOneBean>()


    init {
        // Without this registration every model result would be dropped, because the model calls
        // its callback null-safely.
        mModel.registerCallback(this)
    }

    fun getMView(): EnterSchoolViewInterface {
        return enterSchoolView
    }

    /**
     * Builds a new model on every call.
     */
    override fun getModel(): EnterSchoolModel {
        return EnterSchoolModel()
    }

    /**
     * 获取详情
     */
    fun enterSchoolDetail(id: String?) {
        // Loading type 1 matches the hideLoading(1) call that the model's success and failure
        // paths trigger.
        mView?.showLoading(1)
        mModel.enterSchoolDetail(id)

    }

    /**
     * Example: while editing with items 3 and 8 checked, this saves "3,8", switches to read-only
     * and, unless this is the first selection, rebuilds the list to show only those two items.
     * While in read-only mode it saves nothing and switches to editing.
     */
    fun changeCourseList(id: String?) {
        val selectCourse = getSelectCourse()
        if (finishedSelectCourse) {
            mModel.enterSchoolDetail(id)
        } else {
            //必须选择一门课
            if (selectCourse.isEmpty() && mSelectable) {
                // An empty selection while editing blocks both the save and the mode switch.
                mView?.showMustSelectOneTip()
            } else {
                if (mSelectable) {
                    mModel?.postSelectSchool(id, selectCourse)
                }
                // The flag flips before the save result is known; a failed save reloads the
                // detail, which resets the flag from the server's chooseStatus.
                mSelectable = !mSelectable
                if (!isFirstSelect){
                    convertCourseList()
                }

            }
        }
    }

    fun getSelectable(): Boolean {
        return mSelectable
    }

    fun getMaxDay(): Int {
        return mMaxDay
    }

    /**
     * 数据变化操作
     */
    fun updateSelectNumber(type: Int, selectNumber: Int) {
        // Changes the groups in place; convertCourseList copies selectNumber into the rebuilt
        // groups, and in read-only mode it uses that value to decide which item is last.
        mCourseList.forEach {
            if (it.businessType == type) {
                it.selectNumber = selectNumber
            }
        }
    }

    /**
     * Collects every child item with selected equal to 1, across all groups, into a
     * comma-separated string. For ids 3, 8 and 11 it returns "3,8,11"; with nothing selected it
     * returns an empty string, which changeCourseList checks.
     */
    private fun getSelectCourse(): String {
        val selectList = arrayListOf<Long>()
        mCourseList.forEach {
            it.subItems?.forEach { any ->
                if (any is EnterSchoolCourseBean) {
                    if (any.getSelected() == 1) {
                        selectList.add(any.id)
                    }
                } else {
                    // Any child that is not an EnterSchoolCourseBean is cast to
                    // EnterSchoolConsultBean, so a child of any other type throws
                    // ClassCastException.
                    val consultBean = any as EnterSchoolConsultBean
                    if (consultBean.getSelected() == 1) {
                        // A consult item with a null id is added as 0.
                        selectList.add(consultBean.id?.toLong() ?: 0L)
                    }
                }

            }
        }

        val sb = StringBuilder()
        selectList.forEachIndexed { index, selectId ->
            sb.append(selectId)
            if (index < selectList.size - 1)
                sb.append(",")
        }

        return sb.toString()
    }

    /**
     * 构建selectable状态的数据
     */
    private fun convertCourseList() {
        // Builds new group objects but reuses the existing child objects, so their lastOne flags
        // are overwritten on each rebuild.
        val courseList = arrayListOf<EnterSchoolLeveOneBean>()
        mCourseList.forEachIndexed { _, item ->
            val leveOne = EnterSchoolLeveOneBean()
            leveOne.name = item.name
            leveOne.selectNumber = item.selectNumber
            leveOne.totalNumber = item.totalNumber
            leveOne.businessType = item.businessType
            //非选择状态下已加入的条目数
            var selectedCount = 0
            item.subItems?.forEachIndexed { index, entity ->
                if (entity is EnterSchoolCourseBean) {
                    // In editing mode every child is kept; otherwise only children with selected
                    // equal to 1 are kept.
                    if (mSelectable || (entity.getSelected() == 1 && !mSelectable)) {
                        val oneBean = entity
                        if (!mSelectable) {
                            // Example: with selectNumber 2 and two chosen items, the second one
                            // gets lastOne. If selectNumber does not match the number of chosen
                            // items, no item, or an earlier one, is marked.
                            selectedCount++
                            oneBean.lastOne = leveOne.selectNumber == selectedCount
                        } else {
                            // In editing mode the last child of the group's own list gets lastOne.
                            oneBean.lastOne = (item.subItems?.size ?: 0) - 1 == index
                        }
                        leveOne.addSubItem(entity)
                    }
                } else {
                    val oneBean = entity as EnterSchoolConsultBean
                    if (mSelectable || (oneBean.getSelected() == 1 && !mSelectable)) {
                        if (!mSelectable) {
                            selectedCount++
                            oneBean.lastOne = leveOne.selectNumber == selectedCount
                        } else {
                            oneBean.lastOne = (item.subItems?.size ?: 0) - 1 == index
                        }
                        leveOne.addSubItem(entity)
                    }
                }
            }
            courseList.add(leveOne)
        }
        // The view always receives the new list, never mCourseList itself.
        mView?.updateCourseList(mSelectable, courseList)
    }

    /**
     * model 回调
     */

    override fun noChooseCourse() {
        mView?.noChooseCourse()
    }

    override fun countDownTime(countTime: Long) {
        mView?.countDownTime(countTime)
    }

    override fun updateMaxDay(maxDay: Int) {
        this.mMaxDay = maxDay
    }

    override fun updateCourseCount(videoCourseCount: Int, videoMaxCount: Int, liveCourseCount: Int, liveMaxCount: Int, lectureCourseCount: Int, lectureMaxCount: Int, consultExpertMax: Int, consultExpertCount: Int) {
        mView?.updateCourseCount(videoCourseCount, videoMaxCount, liveCourseCount, liveMaxCount, lectureCourseCount, lectureMaxCount, consultExpertMax, consultExpertCount)
    }

    /**
     * isFirstSelect becomes true only when the server reports that nothing has been chosen yet.
     */
    override fun updateCourseList(selectable: Boolean, courseList: ArrayList<EnterSchoolLeveOneBean>) {
        this.mCourseList = courseList
        this.isFirstSelect = selectable
        this.mSelectable = selectable
        convertCourseList()
    }

    override fun selectCourseSuccess(id:String?) {
        // After a first save the detail is reloaded so the view shows the server's stored choices;
        // later saves rely on the rebuild already done in changeCourseList.
        if(isFirstSelect){
            mModel.enterSchoolDetail(id)
        }
        mView?.selectCourseSuccess(isFirstSelect)
    }



    override fun hideLoading() {
        // Hides the same loading type 1 that enterSchoolDetail shows.
        mView?.hideLoading(1)
    }

    override fun updateCourseListFailed() {
        mView?.updateCourseListFailed()
    }
}
