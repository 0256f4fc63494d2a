/*
 * Lists a course's scholarship income options in a RecyclerView, one card per
 * CourseIncomeTypeBean. Each card shows the amount, enlarged, and the number of days until it can
 * be withdrawn. Card width is computed once from the screen width and applied only when there are
 * at most two options. Binding also stores the first option's id in studyType, which is meaningful
 * only after the first row has been bound.
 */
package com.prirodex.xuetang.videoClass.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.videoClass.bean.CourseIncomeTypeBean

class ShowStudyTypeAdapter(val courseIncomeTypeList: ArrayList<CourseIncomeTypeBean>) : RecyclerView.Adapter<ShowStudyTypeAdapter.ChoiceStudyTypeViewHolder>() {
    /**
     * Zero until the first onCreateViewHolder, then set to the screen width minus dip2px(44),
     * halved; for example, 1080 and 132 give 474.
     */
    private var itemWidth = 0

    /**
     * 返回的类型
     */
    var studyType = "2"

    /**
     * 到期可提现的天数
     */
    var  withdrawalDay="0"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceStudyTypeViewHolder {
        if (itemWidth == 0) {
            itemWidth = ((ScreenUtils.getScreenWidth(parent.context) - ScreenUtils.dip2px(parent.context, 44f)) / 2f).toInt()
        }
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.adapter_show_study_type, parent, false)
        // With two or fewer options, the first child of the root gets itemWidth; the cast expects
        // the layout root to be a ConstraintLayout.
        if (courseIncomeTypeList.size <= 2) {
            val rootPayType = (inflate as ConstraintLayout)
            val clStudyTime = rootPayType.getChildAt(0)
            val layoutParams = clStudyTime.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = itemWidth
        }
        return ChoiceStudyTypeViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ChoiceStudyTypeViewHolder, position: Int) {
        val studentCourseIncomeTypeBean = courseIncomeTypeList[position]
        val income="奖学金"+StringUtil.getOrdinaryIntFloatPrice(studentCourseIncomeTypeBean.income)+"元"
        val spannable=SpannableString(income)
        val relativeSizeSpan=RelativeSizeSpan(1.5f)
        // The span skips the three-character prefix and the final "元"; if the amount text is "10",
        // "奖学金10元" has length 6 and indices 3 to 5 enlarge "10".
        spannable.setSpan(relativeSizeSpan,3,spannable.length-1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.tvScholarship?.text=spannable
        // withdrawalDay is read at bind time, so a new value appears only after the rows are bound
        // again.
        holder.tvWithdrawalDay?.text=withdrawalDay+"天到期可提现"
        // studyType changes only when position 0 is bound, taking that item's id, or "2" when the
        // id is null; before that it keeps its initial "2".
        if (position==0){
            studyType=studentCourseIncomeTypeBean.id?:"2"
        }
    }

    override fun getItemCount(): Int {
        return courseIncomeTypeList.size
    }

    inner class ChoiceStudyTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvScholarship: TextView? = itemView.findViewById(R.id.tvScholarship)
        var tvWithdrawalDay: TextView? = itemView.findViewById(R.id.tvWithdrawalDay)
    }
}
