/*
 * Methods through which a school-record view sends edits of school, class, activity, award and
 * grade records to its host, most of them with the group position of the affected school entry.
 */
package com.prirodex.xuetang.archives.adapter

import com.prirodex.xuetang.archives.bean.Record
import com.prirodex.xuetang.archives.bean.Roll

interface ChildSchoolRecordCallBack {

    fun editSchoolInfo(isEditable: Boolean, schoolRecord: Roll?)

    fun addSchoolRecord(clazzRecord: Roll, groupPosition: Int)

    fun editClazzInfo(clazzRecord: Roll?)

    fun editSchoolActiveRecord(active: Record?, groupPosition: Int)

    fun editSchoolAwardRecord(award: Record?, groupPosition: Int)

    fun editSchoolGradeRecord(learnScore: Record?, groupPosition: Int)

}
