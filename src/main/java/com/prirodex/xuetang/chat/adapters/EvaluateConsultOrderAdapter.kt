/*
 * Shows consultation orders to be evaluated, each row with a type icon, a type label and the
 * order's content. The holder maps the string goodsType to an icon and a label. A row tap passes
 * the whole ChatConsultEvaluateBean to the callback registered with setItemClickBack, so the
 * caller gets the order itself rather than an index.
 */
package com.prirodex.xuetang.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ChatConsultEvaluateBean

import java.util.ArrayList

class EvaluateConsultOrderAdapter(private val consultEvaluateList: ArrayList<ChatConsultEvaluateBean>) :
    RecyclerView.Adapter<EvaluateConsultOrderAdapter.EvaluateConsultOrderVH>() {
    /**
     * Null until setItemClickBack is called; while it is null, row taps have no effect.
     */
    private var callback: ((consultEvaluate: ChatConsultEvaluateBean) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluateConsultOrderVH {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_evaluate_consult_order, parent, false)
        return EvaluateConsultOrderVH(inflate)
    }

    override fun onBindViewHolder(holder: EvaluateConsultOrderVH, position: Int) {
        holder.bindViewHolder(consultEvaluateList[position])
        holder.itemView.setOnClickListener {
            // Looks up the bean again at click time, using the position captured during this bind.
            callback?.invoke(consultEvaluateList[position])
        }
    }

    fun setItemClickBack(callback: ((consultEvaluate: ChatConsultEvaluateBean) -> Unit)?) {
        this.callback = callback
    }

    override fun getItemCount(): Int {
        return consultEvaluateList.size
    }

    inner class EvaluateConsultOrderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivConsultType = itemView.findViewById<ImageView>(R.id.ivConsultType)
        val tvConsultType = itemView.findViewById<TextView>(R.id.tvConsultType)
        val tvConsultContent = itemView.findViewById<TextView>(R.id.tvConsultContent)
        fun bindViewHolder(consultEvaluateBean: ChatConsultEvaluateBean) {
            // Codes "3" and "4" both map to the offline icon and the same label, so a row does not
            // show which of the two it is.
            when (consultEvaluateBean.goodsType) {
                "1" -> {
                    ivConsultType.setImageResource(R.mipmap.recommend_img_txt_consult_logo)
                    tvConsultType.text = "图文咨询"
                }
                "2" -> {
                    ivConsultType.setImageResource(R.mipmap.recommend_phone_consult_logo)
                    tvConsultType.text = "电话咨询"
                }
                "3" -> {
                    ivConsultType.setImageResource(R.mipmap.recommend_offline_consult_logo)
                    tvConsultType.text = "线下咨询"
                }
                "4" -> {
                    ivConsultType.setImageResource(R.mipmap.recommend_offline_consult_logo)
                    tvConsultType.text = "线下咨询"
                }
            }
            // The content text is set on every bind, whatever the goodsType.
            tvConsultContent.text = consultEvaluateBean.goodsContent
        }
    }
}
