/*
 * Lists the user's children in a pull-to-refresh list and opens the archive detail of the tapped
 * child, passing along the order number from the launching intent. A presenter fetches the list,
 * and its LiveData result switches between list and empty view and ends the refresh. Pulling down
 * or receiving a refresh event through EventBus loads the list again.
 */
package com.prirodex.xuetang.evaluating.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.ChildArchivesDetailActivity
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.evaluating.adapter.SelectChildAdapter
import com.prirodex.xuetang.evaluating.bean.EvaSelectChildRefreshBean
import com.prirodex.xuetang.evaluating.presenter.EvaSelectChildPresenter
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import com.prirodex.xuetang.user.ui.activity.AddChildActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_eva_select_child_list.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EvaSelectChildActivity : BaseKotlinActivity<EvaSelectChildPresenter>() {
    private var selectChildAdapter: SelectChildAdapter? = null
    private var targetId: String? = ""
    private var orderNo: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_eva_select_child_list
    }

    override fun createPresenter(): EvaSelectChildPresenter? {
        return EvaSelectChildPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Keys match those written by startAction; a missing extra makes the field null instead of
        // its empty-string default.
        targetId = intent?.getStringExtra("id")
        orderNo = intent?.getStringExtra("orderNo")
        // Pull-down refresh only; each request reloads the whole list, so load-more is off.
        srl.setEnableLoadMore(false)
        srl.setEnableRefresh(true)
        rvMyChild.layoutManager = LinearLayoutManager(this)
        selectChildAdapter = SelectChildAdapter()
        rvMyChild.adapter = selectChildAdapter
        mPresenter?.getMyChildList()
        // The observer is attached after the request is fired; LiveData still hands it the latest
        // value once the activity becomes active.
        addObserveListener()
    }

    override fun initListener() {
        top_menu_left.setOnClickListener {
            onBackPressed()
        }
        tvAddChild.setOnClickListener {
            AddChildActivity.pcActionStart(mContext, true)
        }
        srl.setOnRefreshListener {
            mPresenter?.getMyChildList()
        }
        // This needs the adapter that initData creates; if it is still null, the ?. skips
        // registration and taps do nothing.
        selectChildAdapter?.setOnItemClickListener { adapter, view, position ->
            val child = adapter.getItem(position) as MineOrFriendChild
            // A null nickname, id or order number is replaced by an empty string before the detail
            // screen starts.
            ChildArchivesDetailActivity.startAct(this, child.nickName ?: "", child.id ?: "", 1, 2, orderNo ?: "")
        }
    }

    private fun addObserveListener() {
        ////////////////////////////////////////孩子列表数据回调////////////////////////////////////
        mPresenter?.getMyChildListLD?.observe(this, Observer {
            if (!ListUtils.isEmpty(it)) {
                rvMyChild.visibility = View.VISIBLE
                rlEmptyView.visibility = View.GONE
                selectChildAdapter?.setNewData(it)
            } else {
                rvMyChild.visibility = View.GONE
                rlEmptyView.visibility = View.VISIBLE
            }
            // Runs in both branches so the spinner stops whether or not children came back.
            srl.finishRefresh()
        })

    }

    /**
     * Delivered on the main thread; the reloaded list arrives through the same observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvaSelectChild(refreshBean: EvaSelectChildRefreshBean) {
        mPresenter?.getMyChildList()
    }

    companion object {
        /**
         * Either extra may be null; initData reads them back under the same keys.
         */
        fun startAction(context: Context, id: String?, orderNo: String?) {
            val intent = Intent(context, EvaSelectChildActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }
}
