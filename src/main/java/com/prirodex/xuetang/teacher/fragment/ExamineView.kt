/*
 * Callbacks that a join-school review screen implements for the teacher and parent application
 * lists. There are separate results for the first page and for later pages, for empty or exhausted
 * lists, and for a delete or audit action at a list position.
 */
package com.prirodex.xuetang.teacher.fragment

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView
import com.prirodex.xuetang.teacher.bean.ParentJoinSchBean
import com.prirodex.xuetang.teacher.bean.TeacherJoinSchBean

import java.util.ArrayList

/**
 * 加入学校审核
 */
interface ExamineView : BaseView {
    fun refreshFinished()
    fun loadFinished()
    fun hasNoData()
    fun hasNoMoreData()
    fun getTeacherExamineSuccess(data: ArrayList<TeacherJoinSchBean>)
    fun getTeacherExamineMoreSuccess(data: ArrayList<TeacherJoinSchBean>)

    fun getParentExamineSuccess(data: ArrayList<ParentJoinSchBean>)
    fun getParentExamineMoreSuccess(data: ArrayList<ParentJoinSchBean>)
    fun deleteRefuseSuccess(position: Int)
    fun accessOperateSuccessful(position: Int)
}
