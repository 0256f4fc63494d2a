/*
 * Lists the people the user follows in a paged, pull-to-refresh list so that one can be chosen to
 * receive a child's archive. Data comes through presenter LiveData. Resume and refresh load the
 * first page, and load-more appends. Tapping a row stores the chosen ShareUserBean and requests
 * the share price. The price observer opens a confirmation dialog, and its callback calls
 * shareChildDocCreate with childId, the chosen user's id and that price. A result of 100201 from
 * that call opens a prompt to buy more flowers.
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

class ChildArchivesShareCareFragment :
        BaseBindingFragment<ChildArchivesShareUserPresenter, FragmentFamousTeacherBinding>() {

    /**
     * Read from the arguments in initData; it stays empty when no "childId" argument is given and
     * is sent in that state with the share request.
     */
    private var childId : String = ""

    /**
     * Set on each row tap and read later when the price arrives, so it holds the most recently
     * tapped row.
     */
    private var shareUserBean: ShareUserBean ?= null
    private var shareUserAdapter:ShareUserAdapter?= null

    companion object{
        @JvmStatic
        fun newInstance(childId: String):ChildArchivesShareCareFragment{
            val fragment = ChildArchivesShareCareFragment()
            val bundle = Bundle()
            bundle.putString("childId",childId)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Reloads the first page on every resume, so returning from another screen, such as the flower
     * purchase page, refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            childId = it.getString("childId")?:""
        }
        shareUserAdapter = ShareUserAdapter()
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = shareUserAdapter
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(true)
        addDataObserve()
        // Must follow the adapter's creation, or the safe call on shareUserAdapter in initListener
        // would skip the item-click listener.
        initListener()
    }

    private fun loadData() {
        mPresenter?.getCareListRefresh()
    }

    private fun addDataObserve(){
        mPresenter?.getShareFlowersLD?.observe(this, Observer {
            // Hides the loading indicator started by the row tap even when the value is null, in
            // which case no price dialog opens.
            hideLoading()
            it?.let { flowers->
                shareUser(flowers)
            }

        })
        mPresenter?.careListRefreshLD?.observe(this, Observer {
            // For an empty first page the empty-state view is installed before the data is
            // replaced; both branches then replace the whole list.
            if (ListUtils.isEmpty(it)){
                shareUserAdapter?.setEmptyView(NoShareChildArchivesDataLayout.getInstance(mContext)
                        .setTitle("您还没有已关注的人")
                        .setTips(""))
                shareUserAdapter?.setNewData(it)
            }else{
                shareUserAdapter?.setNewData(it)
            }
            // The refresh indicator is stopped for every emitted first page, empty or not.
            mBinding.mSRLRefresh.finishRefresh()
        })

        mPresenter?.careListMoreLD?.observe(this, Observer {
            it?.let {list->
                shareUserAdapter?.addData(list)
            }
            // Runs even when the emitted page is null and nothing was appended.
            mBinding.mSRLRefresh.finishLoadMore()
        })

        mPresenter?.shareChildDocCreateLD?.observe(this, Observer {
            // Only code 100201 is handled here; any other result from shareChildDocCreate produces
            // no UI from this observer.
            if (it != null && it == 100201) {
                //小红花余额不足
                val dlg = ConfirmDlg(requireContext())
                dlg.setDlgParam(
                        ConfirmDlg.DlgParamBuilder()
                                .setTitle("小红花余额不足")
                                .setDesc("")
                                .setTitleColor(resources.getColor(R.color.color_333333))
                                .setCancelable(false)
                                .setCloseBtnType(2)
                                .setRightClick("去购买") { _ ->
                                    FlowerBuyActivity.startAction(requireContext())
                                    dlg.dismiss()

                                }
                                .setLeftClick("取消") { _ -> dlg.dismiss() }
                                .build()
                )
                dlg.show()
            }
        })

    }

    private fun initListener() {
        mBinding.mSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter?.getCareListRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.getCareListMore()
            }
        })

        // Fetches the share price on every tap before showing anything; the price arrives through
        // getShareFlowersLD, which calls shareUser.
        shareUserAdapter?.setOnItemClickListener { adapter, view, position ->
            shareUserBean = adapter.getItem(position) as ShareUserBean
            showLoading()
            mPresenter?.getShareFlowers()
        }
    }

    /**
     * 创建P层
     * @return P
     */
    override fun createPresenter(): ChildArchivesShareUserPresenter {
        // The host activity is cast to AppCompatActivity, so any other kind of host fails here.
        return ChildArchivesShareUserPresenter(requireActivity() as AppCompatActivity)
    }

    private fun shareUser(price: Int) {
        // Role codes 22 and 24 get an information dialog and return before the price dialog is
        // built, so no share request is made for them.
        if (shareUserBean?.role_type_default == 22
                || shareUserBean?.role_type_default == 24) {
            // 暂时不支持给媒体和公益组织的用户分享
            PublicDialog(requireContext())
                    .setTitle("暂不支持分享给社会组织及政府、媒体用户")
                    .setContent("")
                    .setButtonLeftName("")
                    .setButtonRightName("知道了")
                    .isShowClose(true)
                    .show()
            return
        }
        var tvContent = "将孩子档案分享给其他用户后，该用户将获得查看您的孩子档案的权限。" +
                "如需取消该用户的查看权限，请进入“我的”页面-“学校及单位管理”中进行设置"
        // Role codes 10 to 14 switch the explanation to a different settings path; every other
        // role keeps the default text.
        val isTeacher =
                (shareUserBean?.role_type_default == 10
                        || shareUserBean?.role_type_default == 11
                        || shareUserBean?.role_type_default == 12
                        || shareUserBean?.role_type_default == 13
                        || shareUserBean?.role_type_default == 14)
        if (isTeacher) {
            tvContent = "将孩子档案分享给其他用户后，该用户将获得查看您的孩子档案的权限。" +
                    "如需取消该用户的查看权限，请进入“我的”页面-“亲友及老师管理”中进行设置"
        }
        val dlg = MouldExchangeFragment(price,
                "让您优秀的孩子被更多亲友、老师看到",
                tvContent)
        dlg.setCallback {
            // The share request is sent only from this callback; a missing user id is sent as an
            // empty string.
            mPresenter?.shareChildDocCreate(childId, shareUserBean?.id?:"", price)
        }
        dlg.show(childFragmentManager)
    }

}
