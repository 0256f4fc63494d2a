package com.prirodex.xuetang.discover.adapter

import android.text.style.ClickableSpan
import android.view.View
import com.prirodex.xuetang.discover.bean.RemarkInfo

/**
 * <p>
 * 描述：描述CommentTextView里面的文本（可点击的文本）点击事件
 */
class CommentClickSpan
/**
 * 构造方法

 * @param start 开始索引
 * *
 * @param end 结束索引
 * *
 * @param info 点击对象
 */
(start: Int, end: Int,
 info: RemarkInfo) : ClickableSpan() {

    // A click on this span takes no action here.
    override fun onClick(widget: View) {

    }
}
