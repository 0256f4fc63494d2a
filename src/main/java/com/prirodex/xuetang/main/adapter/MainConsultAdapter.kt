/*
 * Binds answered consultation cards: each ConsultMain row shows the answer time, the expert's
 * avatar and name, the question, the answer, the rating with its flower count, and whether the
 * consultation is opened. Image and voice replies get a placeholder line instead of answer text.
 * The meOrTaState given to the constructor matters only for unopened rows: 0 shows the publish
 * state tag, and any other value shows the not-open cover. Each branch sets the visibility of
 * every view it touches, because row holders are reused and would otherwise keep the previous
 * item's state.
 */
package com.prirodex.xuetang.main.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.main.bean.ConsultMain

class MainConsultAdapter(private val meOrTaState: Int) : BaseQuickAdapter<ConsultMain, BaseViewHolder>(R.layout.adapter_main_pager_consult) {
    override fun convert(helper:BaseViewHolder, bean:ConsultMain?) {
        if (bean == null) return
        val clItem = helper.getView<ConstraintLayout>(R.id.clItem)
        helper.getView<TextView>(R.id.tvConsultDate)
                .text = DateUtil.getConvertTime(bean.startTimeStamp) + " 解答了此咨询"

        //头像  昵称
        GlideUtils.loadImage(mContext, bean.expertInfo?.headImg, helper.getView<ImageView>(R.id.ivAvatar))

        helper.getView<TextView>(R.id.tvNickName).text = bean.expertInfo?.nickName ?: ""
        val tvQuestion = helper.getView<TextView>(R.id.tvQuestion)
        val tvAnswer = helper.getView<TextView>(R.id.tvAnswer)

        if (StringUtil.isEmpty(bean.askContent)) {
            // A null or empty question shows a fixed prompt saying the asker added no question.
            tvQuestion.text = "咨询者未填写补充需要咨询的问题"
        } else {
            tvQuestion.text = bean.askContent ?: ""
        }

        //回答内容为空时按消息类型显示提示
        if (StringUtil.isEmpty(bean.answerContent ?: "")) {
            // With no text answer, type 1 shows an image placeholder, type 2 shows a voice
            // placeholder, and any other type hides the answer line.
            if (bean.answerMsgType == 1) {
                tvAnswer.visibility = View.VISIBLE
                tvAnswer.text = "这是一条图片消息"
            } else if (bean.answerMsgType == 2) {
                tvAnswer.visibility = View.VISIBLE
                tvAnswer.text = "这是一条语音消息"
            } else {
                tvAnswer.visibility = View.GONE
            }
        } else {
            tvAnswer.visibility = View.VISIBLE
            tvAnswer.text = bean.answerContent ?: ""
        }
        val tvSatisfied = helper.getView<TextView>(R.id.tvSatisfied)
        val tvCharm = helper.getView<TextView>(R.id.tvCharm)

        //评价状态，0未评价，1已评价
        if (bean.evaluateStatus == 0) {
            // Unrated rows hide the rating with GONE but use INVISIBLE for the flower line, so the
            // flower line still keeps its space in the layout.
            tvSatisfied.visibility = View.GONE
            tvCharm.visibility = View.INVISIBLE
        } else {
//否满意，1-满意  2-不满意
            bean.isSatisfied

            tvSatisfied.visibility = View.VISIBLE
            when (bean.isSatisfied) {
                1 -> {
                    tvSatisfied.text = "满意"
                    tvSatisfied.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_thumbs_up, 0, 0, 0)
                    tvSatisfied.setTextColor(Color.parseColor("#ee5151"))
                }
                2 -> {
                    tvSatisfied.text = "不满意"
                    tvSatisfied.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_not_thumbs_up, 0, 0, 0)
                    tvSatisfied.setTextColor(Color.parseColor("#666666"))
                }
                else -> tvSatisfied.visibility = View.GONE
            }
            tvCharm.visibility = View.VISIBLE
            tvCharm.text = "收到小红花${bean.flowerNum}朵" // 给文本设置指定内容
        }

        //0-未开通     1-已开通
        if (bean.isOpen == 0) {
            clItem.setBackgroundResource(R.drawable.shape_fff9f9_c5)
            // A meOrTaState of 0 shows the publish state tag; any other value shows the not-open
            // overlay view and its text.
            if (meOrTaState == 0) {
                helper.getView<TextView>(R.id.tvPublishState).visibility = View.VISIBLE
                helper.getView<View>(R.id.vNotOpen).visibility = View.GONE
                helper.getView<TextView>(R.id.tvNotOpen).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.tvPublishState).visibility = View.GONE
                helper.getView<View>(R.id.vNotOpen).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvNotOpen).visibility = View.VISIBLE
            }
        } else {
            // Opened rows use the other background and hide all three state views, whatever
            // meOrTaState is.
            clItem.setBackgroundResource(R.drawable.shape_f8f3f9_5)
            helper.getView<TextView>(R.id.tvPublishState).visibility = View.GONE
            helper.getView<View>(R.id.vNotOpen).visibility = View.GONE
            helper.getView<TextView>(R.id.tvNotOpen).visibility = View.GONE
        }
    }
}
