/*
 * Holds the codes for who may comment on an article and builds the visibility scopes offered to
 * the current user. getPermissionList reads role_type and role_type_default from UserInfoUtil. It
 * marks a scope as selected when its code is in checkedList and returns ScopeBean entries in a
 * fixed order: 1, 4, then 10 and 11 when they apply.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.dialog.selectScopeDialog.ScopeBean

class ArticleConstants {

    class CommentType {

        companion object {
            // 评论类型：所有人可评论、仅好友可评论、不允许所有人评论
            const val COMMENT_TO_ALL = 1//所有人可评论

            const val COMMENT_TO_FRIENDS = 5//仅好友可评论

            const val COMMENT_TO_NONE = 4//不允许所有人评论
        }
    }

    class VisibleType {
        companion object {

            /**
             * True for role_type_default 14 or 12, and used only to leave out the teacher and
             * parent scopes.
             */
            private fun isTeacherOrExpert():Boolean{

                val roleTypeDefault = UserInfoUtil.getUserInfo().role_type_default

                return roleTypeDefault==14 || roleTypeDefault==12

            }

            private fun isMediaOrGovernment():Boolean{

                val roleTypeDefault = UserInfoUtil.getUserInfo().role_type_default

                return roleTypeDefault==22 || roleTypeDefault==24

            }
            /**
             * 根据roletype和已选中的可见类型获取可见范围
             */
            fun getPermissionList(checkedList:ArrayList<Int>?): ArrayList<ScopeBean> {

                val list = arrayListOf<ScopeBean>()

                var schoolTeacher = "本校教师可见"
                var schoolParent = "本校家长可见"

                // A role_type_default of 24 labels the teacher and parent scopes by unit instead
                // of by school.
                if(UserInfoUtil.getUserInfo().role_type_default==24){

                    schoolTeacher = "本单位教师可见"
                    schoolParent = "本单位家长可见"
                }

                var allSelect = false
                var unitSelect = false
                var teacherSelect = false
                var parentSelect = false

                // 可见类型：1所有人、4仅个人/单位、10本校/本单位教师、11本校/本单位家长
               checkedList?.let {

                   // A null checkedList leaves every scope unselected, and duplicate codes change
                   // nothing because only membership is checked.
                   allSelect = it.contains(1)
                   unitSelect = it.contains(4)
                   teacherSelect = it.contains(10)
                   parentSelect = it.contains(11)

               }

                list.add(ScopeBean(allSelect, 1, "所有人"))

                // A role_type of 1 labels code 4 as personal, and any other role_type labels it as
                // unit.
                if(UserInfoUtil.getUserInfo().role_type==1){

                    list.add(ScopeBean(unitSelect, 4, "仅个人可见"))

                }else{

                    list.add(ScopeBean(unitSelect, 4, "仅单位可见"))
                }

               // Example: role_type_default 22 counts as media or government, so the list holds
               // only codes 1 and 4. Any default other than 12, 14, 22 or 24 gets all four codes.
               if(!isMediaOrGovernment() && !isTeacherOrExpert()){

                    //非媒体/政府且非专家老师才有下面两个类型
                    list.add(ScopeBean(teacherSelect, 10, schoolTeacher))

                    list.add(ScopeBean(parentSelect,  11, schoolParent))
                }

                return list
            }
        }
    }

}
