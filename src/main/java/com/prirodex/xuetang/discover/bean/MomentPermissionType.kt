/*
 * Visibility scope codes for moments, and builders that turn a list of already-chosen codes into
 * ScopeBean rows for a scope picker. Each builder returns the same two rows, TYPE_ALL then
 * TYPE_PERSONAL. Each row is marked checked only when its code appears in checkedList. A null list
 * leaves every row unchecked.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.discover.dialog.selectScopeDialog.ScopeBean

class MomentPermissionType {
    companion object {
        /**
         * These integers are matched by value against the checkedList entries, so they must stay
         * equal to the codes stored for a moment.
         */
        const val TYPE_ALL = 1
        const val TYPE_PERSONAL = 4//仅个人可见
        const val TYPE_FAMILY = 5//亲友
        const val TYPE_TEACHER = 8//授课老师
        const val TYPE_SCHOOL = 9//同校同学

        const val TYPE_SCHOOL_TEACHER = 10//同校老师
        const val TYPE_SCHOOL_PARENT = 11//同校家长

        /**
         * Input [1, 5] yields "所有人" checked and "仅个人可见" unchecked. Only the TYPE_ALL and
         * TYPE_PERSONAL states reach the returned list.
         */
        fun getPermissionList(checkedList: ArrayList<Int>?): ArrayList<ScopeBean> {
            val list = ArrayList<ScopeBean>()
            var teacherCheckedState = false
            var allCheckedState = false
            var personalCheckedState = false
            var familyCheckedState = false
            var schoolCheckedState = false
            if (checkedList != null) {
                allCheckedState = checkedList.contains(MomentPermissionType.TYPE_ALL)
                personalCheckedState = checkedList.contains(MomentPermissionType.TYPE_PERSONAL)
                familyCheckedState = checkedList.contains(MomentPermissionType.TYPE_FAMILY)
                teacherCheckedState = checkedList.contains(MomentPermissionType.TYPE_TEACHER)
                schoolCheckedState = checkedList.contains(MomentPermissionType.TYPE_SCHOOL)
            }
            list.add(ScopeBean(allCheckedState, MomentPermissionType.TYPE_ALL, "所有人"))
            list.add(ScopeBean(personalCheckedState, MomentPermissionType.TYPE_PERSONAL, "仅个人可见"))
            return list
        }

        //同校权限
        fun getSchoolPermissionList(checkedList: ArrayList<Int>?): ArrayList<ScopeBean> {
            val list = ArrayList<ScopeBean>()
            var allCheckedState = false
            var personalCheckedState = false
            var schoolTeacherCheckedState = false
            var schoolParentCheckedState = false
            if (checkedList != null) {
                allCheckedState = checkedList.contains(MomentPermissionType.TYPE_ALL)
                personalCheckedState = checkedList.contains(MomentPermissionType.TYPE_PERSONAL)
                schoolParentCheckedState = checkedList.contains(MomentPermissionType.TYPE_SCHOOL_PARENT)
                schoolTeacherCheckedState = checkedList.contains(MomentPermissionType.TYPE_SCHOOL_TEACHER)
            }
            list.add(ScopeBean(allCheckedState, MomentPermissionType.TYPE_ALL, "所有人"))
            list.add(ScopeBean(personalCheckedState, MomentPermissionType.TYPE_PERSONAL, "仅个人可见"))
            return list
        }

        //组织
        fun getOrgPermissionList(checkedList: ArrayList<Int>?): ArrayList<ScopeBean> {
            val list = ArrayList<ScopeBean>()
            var allCheckedState = false
            var personalCheckedState = false
            if (checkedList != null) {
                allCheckedState = checkedList.contains(MomentPermissionType.TYPE_ALL)
                personalCheckedState = checkedList.contains(MomentPermissionType.TYPE_PERSONAL)
            }
            list.add(ScopeBean(allCheckedState, MomentPermissionType.TYPE_ALL, "所有人"))
            list.add(ScopeBean(personalCheckedState, MomentPermissionType.TYPE_PERSONAL, "仅个人可见"))
            return list
        }
    }
}
