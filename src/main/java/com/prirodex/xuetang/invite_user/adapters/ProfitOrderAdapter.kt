/*
 * Adapter that lists profit orders, one item_profit_order row per bean. Each row shows the order
 * number, goods name, price, buyer name, pay time, flower count, trade direction and product type.
 * The view holder finds its views once, and each bind overwrites all of them, including the copy
 * icon's click listener, so a recycled row shows only the current order. Tapping the copy icon
 * sends the order number through copyWord to the system clipboard and shows a success toast.
 */
package com.prirodex.xuetang.invite_user.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.BigDecimalUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.invite_user.bean.ProfitOrderBean

/**
 * @Package com.prirodex.xuetang.invite_user.adapters
 */
class ProfitOrderAdapter(val profitOrderList: ArrayList<ProfitOrderBean>
) : RecyclerView.Adapter<ProfitOrderAdapter.ProfitOrderVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfitOrderVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profit_order, parent, false)
        return ProfitOrderVH(view)
    }

    override fun onBindViewHolder(holder: ProfitOrderVH, position: Int) {
        holder.bindData2View(profitOrderList[position])
    }

    override fun getItemCount(): Int {
        return profitOrderList.size
    }


    inner class ProfitOrderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOrderNumber: TextView = itemView.findViewById(R.id.tvOrderNumber)
        val tvProfitTitle: TextView = itemView.findViewById(R.id.tvProfitTitle)
        val tvProductPrice: TextView = itemView.findViewById(R.id.tvProductPrice)
        val tvFriendName: TextView = itemView.findViewById(R.id.tvFriendName)
        val tvExchangeDate: TextView = itemView.findViewById(R.id.tvExchangeDate)
        val tvFlowerNum: TextView = itemView.findViewById(R.id.tvFlowerNum)
        val tvTypeName: TextView = itemView.findViewById(R.id.tvTypeName)
        val ivCopyLogo: ImageView = itemView.findViewById(R.id.ivCopyLogo)
        val tvProductTypeName: TextView = itemView.findViewById(R.id.tvProductTypeName)

        fun bindData2View(profitOrderBean: ProfitOrderBean) {
            // The listener captures the bean of this bind, and a null or empty order number makes
            // the tap do nothing.
            ivCopyLogo.setOnClickListener {view->
                profitOrderBean.orderNo?.let {
                    if (it.isNotEmpty()){
                        copyWord(it,view.context)
                    }
                }

            }
            tvOrderNumber.text = "订单号：${profitOrderBean.orderNo}"
            tvProfitTitle.text = profitOrderBean.goodsName
            // actualAmount is divided by 100 at two decimal places, so 990 would give 9.90, before
            // StringUtil formats it and the currency sign is prefixed.
            val f = BigDecimalUtils.divide(profitOrderBean.actualAmount, "100", 2)
            tvProductPrice.text ="￥${StringUtil.getOrdinaryIntFloatPrice(f.toString())}"
            tvFriendName.text = profitOrderBean.userName
            tvExchangeDate.text = profitOrderBean.payAt
            tvFlowerNum.text = profitOrderBean.flowerNum
            // Only type "1" shows the purchase label; every other value, null included, shows the
            // selling label.
            tvTypeName.text = if (profitOrderBean.type == "1") "购买" else "售卖"

            // The goodsType codes "1" through "19" each map to a fixed Chinese product label; for
            // example, "1" is video course, "4" is live stream and "9" is VIP card. Unknown or
            // null codes set the label to empty text, so a recycled row does not keep the previous
            // order's label.
            when(profitOrderBean.goodsType){
                "1"->{
                    tvProductTypeName.text = "视频课"
                }
                "2"->{
                    tvProductTypeName.text = "培训班"
                }
                "3"->{
                    tvProductTypeName.text = "奖学金课"
                }
                "4"->{
                    tvProductTypeName.text = "直播"
                }
                "5"->{
                    tvProductTypeName.text = "开通费"
                }
                "6"->{
                    tvProductTypeName.text = "保证金"
                }
                "7"->{
                    tvProductTypeName.text = "订单"
                }
                "8"->{
                    tvProductTypeName.text = "小红花"
                }
                "9"->{
                    tvProductTypeName.text = "vip卡"
                }
                "10"->{
                    tvProductTypeName.text = "学豆"
                }
                "11"->{
                    tvProductTypeName.text = "提现"
                }
                "12"->{
                    tvProductTypeName.text = "头条"
                }
                "13"->{
                    tvProductTypeName.text = "小红花兑换现金"
                }
                "14"->{
                    tvProductTypeName.text = "奖学金卡"
                }
                "15"->{
                    tvProductTypeName.text = "图文咨询"
                }
                "16"->{
                    tvProductTypeName.text = "家庭教育测评与孩子档案套餐包"
                }
                "17"->{
                    tvProductTypeName.text = "电话咨询"
                }
                "18"->{
                    tvProductTypeName.text = "线下咨询"
                }
                "19"->{
                    tvProductTypeName.text = "线下咨询一对多"
                }
                else->{
                    tvProductTypeName.text = ""
                }
            }
        }
    }

    /**
     * Puts the given text into the system clipboard as plain text under a fixed label, which
     * replaces the current primary clip, then shows a short toast saying the order number was
     * copied. The only caller here passes non-empty order numbers.
     */
    fun copyWord(mKeywords:String,context: Context){
        //获取剪贴版
        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //创建ClipData对象
        val clipData = ClipData.newPlainText("Label",mKeywords)
        //添加ClipData对象到剪切板中
        clip.setPrimaryClip(clipData)
        ToastUtils.showShortSuccess(context,"订单号复制成功")
    }
}
