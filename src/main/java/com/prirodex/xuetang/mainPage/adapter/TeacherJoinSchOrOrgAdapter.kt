/*
 * Binds a flat list of TeacherJoinSchOrgBean rows to three row layouts, chosen by each bean's
 * itemType, so section titles, empty-section placeholders and joined entries share one
 * RecyclerView. The screen registers two callbacks: one for the action icon on an entry row and
 * one for the join link in the empty school section. The list is kept as given, so the owner
 * changes it and sends the notify calls.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.databinding.AdapterTeacherJoinSchOrgContentBinding
import com.prirodex.xuetang.databinding.AdapterTeacherJoinSchOrgNodataBinding
import com.prirodex.xuetang.databinding.AdapterTeacherJoinSchOrgTitleBinding
import com.prirodex.xuetang.mainPage.bean.TeacherJoinSchOrgBean

/**
 * Schools and units a teacher joined. itemType 1 is a section title (titleName), 2 an empty
 * section placeholder (titleName "1" for schools, "2" for units) and anything else a joined
 * school or unit.
 */
class TeacherJoinSchOrOrgAdapter(val teacherJoinSchOrgList: ArrayList<TeacherJoinSchOrgBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until clickExitSchoolCB is called. Because of the ?.invoke, a tap before then
     * does nothing.
     */
    private var exitSchoolCB: ((position: Int) -> Unit)? = null
    private var joinSchCB: (() -> Unit)? = null

    /** Exit asked for the row at the given position. */
    fun clickExitSchoolCB(cb: (position: Int) -> Unit) {
        exitSchoolCB = cb
    }

    /** Join asked for from the empty school section. */
    fun clickJoinSchCB(cb: () -> Unit) {
        joinSchCB = cb
    }

    /**
     * A null itemType becomes 0, which falls to the else branch of onCreateViewHolder and is bound
     * as an entry row.
     */
    override fun getItemViewType(position: Int): Int = teacherJoinSchOrgList[position].itemType ?: 0

    override fun getItemCount(): Int = teacherJoinSchOrgList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> TitleVH(AdapterTeacherJoinSchOrgTitleBinding.inflate(inflater, parent, false))
            2 -> NoDataVH(AdapterTeacherJoinSchOrgNodataBinding.inflate(inflater, parent, false))
            else -> ContentVH(AdapterTeacherJoinSchOrgContentBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = teacherJoinSchOrgList[position]
        // Branches on the holder class made in onCreateViewHolder, so binding follows the same
        // itemType split as creation.
        when (holder) {
            is TitleVH -> holder.binding.root.text = bean.titleName
            is NoDataVH -> {
                // Any titleName other than "1", including null, is treated as the unit section.
                val isSchool = bean.titleName == "1"
                holder.binding.tvDesc.text = if (isSchool) "暂未加入学校" else "暂未加入单位"
                // Units are added with the page's own button, so only the school section offers
                // joining here.
                holder.binding.tvJoinOrg.visibility = if (isSchool) View.VISIBLE else View.GONE
                // The listener is set on every placeholder, but a GONE view gets no taps, so only
                // the school placeholder can fire it.
                holder.binding.tvJoinOrg.setOnClickListener { joinSchCB?.invoke() }
            }
            is ContentVH -> bindContent(holder.binding, bean, position)
        }
    }

    private fun bindContent(binding: AdapterTeacherJoinSchOrgContentBinding, bean: TeacherJoinSchOrgBean, position: Int) {
        // Uses school_head_img first; null or empty falls back to head_img. If both are null, an
        // empty URL is passed along with the school placeholder drawable.
        val headUrl = if (!bean.school_head_img.isNullOrEmpty()) bean.school_head_img else bean.head_img
        GlideUtils.loadImage(binding.root.context, headUrl ?: "", binding.rivHeader, R.drawable.ic_default_head_portrait_school)
        binding.tvUserName.text = bean.school_name
        binding.tvDescription.text = bean.school_desc
        // The label depends on the adapter position, not on the bean: only the row at position 1
        // shows 在校职务, and every other entry row shows 担任职务.
        binding.tvSchoolPosition.text = if (position == 1) "在校职务" else "担任职务"
        // Uses the plural field first and the singular one as fallback; the subject below follows
        // the same order.
        binding.tvPosition.text = bean.school_posts_names ?: bean.school_posts_name
        val subject = bean.teach_subject_names ?: bean.teach_subject_name
        // The subject title and value hide together when neither subject field has text.
        val subjectVisibility = if (subject.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvTeachSubjectTitle.visibility = subjectVisibility
        binding.tvTeachSubject.visibility = subjectVisibility
        binding.tvTeachSubject.text = subject
        //0、审核中 1、审核通过 2、拒绝
        binding.tvApproveState.text = when (bean.status) {
            "0" -> "待审核"
            "1" -> "已通过"
            "2" -> "未通过"
            else -> "其它"
        }
        // The more icon shows only for status 1 or 2. INVISIBLE rather than GONE keeps its space
        // in the row for the other statuses.
        binding.ivActionMore.visibility = if (bean.status == "1" || bean.status == "2") View.VISIBLE else View.INVISIBLE
        // Passes the position captured at bind time, which is an index into teacherJoinSchOrgList.
        binding.ivActionMore.setOnClickListener { exitSchoolCB?.invoke(position) }
    }

    class TitleVH(val binding: AdapterTeacherJoinSchOrgTitleBinding) : RecyclerView.ViewHolder(binding.root)

    class NoDataVH(val binding: AdapterTeacherJoinSchOrgNodataBinding) : RecyclerView.ViewHolder(binding.root)

    class ContentVH(val binding: AdapterTeacherJoinSchOrgContentBinding) : RecyclerView.ViewHolder(binding.root)
}
