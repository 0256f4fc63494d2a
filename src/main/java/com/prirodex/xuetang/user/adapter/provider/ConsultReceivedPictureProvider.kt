/*
 * Overrides setData with an empty body, so for picture consults this provider sets none of the
 * row's views.
 */
package com.prirodex.xuetang.user.adapter.provider

import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult

/**
 * 图片交流  中间布局不同处理
 */
class ConsultReceivedPictureProvider(private val mContext: Context) : ConsultReceivedBaseProvider(mContext) {
    override fun setData(helper: BaseViewHolder, data: MineSendOrReceivedConsult?) {

    }

}
