/*
 * Hosts one good-content list screen. startAction packs the list type, user id, identity and auth
 * flag into intent extras. onCreate reads those extras back, sets the header title and the back
 * button, and adds a GoodContentListFragment built from the same four values. The fragment is
 * added only on a fresh start, so after recreation the fragment the framework restores keeps its
 * own arguments.
 */
package com.prirodex.xuetang.goodContent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum

class GoodContentListActivity : AppCompatActivity() {
    //列表类型
    var showType = GoodContentListTypeEnum.OtherLearningList

    //ta的userId
    var userId = ""

    //接口入参，ta（我）的身份
    var identity = 0

    //ta（我）是否认证
    var isAuth = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_more_course)

        // 外部传递进来的参数
        val serializable = intent.getSerializableExtra("type")
        // A missing "type" extra, or one that is not this enum, falls back to OtherLearningList,
        // the same default the field starts with.
        showType = serializable as? GoodContentListTypeEnum ?: GoodContentListTypeEnum.OtherLearningList
        userId = intent.getStringExtra("userId").toString()
        identity = intent.getIntExtra("identity", 0)
        isAuth = intent.getIntExtra("isAuth", -1)

        // Must run after the extras are read, because the title depends on showType and on whether
        // userId matches the stored current user.
        initHeader()

        // 加载Fragment
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_container, GoodContentListFragment.getInstance(showType, userId, identity, isAuth))
                .commit()
        }
    }

    fun initHeader() {
        val isMine = userId == Preferences.getUserId()
        // Types not listed here, such as MyLearningList, keep the title text set in the layout.
        when (showType) {
            GoodContentListTypeEnum.OtherLearningList -> findViewById<TextView>(R.id.top_menu_title).text = "Ta学习的内容"
            GoodContentListTypeEnum.PlatformRecommendList -> findViewById<TextView>(R.id.top_menu_title).text = "平台推荐的好内容"
            GoodContentListTypeEnum.MySyncList -> findViewById<TextView>(R.id.top_menu_title).text = "我同步的好学习内容"
            GoodContentListTypeEnum.OtherSyncList -> findViewById<TextView>(R.id.top_menu_title).text = "Ta同步的好学习内容"
            // School and unit lists switch to the "my" wording when the viewed userId equals the
            // logged-in id. For example, userId "42" with stored id "42" shows 我同步的好学习内容.
            GoodContentListTypeEnum.SchoolSyncList -> findViewById<TextView>(R.id.top_menu_title).text = if (isMine) "我同步的好学习内容" else "学校同步的好学习内容"
            GoodContentListTypeEnum.UnitSyncList -> findViewById<TextView>(R.id.top_menu_title).text = if (isMine) "我同步的好学习内容" else "单位同步的好学习内容"
            else -> {
            }
        }
        // 返回按钮的响应事件
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
    }

    companion object {
        /**
         * These keys must match those read in onCreate. isSchoolMainPager is not passed, so the
         * fragment gets its default of false.
         */
        fun startAction(context: Context, type: GoodContentListTypeEnum, userId: String, identity: Int, isAuth: Int) {
            val intent = Intent(context, GoodContentListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("userId", userId)
            intent.putExtra("identity", identity)
            intent.putExtra("isAuth", isAuth)
            context.startActivity(intent)
        }
    }
}
