/*
 * Binds FamousTeacher beans into two row layouts. Type 0 is a school or teacher card with an
 * avatar, a name, two counts and a follow button. Type 1 is a fixed prompt row that points to
 * search. The item type each bean reports picks the layout registered in init, and convert fills
 * that layout's views. Clicks are only registered on child views, so whoever owns the adapter gets
 * taps on the card, the follow button and the prompt row through the base adapter's child-click
 * callback.
 */
package com.prirodex.xuetang.discover.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.discover.bean.FamousTeacher

class FamousTeacherAdapter(dataList: List<FamousTeacher>) : BaseMultiItemQuickAdapter<FamousTeacher, BaseViewHolder>(dataList) {

    /**
     * Maps item type 0 to the card layout and type 1 to the search prompt. These must be
     * registered before any row is bound.
     */
    init {
        addItemType(0, R.layout.adapter_famous_teacher_school)
        addItemType(1, R.layout.adapter_famous_tea_sch_more)
    }

    /**
     * The bean is nullable, so every field read uses a safe call; a null bean still binds a card,
     * with an empty name and both counts at 0.
     */
    override fun convert(helper: BaseViewHolder, bean: FamousTeacher?) {
        when (helper.itemViewType) {
            0 -> {
                helper.addOnClickListener(R.id.llSchTea)
                        .addOnClickListener(R.id.tvFollow)

                GlideUtils.loadCircleImg(mContext, bean?.headImg, helper.getView<ImageView>(R.id.ciBackgroudDefault), R.mipmap.default_avatar_school)
                // A missing count prints as 0, for example a null fansCount gives 关注数:0.
                helper.setText(R.id.tvCrowdsTitle, bean?.schoolName)
                        .setText(R.id.tvFollowCounts, "关注数:${bean?.fansCount ?: 0}")
                        .setText(R.id.tvUpdateContent, "更新内容:${bean?.publishCount ?: 0}")


                //根据 状态值显示 对应的背景颜色
                val tvFollow = helper.getView<TextView>(R.id.tvFollow)
                // Null is shown as 0 and 2 (mutual follow) as 1. Any other careStatus leaves the text,
                // padding, color and icon from whatever this recycled view last showed.
                when (bean?.careStatus) {
                    // Not followed: the follow icon sits before the text, with 7dp padding on each
                    // side.
                    0, null -> {
                        helper.setText(R.id.tvFollow, "关注")
                        tvFollow.setPadding(UtilDpOrPx.dp2px(mContext, 7f), UtilDpOrPx.dp2px(mContext, 3f), UtilDpOrPx.dp2px(mContext, 7f), UtilDpOrPx.dp2px(mContext, 2.5f))
                        tvFollow.setTextColor(mContext.resources.getColor(R.color.p2))
                        val infoByMessage = mContext.resources.getDrawable(R.mipmap.follow_icon_773085)
                        tvFollow.setCompoundDrawablesWithIntrinsicBounds(infoByMessage, null, null, null)
                    }
                    // Followed: the side padding widens to 11dp and the icon is cleared, because a
                    // recycled view may still hold the icon from the not-followed state.
                    1, 2 -> {
                        helper.setText(R.id.tvFollow, "已关注")
                        tvFollow.setPadding(UtilDpOrPx.dp2px(mContext, 11f), UtilDpOrPx.dp2px(mContext, 3f), UtilDpOrPx.dp2px(mContext, 11f), UtilDpOrPx.dp2px(mContext, 2.5f))
                        tvFollow.setTextColor(mContext.resources.getColor(R.color.color_666666))
                        tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }

            }
            // Both texts are fixed and never read the bean; only the outer layout is registered
            // for clicks.
            1 -> {
                helper.addOnClickListener(R.id.followMoreLayout)
                        .setText(R.id.tvMoreTitle, "更多名师尽在搜索")
                        .setText(R.id.tvMoreDesc, "搜索发现全平台更多名师")
            }
            else -> {
            }
        }
    }
}
