package com.prirodex.xuetang.videoClass.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.videoClass.adapter.ShowStudyTypeAdapter
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_purchase_course_detail2.*

class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>() {

    private var videoType = 0
    private var courseId = ""
    private var organiseId = ""

    /*是否过期*/
    private var expiredState: String = ""

    private var retailLogId: String = ""
    private var retailRoleType: String = ""
    private var detailCourseBean: HomeVideoCourseBean? = null
    // Nullable so the collection state can be set before this view exists. Calls on it are skipped
    // while it is null.
    private var ivFullCollection: ImageView? = null

    private var cardId: String? = null
    private var fetchType: Int? = null
    private var batchId: String? = null
    private var cardType: Int? = null


    /**设置是否关注*/
    private fun setCareStateView(isCare: Boolean) {
        if (isCare) {
            tv_follow.setBackgroundResource(R.drawable.shape_checked_f5f5f5_773085_c20)
            tv_follow.text = "已关注"
            tv_follow.setTextColor(Color.parseColor("#666666"))
            // The followed state shows no left icon, so clear the one set in the unfollowed
            // branch.
            tv_follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            tv_follow.setBackgroundResource(R.drawable.shape_773085_solid_c20)
            tv_follow.text = "关注"
            tv_follow.setTextColor(Color.parseColor("#ffffff"))
            val drawableLeft = ContextCompat.getDrawable(this, R.mipmap.follow_white_icon)
            tv_follow.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
        }
    }

    private fun showNotEnoughFlowerDlg() {
        val dlg = ConfirmDlg(this)
        var builder = ConfirmDlg.DlgParamBuilder().setTitle("小红花账户余额不足").setDesc("可通过做任务或购买获取小红花哦~").setTitleColor(resources.getColor(R.color.color_333333)).setCancelable(false)

        builder.setRightClick("做任务") { v ->
            FlowerTaskActivity.startAction(this)
            dlg.dismiss()
        }
        builder.setLeftClick("取消") { v ->
            dlg.dismiss()
        }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    private fun showFlowerBuyCourseDialog(courseId: String) {
        val dlg = ConfirmDlg(this)
        var builder = ConfirmDlg.DlgParamBuilder().setTitle("兑换课程").setDesc("确认使用小红花兑换当前课程？").setTitleColor(resources.getColor(R.color.color_333333)).setCancelable(false)
        builder.setRightClick("兑换") { v ->
            mPresenter.getUserFlowerCount(courseId, detailCourseBean?.flowersCount ?: 0)
            dlg.dismiss()
        }
        builder.setLeftClick("取消") { v ->
            dlg.dismiss()
        }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }


    private fun buyVideoCourseOrder() {
        val map: HashMap<String, Any> = HashMap()
        // cardId 与 batchId 互斥，cardId 为空时按批次兑换
        if (cardId.isNullOrBlank()) {
            // When cardId is null or blank, batchId must be non-null or this throws. An empty
            // batchId, the default in startActionCardExchange, is sent as is.
            map["scholarCardBatchId"] = batchId!!
        } else {
            map["cardId"] = cardId!!
        }
        // fetchType must be non-null for every card order, whichever of cardId or batchId is used.
        map["scholarCardFetchType"] = fetchType!!

        // The fields from here on are the same fixed values on every card-exchange order; only
        // commodityId and commoditySubId vary.
        map["commodityId"] = courseId
        map["commodityType"] = 1
        map["commodityNum"] = 1
        map["payType"] = 12
        map["clientType"] = 2
        map["type"] = 1
        map["amount"] = 0
        // Requires rvScholarShip to already hold a ShowStudyTypeAdapter; any other or missing
        // adapter throws here.
        map["commoditySubId"] = (rvScholarShip.adapter as ShowStudyTypeAdapter).getStudyType()

        mPresenter?.cardExchangeCourseCreateOrder(map)
    }

    /**设置收藏的状态*/
    private fun setCollectionShow(isCollection: Boolean) {
        if (isCollection) {
            tvCollection.text = "已收藏"
            ivFullCollection?.setImageResource(R.mipmap.course_already_collection_icon)
            ivCollection.setImageResource(R.mipmap.course_already_collection_icon)
        } else {
            tvCollection.text = "收藏"
            ivFullCollection?.setImageResource(R.mipmap.course_not_collection_icon)
            ivCollection.setImageResource(R.mipmap.course_not_collection_icon)
        }
    }

    companion object {
        /**
         * The extra keys here and in startActionCardExchange must match the keys read when the
         * screen starts.
         */
        fun startAction(context: Context, courseId: String, videoType: Int, expiredState: Int = 0, organiseId: String = "", retailLogId: String = "", retailRoleType: String = "") {
            val intent = Intent(context, PurchaseCourseDetailActivity::class.java).apply {
                putExtra("COURSE_ID", courseId)
                putExtra("VIDEO_TYPE", videoType)
                putExtra("EXPIRED_STATE", expiredState)
                putExtra("ORGANISE_ID", organiseId)
                putExtra("RETAIL_LOG_ID", retailLogId)
                putExtra("RETAIL_ROLE_TYPE", retailRoleType)
            }
            context.startActivity(intent)
        }

        /** 用卡兑换视频课程
         * cardId 与 batchId 是互斥的：cardId 为空时使用 batchId */
        fun startActionCardExchange(context: Context, courseId: String, videoType: Int, expiredState: Int = 0, cardId: String?, fetchType: Int?, batchId: String? = "", cardType: Int?) {
            val intent = Intent(context, PurchaseCourseDetailActivity::class.java).apply {
                putExtra("COURSE_ID", courseId)
                putExtra("VIDEO_TYPE", videoType)
                putExtra("EXPIRED_STATE", expiredState)
                putExtra("cardId", cardId)
                putExtra("fetchType", fetchType)
                putExtra("batchId", batchId)
                putExtra("cardType", cardType)
            }
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): PurchaseCourseDetailPresenter = PurchaseCourseDetailPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_purchase_course_detail2

}
