/*
 * Binds each RemarkInfo comment to a CommentTextView row. setReply renders the text first, then a
 * long-press copy/delete popup and a tap listener are attached on every bind. Taps on the
 * commenter or the replied-to user open that user's homepage. A tap on blank space opens a reply
 * dialog, except on the viewer's own comments. Delete is not done in the adapter: it posts a
 * MomentCommentDelete event, and a row leaves the list only when removeItemById is called with its
 * comment id.
 */
package com.prirodex.xuetang.discover.adapter

import android.graphics.Color
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.bean.MomentCommentDelete
import com.prirodex.xuetang.discover.bean.RemarkInfo
import com.prirodex.xuetang.discover.dialog.PopupList
import com.prirodex.xuetang.discover.util.MomentListUtil
import com.prirodex.xuetang.discover.widget.CommentTextView
import com.prirodex.xuetang.setting.util.Jump2Homepage
import org.greenrobot.eventbus.EventBus

/**
 * 类描述：朋友圈、教师圈评论、回复会话适配器 CommentAdapter
 */
class CommentAdapter
/**
 * 构造函数

 * @param dataList
 * *
 * @param momentId
 */
(dataList: List<RemarkInfo>, momentId: Long,
 childId: Long? = null) : BaseQuickAdapter<RemarkInfo, BaseViewHolder>(R.layout.item_moment_comment, dataList) {

    var listener: CommentTextView.TextBlankClickListener? = null

    // Passed as the first argument of showCommentDialog on a blank tap and may stay null.
    var childId: Long? = childId

    /**
     * 文章id
     */
    var momentId: Long? = momentId

    // Runs setReply, then bindEditDialog, then the tap listener, so each recycled view gets the
    // current row's text, menu and handlers.
    override fun convert(helper: BaseViewHolder, item: RemarkInfo?) {
        if (item == null) {
            return
        }
        val textView: CommentTextView = helper.getView(R.id.comment_tv)
        // Any exception from setReply is swallowed, so the row still gets its popup and listener
        // even if rendering fails.
        try {
            textView.setReply(item)
        } catch (e: Exception) {
        }

        //长按复制删除
        bindEditDialog(textView,item)

        // Replaced on every bind, so the callbacks never act on a previous row's data.
        textView.setListener(object : CommentTextView.TextBlankClickListener {
            override fun onReviewerClick(info: RemarkInfo?) {//点击评论人
                val uid = info?.remarkUserId
                if (info != null) {
                    //跳转个人主页
                    Jump2Homepage.toHomepage(mContext,""+uid,
                            ""+info.roleType, ""+info.roleTypeDefault)
                }
            }

            override fun onReplyerClick(info: RemarkInfo?) {//点击被评论人
                val uid = info?.replyId
                if (info != null) {
                    //跳转个人主页
                    Jump2Homepage.toHomepage(mContext,""+uid,
                            ""+info.replyRoleType, ""+info.replyRoleTypeDefault)
                }
            }

            override fun onBlankClick(view: View, info: RemarkInfo?) {
                // The current user id is compared as a string, e.g. remarkUserId 42 becomes "42";
                // when they match, or info is null, no reply dialog opens.
                if (info == null ||UserInfoUtil.getUserId() == ""+info.remarkUserId){//空点击不做处理，如果点的是自己评论，也不需要弹出框
                    return
                }

                //动态评论列表调用
                MomentListUtil(mContext).showCommentDialog(childId,momentId!!,3, 0, info.id, info.remarkUserId, info.nickName)
            }


            override fun onLongClick(view: View, info: RemarkInfo?) {
            }
        })

    }

    /**
     * 长按复制删除弹框
     */
    private fun bindEditDialog(view: View,item:RemarkInfo) {
        // A new PopupList is built and bound on each convert call.
        val popupList = PopupList(mContext)
        val list = ArrayList<String>()
        list.add("复制")
        // Menu order matters: index 0 is always copy, and index 1 (delete) exists only when the
        // comment's author is the current user.
        if ("" + item?.remarkUserId == UserInfoUtil.getUserId()) {//自己的评论才显示删除按钮
            list.add("删除")
        }
        popupList.bind(view, list, object : PopupList.PopupListListener {
            override fun showPopupList(adapterView: View, contextView: View, contextPosition: Int): Boolean {
                // Greys the row while the menu is open; onPopupDismiss puts back the transparent
                // background.
                view.setBackgroundColor(Color.parseColor("#dddddd"))//弹出时设置长按选中颜色
                return true
            }

            // Any position other than 0 is handled as delete, which only the author's menu offers.
            override fun onPopupListClick(contextView: View, contextPosition: Int, position: Int) {
                if (position == 0) {//复制
                    val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("text", item?.remark))
                    Toast.makeText(mContext, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
                } else {//删除
                    // Sends momentId and the comment id to EventBus subscribers instead of editing
                    // data here; the row stays until removeItemById runs.
                    EventBus.getDefault().post(MomentCommentDelete(momentId!!, item?.id!!))
                }
            }

            override fun onPopupDismiss() {
                (view as CommentTextView).isShowDialog = false
                view.setBackgroundColor(Color.TRANSPARENT)//弹框消失时恢复背景色
            }
        })
    }

    // Linear scan for the first row whose id matches; with no match nothing changes. Example: ids
    // [5, 9, 12] and draftId 9 remove index 1 and notify position 1.
    fun removeItemById(draftId: Long) {
        //根据评论id在集合中找到对应条目，删除
        var index: Int? = null
        for (info in data.indices) {//遍历当前数据集合，找到要删除的条目
            if (data[info].id == draftId) {
                index = info
                break
            }
        }
        if (index != null) {
            data.removeAt(index)
            notifyItemRemoved(index!!)
        }
    }
}
