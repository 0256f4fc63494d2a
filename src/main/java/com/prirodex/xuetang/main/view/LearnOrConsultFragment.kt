/*
 * Chooses which page fills this fragment's child container from the signed-in user's default role,
 * and keeps the main bottom bar's second tab in step with that choice. For role 14 the auth flags
 * pick between MineConsultFragment and OneToOneConsultFragment; for role 11 a GET of the consult
 * system setting picks between RecExpertByProblemFragment and OneToOneConsultFragment; any other
 * role gets MePublishDataFragment. Every show method replaces the same container and then calls
 * updateTabView, which changes the tab only after setBottomView has supplied the bar. Later
 * switches arrive as LearnOrConsultEvent values through updateFragment, which skips a type that
 * tabType says is already shown.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FragmentChildContainerBinding
import com.prirodex.xuetang.discover.fragment.RecExpertByProblemFragment
import com.prirodex.xuetang.main.bean.ConsultSystemSetBean
import com.prirodex.xuetang.main.bean.LearnOrConsultEvent
import com.prirodex.xuetang.publish.ui.fragment.MePublishDataFragment
import com.prirodex.xuetang.user.ui.activity.MineConsultFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页的数据、咨询Fragment（包含学生数据、普通老师数据、大咖数据）
 */
class LearnOrConsultFragment : BaseFragment<IBasePresenter, FragmentChildContainerBinding>() {

    /**
     * Bottom bar whose tab at index 1 is relabelled; it stays null until setBottomView is called,
     * and while null every updateTabView call does nothing through the safe calls.
     */
    private var mBottomView: MainBottomLayout? = null


    fun setBottomView(mainBottomLayout: MainBottomLayout) {
        mBottomView = mainBottomLayout
    }

    companion object {

        @JvmStatic
        fun newInstance() = LearnOrConsultFragment().apply {
            // Arguments are an empty Bundle; nothing in this class reads them.
            arguments = Bundle()
        }

        /**
         * Tags given to the child fragment in each replace call, one per page.
         */
        const val tagMainLearn = "tagMainLearn"
        const val tagMainConsult = "tagMainConsult"
        const val tagMineConsult = "tagMineConsult"
        const val tagIntelligenceConsult = "tagIntelligenceConsult"
    }

    /**
     * Page type last set by updateFragment (1 data, 2 consult, 3 expert consult, 4 new home); it
     * is 0 until an event arrives because initData never writes it, so the first event always
     * replaces the container even if initData already showed that page.
     */
    private var tabType = 0

    override fun initData(savedInstanceState: Bundle?) {
        val userInfo = UserInfoUtil.getUserInfo()
        // Reads role_type_default here, while onResume checks role_type, a separate field.
        when (userInfo.role_type_default) {
            // 大咖老师
            14 -> {
                val roles = userInfo.user_role
                // Any one of the three auth statuses equal to 1 is enough; a null user_role falls
                // through to the ordinary consult page.
                if (roles != null &&
                    (roles.teacher_auth_status == 1
                            || roles.teacher_school_auth_status == 1 //高校大咖
                            || roles.teach_expert_auth_status == 1) //教育大咖
                ) {
                    showMineConsultFragment()
                } else {
                    showConsultFragment()
                }
            }
            //好老师
            11 -> {
                // The container stays empty behind the loading state until the request below
                // answers; both of its callbacks hide it.
                showLoading(1)
                getConsultSystemSet()
            }
            // 其他角色显示数据页面
            else -> showLearnFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the listener is registered again each time
        // while role_type is 1.
        if (UserInfoUtil.getUserInfo().role_type == 1) {
            mDialogUtil.registerOperationDialogListener(requireActivity(), 10)
        }
    }

    //获取咨询首页类型
    private fun getConsultSystemSet() {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_CONSULT_SYSTEM_SET)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultSystemSetBean::class.java)
            .setOnResponse(object : IResponseView<ConsultSystemSetBean>() {
                override fun onSuccess(data: ConsultSystemSetBean?) {
                    // Loading is hidden before the isAdded check so it is dismissed even when the
                    // fragment was detached while the request was pending.
                    hideLoading(1)
                    // The reply can arrive after the fragment is detached, when
                    // childFragmentManager would throw, so nothing is shown then.
                    if (!this@LearnOrConsultFragment.isAdded) return
                    val userInfo = data?.data
                    if (userInfo != null) {
                        val page = userInfo.expertListPopupRecommend
                        // Only a value of exactly 1 selects the new page; any other value keeps
                        // the old one, as do a null body and a failed request.
                        if (page == 1) {
                            //新的好老师首页
                            showIntelligenceConsultFragment()
                        } else {
                            // 旧的好老师首页
                            showConsultFragment()
                        }
                    } else {
                        //数据为空也显示旧的好老师首页
                        showConsultFragment()
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    hideLoading(1)
                    if (!this@LearnOrConsultFragment.isAdded) return
                    //显示旧的好老师首页
                    showConsultFragment()
                }
            })
            .request()
    }

    private fun updateTabView(showConsultState: Boolean = false) {
        // The consult pages share the icon btn_main_tab_page_consult and differ only in label and
        // red dot: role 11 gets the dot and the label 好老师, while for example role 14 gets 咨询 with
        // the dot hidden.
        if (showConsultState) {
            val iv_consult_recommend = mBottomView?.findViewById<ImageView>(R.id.iv_consult_recommend)
            val userInfo = UserInfoUtil.getUserInfo()
            if (userInfo != null && userInfo.role_type_default == 11) {
                //主页面咨询tab显示消息提示
                iv_consult_recommend?.visibility = View.VISIBLE
                mBottomView?.updateTabView(1, R.drawable.btn_main_tab_page_consult, "好老师")
            } else {
                //主页面咨询tab不显示消息提示
                iv_consult_recommend?.visibility = View.GONE
                mBottomView?.updateTabView(1, R.drawable.btn_main_tab_page_consult, "咨询")
            }
        } else {
            //主页面咨询tab不显示消息提示
            mBottomView?.findViewById<ImageView>(R.id.iv_consult_recommend)?.visibility = View.GONE
            mBottomView?.updateTabView(1, R.drawable.btn_main_tab_data, "数据")
        }

    }

    //数据页面
    private fun showLearnFragment() {
        val manager = childFragmentManager
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.replace(
            R.id.flChildFragmentContainer,
            MePublishDataFragment.getInstance(),
            tagMainLearn
        )
        // commitAllowingStateLoss lets this run from the network callback after state is saved,
        // where commit would throw; the replacement may then be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
        updateTabView(false)
    }

    //老师普通咨询页面
    private fun showConsultFragment() {
        val manager = childFragmentManager
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.replace(
            R.id.flChildFragmentContainer,
            OneToOneConsultFragment.newInstance(false),
            tagMainConsult
        )
        fragmentTransaction.commitAllowingStateLoss()
        updateTabView(true)
    }

    //大咖咨询页面
    private fun showMineConsultFragment() {
        val manager = childFragmentManager
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.replace(
            R.id.flChildFragmentContainer,
            MineConsultFragment.newInstance(false, 0),
            tagMineConsult
        )
        fragmentTransaction.commitAllowingStateLoss()
        updateTabView(true)
    }

    //新的好老师首页
    private fun showIntelligenceConsultFragment() {
        val manager = childFragmentManager
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.replace(
            R.id.flChildFragmentContainer,
            RecExpertByProblemFragment.newInstance(false),
            tagIntelligenceConsult
        )
        fragmentTransaction.commitAllowingStateLoss()
        updateTabView(true)
    }

    /**
     * Initialised when the fragment is constructed, so it exists before onResume first uses it
     * even though it is declared below that method.
     */
    private val mDialogUtil = OperationDialogUtil()

    /**
     * Delivered on the main thread, so the fragment transactions below run there whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFragment(event: LearnOrConsultEvent) {
        when (event.type) {
            //数据页面
            1 -> {
                // Guards against replacing the page already shown, which would swap in a new child
                // fragment instance and lose its state.
                if (tabType != 1) {
                    showLearnFragment()
                    tabType = 1
                }
            }
            //老师普通咨询页面
            2 -> {
                if (tabType != 2) {
                    showConsultFragment()
                    tabType = 2
                }
            }
            //大咖咨询页面
            3 -> {
                if (tabType != 3) {
                    showMineConsultFragment()
                    tabType = 3
                }
            }

            //新的好老师首页
            4 -> {
                if (tabType != 4) {
                    showIntelligenceConsultFragment()
                    tabType = 4
                }
            }
            //其他
            else -> {
            }
        }
    }
}
