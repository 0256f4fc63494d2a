/*
 * Shows the user's relatives and friends in a pull-to-refresh list, with the presenter feeding
 * rows through LiveData and the fragment pushing them into one shared adapter. A refresh or resume
 * reloads the first page and replaces the rows. Load-more appends pages until a short or empty
 * page marks the end. Row buttons open permission screens, a profile page, or a two-step removal
 * flow whose result reloads the list and notifies the main page.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.FragmentFamousTeacherBinding
import com.prirodex.xuetang.mainPage.adapter.MyRelativeFriendAdapter
import com.prirodex.xuetang.mainPage.bean.FriendAndTeacherPermissionRefresh
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.bean.MyContentList
import com.prirodex.xuetang.mainPage.presenter.MyRelativeFriendPresenter
import com.prirodex.xuetang.mainPage.ui.activity.SetChildRelativeShipRightActivity
import com.prirodex.xuetang.mainPage.ui.activity.SuperManagerActivity
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendAndTeacherFragment : BaseBindingFragment<MyRelativeFriendPresenter, FragmentFamousTeacherBinding>() {
    companion object{
        @JvmStatic
        fun newInstance(): FriendAndTeacherFragment {
            val fragment = FriendAndTeacherFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Created in initData; the listener and observers reach it through safe calls, so it must
     * exist before initListener runs.
     */
    private var friendAdapter: MyRelativeFriendAdapter? = null
    override fun onResume() {
        // Each resume clears any earlier end-of-list state and reloads the first page, so edits
        // made on screens opened from this list appear on return.
        super.onResume()
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        mBinding.mSRLRefresh.setNoMoreData(false)
        loadData()
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Adapter creation must come before initListener, because the item-click listener is
        // attached with a safe call and would be silently skipped on a null adapter.
        friendAdapter = MyRelativeFriendAdapter()
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = friendAdapter
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        addDataObserve()
        initListener()
    }

    private fun loadData(){
        mPresenter?.getMyRelativeFriendList()
    }
    private fun addDataObserve(){
        // Observers are tied to the fragment's lifecycle, so updates stop while it is destroyed.
        mPresenter?.myRelativeFriendLD?.observe(this, Observer {
            hideLoading()
            // An empty first page clears the rows already shown; a failed one (null) leaves them.
            if (!ListUtils.isEmpty(it)){
                friendAdapter?.setNewData(it)
            }else if (it != null){
                friendAdapter?.setNewData(null)
            }
            mBinding.mSRLRefresh.finishRefresh()
        })
        // Appended pages are judged against a page size of 10: a page of 7 rows is added and then
        // marks no more data, while a full page of 10 ends the load and allows another.
        mPresenter?.myRelativeFriendMoreLD?.observe(this, Observer {
            if (!ListUtils.isEmpty(it)){
                friendAdapter?.addData(it!!)
                if (it!!.size < 10){
                    mBinding.mSRLRefresh.setNoMoreData(true)
                }else{
                    mBinding.mSRLRefresh.finishLoadMore()
                }
            }else{
                mBinding.mSRLRefresh.setNoMoreData(true)
            }
        })
        mPresenter?.deleteRelativeLD?.observe(this,androidx.lifecycle.Observer {success->
            if (success){
                ToastUtils.showShortSuccess(requireContext(),"移除成功")
                //通知首页刷新
                EventBus.getDefault().post(MainPagerRefreshBean(7))
                mPresenter?.getMyRelativeFriendList()
            }else{
                hideLoading()
                ToastUtils.showShortFailed(requireContext(),"移除失败")
            }
        })
    }

    private fun initListener(){
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A manual refresh clears the end-of-list flag and turns load-more back on, so
                // paging can restart after a previous short page.
                mBinding.mSRLRefresh.setNoMoreData(false)
                mBinding.mSRLRefresh.setEnableLoadMore(true)
                mPresenter?.getMyRelativeFriendList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getMyRelativeFriendListMore()
            }
        })
        friendAdapter?.setOnItemChildClickListener {  adapter,view, position ->
            val item = adapter.getItem(position) as MyContentList
            when(view.id){
                R.id.tvSetAuth-> {//设置权限
                    // The first row opens the manager screen with fewer arguments. Every other row
                    // opens the child-rights screen, with null text turned into "" and null
                    // permission flags into 0.
                    if (position == 0) {
                        SuperManagerActivity.startAction(
                            requireContext(),
                            relativeId = item.memberTypeId ?: "",
                            relativeName = item.memberTypeName ?: "",
                            id = item.id ?: ""
                        )
                    } else {
                        SetChildRelativeShipRightActivity.startAction(
                            requireContext(),
                            id = item.id ?: "",
                            userId = item.targetUserId ?: "",
                            userName = item.targetUserDTO?.nick_name ?: "",
                            remarkName = item.nickName ?: "",
                            memberTypeId = item.memberTypeId ?: "",
                            memberName = item.memberTypeName ?: "",
                            isManager = item.isManager ?: 0,
                            showChild = item.showChild ?: 0,
                            seeChildDoc = item.seeChildDoc ?: 0
                        )
                    }
                }
                R.id.ivMore->{//删除下拉框
                    // Removal takes two steps: the menu dialog's choice opens a confirmation
                    // dialog, and only its right button calls the presenter.
                    DelFriendDialogFragment.getInstance("移除亲友")
                        .setSelectClickListener {
                            val dialog = PublicDialog(requireActivity())
                                .setTitle("移除亲友")
                                .setContent("确认从我的亲友中移除该亲友吗？移除后将失去亲友关系")
                                .setButtonLeftName("取消")
                                .setButtonRightName("确认移除")
                                .isShowClose(true)
                                .setLeftListener {

                                }
                                .setRightListener {
                                    // This loading indicator is hidden by the list observer once
                                    // the reloaded list arrives after a successful removal, or by
                                    // the removal observer when the removal fails.
                                    showLoading()
                                    mPresenter?.deleteRelativeFriend(item.id?:"")
                                }
                            dialog.setOnDismissListener {

                            }
                            dialog.show()
                        }
                        .show(childFragmentManager)
                }
                R.id.flClick->{//点击跳转个人主页
                    // Opens the target user's homepage, passing "" for any missing id or role
                    // value.
                    Jump2Homepage.toHomepage(requireContext(),item.targetUserId?:"",item.targetUserDTO?.role_type?:"",item.targetUserDTO?.role_type_default?:"")
                }
            }
        }
    }

    override fun createPresenter(): MyRelativeFriendPresenter {
        // The presenter receives the host activity, so the cast throws if the fragment is hosted
        // by an activity that is not an AppCompatActivity.
        return MyRelativeFriendPresenter(requireActivity() as AppCompatActivity)
    }
    
    /**
     * Reloads the first page on the main thread whenever a FriendAndTeacherPermissionRefresh event
     * is posted, but only while this fragment is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDataList(refreshBean: FriendAndTeacherPermissionRefresh) {
        mPresenter?.getMyRelativeFriendList()
    }
}
