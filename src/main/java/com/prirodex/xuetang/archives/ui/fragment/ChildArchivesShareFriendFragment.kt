/*
 * Shows a pageable list of users that a child's archive can be shared with, and runs the share
 * flow when one of them is tapped. The presenter reloads the first page on every resume and on
 * pull-to-refresh, and load-more appends the next page. A tap stores the chosen user, shows a
 * loading indicator and asks the presenter for the flower price. The price observer then hides the
 * loading indicator and opens the confirm dialog, whose callback sends the share request. The
 * observer for that request's result offers a purchase dialog when it receives code 100201.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.ShareUserAdapter
import com.prirodex.xuetang.archives.bean.ShareUserBean
import com.prirodex.xuetang.archives.presenter.ChildArchivesShareUserPresenter
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.view.NoShareChildArchivesDataLayout
import com.prirodex.xuetang.databinding.FragmentFamousTeacherBinding
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

/**
 * 分享档案-分享给老师亲友列表
 */
class ChildArchivesShareFriendFragment : BaseBindingFragment<ChildArchivesShareUserPresenter, FragmentFamousTeacherBinding>() {

    /**
     * Read from the arguments in initData and left empty if the argument is absent; an empty value
     * is still passed on to the share request.
     */
    private var childId: String=""
    private var shareUserAdapter: ShareUserAdapter? = null
    /**
     * Set by the item click before the price request, and read by shareUser when the price
     * arrives, so the price always applies to the last tapped user.
     */
    private var shareUserBean:ShareUserBean?=null

    companion object {
        @JvmStatic
        fun newInstance(childId: String):ChildArchivesShareFriendFragment {
            val fragment=ChildArchivesShareFriendFragment()
            val bundle=Bundle()
            bundle.putString("childId",childId)
            fragment.arguments=bundle
            return fragment
        }
    }

    /**
     * Reloading on every resume refreshes the list after the user comes back from another screen,
     * such as the flower purchase page.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }


    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            childId=it.getString("childId")?:""
        }

        // The adapter must exist before addDataObserve and initListener run, because both reach it
        // through safe calls that do nothing while it is null.
        shareUserAdapter = ShareUserAdapter()
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = shareUserAdapter
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        addDataObserve()
        initListener()
    }

    private fun loadData() {
        mPresenter?.getMyRelativeFriendList()
    }

    private fun addDataObserve() {
        mPresenter?.apply {
            // Emits the share price; a null value only hides the loading indicator and opens no
            // dialog.
            getShareFlowersLD.observe(this@ChildArchivesShareFriendFragment, Observer{
                hideLoading()
                it?.let {
                    shareUser(it)
                }
            })
            myRelativeFriendLD.observe(this@ChildArchivesShareFriendFragment, Observer {
                // An empty or null first page clears the adapter and shows an empty view with a
                // fixed title, so no blank list is left on screen.
                if (ListUtils.isEmpty(it)){
                    shareUserAdapter?.setNewData(null)
                    shareUserAdapter?.setEmptyView(
                        NoShareChildArchivesDataLayout.getInstance(mContext).setTitle("您还没有亲友和老师")
                            .setTips(""))
                } else {
                    shareUserAdapter?.setNewData(it)
                }
                // Called on both branches, so the refresh spinner stops whether or not data
                // arrived.
                mBinding.mSRLRefresh.finishRefresh()
            })
            myRelativeFriendMoreLD.observe(this@ChildArchivesShareFriendFragment, Observer {
                // Appends the next page; a null page adds nothing but still ends the load-more
                // state.
                it?.let { it1 -> shareUserAdapter?.addData(it1) }
                mBinding.mSRLRefresh.finishLoadMore()
            })
            shareChildDocCreateLD.observe(this@ChildArchivesShareFriendFragment, Observer {
                // 100201: not enough flowers, offer to buy more
                if (it != null && it == 100201){
                    val dlg = ConfirmDlg(requireContext())
                    dlg.setDlgParam(
                        ConfirmDlg.DlgParamBuilder()
                            .setTitle("小红花余额不足")
                            .setDesc("")
                            .setTitleColor(resources.getColor(R.color.color_333333))
                            .setCancelable(false)
                            .setCloseBtnType(2)
                            .setRightClick(
                                "去购买"
                            ) {
                                FlowerBuyActivity.startAction(requireContext())
                                dlg.dismiss()
                            }
                            .setLeftClick(
                                "取消"
                            ) { dlg.dismiss() }
                            .build()
                    )
                    dlg.show()
                }
            })
        }
    }

    private fun initListener(){
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter?.getMyRelativeFriendList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getMyRelativeFriendListMore()
            }

        })

        // The cast assumes the adapter holds only ShareUserBean items.
        shareUserAdapter?.setOnItemClickListener { adapter, view, position ->
            shareUserBean = adapter.getItem(position) as ShareUserBean
            showLoading()
            mPresenter?.getShareFlowers()
        }
    }

    override fun createPresenter(): ChildArchivesShareUserPresenter?{
        return ChildArchivesShareUserPresenter(requireActivity() as AppCompatActivity?)
    }


    private fun shareUser(price:Int){
        // Role 22 or 24 ends the flow with an info dialog; no share request is sent and the
        // fetched price goes unused.
        if(shareUserBean?.role_type_default == 22 || shareUserBean?.role_type_default == 24){
            PublicDialog(requireContext())
                .setTitle("暂不支持分享给社会组织及政府、媒体用户")
                .setContent("")
                .setButtonLeftName("")
                .setButtonRightName("知道了")
                .isShowClose(true)
                .show()
            return
        }
        var relationType=false
        shareUserBean?.role_type_default?.let {
            // Roles 10 to 14 get the text that points to the relatives and teachers management
            // page; any other role, or a null role, gets the school and unit management text.
            if(it in 10..14){
                relationType=true
            }
        }
        val shareStr="将孩子档案分享给其他用户后，该用户将获得查看您的孩子档案的权限。如需取消该用户的查看权限，" +
                "请进入“我的”页面-“学校及单位管理”中进行设置"
        val relationStr="将孩子档案分享给其他用户后，该用户将获得查看您的孩子档案的权限。如需取消该用户的查看权限，" +
                "请进入“我的”页面-“亲友及老师管理”中进行设置"
        val dialog=MouldExchangeFragment(price,"让您优秀的孩子被更多亲友、老师看到",if (relationType)relationStr else shareStr)
        dialog.setCallback {
            mPresenter?.let {
                // A null user id is sent as an empty string, and the result arrives through
                // shareChildDocCreateLD.
                it.shareChildDocCreate(childId, shareUserBean?.id?:"",price)
            }
        }
        dialog.show(childFragmentManager)
    }
}
