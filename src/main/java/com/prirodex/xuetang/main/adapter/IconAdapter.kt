package com.prirodex.xuetang.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.bean.IconMultiEntity
import com.prirodex.xuetang.main.view.WebViewActivity

/**
 * The home page's icon buttons: the first row (TYPE_TITLE) in the big layout, the rest small.
 * A tap opens the icon's web link with the user's token, as the banner does.
 */
class IconAdapter(dataList: MutableList<IconMultiEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList as MutableList<MultiItemEntity>) {

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_NORMAL = 1
    }

    init {
        addItemType(TYPE_TITLE, R.layout.item_home_icon_top)
        addItemType(TYPE_NORMAL, R.layout.item_home_icon)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        val icon = (item as? IconMultiEntity)?.iconInfo ?: return
        helper.setText(R.id.tv_name, icon.name)
        GlideUtils.loadImage(mContext, icon.imgAdress, helper.getView<ImageView>(R.id.iv_img))
        helper.itemView.setOnClickListener {
            val link = icon.h5Link.ifEmpty { icon.link }
            if (link.startsWith("http")) {
                WebViewActivity.startMe(mContext, link + (if (link.contains('?')) "&" else "?") + "token=" + Preferences.getUserTokenKey(), icon.name)
            }
        }
    }
}
