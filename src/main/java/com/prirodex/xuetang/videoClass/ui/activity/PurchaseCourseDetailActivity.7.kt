package com.prirodex.xuetang.videoClass.ui.activity

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>(){

    /**来源类型（1、2、3 对应兑换、兑换课程、免费领取，其他按价格显示）*/
    private var from: Int = 0
    /**是否该课程要购买*/
    private var isNeedMoney = false

    private var mSmallProgressJob: Job? = null

     private fun setSmallProgressVisible(){
        // 5 秒后若仍在播放，则隐藏暂停按钮
        mSmallProgressJob = MainScope().launch {
            // Waits 5000 ms on the main thread. Each call starts a new coroutine in a new
            // MainScope, and only the latest Job is kept in mSmallProgressJob.
            delay(5000)
            // Hides the pause button only if it is still shown and the player is still playing. If
            // the user paused or the button was already hidden in the meantime, nothing changes.
            if(findViewById<ImageView>(R.id.ivStopVideo).visibility == View.VISIBLE && findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).isPlaying){
                findViewById<ImageView>(R.id.ivStopVideo).visibility = View.GONE
            }
        }
    }



    //设置金额显示
    private fun setCoursePrice(detailCourseBean: HomeVideoCourseBean,fl : FrameLayout,tvCourseOrdinary : TextView,tvCourseMoneyTemp : TextView) {
        // createFromAsset throws a RuntimeException if this font file is missing from assets. The
        // file name must match exactly, spaces included.
        val fontFace = Typeface.createFromAsset(assets, "DIN Alternate Bold.ttf")
        findViewById<TextView>(R.id.tvMoneyNum).typeface = fontFace
        // All three money views start GONE, so only the branches that show them end up visible.
        findViewById<TextView>(R.id.tvMoneyType).visibility = View.GONE
        findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.GONE
        findViewById<TextView>(R.id.tvMoneyNum).visibility = View.GONE
        // from 1 to 3 take priority over every price field. Only from 1 sets isNeedMoney.
        // isNeedMoney is only ever set to true in this class, never back to false.
        if (from == 1) {
            tvCourseMoneyTemp.text = String.format("%d朵小红花", detailCourseBean.flowersCount)
            findViewById<TextView>(R.id.btn_confirm).text = "立即兑换"
            fl.visibility = View.GONE
            isNeedMoney = true
        } else if (from == 2) {
            tvCourseMoneyTemp.visibility = View.GONE
            findViewById<TextView>(R.id.btn_confirm).text = "兑换课程"
            fl.visibility = View.GONE
        } else if (from == 3) {
            tvCourseMoneyTemp.visibility = View.GONE
            findViewById<TextView>(R.id.btn_confirm).text = "免费领取"
            fl.visibility = View.GONE
        } else {
            // originalPrice is compared as the text "0". A value like "0.00" skips this branch and
            // falls through to the getIncomeAmount check below.
            if(detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.originalPrice == "0"){
                fl.visibility = View.GONE
                tvCourseMoneyTemp.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvCourseCostType).visibility = View.VISIBLE
                if(detailCourseBean.isScholarship == "1"){
                    findViewById<TextView>(R.id.btn_confirm).text = "立即领取"
                }else{
                    // The button text depends on realPrice. Below 0.001 it shows 免费领取. Otherwise
                    // inSchoolFlag 1 shows 本校免费, and anything else shows 免费领取.
                    findViewById<TextView>(R.id.btn_confirm).text = if(detailCourseBean.realPrice < 0.001) "免费领取" else if(detailCourseBean.inSchoolFlag == 1) "本校免费" else "免费领取"
                    // A realPrice above 0.0001 replaces the free label with that price and marks
                    // the course as paid.
                    if(detailCourseBean.realPrice > 0.0001){
                        tvCourseMoneyTemp.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvCourseCostType).visibility = View.GONE
                        tvCourseMoneyTemp.text = "￥" + detailCourseBean.realPrice.toString()
                        isNeedMoney = true
                    }
                }
            }else if(!detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.presentPrice!!.toFloat() == 0f) {
                fl.visibility = View.GONE
                tvCourseMoneyTemp.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvCourseCostType).visibility = View.VISIBLE
                if(detailCourseBean.isScholarship == "1"){
                    findViewById<TextView>(R.id.btn_confirm).text = "立即领取"
                }else{
                    findViewById<TextView>(R.id.btn_confirm).text = if(detailCourseBean.realPrice < 0.001) "免费领取" else if(detailCourseBean.inSchoolFlag == 1) "本校免费" else "免费领取"
                    if(detailCourseBean.realPrice > 0.0001){
                        tvCourseMoneyTemp.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvCourseCostType).visibility = View.GONE
                        tvCourseMoneyTemp.text = "￥" + detailCourseBean.realPrice.toString()
                        isNeedMoney = true
                    }
                }
            } else{
                if (detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.originalPrice != "0") {
                    fl.visibility = View.GONE
                    tvCourseMoneyTemp.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvCourseCostType).visibility = View.GONE
                    // getIncomeAmount returns text, and it is compared as the string "0". That is
                    // how an originalPrice which formats to zero is still treated as free.
                    val price = CourseStringUtil.getIncomeAmount(detailCourseBean.originalPrice)
                    if(price == "0"){
                        tvCourseMoneyTemp.visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tvCourseCostType).visibility = View.VISIBLE
                        if(detailCourseBean.isScholarship == "1"){
                            findViewById<TextView>(R.id.btn_confirm).text = "立即领取"
                        }else{
                            findViewById<TextView>(R.id.btn_confirm).text = if(detailCourseBean.realPrice < 0.001) "免费领取" else if(detailCourseBean.inSchoolFlag == 1) "本校免费" else "免费领取"
                        }
                    }else{
                        isNeedMoney = true
                        tvCourseMoneyTemp.visibility = View.VISIBLE
                        //奖学金兑换课程
                        if(detailCourseBean.isScholarship == "1"){
                            tvCourseMoneyTemp.text = "￥$price"
                            findViewById<TextView>(R.id.tvMoneyType).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.GONE
                            findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvMoneyNum).text = price
                            findViewById<TextView>(R.id.btn_confirm).text = "立即购买奖学金课"
                        }else{
                            if(Constant.currentPayType == 1){
                                tvCourseMoneyTemp.text = "￥$price"
                                findViewById<TextView>(R.id.tvMoneyType).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.GONE
                                findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvMoneyNum).text = price
                                findViewById<TextView>(R.id.btn_confirm).text = "立即购买视频课"
                            }else{
                                //兑换比例
                                val xt = price.toFloat() * Constant.currentPayRatio
                                tvCourseMoneyTemp.text = Utils.formatInteger(xt) + "朵小红花"
                                findViewById<TextView>(R.id.tvMoneyType).visibility = View.GONE
                                findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                                // toInt truncates toward zero, so 12.9 shows as 12. The label
                                // above uses Utils.formatInteger on the same value.
                                findViewById<TextView>(R.id.tvMoneyNum).text = xt.toInt().toString() + ""
                                findViewById<TextView>(R.id.btn_confirm).text = "立即购买视频课"
                            }
                        }
                    }
                } else{
                    isNeedMoney = true
                    fl.visibility = View.GONE
                    tvCourseMoneyTemp.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvCourseCostType).visibility = View.GONE
                    // tvCourseOrdinary shows the original price, while tvCourseMoneyTemp shows
                    // presentPrice below.
                    tvCourseOrdinary.text = "￥" + CourseStringUtil.getIncomeAmount(detailCourseBean.originalPrice)
                    //是否有奖学金
                    if(detailCourseBean.isScholarship == "1"){
                        val price = CourseStringUtil.getIncomeAmount(detailCourseBean.presentPrice)
                        tvCourseMoneyTemp.text = "￥$price"
                        findViewById<TextView>(R.id.tvMoneyType).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.GONE
                        findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvMoneyNum).text = price
                        findViewById<TextView>(R.id.btn_confirm).text = "立即购买奖学金课"
                    }else{
                        if(Constant.currentPayType == 1){
                            val price = CourseStringUtil.getIncomeAmount(detailCourseBean.presentPrice)
                            tvCourseMoneyTemp.text = "￥$price"
                            findViewById<TextView>(R.id.tvMoneyType).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.GONE
                            findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvMoneyNum).text = price
                            findViewById<TextView>(R.id.btn_confirm).text = "立即购买视频课"
                        }else{
                            val presentPrice = CourseStringUtil.getIncomeAmount(detailCourseBean.presentPrice)
                            // The same product is computed twice, for the label and for
                            // tvMoneyNum, so both show the same formatted number.
                            tvCourseMoneyTemp.text = Utils.formatInteger(presentPrice.toFloat() * Constant.currentPayRatio) + "朵小红花"
                            findViewById<TextView>(R.id.tvMoneyType).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvMoneyNum).text = Utils.formatInteger(presentPrice.toFloat() * Constant.currentPayRatio) + ""
                            findViewById<TextView>(R.id.btn_confirm).text = "立即购买视频课"
                        }
                    }
                }
            }
        }
    }

    //显示购买或者领取
    fun showBuyOrGetDialog(detailCourseBean: HomeVideoCourseBean){
        // These conditions repeat the price branches of setCoursePrice, so both must change
        // together. Unlike setCoursePrice, this ignores from 2 and 3, realPrice and isScholarship.
        if (detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.originalPrice == "0") {
           freeCourseToastShow()
            return
        } else if(!detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.presentPrice!!.toFloat() == 0f){
            freeCourseToastShow()
        } else {
            if (detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.originalPrice != "0") {
                val price = CourseStringUtil.getIncomeAmount(detailCourseBean.originalPrice)
                if(price == "0"){
                    freeCourseToastShow()
                }else{
                    buyCourseToastShow()
                }
            } else  {
                buyCourseToastShow()
            }
        }
    }

    private fun freeCourseToastShow() {
        // from 1 (exchange) wins over the free wording.
        var str = if(from == 1)  "请先兑换再收看" else "请先领取再收看"
        ToastUtils.showShortFailed(this,str)
    }

    private fun buyCourseToastShow() {
        // from 1 (exchange) wins over the purchase wording.
        var str = if(from == 1)  "请先兑换再收看" else "请先购买再收看"
        ToastUtils.showShortFailed(this,str)
    }
}
