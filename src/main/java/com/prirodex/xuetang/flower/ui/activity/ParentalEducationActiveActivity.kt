/*
 * Shows the activity list and a rule text. Both are fetched through ActiveOrRewardPresenter and
 * come back through its LiveData. initData sizes the status-bar spacer, builds the adapter,
 * attaches the observers and then requests the list and rule "605". Pull-to-refresh and a
 * ParentEduActiveRefreshBean event repeat only the list request.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.flower.adapter.ParentEduActiveAdapter
import com.prirodex.xuetang.flower.bean.ParentEduActiveBean
import com.prirodex.xuetang.flower.bean.ParentEduActiveRefreshBean
import com.prirodex.xuetang.flower.presenter.ActiveOrRewardPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_parental_education_active.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 家园共育-活动
 */
class ParentalEducationActiveActivity : BaseKotlinActivity<ActiveOrRewardPresenter>() {

    /**
     * Null until initData creates it, so the safe calls on it do nothing if they run earlier.
     */
    private var parentEduActiveAdapter: ParentEduActiveAdapter? = null

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ParentalEducationActiveActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_parental_education_active

    override fun createPresenter(): ActiveOrRewardPresenter = ActiveOrRewardPresenter(this)

    override fun isNeedTransparentBar(): Boolean? = true

    override fun initData(savedInstanceState: Bundle?) {
        // The spacer takes the status-bar height, e.g. a 72 px bar gives a 72 px spacer, and the
        // params are reassigned so the view applies the new height.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val layoutParams = vStatusBarSpace.layoutParams
        layoutParams.height = statusBarHeight
        vStatusBarSpace.layoutParams = layoutParams

        rvSubmitActive.layoutManager = LinearLayoutManager(this)
        parentEduActiveAdapter = ParentEduActiveAdapter()
        rvSubmitActive.adapter = parentEduActiveAdapter

        // Only pull-down refresh is on, so the whole list is loaded at once.
        mSRLRefresh.setEnableLoadMore(false)
        mSRLRefresh.setEnableRefresh(true)

        addObserveListener()
        mPresenter.getParentEduActiveList()
        mPresenter.getActiveOrRewardRuleDesc("605")
    }

    override fun initListener() {
        ivBack.setOnClickListener { onBackPressed() }
        gtvAdd.setOnClickListener {
            //添加活动
            AddOrEditActiveAndRewardActivity.startAction(mContext, "selParentActive", null)
        }

        // Casts the tapped row to ParentEduActiveBean and opens its detail screen by id.
        parentEduActiveAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as ParentEduActiveBean
            //进到活动详情界面
            ActiveAndRewardDetailActivity.startAction(this, "selParentActiveDetail", data.id)
        }

        mSRLRefresh.setOnRefreshListener { _ ->
            mPresenter.getParentEduActiveList()
        }
    }

    /**
     * 设置Lifecycle观察者
     */
    private fun addObserveListener() {
        mPresenter.parentEduActiveListLD.observe(this, Observer {
            // Stops the refresh spinner for every result, whether it is empty or not.
            mSRLRefresh.finishRefresh()

            // When the list is empty, the placeholder replaces it, but the adapter keeps its older
            // rows, hidden.
            if (ListUtils.isEmpty(it)) {
                llEmpty.visibility = View.VISIBLE
                rvSubmitActive.visibility = View.GONE
            } else {
                llEmpty.visibility = View.GONE
                rvSubmitActive.visibility = View.VISIBLE
                parentEduActiveAdapter?.setNewData(it)
            }
        })

        mPresenter.activeOrRewardRuleLD.observe(this, Observer {
            // A null result keeps the current text, and a null taskDescription clears it.
            if (it != null) {
                tvContent.text = it.taskDescription ?: ""
            }
        })
    }

    /**
     * Runs on the main thread when EventBus delivers the event; the event's fields are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshParentalEduActive(refreshBean: ParentEduActiveRefreshBean) {
        mPresenter.getParentEduActiveList()
    }

}
