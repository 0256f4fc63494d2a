/*
 * Shows the schools and organisations a child archive can be shared with, and runs the share flow
 * for whichever entry is tapped. Each resume and each pull-to-refresh reloads the list through the
 * presenter. A tap stores the chosen entry, shows a loading state and asks the presenter for a
 * flower price. When the price arrives, shareUser either refuses certain role types or opens a
 * confirmation that creates the share. A create result of 100201 opens a prompt to buy flowers.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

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

import kotlin.jvm.JvmStatic

/*
* 分享给学校及单位名单
* */
class ChildArchivesShareSchoolFragment :
    BaseBindingFragment<ChildArchivesShareUserPresenter, FragmentFamousTeacherBinding>() {
    /**
     * Read from arguments in initData and left empty if missing; it is passed unchanged to
     * shareChildDocCreate.
     */
    private var childId = ""
    private var shareUserAdapter: ShareUserAdapter? = null
    /**
     * Set on each item tap and read later in shareUser when the price arrives, so a second tap
     * before that replaces the share target.
     */
    private var shareUserBean:ShareUserBean? = null
    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the list after returning from another screen,
        // such as FlowerBuyActivity.
        loadData()
    }

    companion object{
        @JvmStatic
        fun newInstance(childId:String):ChildArchivesShareSchoolFragment{
            val fragment = ChildArchivesShareSchoolFragment()
            val bundle = Bundle()
            // The key must match the one initData reads.
            bundle.putString("childId",childId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            childId = it.getString("childId") ?: ""
        }
        shareUserAdapter = ShareUserAdapter()
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = shareUserAdapter
        mBinding.mSRLRefresh.setEnableRefresh(true)
        mBinding.mSRLRefresh.setEnableLoadMore(false)
        addDataObserve()
        initListener()
    }
    private fun loadData(){
        mPresenter?.getChildSchoolOrganiseList()
    }

    private fun addDataObserve(){
        // LiveData bound to the fragment delivers only while it is at least started; hideLoading
        // ends the showLoading from the item tap, and a null price opens no dialog.
        mPresenter?.getShareFlowersLD?.observe(this){
            this.hideLoading()
            it?.let {
                shareUser(it)
            }
        }
        mPresenter?.childSchoolOrganiseLD?.observe(this){
            // Both branches replace the data, so an empty result also clears old rows; the refresh
            // spinner stops in either case.
            if (ListUtils.isEmpty(it)) {
                shareUserAdapter?.setEmptyView(NoShareChildArchivesDataLayout.getInstance(mContext).setTitle("您尚未加入学校和单位").setTips(""))
                shareUserAdapter?.setNewData(it)
            } else
                shareUserAdapter?.setNewData(it)
            mBinding.mSRLRefresh.finishRefresh()
        }
        //小红花余额不足时弹出购买提示
        mPresenter?.shareChildDocCreateLD?.observe(this){
            it?.let {
                // Only this result code opens the dialog; any other value is ignored here.
                if (it == 100201){
                    val dlg = ConfirmDlg(requireContext())
                    dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
                        .setTitle("小红花余额不足")
                        .setDesc("")
                        .setTitleColor(resources.getColor(R.color.color_333333))
                        .setCancelable(false)
                        .setCloseBtnType(2)
                        .setRightClick("去购买"){
                            FlowerBuyActivity.startAction(requireContext())
                            dlg.dismiss()
                        }
                        .setLeftClick("取消") { dlg.dismiss() }
                        .build()
                    )
                    dlg.show()
                }
            }
        }
    }
    private fun initListener(){
        mBinding.mSRLRefresh.setOnRefreshListener {
            mPresenter?.getChildSchoolOrganiseList()
        }
        shareUserAdapter?.setOnItemClickListener { adapter, view, position ->
            shareUserBean = adapter.getItem(position) as ShareUserBean
            showLoading()
            mPresenter?.getShareFlowers()
        }
    }
    override fun createPresenter(): ChildArchivesShareUserPresenter {
        // The cast throws if the host activity is not an AppCompatActivity.
        return ChildArchivesShareUserPresenter(requireActivity() as AppCompatActivity)
    }
    //分享
    private fun shareUser(price:Int){
        // Role types 22 and 24 only get a notice, and no share is created.
        if (shareUserBean?.role_type_default == 22||shareUserBean?.role_type_default == 24){        //社会、组织  分享提示
            val dialog = PublicDialog(requireContext())
            dialog.setTitle("暂不支持分享给社会组织及政府、媒体用户").setContent("").setButtonLeftName("").setButtonRightName("知道了")
                .isShowClose(true).show()
        }else{
            // The range is inclusive, so a role of 12 selects the friends and teachers text, while
            // 15 or a null role gets the schools text.
            val isPrivate = shareUserBean?.role_type_default in 10..14     //是否是亲友及老师
            val contentCons = if (isPrivate){
                "将孩子档案分享给其他用户后，该用户将获得查看您的孩子档案的权限。如需取消该用户的查看权限，请进入“我的”页面-“亲友及老师管理”中进行设置"
            }else{
                "将孩子档案分享给其他用户后，该用户将获得查看您的孩子档案的权限。如需取消该用户的查看权限，请进入“我的”页面-“学校及单位管理”中进行设置"
            }

            val transFragment = MouldExchangeFragment(price,"让您优秀的孩子被更多亲友、老师看到",contentCons)
            transFragment.setCallback {
                // Sends an empty id if no entry is selected, together with the price shown in the
                // dialog.
                mPresenter?.shareChildDocCreate(childId,shareUserBean?.id ?: "",price)
            }
            transFragment.show(childFragmentManager)
        }

    }
}
