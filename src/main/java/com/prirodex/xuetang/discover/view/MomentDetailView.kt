/*
 * Callbacks that fill a moment's detail screen with the moment, its comment list, read count and
 * like list, plus the outcome of commenting, liking a comment and removing a comment by id.
 * onDoRemarkFail is the only failure callback, and every result parameter here is non-null.
 */
package com.prirodex.xuetang.discover.view

import com.prirodex.xuetang.discover.bean.DoRemarkBean
import com.prirodex.xuetang.discover.bean.DynamicRemarkListBean
import com.prirodex.xuetang.discover.bean.MomentInfoBean
import com.prirodex.xuetang.discover.bean.ReadNumBean
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.discover.bean.ThumbUpUserListBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

interface MomentDetailView : BaseKotlinView {

    fun updateDynamicDetail(dynamicDetail: MomentInfoBean)

    fun updateCommentList(commentListBean: DynamicRemarkListBean)

    fun updateReadNum(readNumBean: ReadNumBean)

    fun updateThumbUpList(thumbUpListBean: ThumbUpUserListBean)

    fun finishRefresh()

    fun deleteRemarkFromList(remarkId: Int)

    fun onDoRemarkFail()

    fun onDoThumbUpRemarkSuccess(doThumbUpBean: ThumbUpBean)

    fun onDoRemarkSuccess(doRemarkBean: DoRemarkBean)

}
