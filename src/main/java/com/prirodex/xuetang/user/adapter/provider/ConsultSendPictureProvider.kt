/*
 * Provider variant whose binding sets no views or text.
 */
package com.prirodex.xuetang.user.adapter.provider

import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult

class ConsultSendPictureProvider(private val mContext: Context) : ConsultSendBaseProvider(mContext) {


    /**
     * The empty body leaves the views in whatever state they already had.
     */
    override fun setData(helper: BaseViewHolder, data: MineSendOrReceivedConsult?) {

    }
}
