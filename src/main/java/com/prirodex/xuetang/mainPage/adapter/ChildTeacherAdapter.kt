/*
 * Binds each RelativeFriendBean into an item_child_teacher card in one of two modes chosen by
 * identityType: 0 lists a child's teachers with an optional remove button, and 1 lists family
 * group members with a permission button. selfManager is the viewer's own manager code, and
 * together with a comparison of each row's userId against Preferences.getUserId() it decides
 * whether tvDelFollow shows and what it opens. Removal is not done here. The host registers a
 * callback through setDelFollowCallback and receives the bound position. The main-page button
 * opens home tab 2 for the viewer's own row, and the other user's page otherwise.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.RelativeFriendBean
import com.prirodex.xuetang.mainPage.ui.activity.MemberRightActivity
import com.prirodex.xuetang.mainPage.ui.activity.SuperManagerActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity

/**
 * The list is held by reference, and getItemCount and onBindViewHolder read it directly, so
 * changes to it show only after the host notifies the adapter. selfManager is a var, so it can be
 * changed and the rows rebound.
 */
class ChildTeacherAdapter(val relativeFriendList:ArrayList<RelativeFriendBean>,val identityType:Int,val childBean:ChildBean,var selfManager: String = "0") : RecyclerView.Adapter<ChildTeacherAdapter.ChildTeacherVH>(){
    /**
     * Stays null until setDelFollowCallback is called. Until then, remove clicks do nothing
     * because of the safe call.
     */
    private var delCallback: ((position: Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildTeacherVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_child_teacher, parent, false)
        return ChildTeacherVH(view)
    }

    /**
     * Holders are recycled, so every branch sets tvDelFollow visibility explicitly. A hidden
     * button from an earlier row therefore cannot reappear by accident.
     */
    override fun onBindViewHolder(holder: ChildTeacherVH, position: Int) {
        var bean = relativeFriendList[position]
        GlideUtils.loadImage(holder.itemView.context,bean.headImage,holder.rivHeader,R.drawable.default_avatar,R.drawable.default_avatar,0)
        holder.tvUserName.text = bean.name
        when(identityType){
            0-> { // 老师列表
                // In teacher mode, only a viewer whose selfManager is "1" sees the remove button.
                // Every other value hides it.
                if(selfManager == "1"){
                    holder.tvDelFollow.visibility = View.VISIBLE
                }else {
                    holder.tvDelFollow.visibility = View.GONE
                }
                holder.tvDelFollow.text = "移除关注"
                holder.tvRelationShipName.text = childBean.familyName+"的老师"
                holder.tvSchoolName.text = bean.schoolName
                // The listener captures the position at bind time, and that value is what
                // delCallback receives.
                holder?.tvDelFollow?.setOnClickListener{
                    delCallback?.invoke(position)
                }
            }
            1->{ // 亲友组成员列表
                // Default action for member rows: it opens MemberRightActivity with the row's
                // fields, and null fields become "". The own-row branch below replaces this
                // listener. In every other branch it stays attached even when the button is
                // hidden.
                holder.tvDelFollow.setOnClickListener{view->
                    MemberRightActivity.startAction(view.context,childBean,bean.memberTypeName?:"",bean.isManager ?:"0",bean.userId?:"",selfManager,bean.addDynamic?:"",bean.shareDynamic?:"")
                }
                // A viewer with selfManager "1" looking at their own row gets SuperManagerActivity
                // instead, keyed by the child's familyId and the row's relationId.
                if(selfManager == "1" && bean.userId == Preferences.getUserId()){
                    holder.tvDelFollow.visibility = View.VISIBLE
                    holder.tvDelFollow.text = "权限设置"
                    holder.tvDelFollow.setOnClickListener { view->
                        SuperManagerActivity.startAction(view.context,childBean.familyId?:"",bean.relationId?:"",bean.memberTypeName?:"")
                    }
                }else {
                    // Rules for rows other than the viewer's own: "1" always shows the button, "2"
                    // shows it only when the row's isManager is "0", and any other value hides it.
                    // For example, selfManager "2" on a row with isManager "2" gives GONE. The
                    // viewer's own row is hidden unless selfManager is "1", which the branch above
                    // handles.
                    if(bean.userId != Preferences.getUserId()){
                        if(selfManager !="0"){
                            if(selfManager =="1"){
                                holder.tvDelFollow.visibility = View.VISIBLE
                                holder.tvDelFollow.text = "权限设置"
                            }else if(selfManager =="2" && bean.isManager =="0") {
                                holder.tvDelFollow.visibility = View.VISIBLE
                                holder.tvDelFollow.text = "权限设置"
                            }else{
                                holder.tvDelFollow.visibility = View.GONE
                            }
                        }else{
                            holder.tvDelFollow.visibility = View.GONE
                        }
                    }else{
                        holder.tvDelFollow.visibility = View.GONE
                    }
                }
                // In member mode, the two title labels are renamed, so tvSchoolName holds
                // memberTypeName and tvRelationShipName holds the permission label.
                holder.tvSchoolTitle.text = "关系"
                holder.tvRelationshipTitle.text = "权限"
                // Codes "0", "1" and "2" map to member, super administrator and ordinary
                // administrator. Null or any other value leaves the text blank.
                when(bean.isManager){
                   "0"->holder.tvRelationShipName.text = "亲友组成员"
                   "1"->holder.tvRelationShipName.text = "超级管理员"
                   "2"->holder.tvRelationShipName.text = "普通管理员"
                   else -> holder.tvRelationShipName.text = ""
                }

                holder.tvSchoolName.text = bean.memberTypeName
            }
        }

        // Tapping the viewer's own row switches NewMainActivity to tab 2. Any other row opens
        // UserMainPagerActivity, with a null userId passed as "".
        holder.tvMainPage.setOnClickListener {
            if(bean.userId == Preferences.getUserId()){
                NewMainActivity.StartAndSwitchTab(it.context,2)
            }else{
                UserMainPagerActivity.startAction(it.context,bean.userId?:"","0","")
            }
        }
    }

    /**
     * Takes a nullable argument, so passing null clears the callback.
     */
    fun setDelFollowCallback(callBack:((position:Int)->Unit)?){
        this.delCallback = callBack
    }

    override fun getItemCount(): Int {
        return relativeFriendList.size
    }

    /**
     * Each view is looked up once when the holder is created, and onBindViewHolder reuses those
     * references on every bind.
     */
    inner class ChildTeacherVH(itemView:View):RecyclerView.ViewHolder(itemView){
        var rivHeader:RoundedImageView
        var tvUserName:TextView
        var tvSchoolName:TextView
        var tvRelationShipName:TextView
        var tvMainPage:TextView
        var tvDelFollow:TextView
        var tvSchoolTitle:TextView
        var tvRelationshipTitle:TextView
        init {
            rivHeader = itemView.findViewById(R.id.rivHeader)
            tvUserName = itemView.findViewById(R.id.tvUserName)
            tvSchoolName = itemView.findViewById(R.id.tvSchoolName)
            tvRelationShipName = itemView.findViewById(R.id.tvRelationShipName)
            tvMainPage = itemView.findViewById(R.id.tvMainPage)
            tvDelFollow = itemView.findViewById(R.id.tvDelFollow)
            tvSchoolTitle = itemView.findViewById(R.id.tvSchoolTitle)
            tvRelationshipTitle = itemView.findViewById(R.id.tvRelationshipTitle)
        }
    }
}
