/*
 * Callbacks through which search results, the end of paging and invitation outcomes reach the
 * school list view; SchoolListActivity implements all eight, leaving the failure and grade
 * callbacks empty.
 */
package com.prirodex.xuetang.user.ui.activity

import com.prirodex.xuetang.user.bean.GradeBean
import com.prirodex.xuetang.user.bean.SchoolBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface SchoolListViewInterface : BaseKotlinView{
    fun updateSchoolView(data: MutableList<SchoolBean>, keyWord: String?)

    fun loadDataFailed()

    fun noMoreData()

    fun showSelectGrade(data: MutableList<GradeBean>)

    fun showAddGrade()

    fun inviteSuccess()

    fun inviteRepeat(id :String, msg: String)

    fun inviting(msg: String)
}
