/*
 * Shows child archive cards in a RecyclerView, optionally followed by an add-child tile.
 * setOtherLook sets the mode. When it is false, it appends one empty MineOrFriendChild to the
 * backing list, and getItemViewType then maps that last position to type -1, which
 * onCreateViewHolder inflates as the tile that opens AddChildActivity. Card width is computed
 * once, on the first view holder created, from the screen width and the mode, so the mode and list
 * contents must be settled before the RecyclerView first lays out. Card taps are reported by
 * position through the callback given to setClickCallback.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import com.prirodex.xuetang.user.ui.activity.AddChildActivity

/**
 * The list passed in is the same object setOtherLook appends to, so the caller's list also gains
 * the placeholder item.
 */
class MyChildArchivesAdapter(private val myChildListDangAnBeanList: ArrayList<MineOrFriendChild>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the adapter position of a tapped child card; while it is null, card taps do
     * nothing.
     */
    private var clickCallback: ((Int) -> Unit)? = null
    private var addChildCallback: (() -> Unit)? = null
    /**
     * True when viewing another user's children: no add tile is used, and cards show one name line
     * with the "Ta的孩子" label instead of name, birthday text and sex icon.
     */
    private var isOtherLook: Boolean = false
    /**
     * Card width in pixels; 0 means not yet computed, and once set it is reused for every later
     * card even if the mode or list size changes.
     */
    private var itemViewWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (itemViewWidth == 0) {
            // A lone card in other-look mode gets screen width minus 34dp; every other case
            // subtracts 114dp. If dip2px turns 34dp into 102px on a 1080px-wide screen, the lone
            // card is 978px wide.
            itemViewWidth = if (isOtherLook && myChildListDangAnBeanList.size == 1) {
                (ScreenUtils.getScreenWidth(parent.context) - ScreenUtils.dip2px(parent.context, 34f))
            } else {
                (ScreenUtils.getScreenWidth(parent.context) - ScreenUtils.dip2px(parent.context, 114f))
            }
        }
        // Type 0 is what super.getItemViewType returns and is used for child cards; any other
        // type, in practice the -1 from getItemViewType, becomes the add tile.
        return when (viewType) {
            0 -> {
                val viewInflate =
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_child_archives, parent, false)
                // Overrides the inflated width so all cards share the width computed above; the
                // add tile keeps the width from its layout.
                viewInflate.layoutParams.width = itemViewWidth
                ChildArchivesVH(viewInflate)
            }
            else -> {
                val viewInflate =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_add_child_layout, parent, false)
                AddChildVH(viewInflate)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChildArchivesVH -> {
                holder.itemView.tag = position
                val childArchivesBean = myChildListDangAnBeanList[position]
                GlideUtils.loadImage(
                    holder.itemView.context,
                    childArchivesBean.headImage,
                    holder.civChildHeader,
                    R.drawable.default_child_avatar,
                    R.drawable.default_child_avatar,
                    0
                )
                // The display name is nickName when non-empty, otherwise name. Names over 8
                // characters are cut to their first 8 plus "...", so a 10-character name shows 8
                // characters and the ellipsis. A null name passes the check as length 0 and leaves
                // the text empty.
                when {
                    !StringUtil.isEmpty(childArchivesBean.nickName) -> {
                        if (childArchivesBean.nickName?.length ?: 0 <= 8) holder.tvChildName.text =
                            childArchivesBean.nickName
                        else holder.tvChildName.text = childArchivesBean.nickName?.subSequence(0, 8).toString() + "..."
                    }
                    else -> {
                        if (childArchivesBean.name?.length ?: 0 <= 8) holder.tvChildName.text = childArchivesBean.name
                        else holder.tvChildName.text = childArchivesBean.name?.subSequence(0, 8).toString() + "..."
                    }
                }
                // Set on every bind so a reused card never keeps the dot of the child it showed
                // before.
                holder.redPoint.visibility =
                    if (childArchivesBean.showRedPoint) View.VISIBLE else View.GONE
                // Each branch sets the visibility of every view it touches, both shown and hidden,
                // because holders are reused between positions.
                if (isOtherLook) {
                    holder.tvChildName.visibility = View.GONE
                    holder.tvChildSchool.visibility = View.GONE
                    holder.ivChildSex.visibility = View.GONE
                    holder.tvOtherChildName.visibility = View.VISIBLE
                    // In other-look mode the name moves to tvOtherChildName; the card background
                    // and label styling stay as inflated from the layout.
                    holder.tvChildArchives.text = "Ta的孩子"
                    when {
                        !StringUtil.isEmpty(childArchivesBean.nickName) -> {
                            if (childArchivesBean.nickName?.length ?: 0 <= 8) holder.tvOtherChildName.text =
                                childArchivesBean.nickName
                            else holder.tvOtherChildName.text =
                                childArchivesBean.nickName?.subSequence(0, 8).toString() + "..."
                        }
                        else -> {
                            if (childArchivesBean.name?.length ?: 0 <= 8) holder.tvOtherChildName.text =
                                childArchivesBean.name
                            else holder.tvOtherChildName.text =
                                childArchivesBean.name?.subSequence(0, 8).toString() + "..."
                        }
                    }
                } else {
                    holder.tvChildName.visibility = View.VISIBLE
                    holder.tvChildSchool.visibility = View.VISIBLE
                    holder.tvOtherChildName.visibility = View.GONE
                    // Sex codes are strings: "1" shows the boy icon, "2" the girl icon, and any
                    // other value, including null, hides the icon.
                    when (childArchivesBean.sex) {
                        "1" -> {
                            holder.ivChildSex.visibility = View.VISIBLE
                            holder.ivChildSex.setImageResource(R.mipmap.child_boy_sex_logo)
                        }
                        "2" -> {
                            holder.ivChildSex.visibility = View.VISIBLE
                            holder.ivChildSex.setImageResource(R.mipmap.child_girl_sex_logo)
                        }
                        else -> {
                            holder.ivChildSex.visibility = View.GONE
                        }
                    }
                    // birthdayDesc is shown in the school-named view; null becomes an empty
                    // string.
                    holder.tvChildSchool.text = childArchivesBean.birthdayDesc ?: ""
                    //不是我就是他
                    holder.tvChildArchives.text = "我的孩子"
                    holder.itemView.setBackgroundResource(R.drawable.shape_f3f7eb_c7_5)
                    holder.tvChildArchives.setBackgroundResource(R.drawable.shape_e6e2e0_right_top7_5_left_bottom7_5)
                    holder.tvChildArchives.setTextColor(
                        ContextCompat.getColor(
                            holder.tvChildArchives.context,
                            R.color.color_773085
                        )
                    )
                }
                holder.itemView.setOnClickListener {
                    // Reports the position captured when this card was bound, which indexes
                    // myChildListDangAnBeanList.
                    clickCallback?.invoke(position)
                }
            }
            is AddChildVH -> {
                holder.itemView.setOnClickListener {
                    // The cast requires the view's context to be an Activity; any other context
                    // makes it throw ClassCastException.
                    AddChildActivity.actionStart(it.context as Activity)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // In other-look mode every position is a card and there is no placeholder.
        if (isOtherLook) return super.getItemViewType(position)
        return when (position) {
            // Otherwise the last position is treated as the placeholder added by
            // setOtherLook(false). With 3 real children the list holds 4 items, and position 3
            // returns -1. setOtherLook(false) must therefore have been called first, or the last
            // real child is drawn as the add tile.
            myChildListDangAnBeanList.size - 1 -> {
                -1
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun getItemCount(): Int = myChildListDangAnBeanList.size

    fun setClickCallback(clickCallback: (Int) -> Unit) {
        this.clickCallback = clickCallback
    }

    fun setAddChildCallback(addChildCallback: () -> Unit) {
        this.addChildCallback = addChildCallback
    }

    fun setOtherLook(isOtherLook: Boolean) {
        this.isOtherLook = isOtherLook
        // Call this once, before the first layout. Each call with false appends another empty item
        // that getItemCount then counts, so two calls leave two trailing empty items.
        if (!isOtherLook) myChildListDangAnBeanList.add(MineOrFriendChild())
    }

    /**
     * Looks up each view once per holder, so binding does not repeat findViewById.
     */
    inner class ChildArchivesVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val redPoint: View = itemView.findViewById(R.id.redPoint)
        val civChildHeader: CircleImageView = itemView.findViewById(R.id.civChildHeader)
        val tvChildName: TextView = itemView.findViewById(R.id.tvChildName)
        val tvChildSchool: TextView = itemView.findViewById(R.id.tvChildSchool)
        val ivChildSex: ImageView = itemView.findViewById(R.id.ivChildSex)
        val tvOtherChildName: TextView = itemView.findViewById(R.id.tvOtherChildName)
        val tvChildArchives: TextView = itemView.findViewById(R.id.tvChildArchives)
    }

    inner class AddChildVH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
