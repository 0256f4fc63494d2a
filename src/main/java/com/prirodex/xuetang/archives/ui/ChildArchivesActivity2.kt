/*
 * Hosts ChildArchivesFragment for one child. startAction puts the ChildBean, the target user id
 * and two flags into the Intent, and initData reads them back through initDeliverParam before
 * building the fragment from them, always passing false as its third argument. Missing extras
 * become a null bean, an empty user id and false flags.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.presenter.ChildArchivesPresenter2
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

/**
 *孩子档案外壳页面
 */
class ChildArchivesActivity2 : BaseKotlinActivity<ChildArchivesPresenter2>() {
    private var childBean: ChildBean? = null
    private var isSuperAdmin = false // 是否是超级管理员，默认不是
    private var targetUserId: String = ""
    private var isFromSysMessage: Boolean = false //是否是从系统消息跳转过来

    companion object {

        const val CHILD_BEAN = "CHILD_BEAN"

        fun startAction(context: Context, childBean: ChildBean, targetUserId: String, isSuperAdmin: Boolean = false, isFromSysMessage: Boolean = false) {
            val intent = Intent(context, ChildArchivesActivity2::class.java)
            // The cast selects the Parcelable overload of putExtra, which matches
            // getParcelableExtra in initDeliverParam.
            intent.putExtra(CHILD_BEAN, childBean as Parcelable)
            intent.putExtra("isSuperAdminKey", isSuperAdmin)
            intent.putExtra("isFromSysMessage", isFromSysMessage)
            intent.putExtra("targetUserId", targetUserId)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_child_archives2


    override fun initData(savedInstanceState: Bundle?) {
        // Must run before newInstance, which reads the fields it fills.
        initDeliverParam()
        val fragment = ChildArchivesFragment.newInstance(childBean, targetUserId, false, isSuperAdmin, isFromSysMessage)

        // replace, not add, so after recreation the new fragment takes the place of the restored
        // one.
        supportFragmentManager.beginTransaction()
                .replace(R.id.flArchiveContainer, fragment)
                .commit()
    }

    override fun hiddenSoftware(): Boolean {
        return false
    }

    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    override fun isNeedBarTextDark(): Boolean? {
        return false
    }

    //承接传递过来的参数
    private fun initDeliverParam() {
        // The safe calls and elvis defaults also cover a null intent.
        isFromSysMessage = intent?.getBooleanExtra("isFromSysMessage", false)?: false
        childBean = intent?.getParcelableExtra<ChildBean>(CHILD_BEAN)
        targetUserId = intent?.getStringExtra("targetUserId") ?: ""
        isSuperAdmin = intent?.getBooleanExtra("isSuperAdminKey", false) ?: false
       }
}
