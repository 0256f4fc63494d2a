/*
 * Binds TraineeInfo rows as shadowed cards showing the name, an optional description, the avatar
 * and role tags. Tapping a card opens the person's homepage through Jump2Homepage. The list passed
 * to the constructor becomes the adapter's initial data. Because holders are reused, every bind
 * resets the card margin and hides all tags before showing the ones the item's roles ask for.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.mainPage.bean.TraineeInfo
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.bean.MyUserInfoBean

class MyTraineesAdapter(dataList: List<TraineeInfo>) : BaseQuickAdapter<TraineeInfo, BaseViewHolder>(R.layout.item_trainee, dataList) {
    override fun convert(helper: BaseViewHolder, item: TraineeInfo?) {

        if(item == null){
            return
        }

        val cardView = helper.getView<ShadowLayout>(R.id.sl_cardview)
        var params = cardView.layoutParams
        // The cast only succeeds while the card is the item's root view, since RecyclerView
        // supplies these params only to its direct children.
        params = params as RecyclerView.LayoutParams
        // Only the first row gets a 10dp top gap. Other rows are set back to 0 so a reused holder
        // does not keep the gap.
        if (helper.position == 0) {
            params.topMargin = ScreenUtils.dip2px(mContext, 10f)
        } else {
            params.topMargin = ScreenUtils.dip2px(mContext, 0f)
        }
        cardView.layoutParams = params


        helper.setText(R.id.tv_trainee_name, item.nickName)
        if (TextUtils.isEmpty(item.describeInfo)) {
            // In this library, setGone(id, true) makes the view visible and setGone(id, false)
            // makes it gone.
            helper.setGone(R.id.tv_describe, false)
        } else {
            helper.setGone(R.id.tv_describe, true)
            helper.setText(R.id.tv_describe, item.describeInfo)
        }

        // 头像
        GlideUtils.loadImage(mContext, item.headImg, helper.getView<ImageView>(R.id.iv_avatar))
        // 标签
        helper.setGone(R.id.tv_teacher, false)
        helper.setGone(R.id.tv_parent, false)
        helper.setGone(R.id.tv_expert, false)
        if (item.userRoleInfo != null) {
            item.userRoleInfo?.forEach {
                updateRoleTag(it, helper)
            }
        }
        helper.itemView.setOnClickListener {
            // roleTypeDefault and the id as text decide which homepage opens. The listener is
            // replaced on each bind, so it always refers to the current item.
            Jump2Homepage.toHomepage(mContext,item.roleTypeDefault,"${item.id}")
        }
    }

    /**
     * 更新 标签
     */
    private fun updateRoleTag(role: MyUserInfoBean.UserRoleInfo, helper: BaseViewHolder) {
        // Role types "12" and "13" both show the teacher tag, "11" the parent tag and "14" the
        // expert tag. Other types add nothing, and a user with several roles can show several
        // tags.
        when (role.role_type) {
            "12", "13" -> {
                helper.setGone(R.id.tv_teacher, true)
            }
            "11" -> {
                helper.setGone(R.id.tv_parent, true)
            }
            "14" -> {
                helper.setGone(R.id.tv_expert, true)
            }
        }
    }
}
