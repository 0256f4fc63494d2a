/*
 * Forwards home page visitor lists to VisitiorListActivity, turning the numeric user id into the
 * string it takes.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity

/**
 * 主页访客列表：学校主页的访客与用户主页的访客是同一列表，由 VisitiorListActivity 显示
 */
object VisitorListHomePagerActivity {
    fun startAction(context: Context, userId: Long) {
        VisitiorListActivity.startActivity(context, userId.toString())
    }
}
