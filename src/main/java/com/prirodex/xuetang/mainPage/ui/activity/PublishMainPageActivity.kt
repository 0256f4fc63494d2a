/*
 * Shows AddFragment, created with argument 1, inside flParent of the reused user main page layout.
 * The screen closes itself once a result with request code 999 comes back as RESULT_OK.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.prirodex.xuetang.R
import com.prirodex.xuetang.main.view.AddFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

class PublishMainPageActivity : BaseSimpleActivity() {
    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, PublishMainPageActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_main_pager
    }

    override fun initData(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction()
                .add(R.id.flParent, AddFragment.getInstance(1))
                .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The activity finishes first, but the result is still passed to the superclass
        // afterwards, so the base handling still runs for every request code.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) finish()
        super.onActivityResult(requestCode, resultCode, data)
    }
}
