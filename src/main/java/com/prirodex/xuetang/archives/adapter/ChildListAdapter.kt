/*
 * Binds each MineOrFriendChild row of a child-or-relative list: avatar, a shortened name, a sex
 * icon, and a caption and background chosen by whether type is "1" (the user's own child) or not.
 * A row tap converts the item with ChildArchivesUtil, then either posts a ChangeFragmentEvent on
 * the default EventBus for own children or opens ChildArchivesActivity2 for others. ivMore is
 * registered as a child click for the adapter's listener.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2
import com.prirodex.xuetang.archives.utils.ChildArchivesUtil
import com.prirodex.xuetang.common.utils.EventUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent

import org.greenrobot.eventbus.EventBus

/**
 * 孩子或者亲友列表
 **/
class ChildListAdapter(childList: ArrayList<MineOrFriendChild>) : BaseQuickAdapter<MineOrFriendChild, BaseViewHolder>(R.layout.item_main_child_list, childList) {

    override fun convert(helper: BaseViewHolder, item: MineOrFriendChild?) {
        if (item == null) {
            return
        }
        helper.addOnClickListener(R.id.ivMore)
        GlideUtils.loadImage(mContext, item.headImage, helper.getView(R.id.civChildHeader), R.drawable.default_child_avatar, R.drawable.default_child_avatar, 0)
        val tvChildName = helper.getView<TextView>(R.id.tvChildName)
        // Nickname wins when StringUtil.isEmpty says it has content; otherwise the real name is
        // used. Either is cut to its first eight characters plus "...". A 10-character name shows
        // 8 characters and the ellipsis, while 8 or fewer show whole. A null name counts as length
        // 0 and sets the text to null.
        if (!StringUtil.isEmpty(item.nickName)) {
            if (item.nickName?.length ?: 0 <= 8) {
                tvChildName.text = item.nickName
            } else {
                tvChildName.text = item.nickName?.subSequence(0, 8).toString() + "..."
            }
        } else {
            if (item.name?.length ?: 0 <= 8) {
                tvChildName.text = item.name
            } else {
                tvChildName.text = item.name?.subSequence(0, 8).toString() + "..."
            }
        }
        val ivChildSex = helper.getView<ImageView>(R.id.ivChildSex)
        val tvChildCurrentSchool = helper.getView<TextView>(R.id.tvChildCurrentSchool)
        val tvChildBelongOwner = helper.getView<TextView>(R.id.tvChildBelongOwner)
        val clItem = helper.getView<ConstraintLayout>(R.id.clItem)
        // Each branch here and below sets both visibility and content, since rows are recycled and
        // would otherwise keep the previous item's label, caption or icon.
        if (item.type == "1") {
            //是自己的孩子
            tvChildBelongOwner.visibility = View.GONE
            tvChildCurrentSchool.text = item.birthdayDesc
            clItem.setBackgroundResource(R.drawable.shape_f3f7eb_c7_5)
        } else {
            tvChildBelongOwner.visibility = View.VISIBLE
            // A null parentName leaves just the suffix "的孩子".
            tvChildBelongOwner.text = (item.parentName ?: "") + "的孩子"
            tvChildCurrentSchool.text = item.schoolName
            clItem.setBackgroundResource(R.drawable.shape_ebf7f7_c7_5)
        }
        // Sex "1" and "2" pick the boy and girl icons; any other value, null included, hides the
        // icon.
        if (item.sex == "1") {
            ivChildSex.visibility = View.VISIBLE
            ivChildSex.setImageResource(R.mipmap.child_boy_sex_logo)
        } else if (item.sex == "2") {
            ivChildSex.visibility = View.VISIBLE
            ivChildSex.setImageResource(R.mipmap.child_girl_sex_logo)
        } else {
            ivChildSex.visibility = View.GONE
        }
        clItem.setOnClickListener {
            // Rapid repeat taps are dropped, so one tap does not post the event or open the
            // activity twice.
            if (EventUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val childBean = ChildArchivesUtil.convertRelativeFriend2ChildBean(item)
            if (item.type == "1") {
                //是自己的孩子(发个eventbus跳转到档案tab)
                val changeFragmentEvent = ChangeFragmentEvent()
                changeFragmentEvent.type = "type_child_archive"
                changeFragmentEvent.childBean = childBean
                EventBus.getDefault().post(changeFragmentEvent)
            } else {
                ChildArchivesActivity2.startAction(mContext, childBean, item.parentId ?: "")
            }
        }
    }
}
