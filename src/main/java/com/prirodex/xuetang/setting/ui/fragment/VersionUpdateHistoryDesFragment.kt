/*
 * Static notice screen. initView finds the title bar and description views in the layout from
 * getLayoutId and sets fixed texts on them. The back icon hands control to the host activity's
 * back handling.
 */
package com.prirodex.xuetang.setting.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class VersionUpdateHistoryDesFragment : BaseSimpleKotlinFragment() {
    override fun initView() {
        // view!! throws if initView is called before the fragment's view has been created.
        val titleView = view!!.findViewById<TextView>(R.id.top_menu_title)
        titleView.text = "系统通知"
        val tvBack = view!!.findViewById<ImageView>(R.id.top_menu_left)
        tvBack.setOnClickListener {
            activity?.onBackPressed()
        }
        val tvDesc = view!!.findViewById<TextView>(R.id.tvDesc)
        tvDesc.text = "版本信息"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_version_update_des
    }

    companion object {

        fun getInstance(): VersionUpdateHistoryDesFragment {
            return VersionUpdateHistoryDesFragment()
        }
    }
}
