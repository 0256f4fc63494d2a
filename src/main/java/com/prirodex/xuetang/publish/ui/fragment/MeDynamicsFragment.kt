/*
 * Shows one user's published dynamics in a pull-to-refresh list, and lets the user delete, collect
 * and praise entries. initData sets up the list, subscribes to the presenter's LiveData, then asks
 * for the first page. Tap callbacks from the adapter send requests through the presenter, and the
 * matching observers update the shared findModelBeanList and redraw. Each action kind has a busy
 * flag that is set on tap and cleared in its observer, plus a remembered position or id that the
 * observer reads back, so a second tap of the same kind is refused while one is pending.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.bean.FindModelBean
import com.prirodex.xuetang.publish.adapter.MePublishInfoAdapter
import com.prirodex.xuetang.publish.presenter.MeDynamicsPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_dynamics_me.*

/**
 * 查看我动态的fragment
 */

class MeDynamicsFragment : BaseKotlinFragment<MeDynamicsPresenter>() {
    private var deleteId: String? = null
    // Row index recorded when collect is tapped. The collection observer indexes findModelBeanList
    // with it, so it names the row as the list stood at tap time.
    private var collectPosition = 0
    private var praisePosition = 0
    private var mePublishInfoAdapter: MePublishInfoAdapter? = null
    private var isDeleting = false
    private var isPraising = false
    private var isCollecting = false
    // The adapter is built over this same list instance, so the list is only changed in place
    // (clear/addAll/index updates) and then the adapter is notified.
    private val findModelBeanList = ArrayList<FindModelBean>()
    // Scratch list used only by the delete observer; it is emptied again after each use.
    private var findModuleBeanTempList = ArrayList<FindModelBean>()
    // When false, pull-to-refresh is off, but load-more stays enabled.
    private var canRefresh = true
    // Empty here means the logged-in user, which initRecyclerView substitutes from Preferences.
    private var userId = ""

    companion object {
        private const val CAN_REFRESH = "CAN_REFRESH"
        private const val USER_ID = "USER_ID"
        /**
         * The values go into arguments so they survive fragment recreation. getInstance() with no
         * arguments gives a refreshable list of the current user.
         */
        fun getInstance(canRefresh: Boolean = true, userId: String = ""): MeDynamicsFragment {
            val fragment = MeDynamicsFragment()
            val bundle = Bundle()
            bundle.putBoolean(CAN_REFRESH, canRefresh)
            bundle.putString(USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    // initRecyclerView sets userId from the arguments, so it must run before loadDataForServer,
    // which sends that userId.
    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
        initObserver()
        loadDataForServer()
    }

    /**
     * 初始化RecycleView
     */
    private fun initRecyclerView() {
        // If there are no arguments, the defaults match getInstance's defaults: refresh on and the
        // current user.
        canRefresh = arguments?.getBoolean(CAN_REFRESH) ?: true
        userId = arguments?.getString(USER_ID) ?: ""
        if (userId.isEmpty()) {
            userId = Preferences.getUserId()
        }
        srlRefresh.setEnableRefresh(canRefresh)
        srlRefresh.setOnRefreshListener { mPresenter?.getFindDataForUserList(userId) }
        srlRefresh.setOnLoadMoreListener { mPresenter?.getMoreFindDataForUserList(userId) }
        rvContent.layoutManager = LinearLayoutManager(mContext)
        // If mContext is null, no adapter is created, and every later mePublishInfoAdapter?. call
        // does nothing.
        mContext?.let { mePublishInfoAdapter = MePublishInfoAdapter(it, findModelBeanList) }
        // The position argument is ignored. Deletion is matched by id in the observer.
        mePublishInfoAdapter?.setCallback { position, findId ->
            if (isDeleting) {
                Toast.makeText(mContext, "正在操作请稍后", Toast.LENGTH_SHORT).show()
                return@setCallback
            }
            // One deleteId field serves every delete request, so only one request may be
            // pending at a time. The observer clears isDeleting after both success and failure.
            isDeleting = true
            deleteId = findId
            mPresenter?.deleteDynamicsData(findId)
        }
        mePublishInfoAdapter?.clickCollectionCallback { isCollection, position, findId ->
            if (isCollecting) {
                Toast.makeText(mContext, "正在操作请稍后", Toast.LENGTH_SHORT).show()
                return@clickCollectionCallback
            }
            isCollecting = true
            collectPosition = position
            // isCollection is the requested new state. The observer then receives 1/-1 for success
            // of add/cancel, and 2/-2 for their failure.
            if (isCollection) {
                mPresenter?.addCollectionOperate(findId)
            } else {
                mPresenter?.cancelCollectionOperate(findId)
            }
        }
        mePublishInfoAdapter?.clickPraiseCallback { isPraise, position, findId ->
            if (isPraising) {
                Toast.makeText(mContext, "正在操作请稍后", Toast.LENGTH_SHORT).show()
                return@clickPraiseCallback
            }
            isPraising = true
            praisePosition = position
            if (isPraise) {
                mPresenter?.addPraiseOperate(findId)
            } else {
                mPresenter?.cancelPraiseOperate(findId)
            }
        }
        rvContent.adapter = mePublishInfoAdapter
    }

    private fun initObserver() {
        // A refresh replaces the whole list. A null or empty result shows the placeholder and
        // leaves the old rows in memory, hidden behind it.
        mPresenter?.refreshFindModelBeanListLD?.observe(this, Observer { findModelBeanList ->
            //停止刷新
            srlRefresh.finishRefresh()
            if (findModelBeanList == null || findModelBeanList.isEmpty()) {
                hasNoData()
            } else {
                hideNoData()
                this.findModelBeanList.clear()
                this.findModelBeanList.addAll(findModelBeanList)
                mePublishInfoAdapter?.notifyDataSetChanged()
            }
        })
        // Load-more appends the page. A null or empty page only stops the footer animation.
        mPresenter?.loadMoreFindModelBeanListLD?.observe(this, Observer { findModelBeanList ->
            //停止加载更多
            srlRefresh.finishLoadMore()
            if (findModelBeanList != null && findModelBeanList.isNotEmpty()) {
                this.findModelBeanList.addAll(findModelBeanList)
                mePublishInfoAdapter?.notifyDataSetChanged()
            }
        })
        // true means the server deleted deleteId. false keeps the list and shows a toast. Both
        // paths release the delete lock.
        mPresenter?.deleteDataStateLD?.observe(this, Observer {
            if (it) {
                findModuleBeanTempList.clear()
                findModuleBeanTempList.addAll(findModelBeanList)
                // deleteId is the id captured when delete was tapped. The list is copied,
                // the row is removed from the copy, and the copy is written back before one full
                // redraw.
                findModuleBeanTempList.removeAll { it.id == deleteId }
                findModelBeanList.clear()
                findModelBeanList.addAll(findModuleBeanTempList)
                findModuleBeanTempList.clear()
                mePublishInfoAdapter?.notifyDataSetChanged()
            } else {
                Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
            }
            isDeleting = false
        })

        mPresenter?.addOrCancelCollectionLiveData?.observe(this, Observer {
            when (it) {
            //收藏成功
                1 -> {
                    findModelBeanList[collectPosition].has_collect = true
                    // A null count is taken as 0, so null becomes 1 and 4 becomes 5.
                    findModelBeanList[collectPosition].collection_num = (findModelBeanList[collectPosition].collection_num
                            ?: 0) + 1
                    // Passing the bean as payload asks the adapter for a partial rebind of that
                    // one row.
                    mePublishInfoAdapter?.notifyItemChanged(collectPosition, findModelBeanList[collectPosition])
                }
                -1//取消收藏成功
                -> {
                    findModelBeanList[collectPosition].has_collect = false
                    val collectionNum = (findModelBeanList[collectPosition].collection_num
                            ?: 0) - 1
                    // The count is clamped at zero: null or 0 gives -1, which is stored as 0.
                    findModelBeanList[collectPosition].collection_num = if (collectionNum <= 0) 0 else collectionNum
                    mePublishInfoAdapter?.notifyItemChanged(collectPosition, findModelBeanList[collectPosition])
                }
                2//收藏失败
                -> {
                    Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
                }
                -2//取消失败
                -> {
                    Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
                }
            }
            // Reached for every code, including ones the when does not match, so the collect lock
            // is always released.
            isCollecting = false
        })

        // Same code scheme as collection: 1/-1 success of add/cancel, 2/-2 failure, applied to
        // praisePosition.
        mPresenter?.addOrCancelPraiseLiveData?.observe(this, Observer {
            when (it) {
            //点赞成功
                1 -> {
                    findModelBeanList[praisePosition].has_thumb_up = true
                    findModelBeanList[praisePosition].thumb_up_num = (findModelBeanList[praisePosition].thumb_up_num
                            ?: 0) + 1
                    mePublishInfoAdapter?.notifyItemChanged(praisePosition, findModelBeanList[praisePosition])
                }
                -1//取消点赞成功
                -> {
                    findModelBeanList[praisePosition].has_thumb_up = false
                    val thumbUpNum = (findModelBeanList[praisePosition].thumb_up_num
                            ?: 0) - 1
                    // Clamped like the collection count: null or 0 ends at 0, 7 becomes 6.
                    findModelBeanList[praisePosition].thumb_up_num = if (thumbUpNum <= 0) 0 else thumbUpNum
                    mePublishInfoAdapter?.notifyItemChanged(praisePosition, findModelBeanList[praisePosition])

                }
                2//点赞失败
                -> {
                    Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
                }
                -2//取消点赞失败
                -> {
                    Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show()
                }
            }
            // Cleared for any code, so a later praise tap is accepted again.
            isPraising = false
        })
    }

    // The refresh layout is hidden here, so pulling is impossible until data arrives. Tapping the
    // placeholder runs the first-page load again instead.
    private fun hasNoData() {
        llNoData.visibility = View.VISIBLE
        llNoData.setOnClickListener { loadDataForServer() }
        tvTipsContent.text = "暂无任何发布内容"
        tvTips.text = "点击页面右上角的+号，去发布内容吧"
        srlRefresh.visibility = View.GONE
    }

    // Called only when a refresh returns rows; load-more never toggles the placeholder.
    private fun hideNoData() {
        llNoData.visibility = View.GONE
        srlRefresh.visibility = View.VISIBLE
    }

    // Hands the list view to the base fragment class.
    override fun getCurrentRecyclerView(): RecyclerView {
        return rvContent
    }

    private fun loadDataForServer() {
        mPresenter?.getFindDataForUserList(userId)
    }

    // A presenter is made only when the host context is an AppCompatActivity. Otherwise it is
    // null, and every mPresenter?. call is skipped, so no data ever loads.
    override fun createPresenter(): MeDynamicsPresenter? {
        if (mContext != null && mContext is AppCompatActivity) {
            return MeDynamicsPresenter(mContext as AppCompatActivity)
        }
        return null
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dynamics_me
    }
}
