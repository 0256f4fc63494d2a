/*
 * Hosts a version update history list and a detail fragment in one frame and shows one at a time
 * by hiding and showing, never replacing. initData either reuses the fragments the FragmentManager
 * restored under tags tab1 and tab2 or adds new ones. switchFragment toggles between them, with
 * curFragment recording which is visible. Back from the detail returns to the list before the
 * activity closes.
 */
package com.prirodex.xuetang.setting.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.setting.ui.fragment.VersionUpdateHistoryDesFragment
import com.prirodex.xuetang.setting.ui.fragment.VersionUpdateHistoryListFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

/**
 * @ClassName : VersionUpdateHistoryActivity
 * @PackageName : com.prirodex.xuetang.setting.ui.activity
 * @Description : 版本更新历史
 */
class VersionUpdateHistoryActivity : BaseKotlinActivity<IBasePresenter>() {
    /**
     * The only record of which fragment is visible; switchFragment and onBackPressed branch on its
     * type.
     */
    private var curFragment: BaseSimpleKotlinFragment? = null
    /**
     * These instances are built with the activity and replaced in initData when both tagged
     * fragments were restored.
     */
    private var listFragment = VersionUpdateHistoryListFragment.getInstance()
    private var desFragment = VersionUpdateHistoryDesFragment.getInstance()
    override fun initData(savedInstanceState: Bundle?) {
        val restoredList = supportFragmentManager.findFragmentByTag("tab1") as? VersionUpdateHistoryListFragment
        val restoredDes = supportFragmentManager.findFragmentByTag("tab2") as? VersionUpdateHistoryDesFragment
        // Both must be found; if either is missing, new instances are added under the same tags.
        if (restoredList != null && restoredDes != null) {
            listFragment = restoredList
            desFragment = restoredDes
            // A restored detail that is hidden means the list was showing, so the list becomes
            // current.
            curFragment = if (restoredDes.isHidden) restoredList else restoredDes
            return
        }
        curFragment = listFragment
        supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout,listFragment,"tab1")
                .add(R.id.frameLayout,desFragment,"tab2")
                .hide(desFragment).show(listFragment)
                .commit()
    }

    /**
     * curFragment changes before the commit, so a later check already sees the new state.
     */
    fun switchFragment() {
        if (curFragment is VersionUpdateHistoryDesFragment){
            curFragment = listFragment
            supportFragmentManager.beginTransaction()
                    .hide(desFragment).show(listFragment)
                    .commit()
        }else{
            curFragment = desFragment
            supportFragmentManager.beginTransaction()
                    .hide(listFragment).show(desFragment)
                    .commit()
        }
    }

    override fun onBackPressed() {
        // From the detail, back only switches to the list; from the list it closes normally.
        if (curFragment is VersionUpdateHistoryDesFragment){
            switchFragment()
        }else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_framelayout
    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, VersionUpdateHistoryActivity::class.java))
        }
    }
}
