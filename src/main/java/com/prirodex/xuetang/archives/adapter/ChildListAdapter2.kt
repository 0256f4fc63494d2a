/*
 * Drives a swipeable RecyclerView list in which each MineOrFriendChild is either an add-child
 * entry (isAddChildItem) or a child row. getItemViewType maps entries to view types 2 and 1, and
 * onCreateViewHolder inflates the matching layout. A row's swipe state lives on the item as
 * isSwipeOpen. Binding reads it to shift the front frame by margins and show the back frame, whose
 * tap hands the item to deleteChildCB. Row taps post a ChangeFragmentEvent for own children or
 * open ChildArchivesActivity2 otherwise.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2
import com.prirodex.xuetang.archives.utils.ChildArchivesUtil
import com.prirodex.xuetang.common.utils.EventUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent
import com.prirodex.xuetang.user.ui.activity.AddChildActivity

import org.greenrobot.eventbus.EventBus

/**
 * 孩子列表-可侧滑
 **/
class ChildListAdapter2(val childList: ArrayList<MineOrFriendChild>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Margins in pixels for the front frame, with 0 meaning not yet converted. openStart and
     * openEnd are overwritten by the dp conversion in the first onCreateViewHolder, which runs
     * before any bind reads them.
     */
    private var normalStartEnd = 0
    private var openStart = 50
    private var openEnd = 84
    /**
     * Receives the item whose back frame was tapped; it can be set directly or through
     * deleteChildCallback.
     */
    var deleteChildCB: ((MineOrFriendChild) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Converted once, on the first view holder, because dip2px needs a Context. Closed rows
        // get 17dp on both sides. Open rows get -50dp at the start and 84dp at the end, so the
        // front frame slides left and leaves room for the back frame.
        if (normalStartEnd == 0) {
            normalStartEnd = ScreenUtils.dip2px(parent.context, 17f)
            openStart = ScreenUtils.dip2px(parent.context, -50f)
            openEnd = ScreenUtils.dip2px(parent.context, 84f)
        }
        // Only type 1 gets the child row; any other type, which getItemViewType only returns as 2,
        // gets the add-child row.
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_child_list2, parent, false)
            ChildListVH(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_child_list, parent, false)
            ChildAddVH(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Add rows carry no item data; they only wire the tap that opens AddChildActivity.
        if (holder is ChildAddVH) {
            holder.bindData2View()
        } else {
            val item = childList[position]
            val childListViewHolder = holder as ChildListVH
            //先设置裸背景
            childListViewHolder.ctlParent.setBackgroundResource(R.drawable.shape_eacda9_fffbf3_c7_5)
            //再设置左右边的距离
            if (item.isSwipeOpen) {
                (childListViewHolder.flFirst.layoutParams as FrameLayout.LayoutParams).marginStart = openStart
                (childListViewHolder.flFirst.layoutParams as FrameLayout.LayoutParams).marginEnd = openEnd
                // Margins and back-frame visibility are reset on every bind, so a recycled row
                // shows its current item's swipe state rather than the last one bound.
                childListViewHolder.flSecond.visibility = View.VISIBLE
            } else {
                (childListViewHolder.flFirst.layoutParams as FrameLayout.LayoutParams).marginStart = normalStartEnd
                (childListViewHolder.flFirst.layoutParams as FrameLayout.LayoutParams).marginEnd = normalStartEnd
                childListViewHolder.flSecond.visibility = View.GONE
            }
            GlideUtils.loadImage(childListViewHolder.flFirst.context, item.headImage, childListViewHolder.civChildHeader, R.drawable.default_child_avatar, R.drawable.default_child_avatar, 0)
            // Nickname if not empty, else name, each cut to its first 8 characters plus "..." when
            // longer.
            if (!StringUtil.isEmpty(item.nickName)) {
                if (item.nickName?.length ?: 0 <= 8) {
                    childListViewHolder.tvChildName.text = item.nickName
                } else {
                    childListViewHolder.tvChildName.text = item.nickName?.subSequence(0, 8).toString() + "..."
                }
            } else {
                if (item.name?.length ?: 0 <= 8) {
                    childListViewHolder.tvChildName.text = item.name
                } else {
                    childListViewHolder.tvChildName.text = item.name?.subSequence(0, 8).toString() + "..."
                }
            }
            // This layout always shows birthdayDesc, whatever the item's type.
            childListViewHolder.tvChildSchool.text = item.birthdayDesc
            if (item.sex == "1") {
                childListViewHolder.ivChildSex.visibility = View.VISIBLE
                childListViewHolder.ivChildSex.setImageResource(R.mipmap.child_boy_sex_logo)
            } else if (item.sex == "2") {
                childListViewHolder.ivChildSex.visibility = View.VISIBLE
                childListViewHolder.ivChildSex.setImageResource(R.mipmap.child_girl_sex_logo)
            } else {
                childListViewHolder.ivChildSex.visibility = View.GONE
            }
            // The listener captures this bind's item, so a tap acts on the item the row currently
            // shows.
            holder.itemView.setOnClickListener {
                if (EventUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                val childBean = ChildArchivesUtil.convertRelativeFriend2ChildBean(item)
                if (item.type == "1") {
                    //是自己的孩子(发个eventbus跳转到档案tab)
                    val changeFragmentEvent = ChangeFragmentEvent()
                    changeFragmentEvent.type = "type_child_archive"
                    changeFragmentEvent.childBean = childBean
                    EventBus.getDefault().post(changeFragmentEvent)
                } else {
                    ChildArchivesActivity2.startAction(it.context, childBean, item.parentId ?: "")
                }
            }
            // Tapping the back frame does nothing until a callback is set, and the adapter does
            // not remove the item from childList itself.
            childListViewHolder.flSecond.setOnClickListener {
                deleteChildCB?.let { cb ->
                    cb.invoke(item)
                }
            }
        }
    }

    fun deleteChildCallback(deleteChildCB: ((MineOrFriendChild) -> Unit)?) {
        this.deleteChildCB = deleteChildCB
    }

    override fun getItemCount(): Int {
        return childList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The add-child entry sits in childList like any child, so adapter positions index
        // childList directly.
        return if (childList[position].isAddChildItem) 2 else 1
    }

    inner class ChildAddVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData2View() {
            itemView.setOnClickListener {
                AddChildActivity.actionStart(it.context, true)
            }
        }
    }

    inner class ChildListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flFirst: FrameLayout = itemView.findViewById(R.id.flFirst)
        val ctlParent: ConstraintLayout = itemView.findViewById(R.id.ctlParent)
        val flSecond: FrameLayout = itemView.findViewById(R.id.flSecond)
        val civChildHeader: CircleImageView = itemView.findViewById(R.id.civChildHeader)
        val tvChildName: TextView = itemView.findViewById(R.id.tvChildName)
        val ivChildSex: ImageView = itemView.findViewById(R.id.ivChildSex)
        val tvChildSchool: TextView = itemView.findViewById(R.id.tvChildSchool)
        val llChildMainPager: LinearLayout = itemView.findViewById(R.id.llChildMainPager)
    }
}
