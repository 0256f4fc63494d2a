/*
 * Shows a row of circular avatars for users who gave flowers. Every avatar is sized to the pixel
 * value passed in at construction. Tapping an avatar opens that user's homepage with the id and
 * both role types passed as strings.
 */
package com.prirodex.xuetang.discover.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.discover.bean.GiveFlowersUserBean
import com.prirodex.xuetang.setting.util.Jump2Homepage

class ThumbUpUserAvatarAdapter(dataList: List<GiveFlowersUserBean>?, avatarWidth:Int) : BaseQuickAdapter<GiveFlowersUserBean, BaseViewHolder>(R.layout.item_thumb_up_user_avatar, dataList) {

    var avatarWidthHeight:Int = 0

    init {
        avatarWidthHeight = avatarWidth
    }

    override fun convert(helper: BaseViewHolder, userBean: GiveFlowersUserBean) {
        val imageView = helper.getView<ImageView>(R.id.iv_avatar)
        val params = imageView.layoutParams
        // Both sides take the same pixel value, so avatars stay square. A value of 0 gives them
        // zero size.
        params.height = avatarWidthHeight
        params.width = avatarWidthHeight
        imageView.layoutParams = params
        GlideUtils.loadCircleImg(mContext, userBean.headImg, imageView, R.drawable.image_loading_smaller_icon)
        imageView.setOnClickListener{
            // A null id is sent as an empty string. The role types go through string templates, so
            // a null role becomes the text "null".
            Jump2Homepage.toHomepage(mContext, userBean.id ?: "",
                    "${userBean.roleType}",
                    "${userBean.roleTypeDefault}")
        }
    }

}
