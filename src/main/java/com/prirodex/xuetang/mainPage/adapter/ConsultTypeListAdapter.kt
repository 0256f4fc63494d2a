/*
 * Binds consult and activity rows for a multi-type list, where type 0 rows show only an icon
 * chosen by goodsType and type 1 rows show a priced card. For cards, otherState 1 selects the
 * buyer view: the price is shown in money when Constant.currentPayType is 1, and otherwise
 * converted through Constant.currentPayRatio, while otherSeeBuyOrDetail decides which action
 * button appears. Any other otherState selects the owner view, which shows the publish state and a
 * detail icon instead. A goodsType switch then fills duration, address and the two counters, and
 * setTextViewColor highlights the number in each counter. selectPosition is read on every bind, so
 * changing it only shows after the caller triggers a rebind.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.mainPage.bean.ConsultType

class ConsultTypeListAdapter(dataList: List<ConsultType>, otherState: Int?) :
    BaseMultiItemQuickAdapter<ConsultType, BaseViewHolder>(dataList) {

	/**
	 * Row to highlight, compared with layoutPosition in convert; -1 matches no row, so nothing is
	 * highlighted.
	 */
	var selectPosition = -1

	/**
	 * A null otherState becomes 0, which takes the owner-view branch in convert.
	 */
	private var otherState: Int = otherState ?: 0

    /**
     * Returns early on a null bean, so a recycled holder keeps whatever the previous row bound
     * into it.
     */
    override fun convert(helper: BaseViewHolder, bean: ConsultType?) {
	    if(bean == null){
		    return
	    }
	    // The view type values come from the layouts registered in init; only 0 and 1 are handled.
	    when (helper.itemViewType) {
			0 -> {
				helper.addOnClickListener(R.id.ivTypeTips)
				val ivType = helper.getView(R.id.ivType) as ImageView
				// A goodsType outside 1..3 sets no image, so the view keeps the image from its
				// last use.
				when(bean.goodsType){
					1 ->{
						ivType.setImageResource(R.mipmap.ic_picture_consult)
					}
					2 ->{
						ivType.setImageResource(R.mipmap.ic_phone_consult)
					}
					3 ->{
						ivType.setImageResource(R.mipmap.ic_offline_consult)
					}
				}

			}

			1 -> {
				// These clicks go to the adapter's child-click listener, not to the whole-item
				// click listener.
				helper.addOnClickListener(R.id.clItem,R.id.tvpBuy, R.id.tvpSignUp, R.id.tvSeeDetail, R.id.clItem, R.id.ivDetail)
				val clItem = helper.getView(R.id.clItem) as ConstraintLayout
				val tvpBuy = helper.getView(R.id.tvpBuy) as TextView
				val tvpSignUp = helper.getView(R.id.tvpSignUp) as TextView
				val tvSeeDetail = helper.getView(R.id.tvSeeDetail) as TextView//查看详情
				val tvDuration = helper.getView(R.id.tvDuration) as TextView//通话时长
				val tvTimeEnd = helper.getView(R.id.tvTimeEnd) as TextView//结束时间
				val tvAddress = helper.getView(R.id.tvAddress) as TextView//地址
				val tvPeopleNum = helper.getView(R.id.tvPeopleNum) as TextView//咨询人数
				val tvPraiseRate = helper.getView(R.id.tvPraiseRate) as TextView//点赞率
				val tvPublishState = helper.getView(R.id.tvPublishState) as TextView//是否上架
				val ivImage = helper.getView(R.id.ivImage) as ImageView
				val clMoney = helper.getView(R.id.clMoney) as ConstraintLayout
				val tvMoney = helper.getView(R.id.tvMoney) as TextView
				val tvLineUPrice = helper.getView(R.id.tvLineUPrice) as TextView
				val tvLineUnit = helper.getView(R.id.tvLineUnit) as TextView
				val vLine = helper.getView(R.id.vLine) as View
				val clFlower = helper.getView(R.id.clFlower) as ConstraintLayout
				val tvFlowerPrice = helper.getView(R.id.tvFlowerPrice) as TextView
				val tvFlowerFree = helper.getView(R.id.tvFlowerFree) as TextView
				val ivDetail = helper.getView(R.id.ivDetail) as ImageView
				val tvMoreStartTime = helper.getView(R.id.tvMoreStartTime) as TextView//报名未开始提示
				// The owner branch below replaces this background, so the selection highlight only
				// stays visible when otherState is 1.
				if(helper.layoutPosition == selectPosition){
					clItem.setBackgroundResource(R.drawable.shape_773085_stroke_f8f3f9_c5)
				}else{
					clItem.setBackgroundResource(R.drawable.shape_fff2f4_c5)
				}

				// The typeface is loaded from assets on each bind; the font file must exist in the
				// app's assets.
				val font = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
				if(otherState == 1){

					ivDetail.visibility = View.GONE
					ivImage.visibility = View.GONE
					tvPublishState.visibility = View.GONE
					// Pay type 1 shows the cash price block; any other value hides it and shows
					// the converted price block.
					if(Constant.currentPayType == 1){
						tvMoney.typeface = font
						clFlower.visibility = View.GONE
						clMoney.visibility = View.VISIBLE
						// Charity items show 0 as the price, with the original price, its unit and
						// the line view beside it.
						if(bean.isCharity == 1){
							tvLineUPrice.typeface = font
							tvMoney.text = "0"
							// Price is stored in hundredths, so 1990 becomes 19.9 before
							// StringUtil formats it; a null price throws here.
							tvLineUPrice.text = StringUtil.getOrdinaryIntFloatPrice((bean.price!! /100.00f).toString())
							tvLineUPrice.visibility = View.VISIBLE
							tvLineUnit.visibility = View.VISIBLE
							vLine.visibility = View.VISIBLE
						}else{
							tvMoney.text = StringUtil.getOrdinaryIntFloatPrice((bean.price!! /100.00f).toString())
							tvLineUPrice.visibility = View.GONE
							tvLineUnit.visibility = View.GONE
							vLine.visibility = View.GONE
						}
					}else{
						clFlower.visibility = View.VISIBLE
						clMoney.visibility = View.GONE
						if(bean.isCharity == 1){
							tvFlowerFree.visibility = View.VISIBLE
							tvFlowerPrice.visibility = View.GONE
						}else{
							tvFlowerPrice.typeface = font
							var money = StringUtil.getOrdinaryIntFloatPrice((bean.price!! /100.00f).toString())
							// The formatted price must parse as a float; for example, a price of
							// 1000 gives 10, which is multiplied by currentPayRatio and then
							// reformatted.
							money = Utils.formatInteger(money.toFloat() * Constant.currentPayRatio)
							tvFlowerPrice.text = money
							tvFlowerFree.visibility = View.GONE
							tvFlowerPrice.visibility = View.VISIBLE
						}
					}
					// A null goodsType is treated as 1, which shows the buy button when there is
					// no detail.
					otherSeeBuyOrDetail(tvpSignUp,tvpBuy,tvSeeDetail,bean.detail,bean.detailImage, bean.goodsType?:1)
				}else{
					tvpSignUp.visibility = View.GONE
					tvpBuy.visibility = View.GONE
					tvSeeDetail.visibility = View.GONE
					ivImage.visibility = View.VISIBLE
					tvMoney.typeface = font
					clFlower.visibility = View.GONE
					clMoney.visibility = View.VISIBLE
					if(bean.isCharity == 1){
						tvMoney.text = "0"
						tvLineUPrice.text = StringUtil.getOrdinaryIntFloatPrice((bean.price!! /100.00f).toString())
						tvLineUPrice.visibility = View.VISIBLE
						tvLineUnit.visibility = View.VISIBLE
						vLine.visibility = View.VISIBLE
					}else{
						tvMoney.text = StringUtil.getOrdinaryIntFloatPrice((bean.price!! /100.00f).toString())
						tvLineUPrice.visibility = View.GONE
						tvLineUnit.visibility = View.GONE
						vLine.visibility = View.GONE
					}
					// An item not on the home page gets a dotted background and the publish-state
					// label. This overrides the selection background set above.
					if(bean.showHomePage == 0){
						clItem.setBackgroundResource(R.drawable.shape_eeeeee_dotted_line_666666_c5)
						tvPublishState.visibility = View.VISIBLE
					}else{
						clItem.setBackgroundResource(R.drawable.shape_fff2f4_c5)
						tvPublishState.visibility = View.GONE
					}
					// The detail icon is shown only when a detail text or a detail image exists.
					if(StringUtil.isEmpty(bean.detail) && StringUtil.isEmpty(bean.detailImage)){
						ivDetail.visibility = View.GONE
					}else{
						ivDetail.visibility = View.VISIBLE
					}
				}
				val tvGoodsContent = helper.getView(R.id.tvGoodsContent) as TextView//咨询内容
				tvGoodsContent.text = Html.fromHtml(bean.goodsContent?:"")
				// Reset on every bind because views are recycled; only an activity row in the
				// owner view can show it again.
				tvMoreStartTime.visibility = View.GONE
				when (bean.goodsType) {
					1 -> {
						//图文咨询
						tvAddress.visibility = View.GONE//隐藏地址
						tvTimeEnd.visibility = View.GONE//隐藏结束时间
						tvDuration.text = "咨询时长：${bean.durationDescribe?:""}"
						this.setTextViewColor(tvPeopleNum, bean.buyNum?:"0", "咨询人数${bean.buyNum?:"0"}")
						// appraiseRate is a fraction, with -1 meaning no rating, which is shown as
						// 0%. For example, 0.956 is multiplied by 100 and formatted to one decimal
						// before the % sign is added.
						if(bean.appraiseRate == -1.0f){
							this.setTextViewColor(tvPraiseRate, "0%", "好评率0%")
						}else if(bean.appraiseRate == 1.0f){
							this.setTextViewColor(tvPraiseRate, "100%", "好评率100%")
						}else{
							val temp = Utils.formatOneDecimalFloat((bean.appraiseRate?:0.0f) * 100) + '%'
							this.setTextViewColor(tvPraiseRate, temp, "好评率$temp")
						}
					}

					2 -> {
						//电话咨询
						tvAddress.visibility = View.GONE
						tvTimeEnd.visibility = View.GONE//隐藏结束时间
						tvDuration.text = "通话时长：${bean.durationDescribe?:""}"
						this.setTextViewColor(tvPeopleNum, bean.buyNum?:"0", "咨询人数${bean.buyNum?:"0"}")
						if(bean.appraiseRate == -1.0f){
							this.setTextViewColor(tvPraiseRate, "0%", "好评率0%")
						}else if(bean.appraiseRate == 1.0f){
							this.setTextViewColor(tvPraiseRate, "100%", "好评率100%")
						}else{
							val temp = Utils.formatOneDecimalFloat((bean.appraiseRate?:0.0f) * 100) + '%'
							this.setTextViewColor(tvPraiseRate, temp, "好评率$temp")
						}
					}


					3 -> {
						//线下咨询
						tvAddress.visibility = View.VISIBLE
						tvTimeEnd.visibility = View.GONE//隐藏结束时间
						tvDuration.text = "线下沟通时长：${bean.durationDescribe?:""}"
						tvAddress.text = "支持下单的城市：${bean.address?:""}"
						this.setTextViewColor(tvPeopleNum, bean.buyNum?:"0", "咨询人数${bean.buyNum?:"0"}")
						if(bean.appraiseRate == -1.0f){
							this.setTextViewColor(tvPraiseRate, "0%", "好评率0% ")
						}else if(bean.appraiseRate == 1.0f){
							this.setTextViewColor(tvPraiseRate, "100%", "好评率100%")
						}else{
							val temp = Utils.formatOneDecimalFloat((bean.appraiseRate?:0.0f) * 100) + '%'
							this.setTextViewColor(tvPraiseRate, temp, "好评率$temp")
						}
					}


					4 -> {
						//活动
						if(otherState != 1){
							// Applies only in the owner view. It shows the countdown until
							// enrollment opens, and only while that time is still in the future.
							if(!StringUtil.isEmpty(bean.enrollStartTime)){
								//距报名开始时间
								val enrollStartTime = DateUtil.getTimeYY_MM_DD_HH_MM(bean.enrollStartTime?:"0")
								val subTimeStart = enrollStartTime - System.currentTimeMillis()
								if(subTimeStart > 0){
									tvMoreStartTime.visibility = View.VISIBLE
									// For example, 90,061,000 ms left gives 90061 s, which is 1
									// day, 1 hour and 1 minute: hour is the total hours modulo 24
									// and min is the total minutes modulo 60.
									var dividerSec = subTimeStart / 1000
									var hour = (dividerSec/60/60) % 24
									val day = dividerSec/60/60/24

									var min = dividerSec/60 % 60
									// With less than a minute left, 1 minute is shown instead of 0
									// days, 0 hours and 0 minutes.
									if(day == 0L && hour == 0L && min == 0L){
										min = 1
									}
									tvMoreStartTime.text = "距报名开始时间还有${day}天${hour}小时${min}分，暂不公开展示"

								}else{
									tvMoreStartTime.visibility = View.GONE
								}
							}else{
								tvMoreStartTime.visibility = View.GONE
							}
						}
						tvAddress.visibility = View.VISIBLE
						tvTimeEnd.visibility = View.VISIBLE
						tvDuration.text = "活动开始时间：${bean.actStartTime?:""}"
						tvTimeEnd.text = "活动结束时间：${bean.actEndTime?:""}"
						tvAddress.text = "活动地点：${bean.actAddress?:""}"
						this.setTextViewColor(tvPeopleNum, (bean.enrollNum?:0).toString(), "已报名人数${bean.enrollNum?:"0"}")
						val maxNum = bean.maxNum?:0
						// For example, maxNum 30 with 30 enrolled gives 0 and the faded sign-up
						// style. A null maxNum counts as 0, so remain goes negative once anyone
						// enrolls, and any non-zero value keeps the full style.
						val remain = maxNum - (bean.enrollNum?:0)
						this.setTextViewColor(tvPraiseRate, remain.toString(), "剩余名额$remain")
						if(remain != 0){
							tvpSignUp.setTextColor(Color.parseColor("#773085"))
							tvpSignUp.setBackgroundResource(R.drawable.shape_773085_transparent_c25_line)
						}else{
							tvpSignUp.setTextColor(Color.parseColor("#1a773085"))
							tvpSignUp.setBackgroundResource(R.drawable.shape_773085_transparent_alpha10_c25_line)
						}
					}
				}
			}
		}

    }

	/**
	 * 设置查看详情，查看详情和购买按钮只能二选一显示
	 */
	private fun otherSeeBuyOrDetail(tvpSignUp: TextView, tvpBuy: TextView, tvSeeDetail: TextView, detail:String?,imgUrl:String?, goodsType: Int) {
		// When neither detail text nor a detail image exists, goodsType 1 to 3 shows buy and 4
		// shows sign-up. Any other goodsType leaves both buttons as they were. When a detail
		// exists, only the see-detail button is shown.
		if(StringUtil.isEmpty(detail) && StringUtil.isEmpty(imgUrl)){
			tvSeeDetail.visibility = View.GONE
			when(goodsType){
				1,2,3 ->{
					tvpSignUp.visibility = View.GONE
					tvpBuy.visibility = View.VISIBLE
				}
				4 ->{
					tvpSignUp.visibility = View.VISIBLE
					tvpBuy.visibility = View.GONE
				}
			}
		}else{
			tvSeeDetail.visibility = View.VISIBLE
			tvpSignUp.visibility = View.GONE
			tvpBuy.visibility = View.GONE
		}
	}

	/**
	 * colorStr is the part of contentStr that StringFormatUtil colours #EE5151. Callers pass the
	 * number that appears inside the label, such as "5" within "咨询人数5".
	 */
	private fun setTextViewColor(tv: TextView, colorStr: String, contentStr: String) {
		val util = StringFormatUtil(contentStr)
		util.fillColor(colorStr, Color.parseColor("#EE5151"))
		tv.movementMethod = LinkMovementMethod.getInstance()
		tv.text = util.result
	}


    /**
     * Each item's type value picks the layout registered for it here. Type 0 uses the icon layout
     * and type 1 uses the card layout that convert fills in.
     */
    init {
	    //为每种itemType绑定布局
        addItemType(0, R.layout.adapter_main_consult_type_img)
        addItemType(1, R.layout.adapter_main_consult_type)
    }
}
