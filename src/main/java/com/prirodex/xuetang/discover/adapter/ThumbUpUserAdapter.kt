/*
 * Lists the users who liked a post, showing each one's avatar, a name that prefers
 * darlingNickName, and a description that falls back to the placeholder "暂无简介" when userDescs is
 * null or empty.
 */
package com.prirodex.xuetang.discover.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.discover.bean.ThumbUpUserBean

class ThumbUpUserAdapter(dataList: MutableList<ThumbUpUserBean>) : BaseQuickAdapter<ThumbUpUserBean, BaseViewHolder>(R.layout.item_thumb_up_user, dataList) {
    override fun convert(helper: BaseViewHolder, item: ThumbUpUserBean?) {
        item?.let {
            GlideUtils.loadImage(mContext, item.headImg, helper.getView<ImageView>(R.id.iv_avatar))
            // TextUtils.isEmpty treats null and "" the same, so either one falls back to nickName.
            val nickName = if (TextUtils.isEmpty(item.darlingNickName)) item.nickName else item.darlingNickName
            helper.setText(R.id.tv_user_name, nickName)
            if (item.userDescs.isNullOrEmpty()){
                helper.setText(R.id.tv_user_desc, "暂无简介")
            }else{
                helper.setText(R.id.tv_user_desc, item.userDescs)
            }
        }
    }

}
