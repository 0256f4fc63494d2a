/*
 * Shows a parent's evaluation result: the school forecast grid, the assessment write-up in a
 * WebView, and a button that pays for the evaluation with red flowers. initData reads the extras
 * that startAction writes, sizes the layout around a transparent status bar, and attaches LiveData
 * observers before asking the presenter for schools and assessment info. The assessment observer
 * stores presentPrice, which the commit dialog and PayManager later use. The pay callback then
 * either navigates, offers to buy flowers, or shows an error. Scrolling switches the header
 * between a transparent style and a white style.
 */
package com.prirodex.xuetang.evaluating.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.discover.util.AndroidInterface
import com.prirodex.xuetang.evaluating.adapter.EvaForecastSchoolAdapter
import com.prirodex.xuetang.evaluating.bean.EvaIndexFinishRefreshBean
import com.prirodex.xuetang.evaluating.presenter.CheckEvaluationResultPresenter
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.RichTextUtil

import kotlinx.android.synthetic.main.activity_parent_check_eva_result.*

import org.greenrobot.eventbus.EventBus

class ParentEvaResultActivity : BaseKotlinActivity<CheckEvaluationResultPresenter>() {

    private var schoolAdapter: EvaForecastSchoolAdapter? = null
    private var province: String = ""
    private var stage: String = ""
    private var statusBarHeight: Int = 0
    var id_2: String = ""
    /**
     * Stays null until the assessment info arrives, and every use falls back to 0, so the dialog
     * and button show 0 until then.
     */
    private var presentPrice: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_parent_check_eva_result
    }

    override fun isNeedBarTextDark(): Boolean? {
        return false
    }

    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    override fun createPresenter(): CheckEvaluationResultPresenter? {
        return CheckEvaluationResultPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When the extra is absent, the id defaults to "1", as happens when startAction is called
        // with a null id.
        id_2 = intent?.getStringExtra("id") ?: "1"
        province = intent?.getStringExtra("province") ?: ""
        stage = intent?.getStringExtra("stage") ?: ""

        // The bar is transparent (isNeedTransparentBar returns true), so this spacer is sized to
        // the status bar to keep the header below it.
        statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val params = vStatusBarSpace.layoutParams
        params.height = statusBarHeight
        vStatusBarSpace.layoutParams = params

        // The top padding is the status bar height plus 44dp for the overlaid header. For example,
        // a 72px status bar at density 3 gives 72 + 132 = 204px.
        flSchool.setPadding(
            ScreenUtils.dip2px(mContext, 17f),
            statusBarHeight + ScreenUtils.dip2px(mContext, 44f),
            ScreenUtils.dip2px(mContext, 6f),
            ScreenUtils.dip2px(mContext, 30f)
        )
        schoolAdapter = EvaForecastSchoolAdapter()
        rvSchool.layoutManager = GridLayoutManager(this, 2)
        rvSchool.adapter = schoolAdapter
        tvCommit.isClickable = false

        // Observers are attached before the two requests are sent. The loading indicator is hidden
        // only by the school list observer.
        addObserveListener()
        showLoading()
        mPresenter.getChildSchool(province, stage)
        mPresenter.getAssessInfo(id_2)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        ivBack.setOnClickListener {
            onBackPressed()
        }

        //提交
        tvCommit.setOnClickListener {
            PublicDialog(this)
                .setTitle("确认兑换")
                .setContent("快用您的小红花为孩子兑换测评吧")
                .setButtonLeftName("取消")
                .setButtonRightName((presentPrice ?: 0).toString() + "朵小红花")
                .setRightListener {
                    val payManager = PayManager(this)
                    // The integer price is passed as a float. The last two arguments are fixed
                    // values passed through as they stand.
                    payManager.courseEvaFlowerPay(id_2, (presentPrice ?: 0).toFloat(), 16, 6)
                    // The callback is assigned after the payment call, and result codes other than
                    // 1, 0 and 2 are ignored.
                    payManager.redFlowerPayCallback = {
                        when (it) {
                            // 支付成功
                            1 -> {
                                // Notifies subscribers on the default EventBus that the evaluation
                                // index should refresh.
                                EventBus.getDefault().post(EvaIndexFinishRefreshBean())
                                ToastUtils.showShortSuccess(this, "支付成功！")
                                ParentEvaEquityActivity.startAction(this, id_2, "")
                                // The 500ms delay lets the equity screen start before this screen
                                // closes itself.
                                tvCommit.postDelayed({
                                    onBackPressed()
                                }, 500L)
                            }
                            // 小红花余额不足
                            0 -> {
                                // The dialog is non-cancelable, so only the buy or cancel button
                                // dismisses it. The buy button also opens the flower purchase
                                // screen.
                                val dlg = ConfirmDlg(this)
                                dlg.setDlgParam(
                                    ConfirmDlg.DlgParamBuilder()
                                        .setTitle("小红花余额不足")
                                        .setDesc("")
                                        .setCloseBtnType(2)
                                        .setTitleColor(resources.getColor(R.color.color_333333))
                                        .setCancelable(false)
                                        .setRightClick("去购买") {
                                            FlowerBuyActivity.startAction(this)
                                            dlg.dismiss()
                                        }.setLeftClick("取消") {
                                            dlg.dismiss()
                                        }.build()
                                )
                                dlg.show()
                            }

                            // 支付失败
                            2 -> {
                                ToastUtils.showShortFailed(this, "支付失败，请重试")
                            }
                        }
                    }
                }
                .isShowClose(true)
                .show()
        }

        // The style flips once scrolling reaches 10dp, which is 30px at density 3, and it is
        // reapplied on every scroll event on either side of that threshold.
        nsView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY >= ScreenUtils.dip2px(mContext, 10f)) {
                ivBack.setImageResource(R.drawable.normal_back)
                tvTitle.setTextColor(Color.parseColor("#333333"))
                rvTop.setBackgroundColor(Color.parseColor("#ffffff"))
                vStatusBarSpace.setBackgroundColor(Color.parseColor("#ffffff"))
                // The white header needs dark status bar icons, while the transparent header over
                // the content keeps them light.
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            } else {
                ivBack.setImageResource(R.drawable.white_back)
                tvTitle.setTextColor(Color.parseColor("#ffffff"))
                rvTop.setBackgroundColor(Color.parseColor("#00000000"))
                vStatusBarSpace.setBackgroundColor(Color.parseColor("#00000000"))
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addObserveListener() {
        // hideLoading runs on every emission, but an empty or null list leaves the adapter's
        // current data unchanged.
        mPresenter?.childResultSchoolLD?.observe(this) {
            hideLoading()
            if (!ListUtils.isEmpty(it)) {
                schoolAdapter?.setNewData(it)
            }
        }

        mPresenter?.getAssessInfoLD?.observe(this) {
            if (it != null) {
                // The content is wrapped by RichTextUtil and loaded with no base URL, so relative
                // links in it have nothing to resolve against.
                webView.loadDataWithBaseURL(null, RichTextUtil.getArticleContent(it.content), "text/html", null, null)
                presentPrice = it.presentPrice
                // The button label is rebuilt from the price each time the assessment info emits.
                tvCommit.text = (presentPrice ?: 0).toString() + "朵小红花 立即开启"
            }
        }
    }

    /**
     * 初始化 WebView
     */
    private fun initWebView() {
        webView.settings.javaScriptEnabled = true
        // 供 Js 调用的 App 接口
        webView.addJavascriptInterface(AndroidInterface(mContext), "androidInterface")
    }

    companion object {
        /**
         * The id may be null, but province and stage are required non-null and are read back with
         * "" as their fallback.
         */
        fun startAction(context: Context, id: String?, province: String, stage: String) {
            val intent = Intent(
                context,
                ParentEvaResultActivity::class.java
            )
            intent.putExtra("id", id)
            intent.putExtra("province", province)
            intent.putExtra("stage", stage)
            context.startActivity(intent)
        }
    }
}
