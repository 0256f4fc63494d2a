package com.prirodex.xuetang.chat.adapters

import android.view.ViewGroup

/**
 * @desc 接口定义item的类型
 */
interface ChatItemBase<out T : BaseViewHolder?> {
    /**
     * 得到ViewHolder
     */
    fun getViewHolder(parent: ViewGroup): T
}
