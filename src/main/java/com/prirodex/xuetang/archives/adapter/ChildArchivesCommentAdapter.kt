/*
 * Renders the comment rows under a child archive moment and wires up each row's interactions. On
 * every bind, the CommentTextView gets the reply, a long-press popup menu for copying or deleting,
 * and a listener for blank taps and name taps. Blank taps open the reply dialog through
 * MomentListUtil using the adapter's momentId, childId, businessType and createUserId. Deletion is
 * only announced as a MomentCommentDelete event on the default EventBus, and removeItemById is a
 * separate entry point that drops a row by its id.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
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

class ChildArchivesCommentAdapter(dataList: List<RemarkInfo>, momentId: Long, childId: Long? = null, businessType: Int? = null, createUserId: Long? = null)
    : BaseQuickAdapter<RemarkInfo, BaseViewHolder>(R.layout.item_moment_comment, dataList) {

    /**
     * businessType and createUserId are filled from the constructor arguments. They must be set
     * before a blank click, because that handler dereferences them with !!.
     */
    var businessType: Int? = null
    var createUserId: Long? = null
    var listener: CommentTextView.TextBlankClickListener? = null
    var childId: Long? = null
    var momentId: Long? = null

    /**
     * Copies the constructor arguments into the mutable properties; the click handlers read these
     * properties at click time rather than at bind time, so later changes to them take effect.
     */
    init {
        this.childId = childId
        this.momentId = momentId
        this.businessType = businessType
        this.createUserId = createUserId
    }

    override fun convert(helper: BaseViewHolder, item: RemarkInfo?) {
        if (item == null) {
            return
        }
        val view = helper.getView<CommentTextView>(R.id.widgetCommentItem)
        // Any exception from setReply is swallowed, so the popup menu and listener below are still
        // bound for that row.
        try {
            view.setReply(item)
        } catch (e: Exception) {
        }
        //绑定评论弹出菜单
        bindEditDialog(view, item)

        view.setListener(object : CommentTextView.TextBlankClickListener {
            override fun onBlankClick(v: View, info: RemarkInfo?) {
                // The user id is compared as a string, so remarkUserId is concatenated to text;
                // tapping your own comment or a null info does nothing.
                if (info != null && UserInfoUtil.getUserId() != "" + info.remarkUserId) {
                    // momentId, businessType and createUserId are forced with !!, so a null in any
                    // of them throws here on tap.
                    MomentListUtil(mContext).showChildCommentDialog(childId, momentId!!, info.id, info.remarkUserId, info.nickName, businessType!!, createUserId!!)
                }
            }

            override fun onLongClick(v: View, info: RemarkInfo?) {


            }

            override fun onReviewerClick(info: RemarkInfo?) {
                val id = info?.remarkUserId
                if (info != null) {
                    Jump2Homepage.toHomepage(mContext, "" + id, "" + info.roleType, "" + info.roleTypeDefault)
                }
            }

            override fun onReplyerClick(info: RemarkInfo?) {
                val id = info?.replyId
                if (info != null) {
                    Jump2Homepage.toHomepage(mContext, "" + id, "" + info.replyRoleType, "" + info.replyRoleTypeDefault)
                }
            }
        })
    }

    private fun bindEditDialog(view: View, item: RemarkInfo) {
        val list = PopupList(mContext)
        // Menu index 0 is always copy; index 1, delete, exists only when the comment's author is
        // the current user, which is what lets onPopupListClick treat every other index as delete.
        val data = mutableListOf<String>()
        data.add("复制")
        if ("" + item.remarkUserId == UserInfoUtil.getUserId()) {
            data.add("删除")
        }
        list.bind(view, data, object : PopupList.PopupListListener {
            override fun showPopupList(adapterView: View, contextView: View, contextPosition: Int): Boolean {
                view.setBackgroundColor(Color.parseColor("#dddddd"));
                return true
            }

            override fun onPopupListClick(contextView: View, contextPosition: Int, position: Int) {
                if (position == 0) {
                    val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("text", item.remark)
                    cmb.primaryClip = clipData
                    Toast.makeText(mContext, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
                } else {
                    //删除评论
                    val momentCommentDelete = MomentCommentDelete(momentId!!, item.id)
                    EventBus.getDefault().post(momentCommentDelete)
                }
            }

            // Undoes the highlight set in showPopupList and clears the view's dialog-shown flag.
            override fun onPopupDismiss() {
                (view as CommentTextView).setShowDialog(false)
                view.setBackgroundColor(Color.TRANSPARENT)
            }
        })
    }

    fun removeItemById(draftId: Long) {
        // Removes only the first row whose id matches; an id not in the list is a no-op.
        val index = data.indexOfFirst { t: RemarkInfo -> t.id == draftId }
        if (index != -1) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
