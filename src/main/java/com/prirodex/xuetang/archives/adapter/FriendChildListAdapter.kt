/*
 * Shows a list of children as swipeable rows, each with avatar, trimmed name, parent label, school
 * and sex icon, plus a hidden remove panel. Whether a row is open or closed is read from each
 * child's isSwipeOpen flag, so the adapter only redraws a state that other code sets. Tapping a
 * row either posts a ChangeFragmentEvent on EventBus or starts ChildArchivesActivity2, depending
 * on the child's type. Tapping the remove panel hands the child to deleteChildCB and leaves
 * removal and list updates to the caller.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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

import org.greenrobot.eventbus.EventBus

/**
 * Reads childList directly, so anyone who changes the list must notify the adapter themselves.
 */
class FriendChildListAdapter  (val childList : ArrayList<MineOrFriendChild>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Called with the row's child when its remove panel is tapped; while null, those taps do
     * nothing.
     */
    var deleteChildCB:((MineOrFriendChild)->Unit)?=null
    /**
     * Zero means the dp-to-pixel conversion in onCreateViewHolder has not run yet; the initial
     * values of all three margins are replaced at that point.
     */
    private var normalStartEnd=0
    private var openStart=50
    private var openEnd=84


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Conversion needs a Context, so it runs on the first view holder created rather than in
        // the constructor.
        if (normalStartEnd==0){
            normalStartEnd= ScreenUtils.dip2px(parent.context,17f)
            openStart= ScreenUtils.dip2px(parent.context,-50f)
            openEnd= ScreenUtils.dip2px(parent.context,84f)
        }
        val inflate=LayoutInflater.from(parent.context).inflate(R.layout.item_main_child_list2,parent,false)
        return ChildListVH(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val child=childList[position]
        val vh=holder as ChildListVH
        // Both branches set both margins and the panel visibility so a recycled view never keeps
        // another row's swipe state; open means a start margin of -50dp, which shifts the row
        // left, and an 84dp end margin that uncovers flSecond.
        if (child.isSwipeOpen){
            (vh.flFirst.layoutParams as (FrameLayout.LayoutParams)).marginStart=openStart

            (vh.flFirst.layoutParams as (FrameLayout.LayoutParams)).marginEnd=openEnd
            vh.flSecond.visibility=View.VISIBLE
        }else{
            (vh.flFirst.layoutParams as (FrameLayout.LayoutParams)).marginStart=normalStartEnd
            (vh.flFirst.layoutParams as (FrameLayout.LayoutParams)).marginEnd=normalStartEnd
            vh.flSecond.visibility=View.GONE
        }
        // The default child avatar is used for both the placeholder and the error image.
        GlideUtils.loadImage(vh.flFirst.context,child.headImage, vh.civChildHeader, R.drawable.default_child_avatar, R.drawable.default_child_avatar, 0)

        // Uses nickName when it is not empty and falls back to name; anything over 8 characters
        // shows its first 8 plus "...", so a 10-character name becomes 11 visible characters.
        if (!StringUtil.isEmpty(child.nickName)){
            if (child.nickName?.length?:0<=8)  vh.tvChildName.text=child.nickName else vh.tvChildName.text="${child.nickName?.subSequence(0,8)}..."
        }else{
            if (child.name?.length?:0<=8)  vh.tvChildName.text=child.name else vh.tvChildName.text="${child.name?.subSequence(0,8)}..."
        }


        // A null parentName becomes an empty string, so only the fixed suffix is shown.
        vh.tvFriendChild.text= "${child.parentName?:""}的孩子"
        vh.tvChildSchool.text= child.schoolName
        // Every branch sets the icon's visibility, because recycled views may still hold the last
        // row's state; any value other than "1" or "2" hides the icon.
        when(child.sex){
            "1" ->{
                vh.ivChildSex.visibility=View.VISIBLE
                vh.ivChildSex.setImageResource(R.mipmap.child_boy_sex_logo)
            }
            "2" ->{
                vh.ivChildSex.visibility=View.VISIBLE
                vh.ivChildSex.setImageResource(R.mipmap.child_girl_sex_logo)
            }
            else ->{
                vh.ivChildSex.visibility=View.GONE
            }
        }

        holder.itemView.setOnClickListener {
            // Drops clicks that come too fast after the previous one.
            if (EventUtil.isFastDoubleClick())return@setOnClickListener
            var childBean=ChildArchivesUtil.convertRelativeFriend2ChildBean(child)
            if (child.type=="1"){ //切换到孩子档案页
                var event= ChangeFragmentEvent()
                event.type="type_child_archive"
                event.childBean=childBean
                EventBus.getDefault().post(event)
            }else{
                // A missing parentId is passed as an empty string.
                ChildArchivesActivity2.startAction(it.context,childBean, child.parentId?:"")
            }
        }

        vh.flSecond.setOnClickListener {
            deleteChildCB?.invoke(child)
        }
        vh.tvDelete.text= "移除"
    }

    /**
     * Does the same as assigning deleteChildCB directly.
     */
    fun deleteChildCallback(deleteChildCB:((MineOrFriendChild)->Unit)?){
        this.deleteChildCB=deleteChildCB
    }

    override fun getItemCount(): Int {
        return childList.size
    }

    inner class ChildListVH(itemView : View):RecyclerView.ViewHolder(itemView) {

        val flFirst : FrameLayout =itemView.findViewById(R.id.flFirst)
        val flSecond : FrameLayout =itemView.findViewById(R.id.flSecond)
        val tvDelete : TextView =itemView.findViewById(R.id.tvDelete)


        val civChildHeader : CircleImageView =itemView.findViewById(R.id.civChildHeader)
        val tvChildName : TextView =itemView.findViewById(R.id.tvChildName)
        val ivChildSex : ImageView =itemView.findViewById(R.id.ivChildSex)
        val tvChildSchool : TextView =itemView.findViewById(R.id.tvChildSchool)
        val tvFriendChild : TextView =itemView.findViewById(R.id.tvFriendChild)
        val llChildMainPager : LinearLayout =itemView.findViewById(R.id.llChildMainPager)

    }
}
