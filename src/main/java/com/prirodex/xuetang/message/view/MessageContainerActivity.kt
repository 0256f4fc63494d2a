/*
 * Shows one message category, chosen by the int "type" extra that actionStart puts in the Intent.
 * The categories are activity notifications, comments and friend follows, with system
 * notifications for any other or missing type. The title text and the fragment are picked
 * together, the back image finishes the screen, and the fragment goes into message_container_fl.
 */
package com.prirodex.xuetang.message.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityMessageContainerBinding
import com.prirodex.xuetang.message.fragment.ActivityNotificationFragment
import com.prirodex.xuetang.message.fragment.AttentionInteractFragment
import com.prirodex.xuetang.message.fragment.CommentInteractFragment
import com.prirodex.xuetang.message.fragment.SysNotificationFragment
import com.prirodex.xuetang.message.model.MessageShowModel

/**
 * 消息分类列表页：在消息首页点系统通知、活动通知、评论、好友关注进入，内容为该类的列表
 */
class MessageContainerActivity : BaseActivity<IBasePresenter, ActivityMessageContainerBinding>() {

    companion object {
        @JvmStatic
        fun actionStart(context: Context?, type: Int) {
            context?.startActivity(Intent(context, MessageContainerActivity::class.java).putExtra("type", type))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra falls back to SYSTEM_MESSAGE, and any unlisted value also lands in the
        // else branch, so the screen always gets a title and a fragment.
        val (title, fragment) = when (intent.getIntExtra("type", MessageShowModel.SYSTEM_MESSAGE)) {
            MessageShowModel.NOTIFICATION_MESSAGE -> "活动通知" to ActivityNotificationFragment()
            MessageShowModel.COMMENT_MESSAGE -> "评论" to CommentInteractFragment()
            MessageShowModel.FOLLOW_MESSAGE -> "好友关注" to AttentionInteractFragment()
            else -> "系统通知" to SysNotificationFragment() as Fragment
        }
        mBinding.messageTitleTv.text = title
        mBinding.messageTitleBackIv.setOnClickListener { finish() }
        // A new fragment is built on every call, but it is added only on a fresh start; after a
        // re-creation the restored fragment stays.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.message_container_fl, fragment).commit()
        }
    }
}
