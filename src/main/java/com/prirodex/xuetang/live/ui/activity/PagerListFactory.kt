/*
 * Returns a new, empty stack of jump records on every call.
 */
package com.prirodex.xuetang.live.ui.activity

import com.prirodex.xuetang.live.bean.JumpRecordBean

import java.util.Stack

internal object PagerListFactory : () -> Stack<JumpRecordBean> {

    override fun invoke(): Stack<JumpRecordBean> {
        return Stack<JumpRecordBean>()
    }
}
