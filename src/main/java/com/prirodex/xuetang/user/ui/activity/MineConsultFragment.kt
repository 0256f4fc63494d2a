/*
 * A page that lists the user's consultations in a ViewPager with either one tab (sent) or two tabs
 * (received and sent), depending on the user's role. initData reads the arguments and calls
 * getTabDataByUserRole. For role types 21 to 25 that call builds the single tab at once. For other
 * roles it asks the presenter for aggregate user info, and the observer in addObserve builds the
 * tabs from the auth statuses and then calls showTabDataByUserRole. Presenter LiveData and
 * EventBus events toggle the red dots. A cycle-task request shows the ivDoTask icon, which is
 * hidden after 5 seconds or in onPause.
 */
package com.prirodex.xuetang.user.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.ui.activity.ConsultServiceSetActivity
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.cycletask.bean.HasCycleTaskParent
import com.prirodex.xuetang.databinding.FragmentMineConsultBinding
import com.prirodex.xuetang.publish.adapter.MePublishDataPagerAdapter
import com.prirodex.xuetang.user.bean.MineConsultDotRefresh
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult
import com.prirodex.xuetang.user.presenter.MineConsultPresenter
import com.prirodex.xuetang.user.ui.fragment.MineConsultView
import com.prirodex.xuetang.user.ui.fragment.MineReceivedConsultFragment
import com.prirodex.xuetang.user.ui.fragment.MineSendConsultFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

import kotlinx.android.synthetic.main.fragment_mine_consult.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的咨询页面
 */
class MineConsultFragment : BaseBindingFragment<MineConsultPresenter, FragmentMineConsultBinding>(), MineConsultView {
    private var pagerAdapter: MePublishDataPagerAdapter? = null
    /**
     * Passed to the adapter together with fragments, so both lists must hold the same number of
     * entries in the same order; titles is replaced as a whole, while fragments is appended to.
     */
    private var titles: List<String> = mutableListOf()//fragment标题列表
    private var fragments = mutableListOf<Fragment>()//fragment列表
    private var showBackBtn = false // 是否显示返回按钮
    /**
     * Zero selects the received tab and 1 the sent tab in the two-tab layout; updateTabView also
     * overwrites it on each tab switch.
     */
    private var currentPosition = 0 // 第一级页面位置
    /**
     * Forwarded only to the child fragment of the tab that currentPosition selects; the other
     * tab's fragment gets 0.
     */
    private var currentChildPosition = 0 // 第二级页面位置
    /**
     * Set to true 5000 ms after the task icon appears; its observer ignores the value and always
     * hides the icon.
     */
    private val deleteAnimalLD = MutableLiveData<Boolean>()

    /**
     * True when the cycle-task request returns at least one item.
     */
    private val checkCycleTaskLD = MutableLiveData<Boolean>()

    /**
     * Set only by the aggregate-info observer, so onResume and onPause skip the task icon until
     * that data has arrived.
     */
    private var isNeedShowDoTask = false // 是否显示周期任务入口

    companion object {
        @JvmStatic
        fun newInstance(
            showBackBtn: Boolean? = false,
            currentPosition: Int? = 0,
            currentChildPosition: Int? = 0
        ): MineConsultFragment {
            // Null arguments become false or 0, so the bundle always carries all three keys that
            // initData reads.
            val fragment = MineConsultFragment()
            val bundle = Bundle()
            bundle.putBoolean("showBackBtn", showBackBtn ?: false)
            bundle.putInt("currentPosition", currentPosition ?: 0)
            bundle.putInt("currentChildPosition", currentChildPosition ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // The dark status-bar font is applied only when no back button is shown.
        if (!showBackBtn){
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init()
        }

        // The task state is fetched again on each resume, because onPause hides the icon.
        if (isNeedShowDoTask) {
            checkCycleTaskState()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isNeedShowDoTask) {
            // The animation is cleared before hiding the view so that the translation stops with
            // it.
            ivDoTask.clearAnimation()
            ivDoTask.visibility = View.GONE
        }
    }

    override fun createPresenter(): MineConsultPresenter? {
        return MineConsultPresenter(this)
    }

    /**
     * Both list callbacks are left empty; the lists themselves belong to the child fragments.
     */
    override fun refreshFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
    }

    override fun loadMoreFinished(data: List<MineSendOrReceivedConsult>?, errorMsg: String) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without arguments the fields keep their defaults of 0 and false, and neither branch
        // below runs.
        arguments?.let {
            currentPosition = it.getInt("currentPosition")
            currentChildPosition = it.getInt("currentChildPosition")
            showBackBtn=it.getBoolean("showBackBtn")

            if (showBackBtn){
                mBinding.mTopBack.visibility=View.VISIBLE
                mBinding.mTopBack.setOnClickListener {
                    activity?.onBackPressed()
                }
            }else{
                // This moves the top bar background down by the status bar height, so it starts
                // below the status bar.
                val statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext())

                val layoutParams = mBinding.mTopbarBg.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.topMargin=statusBarHeight
                mBinding.mTopBack.visibility=View.GONE
            }
        }

        // For roles 21 to 25 the adapter is set during this call. Otherwise it waits for the
        // aggregate LiveData, whose observer is registered in addObserve.
        getTabDataByUserRole()

        initListener()

        addObserve()
    }

    private fun addObserve() {
        // Any one of the three auth statuses equal to 1 yields two tabs; null data or a null
        // user_role falls through to the single sent tab.
        mPresenter?.userAggregateLD?.observe(this, Observer { data ->
            if (data?.user_role?.teach_expert_auth_status == 1
                    || data?.user_role?.teacher_auth_status == 1
                    || data?.user_role?.teacher_school_auth_status == 1) {
                mBinding.tvServiceSet.visibility = View.VISIBLE
                mBinding.llReceived.visibility = View.VISIBLE
                mBinding.llLaunch.visibility = View.VISIBLE
                titles = mutableListOf("收到的咨询", "发起的咨询")
                // Example: with currentPosition 1 and currentChildPosition 2, the received
                // fragment gets 0 and the sent fragment gets 2.
                fragments.add(MineReceivedConsultFragment.newInstance(if (currentPosition == 0) currentChildPosition else 0))
                fragments.add(MineSendConsultFragment.newInstance(if (currentPosition == 1) currentChildPosition else 0))
                //请求收到的咨询红点状态
                mPresenter?.receivedRedStatus(UserInfoUtil.getUserId())
                //请求发起的咨询红点状态
                mPresenter?.launchRedStatus(UserInfoUtil.getUserId())

                // 请求周期任务状态
                isNeedShowDoTask = true
                checkCycleTaskState()
            } else {
                mBinding.llReceived.visibility = View.GONE
                mBinding.llLaunch.visibility = View.GONE
                mBinding.tvServiceSet.visibility = View.GONE
                titles = mutableListOf("发起的咨询")
                // With only one tab, the child position always goes to the sent fragment, whatever
                // currentPosition holds.
                fragments.add(MineSendConsultFragment.newInstance(currentChildPosition))
                //请求发起的咨询红点状态
                mPresenter?.launchRedStatus(UserInfoUtil.getUserId())

                isNeedShowDoTask = false
            }
            showTabDataByUserRole()
        })

        mPresenter?.receivedRedStatusLD?.observe(this, Observer {
            if (it != null) {
                // A positive `all` count shows the dot and zero or less hides it; a null emission
                // leaves the dot as it was.
                if (it.all > 0) {
                    mBinding.vReceivedDot.visibility = View.VISIBLE
                } else {
                    mBinding.vReceivedDot.visibility = View.GONE
                }
            }
        })

        mPresenter?.launchRedStatusLD?.observe(this, Observer {
            if (it != null) {
                if (it.all > 0) {
                    mBinding.vLaunchDot.visibility = View.VISIBLE
                } else {
                    mBinding.vLaunchDot.visibility = View.GONE
                }
            }
        })

        checkCycleTaskLD.observe(this) {
            if (it) {
                ivDoTask.visibility = View.VISIBLE
                // The hide is scheduled again every time a true value arrives.
                ivDoTask.postDelayed({ deleteAnimalLD.value = true }, 5000)
                AnimationUtils.translateXViewAnimation(ivDoTask, 10f, 100L, 100)
            } else {
                ivDoTask.visibility = View.GONE
            }
        }
        // This observer runs for any emitted value.
        deleteAnimalLD.observe(this) {
            ivDoTask.clearAnimation()
            ivDoTask.visibility = View.GONE
        }
    }

    /**
     * 初始化页面的监听事件
     */
    private fun initListener() {
        mBinding.tvServiceSet.setOnClickListener {
            ConsultServiceSetActivity.startAct(it.context)
        }

        mBinding.llReceived.setOnClickListener {
            updateTabView(0)
            // The tab highlight and the dot request are updated before the page switches.
            mBinding.vp.currentItem = 0
        }
        mBinding.llLaunch.setOnClickListener {
            updateTabView(1)
            mBinding.vp.currentItem = 1
        }

    }

    private fun showTabDataByUserRole() {
        pagerAdapter = MePublishDataPagerAdapter(childFragmentManager, fragments, titles)
        mBinding.vp.adapter = pagerAdapter
        // Setting the limit to the tab count keeps every page alive when switching.
        mBinding.vp.offscreenPageLimit = titles.size
        // Any value other than 1 shows page 0 and leaves the tab styling as it was.
        if (currentPosition == 1) {
            updateTabView(1)
            mBinding.vp.currentItem = 1
        } else {
            mBinding.vp.currentItem = 0
        }
    }

    private fun getTabDataByUserRole() {
        // role_type_default 21 to 25 skips the aggregate request and shows only the sent tab.
        when (UserInfoUtil.getUserInfo().role_type_default) {
            // 这些角色只显示‘发起的咨询’
            21, 22, 23, 24, 25 -> {
                titles = mutableListOf("发起的咨询")
                mBinding.llReceived.visibility = View.GONE
                mBinding.llLaunch.visibility = View.GONE
                mBinding.tvServiceSet.visibility = View.GONE
                fragments.add(MineSendConsultFragment.newInstance(currentChildPosition))
                //请求发起的咨询红点状态
                mPresenter?.launchRedStatus(UserInfoUtil.getUserId())

                showTabDataByUserRole()
            }
            // 其他角色根据认证状态决定显示的Tab
            else -> {
                mPresenter?.getUserAggregateInfo(UserInfoUtil.getUserId())
            }
        }

    }

    /**
     * 更新Tab布局
     */
    private fun updateTabView(tabPosition: Int) {
        // Switching tabs also re-requests that tab's red-dot status, so the dot reflects the
        // server on every selection.
        if (tabPosition == 0) {
            //请求收到的咨询红点状态
            mPresenter?.receivedRedStatus(UserInfoUtil.getUserId())

            mBinding.tvReceived.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_received_select, 0, 0, 0)
            mBinding.tvReceived.setTextColor(Color.parseColor("#ffffff"))
            mBinding.llReceived.setBackgroundResource(R.drawable.shape_773085_c5)

            mBinding.tvLaunch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_launch_unselect, 0, 0, 0)
            mBinding.tvLaunch.setTextColor(Color.parseColor("#666666"))
            mBinding.llLaunch.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)

        } else {
            //请求发起的咨询红点状态
            mPresenter?.launchRedStatus(UserInfoUtil.getUserId())

            mBinding.tvReceived.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_received_unselect, 0, 0, 0)
            mBinding.tvReceived.setTextColor(Color.parseColor("#666666"))
            mBinding.llReceived.setBackgroundResource(R.drawable.shape_773085_c5_alpha_10)


            mBinding.tvLaunch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_mine_consult_launch_select, 0, 0, 0)
            mBinding.tvLaunch.setTextColor(Color.parseColor("#ffffff"))
            mBinding.llLaunch.setBackgroundResource(R.drawable.shape_773085_c5)
        }
        // The selected index is stored so that the rest of the page knows which tab is active.
        currentPosition = tabPosition
    }

    /**
     * 刷新"收到的咨询"和"发起的咨询"小红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTabDotView(dotRefresh: MineConsultDotRefresh) {
        // Type 1 refreshes the received dot, and every other value refreshes the sent dot.
        if (dotRefresh.type == 1) {
            //请求收到的咨询红点状态
            mPresenter?.receivedRedStatus(UserInfoUtil.getUserId())
        } else {
            //请求发起的咨询红点状态
            mPresenter?.launchRedStatus(UserInfoUtil.getUserId())
        }
    }

    ///-----------------任务相关-----------------

    //检查周期任务状态
    private fun checkCycleTaskState() {
        // This GET request sends userId and handles only the success callback, so a failed request
        // leaves the icon state unchanged.
        RequestParams()
                .setUrl(GlobalUrl.IS_HAS_CONSULT_CYCLE_TASK)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(HasCycleTaskParent::class.java)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponse(object : IResponseView<HasCycleTaskParent>() {
                    override fun onSuccess(data: HasCycleTaskParent?) {
                        // A null response or null list counts as zero items and gives false.
                        checkCycleTaskLD.value = (data?.data?.size ?: 0) > 0
                    }

                })
                .request()
    }


}
