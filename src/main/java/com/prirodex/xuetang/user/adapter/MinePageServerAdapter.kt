/*
 * Shows the items of the "mine" page service grid and opens a screen when one is tapped. Label,
 * tip and icon come straight from the bean. Navigation depends only on itemName exactly matching
 * one of the literal strings below, so renaming a label in the data changes where it goes.
 */
package com.prirodex.xuetang.user.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.order.orderList.OrderListActivity
import com.prirodex.xuetang.publish.ui.activity.MeCollectionActivity
import com.prirodex.xuetang.scholarshipCard.activity.MineCardActivity
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.user.bean.MinePageServerBean
import com.prirodex.xuetang.user.minepage.MinePageUtil
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity
import com.prirodex.xuetang.user.ui.activity.MinelSynchroActivity
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolListActivity

class MinePageServerAdapter : BaseQuickAdapter<MinePageServerBean, BaseViewHolder>(R.layout.adapter_mine_page_server) {

    override fun convert(helper: BaseViewHolder, bean: MinePageServerBean?) {
        // A null bean or null fields bind as an empty label, an empty tip and image resource 0.
        val itemName = bean?.itemName ?: ""
        helper.setText(R.id.tvItemName, itemName)
        helper.setText(R.id.tvOrderCount, bean?.itemTips ?: "")

        helper.getView<ImageView>(R.id.ivItem).setImageResource(bean?.imgResId ?: 0)
        // Each bind sets a new listener that replaces the old one, so a recycled view always
        // routes by the bean it currently shows.
        helper.itemView.setOnClickListener {
            // Paired labels share a branch. 单位家长 passes true to jumpParentList. 单位教师 opens the
            // school invite screen for the current user id with isOrganise set, while 本校教师 opens
            // the teacher list. An unmatched name, including an empty one, only shows a short
            // toast with the name.
            when (bean?.itemName) {
                "学习" -> LearnOrConsultActivity.startAction(mContext, "TYPE_LEARN")
                "同步" -> MinelSynchroActivity.startAction(mContext)
                "收藏" -> MeCollectionActivity.startAction(mContext)
                "卡包" -> MineCardActivity.startAction(mContext)
                "订单" -> OrderListActivity.startAction(mContext)
                "咨询" -> MineConsultActivity.startAction(mContext)
                "家长学校" -> ParentJoinSchoolListActivity.startActivity(mContext)
                "本校家长", "单位家长" -> MinePageUtil.jumpParentList(mContext, bean.itemName == "单位家长")
                "本校教师", "单位教师" -> if (bean.itemName == "单位教师") {
                    SchoolInviteActivity.jumpSchoolInviteTeacher(mContext, Preferences.getUserId(), isOrganise = true)
                } else {
                    MinePageUtil.jumpTeacherList(mContext)
                }
                else -> ToastUtils.showShort(bean?.itemName)
            }
        }
    }
}
