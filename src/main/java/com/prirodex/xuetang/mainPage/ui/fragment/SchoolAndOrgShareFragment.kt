/*
 * Shows a paged, pull-to-refresh list of the schools and organisations the user has shared child
 * archives with, and lets the user open, remove, or change archive-viewing permission on each
 * entry. The presenter's LiveData drives every list update: first-page results replace the adapter
 * data, and later pages append to it. Successful removals or permission changes reload the first
 * page instead of editing rows locally. Confirmed dialog actions show a loading indicator, and the
 * matching observer hides it again. The permission observer reads seeChildArchiveState, which the
 * item click handler sets beforehand.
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
import com.prirodex.xuetang.mainPage.adapter.MySchoolAndOrgShareAdapter
import com.prirodex.xuetang.mainPage.bean.RelativeFriendShare
import com.prirodex.xuetang.mainPage.presenter.SchoolOrOrgSharePresenter
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import kotlinx.android.synthetic.main.fragment_famous_teacher.*

class SchoolAndOrgShareFragment :
    BaseBindingFragment<SchoolOrOrgSharePresenter, FragmentFamousTeacherBinding>() {

    /**
     * 用于分享负责人修改孩子档案查看权限的状态 0：开通权限 1：关闭权限
     */
    private var seeChildArchiveState = 0


    // Created in initData, so observers and listeners reach it through safe calls.
    private var shareAdapter: MySchoolAndOrgShareAdapter? = null

    // Resets the paging flags and fetches the first page every time the fragment resumes, so a
    // previous "no more data" state does not block loading more.
    override fun onResume() {
        super.onResume()
        mSRLRefresh.setEnableRefresh(true)
        mSRLRefresh.setEnableLoadMore(true)
        mSRLRefresh.setNoMoreData(false)
        loadData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        shareAdapter = MySchoolAndOrgShareAdapter()
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = shareAdapter
        mSRLRefresh.setEnableRefresh(true)
        mSRLRefresh.setEnableLoadMore(true)
        addDataObserve()
        initListener()
    }
    //加载我分享了孩子档案的学校和机构列表
    private fun loadData() {
        mPresenter?.getSchoolOrgShareList()
    }

    private fun addDataObserve() {
        // Empty or null first-page results clear the adapter and show the empty-archive view;
        // either way the refresh animation is ended.
        mPresenter?.myShareLD?.observe(this) {
            hideLoading()
            if (!ListUtils.isEmpty(it)) {
                shareAdapter?.setNewData(it)
            } else {
                shareAdapter?.setNewData(listOf())
                shareAdapter?.emptyView = NoShareChildArchivesDataLayout.getInstance(mContext)
                    .setTitle("您还没有分享过孩子档案")
                    .setTips("将孩子档案分享给学校，有机会让孩子得到学校的关注。方法为：进入孩子主页—孩子档案—分享孩子档案—然后按提示选择目标学校即可")
            }
            mSRLRefresh.finishRefresh()
        }
        //获取更多
        mPresenter?.myShareMoreLD?.observe(this) {
            // A page shorter than 10 ends paging: 7 items sets no-more-data, while exactly 10 only
            // finishes this load so the next page can be requested. An empty or null page also
            // ends paging.
            if (!ListUtils.isEmpty(it)) {
                it?.let { list ->
                    shareAdapter?.addData(list)
                }
                // 少于一页的数量说明已没有更多数据
                if (it?.size!! < 10) {
                    mSRLRefresh.setNoMoreData(true)
                } else {
                    mSRLRefresh.finishLoadMore()
                }
            } else {
                mSRLRefresh.setNoMoreData(true)
            }
        }
        //移除该孩子的分享记录
        mPresenter?.deleteShareLD?.observe(this) {
            hideLoading()
            // The list is refreshed by requesting the first page again rather than removing the
            // row from the adapter.
            if (it) {
                mPresenter?.getSchoolOrgShareList()
                ToastUtils.showShortSuccess("移除成功")
            } else {
                ToastUtils.showShortFailed("移除失败")
            }
        }

        /**
         * 修改孩子档案查看权限
         */
        mPresenter?.seeShareChildArchivesLD?.observe(this) {
            hideLoading()
            if (it) {
                // The toast wording comes from seeChildArchiveState as recorded when the row was
                // tapped, not from the permission value just requested.
                ToastUtils.showShortSuccess(
                    requireContext(),
                    if (seeChildArchiveState == 0) "权限开启成功" else "权限关闭成功"
                )
                mPresenter?.getSchoolOrgShareList()
            } else {
                ToastUtils.showShortFailed(
                    requireContext(),
                    if (seeChildArchiveState == 0) "权限开启失败" else "权限关闭失败"
                )
            }
        }
    }

    private fun initListener() {
        mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pulling down clears the no-more-data flag set by a short page, so loading more
                // works again after a refresh.
                mSRLRefresh.setNoMoreData(false)
                mSRLRefresh.setEnableLoadMore(true)
                mPresenter?.getSchoolOrgShareList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getMyRelativeFriendShareMoreList()
            }
        })
        shareAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RelativeFriendShare
            // The label is used only in the removal confirmation text; role 21 and any unlisted
            // role type both get the school wording.
            val changeTag = when (item.orgRoleType) {
                21 -> "该校"
                22, 23, 24 -> "该单位"
                25 -> "该社区"
                else -> "该校"
            }
            when (view.id) {
                R.id.flClick -> { //查看资料
                    Jump2Homepage.toHomepage(
                        requireContext(), item.userId
                            ?: "", "2", item.orgRoleType?.toString() ?: ""
                    )
                }
                R.id.ivMore -> { //更多操作，
                    // Removal takes two steps: choosing the option in this dialog opens a
                    // confirmation dialog, and only its right button sends the delete request.
                    DelFriendDialogFragment
                        .getInstance("移除本条记录？")
                        .setSelectClickListener {
                            PublicDialog(requireActivity())
                                .setTitle("确定要移除本条记录？")
                                .setContent("移除后" + changeTag + "将不能查看孩子档案")
                                .setButtonLeftName("取消")
                                .setButtonRightName("确定")
                                .setLeftListener { }
                                .setRightListener {
                                    showLoading()
                                    // Null ids are sent as empty strings.
                                    mPresenter?.deleteShare(
                                        item.childId.orEmpty(),
                                        item.userId.orEmpty()
                                    )
                                }
                                .apply { setOnDismissListener { } }
                                .show()
                        }
                        .show(childFragmentManager)
                }
                R.id.tvSetAuth -> {
                    // A null seeChildDoc is treated as 0 before it is handed to the permission
                    // dialog.
                    seeChildArchiveState = item.seeChildDoc ?: 0
                    SeeChildArchivesPermissionFragment(seeChildArchiveState)
                        .setPermissionUpdateCallback { newPermission ->
                            if (newPermission == 0) {
                                PublicDialog(requireContext())
                                    .setTitle("确定要关闭Ta查看孩子档案的权限？")
                                    .setContent("")
                                    .setButtonLeftName("取消")
                                    .setButtonRightName("确定")
                                    .isShowClose(true)
                                    .setRightListener {
                                        showLoading()
                                        mPresenter?.setShareSeeChildArchivesState(
                                            item.childId.orEmpty(),
                                            item.userId.orEmpty(),
                                            newPermission
                                        )
                                    }
                                    .show()
                            } else {
                                showLoading()
                                mPresenter?.setShareSeeChildArchivesState(
                                    item.childId.orEmpty(),
                                    item.userId.orEmpty(),
                                    newPermission
                                )
                            }
                        }
                        .show(childFragmentManager)
                }
            }
        }
    }

    override fun createPresenter(): SchoolOrOrgSharePresenter {
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        return SchoolOrOrgSharePresenter(requireActivity() as AppCompatActivity)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SchoolAndOrgShareFragment {
            return SchoolAndOrgShareFragment().apply {
                // The arguments Bundle is attached but carries no entries.
                arguments = Bundle().apply {}
            }
        }
    }
}
