/*
 * Hosts one page at a time in flChildFragmentContainer (home, add-child, child list or a child's
 * archive) and keeps tab slot 2 of the bottom bar in step with it. On first resume, a parent user
 * with network asks the presenter for their children. onGetChildListSuccess then opens add-child
 * for an empty list, or otherwise the archive of the last viewed child. Without network the child
 * list opens, and other users get the home page. Later switches come from ChangeFragmentEvent
 * messages, and some of these reload user info and rerun the first-resume choice.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.util.Log

import com.aliyun.svideo.common.utils.NetUtils
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.presenter.ChildListPresenter
import com.prirodex.xuetang.archives.ui.ChildArchivesFragment
import com.prirodex.xuetang.archives.ui.fragment.ChildListFragment
import com.prirodex.xuetang.archives.utils.ChildArchivesUtil
import com.prirodex.xuetang.archives.view.ChildListFragmentView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FragmentChildContainerBinding
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent
import com.prirodex.xuetang.user.ui.fragment.AddChildFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildContainerFragment : BaseFragment<ChildListPresenter, FragmentChildContainerBinding>(),
    ChildListFragmentView {

    companion object {
        /**
         * Tags given to replace for the home and archive pages; add-child and child-list pages are
         * added without a tag.
         */
        const val tagMainPage = "tagMainPage"
        const val tagChildArchivePage = "tagChildArchivePage"

        @JvmStatic
        fun newInstance(): ChildContainerFragment {
            val args = Bundle()
            val fragment = ChildContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until setBottomView is called; every tab update goes through a safe call, so
     * updates made before then are dropped.
     */
    private var mBottomView: MainBottomLayout? = null
    override fun createPresenter(): ChildListPresenter {
        return ChildListPresenter(this)
    }

    /**
     * Kept for the fragment's lifetime and registered again on every resume.
     */
    private val mDialogUtil: OperationDialogUtil = OperationDialogUtil()

    /**
     * 设置底部导航view
     */
    fun setBottomView(mainBottomLayout: MainBottomLayout) {
        mBottomView = mainBottomLayout
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Sets the tab icon and label from the stored role before any page is chosen.
        updateTabView(UserInfoUtil.isParentUser())
    }

    override fun onResume() {
        super.onResume()
        if (UserInfoUtil.isParentUser()) {
            // The number passed depends only on whether the stored user is a parent.
            mDialogUtil.registerOperationDialogListener(requireActivity(), 4)
        } else {
            mDialogUtil.registerOperationDialogListener(requireActivity(), 3)
        }
    }

    override fun onFragmentFirstResume() {
        // The child list asked for before this tab was first shown (mine tab's 添加孩子) stays.
        if (childFragmentManager.findFragmentById(R.id.flChildFragmentContainer) is ChildListFragment) return
        if (UserInfoUtil.isParentUser()) {
            if (!NetUtils.isNetworkConnected(mContext)) {
                showChildListFragment()
            } else {
                val userId = UserInfoUtil.getUserId()
                // The result arrives through onGetChildListSuccess or onGetChildListFail, which
                // choose the page.
                mPresenter.getMyChildList(userId, 2)
            }
        } else {
            showMainPageFragment()
        }
    }

    /**
     * 显示主页fragment
     */
    private fun showMainPageFragment() {
        // The user's default role type decides which home page Jump2Homepage builds.
        val mainType = UserInfoUtil.getUserInfo().getRole_type_default()
        val ft = childFragmentManager.beginTransaction()
        ft.replace(
            R.id.flChildFragmentContainer, Jump2Homepage.getMainPageFragment(mainType, false),
            tagMainPage
        )
        // Allowing state loss lets the switch run even when it comes from an event or network
        // callback after the state was saved; such a switch may then not survive a restore.
        ft.commitAllowingStateLoss()
        updateTabView(false)
    }

    /**
     * Slot 2 shows the child icon and "孩子" for child pages and the third home icon and "主页" for
     * the home page.
     */
    private fun updateTabView(showChildView: Boolean) {
        if (showChildView) {
            mBottomView?.updateTabView(2, R.drawable.btn_main_tab_child, "孩子")
        } else {
            mBottomView?.updateTabView(2, R.drawable.btn_main_tab_main_page_three, "主页")
        }
    }

    private fun showAddChildFragment(isShowBackBtn: Boolean) {
        val ft = childFragmentManager.beginTransaction()
        ft.replace(
            R.id.flChildFragmentContainer,
            AddChildFragment.newInstance(isShowBackBtn, true, false)
        )
        ft.commitAllowingStateLoss()
        updateTabView(true)
    }

    private fun showChildListFragment() {
        val ft = childFragmentManager.beginTransaction()
        ft.replace(
            R.id.flChildFragmentContainer,
            ChildListFragment.newInstance()
        )
        ft.commitAllowingStateLoss()
        updateTabView(true)
    }

    private fun showChildArchiveFragment(list: ArrayList<MineOrFriendChild>) {
        // Only the last viewed child is opened; it is converted to a ChildBean and opened without
        // super-admin rights.
        val childBean: MineOrFriendChild = ChildArchivesUtil.getLastViewChild(list)
        showChildArchiveFragment(ChildArchivesUtil.convertRelativeFriend2ChildBean(childBean))
    }

    private fun showChildArchiveFragment(childBean: ChildBean, isSuperAdmin: Boolean = false) {
        val ft = childFragmentManager.beginTransaction()
        ft.replace(
            R.id.flChildFragmentContainer,
            ChildArchivesFragment.newInstance(childBean, "", true, isSuperAdmin),
            tagChildArchivePage
        )
        ft.commitAllowingStateLoss()
        updateTabView(true)
    }

    /**
     * Delivered on the main thread, where fragment transactions run; event types not listed below
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFragment(event: ChangeFragmentEvent) {
        Log.d("@@@", "updateFragment() called with: event = $event")
        when (event.type) {
            "type_main_page" -> {
                //切换为主页tab
                if (UserInfoUtil.isParentUser(event.roleType)) {
                    //家长跳转我的孩子列表
                    val userId: String = UserInfoUtil.getUserId()
                    mPresenter.getMyChildList(userId, 2)
                } else {
                    //教师跳转主页
                    showMainPageFragment()
                }
            }

            "type_add_child" -> showAddChildFragment(event.showAddChildBackBtn)
            "type_child_archive" ->
                showChildArchiveFragment(event.childBean, event.isSuperAdmin)

            "type_delete_child" -> {
                val userId = UserInfoUtil.getUserId()
                mPresenter.getMyChildList(userId, 2)
            }

            "type_exit_school" -> refreshUserInfo()

            "type_child_list" -> showChildListFragment()

            "type_un_auth_edu_export" -> refreshUserInfo()
        }
    }

    private fun refreshUserInfo() {
        // The callback reruns the first-resume choice, which returns early while a
        // ChildListFragment is shown, so that list then stays.
        UserInfoUtil.refreshGetUserInfo(mContext) { onFragmentFirstResume() }
    }

    override fun onGetChildListSuccess(childList: ArrayList<MineOrFriendChild>?) {
        // Null and empty lists both lead to add-child with no back button.
        if (childList.isNullOrEmpty()) {
            showAddChildFragment(false)
        } else {
            showChildArchiveFragment(childList)
        }
    }

    override fun onGetChildListFail(errorMsg: String) {
        // On failure a toast is shown and the current page stays; if no page is shown yet, the
        // child list opens.
        ToastUtils.showShortFailed(requireContext(), errorMsg)
        if (childFragmentManager.findFragmentById(R.id.flChildFragmentContainer) == null) {
            showChildListFragment()
        }
    }

    override fun delFriendChildSuccess() {

    }
}
