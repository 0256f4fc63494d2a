/*
 * Binds ChildArchivesMouldBean items into preview cards: each bind loads the icon, builds a
 * highlighted price sentence from presentPrice, then sets the badge views and badge image from
 * buyStatus. The validityType step runs first and only decides tvFlowerCounts. The buyStatus block
 * runs after it and may set that view again, so its choice is what shows.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildArchivesMouldBean
import com.prirodex.xuetang.common.widget.ScaleImageView
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil

/**
 * 模板图片预览适配器
 */
class MouldImagePreviewAdapter(val context: Context, mouldBeans: ArrayList<ChildArchivesMouldBean>) : RecyclerView.Adapter<MouldImagePreviewAdapter.ViewHolder>() {

    /**
     * The same list object given to the constructor; item count and binding both read it.
     */
    private var moulds = mouldBeans

    override fun getItemCount(): Int = moulds.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (ListUtils.isEmpty(moulds)) return

        val bean = moulds.get(position)

        // Passes the share_posters_cost_one_bg mipmap to GlideUtils along with bean.icon and the
        // preview view.
        GlideUtils.loadImage(context, bean.icon, holder.imageView, R.mipmap.share_posters_cost_one_bg);

        // Any value other than 0, including null, shows the price sentence.
        var validityType: Int? = bean.validityType
        if (validityType == 0) {
            //标签标注价格
            holder.tvFlowerCounts.visibility = View.GONE
        } else {
            //标签标注价格
            holder.tvFlowerCounts.visibility = View.VISIBLE
            // With presentPrice 30 the text is 您可使用30朵小红花兑换该模板1年使用权 and fillColor colors "30朵"; a
            // null price becomes 0 in both lines, so the colored piece is still found in the
            // sentence.
            var stringFormatUtil = StringFormatUtil("您可使用${bean.presentPrice ?: 0}朵小红花兑换该模板1年使用权")
            stringFormatUtil.fillColor("${bean.presentPrice ?: 0}朵", Color.parseColor("#EE5151"))
            // LinkMovementMethod lets spans in the result react to taps, and the transparent
            // highlight keeps a tapped span from being tinted.
            holder.tvFlowerCounts.highlightColor = context.resources.getColor(android.R.color.transparent)
            holder.tvFlowerCounts.movementMethod = LinkMovementMethod.getInstance()
            holder.tvFlowerCounts.text = stringFormatUtil.result
        }
        //根据购买状态设置角标：0和2按价格显示小红花或限免样式，1显示已兑换样式
        when (bean.buyStatus) {
            // Status 0 and status 2 run the same code: a presentPrice other than 0 shows the
            // flower badge with the price as its text, and 0 shows the limited-free badge and
            // hides the price sentence. A null price is not equal to 0, so it takes the flower
            // branch and shows "0".
            0 -> {
                if (bean.presentPrice != 0){
                    //打开显示小红花类型
                    holder.tvFlowerCounts.visibility = View.VISIBLE
                    //释放免费类型
                    holder.tvExemptionType.visibility = View.GONE
                    //释放兑换类型
                    holder.tvExchangeType.visibility = View.GONE
                    //打开小红花类型
                    holder.tvFlowerType.visibility = View.VISIBLE
                    //设置显示文字
                    holder.tvFlowerType.text = (bean.presentPrice ?: 0).toString()
                    //设置显示背景样式为收费样式
                    holder.ivType.setImageResource(R.mipmap.icon_share_mould_buy_flower)
                } else {
                    // 释放小红花类型
                    holder.tvFlowerCounts.visibility = View.GONE
                    //打开免费类型
                    holder.tvExemptionType.visibility = View.VISIBLE
                    //释放兑换类型
                    holder.tvExchangeType.visibility = View.GONE
                    //释放小红花类型
                    holder.tvFlowerType.visibility = View.GONE
                    //设置显示背景样式为限免样式
                    holder.ivType.setImageResource(R.mipmap.icon_share_mould_restricted_exemption)
                }
            }
            // Hides the price sentence and the flower and free badges whatever validityType chose
            // above, leaving only the exchanged badge.
            1 -> {
                //释放小红花类型
                holder.tvFlowerCounts.visibility = View.GONE
                //释放免费类型
                holder.tvExemptionType.visibility = View.GONE
                //打开兑换类型
                holder.tvExchangeType.visibility = View.VISIBLE
                //关闭小红花
                holder.tvFlowerType.visibility = View.GONE
                //设置显示背景样式为兑换样式
                holder.ivType.setImageResource(R.mipmap.icon_share_mould_already_exchange)
            }
            // Any other buyStatus, or null, matches no branch, so this block leaves every badge
            // view as it was.
            2 -> {
                if (bean.presentPrice != 0){
                    //打开显示小红花类型
                    holder.tvFlowerCounts.visibility = View.VISIBLE
                    //释放免费类型
                    holder.tvExemptionType.visibility = View.GONE
                    //释放兑换类型
                    holder.tvExchangeType.visibility = View.GONE
                    //打开小红花类型
                    holder.tvFlowerType.visibility = View.VISIBLE
                    //设置显示文字
                    holder.tvFlowerType.text = (bean.presentPrice ?: 0).toString()
                    //设置显示背景样式为收费样式
                    holder.ivType.setImageResource(R.mipmap.icon_share_mould_buy_flower)
                } else {
                    // 释放小红花类型
                    holder.tvFlowerCounts.visibility = View.GONE
                    //打开免费类型
                    holder.tvExemptionType.visibility = View.VISIBLE
                    //释放兑换类型
                    holder.tvExchangeType.visibility = View.GONE
                    //释放小红花类型
                    holder.tvFlowerType.visibility = View.GONE
                    //设置显示背景样式为限免样式
                    holder.ivType.setImageResource(R.mipmap.icon_share_mould_restricted_exemption)
                }
            }
        }
    }

    /**
     * attachToRoot is false, so the parent's layout params apply while RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_child_archives_mould_preview, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ScaleImageView = itemView.findViewById(R.id.ivPreview)
        val tvExemptionType: TextView = itemView.findViewById(R.id.tvExemptionType)
        val tvExchangeType: TextView = itemView.findViewById(R.id.tvExchangeType)
        val tvFlowerType: TextView = itemView.findViewById(R.id.tvFlowerType)
        val tvFlowerCounts: TextView = itemView.findViewById(R.id.tvFlowerCounts)
        val ivType: ImageView = itemView.findViewById<ImageView>(R.id.ivType)
    }

}
