/*
 * Lists the ways a course's scholarship can be earned as selectable cards, one for each
 * CourseIncomeTypeBean. Only the card at selectedPosition gets the highlighted styling. Each bind
 * of that card, and each tap on another card, copies that bean's id into studyType, which holds
 * the user's choice. The caller supplies withdrawalDay before binding, and it appears in the text
 * of study types "1" and "2". When there are at most two options, each card is widened to half the
 * screen width less 44dp.
 */
package com.prirodex.xuetang.videoClass.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.videoClass.bean.CourseIncomeTypeBean

class ChoiceStudyTypeAdapter(val courseIncomeTypeList: ArrayList<CourseIncomeTypeBean>) :
        RecyclerView.Adapter<ChoiceStudyTypeAdapter.ChoiceStudyTypeViewHolder>() {

    /**
     * Days inserted into the withdrawal text. Changing it only shows on rebound rows.
     */
    var withdrawalDay: String = "0"
    /**
     * This holds the chosen bean's id, not its studyType. It stays "1" if the selected bean's id
     * is null.
     */
    var studyType: String = "1"
    /**
     * Zero means not yet computed. It is worked out once, from the first parent's context.
     */
    private var itemWidth:Int = 0
    var selectedPosition: Int = 0//默认选中第一项

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceStudyTypeViewHolder {
        if (itemWidth==0) {
            // Example: a 1080px screen with 44dp = 132px gives (1080 - 132) / 2 = 474px.
            itemWidth = ((ScreenUtils.getScreenWidth(parent.context)- ScreenUtils.dip2px(parent.context,44f)) /2f).toInt()
        }
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.adapter_choice_study_type, parent, false)
        // This is checked only when a holder is created, and it needs a ConstraintLayout root
        // whose first child is the card. Holders created while the list had more than two items
        // keep their layout width.
        if (courseIncomeTypeList.size<=2) {
            val itemView = (inflate as ConstraintLayout).getChildAt(0).layoutParams as ConstraintLayout.LayoutParams
            itemView.width = itemWidth
        }
        return ChoiceStudyTypeViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ChoiceStudyTypeViewHolder, position: Int) {
        val bean = courseIncomeTypeList[position]
        //推荐标图标
        if (bean.studyType == "2") {
            // The label depends on bean.studyType "2". This is separate from the adapter's
            // studyType field.
            holder.ivRecommendLabel?.visibility = View.VISIBLE
        } else {
            holder.ivRecommendLabel?.visibility = View.GONE
        }
        if (selectedPosition == position) {//被选中
            holder.ivRecommend?.setImageResource(R.mipmap.course_recommend_icon)
            holder.vContentBg?.setBackgroundResource(R.drawable.shape_773085_c2_5)
            holder.vBottomBg?.setBackgroundResource(R.drawable.shape_773085_alpha_10_bottom_c2_5)
            holder.tvCourseType?.setBackgroundResource(R.drawable.shape_773085_c2_5_c50_c50)
            holder.tvCourseType?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            holder.tvScholarship?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_773085))
            holder.tvWithdrawalDay?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_773085))
            // Because the selected card writes its id during binding, the default first-item
            // selection is recorded without any tap.
            bean.id?.let { studyType = it }
        } else {
            holder.ivRecommend?.setImageResource(R.mipmap.course_recommend_icon_normal)
            holder.vContentBg?.setBackgroundResource(R.drawable.shape_dddddd_c2_5)
            holder.vBottomBg?.setBackgroundResource(R.drawable.shape_f5f5f5_bottom_c2_5)
            holder.tvCourseType?.setBackgroundResource(R.drawable.shape_dddddd_c2_5_c50_c50)
            holder.tvCourseType?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_666666))
            holder.tvScholarship?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_252627))
            holder.tvWithdrawalDay?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_666666))
        }
        // Other studyType values leave both texts as the recycled holder last showed them.
        when (bean.studyType) {
            "1" -> {
                holder.tvCourseType?.text = "挑战型"
                holder.tvWithdrawalDay?.text = "$withdrawalDay" + "天到期可提现"
            }
            "2" -> {
                holder.tvCourseType?.text = "稳拿型"
                holder.tvWithdrawalDay?.text = "$withdrawalDay" + "天到期可提现"
            }
            "3" -> {
                holder.tvCourseType?.text = "无难度"
                holder.tvWithdrawalDay?.text = "学完课程可提现"
            }
        }
        // The span runs from index 3, just past the three-character prefix, to length - 1, which
        // excludes the trailing "元". For example, income "12.5" gives a string of length 8, and
        // only characters 3 to 6, "12.5", are enlarged by 1.5×.
        val spannableString = SpannableString("奖学金" + bean.income + "元")
        spannableString.setSpan(
                RelativeSizeSpan(1.5f),
                3,
                spannableString.length - 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        holder.tvScholarship?.text = spannableString
        holder.itemView.setOnClickListener {
            // Position is captured at bind time. Tapping the card that is already selected does
            // nothing.
            if (position == selectedPosition) {
                return@setOnClickListener
            }
            bean.id?.let { studyType = it }//更新用户选择的课程奖学模式
            selectedPosition = position
            // A full rebind is needed because both the previously selected card and the new one
            // change style.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = courseIncomeTypeList.size

    inner class ChoiceStudyTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCourseType = itemView.findViewById<TextView>(R.id.tvCourseType)
        var vContentBg = itemView.findViewById<View>(R.id.vContentBg)
        var tvScholarship = itemView.findViewById<TextView>(R.id.tvScholarship)
        var vBottomBg = itemView.findViewById<View>(R.id.vBottomBg)
        var tvWithdrawalDay = itemView.findViewById<TextView>(R.id.tvWithdrawalDay)
        var ivRecommend = itemView.findViewById<ImageView>(R.id.ivRecommend)
        var ivRecommendLabel = itemView.findViewById<ImageView>(R.id.ivRecommendLabel)
    }
}
