/*
 * Shows each image URL as a square, rounded thumbnail and, on tap, opens a preview of the whole
 * list starting at the tapped row.
 */
package com.prirodex.xuetang.discover.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.startImagePreView

/**
 * 图片显示，点击预览
 */
class MomentImageShowAdapter(dataList: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_moment_image_show, dataList) {
    override fun convert(helper: BaseViewHolder, url: String) {

        val imageView = helper.getView<ImageView>(R.id.iv_image)
        val params = imageView.layoutParams
        // Copies the width into the height so each cell is square. If the width is a MATCH_PARENT
        // or WRAP_CONTENT constant, that constant is copied too.
        params.height = params.width
        imageView.layoutParams = params
        GlideUtils.loadRoundImage(mContext, imageView, url, R.drawable.image_loading_smaller_icon, R.drawable.img_net_error, mContext.resources.getDimensionPixelSize(R.dimen.dp_2_5))
        // helper.position is read when the click happens, not when the row is bound, so the
        // preview opens at the row's current index.
        imageView.setOnClickListener { data.let { it1 ->
            helper.position.let {
                it2 -> startImagePreView(mContext, it2, it1)
            }
        } }
    }

}
