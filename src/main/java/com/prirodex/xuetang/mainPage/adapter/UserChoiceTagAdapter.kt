package com.prirodex.xuetang.mainPage.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.bean.CourseTypeBean

/**
 * Expert tags to pick from. Rows whose positions are in the selection set are highlighted; the
 * caller owns the set and notifies the changed rows.
 */
class UserChoiceTagAdapter : BaseQuickAdapter<CourseTypeBean, BaseViewHolder>(R.layout.adater_user_choice_label) {

    private var selPosition: Set<Int> = emptySet()

    fun setSelPosition(selPosition: Set<Int>) {
        this.selPosition = selPosition
    }

    override fun convert(helper: BaseViewHolder, item: CourseTypeBean) {
        val position = helper.layoutPosition - headerLayoutCount
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        tvContent.text = item.name
        val color = if (selPosition.contains(position)) R.color.color_773085 else R.color.color_333333
        tvContent.setTextColor(ContextCompat.getColor(mContext, color))
        // Only the last row shows the bottom divider.
        helper.getView<View>(R.id.vBottomDivider).visibility =
            if (position == data.size - 1) View.VISIBLE else View.GONE
    }
}
