/*
 * Shows a paged, pull-to-refresh list of teacher entries in which each row can open a homepage,
 * follow or unfollow, or open search. initData builds the adapter and listeners and then asks the
 * presenter for the first page. The presenter answers through refreshFinished, loadMoreFinished
 * and careCancelSuccess. The row last tapped is kept in teacherItem and carePositon, so follow
 * results and FamousTeacherRefreshBean events update that row's status and fan count. A page
 * shorter than 20 rows ends the list with a search row of itemType 1.
 */
package com.prirodex.xuetang.discover.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.prirodex.xuetang.discover.adapter.FamousTeacherAdapter
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.FamousTeacher
import com.prirodex.xuetang.discover.bean.FamousTeacherRefreshBean
import com.prirodex.xuetang.discover.prestener.FamousTeacherPresenter
import com.prirodex.xuetang.discover.view.FamousTeacherView
import com.prirodex.xuetang.main.bean.FindDetailEvent
import com.prirodex.xuetang.main.view.SearchActivity
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamousTeacherFragment : BaseBindingFragment<FamousTeacherPresenter, FragmentFamousTeacherBinding>(), FamousTeacherView {


    /**
     * Filled from the "city" argument that newInstance writes.
     */
    private var city: String? = ""
    private var famousTeacherAdapter: FamousTeacherAdapter? = null
    /**
     * Set on every child click, so later follow results apply to the most recently tapped row.
     */
    private var teacherItem: FamousTeacher? = null
    private var carePositon = 0

    override fun createPresenter(): FamousTeacherPresenter {
        return FamousTeacherPresenter(this)
    }

    /**
     * The adapter must exist before initListener registers its click listener; the loading view
     * shown here is hidden in refreshFinished.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            city = it.getString("city")
        }
        famousTeacherAdapter = FamousTeacherAdapter(emptyList())
        mBinding.rvContent.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvContent.adapter = famousTeacherAdapter
        initListener()
        showLoading()
        mPresenter?.refreshTeacherList()
    }

    private fun initListener() {
        // Refresh reloads from the first page and load-more appends; each path ends by finishing
        // its own spinner in the matching callback.
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter?.refreshTeacherList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.loadMoreTeacherList()
            }

        })
        famousTeacherAdapter?.setOnItemChildClickListener { adapter : BaseQuickAdapter<*, *>, view : View, position : Int ->
            teacherItem  = adapter.getItem(position) as FamousTeacher?
            carePositon = position
            when {
                view.id == R.id.llSchTea -> {
                    mContext?.let {
                        // On a null teacherItem, each id becomes the string "null", because
                        // toString is called on a nullable value.
                        Jump2Homepage.toHomepage(it, teacherItem?.schoolId.toString(), teacherItem?.roleType.toString(), teacherItem?.roleTypeDefault.toString())
                    }
                }
                view.id == R.id.tvFollow -> {
                    // Status 0 means not followed, so following goes straight to the presenter,
                    // while unfollowing needs confirmation. In both cases the current status is
                    // passed and the presenter chooses the action.
                    val isCare  = teacherItem?.careStatus == 0
                    if(!isCare) {
                        PublicDialog.getInstance(mContext).setTitle("取消关注")
                                .setContent("您将不再关注此用户，确定取消吗？")
                                .setButtonLeftName("取消")
                                .setButtonRightName("确认")
                                .isShowClose(true)
                                .setRightListener{
                                // The status is read when confirm is tapped, not when the dialog
                                // opens.
                                teacherItem?.careStatus?.let { careStatus ->
                                    (mPresenter as FamousTeacherPresenter).careOrCanel(teacherItem?.schoolId.toString(), careStatus)
                                }
                            }.init().show()
                    } else {
                        teacherItem?.careStatus?.let { careStatus ->
                            (mPresenter as FamousTeacherPresenter).careOrCanel(teacherItem?.schoolId.toString(), careStatus)
                        }
                    }
                }
                view.id == R.id.followMoreLayout -> {
                    // Repeated quick taps are dropped before search opens with an empty keyword.
                    if (FastClickUtil.isFastClick()) return@setOnItemChildClickListener
                    mContext?.let {
                        SearchActivity.startAct(it, "", 0)
                    }
                }
            }
        }
    }

    /**
     * A non-empty page replaces all rows; an empty one shows the error toast if a message came
     * back, otherwise the empty view.
     */
    override fun refreshFinished(data: List<FamousTeacher>?, errorMsg: String) {
        hideLoading()
        if (!data.isNullOrEmpty()) {
            famousTeacherAdapter?.setNewData(data)
            checkAddSearchLayout(data.size)
        } else {
            if (!StringUtils.isBlank(errorMsg)) {
                ToastUtils.showShortFailed(errorMsg)
            } else {
                famousTeacherAdapter?.setEmptyView(MessageNoDataLayout.getInstance(mContext).setContent("暂时没有内容"))
            }
        }
        mBinding.mSRLRefresh.finishRefresh()
    }

    /**
     * An empty page with no error still calls checkAddSearchLayout(0), so the end of the list
     * gains its search row.
     */
    override fun loadMoreFinished(data: List<FamousTeacher>?, errorMsg: String) {
        if (!data.isNullOrEmpty()) {
            famousTeacherAdapter?.addData(data)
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
     * Compares the adapter's row at carePositon with the new status and changes the count only on
     * a real change, so a repeated result does not count twice. Example: status 0 → 1 with
     * fansCount 10 gives 11; status 1 → 0 gives 9. The three events are posted whether or not
     * anything changed.
     */
    override fun careCancelSuccess(careStatus: Int) {
        val item = famousTeacherAdapter?.getItem(carePositon)
        val prevStatus = if (famousTeacherAdapter != null && item != null) {
            item.careStatus
        } else {
            null
        }
        if (prevStatus != null && prevStatus != careStatus) {
            teacherItem?.careStatus = careStatus
            // Any previous value other than 0 counts as followed, so the change is an unfollow.
            if (prevStatus == 0) {
                teacherItem?.fansCount = (teacherItem?.fansCount?.plus(1))
            } else {
                teacherItem?.fansCount = (teacherItem?.fansCount?.minus(1))
            }
            famousTeacherAdapter?.notifyItemChanged(carePositon)
        }
        EventBus.getDefault().post(MainPagerRefreshBean(6))
        EventBus.getDefault().post(FindDetailEvent(3, 0, "", -1));
        EventBus.getDefault().post(EBMomentStatus().setType(EBMomentStatus.TYPE_FOCUS).setUserId(teacherItem?.schoolId!!).setFocusStatus(careStatus))
    }

    /**
     * 本次数据不足一页时，如果最后一条不是搜索框布局，添加一个搜索框布局，方便用户搜索
     */
    private fun checkAddSearchLayout(dataSize: Int) {
        // 20 is treated as a full page; fewer rows mean the list has ended. Example: a 7-row page
        // gets a search row appended.
        if (dataSize < 20) {
            val count = famousTeacherAdapter!!.itemCount
            // An empty adapter gets no search row; its last row is checked so that repeated short
            // loads add only one.
            if (count > 0) {
                var item = famousTeacherAdapter?.getItem(count - 1)
                if (item == null || item.itemType != 1) {
                    item = FamousTeacher()
                    item.itemType = 1
                    famousTeacherAdapter?.addData(item)
                }
            }
        }
    }

    /**
     * Delivered on the main thread. It applies the same change rule as careCancelSuccess, but
     * compares against teacherItem itself rather than the adapter row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCareTeacherStatus(refreshBean: FamousTeacherRefreshBean) {
        val prevStatus = teacherItem?.careStatus
        if (prevStatus != null && prevStatus != refreshBean.careStatus) {
            teacherItem?.careStatus = refreshBean.careStatus
            if (prevStatus == 0) {
                teacherItem?.fansCount = (teacherItem?.fansCount?.plus(1))
            } else {
                teacherItem?.fansCount = (teacherItem?.fansCount?.minus(1))
            }
            famousTeacherAdapter?.notifyItemChanged(carePositon)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(city: String) =
            FamousTeacherFragment().apply {
                arguments = Bundle().apply {
                    putString("city", city)
                }
            }
    }
}
