/*
 * Shows the state of a family-education evaluation benefit for one order and routes to the
 * questionnaire, child-selection and course-gift screens. The presenter's equityStateLD drives the
 * screen: each result sets the validity text, replaces orderNo and styles the buttons as expired
 * or completed. The state is requested again on every onResume, so returning from another screen
 * shows fresh data.
 */
package com.prirodex.xuetang.evaluating.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.evaluating.presenter.CheckEvaluationEquityPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class ParentEvaEquityActivity : BaseKotlinActivity<CheckEvaluationEquityPresenter>() {

    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    override fun isNeedBarTextDark(): Boolean? {
        return false
    }

    /**
     * Both start from the intent. orderNo is later overwritten by each state result, and the
     * commit and gift buttons act on it only when it is not empty.
     */
    private var targetId: String = ""
    private var orderNo: String = ""

    companion object {
        fun startAction(context: Context, id: String?, orderNo: String?) {
            val intent = Intent(context, ParentEvaEquityActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_parent_check_eva_equity

    override fun createPresenter(): CheckEvaluationEquityPresenter {
        return CheckEvaluationEquityPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        targetId = intent?.getStringExtra("id") ?: ""
        orderNo = intent?.getStringExtra("orderNo") ?: ""
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        // Sizes the spacer to the status bar height so content starts below the transparent bar;
        // layoutParams is assigned back so that the new height is applied.
        findViewById<View>(R.id.vStatusBarSpace).layoutParams.run {
            height = statusBarHeight
            findViewById<View>(R.id.vStatusBarSpace).layoutParams = this
        }
        addObserveListener()
        // The loading indicator stays up until the observer receives the first result, null
        // included.
        showLoading()

    }


    override fun onResume() {
        super.onResume()
        // Runs on first start and also after returning, for example from the questionnaire, so a
        // submission made there shows up here.
        mPresenter?.getEvaEquityState(orderNo)
    }

    override fun initListener() {
        //返回
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tvEvaCommit).setOnClickListener {
            // With no order number yet, a tap requests the state again instead of opening the
            // questionnaire; the result may fill orderNo for the next tap.
            if (StringUtil.isEmpty(orderNo)) {
                mPresenter!!.getEvaEquityState(orderNo)
            } else {
                ParentEvaEditContentActivity.startAction(this, orderNo)
            }
        }

        //辅助选择孩子
        findViewById<TextView>(R.id.tvChildArchives).setOnClickListener {
            EvaSelectChildActivity.startAction(this, targetId, orderNo)
        }

        //领取课程礼包
        findViewById<TextView>(R.id.tvEvaGift).setOnClickListener {
            // Uses the same gate as the commit button: the gift screen opens only once orderNo is
            // known, even though it is given only targetId.
            if (StringUtil.isEmpty(orderNo)) {
                mPresenter!!.getEvaEquityState(orderNo)
            } else {
                FamilyEduCourseGiftBagActivity.startAction(mContext, targetId)
            }
        }
    }

    /**
     * 添加订阅
     */
    private fun addObserveListener() {
        //添加订阅
        mPresenter?.equityStateLD?.observe(this, Observer {
            hideLoading()
            it?.let {
                // A null expiredDay gives the unlimited text. Otherwise the day count goes into
                // the sentence, so expiredDay 30 yields "…兑换后30天内…".
                if (it.expiredDay == null) {
                    findViewById<TextView>(R.id.tvTopContent).text = "权益有效期为永久有效"
                } else {
                    findViewById<TextView>(R.id.tvTopContent).text =
                        "权益有效期为兑换后" + it.expiredDay + "天内，请您为孩子把握机会，尽早完成！"
                }
                // A null orderNo in the result empties the field, so the commit and gift buttons
                // go back to refetching on tap.
                orderNo = it.orderNo ?: ""
                // The isExpired == 0 branch wins. When it matches, all three buttons show 已过期
                // and the submitted state is not shown.
                when {
                    it.isExpired == 0 -> {
                        updateViewByState(findViewById(R.id.tvEvaCommit), 0)
                        updateViewByState(findViewById(R.id.tvChildArchives), 0)
                        updateViewByState(findViewById(R.id.tvEvaGift), 0)
                    }
                    // Only the commit button changes for a submitted order; the other two keep
                    // their current look and click handling.
                    it.isSubmit == 1 -> {
                        findViewById<TextView>(R.id.tvEvaCommit).setTextColor(Color.parseColor("#80ffffff"))
                        findViewById<TextView>(R.id.tvEvaCommit).setBackgroundResource(R.drawable.shape_ccccda_c8b6cb_r25)
                        findViewById<TextView>(R.id.tvEvaCommit).text = "已完成"
                        findViewById<TextView>(R.id.tvEvaCommit).isClickable = false
                    }
                }
            }
        })

    }


    /**
     * 更新控件的状态
     *@param view               所有控件
     *@param state              状态：0：过期；1：可使用
     */
    private fun updateViewByState(view: TextView, state: Int) {
        // State 0 shows the expired look and turns clicks off. Any other value restores the active
        // style and clickability but leaves the text as it was.
        if (state == 0) {
            view.setTextColor(Color.parseColor("#80ffffff"))
            view.setBackgroundResource(R.drawable.shape_ccccda_c8b6cb_r25)
            view.text = "已过期"
            view.isClickable = false
        } else {
            view.setTextColor(Color.parseColor("#ffffff"))
            view.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r25)
            view.isClickable = true
        }
    }

}
