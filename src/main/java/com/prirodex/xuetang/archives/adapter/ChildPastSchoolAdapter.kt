/*
 * Binds ChildJoinSchoolBean rows for the schools a child has joined: logo, name, location, an auth
 * icon, and a status tag styled by updateTvByState. The tag's text and colors depend first on
 * whether a school id is linked and then on the review status. isOther then decides whether the
 * tag and more icon are shown at all. ivMore and flClick are registered as child clicks for the
 * adapter's listener.
 */
package com.prirodex.xuetang.archives.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildJoinSchoolBean
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil

/**
 * 孩子加入过的学校列表
 */
class ChildPastSchoolAdapter() : BaseQuickAdapter<ChildJoinSchoolBean, BaseViewHolder>(R.layout.item_child_past_school) {

    /**
     * 是否是他人孩子
     */
    var isOther = 0

    override fun convert(helper: BaseViewHolder, item: ChildJoinSchoolBean?) {
        if (item == null) {
            return
        }
        helper.addOnClickListener(R.id.ivMore, R.id.flClick)

        GlideUtils.loadDefaultImage(mContext, item.schoolImage, helper.getView(R.id.ifvSchoolLogo),
                R.drawable.icon_school_default_avatar)
        helper.getView<TextView>(R.id.tvSchoolTitle).text = item.schoolName ?: ""
        val tvMemberName = helper.getView<TextView>(R.id.tvMemberName)
        val ivMore = helper.getView<ImageView>(R.id.ivMore)
        val ivAuth = helper.getView<ImageView>(R.id.ivAuth)
        //是否认证
        if (item.authStatus != 1) {
            // The auth icon is visible only when authStatus is exactly 1.
            ivAuth.visibility = View.GONE
        } else {
            ivAuth.visibility = View.VISIBLE
        }
        //按角色类型选择认证图标
        when(item.roleTypeDefault){
            // Role 21 takes the school badge and 22 to 25 the organization badge; other roles set
            // no image here.
            21->{
                ivAuth.setImageResource(R.drawable.icon_school_sign)
            }
            22,23,24->{
                ivAuth.setImageResource(R.drawable.icon_org_authed)
            }
            25->{
                ivAuth.setImageResource(R.drawable.icon_org_authed)
            }
        }
        //学校位置
        helper.getView<TextView>(R.id.tvSchoolLocation).text=item.location ?: ""


        // An empty or "0" school id counts as not linked and shows the same grey "未入驻" tag as
        // status 99. In that case ivMore is not touched here.
        if (StringUtil.isEmpty(item.schoolId) || item.schoolId == "0") {//未关联学校[0:审核中,1:审核通过,2:审核未通过,3:被移除,99:未关联的]
            updateTvByState(tvMemberName, "未入驻", Color.parseColor("#666666"), Color.parseColor("#EEEEEE"))
        } else {
            ivMore.visibility = View.VISIBLE
            // Status 0 also hides ivMore; 1 and 2 get the joined and rejected colors. Any unlisted
            // status, such as 3, falls to "被移除".
            when (item.status) {
                0 -> {
                    ivMore.visibility = View.GONE
                    updateTvByState(tvMemberName, "审核中", Color.parseColor("#ffffff"), Color.parseColor("#4A5CF7"))
                }
                1 -> {
                    updateTvByState(tvMemberName, "已加入", Color.parseColor("#ffffff"), Color.parseColor("#4CBA97"))
                }
                2 -> {
                    updateTvByState(tvMemberName, "未通过", Color.parseColor("#ffffff"), Color.parseColor("#EE5151"))
                }
                99 -> {
                    updateTvByState(tvMemberName, "未入驻", Color.parseColor("#666666"), Color.parseColor("#EEEEEE"))
                }
                else -> {
                    updateTvByState(tvMemberName, "被移除", Color.parseColor("#AAAAAA"), Color.parseColor("#EEEEEE"))
                }
            }
        }
        // Runs last, so with isOther == 1 it hides the tag and ivMore whatever the status branch
        // chose; otherwise it shows both.
        if (isOther == 1) {
            ivMore.visibility = View.GONE
            tvMemberName.visibility = View.GONE
        } else {
            ivMore.visibility = View.VISIBLE
            tvMemberName.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the text, the text color and a flat background color, which replaces any drawable
     * background the tag had.
     */
    private fun updateTvByState(tv: TextView, stateName: String, tvColor: Int, tvBgColor: Int) {
        tv.text = stateName
        tv.setTextColor(tvColor)
        tv.setBackgroundColor(tvBgColor)
    }

    private fun getLocation(item: ChildJoinSchoolBean?): String {
        val province = item?.province ?: ""
        item?.city
        item?.area
        return province
    }
}
