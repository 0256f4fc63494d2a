/*
 * Opens a screen that shows a child list for one target user. startAct puts the user id into the
 * "targetUserId" intent extra, and initData reads it back and hands it to a ChildListFragment
 * placed in the content container.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.fragment.ChildListFragment
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityChildArchivesListBinding

class ChildArchivesListActivity : BaseActivity<IBasePresenter, ActivityChildArchivesListBinding>() {
    companion object {
        fun startAct(context: Context, targetUserId: String) {
            val intent = Intent(context, ChildArchivesListActivity::class.java)
            intent.putExtra("targetUserId", targetUserId)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so the fragment always gets a non-null id.
        val targetUserId = intent?.getStringExtra("targetUserId") ?: ""

        val fragment = ChildListFragment.newInstance(targetUserId)

        // The fragment is added into R.id.contentContainer, which must exist in this activity's
        // layout.
        supportFragmentManager.beginTransaction().add(R.id.contentContainer, fragment).commit()
    }

}
