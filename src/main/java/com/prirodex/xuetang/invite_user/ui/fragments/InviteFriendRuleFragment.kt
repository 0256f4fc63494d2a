/*
 * Shows two titled text sections built from four strings that newInstance packs into the fragment
 * arguments. initView reads them back by the same keys once the layout exists, after first handing
 * the scroll view to an optional callback.
 */
package com.prirodex.xuetang.invite_user.ui.fragments

import android.os.Bundle

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import kotlinx.android.synthetic.main.fragment_invite_friend_rule.*

class InviteFriendRuleFragment:BaseSimpleKotlinFragment() {
    companion object {
        fun newInstance(title1: String, title2: String, content1: String, content2: String): InviteFriendRuleFragment {
            val args = Bundle()
            args.putString("title1", title1)
            args.putString("title2", title2)
            args.putString("content1", content1)
            args.putString("content2", content2)
            val fragment = InviteFriendRuleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int  = R.layout.fragment_invite_friend_rule

    override fun initView() {
        // The callback runs only if it has been set.
        canScrollViewCallback?.invoke(canScrollView)
        // Missing arguments give null, and a TextView shows null text as empty.
        var title1 = arguments?.getString("title1")
        var title2 = arguments?.getString("title2")
        val content1 = arguments?.getString("content1")
        val content2 = arguments?.getString("content2")
        tvTitle1.text = title1
        tvTitle2.text = title2
        tvContent1.text = content1
        tvContent2.text = content2
    }
}
