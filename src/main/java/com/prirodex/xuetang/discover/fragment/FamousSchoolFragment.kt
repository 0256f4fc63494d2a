/*
 * Shows a paged list of institution entries in a pull-to-refresh RecyclerView whose data comes
 * from FamousSchoolPresenter through the refreshFinished and loadMoreFinished callbacks. Tapping a
 * row's children records that row in recommentSchool and carePositon, and the later follow
 * callbacks update only that recorded row. A follow change is sent to the presenter, confirmed
 * back through careCancelSuccess, and then broadcast on EventBus; changes made elsewhere arrive
 * through refreshCareSchoolStatus. A short page adds a bottom search entry to mark the end of the
 * list.
 */
package com.prirodex.xuetang.discover.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.qiniu.android.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.MessageNoDataLayout
import com.prirodex.xuetang.databinding.FragmentFamousTeacherBinding
import com.prirodex.xuetang.discover.adapter.FamousSchoolAdapter
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.FamousSchool
import com.prirodex.xuetang.discover.bean.FamousSchoolRefreshBean
import com.prirodex.xuetang.discover.prestener.FamousSchoolPresenter
import com.prirodex.xuetang.discover.view.FamousSchoolView
import com.prirodex.xuetang.main.bean.FindDetailEvent
import com.prirodex.xuetang.main.view.SearchActivity
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发现名校机构
 */
class FamousSchoolFragment : BaseBindingFragment<FamousSchoolPresenter, FragmentFamousTeacherBinding>(), FamousSchoolView {

    /**
     * Created empty in initData and fed only through setNewData and addData in the callbacks.
     */
    private var famousSchoolAdapter: FamousSchoolAdapter? = null
    /**
     * Filled from the "city" argument in initData.
     */
    private var city: String? = ""
    /**
     * Adapter position of the last tapped row; the follow callbacks refresh this position, not the
     * row the server response is about.
     */
    private var carePositon = 0
    /**
     * Last tapped entry, shared with careCancelSuccess and refreshCareSchoolStatus; while it is
     * still null, their status checks change nothing.
     */
    private var recommentSchool: FamousSchool? = null

    companion object {
        @JvmStatic
        fun newInstance(city: String?): FamousSchoolFragment {
            // Stores city under the "city" key that initData reads back, so the two keys must
            // match.
            return FamousSchoolFragment().apply {
                arguments = Bundle().apply {
                    putString("city", city)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.apply {
            city = getString("city")
        }
        //初始化RecycleView相关设置
        famousSchoolAdapter = FamousSchoolAdapter(emptyList())
        // Must run after the adapter is created, because the child-click listener is set through a
        // safe call and would be skipped silently if the adapter were still null.
        initListener()
        mBinding.rvContent.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvContent.adapter = famousSchoolAdapter

        // Requests the first page; the loading view shown next is hidden in refreshFinished.
        mPresenter?.refreshSchoolList()
        showLoading()
    }

    private fun initListener() {
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter?.refreshSchoolList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.loadMoreSchoolList()
            }
        })

        //关注按钮或跳转到详情
        famousSchoolAdapter?.setOnItemChildClickListener { adapter, view, position ->
            recommentSchool = adapter.getItem(position) as FamousSchool?
            carePositon = position
            // Every branch runs after recommentSchool and carePositon are updated, so the follow
            // branch works on the tapped row.
            when (view.id) {
                R.id.llSchTea -> {
                    //名校机构图标
                    mContext?.let {
                        Jump2Homepage.toHomepage(it, recommentSchool?.schoolId.toString(), recommentSchool?.roleType.toString(), recommentSchool?.roleTypeDefault.toString())
                    }
                }

                // Any careStatus other than 0, including a null entry, counts as followed and
                // needs confirmation first; the current status is passed to the presenter
                // unchanged.
                R.id.tvFollowTeaSch -> {
                    //取消关注弹窗提醒
                    if (recommentSchool?.careStatus != 0) {
                        //提示用户是否确定取消关注
                        PublicDialog.getInstance(mContext)
                            .setTitle("取消关注")
                            .setContent("您将不再关注此用户，确定取消吗？")
                            .setButtonLeftName("取消")
                            .setButtonRightName("确认")
                            .isShowClose(true)
                            .setRightListener {
                                recommentSchool?.careStatus?.let {
                                    mPresenter!!.careOrCanel(recommentSchool?.schoolId.toString(),
                                        it
                                    )
                                }
                            }
                            .init()
                            .show()
                    } else {
                        // A status of 0 means not followed, so the request is sent at once without
                        // a dialog.
                        recommentSchool?.careStatus?.let {
                            mPresenter!!.careOrCanel(recommentSchool?.schoolId.toString(), it)
                        }
                    }
                }
                R.id.rlMoreLay -> {
                    // Repeated taps within the FastClickUtil window are dropped, so only one
                    // search page opens.
                    if (FastClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    mContext?.let {
                        SearchActivity.startAct(it,"", 0)
                    }
                }
            }
        }
    }

    /**
     * A non-empty result replaces the list. An empty result with a message keeps the old list and
     * shows a toast. An empty result with no message shows the no-content view.
     */
    override fun refreshFinished(data: List<FamousSchool>?, errorMsg: String) {
        hideLoading()
        if (!data.isNullOrEmpty()) {
            famousSchoolAdapter?.setNewData(data)
            checkAddSearchLayout(data.size)
        } else {
            if (!StringUtils.isBlank(errorMsg)) {
                ToastUtils.showShortFailed(errorMsg)
            } else {
                famousSchoolAdapter?.emptyView = MessageNoDataLayout.getInstance(mContext).setContent("暂时没有内容")
            }
        }
        // Called on every path, so the refresh header never stays open.
        mBinding.mSRLRefresh.finishRefresh()
    }

    /**
     * 没有数据了，添加底部搜索框
     */
    private fun checkAddSearchLayout(size: Int) {
        // A page with fewer than 20 rows is taken as the last page: 12 rows add the footer, 20
        // rows do not.
        if (size < 20) {
            //没有数据了，添加底部搜索框
            val itemCount = famousSchoolAdapter?.itemCount
            if (itemCount!! > 0) {
                val homePageBottomSearch: FamousSchool? = famousSchoolAdapter?.getItem(itemCount - 1)
                // The footer is added only when the last row's itemType is not 1. The new row is
                // an empty FamousSchool marked with itemType_2 = 1.
                if (homePageBottomSearch == null || homePageBottomSearch.itemType != 1) {
                    val bottomSearch = FamousSchool()
                    bottomSearch.itemType_2 = 1
                    famousSchoolAdapter?.addData(bottomSearch)
                }
            }
        }
    }

    /**
     * Appends rows. An error keeps the list and shows a toast. An empty page with no message ends
     * the list, because checkAddSearchLayout(0) always passes the under-20 test.
     */
    override fun loadMoreFinished(data: List<FamousSchool>?, errorMsg: String) {
        if (!data.isNullOrEmpty()) {
            famousSchoolAdapter?.addData(data)
            checkAddSearchLayout(data.size)
        } else {
            if (!StringUtils.isBlank(errorMsg)) {
                ToastUtils.showShortFailed(errorMsg)
            } else {
                checkAddSearchLayout(0)
            }
        }
        mBinding.mSRLRefresh.finishLoadMore()
    }

    /**
     * Counters change only when the returned status differs from the recorded one. For example, an
     * old status of 0 and a new status of 1 raise fansCount by one and show "关注成功". A repeated
     * response with the same status changes nothing locally.
     */
    override fun careCancelSuccess(careStatus: Int) {
        val oldCareStatus = recommentSchool?.careStatus
        if (oldCareStatus != null && oldCareStatus != careStatus) {
            recommentSchool?.careStatus = careStatus
            if (oldCareStatus == 0) {
                //1已关注，0未关注
                recommentSchool?.fansCount = recommentSchool?.fansCount?.plus(1)
                ToastUtils.showShortSuccess(mContext, "关注成功")
            } else {
                //1要取消关注
                recommentSchool?.fansCount = recommentSchool?.fansCount?.minus(1)
                ToastUtils.showShortSuccess(mContext, "取消成功")
            }
            famousSchoolAdapter?.notifyItemChanged(carePositon)
        }

        //关注或取消关注成功，通知其他页面刷新
        EventBus.getDefault().post(MainPagerRefreshBean(6))
        EventBus.getDefault().post(FindDetailEvent(3, 0, "", -1))

        EventBus.getDefault().post(
            EBMomentStatus()
                .setType(EBMomentStatus.TYPE_FOCUS)
                .setUserId(recommentSchool?.schoolId!!)
                .setFocusStatus(careStatus)
        )
    }

    /**
     * Runs on the main thread because it notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCareSchoolStatus(refreshBean: FamousSchoolRefreshBean) {
        // Same status and fan-count update as careCancelSuccess, but with no toast and no events
        // posted again, so other pages do not get duplicate updates.
        val oldCareStatus = recommentSchool?.careStatus
        if (oldCareStatus != null && oldCareStatus != refreshBean.careStatus) {
            recommentSchool?.careStatus = refreshBean.careStatus
            if (oldCareStatus == 0) {
                //1已关注，0未关注
                recommentSchool?.fansCount = recommentSchool?.fansCount?.plus(1)
            } else {
                //1要取消关注
                recommentSchool?.fansCount = recommentSchool?.fansCount?.minus(1)
            }
            famousSchoolAdapter?.notifyItemChanged(carePositon)
        }
    }

    override fun createPresenter(): FamousSchoolPresenter {
        // Passes this fragment as the view, so the presenter can call back into it.
        return FamousSchoolPresenter(this)
    }
}
