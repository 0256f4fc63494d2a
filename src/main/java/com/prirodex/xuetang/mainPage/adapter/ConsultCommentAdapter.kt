/*
 * Renders each ConsultComment as a review card showing avatar, name, date, review text,
 * consultation type and a satisfied or unsatisfied label. Items arrive through BaseQuickAdapter,
 * and convert skips null entries.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.ConsultComment

/**
 * 咨询评价列表适配器
 * */
class ConsultCommentAdapter:BaseQuickAdapter<ConsultComment,BaseViewHolder>(R.layout.adapter_main_consult_comment) {
    override fun convert(helper: BaseViewHolder, item: ConsultComment?) {
        if (item == null) return

        GlideUtils.loadDefaultImage(mContext,item.consultUserImg,helper.getView<ImageView>(R.id.rivHeader), R.drawable.default_avatar)
        // A null or empty name shows as an empty string.
        helper.getView<TextView>(R.id.tvName).text = if (StringUtil.isEmpty(item.consultUserName.orEmpty())) "" else item.consultUserName.orEmpty()
        // A null timestamp falls back to 0L before it is formatted as month and day.
        helper.getView<TextView>(R.id.tvCreateTime).text = DateUtil.longToDateMMDD(item.evaluateTimeStamp?:0L)
        var tvCommentState = helper.getView<TextView>(R.id.tvCommentState)
        var tvCommentContent = helper.getView<TextView>(R.id.tvCommentContent)
        tvCommentContent.text = if (StringUtil.isEmpty(item.content)) "此用户未填写评价内容" else item.content

        var tvType = helper.getView<TextView>(R.id.tvType)

        // goodsType 1 is text-and-image, 2 is phone, and 3 and 4 both show offline. Other values
        // set no text in this call.
        when(item.goodsType){
            1->tvType.text = "     咨询类型：图文咨询"
            2->tvType.text = "     咨询类型：电话咨询"
            3,4->tvType.text = "     咨询类型：线下咨询"
        }
        // Only 1 counts as satisfied. 0, null and any other value show the unsatisfied label in
        // the second color.
        when(item.isSatisfied){
            1->{
                tvCommentState.text = "满意"
                tvCommentState.setTextColor(Color.parseColor("#ee5151"))
            }
            else->{
                tvCommentState.text = "不满意"
                tvCommentState.setTextColor(Color.parseColor("#666666"))
            }
        }

    }

}
