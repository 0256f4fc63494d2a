/*
 * Lists the user's trainees in a paged RecyclerView inside a pull-to-refresh layout, with loading
 * handled by MyTraineesPresenter. createPresenter passes this activity to the presenter as its
 * view. Reload and pull-to-refresh request a fresh list, and load-more requests the next part. The
 * MyTraineesView callbacks then replace or extend the adapter data and close the refresh or
 * load-more states. A button opens the invite screen for trainees.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.databinding.ActivityMyTraineesBinding
import com.prirodex.xuetang.mainPage.adapter.MyTraineesAdapter
import com.prirodex.xuetang.mainPage.bean.TraineeInfo
import com.prirodex.xuetang.mainPage.presenter.MyTraineesPresenter

class MyTraineesActivity : BaseActivity<MyTraineesPresenter, ActivityMyTraineesBinding>(),
    MyTraineesView {

    /**
     * Starts empty and is attached to rvList in initRecyclerView.
     */
    var adapter = MyTraineesAdapter(ArrayList())



    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyTraineesActivity::class.java))
        }
    }

    override fun createPresenter(): MyTraineesPresenter {
        return MyTraineesPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.top_menu_title)?.text = "我的学员"

        initRecyclerView()
        reload()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.top_menu_left)?.apply {
            // Both clicks are handled by this activity's onClick, which picks the action by view
            // id.
            setOnClickListener(this@MyTraineesActivity)
        }
        mBinding.btnInviteTrainee.setOnClickListener(this)
    }

    fun initRecyclerView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter.bindToRecyclerView(mBinding.rvList)

        mBinding.smartRefreshLayout.setOnRefreshListener {
            reload()
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            // false marks a follow-up load, while reload passes true. updateData takes the same
            // distinction as isRefresh.
            mPresenter.updateTraineeList(false)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.top_menu_left -> {
                finish()
            }
            R.id.btn_invite_trainee -> {
                // Passes "trainee" as the invite type.
                InviteMemberActivity.startAction(mContext, "trainee")
            }
        }
    }

    /**
     * Shows the loading indicator, then requests the list from the start. Used at launch and on
     * pull-to-refresh.
     */
    fun reload() {
        showLoading(0)
        mPresenter.updateTraineeList(true)
    }

    override fun refreshFinished() {
        mBinding.smartRefreshLayout.finishRefresh()
    }

    override fun loadMoreFinished(hasMore: Boolean) {
        // Both branches end the load-more animation. When hasMore is false, the layout also stops
        // offering further loads.
        if (hasMore) mBinding.smartRefreshLayout.finishLoadMore()
        else {
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.setNoMoreData(true)
        }
    }


    /**
     * When a refresh returns nothing, the list is cleared and the empty view is installed. It
     * returns before setNewData(data).
     */
    override fun updateData(data: List<TraineeInfo>?, isRefresh: Boolean) {
        if (isRefresh) {
            if (data.isNullOrEmpty()) {
                adapter.setNewData(ArrayList())
                showEmptyView()
                return
            }
            adapter.setNewData(data)
        } else {
            // An empty follow-up page marks the list as complete but keeps the rows already shown.
            // A null page adds nothing.
            if (data.isNullOrEmpty()) {
                mBinding.smartRefreshLayout.setNoMoreData(true)
            }
            data?.let { adapter.addData(data) }
        }

    }

    override fun showEmptyView() {
        // Inflated with no parent and handed to the adapter as its empty view.
        val emptyView = this.layoutInflater.inflate(R.layout.empty_view_no_trainees, null)
        adapter.setEmptyView(emptyView)
    }
}
