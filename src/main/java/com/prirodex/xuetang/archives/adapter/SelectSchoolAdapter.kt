/*
 * Lists search results with a round icon and a name, colouring the first place in each name where
 * the search text tag appears. What a tap does depends on type. Type 0 hands the tapped item back
 * to the host activity as its OK result, and types 1 and 2 open a teacher's or parent's homepage.
 * Every tap then finishes the activity.
 */
package com.prirodex.xuetang.archives.adapter

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.databinding.ItemSelectSchoolBinding
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.teacher.bean.ParentData
import com.prirodex.xuetang.teacher.bean.SchoolInviteBaseBean
import com.prirodex.xuetang.teacher.bean.TeacherBean
import java.io.Serializable

/**
 * Description: 学校搜索列表选择
 */
class SelectSchoolAdapter(
    val context: Activity?,
    val data: List<SchoolInviteBaseBean>,
    var type: Int = 0
) : RecyclerView.Adapter<SelectSchoolAdapter.AttendSchoolViewHolder>() {

    /**
     * This is the search text, and an empty value turns highlighting off. It is read at bind time,
     * so a change only shows on rows bound after it.
     */
    var tag = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendSchoolViewHolder {

        return AttendSchoolViewHolder(
            ItemSelectSchoolBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: AttendSchoolViewHolder, position: Int) {

        val item = data[position]

        val spannableString = SpannableString(item.name)

        if (tag.isNotEmpty()) {
            val itemTitle = item.name
            if (itemTitle != null && itemTitle.contains(tag)) {
                val start4Edit =
                    itemTitle.indexOf(tag)
                // For example, the name "Sunrise Middle School" with tag "Middle" gives start 8
                // and end 14, so only that word is coloured.
                val end4Edit = start4Edit + tag.length

                if (end4Edit <= spannableString.length) {
                    //highlight key words when compare to key words
                    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.color_773085))

                    spannableString.setSpan(
                        colorSpan, start4Edit, end4Edit,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

        }

        GlideUtils.loadCircleImg(context,item.headerIcon,holder.itemBinding.imgSchoolIcon)

        holder.itemBinding.tvSchoolName.text = spannableString

        holder.itemView.setOnClickListener {

            // Types 1 and 2 need the items to really be TeacherBean or ParentData, since otherwise
            // the cast throws.
            when(type){
                0->{
                    context?.let {
                        val intent = Intent()
                        //传递学校信息
                        intent.putExtra("result", item as Serializable)
                        // Only type 0 sets a result, and it does so only when an activity was
                        // given.
                        it.setResult(Activity.RESULT_OK, intent)
                    }
                }
                1->{//老师
                    val bean = item as TeacherBean
                    Jump2Homepage.toHomepage(context!!,bean.role_type_default,bean.teacher_user_id)

                }
                2->{ //家长
                    val bean = item as ParentData
                    Jump2Homepage.toHomepage(context!!,bean.role_type_default,bean.parent_user_id)
                }

            }
            // Runs after every branch, and also for type values that have no branch, so any tap
            // closes the screen.
            context?.finish()
        }
    }


    override fun getItemCount(): Int =
        data.size

    class AttendSchoolViewHolder(val itemBinding: ItemSelectSchoolBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
