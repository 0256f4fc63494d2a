/*
 * Builds a consult screen with three parts: a three-column grid of category tabs, a paged list of
 * recommended experts with pull-to-refresh and load-more, and a scrolling marquee of recent
 * activity. initData sends the first requests to ConsultThreeTabPresenter. Results come back
 * through the ConsultThreeTabView callbacks, which fill the two adapters and end the refresh
 * layout's refresh or load-more state. The marquee is fed by a LiveData on the presenter that is
 * observed here; each item becomes one sentence, and tapping a sentence opens the matching
 * expert's page. The newInstance arguments decide whether the back button and the top bar are
 * shown.
 */
package com.prirodex.xuetang.main.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FragmentOneToOneConsultBinding
import com.prirodex.xuetang.discover.RecExpertByProblemActivity
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampView
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.OneToOneConsultAdapter
import com.prirodex.xuetang.main.adapter.RecommendExpertTabAdapter
import com.prirodex.xuetang.main.bean.ConsultRecommendExpert
import com.prirodex.xuetang.main.bean.ConsultRecommendExpertBean
import com.prirodex.xuetang.main.bean.ConsultThreeTab
import com.prirodex.xuetang.main.bean.ConsultThreeTabBean
import com.prirodex.xuetang.main.presenter.ConsultThreeTabPresenter
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

class OneToOneConsultFragment : BaseBindingFragment<ConsultThreeTabPresenter,FragmentOneToOneConsultBinding>(), ConsultThreeTabView{

    companion object {

        /**
         * Stores both flags under the same keys that initData reads back. showTopView defaults to
         * true, so callers passing only showBackBtn get the full top bar.
         */
        @JvmStatic
        fun newInstance(showBackBtn: Boolean, showTopView: Boolean = true): OneToOneConsultFragment {
            val fragment = OneToOneConsultFragment()
            val args = Bundle()
            args.putBoolean("showBackBtn", showBackBtn)
            args.putBoolean("showTopView", showTopView)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both adapters stay null until initData creates them. The listeners set in initListener use
     * safe calls on them, so initListener has to run after the adapters are created.
     */
    private var consultAdapter: OneToOneConsultAdapter? = null
    private var tabAdapter: RecommendExpertTabAdapter? = null

    /**
     * Holds the marquee sentences in the order of the emitted items. It is handed whole to the
     * marquee view to animate.
     */
    private val horseRaceLampList: ArrayList<String> = arrayListOf()


    override fun createPresenter(): ConsultThreeTabPresenter {
        return ConsultThreeTabPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If no arguments were set, neither block runs, so the back button and top views keep
        // their layout defaults.
        arguments?.let {
            if (it.getBoolean("showBackBtn")) {
                mBinding.ivBack.visibility = View.VISIBLE
                mBinding.ivBack.setOnClickListener { activity?.onBackPressed() }
            } else {
                mBinding.ivBack.visibility = View.GONE
            }
            if (!it.getBoolean("showTopView")) {
                mBinding.rlTop.visibility = View.GONE
                mBinding.vDivider.visibility = View.GONE
                mBinding.tvSearch.visibility = View.GONE
                mBinding.vDivider1.visibility = View.GONE
            }
        }
        // Picks the title by role_type_default: one text for values 10 and 11, and another text
        // for every other value.
        if (UserInfoUtil.getUserInfo().role_type_default!=11 && UserInfoUtil.getUserInfo().role_type_default!=10){
            requireView().findViewById<TextView>(R.id.tvTitle).text="咨询"
        }else{
            requireView().findViewById<TextView>(R.id.tvTitle).text="好老师"
        }
        val statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext())
        // The cast assumes rlTop sits in a LinearLayout; any other parent type would throw here.
        // The top margin equals the status bar height, so the bar starts below the status bar.
        val layoutParams = mBinding.rlTop.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight

        consultAdapter = OneToOneConsultAdapter()
        mBinding.rvRecommendExpert.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvRecommendExpert.adapter = consultAdapter

        tabAdapter = RecommendExpertTabAdapter()
        // Category tabs are laid out three per row.
        mBinding.rvTab.layoutManager = GridLayoutManager(requireContext(),3)
        mBinding.rvTab.adapter = tabAdapter

        mBinding.srlRefresh.setEnableRefresh(true)
        mBinding.srlRefresh.setEnableLoadMore(true)

        // Called only after both adapters exist, so the click listeners attach to real adapters
        // rather than being skipped by the null-safe calls.
        initListener()

        // Startup fires three independent requests: the tabs, the first expert page, and the
        // marquee data. Their results arrive through the view callbacks and the LiveData observed
        // below.
        mPresenter?.getConsultThreeTab()
        mPresenter?.refreshConsultRecommendExpert("0")
        mPresenter?.getMarqueeList()
        // A null or empty emission hides the marquee. Otherwise each item is turned into a
        // sentence according to its type (1, 2 or 3); any other type adds nothing.
        mPresenter?.horseRaceLampListLD?.observe(this, Observer {
            if (!ListUtils.isEmpty(it)) {
                requireView().findViewById<HorseRaceLampView>(R.id.hrlv).visibility = View.VISIBLE
                it?.forEach { horseRaceLampBean ->
                    when (horseRaceLampBean.type) {
                        // Type 1 describes an order. goodsType 1 maps to text, 2 to phone, 3 or 4
                        // to offline, and any other value keeps the text default. The expert name
                        // is cut to 6 characters and the asker name to 5; for example, an
                        // 8-character expert name keeps only its first 6.
                        1 -> {
                            var serviceType = "图文"
                            when (horseRaceLampBean.order?.goodsType) {
                                1 -> serviceType = "图文"
                                2 -> serviceType = "电话"
                                3, 4 -> serviceType = "线下"
                            }
                            val name = horseRaceLampBean.order?.expertName ?: ""
                            val userName = horseRaceLampBean.order?.askerName ?: ""
                            horseRaceLampList.add(
                                "专家${if (name.length > 6) {
                                    name.substring(0,6)
                                } else {
                                    name
                                }}为${if (userName.length > 5) {
                                    userName.substring(0,5)
                                } else {
                                    userName
                                }}进行${serviceType}咨询")
                        }
                        // Type 2 names the first open service, checked in the order text, phone,
                        // offline, and falls back to text when none is open. For example, isOpen 0
                        // and isPhoneOpen 1 gives phone.
                        2 -> {
                            val name = horseRaceLampBean.expertOpenInfo?.nickName ?: ""
                            val expertOpenInfo = horseRaceLampBean.expertOpenInfo
                            val isTextOpen = expertOpenInfo != null && expertOpenInfo.isOpen == 1
                            val isPhoneOpen = expertOpenInfo != null && expertOpenInfo.isPhoneOpen == 1
                            val isLXOpen = expertOpenInfo != null && expertOpenInfo.isOfflineOpen == 1
                            horseRaceLampList.add(
                                "${if (name.length > 6) {
                                    name.substring(0,6)
                                } else {
                                    name
                                }}老师开通了${if (isTextOpen) "图文" else if (isPhoneOpen) "电话" else if (isLXOpen) "线下" else "图文"}咨询服务")
                        }
                        // Type 3 announces a new expert, with the name cut to 6 characters as
                        // above.
                        3 -> {
                            val name = horseRaceLampBean.expertAppInfo?.nickName ?: ""
                            horseRaceLampList.add(
                                "${if (name.length > 6) {
                                    name.substring(0,6)
                                } else {
                                    name
                                }}入驻1911学堂好老师在线APP")
                        }
                    }
                }

                // 开始跑马灯动画
                requireView().findViewById<HorseRaceLampView>(R.id.hrlv).startAnimation(horseRaceLampList)

                // The callback's index is looked up in the emitted item list. An index outside
                // that list is ignored. An unknown type leaves id empty.
                requireView().findViewById<HorseRaceLampView>(R.id.hrlv).setTvClickCallBack { index ->
                    var id = ""
                    if (index < it!!.size) {
                        val hlm = it[index]
                        when (hlm.type) {
                            1 -> {
                                id = hlm.order?.expertId ?: ""
                            }
                            2 -> {
                                id = hlm.expertOpenInfo?.userId ?: ""
                            }
                            3 -> {
                                id = hlm.expertAppInfo?.userId ?: ""
                            }
                            else -> {}
                        }
                        // Tapping an entry about the signed-in user, when that user is not a
                        // parent user, switches the main activity to tab 2 instead of opening a
                        // profile page.
                        if (UserInfoUtil.getUserId().equals(id) && !UserInfoUtil.isParentUser()) {
                            NewMainActivity.StartAndSwitchTab(requireContext(),2)
                        } else {
                            UserMainPagerActivity.startAction(requireContext(),id,"0","14")
                        }
                    }
                }
            }else{
                requireView().findViewById<HorseRaceLampView>(R.id.hrlv).visibility = View.GONE
            }
        })


    }

    /**
     * Runs on every resume, not once, so dark status-bar text is set again each time the fragment
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    private fun initListener() {

        mBinding.tvSearch.setOnClickListener {
            // mContext is force-unwrapped, so this throws if the fragment has no context when
            // tapped.
            SearchActivity.startAct(mContext!!, "", 0)
        }

        mBinding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Clears the no-more flag and turns load-more back on, because an earlier short or
            // empty page may have switched it off. Only the tabs and the first expert page are
            // reloaded here; the marquee is not.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.srlRefresh.setNoMoreData(false)
                mBinding.srlRefresh.setEnableLoadMore(true)
                mPresenter?.getConsultThreeTab()
                mPresenter?.refreshConsultRecommendExpert("0")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter?.loadMoreConsultRecommendExpert("0")
            }

        })

        mBinding.rlRecommendExpert.setOnClickListener {
            RecExpertByProblemActivity.startAction(requireContext())
        }

        // Opens the expert list for the tapped category, passing its name and id.
        tabAdapter?.setOnItemClickListener { adapter, view, position ->
            val tab = adapter.getItem(position) as ConsultThreeTab
            OneToOneExpertConsultActivity.startAction(requireContext(),tab.name, tab.id)
        }

        mBinding.tvMineConsult.setOnClickListener {
            MineConsultActivity.startAction(requireContext())
        }

        consultAdapter?.setOnItemClickListener { adapter, view, position ->
            if (FastClickUtil.isFastClick())return@setOnItemClickListener
            val itemData = adapter.getItem(position) as ConsultRecommendExpert
            UserMainPagerActivity.startActionConsult(requireContext(),itemData.userId,true,"0","14")
        }

    }

    override fun loadSuccessData(data: ConsultThreeTabBean?) {
        // A null or empty tab list hides the grid entirely.
        if (ListUtils.isEmpty(data?.data)) {
            mBinding.rvTab.visibility = View.GONE
        } else {
            mBinding.rvTab.visibility = View.VISIBLE
            tabAdapter?.setNewData(data?.data)

        }
    }

    override fun loadFailData(errorMsg: String?) {
        ToastUtils.showShortFailed(requireContext(),errorMsg ?: "请求失败")
    }

    /**
     * Replaces the whole expert list with the first page, then ends the refresh spinner.
     */
    override fun refreshSuccessData(data: ConsultRecommendExpertBean?) {
        consultAdapter?.setNewData(data?.data?.content)
        mBinding.srlRefresh.finishRefresh()
    }

    override fun refreshFailData(errorMsg: String?) {
        // Ends the refresh marked as failed, then shows the error, using a default message when
        // errorMsg is null.
        mBinding.srlRefresh.finishRefresh(false)
        ToastUtils.showShortFailed(requireContext(),errorMsg ?: "请求失败")
    }

    override fun loadMoreSuccessData(data: ConsultRecommendExpertBean?) {
        // An empty page means the list is finished. A page with fewer than 10 items is treated as
        // the last one: for example, 7 items are appended and load-more then stops. A full page of
        // 10 only ends this load, so another pull can fetch more.
        if (ListUtils.isEmpty(data?.data?.content)) {
            mBinding.srlRefresh.setNoMoreData(true)
        } else {
            data?.data?.content?.apply {
                consultAdapter?.addData(this)
            }
            if ((data?.data?.content?.size ?: 0) < 10) {
                mBinding.srlRefresh.setNoMoreData(true)
            } else {
                mBinding.srlRefresh.finishLoadMore()
            }
        }
    }

    override fun loadMoreFailData(errorMsg: String?) {
        // Ends the load without setting no-more-data, so the user can pull again to retry.
        mBinding.srlRefresh.finishLoadMore()
        ToastUtils.showShortFailed(requireContext(),errorMsg ?: "请求失败")
    }

    /**
     * Binds one tab's name and image to the given views. A null name shows as an empty string.
     */
    private fun updateTabData(consultThreeTab: ConsultThreeTab, tvName: TextView, ivTab: ImageView) {
        tvName.text = consultThreeTab.name ?: ""
        GlideUtils.loadImage(requireContext(),consultThreeTab.imageUrl,ivTab)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the marquee animation when the fragment is destroyed.
        if (mBinding.hrlv != null) {
            mBinding.hrlv.cancelAnimation()
        }
    }
}
