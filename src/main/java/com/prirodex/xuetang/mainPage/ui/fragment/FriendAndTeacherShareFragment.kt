/*
 * Shows a paged list of child-archive share records held by relatives, friends and teachers,
 * inside a pull-to-refresh layout. The presenter is asked for the first page on each resume and
 * pull-down, and for the next page on load-more. Its results come back through LiveData observers,
 * which are registered once in initData and fill the adapter. Tapping a row opens that user's
 * homepage, starts a remove flow with a confirmation, or opens a permission dialog. A successful
 * remove or permission change reloads the first page.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.NoShareChildArchivesDataLayout
import com.prirodex.xuetang.databinding.FragmentFamousTeacherBinding
import com.prirodex.xuetang.mainPage.adapter.MyRelativeShareAdapter
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.bean.RelativeFriendShare
import com.prirodex.xuetang.mainPage.presenter.MyRelativeFriendSharePresenter
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.EventBus

/**
 * 我的分享--亲友/老师
 *
 */
class FriendAndTeacherShareFragment :
    BaseBindingFragment<MyRelativeFriendSharePresenter, FragmentFamousTeacherBinding>() {

    /**
     * Created in initData. Until then it is null, and the safe calls on it do nothing.
     */
    private var shareAdapter: MyRelativeShareAdapter? = null
    /**
     * Resets the footer state so a list that earlier reached its last page can page again. It then
     * reloads the first page each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        mBinding.mSRLRefresh.setNoMoreData(false)
        loadData()
    }

    companion object {
        /**
         * 获取实例
         */
        @JvmStatic
        fun newInstance(): FriendAndTeacherShareFragment {
            val fragment = FriendAndTeacherShareFragment()
            // The Bundle is empty, and no code here reads any argument from it.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * The adapter has to exist before initListener runs, because the item click listener is
     * attached to shareAdapter. The observers use this fragment as their lifecycle owner.
     */
    override fun initData(savedInstanceState: Bundle?) {
        shareAdapter = MyRelativeShareAdapter()
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = shareAdapter
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        addDataObserve()
        initListener()
    }

    /**
     * Holds the item's seeChildDoc value from before the permission change, where 0 means closed.
     * The result toast reads it to word its message. For example, if the old state was 0 and the
     * change succeeds, the toast reports that the permission was opened.
     */
    private var seeChildArchiveState: Int = 0 // 0：关闭
    private fun loadData() {
        mPresenter?.getMyRelativeFriendShareList()
    }

    /**
     * myShareLD carries the first page and replaces the adapter data. myShareMoreLD carries later
     * pages and appends to it.
     */
    private fun addDataObserve() {
        mPresenter?.myShareLD?.observe(this) {
            hideLoading()
            if (!ListUtils.isEmpty(it)) {
                shareAdapter?.setNewData(it)
            } else {
                // The old rows are cleared first, so items from an earlier load do not stay on
                // screen under the empty view.
                shareAdapter?.setNewData(emptyList())
                shareAdapter?.setEmptyView(
                    NoShareChildArchivesDataLayout.getInstance(mContext)
                        .setTitle("您还没有分享过孩子档案")
                        .setTips("可以将孩子档案分享给亲友和老师，一起见证孩子的成长\n分享档案方法为：进入孩子主页—孩子档案—填写获奖、成绩、培训、活动记录—分享孩子档案")
                )
            }
            // Called on both the empty and non-empty branches, so the refresh header always
            // closes.
            mBinding.mSRLRefresh.finishRefresh()
        }

        mPresenter?.myShareMoreLD?.observe(this) {
            if (!ListUtils.isEmpty(it)) {
                shareAdapter?.addData(it)
                // A page with fewer than 10 rows counts as the last one. For example, 7 rows sets
                // no-more-data, while 10 rows only ends this load and leaves load-more active.
                if (it!!.size < 10) {
                    mBinding.mSRLRefresh.setNoMoreData(true)
                } else {
                    mBinding.mSRLRefresh.finishLoadMore()
                }
            } else {
                // An empty page also ends paging, which stops the footer from spinning.
                mBinding.mSRLRefresh.setNoMoreData(true)
            }
        }
        mPresenter?.deleteShareLD?.observe(this) {
            hideLoading()
            if (it) {
                // Posts refresh code 7 for any EventBus subscribers, then reloads this list so the
                // removed record disappears.
                EventBus.getDefault().post(MainPagerRefreshBean(7))//刷新
                mPresenter?.getMyRelativeFriendShareList()
            } else {
                ToastUtils.showShortFailed(requireContext(), "移除失败")
            }
        }

        mPresenter?.seeChildArchivesLD?.observe(this) {
            hideLoading()
            if (it) {
                ToastUtils.showShortSuccess(requireContext(), if (seeChildArchiveState == 0) "权限开启成功" else "权限关闭成功")
                mPresenter?.getMyRelativeFriendShareList()
            } else {
                ToastUtils.showShortFailed(requireContext(), if (seeChildArchiveState == 0) "权限开启失败" else "权限关闭失败")
            }
        }
    }

    private fun initListener() {
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-down re-enables load-more, because an earlier short page may have
                // switched it off.
                mBinding.mSRLRefresh.setNoMoreData(false)
                mBinding.mSRLRefresh.setEnableLoadMore(true)
                mPresenter?.getMyRelativeFriendShareList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getMyRelativeFriendShareMoreList()
            }

        })

        shareAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RelativeFriendShare
            when (view.id) {
                R.id.flClick -> {
                    // If userId is missing, an empty string is passed instead.
                    Jump2Homepage.toHomepage(requireContext(), item.userId ?: "", "", "")
                }
                R.id.ivMore -> {
                    val dialogFragment =
                        DelFriendDialogFragment.getInstance("移除").setSelectClickListener {
                            PublicDialog(requireActivity())
                                .setTitle("确定要移除该记录？")
                                .setContent("移除后Ta将不能查看孩子档案。该操作仅会关闭查看孩子档案权限，并不解除已有亲友教师关系")
                                .setButtonLeftName("取消")
                                .setButtonRightName("确定")
                                .isShowClose(true)
                                .setLeftListener {

                                }
                                .setRightListener {
                                    // The loading indicator stays up until the deleteShareLD
                                    // observer hides it.
                                    showLoading()
                                    mPresenter?.deleteShare(item.childId ?: "", item.userId ?: "")
                                }.apply { setOnDismissListener {
                                } }.show()
                        }
                    dialogFragment.show(childFragmentManager)
                }
                R.id.tvSetAuth -> {
                    // 0：关闭
                    seeChildArchiveState = item.seeChildDoc ?: 0
                    val dialogFragment = SeeChildArchivesPermissionFragment(
                        item.seeChildDoc ?: 0
                    ).setPermissionUpdateCallback { newState ->
                        when (newState) {
                            // Closing (state 0) asks for confirmation first. Any other state is
                            // sent to the presenter straight away.
                            0 -> {
                                PublicDialog(requireContext())
                                    .setTitle("确定要关闭Ta查看孩子档案的权限？")
                                    .setContent("")
                                    .setButtonLeftName("取消")
                                    .setButtonRightName("确定")
                                    .isShowClose(true)
                                    .setRightListener {
                                        showLoading()
                                        mPresenter?.setSeeChildArchivesState(
                                            item.childId ?: "",
                                            item.userId ?: "",
                                            newState
                                        )
                                    }
                                    .show()
                            }
                            else -> {
                                showLoading()
                                mPresenter?.setSeeChildArchivesState(
                                    item.childId ?: "",
                                    item.userId ?: "",
                                    newState
                                )
                            }
                        }
                    }
                    dialogFragment.show(childFragmentManager)
                }
            }
        }
    }

    override fun createPresenter(): MyRelativeFriendSharePresenter {
        // The presenter needs the host activity as an AppCompatActivity; any other host type makes
        // this cast throw.
        return MyRelativeFriendSharePresenter(requireActivity() as AppCompatActivity)
    }
}
