/*
 * Lists users found by discover search, each with a nickname, avatar, follow button and
 * authentication badge. A row tap opens the user's homepage. Follow-button taps reach the child
 * click listener set in init, which passes them to DiscoverSearchUtil. updateMomentStatus applies
 * a follow event to the matching rows and restyles their buttons, so the list stays in sync with
 * follow changes made elsewhere.
 */
package com.prirodex.xuetang.discover.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.discover.bean.DiscoverUserInfo
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.util.DiscoverSearchUtil
import com.prirodex.xuetang.setting.util.Jump2Homepage

/**
 * 类描述：发现中心搜索适配器 DiscoverSearchAdapter
 */

class DiscoverSearchAdapter(dataList: List<DiscoverUserInfo>) : BaseQuickAdapter<DiscoverUserInfo, BaseViewHolder>(R.layout.item_discover_userinfo, dataList) {

    init {
        // Set once for the adapter; it fires only for views registered with addOnClickListener in
        // convert.
        onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
                if (view.id == R.id.tv_focus) {//关注/取消关注
                    // i indexes the adapter data; a row that is not a DiscoverUserInfo is ignored.
                    val info = adapter.data[i] as? DiscoverUserInfo
                    info?.let { DiscoverSearchUtil.onFocusButtonClicked(it, view, "按钮") }
                }
        }
    }

    override fun convert(helper: BaseViewHolder, item: DiscoverUserInfo) {

        helper.setText(R.id.tv_nickname, item.nickName)
        GlideUtils.loadImage(mContext,item.headImg,helper.getView(R.id.iv_avatar))
        // Registers the follow button so its taps reach the listener set in init rather than the
        // row click.
        helper.addOnClickListener(R.id.tv_focus)

        //是否关注
        DiscoverSearchUtil.updateCareStatus(helper.getView<View>(R.id.tv_focus) as TextView?, item, "按钮")
        //是否V、达人、老师
        DiscoverSearchUtil.updateAuthStatus(helper.getView<ImageView>(R.id.iv_auth_icon),
                null, helper.getView(R.id.tv_describe), item)
        //条目点击，跳转到个人主页
        helper.itemView.setOnClickListener { v ->
            val uid = item.id
            // The id and role values are turned into strings, e.g. id 7 becomes "7".
            Jump2Homepage.toHomepage(mContext,""+uid,""+item.roleType, ""+item.roleTypeDefault)
        }
    }

    /**
     * 根据分发的事件类，更新关注状态
     * @param momentStatus 事件类
     */
    fun updateMomentStatus(momentStatus: EBMomentStatus) {
        OkLogger.e("接收到" + Gson().toJson(momentStatus))
        if (data == null || data.size <= 0) {//如果数据源为空，直接return
            return
        }
        // Only TYPE_FOCUS events change anything; other types are ignored.
        if (momentStatus.type == EBMomentStatus.TYPE_FOCUS) {//更新对应用户关注状态
            val size = data.size
            // There is no break, so every row with the event's userId is updated.
            for (i in 0 until size) {
                val itemUid = momentStatus.userId//被操作关注状态的人
                val userInfo = data[i]
                if (itemUid != userInfo.id)
                    continue
                //找到需要刷新的条目
                data[i].isCare = momentStatus.focusStatus
                // This may be null for a row not currently shown; isCare is already set, so the
                // next convert shows the new state.
                val tvFocus = getViewByPosition(i, R.id.tv_focus) as? TextView
                DiscoverSearchUtil.updateCareStatus(tvFocus, data[i]!!, "按钮")
            }
        }
    }

}
