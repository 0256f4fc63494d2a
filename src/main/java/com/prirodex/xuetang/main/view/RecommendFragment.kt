/*
 * Builds the home recommend tab from many independent sections and keeps them in step with events
 * from other screens. reload() fires one request per section, and each result comes back through a
 * view callback or a LiveData observer that shows, fills or hides its section. Tapping a consult
 * or banner item starts a chain of calls: the assessment flow goes getAssessInfo, then
 * getAssessRecord, then an activity is launched; the buy flow goes from the can-buy status to the
 * goods detail, then to a consult activity. Fields such as evaId and consultRecommendExpert carry
 * state between these steps. EventBus subscribers handle share success, region change, live
 * status, follow status and read count.
 */
package com.prirodex.xuetang.main.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.RecommendChatExpertAdapter
import com.prirodex.xuetang.chat.adapters.RecommendFreeConsultAdapter
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.databinding.FragmentHomeRecommendBinding
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.FamousTeacherAndSchoolActivity
import com.prirodex.xuetang.discover.RecExpertByProblemActivity
import com.prirodex.xuetang.discover.adapter.HomeRecommendMomentAdapter
import com.prirodex.xuetang.discover.bean.EBLiveCourseStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.discover.bean.RecommendMomentMultiEntity
import com.prirodex.xuetang.discover.bean.RecommendSchool
import com.prirodex.xuetang.discover.model.MomentsModel
import com.prirodex.xuetang.discover.prestener.MomentsPresenter
import com.prirodex.xuetang.discover.view.MomentsView
import com.prirodex.xuetang.evaluating.activity.ParentCheckEvaIndexActivity
import com.prirodex.xuetang.evaluating.activity.ParentEvaEquityActivity
import com.prirodex.xuetang.evaluating.bean.ChildEvaEquityState
import com.prirodex.xuetang.evaluating.bean.EvaDetail
import com.prirodex.xuetang.flower.ui.activity.FlowerMarketActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.invite_user.ui.activity.InviteFriendRegisterActivity
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampView
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.ArticleLiveFeatureAdapter
import com.prirodex.xuetang.main.adapter.ArticleTopNewsAdapter
import com.prirodex.xuetang.main.adapter.IconAdapter
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.adapter.LinearLayoutVisibleDivider
import com.prirodex.xuetang.main.adapter.VideoCourseAdapter
import com.prirodex.xuetang.main.bean.ArticleBean
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.ConsultLowestInfo
import com.prirodex.xuetang.main.bean.IconInfo
import com.prirodex.xuetang.main.bean.IconMultiEntity
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.RecommendBannerDataNew
import com.prirodex.xuetang.main.bean.RecommendChatExpertBean
import com.prirodex.xuetang.main.bean.UserRegionEvent
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseMultiEntity
import com.prirodex.xuetang.main.presenter.RecommendPresenter
import com.prirodex.xuetang.main.util.LiveStatusHelper
import com.prirodex.xuetang.mainPage.ui.activity.ConsultOfflineLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPhoneLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.scholarshipCard.activity.MineCardActivity
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.userguide.UserGuideUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.jvm.internal.Ref

class RecommendFragment : BaseFragment<RecommendPresenter, FragmentHomeRecommendBinding>(),
    RecommendView, MomentsView {
    /**
     * Set to true on the first resume, right after reload(), so that the first
     * scrollTopAndRefresh() call only clears it and does not refresh the page a second time.
     */
    var isFirstClick = false
    /**
     * Article beans collected from the article callbacks. Refresh and load-more append to it,
     * while loadFirstArticleSuccess replaces its contents.
     */
    private val articleList = ArrayList<ArticleBean>()
    private var articleContentAdapter: ArticleTopNewsAdapter? = null
    /**
     * Backing list passed to the banner. Each banner load clears and refills it before
     * initBanner() rebuilds the banner.
     */
    private val recommendBannerData = ArrayList<RecommendBannerDataNew>()
    var recommendTeacherList: List<RecommendSchool>? = null
    /**
     * Second presenter, used only for the recommended school list, with this fragment as its
     * MomentsView. Its callbacks therefore arrive in the MomentsView overrides below.
     */
    private var momentPresenter = MomentsPresenter(this)
    /**
     * Assessment id taken from a type-8 banner's jumpValue before getAssessInfo is called. Both
     * assessment observers read it later to launch their activity, so it stays empty until such a
     * banner is tapped.
     */
    private var evaId = ""
    /**
     * Feed adapter that is bound to rvContent. Its load-more hook asks for the next page by
     * passing false, while refreshes pass true. The lambda reads mPresenter only when it fires, so
     * it is safe to build the adapter at field initialisation.
     */
    private var momentAdapter = HomeRecommendMomentAdapter(ArrayList()).apply {
        this.needLoadMoreListener {
            mPresenter.updateRecommendMomentList(false)
        }
    }
    /**
     * Set by the share event and consumed once in onResume, so the flower reward is granted at
     * most once per share event.
     */
    private var isShareSuccess = false
    /**
     * Tells the marquee handling whether the animation has already started. The first non-empty
     * list starts it; later lists only swap the data.
     */
    private var startHorseRaceState = false
    /**
     * Expert whose consult purchase is in progress. The can-buy and goods-detail observers read
     * it; when it is null the can-buy observer stops and the chain goes no further.
     */
    var consultRecommendExpert: RecommendChatExpertBean? = null


    companion object {
        /**
         * Kept in the companion, so it is shared by every instance. onResume reads it when
         * granting the flower for a share.
         */
        var momentId = ""

        /**
         * Returns a new fragment on every call; it holds no cached instance.
         */
        fun getInstance(): RecommendFragment {
            return RecommendFragment()
        }
    }

    /**
     * The layout managers and observers are set up first, and only then is the feed adapter
     * attached to rvContent.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
        momentAdapter.bindToRecyclerView(mBinding.rvContent)
    }

    /**
     * Sets layout managers, decorations and click listeners, and registers every LiveData observer
     * with this fragment as the lifecycle owner, so each observer runs only while the fragment is
     * active.
     */
    private fun initRecyclerView() {
        val layoutManager2 = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mBinding.layoutWeeknews.rvList.layoutManager = layoutManager2

        // The weekly new-course section has no "more" entry, so its arrow and text are hidden for
        // good.
        mBinding.layoutWeeknews.ivArrow.visibility = View.GONE
        mBinding.layoutWeeknews.tvMore.visibility = View.GONE

        val layoutManager3 = LinearLayoutManager(mContext)
        mBinding.layoutTopnews.rvList.layoutManager = layoutManager3
        val divider = LinearLayoutDivider(
            mContext, LinearLayout.VERTICAL,
            1, resources.getColor(R.color.color_e9e9e9)
        )
        mBinding.layoutTopnews.rvList.addItemDecoration(divider)

        val layoutManager = LinearLayoutManager(mContext)
        mBinding.rvContent.layoutManager = layoutManager
        // A change duration of 0 turns off the cross-fade when a single item is updated in place,
        // for example by updateMomentInfo or updateMomentArticleReadNum.
        mBinding.rvContent.itemAnimator?.changeDuration = 0
        // Divider height is 9 dp converted to pixels for this screen.
        val itemDecoration = LinearLayoutVisibleDivider(
            mContext, LinearLayout.VERTICAL,
            UtilDpOrPx.dp2px(mContext, 9f), resources.getColor(R.color.color_eeeeee),
            arrayListOf(9, 10)
        )
        mBinding.rvContent.addItemDecoration(itemDecoration)

        mBinding.flRecommendExpert.setOnClickListener {
            RecExpertByProblemActivity.startAction(requireContext())
        }

        // Pull-to-refresh re-runs every section request. The load-more listener is empty because
        // feed paging goes through momentAdapter's own load-more hook.
        mBinding.srlRefresh.setOnRefreshListener {
            reload()
        }
        mBinding.srlRefresh.setOnLoadMoreListener {}

        mBinding.llMoreData.setOnClickListener {
            LearnOrConsultActivity.startAction(mContext, "TYPE_CONSULT")
        }

        mBinding.rvChatExpert.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.rvFreeConsult.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // Every non-empty emission builds a new adapter, and the click handler gets the same list
        // the adapter shows. A null or empty list hides the whole expert block.
        mPresenter.recommendChatExpertLD.observe(this) {
            if (!it.isNullOrEmpty()) {
                mBinding.llExpertParent.visibility = View.VISIBLE
                val adapter = RecommendChatExpertAdapter(it)
                adapter.setClickBuyBtListener(RecommendExpertClickHandler(this@RecommendFragment, it))

                mBinding.rvChatExpert.adapter = adapter
                mBinding.rvChatExpert.adapter?.notifyDataSetChanged()
            } else {
                mBinding.llExpertParent.visibility = View.GONE
            }
        }
        mPresenter.freeConsultListLD.observe(this) {
            // The section appears only with at least 3 items and shows at most the first 6. For
            // example, 9 items show indices 0 to 5. The handler gets the full list; because the
            // shown list is its prefix, positions match.
            if (!it.isNullOrEmpty() && it.size > 2) {
                val list = if (it.size > 6) it.subList(0, 6) else it
                mBinding.llFreeConsult.visibility = View.VISIBLE
                val adapter = RecommendFreeConsultAdapter(list)
                adapter.setClickFreeBtListener(CharityConsultClickHandler(it,this@RecommendFragment))
                mBinding.rvFreeConsult.adapter = adapter
                mBinding.rvFreeConsult.adapter?.notifyDataSetChanged()
            } else {
                mBinding.llFreeConsult.visibility = View.GONE
            }
        }

        // Last step of the assessment chain. A null record or an unexpired one opens the check
        // index, and isExpired == 1 opens the equity page. Both pages use the evaId stored by the
        // banner tap.
        mPresenter.getAssessRecordLD.observe(this) { evaDetailInfo: ChildEvaEquityState? ->
            if (evaDetailInfo == null) {
                ParentCheckEvaIndexActivity.startAction(requireContext(), evaId)
                return@observe
            }
            if (evaDetailInfo.isExpired == 1) {
                ParentEvaEquityActivity.startAction(requireContext(), evaId, "")
            } else {
                ParentCheckEvaIndexActivity.startAction(requireContext(), evaId)
            }
        }
        // Middle step of the assessment chain. Any status other than "1" shows a notice dialog and
        // stops. Otherwise the record is requested, and its result arrives in the observer above.
        mPresenter?.getAssessInfoLD?.observe(this@RecommendFragment) { evaDetailInfo: EvaDetail? ->
            if (evaDetailInfo == null) return@observe
            if (evaDetailInfo.status != "1") {
                PublicDialog(
                    requireContext()
                )
                    .setTitle("页面走丢了，去看看其它家校共育内容吧~")
                    .setContent("")
                    .setButtonLeftName("")
                    .setButtonRightName("知道了")
                    .isShowClose(true)
                    .show()
                return@observe
            }
            mPresenter?.getAssessRecord()
        }
        // Loading is hidden whatever the result. The flow continues only when the status is
        // exactly true and an expert is selected; the goods id comes from that expert's lowest
        // consult info, or is empty when missing.
        mPresenter?.getCanBuyStatusLD?.observe(this@RecommendFragment) {
            hideLoading()
            if (it != true || consultRecommendExpert == null) return@observe
            mPresenter?.getGoodsDetail(consultRecommendExpert?.consultLowestInfo?.goodsId ?: "")
        }
        // The goodsType picks the launch screen: 1 is picture consult, 2 is phone, and 3 or 4 is
        // offline. Any other type launches nothing. Each launch passes the selected expert's id,
        // nickname, avatar and the goods id.
        mPresenter?.getGoodsDetailLD?.observe(this@RecommendFragment) {
            hideLoading()
            if (it == null) return@observe
            when (it.goodsType) {
                1 -> {
                    ConsultPictureLaunchActivity.startAction(
                        requireContext(),
                        consultRecommendExpert?.userId,
                        consultRecommendExpert?.nickName,
                        consultRecommendExpert?.headImg,
                        it.id
                    )
                }

                2 -> {
                    ConsultPhoneLaunchActivity.startAction(
                        requireContext(),
                        consultRecommendExpert?.userId,
                        consultRecommendExpert?.nickName,
                        consultRecommendExpert?.headImg,
                        it.id
                    )
                }
                3, 4 -> {
                    ConsultOfflineLaunchActivity.startAction(
                        requireContext(),
                        consultRecommendExpert?.userId,
                        consultRecommendExpert?.nickName,
                        consultRecommendExpert?.headImg,
                        it.id
                    )
                }
            }
        }

        // The marquee view is looked up through requireView() on every emission. A non-empty list
        // is turned into one text line per bean of type 1, 2 or 3; other types add nothing.
        mPresenter?.horseRaceLampListLD?.observe(this@RecommendFragment) {
            val hrlv = requireView().findViewById<HorseRaceLampView>(R.id.hrlv)
            when {
                !ListUtils.isEmpty(it) -> {
                    hrlv.visibility = View.VISIBLE
                    val dataList = ArrayList<String>()
                    // For order entries, goodsType 2 reads as phone, 3 or 4 as offline, and
                    // anything else, null included, as picture. Names are cut to 6 characters for
                    // the expert and 5 for the asker, so an 8-character expert name keeps its
                    // first 6.
                    it?.forEach { bean ->
                        when (bean.type) {
                            1 -> {
                                val goodsType = bean.order?.goodsType
                                val consultType = when (goodsType) {
                                    2 -> "电话"
                                    3, 4 -> "线下"
                                    else -> "图文"
                                }
                                var expertName = bean.order?.expertName ?: ""
                                var askerName = bean.order?.askerName ?: ""
                                if (expertName.length > 6) {
                                    expertName = expertName.substring(0, 6)
                                }
                                if (askerName.length > 5) {
                                    askerName = askerName.substring(0, 5)
                                }
                                dataList.add("专家${expertName}为${askerName}进行${consultType}咨询")
                            }

                            2 -> {
                                var expertName = bean.expertOpenInfo?.nickName ?: ""
                                if (expertName.length > 6) {
                                    expertName = expertName.substring(0, 6)
                                }
                                // The first open flag set, checked in the order picture, phone,
                                // offline, picks the wording. When no flag is 1 the text falls
                                // back to the picture wording.
                                if (bean.expertOpenInfo?.isOpen == 1) {
                                    dataList.add("${expertName}老师开通了图文咨询服务")
                                } else if (bean.expertOpenInfo?.isPhoneOpen == 1) {
                                    dataList.add("${expertName}老师开通了电话咨询服务")
                                } else if (bean.expertOpenInfo?.isOfflineOpen == 1) {
                                    dataList.add("${expertName}老师开通了线下咨询服务")
                                } else {
                                    dataList.add("${expertName}老师开通了图文咨询服务")
                                }
                            }

                            // Expert-joined entries trim the nickname to 6 characters in the same
                            // way.
                            3 -> {
                                var expertName = (bean.expertAppInfo?.nickName ?: "")
                                if (expertName.length > 6) {
                                    expertName = expertName.substring(0, 6)
                                }
                                dataList.add("${expertName}入驻1911学堂好老师在线APP")
                            }
                        }
                    }
                    // The animation is started only once per fragment. Later emissions call
                    // setDataList so the running marquee is not restarted.
                    if (!startHorseRaceState) {
                        startHorseRaceState = true
                        hrlv.startAnimation(dataList)
                    } else {
                        hrlv.setDataList(dataList)
                    }
                    // The header and the click handler read the same list.
                    hrlv.setTvClickCallBack(HorseRaceLampClickHandler(it, this@RecommendFragment))
                }

                else -> {
                    // A null or empty list hides the marquee; the animation state stays as it was.
                    hrlv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs once. It marks the first scroll tap to be skipped, loads every section, and shows the
     * page guide only for default roles below 10 or from 15 up. For example, role 12 sees no guide
     * and role 15 does.
     */
    override fun onFragmentFirstResume() {
        isFirstClick = true
        reload()
        val role_type_default = UserInfoUtil.getUserInfo().getRole_type_default()
        if (role_type_default < 10 || role_type_default >= 15)
            UserGuideUtil.showRecommendPageGuide(parentFragmentManager)
    }

    /**
     * Grants the share flower only if a share event arrived while the fragment was away. It also
     * requires that the share came from pager 2, and it uses the shared momentId with 3.
     */
    override fun onResume() {
        super.onResume()
        if (isShareSuccess) {
            isShareSuccess = false
            if (NewMainActivity.shareFromPager == 2) {
                GetFlowerUtil.giveLikeGetFlower(mContext, momentId, 3)
            }
        }
    }

    /**
     * With the default thread mode this runs on the posting thread. It only records the success,
     * and onResume acts on it later.
     */
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isShareSuccess = true
    }

    /**
     * The live lists are refetched every time the tab becomes visible, so their statuses stay
     * current.
     */
    override fun onUserVisible() {
        mPresenter.requestLiveFeatureList()
    }

    /**
     * The first call after the first resume is swallowed because reload() has just run. Later
     * calls scroll the list to the top and start an auto refresh with 200 as its argument.
     */
    fun scrollTopAndRefresh() {
        if (isFirstClick) {
            isFirstClick = false
        } else {
            mBinding.mNSRVView.scrollTopToRefresh()
            mBinding.srlRefresh.autoRefresh(200)
        }
    }

    /**
     * Fires every section request at once, with no ordering between them; each result arrives
     * through its own callback. The moment list is reset to its first page (true), and the school
     * list goes through the second presenter.
     */
    fun reload() {
        mPresenter.getBannerList()
        mPresenter.getRecommendExpertList()
        mPresenter.getFreeConsultList()
        mPresenter.requestWeekCourse()
        mPresenter.requestLiveFeatureList()
        mPresenter.getMarqueeList()

        momentPresenter.updateRecommmendSchoolList()
        mPresenter.updateRecommendMomentList(true)
    }

    /**
     * Installs a fresh banner adapter on every banner load. A link that starts with "http" opens
     * in a web view with the user token appended, using "&" when the link already has a "?" and
     * "?" otherwise. Any other link falls through to the jumpType switch.
     */
    private fun initBanner() {
        mBinding.bgaBanner.setAdapter(BGABanner.Adapter<RoundedImageView, RecommendBannerDataNew> { _, itemView, model, _ ->
            itemView?.cornerRadius = 6F
            GlideUtils.loadImage(activity, model?.newImage, itemView)
            itemView?.setOnClickListener {
                val link = model?.link
                if (!link.isNullOrEmpty() && link.startsWith("http")) {
                    WebViewActivity.startMe(
                        mContext,
                        link + (if (link.contains('?')) "&" else "?") + "token=" + Preferences.getUserTokenKey(),
                        ""
                    )
                } else {
                    when (model?.jumpType) {
                        1 -> {
                            // A missing jumpValue is treated as article id 0.
                            ArticleDetailActivity.startAct(mContext, (model?.jumpValue ?: "0").toLong())
                        }

                        2, 4 -> {
                            JumpCourseDetailUtils.jump2CourseDetail(mContext, model?.jumpValue ?: "")
                        }

                        3 -> {
                            // Live courses open only when the context is an Activity. The callback
                            // hides the loading indicator when the jump finishes.
                            if (mContext != null && mContext is Activity) {
                                Jump2LiveCourseUtil.jumpToLiveCourse(
                                    mContext as Activity,
                                    model?.jumpValue ?: "",
                                    {
                                        hideLoading()
                                    })
                            }
                        }

                        5 -> {
                            MineCardActivity.startAction(requireActivity())
                        }

                        6 -> {
                            FlowerMarketActivity.startAction(requireActivity())
                        }

                        7 -> {
                            FlowerTaskActivity.startAction(requireActivity())
                        }

                        // Only default roles 10 and 11 may join. For them, evaId is stored first
                        // and then the assessment info is requested, which starts the observer
                        // chain above. Other roles see an explanation dialog.
                        8 -> {
                            val role_type_default = UserInfoUtil.getUserInfo().getRole_type_default()
                            if (role_type_default == 10 || role_type_default == 11) {
                                if (mPresenter != null) {
                                    evaId = model?.jumpValue ?: ""
                                    mPresenter?.getAssessInfo(evaId)
                                }
                            } else {
                                PublicDialog(requireContext())
                                    .setTitle("抱歉，该活动只有家长用户才可参加哦")
                                    .setContent("如果您的账号拥有家长角色，可进行如下操作：点击【主页】按钮，然后点击左上角的切换身份，切换到家长身份后再点击活动页面")
                                    .setButtonLeftName("")
                                    .setButtonRightName("知道了")
                                    .isShowClose(true)
                                    .show()
                            }
                        }

                        9 -> {
                            val uin = model?.userInfo
                            // The banner user's default role picks the homepage variant. Roles 11
                            // and 14 use the dialog variant with "0"; 21 maps to "1", 22 and 24 to
                            // "2", 23 to "3" and 25 to "4". Any other role opens nothing.
                            when (uin!!.roleTypeDefault) {
                                11, 14 -> {
                                    UserMainPagerActivity.startActionByDialog(
                                        requireContext(), uin.id ?: "", true, "0",
                                        "${uin.roleTypeDefault}"
                                    )
                                }

                                21 -> {
                                    UserMainPagerActivity.startAction(requireContext(), uin.id ?: "", "1", "${uin.roleTypeDefault}")
                                }

                                22, 24 -> {
                                    UserMainPagerActivity.startAction(requireContext(), uin.id ?: "", "2", "${uin.roleTypeDefault}")
                                }

                                23 -> {
                                    UserMainPagerActivity.startAction(requireContext(), uin.id ?: "", "3", "${uin.roleTypeDefault}")
                                }

                                25 -> {
                                    UserMainPagerActivity.startAction(requireContext(), uin.id ?: "", "4", "${uin.roleTypeDefault}")
                                }
                            }
                        }

                        10 -> {//-- 邀请注册
                            InviteFriendRegisterActivity.startAct(requireActivity())
                        }

                        // Switches the main activity to tab 1, only for role type 1. Type 11 and
                        // unknown jump types fall through the switch and do nothing.
                        12 -> {
                            if (UserInfoUtil.getUserInfo().getRole_type() == 1) {
                                NewMainActivity.StartNewTask(requireActivity(), 1)
                            }
                        }

                        // Tab 2 opens only for role type 1 with default role 10 or 11.
                        13 -> {
                            if (UserInfoUtil.getUserInfo().getRole_type() == 1 && (UserInfoUtil.getUserInfo().getRole_type_default() == 10 || UserInfoUtil.getUserInfo().getRole_type_default() == 11)) {
                                NewMainActivity.StartNewTask(requireActivity(), 2)
                            }
                        }

                        // The opposite case to type 13: tab 2 opens for any default role other
                        // than 10 and 11.
                        14 -> {
                            if (UserInfoUtil.getUserInfo().getRole_type_default() != 10 && UserInfoUtil.getUserInfo().getRole_type_default() != 11) {
                                NewMainActivity.StartNewTask(requireActivity(), 2)
                            }
                        }

                        // Tab 4 opens for every user, with no role check.
                        15 -> {
                            NewMainActivity.StartNewTask(requireActivity(), 4)
                        }

                        // Always opens a web view, whatever the prefix, with the token added. An
                        // empty jumpValue becomes just "?token=" followed by the key.
                        16 -> {
                            val jumpValue = model?.jumpValue ?: ""
                            WebViewActivity.startMe(mContext, jumpValue + (if (jumpValue.contains('?')) "&" else "?") + "token=" + Preferences.getUserTokenKey(), "")
                        }

                    }
                }
            }
        })
        // Hands the refreshed list to the banner together with the banner_img item layout.
        mBinding.bgaBanner.setData(R.layout.banner_img, recommendBannerData, null)
    }

    /** The presenter, for the click handlers beside this class (mPresenter is protected). */
    internal fun recommendPresenter(): RecommendPresenter? = mPresenter

    /**
     * Builds the presenter with this fragment as its view.
     */
    override fun createPresenter(): RecommendPresenter {
        return RecommendPresenter(this)
    }

    /**
     * Appends the data and redraws the article adapter if one exists; before the first article
     * page it only grows the list.
     */
    override fun refreshDataSuccess(data: ArrayList<ArticleBean>) {
        articleList.addAll(data)
        articleContentAdapter?.notifyDataSetChanged()
    }

    /**
     * Handles load-more the same way as a refresh: the data is appended, never replaced.
     */
    override fun loadMoreDataSuccess(data: ArrayList<ArticleBean>) {
        articleList.addAll(data)
        articleContentAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows the banner container, replaces the backing data and rebuilds the banner so that it
     * shows the new items.
     */
    override fun loadBannerDataSuccess(data: ArrayList<RecommendBannerDataNew>) {
        mBinding.recommendBannerParentCl.visibility = View.VISIBLE
        recommendBannerData.clear()
        recommendBannerData.addAll(data)
        initBanner()
    }

    /**
     * Replaces the list with the first batch, then requests the remaining article data. The
     * failure path below makes the same request, so the article data is fetched either way.
     */
    override fun loadFirstArticleSuccess(articleBeans: ArrayList<ArticleBean>) {
        articleList.clear()
        articleList.addAll(articleBeans)
        articleContentAdapter?.notifyDataSetChanged()
        mPresenter.getArticleData()
    }

    /**
     * Even when the first article load fails, the main article data is still requested.
     */
    override fun loadFirstArticleFialed() {
        mPresenter.getArticleData()
    }

    /**
     * A null or empty result keeps the current adapter. Otherwise a new article adapter replaces
     * whatever adapter rvContent held.
     */
    override fun refreshArticleDataSuccess(data: List<ArticleListData>?) {
        if (data == null) return
        if (data.size == 0) return
        val topNewsMultiEntityList = ArticleTopNewsAdapter.getTopNewsMultiEntityList(data, false);
        articleContentAdapter = ArticleTopNewsAdapter(topNewsMultiEntityList)
        mBinding.rvContent.adapter = articleContentAdapter
    }

    /**
     * A null or empty page just ends the load-more state. The first page creates the adapter, and
     * later pages are appended to it.
     */
    override fun loadMoreArticleData(data: List<ArticleListData>?) {
        if (data == null) {
            loadMoreFinished()
            return
        }
        if (data.size == 0) {
            loadMoreFinished()
            return
        }

        val topNewsMultiEntityList = ArticleTopNewsAdapter.getTopNewsMultiEntityList(data, false);

        if (articleContentAdapter == null) {
            articleContentAdapter = ArticleTopNewsAdapter(topNewsMultiEntityList)
            mBinding.rvContent.adapter = articleContentAdapter
        } else {
            articleContentAdapter?.addData(topNewsMultiEntityList)
            articleContentAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Needs a non-empty list, because item 0 fills the large card. The remaining items fill a
     * horizontal row, so 4 items give one card and a row of 3. The layout manager and the 12 dp
     * divider are added only while the row has no adapter, so repeat updates do not stack
     * dividers.
     */
    private fun updateLiveList(layoutLive: LinearLayout, data: List<LiveFeatureContent>, showPrice: Boolean) {
        layoutLive.visibility = View.VISIBLE
        val content = data.get(0)
        layoutLive.findViewById<TextView>(R.id.tv_title).text = content.title
        layoutLive.findViewById<TextView>(R.id.tv_school).text = content.userDTO?.nick_name + " " + (content.teacherName ?: "")
        GlideUtils.loadImage(
            mContext,
            content.coverImage,
            layoutLive.findViewById<RoundedImageView>(R.id.riv_video_icon)
        )
        LiveStatusHelper.updateBigContentType(layoutLive, content, showPrice)
        val rvOtherLive = layoutLive.findViewById<RecyclerView>(R.id.rv_other_live)
        if (data.size > 1) {
            val moreData = data.subList(1, data.size)
            rvOtherLive.visibility = View.VISIBLE
            if (rvOtherLive.adapter == null) {
                rvOtherLive.layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                val itemDecoration = LinearLayoutDivider(
                    mContext, LinearLayout.HORIZONTAL,
                    ScreenUtils.dip2px(mContext, 12F), -1
                )
                rvOtherLive.addItemDecoration(itemDecoration)
            }
            rvOtherLive.adapter = ArticleLiveFeatureAdapter(moreData, showPrice)
        } else {
            rvOtherLive.visibility = View.GONE
        }
    }

    /**
     * Hides loading before the empty check, so the indicator clears even when there are no items.
     * The recommend section shows no price.
     */
    override fun updateRecommendList(data: List<LiveFeatureContent>?) {
        hideLoading()
        if (data.isNullOrEmpty()) return
        updateLiveList(mBinding.layoutRecommend.root as LinearLayout, data, false)
    }

    /**
     * The review section also turns on its "more" controls, which open the video list, and swaps
     * its icon before filling with prices shown.
     */
    override fun updateLiveReviewList(data: List<LiveFeatureContent>?) {
        if (data.isNullOrEmpty()) return
        mBinding.layoutLiveReview.root.findViewById<ImageView>(R.id.iv_more).visibility = View.VISIBLE
        mBinding.layoutLiveReview.root.findViewById<TextView>(R.id.tv_more_live).visibility = View.VISIBLE
        mBinding.layoutLiveReview.root.findViewById<TextView>(R.id.tv_more_live).setOnClickListener {
            VideoListActivity.startAct(mContext, 0, 0, null)

        }
        mBinding.layoutLiveReview.root.findViewById<ImageView>(R.id.iv_icon)
            .setImageResource(R.mipmap.article_live_review)
        updateLiveList(mBinding.layoutLiveReview.root as LinearLayout, data, true)
    }

    /**
     * The first course gets the big item type and the rest normal ones, so 3 courses come out as
     * big, normal, normal. A null or empty list leaves the section untouched.
     */
    override fun updateWeekNewCourseList(data: List<VideoCourse>?) {
        data?.let {
            if (!it.isEmpty() && it.size > 0) {
                val root = mBinding.layoutWeeknews.root
                root.visibility = View.VISIBLE

                val videoCourseMultiEntityList = ArrayList<VideoCourseMultiEntity>()
                it.indices.forEach { index ->
                    val videoCourseMultiEntity = VideoCourseMultiEntity(it[index])
                    if (index == 0) {
                        videoCourseMultiEntity.itemType = VideoCourseAdapter.TYPE_BIG_VIDOE_COURSE
                    } else {
                        videoCourseMultiEntity.itemType = VideoCourseAdapter.TYPE_NORMAL
                    }
                    videoCourseMultiEntityList.add(videoCourseMultiEntity)
                }

                VideoCourseAdapter
                    .getVideoCourseMultiEntityList(it, VideoCourseAdapter.TYPE_NORMAL)
                val videoCourseAdapter =
                    VideoCourseAdapter(videoCourseMultiEntityList)
                mBinding.layoutWeeknews.rvList.adapter = videoCourseAdapter
            }
        }
    }

    /**
     * Shows the top-news block and fills it from the same entity builder, called with true.
     */
    override fun updateTopNewsList(data: List<ArticleListData>?) {
        data?.let {
            if (!it.isEmpty() && it.size > 0) {
                mBinding.layoutTopnews.root.visibility = View.VISIBLE
                val topNewsMultiEntityList = ArticleTopNewsAdapter.getTopNewsMultiEntityList(it, true)
                val articleTopNewsAdapter = ArticleTopNewsAdapter(topNewsMultiEntityList)
                mBinding.layoutTopnews.rvList.adapter = articleTopNewsAdapter
            }
        }
    }

    /**
     * Lays the icons out in a 4-column grid where the first 4 use the title type and the rest the
     * normal type. For example, 6 icons give 4 title cells and 2 normal cells.
     */
    override fun updateTopIcon(data: List<IconInfo>?) {
        data?.let {
            if (!it.isEmpty() && it.size > 0) {
                mBinding.rvIcon.visibility = View.VISIBLE
                val iconMultiEntityList = ArrayList<IconMultiEntity>()
                it.indices.forEach { index ->
                    if (index < 4) {
                        iconMultiEntityList.add(IconMultiEntity(it[index], IconAdapter.TYPE_TITLE))
                    } else {
                        iconMultiEntityList.add(IconMultiEntity(it[index], IconAdapter.TYPE_NORMAL))
                    }
                }

                mBinding.rvIcon.layoutManager = GridLayoutManager(mContext, 4)
                val iconAdapter = IconAdapter(iconMultiEntityList)
                mBinding.rvIcon.adapter = iconAdapter
            }
        }
    }

    override fun loadMoreFinished() {
        mBinding.srlRefresh.finishLoadMore()
    }

    /**
     * Runs on the main thread. A region change reloads the feed from its first page, resets the
     * school page to 1 before refetching schools, and refreshes the experts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAreaChanged(data: UserRegionEvent) {
        mPresenter?.updateRecommendMomentList(true)
        momentPresenter?.schoolPage = 1
        momentPresenter?.updateRecommmendSchoolList()
        mPresenter?.getRecommendExpertList()
    }

    /**
     * Only status events of type 2 refetch the live lists; other types are ignored.
     */
    @Subscribe
    fun refreshLiveStatus(bean: EBLiveCourseStatus) {
        if (bean.type == 2) {
            mPresenter.requestLiveFeatureList()
        }
    }

    override fun updateRecommendTeacherList(data: List<RecommendSchool>?) {
    }

    /**
     * Posted to rvContent so that it runs on the UI thread after the pending layout. It empties
     * the feed and installs a freshly inflated empty view.
     */
    override fun showEmptyView() {
        mBinding.rvContent.post {
            momentAdapter.data.clear()
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view, null)
            momentAdapter.emptyView = emptyView
            momentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Does the same as showEmptyView: the feed is cleared and a new empty view is set.
     */
    override fun showEmptyNewView() {
        mBinding.rvContent.post {
            momentAdapter.data.clear()
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view, null)
            momentAdapter.emptyView = emptyView
            momentAdapter.notifyDataSetChanged()
        }
    }

    override fun updateTotalCount(num: Int) {
    }

    override fun refreshFinished() {
        mBinding.srlRefresh.finishRefresh()
    }


    override fun deleteItemById(id: Long) {
    }

    override fun deleteCommentItemById(momentId: Long, commentId: Long) {

    }

    override fun loadMoreFinished(hasMore: Boolean) {
        mBinding.srlRefresh.finishLoadMore()
    }

    /**
     * Null or empty data shows the empty view. Otherwise each moment is wrapped as a
     * RecommendMomentMultiEntity and replaces the feed's data.
     */
    override fun refreshMomentsList(data: List<MomentInfoRsp>?) {
        if (data.isNullOrEmpty()) {
            showEmptyView()
            return
        }
        val multiItemEntityList = ArrayList<MultiItemEntity?>()
        data?.forEach { t ->
            multiItemEntityList.add(RecommendMomentMultiEntity(t))
        }
        momentAdapter.setNewData(multiItemEntityList)
    }

    /**
     * Does the same as refreshMomentsList, but the swap is posted to the scroll container, which
     * is then told that loading has finished.
     */
    override fun refreshMomentsNewList(data: List<MomentInfoRsp>?) {
        if (data.isNullOrEmpty()) {
            showEmptyView()
            return
        }
        val multiItemEntityList = ArrayList<MultiItemEntity?>()
        data?.forEach { t ->
            multiItemEntityList.add(RecommendMomentMultiEntity(t))
        }
        mBinding.mNSRVView.post {
            momentAdapter.setNewData(multiItemEntityList)
            mBinding.mNSRVView.setLoadMoreDataFinished()
        }

    }

    /**
     * Appends a page wrapped as MomentMultiEntity, not as the recommend wrapper used on refresh.
     * An empty page changes nothing.
     */
    override fun loadMoreMomentsList(data: List<MomentInfoRsp>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        val multiItemEntityList = ArrayList<MomentMultiEntity>()
        data?.forEach { t ->
            multiItemEntityList.add(MomentMultiEntity(t))
        }
        momentAdapter.addData(multiItemEntityList)
    }

    /**
     * The load-more state is closed before the empty check, so an empty page still stops the
     * spinner.
     */
    override fun loadMoreMomentsNewList(data: List<MomentInfoRsp>?) {
        mBinding.srlRefresh.finishLoadMore()

        if (data.isNullOrEmpty()) {
            return
        }
        val multiItemEntityList = ArrayList<MomentMultiEntity>()
        data?.forEach { t ->
            multiItemEntityList.add(MomentMultiEntity(t))
        }
        momentAdapter.addData(multiItemEntityList)
    }

    override fun updateRecommendExpertList(data: List<RecommendSchool>?) {
    }

    /**
     * Fills up to three fixed school slots. Each slot's tag holds its schoolId, or null, so that
     * follow events can find the slot later. For example, 2 schools leave slot 3 with a null tag,
     * and the bind step makes it invisible.
     */
    override fun updateRecommendSchoolList(data: List<RecommendSchool>?) {
        if (data.isNullOrEmpty()) {
            mBinding.layoutRecommendSchoolList.root.visibility = View.GONE
            return
        }
        mBinding.layoutRecommendSchoolList.root.visibility = View.VISIBLE
        val layout_school1: View? = requireView().findViewById(R.id.layout_school1)
        if ((data?.isNotEmpty() == true) && layout_school1 != null) {
            layout_school1.tag = data[0].schoolId
            bindData2SchoolLayout(data[0], layout_school1)
        }
        val layout_school2: View? = requireView().findViewById(R.id.layout_school2)
        if (layout_school2 != null) {
            layout_school2.tag = data?.getOrNull(1)?.schoolId
            bindData2SchoolLayout(data?.getOrNull(1), layout_school2)
        }
        val layout_school3: View? = requireView().findViewById(R.id.layout_school3)
        if (layout_school3 != null) {
            layout_school3.tag = data?.getOrNull(2)?.schoolId
            bindData2SchoolLayout(data?.getOrNull(2), layout_school3)
        }
        mBinding.layoutRecommendSchoolList.tvMore.setOnClickListener {
            FamousTeacherAndSchoolActivity.startAction(
                mContext,
                "SEL_SCHOOL"
            )
        }
    }

    /**
     * Guards against overlapping follow requests. It is set before a request starts and released
     * while the unfollow dialog is open.
     */
    var isOperateCare = false
    /**
     * A null school makes the slot INVISIBLE, so the row keeps its spacing. The fans count is
     * stored in tv_focus's tag so that follow events can adjust it.
     */
    private fun bindData2SchoolLayout(recommendSchool: RecommendSchool?, layout: View) {
        if (recommendSchool == null) {
            layout.visibility = View.INVISIBLE
            return
        }

        layout.visibility = View.VISIBLE
        GlideUtils.loadCircleImg(
            mContext,
            recommendSchool.headImg,
            layout.findViewById(R.id.iv_icon),
            R.mipmap.default_avatar_school
        )
        layout.findViewById<TextView>(R.id.tv_focus).text = "关注数： " + recommendSchool.fansCount
        layout.findViewById<TextView>(R.id.tv_focus).tag = recommendSchool.fansCount
        layout.findViewById<TextView>(R.id.tv_title).text = recommendSchool.schoolName
        layout.findViewById<TextView>(R.id.tv_update).text =
            "更新内容： " + recommendSchool.publishCount
        val organization = layout.findViewById<Button>(R.id.btn_focus)
        layout.setOnClickListener { v ->
            Jump2Homepage.toHomepage(
                v.context, "${recommendSchool.schoolId}", "${recommendSchool.roleType}",
                "${recommendSchool.roleTypeDefault}"
            )
        }

        updateCareStatus(organization, recommendSchool.schoolId, recommendSchool.careStatus)
    }

    /**
     * 更新关注按钮的状态
     */
    private fun updateCareStatus(btn: Button, schoolId: Long, status: Int) {
        // The tag starts as the schoolId and is replaced by the status further down. When the
        // school is the current user, the button is hidden and the tag stays the id.
        btn.tag = schoolId
        if (UserInfoUtil.getUserId().equals(schoolId.toString() + "")) {
            btn.visibility = View.INVISIBLE
            return
        }
        btn.visibility = View.VISIBLE
        // Status 1 or 2 counts as followed; every other value shows the follow button.
        if (status == 1 || status == 2) {
            btn.text = "已关注"
            btn.setBackgroundResource(R.drawable.shape_white_c25)
            btn.setTextColor(resources.getColor(R.color.color_aaaaaa))
        } else {
            btn.text = "关注"
            btn.setBackgroundResource(R.drawable.shape_773085_c25)
            btn.setTextColor(resources.getColor(R.color.white))
        }
        btn.tag = status
        // The click uses the status captured at bind time, so the button stays accurate only when
        // a later event rebinds it through this method.
        btn.setOnClickListener {
            if (!isOperateCare) {
                isOperateCare = true
                changeFollowStatus(btn, schoolId, status)
            }
        }
    }

    /**
     * 改变关注状态：未关注时直接添加关注，已关注时确认后取消关注
     * @param btn
     * @param userId
     * @param careStatus 当前关注状态，1、2 为已关注
     */
    private fun changeFollowStatus(btn: Button, userId: Long, careStatus: Int) {

        // Turns the current status into the action to send: 1 means follow and 0 means unfollow.
        // For example, careStatus 2 gives 0, which leads to the confirm dialog.
        val followStatus = if (careStatus == 1 || careStatus == 2) 0 else 1

        if (followStatus == 1) {
            // Follows at once. The callback gets this fragment, the id and the requested status.
            MomentsModel().addDeleteFollowMe(userId, followStatus, ChangeFollowStatusCallback(this@RecommendFragment, userId, Ref.IntRef().apply { element = followStatus }))
        } else {
            // Releases the guard while the dialog is open, so cancelling leaves the button usable.
            // Confirming takes the guard again before the unfollow request is sent.
            isOperateCare = false
            PublicDialog.getInstance(mContext)
                .setTitle("取消关注")
                .setContent("您将不再关注此用户，确定取消吗？")
                .setButtonLeftName("取消")
                .setButtonRightName("确认")
                .isShowClose(true)
                .setRightListener {
                    isOperateCare = true
                    MomentsModel().addDeleteFollowMe(userId, followStatus, ChangeFollowStatusRetryCallback(this@RecommendFragment, userId, Ref.IntRef().apply { element = followStatus }))
                }
                .init()
                .show()
        }
    }



    /**
     * Delegates to the base loader with 0; hideLoading does the same.
     */
    override fun showLoading() {
        super.showLoading(0)
    }

    override fun hideLoading() {
        super.hideLoading(0)
    }


    /**
     * Runs on the main thread. Type 9 reloads the whole page, and any other type updates the
     * matching feed item. Separately, the school slot whose Long tag equals the event userId is
     * rebound, with a later match winning, and its fans count moves by one. For example, a tag of
     * 10 with status 1 shows 11, and with status 0 shows 9.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFocusStatus(momentStatus: EBMomentStatus) {
        OkLogger.e("收到了：" + Gson().toJson(momentStatus))
        mBinding.rvContent?.post {
            if (momentStatus.type == 9) {
                reload()
            } else {
                val layoutManager = mBinding.rvContent?.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    momentAdapter.updateMomentInfo(momentStatus)
                }
            }
        }
        val layout_school1: View? = requireView().findViewById(R.id.layout_school1)
        if (layout_school1 != null) {
            layout_school1.post {
                val layout_school2 = requireView().findViewById<View>(R.id.layout_school2)
                val layout_school3 = requireView().findViewById<View>(R.id.layout_school3)
                var btn: Button? = null
                var tvCare: TextView? = null
                if ((layout_school1.tag is Long) && layout_school1.tag == momentStatus.userId) {
                    btn = layout_school1.findViewById(R.id.btn_focus)
                }
                if (layout_school2.tag is Long && layout_school2.tag == momentStatus.userId) {
                    btn = layout_school2.findViewById(R.id.btn_focus)
                }
                if (layout_school3.tag is Long && layout_school3.tag == momentStatus.userId) {
                    btn = layout_school3.findViewById(R.id.btn_focus)
                }
                btn?.let {
                    updateCareStatus(it, momentStatus.userId, momentStatus.focusStatus)
                    tvCare = (it.parent as? View)?.findViewById(R.id.tv_focus)
                }

                if (tvCare != null && tvCare!!.tag != null) {
                    // A non-numeric or unparsable tag is counted from 0.
                    val fansCount = tvCare!!.tag.toString().toIntOrNull() ?: 0
                    if (momentStatus.focusStatus == 1 || momentStatus.focusStatus == 2) {//关注
                        tvCare?.text = "关注数： " + (fansCount + 1)
                        tvCare!!.tag = fansCount + 1
                    } else {//取消关注
                        tvCare?.text = "关注数： " + (fansCount - 1)
                        tvCare!!.tag = fansCount - 1
                    }
                }
            }
        }
    }

    /**
     * Read-count updates are posted to the feed and applied only when rvContent has a
     * LinearLayoutManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        mBinding.rvContent?.post {
            val layoutManager = mBinding.rvContent?.layoutManager
            if (layoutManager != null && layoutManager is LinearLayoutManager) {
                momentAdapter.updateMomentArticleReadNum(readNumBean)
            }
        }

    }

    /**
     * Stops the marquee animation once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.hrlv?.cancelAnimation()
    }

}
