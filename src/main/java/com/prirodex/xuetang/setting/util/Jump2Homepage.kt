/*
 * Routes to a profile screen chosen by a numeric role code. The two Int-based toHomepage overloads
 * map a role to a page-type string for UserMainPagerActivity and do nothing when the role is null.
 * The String overload first checks whether the target is the current non-parent user; if so it
 * switches the main activity's tab. Otherwise it parses the role and hands off to the Int version.
 * getMainPageFragment maps roles the same way to pick a fragment built for the current user.
 */
package com.prirodex.xuetang.setting.util

import android.content.Context
import androidx.fragment.app.Fragment
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.mainPage.ui.fragment.MainPagerParentFragment
import com.prirodex.xuetang.mainPage.ui.fragment.MainPagerTeacherExpertFragment
import com.prirodex.xuetang.mainPage.ui.fragment.SchoolMainPagerFragment

class Jump2Homepage {

    companion object {


        /**
         * 按默认角色打开用户主页，userId 为空时不跳转
         */
        fun toHomepage(context: Context, roleTypeDefault: Int? = 0, userId: String? = "") {
            // Only a null role skips everything. A null userId skips the start inside each branch,
            // but an empty userId is still passed on. Example: 24 opens page type "2" with role
            // "24", while an unlisted code such as 11 opens type "0".
            roleTypeDefault?.run {
                when (roleTypeDefault) {
                    21 -> {
                        userId?.let { UserMainPagerActivity.startAction(context, it, "1", roleTypeDefault.toString()) }
                    }

                    22, 24 -> {
                        userId?.let { UserMainPagerActivity.startAction(context, it, "2", roleTypeDefault.toString()) }
                    }
                    23 -> {
                        userId?.let { UserMainPagerActivity.startAction(context, it, "3", roleTypeDefault.toString()) }
                    }
                    25 -> {
                        userId?.let { UserMainPagerActivity.startAction(context, it, "4", roleTypeDefault.toString()) }
                    }
                    else -> {
                        userId?.let { UserMainPagerActivity.startAction(context, it, "0", roleTypeDefault.toString()) }
                    }
                }
            }

        }

        /**
         * 按默认角色打开用户主页，userId 为空时不跳转
         */
        fun toHomepage(context: Context, roleTypeDefault: Int? = 0, userId: String? = "", isSchoolParent: Boolean = false) {
            // Same role-to-page mapping as the overload above; isSchoolParent matters only in the
            // fallback branch.
            roleTypeDefault?.run {
                when (this) {
                    21 -> {
                        userId?.let { UserMainPagerActivity.startAction(context, it, "1", roleTypeDefault.toString()) }
                    }

                    22, 24 ->{
                        userId?.let { UserMainPagerActivity.startAction(context, it, "2", roleTypeDefault.toString()) }
                    }
                    23 -> {
                        userId?.let { UserMainPagerActivity.startAction(context, it, "3", roleTypeDefault.toString()) }
                    }
                    25 -> {
                        userId?.let { UserMainPagerActivity.startAction(context, it, "4", roleTypeDefault.toString()) }
                    }
                    else -> {
                        userId?.let {
                            // Leaving isSchoolParent false uses the startAction variant without
                            // it, which gives the same result as the first overload.
                            if (isSchoolParent) {
                                UserMainPagerActivity.startAction(context, it, "0", isSchoolParent, roleTypeDefault.toString())
                            } else {
                                UserMainPagerActivity.startAction(context, it, "0", roleTypeDefault.toString())
                            }
                        }

                    }
                }
            }


        }

        /**
         * 当前非家长用户点开自己时切换主页面的 tab，否则打开对应的用户主页
         *
         * @param context Context
         * @param userId String
         * @param roleType String
         * @param roleTypeDefault String 不是数字时按 0 处理
         */
        fun toHomepage(context: Context, userId: String, roleType: String, roleTypeDefault: String) {
            // If the target is the viewer and not a parent user, the live-course pager list is
            // cleared and main tab 2 is opened instead of a profile page.
            if (UserInfoUtil.getUserId().equals(userId) && !UserInfoUtil.isParentUser()) {
                LiveCourseActivity.Companion.PAGER_LIST.clear()
                NewMainActivity.StartAndSwitchTab(context, 2)

            } else {
                // roleType "1" always opens page type "0", whatever roleTypeDefault is, and
                // roleTypeDefault is still forwarded as given.
                if ("1" == roleType) {
                    UserMainPagerActivity.startAction(context, userId, "0", roleTypeDefault.toString())

                } else {
                    // A non-numeric roleTypeDefault such as "abc" or "" throws and is retried as
                    // role 0, which lands in the fallback branch with page type "0". With three
                    // arguments, Kotlin resolves the call to the overload without isSchoolParent,
                    // since it needs no default value.
                    try {
                        roleTypeDefault.toInt().run {
                            toHomepage(context, this, userId)
                        }

                    } catch (e: Exception) {
                        toHomepage(context, 0, userId)
                    }
                }
            }


        }


        /**
         * 按默认角色返回对应的主页 Fragment
         */
        fun getMainPageFragment(defaultRole: Int, showBack: Boolean): Fragment {

            // Role 11 gives MainPagerParentFragment and unlisted roles give
            // MainPagerTeacherExpertFragment, both using the UserInfoUtil id. School roles use the
            // Preferences id and showBack, with a third argument of 0 for 21, 1 for 22 and 24, 2
            // for 23 and 3 for 25.
            return when (defaultRole) {
                11 -> {
                    MainPagerParentFragment.getInstance(UserInfoUtil.getUserId())
                }

                21 -> {
                    SchoolMainPagerFragment.getInstance(Preferences.getUserId(), showBack, 0)
                }

                22, 24 -> {
                    SchoolMainPagerFragment.getInstance(Preferences.getUserId(), showBack, 1)
                }

                23 -> {
                    SchoolMainPagerFragment.getInstance(Preferences.getUserId(), showBack, 2)
                }
                25 -> {
                    SchoolMainPagerFragment.getInstance(Preferences.getUserId(), showBack, 3)
                }

                else -> {
                    MainPagerTeacherExpertFragment.getInstance(UserInfoUtil.getUserId())
                }
            }
        }


    }
}
