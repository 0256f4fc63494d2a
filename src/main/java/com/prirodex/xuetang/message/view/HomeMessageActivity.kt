/*
 * Hosts HomeMessageFragment in the message_container_fl container. actionStart opens this screen
 * from any Context and does nothing when that Context is null.
 */
package com.prirodex.xuetang.message.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityMessageContainerBinding

/**
 * 消息页（从首页、机构我的页进入），内容即 HomeMessageFragment；宿主是 BaseActivity，其 presenter 以之为上下文
 */
class HomeMessageActivity : BaseActivity<IBasePresenter, ActivityMessageContainerBinding>() {

    companion object {
        @JvmStatic
        fun actionStart(context: Context?) {
            context?.startActivity(Intent(context, HomeMessageActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Adds the fragment only on a fresh start. After a re-creation the fragment manager
        // restores the one already added, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.message_container_fl, HomeMessageFragment.getInstance()).commit()
        }
    }
}
