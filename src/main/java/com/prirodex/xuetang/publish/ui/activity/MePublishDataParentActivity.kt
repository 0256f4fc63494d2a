/*
 * Shows dynamics statistics in a RecyclerView list. initData wires the back button and subscribes
 * to the presenter's LiveData. It then attaches the adapter, shows loading and asks the presenter
 * for data. Each LiveData emission hides the loading state and appends the received items. Tapping
 * any row opens MyChildrenMomentListActivity, whichever position was tapped.
 */
package com.prirodex.xuetang.publish.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.discover.MyChildrenMomentListActivity
import com.prirodex.xuetang.publish.adapter.MePublicDataParentAdapter
import com.prirodex.xuetang.publish.presenter.MePublishDataPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class MePublishDataParentActivity: BaseKotlinActivity<MePublishDataPresenter>() {
    private var publicDataAdapter: MePublicDataParentAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.mTopBack).setOnClickListener { finish() }
        // The observer is set up before the adapter is created; it reaches the adapter through ?.
        // when data arrives.
        initLiveDataObserve()
        publicDataAdapter = MePublicDataParentAdapter()
        findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rvContent).adapter = publicDataAdapter
        showLoading()
        // The result comes back through mDynamicsStatisticsLD rather than a return value.
        mPresenter.getDynamicsStatisticsData()

    }

    override fun initListener() {
        // The position is ignored, so every row opens the same screen.
        publicDataAdapter?.setOnItemClickListener { adapter, view, position ->
            MyChildrenMomentListActivity.startAct(mContext)

        }
    }

    /**
     * 订阅数据变化
     */
    private fun initLiveDataObserve(){
        mPresenter.mDynamicsStatisticsLD.observe(this) {
            hideLoading()
            // addData appends, so each further emission adds rows rather than replacing the list.
            publicDataAdapter?.addData(it)
        }
    }

    /**
     * Passes this activity to the presenter, whose mDynamicsStatisticsLD this activity observes.
     */
    override fun createPresenter(): MePublishDataPresenter {
        return MePublishDataPresenter(this )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_me_publish_data_parent
    }

    companion object{
        fun startAction(context: Context) {
            context.startActivity(Intent(context, MePublishDataParentActivity::class.java))
        }
    }
}
