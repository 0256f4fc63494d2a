/*
 * Shows a list of school invite entries as rows with an avatar, a name and a more icon, and the
 * adapter's type decides how each entry is read. Type 0 reads every entry as a TeacherBean. Any
 * other type reads it as ParentData and adds a child line with greyed separators and a join time.
 * Tapping a row opens that person's homepage through Jump2Homepage. Tapping the more icon passes
 * the entry to the callback set by setCallBackRight.
 */
package com.prirodex.xuetang.teacher.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.teacher.bean.ParentData
import com.prirodex.xuetang.teacher.bean.SchoolInviteBaseBean
import com.prirodex.xuetang.teacher.bean.TeacherBean

/**
 * The entry class must match type: with type 0 each entry must be a TeacherBean, and otherwise a
 * ParentData, or the casts below throw ClassCastException.
 */
class SchoolInviteAdapter(private val schoolIniteBaseBeans: ArrayList<out SchoolInviteBaseBean>, val type: Int) : RecyclerView.Adapter<SchoolInviteAdapter.SchoolInviteViewHolder>() {

    /**
     * Stays null until a callback is set, and while it is null, taps on the more icon do nothing.
     */
    var clickBackRight: ((SchoolInviteBaseBean) -> Unit)? = null

    inner class SchoolInviteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageIcon: CircleImageView? = null
        var tvName: TextView? = null
        var imageClick: ImageView? = null
        var tvChildName: TextView? = null
        var tvAddDateTime: TextView? = null
        var dynamicRedPoint: View? = null

        init {
            imageIcon = itemView.findViewById(R.id.iv_icon)
            tvName = itemView.findViewById(R.id.tvName)
            imageClick = itemView.findViewById(R.id.iv_action_more)
            tvChildName = itemView.findViewById(R.id.tv_child_name)
            tvAddDateTime = itemView.findViewById(R.id.tvAddDateTime)
            dynamicRedPoint = itemView.findViewById(R.id.dynamic_red_point)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolInviteViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_school_invite_teacher, parent, false)
        return SchoolInviteViewHolder(itemView)
    }


    /**
     * Listeners and visibilities are set again on every bind because holders are recycled across
     * positions.
     */
    override fun onBindViewHolder(holder: SchoolInviteViewHolder, position: Int) {
        val schoolIniteBaseBean = schoolIniteBaseBeans[position]
        if (type == 0) {
            holder.itemView.setOnClickListener {
                val teacherBean = schoolIniteBaseBean as TeacherBean
                Jump2Homepage.toHomepage(it.context, teacherBean.role_type_default, teacherBean.teacher_user_id)
            }
            holder.tvChildName?.visibility = View.GONE
        } else {
            holder.itemView.setOnClickListener {
                val parentNOBean = schoolIniteBaseBean as ParentData
                Jump2Homepage.toHomepage(it.context, parentNOBean.role_type_default, parentNOBean.parent_user_id, true)
            }

            holder.dynamicRedPoint?.visibility = if (schoolIniteBaseBean.showRedPoint) View.VISIBLE else View.GONE
            holder.tvChildName?.visibility = View.VISIBLE
            holder.tvAddDateTime?.visibility = View.VISIBLE
            // This cast runs at bind time, so an entry that is not ParentData fails as soon as its
            // row is bound, not only when it is tapped.
            val parentData = schoolIniteBaseBean as ParentData
            // Start offsets of the " |" separators to grey out, -1 when absent
            var mindex = -1
            var cindex = -1
            // Joins the parts that are present as "stage | gradeclass | child", and the final
            // branch handles every remaining combination. Example: stage "AB", grade "G1", class
            // "C2" and child "K" give "AB | G1C2 | K", with mindex 2 and cindex 2 + 3 + 4 = 9,
            // each pointing at the space before a bar.
            var content = if (parentData.stageName.isNullOrEmpty() && parentData.gradeName.isNullOrEmpty() && parentData.className.isNullOrEmpty()) {
                schoolIniteBaseBean.childName.toString()
            } else if (parentData.stageName.isNullOrEmpty() && !parentData.gradeName.isNullOrEmpty() && !parentData.className.isNullOrEmpty()) {
                mindex = (parentData.gradeName?.length ?: 0) + (parentData.className?.length ?: 0)
                parentData.gradeName + parentData.className + " | " + schoolIniteBaseBean.childName
            } else if (!parentData.stageName.isNullOrEmpty() && parentData.gradeName.isNullOrEmpty() && parentData.className.isNullOrEmpty()) {
                mindex = parentData.stageName?.length ?: 0
                parentData.stageName + " | " + schoolIniteBaseBean.childName
            } else {
                mindex = parentData.stageName?.length ?: 0
                cindex = mindex + 3 + (parentData.gradeName?.length ?: 0) + (parentData.className?.length ?: 0)
                parentData.stageName.orEmpty() + " | " + parentData.gradeName.orEmpty() + parentData.className.orEmpty() + " | " + schoolIniteBaseBean.childName
            }

            val spannableString = SpannableString(content)
            if (mindex != -1) {
                // Greys exactly two characters, the space and the bar, so the space after the bar
                // keeps the normal colour.
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#cccccc")), mindex, mindex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            if (cindex != -1) {
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#cccccc")), cindex, cindex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.tvChildName?.setText(spannableString)
            // A null checkTime is formatted as 0L rather than being skipped.
            holder.tvAddDateTime?.setText("加入时间：" + TimeUtil.getStringByFormat(parentData.checkTime?.toLong() ?: 0L, "yyyy-MM-dd HH:mm:ss"))
        }

        // Only type 3 hides the more icon, and its click listener below is still attached.
        if (type == 3)
            holder.imageClick?.visibility = View.GONE
        else
            holder.imageClick?.visibility = View.VISIBLE

        holder.imageClick?.setOnClickListener {
            clickBackRight?.invoke(schoolIniteBaseBean)
        }

        holder.tvName?.text = schoolIniteBaseBean.name
        // The double-bang requires the inflated layout to contain iv_icon.
        Glide.with(holder.imageIcon!!).load(schoolIniteBaseBean.headerIcon).into(holder.imageIcon!!)
    }

    override fun getItemCount(): Int {
        return schoolIniteBaseBeans.size
    }

    /**
     * This has the same effect as assigning clickBackRight directly. Row listeners read the
     * property when tapped, so the latest callback also applies to rows that are already bound.
     */
    fun setCallBackRight(clickBackRight: (SchoolInviteBaseBean) -> Unit) {
        this.clickBackRight = clickBackRight
    }

}
