/*
 * Shows the schools or work units linked to a child as rows with avatar, nickname, status,
 * description, a sync button and a more-actions icon. A roleTypeDefault of "21" is treated as a
 * school and anything else as a unit, which changes the exit and placeholder wording. The sync
 * button and the exit entry of PopupWindowExitSchool hand the bound row position to callbacks
 * registered through clickSyncChildCB and clickExitSchoolCB. Tapping a row opens its homepage with
 * the entry's id and role types.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseBean
import com.prirodex.xuetang.mainPage.view.PopupWindowExitSchool
import com.prirodex.xuetang.setting.util.Jump2Homepage

class ChildSchoolOrganiseAdapter(val childSchoolOrganiseList: ArrayList<ChildSchoolOrganiseBean>) :
    RecyclerView.Adapter<ChildSchoolOrganiseAdapter.MyRelativeFriendVH>() {
    /**
     * The callback stays null until clickSyncChildCB is called; taps on the sync button do nothing
     * meanwhile.
     */
    private var clickSyncChildCb: ((Int) -> Unit)? = null
    /**
     * The field is public, so it can be set directly as well as through clickExitSchoolCB.
     */
    var clickExitSchoolCb: ((Int) -> Unit)? = null

    private var anchorViewWidth = 0
    private var marginRightValue = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRelativeFriendVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_child_school_organise, parent, false)
        // The popup width and right margin are converted from dp once, on the first holder
        // created, and reused for every popup.
        if (anchorViewWidth == 0) {
            anchorViewWidth = ScreenUtils.dip2px(parent.context, 40f)
            marginRightValue = ScreenUtils.dip2px(parent.context, 67f)
        }
        return MyRelativeFriendVH(view)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: MyRelativeFriendVH, position: Int) {
        holder.itemView.run {
            val childSchoolOrganiseBean = childSchoolOrganiseList[position]
            GlideUtils.loadImage(
                holder.rivHeader.context,
                childSchoolOrganiseBean.headImg,
                holder.rivHeader,
                R.drawable.default_avatar,
                R.drawable.default_avatar,
                0
            )


            holder.tvUserName.text = childSchoolOrganiseBean.nickName

            // A graduated entry ignores statusMsg and shows the graduated text under the
            // attendance label. Any other entry shows statusMsg under the review-status label.
            if (childSchoolOrganiseBean.isGraduate == 1) {
                holder.tvPassed.text = "已毕业"
                holder.tvIdentity1.text = "就读状态"

            } else {
                holder.tvIdentity1.text = "审核状态"
                holder.tvPassed.text = childSchoolOrganiseBean.statusMsg

            }

            // status 1 controls both the sync button here and the more icon below, so both appear
            // or hide together.
            if (childSchoolOrganiseBean.status == 1) {
                holder.tvSyncToChild.visibility = View.VISIBLE

            } else {
                holder.tvSyncToChild.visibility = View.GONE


            }

            if (childSchoolOrganiseBean.status == 1) {
                holder.ivActionMore.visibility = View.VISIBLE
                holder.ivActionMore.setOnClickListener {
                    // The label is chosen when the icon is tapped, from the bean captured at bind
                    // time.
                    var exitContent = if (childSchoolOrganiseBean.roleTypeDefault == "21") "退出学校" else "退出单位"
                    PopupWindowExitSchool(it.context)
                        .setAnchorViewWidth(anchorViewWidth)
                        .setMarginRight(marginRightValue)
                        .setTvContent(exitContent)
                        .setCallbackClick {
                            // The callback gets the position passed to this bind call, not the
                            // holder's current adapter position.
                            clickExitSchoolCb?.let {
                                it(position)
                            }
                        }.showPop(it)
                }
            } else {
                holder.ivActionMore.visibility = View.GONE
            }
            if (childSchoolOrganiseBean.roleTypeDefault == "21") {
                // Null or empty descriptions fall back to the school placeholder; the else branch
                // uses the unit placeholder.
                if (childSchoolOrganiseBean.describeInfo.isNullOrEmpty()) {
                    holder.tvDescription.text = "学校还没添加简介哦~"
                } else {
                    holder.tvDescription.text = childSchoolOrganiseBean.describeInfo

                }
                // Both branches install the same sync listener, so only the description text
                // depends on the school or unit type.
                holder.tvSyncToChild.setOnClickListener {

                    clickSyncChildCb?.let {
                        it(position)
                    }
                }
            } else {
                if (childSchoolOrganiseBean.describeInfo.isNullOrEmpty()) {
                    holder.tvDescription.text = "单位还没添加简介哦~"
                } else {
                    holder.tvDescription.text = childSchoolOrganiseBean.describeInfo

                }
                holder.tvSyncToChild.setOnClickListener {

                    clickSyncChildCb?.let {
                        it(position)
                    }
                }

            }


            // Null id or role fields are passed as empty strings to the homepage jump.
            holder.itemView.setOnClickListener {
                Jump2Homepage.toHomepage(
                    it.context,
                    childSchoolOrganiseBean.id ?: "",
                    childSchoolOrganiseBean.roleType ?: "",
                    childSchoolOrganiseBean.roleTypeDefault ?: ""
                )

            }
        }

    }

    override fun getItemCount(): Int = childSchoolOrganiseList.size
    fun clickSyncChildCB(clickSyncChildCb: (Int) -> Unit) {
        this.clickSyncChildCb = clickSyncChildCb
    }

    fun clickExitSchoolCB(clickExitSchoolCb: (Int) -> Unit) {
        this.clickExitSchoolCb = clickExitSchoolCb
    }

    /**
     * The holder only caches view lookups; every listener except none is attached in
     * onBindViewHolder on each bind.
     */
    inner class MyRelativeFriendVH(
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        val rivHeader: RoundedImageView = itemView.findViewById(R.id.rivHeader)

        val tvUserName: TextView = itemView.findViewById(R.id.tvUserName)
        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val tvPassed: TextView = itemView.findViewById(R.id.tvPassed)
        val tvIdentity1: TextView = itemView.findViewById(R.id.tvIdentity1)
        val ivActionMore: ImageView = itemView.findViewById(R.id.ivActionMore)
        val tvSyncToChild: TextView = itemView.findViewById(R.id.tvSyncToChild)


    }

}
