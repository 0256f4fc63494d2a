/*
 * Shows a list of child profile cards, one for each MineOrFriendChild. The caller sets the viewing
 * mode with setOtherLook and setIsParentGetChild and gets taps through setClickCallback. These
 * setters only store flags, and onBindViewHolder reads the flags to choose the visible views,
 * label text and colours. Card width and end margins are worked out in pixels on the first
 * onCreateViewHolder and reused afterwards. getItemViewType is not overridden, so items have the
 * default type 0.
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
 * 我的学生/孩子档案adapter
 */
class ChildArchivesAdapter(private val myChildListDangAnBeanList: java.util.ArrayList<MineOrFriendChild>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, binding hides the name, school and sex views, shows tvOtherChildName instead and
     * sets the label to "Ta的孩子".
     */
    private var isOtherLook = false//是否其他人查看
    private var isRelativeChild = false//是否其他人查看的亲友宝贝


    /**
     * Read only when isOtherLook is false. If true, each child's type chooses the label and
     * colours; if false, the label is "我的学生".
     */
    private var isParentGetChild: Boolean = false//是否获取家长下的孩子档案数据

    /**
     * Gets the adapter position that was captured when the tapped card was bound.
     */
    private var clickCallback: ((position: Int) -> Unit)? = null
    private var addChildCallback: (() -> Unit)? = null

    /**
     * Card width in pixels. It stays 0 until the first onCreateViewHolder.
     */
    private var itemViewWidth = 0

    /**
     * End margin in pixels: 10dp between cards and 17dp after the last card.
     */
    private var itemMarginEndMin=0
    private var itemMarginEndMax=0

    fun setClickCallback(clickCallback: (position: Int) -> Unit) {
        this.clickCallback = clickCallback
    }

    fun setAddChildCallback(addChildCallback: () -> Unit) {
        this.addChildCallback = addChildCallback
    }

    /**
     * isRelativeChild is false when left out. Neither setter calls a notify method, so flags set
     * after binding show only on the next bind.
     */
    fun setOtherLook(isOtherLook:Boolean,isRelativeChild:Boolean=false){
        this.isOtherLook = isOtherLook
        this.isRelativeChild = isRelativeChild
    }

    fun setIsParentGetChild(isParentGetChild: Boolean) {
        this.isParentGetChild = isParentGetChild
    }

    override fun getItemCount(): Int {
        return myChildListDangAnBeanList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The width is fixed once, from the list size at that moment. For example, on a 1080px
        // screen where 114dp comes to 342px, cards in a list of several are 738px wide. A single
        // card is the screen width minus 34dp. A later change in list size does not recompute the
        // width.
        if (itemViewWidth == 0) {
            itemViewWidth = if (myChildListDangAnBeanList.size > 1) {
                ScreenUtils.getScreenWidth(parent.context)-ScreenUtils.dip2px(parent.context,114f)
            } else {
                ScreenUtils.getScreenWidth(parent.context)-ScreenUtils.dip2px(parent.context,34f)
            }
            itemMarginEndMin=ScreenUtils.dip2px(parent.context,10f)
            itemMarginEndMax=ScreenUtils.dip2px(parent.context,17f)
        }
        val viewHolder: RecyclerView.ViewHolder
        // Type 0 inflates a card and forces its width to itemViewWidth. Any other type inflates
        // the add-child layout.
        if (viewType==0){
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_child_archives, parent, false)
            val layoutParams = itemView.layoutParams
            layoutParams.width = itemViewWidth
            viewHolder = ChildArchivesVH(itemView)
            return viewHolder
        }else{
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_child_layout, parent, false)
            viewHolder = AddChildVH(itemView)
            return viewHolder
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChildArchivesVH){
            // The tag stores the position this holder was last bound to.
            holder.itemView.tag = position
            val mineOrFriendChild = myChildListDangAnBeanList[position]
            // default_child_avatar serves as both the placeholder and the error image.
            GlideUtils.loadImage(holder.itemView.context, mineOrFriendChild.headImage, holder.civChildHeader,
                    R.drawable.default_child_avatar,R.drawable.default_child_avatar,0)
            // nickName is shown if it is not empty; otherwise name is used. Either one is cut
            // after 8 characters, so a 10-character nickname shows its first 8 characters plus
            // "...". A null name has length 0 and sets the text to null.
            if (!StringUtil.isEmpty(mineOrFriendChild.nickName)) {
                if ((mineOrFriendChild.nickName?.length ?: 0)<=8){
                    holder.tvChildName.text = mineOrFriendChild.nickName
                }else{
                    holder.tvChildName.text = mineOrFriendChild.nickName?.subSequence(0, 8).toString() + "..."
                }
            } else {
                if ((mineOrFriendChild.name?.length ?: 0)<=8){
                    holder.tvChildName.text = mineOrFriendChild.name
                }else{
                    holder.tvChildName.text = mineOrFriendChild.name?.subSequence(0, 8).toString() + "..."
                }
            }

            //根据开关判断是否显示红点提醒
            holder.redPoint.visibility=if (mineOrFriendChild.showRedPoint) View.VISIBLE else View.GONE

            // In the other-viewer mode the name goes through the same 8-character rule, but into
            // tvOtherChildName.
            if (isOtherLook){
                holder.tvChildName.visibility=View.GONE
                holder.tvChildSchool.visibility=View.GONE
                holder.ivChildSex.visibility=View.GONE
                holder.tvOtherChildName.visibility=View.VISIBLE
                holder.tvChildArchives.text="Ta的孩子"
                if (!StringUtil.isEmpty(mineOrFriendChild.nickName)) {
                    if ((mineOrFriendChild.nickName?.length ?: 0)<=8){
                        holder.tvOtherChildName.text = mineOrFriendChild.nickName
                    }else{
                        holder.tvOtherChildName.text = mineOrFriendChild.nickName?.subSequence(0, 8).toString() + "..."
                    }
                } else {
                    if ((mineOrFriendChild.name?.length ?: 0)<=8){
                        holder.tvOtherChildName.text = mineOrFriendChild.name
                    }else{
                        holder.tvOtherChildName.text = mineOrFriendChild.name?.subSequence(0, 8).toString() + "..."
                    }
                }

            }else{
                // The name and school views are shown again here, because a recycled holder may
                // have hidden them in the other-viewer mode.
                holder.tvChildName.visibility=View.VISIBLE
                holder.tvChildSchool.visibility=View.VISIBLE
                holder.tvOtherChildName.visibility=View.GONE

                // Sex "1" shows the boy icon, "2" shows the girl icon, and any other value, null
                // included, hides the icon.
                if (mineOrFriendChild.sex == "1") {
                    holder.ivChildSex.visibility = View.VISIBLE
                    holder.ivChildSex.setImageResource(R.mipmap.child_boy_sex_logo)
                } else if (mineOrFriendChild.sex == "2") {
                    holder.ivChildSex.visibility = View.VISIBLE
                    holder.ivChildSex.setImageResource(R.mipmap.child_girl_sex_logo)
                } else {
                    holder.ivChildSex.visibility = View.GONE
                }

                // tvChildSchool holds the birthday description for the parent's own child (type
                // "1") and the school name for a relative's child (type "2"). Each type has its
                // own label, background and text colour.
                if (isParentGetChild){//家长孩子
                    // type 1是孩子，2是亲友孩子
                    if (mineOrFriendChild.type == "1") {
                        holder.tvParentChild.visibility = View.GONE
                        holder.tvChildSchool.text = mineOrFriendChild.birthdayDesc?:""
                        holder.tvChildArchives.text = "我的孩子"
                        holder.itemView.setBackgroundResource(R.drawable.shape_f3f7eb_c7_5)
                        holder.tvChildArchives.setBackgroundResource(R.drawable.shape_e6e2e0_right_top7_5_left_bottom7_5)
                        holder.tvChildArchives.setTextColor(ContextCompat.getColor(holder.tvChildArchives.context, R.color.color_773085))
                    } else if (mineOrFriendChild.type == "2") {
                        holder.tvParentChild.visibility = View.VISIBLE
                        // If parentName is null, the text is just "孩子".
                        holder.tvParentChild.text = (mineOrFriendChild.parentName ?: "") + "孩子"

                        // The text is set to "" explicitly so that a recycled holder does not keep
                        // another child's school.
                        if (mineOrFriendChild.schoolName.isNullOrEmpty()) {
                            holder.tvChildSchool.text = ""
                        } else {
                            holder.tvChildSchool.text = mineOrFriendChild.schoolName
                        }
                        holder.tvChildArchives.text = "亲友孩子"
                        holder.itemView.setBackgroundResource(R.drawable.shape_ebf7f7_c7_5)
                        holder.tvChildArchives.setBackgroundResource(R.drawable.shape_4a5cf7_right_top7_5_left_bottom7_5)
                        holder.tvChildArchives.setTextColor(ContextCompat.getColor(holder.tvChildArchives.context, R.color.color_4a5cf7))
                    }
                }else{
                    holder.tvParentChild.visibility = View.GONE
                    holder.tvChildArchives.text = "我的学生"
                }

            }

            // The last card gets the 17dp margin and every other card gets 10dp. Both branches set
            // the margin, so a recycled holder always gets the right value.
            if (position==myChildListDangAnBeanList.size-1){
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.marginEnd=itemMarginEndMax
            }else{
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.marginEnd=itemMarginEndMin
            }

            // The listener captures position at bind time and passes it to clickCallback, which
            // may be unset.
            holder.itemView.setOnClickListener({
                clickCallback?.invoke(position)
            })
        }else if (holder is AddChildVH){
            // The tap opens AddChildActivity directly. The view's context is cast to Activity, so
            // the list must be inflated with an Activity context.
            holder.itemView.setOnClickListener{
                AddChildActivity.actionStart(it.context as Activity)
            }

        }
    }

    /**
     * Each card view is looked up once, when the holder is created, and then reused on every bind.
     */
    inner class ChildArchivesVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //红点提醒
        val redPoint: View = itemView.findViewById(R.id.redPoint)
        //头像
        val civChildHeader: CircleImageView = itemView.findViewById(R.id.civChildHeader)

        //昵称
        val tvChildName: TextView = itemView.findViewById(R.id.tvChildName)
        //学校
        val tvChildSchool: TextView = itemView.findViewById(R.id.tvChildSchool)
        //性别
        val ivChildSex: ImageView = itemView.findViewById(R.id.ivChildSex)

        //其他人查看的昵称
        val tvOtherChildName: TextView = itemView.findViewById(R.id.tvOtherChildName)

        //孩子档案
        val tvChildArchives: TextView = itemView.findViewById(R.id.tvChildArchives)

        /**
         * Visible only for a relative's child, where it shows the parent's name followed by "孩子".
         */
        val tvParentChild: TextView = itemView.findViewById(R.id.tvParentChild)


    }

    inner class AddChildVH(itemView: View) : RecyclerView.ViewHolder(itemView){

    }



}
