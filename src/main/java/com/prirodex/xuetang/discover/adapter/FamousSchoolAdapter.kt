/*
 * Shows a famous-school list with two row kinds: type 0 is a school entry and type 1 is a fixed
 * "more schools" footer. convert branches on the holder's item type. For school rows it loads the
 * circular avatar, shows fan and update counts, and styles the follow button by careStatus. Clicks
 * are only registered through addOnClickListener, so the host's child click listener decides what
 * the row, follow button and footer do.
 */
package com.prirodex.xuetang.discover.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.discover.bean.FamousSchool

/**
 *
 * 描述：名师名校界面，名校列表
 */

class FamousSchoolAdapter
/**
 * 构造方法

 * @param data 集合数据
 */
(data: List<FamousSchool>) : BaseMultiItemQuickAdapter<FamousSchool, BaseViewHolder>(data) {

    /**
     * 根据数据源返回布局资源
     */
    init {
        //名师名校条目
        addItemType(0, R.layout.adapter_famous_teacher_school)
        //更多名校
        addItemType(1, R.layout.adapter_famous_tea_sch_more)
    }

    override fun convert(helper: BaseViewHolder, bean: FamousSchool?) {
        // itemViewType is the key given to addItemType, so only 0 and 1 are handled.
        val layoutResId = helper.itemViewType
        when (layoutResId) {
            0 -> {//名师名校展示条目
                // Both the whole entry and the follow button are reported as child clicks.
                helper.addOnClickListener(R.id.llSchTea, R.id.tvFollowTeaSch)
                //加载头像
                GlideUtils.loadCircleImg(mContext,bean?.headImg,helper.getView(R.id.ivSchoolTeaIcon),R.mipmap.default_avatar_school)
                helper.setText(R.id.tvSchoolTeaName, bean?.schoolName)

                // Missing counts show as 0, e.g. a null fansCount gives "关注数:0".
                helper.setText(R.id.tvFollowCounts, "关注数:"+(bean?.fansCount?:0))
                helper.setText(R.id.tvUpdateContent, "更新内容:"+(bean?.publishCount?:0))
                val followStatus = bean?.careStatus
                val tvFollowStatus = helper.getView<TextView>(R.id.tvFollowTeaSch)

                //关注状态0：未关注，1：已关注
                if (followStatus == 0 || followStatus == null){
                    // A null careStatus is shown as 0 and 2 (mutual follow) as 1. Any other value
                    // sets nothing here, so the button keeps the text, padding and icon of the
                    // row this view showed before.
                    helper.setText(R.id.tvFollowTeaSch, "关注")//显示关注
                    // The unfollowed style uses 7dp horizontal padding next to the left icon, and
                    // the followed style uses 11dp with no icon; both use 3dp top and 2.5dp
                    // bottom.
                    tvFollowStatus.setPadding(UtilDpOrPx.dp2px(mContext,7f),UtilDpOrPx.dp2px(mContext,3f),UtilDpOrPx.dp2px(mContext,7f),UtilDpOrPx.dp2px(mContext,2.5f))
                    tvFollowStatus.setTextColor(mContext.resources.getColor(R.color.p2))
                    // The follow icon is placed at the left of the text.
                    val  drawable = mContext.resources.getDrawable(R.mipmap.follow_icon_773085)
                    tvFollowStatus.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
                }else if(followStatus==1 || followStatus==2){
                    helper.setText(R.id.tvFollowTeaSch,"已关注")
                    tvFollowStatus.setPadding(UtilDpOrPx.dp2px(mContext,11f),UtilDpOrPx.dp2px(mContext,3f),UtilDpOrPx.dp2px(mContext,11f),UtilDpOrPx.dp2px(mContext,2.5f))
                    tvFollowStatus.setTextColor(mContext.resources.getColor(R.color.color_666666))
                    // Clears the icon that the unfollowed style may have set on this recycled
                    // view.
                    tvFollowStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                }
            }
            // The footer row has fixed text and no data from the bean.
            1 -> {
                helper.addOnClickListener(R.id.rlMoreLay)
                helper.setText(R.id.tvMoreTitle, "更多名校尽在搜索")
                helper.setText(R.id.tvMoreDesc, "搜索发现全平台更多名校")
            }
        }
    }

}
