package com.prirodex.xuetang.mainPage.utils

/**
 * Share texts of the "invite parents" link on a school or unit home page. identityType 0 is a
 * school; any other value is a unit (organisation).
 */
object SchoolTeacherSpace {

    private fun spaceName(identityType: Int) = if (identityType == 0) "学校" else "单位"

    @JvmStatic
    fun getInviteParentTitle(identityType: Int) = "邀请您加入${spaceName(identityType)}家长空间"

    @JvmStatic
    fun getInviteParentContent(identityType: Int) = "打开链接，申请加入${spaceName(identityType)}，与老师一起关注孩子成长"
}
