/*
 * Shows a child's schools and organisations in a pull-to-refresh list and lets the parent manage
 * each entry. Each onResume or pull asks the presenter for the joined list. When that list arrives
 * it replaces the shared schoolOrOrgList and triggers a second request for schools not on the
 * platform. Those are tagged status 99 and appended before the adapter is filled. Item clicks open
 * dialogs whose confirmations call presenter actions (archive permission, current school, exit,
 * delete). Each action's result observer hides the loading view and toasts. Exit, delete and
 * permission results also reload the list.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.NoShareChildArchivesDataLayout
import com.prirodex.xuetang.databinding.FragmentFamousTeacherBinding
import com.prirodex.xuetang.mainPage.adapter.MySchoolAndOrgAdapter
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseBean
import com.prirodex.xuetang.mainPage.presenter.ChildSchoolOrganisePresenter
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

class SchoolAndOrgFragment : BaseBindingFragment<ChildSchoolOrganisePresenter, FragmentFamousTeacherBinding>() {

    /**
     * Read from the arguments in initData and passed to the adapter. It also decides which
     * permission dialog tvSetAuth opens: the one with a current-school switch when true, the plain
     * permission dialog when false.
     */
    private var isChildMainPagerJump = false
    /**
     * The clicked entry's seeChildDoc, captured before the dialog opens. The seeChildArchivesLD
     * observer uses it to word the toast: 0 means permission was off, so a success reads as turned
     * on; any other value reads as turned off.
     */
    private var seeChildArchivesState = 0
    private var schoolAndOrgAdapter: MySchoolAndOrgAdapter? = null
    /**
     * Set on each ivMore click and read later by the exit and delete result observers. Their
     * toasts therefore name the kind of the most recently clicked entry.
     */
    var exitSchoolOrOrgName: String = "该校"
    var exitRoleName: String = "学校"
    private var childId = ""
    /**
     * Set to 1 or 0 just before a current-school request. The setChildCurrentReadSchoolLD observer
     * reads it, treating 1 as set and any other value as cancel.
     */
    var isOperateType = -1
    /**
     * Id of the last clicked entry, or empty when the bean has none. The current-school observer
     * matches list entries against it.
     */
    private var isOperateId = ""

    companion object {
        @JvmStatic
        fun newInstance(childId: String = "", isChildMainPagerJump: Boolean = false): SchoolAndOrgFragment {
            val fragment = SchoolAndOrgFragment()
            val bundle = Bundle()
            bundle.putString("childId", childId)
            bundle.putBoolean("isChildMainPagerJump", isChildMainPagerJump)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Joined entries first, then not-stationed entries. Only the joined-list observer clears it,
     * so each reload must pass through that observer before the not-stationed one appends.
     */
    private var schoolOrOrgList: MutableList<ChildSchoolOrganiseBean> = ArrayList()

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so changes made on other screens appear without
        // a manual pull.
        loadData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Missing arguments fall back to an empty childId and false.
        childId = arguments?.getString("childId") ?: ""
        isChildMainPagerJump = arguments?.getBoolean("isChildMainPagerJump", false) ?: false
        schoolAndOrgAdapter = MySchoolAndOrgAdapter(isChildMainPagerJump)
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = schoolAndOrgAdapter
        // Refresh is on and load-more is off, because the whole list comes back from one pair of
        // requests.
        requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableLoadMore(false)
        // Observers are registered before listeners and bound to this fragment's lifecycle, so
        // results arriving after destruction are not delivered.
        addDataObserve()
        initListener()
    }

    private fun loadData() {
        mPresenter?.getChildSchoolOrganiseList(childId)
    }

    private fun addDataObserve() {
        mPresenter?.childSchoolOrganiseLD?.observe(this) {
            hideLoading()
            // Clearing first keeps reloads from duplicating rows. For example, two joined entries
            // plus one not-stationed entry give three rows, and still three after a reload rather
            // than six.
            schoolOrOrgList.clear()
            if (!ListUtils.isEmpty(it)) schoolOrOrgList.addAll(it!!)
            // Schools not yet on the platform are appended once the joined list has arrived
            mPresenter?.getChildSchoolNotStationedList(childId)
        }
        mPresenter?.notStationedListLD?.observe(this) {
            hideLoading()
            if (!ListUtils.isEmpty(it)) {
                it?.forEach { its ->
                    its.status = 99
                }
                schoolOrOrgList.addAll(it!!)
            }
            // When both requests together yield nothing, the adapter gets an empty list plus a
            // guidance view explaining how to join a school.
            if (ListUtils.isEmpty(schoolOrOrgList)) {
                schoolAndOrgAdapter?.setNewData(emptyList())
                schoolAndOrgAdapter?.setEmptyView(
                    NoShareChildArchivesDataLayout.getInstance(mContext)
                        .setTitle("您尚未加入学校和单位")
                        .setTips("加入学校、单位后可及时获得官方信息和优质学习资源，加入学校方法为：在发现页顶部搜索学校，点击学校头像进入学校主页，然后点击主页的【加入该学校】"))
            } else {
                schoolAndOrgAdapter?.setNewData(schoolOrOrgList)
            }
            // Only this observer stops the pull indicator, so a refresh spins until both the
            // joined and not-stationed requests have answered.
            requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()
        }
        mPresenter?.exitSchoolOrganiseLD?.observe(this) {
            hideLoading()
            // On success the list is reloaded from the server. On failure only a toast appears and
            // the rows stay as they were.
            if (it) {
                ToastUtils.showShortSuccess(requireContext(), "已退出${exitSchoolOrOrgName}")
                mPresenter?.getChildSchoolOrganiseList(childId)
            } else {
                ToastUtils.showShortFailed(requireContext(), "退出${exitSchoolOrOrgName}失败")
            }
        }
        mPresenter?.deleteSchoolOrOrgLD?.observe(this) {
            hideLoading()
            if (it) {
                ToastUtils.showShortSuccess(requireContext(), "已删除${exitSchoolOrOrgName}")
                mPresenter?.getChildSchoolOrganiseList(childId)
            } else {
                ToastUtils.showShortFailed(requireContext(), "删除${exitSchoolOrOrgName}失败")
            }
        }
        mPresenter?.seeChildArchivesLD?.observe(this) {
            hideLoading()
            if (it) {
                // The wording uses the state captured before the change, so starting from 0 the
                // success message says the permission was turned on.
                ToastUtils.showShortSuccess(requireContext(), if (seeChildArchivesState == 0) "权限开启成功" else "权限关闭成功")
                mPresenter?.getChildSchoolOrganiseList(childId)
            } else {
                ToastUtils.showShortFailed(requireContext(), if (seeChildArchivesState == 0) "权限开启失败" else "权限关闭失败")
            }
        }
        // This result does not reload the list. It edits isCurrentSchool on the held entries
        // directly and does not pass the list to the adapter again. A false result does nothing,
        // not even a toast.
        mPresenter?.setChildCurrentReadSchoolLD?.observe(this) {
            hideLoading()
            if (it) {
                // Setting makes the matching entry the only one flagged 1. Cancelling clears the
                // flag on every entry.
                if (isOperateType == 1) {
                    schoolOrOrgList.forEach { console ->
                        if (console.id == isOperateId) {
                            console.isCurrentSchool = 1
                        } else {
                            console.isCurrentSchool = 0
                        }
                    }
                    ToastUtils.showShortSuccess(mContext, "设置成功")
                } else {
                    schoolOrOrgList.forEach { console ->
                        console.isCurrentSchool = 0
                    }
                    ToastUtils.showShortSuccess(mContext, "已取消")
                }
            }
        }
    }


    private fun initListener() {

        // Reloads only the joined list. The indicator stops once the chained not-stationed request
        // finishes.
        requireView().findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setOnRefreshListener {
            mPresenter?.getChildSchoolOrganiseList(childId)
        }

        schoolAndOrgAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ChildSchoolOrganiseBean
            isOperateId = bean.id ?: ""
            when (view.id) {
                R.id.tvSetAuth -> {
                    seeChildArchivesState = bean.seeChildDoc ?: 0
                    if (isChildMainPagerJump) {
                        val dialog = ScrollCloseDialog()
                        dialog.setTitle("设置", -1)
                        // The second argument tells the dialog whether this entry is already the
                        // current school, so its switch starts in the right position.
                        val fragment = SeeChildArchivesPermissionFragment2(
                            seeChildArchivesState,
                            bean.isCurrentSchool == 1
                        )
                        // type 0: archive permission switch, type 1: current school switch
                        fragment.setSetChildArchive { type, isOn ->
                            when (type) {
                                0 -> {
                                    // Turning the permission off goes through a confirmation
                                    // dialog first, while turning it on is sent at once. The
                                    // request carries 0 or 1 respectively.
                                    if (!isOn) {
                                        PublicDialog(requireContext())
                                            .setTitle("确定要关闭Ta查看孩子档案的权限？")
                                            .setContent("").setButtonLeftName("取消").setButtonRightName("确定")
                                            .isShowClose(true).setRightListener {
                                                showLoading()
                                                mPresenter?.setSeeChildArchivesState(bean.childId ?: "", bean.id ?: "", 0)
                                            }.show()
                                    } else {
                                        showLoading()
                                        mPresenter?.setSeeChildArchivesState(bean.childId ?: "", bean.id ?: "", 1)
                                    }
                                }
                                1 -> {
                                    showLoading()
                                    if (isOn) {
                                        // Recorded before the request so the result observer knows
                                        // whether to mark one entry or clear all of them.
                                        isOperateType = 1
                                        mPresenter?.setChildCurrentReadSchool(bean.childId ?: "", bean.id ?: "", 1)
                                    } else {
                                        isOperateType = 0
                                        mPresenter?.setChildCurrentReadSchool(bean.childId ?: "", bean.id ?: "", 0)
                                    }
                                }
                            }
                        }
                        dialog.setFragmentContent(fragment)
                        dialog.show(childFragmentManager)
                    } else {
                        // Here the callback supplies the new state directly. State 0 asks for
                        // confirmation, and the same value is passed to the presenter unchanged.
                        val dialog = SeeChildArchivesPermissionFragment(seeChildArchivesState)
                            .setPermissionUpdateCallback { state: Int ->
                                if (state == 0) {
                                    val closeDialog = PublicDialog(requireContext())
                                        .setTitle("确定要关闭Ta查看孩子档案的权限？")
                                        .setContent("")
                                        .setButtonLeftName("取消")
                                        .setButtonRightName("确定")
                                        .isShowClose(true)
                                    closeDialog.setRightListener {
                                        showLoading()
                                        mPresenter?.setSeeChildArchivesState(bean.childId ?: "", bean.id ?: "", state)
                                    }.show()
                                } else {
                                    showLoading()
                                    mPresenter?.setSeeChildArchivesState(bean.childId ?: "", bean.id ?: "", state)
                                }
                            }
                        dialog.show(childFragmentManager)
                    }

                }

                R.id.ivMore -> {
                    // Status 99 entries can only be deleted, with type 2. Joined entries are
                    // exited when graduated or status 1, and otherwise deleted with type 1.
                    if (bean.status == 99) {
                        exitSchoolOrOrgName = "该校"
                        val fragment = DelFriendDialogFragment.getInstance("删除本条记录")
                            .setSelectClickListener {
                                val dialog = PublicDialog(requireActivity())
                                    .setTitle("删除记录")
                                    .setContent("确定要删除此条记录？")
                                    .setButtonLeftName("取消")
                                    .setButtonRightName("确定")
                                    .isShowClose(true).setLeftListener { }.setRightListener {
                                        showLoading()
                                        mPresenter?.deleteSchoolOrOrg(bean.id ?: "", bean.childId ?: "", 2)
                                    }
                                dialog.setOnDismissListener { }
                                dialog.show()
                            }
                        fragment.show(childFragmentManager)
                    } else {
                        exitSchoolOrOrgName = "该校"
                        exitRoleName = "学校"
                        // A null roleTypeDefault counts as "21", a school, and unknown codes also
                        // fall back to school. For example, "23" gives "该单位"/"单位", so the menu
                        // reads "退出单位".
                        when (bean.roleTypeDefault ?: "21") {
                            "21" -> {
                                exitSchoolOrOrgName = "该校"
                                exitRoleName = "学校"
                            }
                            "22", "23", "24" -> {
                                exitSchoolOrOrgName = "该单位"
                                exitRoleName = "单位"
                            }
                            "25" -> {
                                exitSchoolOrOrgName = "该社区"
                                exitRoleName = "社区"
                            }
                            else -> {
                                exitSchoolOrOrgName = "该校"
                                exitRoleName = "学校"
                            }
                        }
                        // Either condition offers exit. Any other joined entry only offers
                        // removing the record.
                        if (bean.isGraduate == 1 || bean.status == 1) {
                            val fragment = DelFriendDialogFragment.getInstance("退出${exitRoleName}")
                                .setSelectClickListener {
                                    val dialog = PublicDialog(requireActivity())
                                        .setTitle("确定要退出${exitSchoolOrOrgName}？")
                                        .setContent("退出后将不能及时收到${exitRoleName}的信息")
                                        .setButtonLeftName("取消")
                                        .setButtonRightName("确定")
                                        .isShowClose(true).setLeftListener { }.setRightListener {
                                            showLoading()
                                            // The presenter gets the entry id, the child id and a
                                            // fixed 1. The result arrives in exitSchoolOrganiseLD.
                                            mPresenter?.exitSchoolOrganise(bean.id ?: "", bean.childId ?: "", 1)

                                        }
                                    dialog.setOnDismissListener { }
                                    dialog.show()
                                }
                            fragment.show(childFragmentManager)
                        } else {
                            val fragment = DelFriendDialogFragment.getInstance("删除本条记录")
                                .setSelectClickListener {
                                    val dialog = PublicDialog(requireActivity())
                                        .setTitle("删除记录")
                                        .setContent("确定要删除此条记录？")
                                        .setButtonLeftName("取消")
                                        .setButtonRightName("确定")
                                        .isShowClose(true).setLeftListener { }.setRightListener {
                                            showLoading()
                                            // Same delete call as for status 99 entries, but with
                                            // type 1 for joined entries.
                                            mPresenter?.deleteSchoolOrOrg(bean.id ?: "", bean.childId ?: "", 1)
                                        }
                                    dialog.setOnDismissListener { }
                                    dialog.show()
                                }
                            fragment.show(childFragmentManager)
                        }

                    }

                }

                R.id.flClick -> {
                    // Schools not on the platform have no homepage to open, so a notice with a
                    // single acknowledgement button is shown instead.
                    if (bean.status == 99) {
                        val dialog = PublicDialog(requireContext())
                        dialog
                            .setTitle("该学校暂未入驻平台，去看看其他学校吧")
                            .setContent("")
                            .setButtonLeftName("")
                            .setButtonRightName("知道了")
                            .isShowClose(true).show()
                    } else {
                        // Missing id or role fields are sent as empty strings.
                        Jump2Homepage.toHomepage(
                            requireContext(), bean.id ?: "",
                            bean.roleType ?: "", bean.roleTypeDefault ?: ""
                        )
                    }

                }
            }
        }
    }

    override fun createPresenter(): ChildSchoolOrganisePresenter {
        // The presenter is built with the host activity. The cast throws if the fragment is hosted
        // by anything other than an AppCompatActivity.
        return ChildSchoolOrganisePresenter(requireActivity() as AppCompatActivity)
    }


}
