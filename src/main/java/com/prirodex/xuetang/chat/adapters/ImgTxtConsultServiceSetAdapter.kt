/*
 * Backs a RecyclerView of consult products followed by an "add product" row. addNewDataList and
 * addEmptyDataList append a placeholder with id "-1" as the last entry. getItemViewType maps that
 * placeholder to view type 1, which onCreateViewHolder inflates as ImgTxtConsultServiceAddVH.
 * Every other entry is bound by ImgTxtConsultServiceSetVH. User actions are not handled here: taps
 * go to clickCallback as an (index, type) pair, and long presses on draggable rows go to
 * dragCallback with the holder. Each callback is skipped while it is unset.
 */
package com.prirodex.xuetang.chat.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ConsultProductBean
import com.prirodex.xuetang.common.utils.StringUtil
import java.util.ArrayList
import java.util.LinkedList

/**
 * consultProductList is changed in place by the add methods and is also read by the holders'
 * long-press check. consultType only chooses the text of the add row.
 */
class ImgTxtConsultServiceSetAdapter(private val consultProductList: LinkedList<ConsultProductBean>,
                                     val consultType:Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The type argument is 0 for the add row, 1 for the home-page toggle, 2 for delete and 3 for
     * edit.
     */
    private var clickCallback: ((index: Int, type: Int) -> Unit)? = null
    private var dragCallback: ((holder: ImgTxtConsultServiceSetVH?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // View type 1 comes only from the "-1" placeholder, as set in getItemViewType.
        if (viewType == 1) {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_img_txt_add_consult_service, parent, false)
            holder = ImgTxtConsultServiceAddVH(itemView)
        } else {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_img_txt_consult_service_set, parent, false)
            holder = ImgTxtConsultServiceSetVH(itemView)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ImgTxtConsultServiceAddVH) {
            // Reports type 0 with the position captured when the row was bound.
            holder.itemView.setOnClickListener {
                clickCallback?.invoke(position, 0)
            }
            // Any consultType other than 2 or 3 gets the same text as 1.
            holder.tvAddConsultProduct.text = when (consultType) {
                1->"增加一个图文咨询商品"
                2->"增加一个电话咨询商品"
                3->"增加一个线下咨询商品"
                else ->"增加一个图文咨询商品"
            }


        } else {
            holder as ImgTxtConsultServiceSetVH
            holder.bindData2View(consultProductList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return consultProductList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Product rows fall through to the default type, which is 0.
        if (consultProductList[position].id == "-1") {
            return 1
        } else {
            return super.getItemViewType(position)
        }
    }

    /**
     * Replaces the whole list and appends the placeholder. For example, 3 products give 4 rows,
     * with the add row at index 3.
     */
    fun addNewDataList(mConsultProductList: ArrayList<ConsultProductBean>) {
        if (consultProductList.size > 0) {
            consultProductList.clear()
        }
        consultProductList.addAll(mConsultProductList)
        val consultProductBean = ConsultProductBean()
        consultProductBean.id = "-1"
        consultProductList.add(consultProductBean)

        notifyDataSetChanged()
    }

    /**
     * Leaves only the add row, so getItemCount returns 1.
     */
    fun addEmptyDataList() {
        if (consultProductList.size > 0) {
            consultProductList.clear()
        }
        val consultProductBean = ConsultProductBean()
        consultProductBean.id = "-1"
        consultProductList.add(consultProductBean)

        notifyDataSetChanged()
    }

    fun addNewData(consultProductBean: ConsultProductBean) {
        // Inserting at index 0 keeps the placeholder at the end of the list.
        consultProductList.add(0, consultProductBean)
        notifyItemInserted(0)
    }

    fun setClickCallback(clickCallback: ((index: Int, type: Int) -> Unit)?) {
        this.clickCallback = clickCallback
    }

    fun setDragCallback(dragCallback: ((holder: ImgTxtConsultServiceSetVH?) -> Unit)?) {
        this.dragCallback = dragCallback
    }


    inner class ImgTxtConsultServiceAddVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAddConsultProduct: TextView = itemView.findViewById(R.id.tvAddConsultProduct)

    }


    inner class ImgTxtConsultServiceSetVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        private val tvProductDuration: TextView = itemView.findViewById(R.id.tvProductDuration)
        private val tvMainPagerShow: TextView = itemView.findViewById(R.id.tvMainPagerShow)
        private val tvDeleteProduct: TextView = itemView.findViewById(R.id.tvDeleteProduct)
        private val llEditProduct: LinearLayout = itemView.findViewById(R.id.llEditProduct)
        private val tvConsultPrice: TextView = itemView.findViewById(R.id.tvConsultPrice)
        private val tvProductAddress: TextView = itemView.findViewById(R.id.tvProductAddress)
        private val tvConsultPrice1: TextView = itemView.findViewById(R.id.tvConsultPrice1)
        private val tvPriceType: TextView = itemView.findViewById(R.id.tvPriceType)
        private val ivState:ImageView = itemView.findViewById(R.id.ivState)
        private val flFreePrice:FrameLayout = itemView.findViewById(R.id.flFreePrice)
        private val vScribing:View = itemView.findViewById(R.id.vScribing)
        private val ivDragLogo:ImageView = itemView.findViewById(R.id.ivDragLogo)
        fun bindData2View(consultProductBean: ConsultProductBean, position: Int) {
            tvProductName.text = consultProductBean.goodsContent
            // price is divided by 100, so 1999 gives 19.99. A null price counts as 0 and produces
            // the text "0.0".
            var showPrice = (consultProductBean.price?:0) / 100f
            val showPrice2=showPrice.toString()
            // This is the only place that sets the drag handle's visibility. The long-press check
            // below reads it to decide whether dragging is allowed.
            if (consultProductBean.goodsType==4&&consultProductBean.enrollStatus==2){
                ivDragLogo.visibility = View.GONE
            }else{
                ivDragLogo.visibility = View.VISIBLE
            }

            val priceTypeface = Typeface.createFromAsset(ivDragLogo.context.getAssets(), "DIN Alternate Bold.ttf")
            // Only an actualPrice of exactly 0 selects the free layout. In that layout the regular
            // price is shown beside a line, and the main price reads "0".
            if (consultProductBean.actualPrice==null||consultProductBean.actualPrice!=0){
                tvPriceType.visibility = View.VISIBLE
                tvConsultPrice.text = StringUtil.getOrdinaryIntFloatPrice(showPrice.toString())
                flFreePrice.visibility = View.GONE
                tvConsultPrice.typeface = priceTypeface
            }else{
                //0元
                flFreePrice.visibility = View.VISIBLE
                tvConsultPrice1.text = "￥"+showPrice2
                tvConsultPrice1.typeface = priceTypeface
                // Sizes the line to the measured width of the old price text, for example
                // "￥19.99". If the paint is missing, the width is 0.
                val temp=tvConsultPrice1.paint?.measureText("￥"+showPrice2)?:0F
               val layoutParams= vScribing.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = temp.toInt()
                tvConsultPrice.text="0"
                tvConsultPrice.typeface = priceTypeface
            }
            // Only showHomePage == 1 gets the "shown" style. Null or any other value gets the
            // hidden style.
            if (consultProductBean.showHomePage==null||consultProductBean.showHomePage!=1){
                val drawable = ContextCompat.getDrawable(tvMainPagerShow.context, R.mipmap.main_pager_show_unselected)
                tvMainPagerShow.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                tvMainPagerShow.setBackgroundResource(R.drawable.shape_f5f5f5_c25)
                tvMainPagerShow.setTextColor(Color.parseColor("#6B7696"))
                tvMainPagerShow.text = "主页隐藏"
            }else{
                val drawable = ContextCompat.getDrawable(tvMainPagerShow.context, R.mipmap.main_pager_show_selected)
                tvMainPagerShow.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                tvMainPagerShow.setBackgroundResource(R.drawable.shape_773085_28)
                tvMainPagerShow.setTextColor(Color.parseColor("#ffffff"))
                tvMainPagerShow.text = "主页展示"
            }

            // bindingAdapterPosition is read at tap time, so the index follows the row if it has
            // moved since binding.
            tvMainPagerShow.setOnClickListener {
                clickCallback?.invoke(bindingAdapterPosition, 1)
            }

            tvDeleteProduct.setOnClickListener {
                clickCallback?.invoke(bindingAdapterPosition, 2)
            }

            // The edit listener is set again on every bind. This gives a reused holder its
            // callback back after case 4 has replaced it.
            llEditProduct.setOnClickListener {
                clickCallback?.invoke(bindingAdapterPosition, 3)
            }

            // 拖拽
            itemView.setOnLongClickListener {
                // Dragging needs a visible handle and a list size above 2. That means at least two
                // products besides the add row.
                if (ivDragLogo.visibility == View.VISIBLE){
                    //在集合中，对超过2条的卡片执行长按操作
                    if (consultProductList.size>2){
                        dragCallback?.invoke(this)
                    }
                }
                // Returning false reports the long press as not handled.
                false
            }

            // These views are reset before the branch because holders are reused. Otherwise a row
            // could keep the address or state icon from an earlier item.
            tvProductAddress.visibility = View.GONE
            ivState.visibility = View.GONE
            when (consultProductBean.goodsType) {
                1-> {
                    tvProductDuration.text = "咨询时长：" + consultProductBean.durationDescribe
                }
                2-> {
                    tvProductDuration.text = "通话时长：" + consultProductBean.durationDescribe
                }
                3-> {
                    tvProductDuration.text = "线下沟通时长：" + consultProductBean.durationDescribe
                    tvProductAddress.visibility = View.VISIBLE
                    // The separator between the province and city names is the katakana middle dot
                    // (U+30FB).
                    tvProductAddress.text =
                        "支持下单的城市：" + consultProductBean.provinceName + "\u30fb" + consultProductBean.cityName
                }
                4->{
                    // An enrollStatus of 2 shows the state icon and turns edit taps into no-ops.
                    if (consultProductBean.enrollStatus==2){
                        ivState.visibility = View.VISIBLE
                        // This must come after the edit listener set above, because it replaces
                        // that listener.
                        llEditProduct.setOnClickListener {}
                    }
                    tvProductDuration.text = "咨询时间：" + consultProductBean.actStartTime + "-" + consultProductBean.actEndTime
                    tvProductAddress.visibility = View.VISIBLE
                    tvProductAddress.text="咨询地点："+consultProductBean.actAddress
                }
            }

        }

    }
}
