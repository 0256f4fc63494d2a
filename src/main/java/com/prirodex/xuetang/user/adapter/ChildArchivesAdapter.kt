/*
 * Binds a list of child archive entries to rows showing avatar, name, relation and a school, grade
 * and class line. A follow label appears only when relationType is not "0". Tapping the avatar
 * opens ChildArchivesActivity2 with a ChildBean built from the row. Tapping the follow label hands
 * the row position to the callback set through setCancelCallback. The adapter reads the caller's
 * list directly, so the caller must notify it after changing that list.
 */
package com.prirodex.xuetang.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.user.bean.ChildArchiveBean

/**
 * 孩子档案信息
 */
class ChildArchivesAdapter(val childArchiveBeanList: ArrayList<ChildArchiveBean>) : RecyclerView.Adapter<ChildArchivesAdapter.ChildArchivesVH>() {
    /**
     * Stays null until setCancelCallback is called, and the safe call means follow-label taps do
     * nothing until then.
     */
    private var setCancelCallback: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildArchivesVH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_child_archives_follow, parent, false)
        return ChildArchivesVH(v)
    }

    override fun onBindViewHolder(holder: ChildArchivesVH, position: Int) {
        val childArchiveBean: ChildArchiveBean = childArchiveBeanList[position]
        GlideUtils.loadImage(holder.itemView.context, childArchiveBean.headImg, holder.rivHeaderIcon)
        holder.tvUserName.text = childArchiveBean.name
        holder.tvNameTips.text = childArchiveBean.relationName
        val schoolName = childArchiveBean.schoolName
        val gradeName = childArchiveBean.gradeName
        val className = childArchiveBean.className
        // Blank parts are dropped and the rest are joined with suffixes. For example, school "A",
        // grade "3" and class "2" give "A.3年级2班". A blank school gives "3年级2班".
        var schName = if (schoolName.isNullOrBlank()) "" else "${schoolName}."
        schName += if (gradeName.isNullOrBlank()) "" else "${gradeName}年级"
        schName += if (className.isNullOrBlank()) "" else "${className}班"

        // When all three parts are blank the line is hidden rather than shown empty.
        if (schName.isEmpty()) {
            holder.tvSchGrade.visibility = View.GONE
        } else {
            holder.tvSchGrade.text = schName
            // Visibility is set again on every bind because a recycled holder may have been hidden
            // before.
            holder.tvSchGrade.visibility = View.VISIBLE
        }
        // This is a string comparison, so a null relationType also shows the follow label.
        if (childArchiveBean.relationType == "0") {
            holder.tvFollowTip.visibility = View.GONE
        } else {
            holder.tvFollowTip.visibility = View.VISIBLE
            // Passes the position captured when this row was bound.
            holder.tvFollowTip.setOnClickListener { setCancelCallback?.invoke(position) }
        }
        holder.rivHeaderIcon.setOnClickListener {
            // A null childId becomes an empty string, and the other fields are copied as they are.
            val childBean = ChildBean(childArchiveBean.childId
                    ?: "", childArchiveBean.id, childHeadImg = childArchiveBean.headImg,
                    childName = childArchiveBean.name, parentType = childArchiveBean.childType)
            ChildArchivesActivity2.startAction(it.context, childBean, "")
        }
    }

    /**
     * Passing null turns the follow-label callback off.
     */
    fun setCancelCallback(cancelFollowCallback: ((position: Int) -> Unit)?) {
        setCancelCallback = cancelFollowCallback
    }

    override fun getItemCount(): Int = childArchiveBeanList.size

    /**
     * Looks up each child view once, when the holder is created.
     */
    inner class ChildArchivesVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rivHeaderIcon = itemView.findViewById<RoundedImageView>(R.id.rivHeaderIcon)
        var tvUserName = itemView.findViewById<TextView>(R.id.tvUserName)
        var tvNameTips = itemView.findViewById<TextView>(R.id.tvNameTips)
        var tvSchGrade = itemView.findViewById<TextView>(R.id.tvSchGrade)
        var tvFollowTip = itemView.findViewById<TextView>(R.id.tvFollowTip)
    }

}
