/*
 * Shows a refreshable list of collected dynamics inside MeCollectionActivity, borrowing that
 * activity's presenter so the fragment and host share one data source. initData builds the list
 * and its tap callbacks, subscribes to the presenter's LiveData, then requests the first load;
 * pull-to-refresh and the empty-state image repeat that request. A collect or praise tap stores
 * one pending row index and a busy flag, then calls the presenter. The matching observer later
 * edits that row's flag and count in place and redraws only that row. A null or empty result swaps
 * the list for an empty-state panel whose tip posts a tab switch and closes the activity.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.main.bean.FindModelBean
import com.prirodex.xuetang.main.bean.SwitchMainTabBean
import com.prirodex.xuetang.publish.adapter.MePublishInfoAdapter
import com.prirodex.xuetang.publish.presenter.MeCollectionPresenter
import com.prirodex.xuetang.publish.ui.activity.MeCollectionActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_dynamics_me.*
import org.greenrobot.eventbus.EventBus

class MeCollectionDynamicsFragment :
    BaseKotlinFragment<MeCollectionPresenter>() {
    /**
     * Handed to the adapter by reference; observers clear, refill and mutate this same instance
     * rather than assigning a new list, so the adapter always sees current data.
     */
    private val findModelBeanList = arrayListOf<FindModelBean>()
    private var collectPosition = 0
    /**
     * Set on a collect tap and reset after the observer handles any result value, so at most one
     * collect request is in flight.
     */
    private var isCollecting = false
    private var isPraising = false
    /**
     * Row index read by the praise observer to find which element to update.
     */
    private var praisePosition = 0
    override fun createPresenter(): MeCollectionPresenter? {
        // Requires the fragment to be hosted by MeCollectionActivity; any other host makes this
        // cast throw ClassCastException.
        return (mContext as MeCollectionActivity).presenter
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dynamics_me
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter and observers must exist before the load request, so the first result finds
        // both a subscriber and an adapter to notify.
        initRecyclerView()
        initObserver()
        loadDataForServer()
    }

    private var mePublishInfoAdapter: MePublishInfoAdapter? = null

    private fun initRecyclerView() {
        srlRefresh.setOnRefreshListener {
            mPresenter?.getCollectionDynamicsList()
        }
        // Load-more is turned off because each request returns the whole list.
        srlRefresh.setEnableLoadMore(false)
        rvContent.layoutManager = LinearLayoutManager(mContext)
        // The adapter is only built when a context exists; otherwise rvContent is given a null
        // adapter.
        mContext?.let {
            mePublishInfoAdapter = MePublishInfoAdapter(it, findModelBeanList,1)
            mePublishInfoAdapter?.clickCollectionCallback { addOrCancel, position, id ->
                if (isCollecting) return@clickCollectionCallback
                isCollecting = true
                // Only one pending position is kept, so further taps are ignored until the
                // first result arrives.
                collectPosition = position
                if (addOrCancel) {
                    mPresenter?.addCollectionOperate(id)
                } else {
                    mPresenter?.cancelCollectionOperate(id)
                }
            }
            mePublishInfoAdapter?.clickPraiseCallback { addOrCancel, position, id ->
                if (isPraising) return@clickPraiseCallback
                isPraising = true
                praisePosition = position
                if (addOrCancel) {
                    mPresenter?.addPraiseOperate(id)
                } else {
                    mPresenter?.cancelPraiseOperate(id)
                }
            }
        }
        rvContent.adapter = mePublishInfoAdapter
    }

    private fun initObserver() {
        mPresenter?.findModelListLD?.observe(this, Observer<ArrayList<FindModelBean>> { list ->
            srlRefresh.finishRefresh()
            if (list == null || list.isEmpty()) {
                hasNoData()
            } else {
                hideNoData()
                // Clearing before addAll replaces the rows rather than appending, so repeated
                // refreshes never duplicate items.
                findModelBeanList.clear()
                findModelBeanList.addAll(list)
                mePublishInfoAdapter?.notifyDataSetChanged()
            }
        })
        // Values -1 and 1 apply a cancel or an add to the pending row, -2 and 2 only show a
        // failure toast, and every value resets the busy flag.
        mPresenter?.addOrCancelCollectionLiveData1?.observe(this, Observer<Int?> {
            if (it == -1) {
                findModelBeanList[collectPosition].has_collect = false
                (findModelBeanList[collectPosition].collection_num ?: 0).minus(1).let { result ->
                    if (result <= 0) {
                        findModelBeanList[collectPosition].collection_num = 0
                    } else {
                        findModelBeanList[collectPosition].collection_num = result
                    }
                    // Passing the element as a payload lets the adapter rebind just this row
                    // instead of the whole list.
                    mePublishInfoAdapter?.notifyItemChanged(collectPosition, findModelBeanList[collectPosition])
                }
            } else if (it == -2) {
                Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
            } else if (it == 1) {
                findModelBeanList[collectPosition].has_collect = true
                (findModelBeanList[collectPosition].collection_num ?: 0).plus(1).let { result ->
                    findModelBeanList[collectPosition].collection_num = result
                    mePublishInfoAdapter?.notifyItemChanged(collectPosition, findModelBeanList[collectPosition])
                }
            } else if (it == 2) {
                Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
            }
            isCollecting = false
        })
        // Same scheme as the collection observer, applied to the thumb-up flag and count at
        // praisePosition.
        mPresenter?.addOrCancelPraiseLiveData?.observe(this, Observer<Int?> {
            if (it == -1) {
                findModelBeanList[praisePosition].has_thumb_up = false
                (findModelBeanList[praisePosition].thumb_up_num ?: 0).minus(1).let { result ->
                    if (result <= 0) {
                        findModelBeanList[praisePosition].thumb_up_num = 0
                    } else {
                        findModelBeanList[praisePosition].thumb_up_num = result
                    }
                    mePublishInfoAdapter?.notifyItemChanged(praisePosition, findModelBeanList[praisePosition])
                }
            } else if (it == -2) {
                Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
            } else if (it == 1) {
                findModelBeanList[praisePosition].has_thumb_up = true
                (findModelBeanList[praisePosition].thumb_up_num ?: 0).plus(1).let { result ->
                    findModelBeanList[praisePosition].thumb_up_num = result
                    mePublishInfoAdapter?.notifyItemChanged(praisePosition, findModelBeanList[praisePosition])
                }
            } else if (it == 2) {
                Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
            }
            isPraising = false
        })
    }

    private fun hasNoData() {
        llNoData.visibility = View.VISIBLE
        // The empty-state image retries the same load as the initial request.
        ivNoData.setOnClickListener {
            loadDataForServer()
        }
        val spanString= SpannableString("返回去首页看看大家最近的动态吧")
        // Colours the first five characters of the tip, indices 0 to 4, since the span end is
        // exclusive.
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#773085")),0,5,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tvTips.text=spanString
        tvTips.setOnClickListener {
            if (mContext != null && mContext is MeCollectionActivity) {
                // Posting SwitchMainTabBean(0) lets any EventBus subscriber react before this
                // activity finishes.
                EventBus.getDefault().post(SwitchMainTabBean(0))
                (mContext as MeCollectionActivity).finish()
            }
        }
        // Hides the list so only the empty panel shows; hideNoData reverses both visibilities.
        srlRefresh.visibility = View.GONE
    }

    private fun hideNoData() {
        llNoData.visibility = View.GONE
        srlRefresh.visibility = View.VISIBLE
    }

    private fun loadDataForServer() {
        mPresenter?.getCollectionDynamicsList()
    }

    companion object {
        /**
         * Takes no arguments because the data comes from the host's shared presenter.
         */
        fun getInstance() = MeCollectionDynamicsFragment()
    }
}
