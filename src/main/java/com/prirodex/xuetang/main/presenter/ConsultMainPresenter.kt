/*
 * Loads the home consulting screen's data feeds and publishes each result through its own
 * MutableLiveData for the screen to observe. Each public method passes its arguments to a
 * MainConsultModel request along with an anonymous IResponseView, and that callback writes the
 * result, usually null on failure, into the matching LiveData. Paged feeds keep a private page
 * counter: the first-load method resets it to 1, a full page of exactly 10 items advances it, and
 * the matching load-more method requests whatever page the counter holds. First-page and
 * later-page results go to separate LiveData pairs.
 */
package com.prirodex.xuetang.main.presenter

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.prirodex.xuetang.chat.bean.ConsultProductBean
import com.prirodex.xuetang.chat.bean.ConsultProductParent
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.MomentInfoListBean
import com.prirodex.xuetang.discover.bean.MomentInfoListNewBean
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.main.bean.ArticleBean2
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.bean.ArticleParentBean2
import com.prirodex.xuetang.main.bean.ConsultMainBean
import com.prirodex.xuetang.main.bean.ConsultSystemSetBean
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.mainPage.bean.ConsultComment
import com.prirodex.xuetang.mainPage.bean.ConsultCommentBean
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.mainPage.bean.ConsultTypeBean
import com.prirodex.xuetang.mainPage.bean.RandCharityGoods
import com.prirodex.xuetang.mainPage.bean.RandCharityGoodsParent
import com.prirodex.xuetang.mainPage.model.MainConsultModel
import com.prirodex.xuetang.plan.bean.MainPagerCourseRsp
import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.bean.PlanCourseCountRsp
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanCourseRsp
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * des:主页咨询的请求
 */

class ConsultMainPresenter(mContext: AppCompatActivity) :
    BaseKotlinLiveDataPresenter<MainConsultModel>(mContext) {

    /**
     * Next page for the moment feed, shared by both the school and the user branch of the two
     * moment methods; it returns to 1 on a fresh load, a short page or a failure.
     */
    private var mMomentPage = 1//动态
    /**
     * Next article page; only getArticleBeanList sets it back to 1, so a short or failed page
     * leaves it where it was.
     */
    private var mArticlePage = 1
    /**
     * Next live-course page; it is reset only by getLiveCourseList and is not advanced when the
     * result is empty.
     */
    private var mLivePage = 1//直播
    /**
     * Next video-course page; the first load resets it, and a short page during load-more sets it
     * back to 1.
     */
    private var mVideoPage = 1//视频课

    /**
     * Next consult page, always 1 after a refresh; it advances only after a full page of 10.
     */
    private var mConsultPage = 1//主页咨询

    /**
     * The first page and later pages are posted to separate LiveData so observers can tell a
     * refresh from an append.
     */
    val mainConsultLD = MutableLiveData<ConsultMainBean>()//第一次加载主页咨询
    val mainConsultMoreLD = MutableLiveData<ConsultMainBean>()//加载更多主页咨询

    /**
     * Holds data.result from the sync check; it is null when any level of the response is missing
     * or the request fails.
     */
    val checkSyncAuthLD = MutableLiveData<Int>()  //第一次是否同步授权
    val mineSyncGoodThingLD = MutableLiveData<PlanCourseCount>() //好课同步总数

    //第三栏咨询接口
    val consultProductListLD = MutableLiveData<ArrayList<ConsultProductBean>>()
    /**
     * Created on first access; it receives the flat list built by getConsultTypeList, in which
     * group header entries sit between the items.
     */
    val consultTypeListLD by lazy { MutableLiveData<List<ConsultType>>() }
    val consultCommentLD by lazy { MutableLiveData<List<ConsultComment>>() }

    //今日推荐课程 需要
    val mainPagerCourseLD = MutableLiveData<List<PlanCourseDetail>>()
    //精品推荐课程 需要
    val mainPagerBoutiqueRecommendLD = MutableLiveData<List<PlanCourseDetail>>()
    //为您推荐课程数量
    val platformRecommendNumLD = MutableLiveData<PlanCourseCount>()

    //分页加载版块动态
    val momentListLD = MutableLiveData<List<MomentInfoRsp>>()
    /**
     * Receives the pages fetched by updateMomentMoreListByUserId, whichever of its two branches
     * made the request.
     */
    val momentListMoreLD = MutableLiveData<List<MomentInfoRsp>>()


    //知识脉络
    val articleBeanListLD by lazy { MutableLiveData<ArrayList<ArticleBean2>>() } //第一次获取数据的
    /**
     * Receives pages after the first from getArticleMoreList; a failure posts null here.
     */
    val articleMoreListLD by lazy { MutableLiveData<ArrayList<ArticleBean2>>() } //加载更多

    //直播带货
    val myLiveCourseLD by lazy { MutableLiveData<ArrayList<LiveFeatureContent>>() }//第一次获取数据
    /**
     * Receives later live-course pages; an empty or missing page posts null instead of an empty
     * list.
     */
    val myLiveCourseMoreLD by lazy { MutableLiveData<ArrayList<LiveFeatureContent>>() }//更多

    //课程分享
    val homeVideoCourseListLD by lazy { MutableLiveData<ArrayList<HomeVideoCourseBean>>() }//第一次获取数据
    /**
     * Receives later video-course pages requested with the current mVideoPage.
     */
    val homeVideoCourseListMoreLD by lazy { MutableLiveData<ArrayList<HomeVideoCourseBean>>() }//加载更多

    //获取自己是否有权限购买商品
    val getCanBuyStatusLD by lazy { MutableLiveData<Boolean>() }

    //系统设置的功能开关-配置
    val consultSystemSetLD by lazy { MutableLiveData<ConsultSystemSetBean>() }

    //获取学者慈善弹窗设置
    val expertCharityPopupStatusLD = MutableLiveData<Int>()

    //获取随机慈善商品
    val randCharityGoodLD = MutableLiveData<RandCharityGoods>()

    /**
     * Page number of the last scholar-course page requested; getHomeScholarCourseMore
     * pre-increments it and takes the step back when a page comes back empty or fails.
     */
    private var nextPager = 1

    //学者课程列表
    val homeScholarCourseListLD by lazy { MutableLiveData<ArrayList<HomeVideoCourseBean>>() }//第一次获取数据
    /**
     * Receives the scholar-course pages fetched by getHomeScholarCourseMore.
     */
    val homeScholarCourseListMoreLD by lazy { MutableLiveData<ArrayList<HomeVideoCourseBean>>() }//加载更多

    /**
     * Set to true only when the delete response carries code 0.
     */
    val deleteVideoCourseLD by lazy { MutableLiveData<Boolean>() }

    //model的构建
    override fun getModel(): MainConsultModel {
        // Each call builds a new model, so callers that use getModel() rather than mModel send
        // their request through a fresh instance.
        return MainConsultModel()
    }

    /**
     * 首页页面 主页咨询的请求
     */
    fun loadMainConsult(userId: String) {
        // Returns before any request when isContextRun() is false, which leaves both the page
        // counter and the LiveData unchanged.
        if (!isContextRun()) return
        // The page is reset before the request so that a refresh always fetches page 1, whatever
        // earlier load-more calls left behind.
        mConsultPage = 1
        (mModel as MainConsultModel).getMainConsult(
            userId, mConsultPage,
            object : IResponseView<ConsultMainBean>() {
                // The page is posted first; the counter is adjusted only after observers have the
                // data.
                override fun onSuccess(consultThreeTabBean: ConsultMainBean?) {
                    //先发射出刷新的第一页数据
                    mainConsultLD.value = consultThreeTabBean

                    // Exactly 10 items counts as a full page, so more may exist. For example, 10
                    // items on page 1 move the counter to 2, while 7 items, or a null body that
                    // counts as 0, put it back to 1.
                    val isLoadMoreSuccess =
                        (consultThreeTabBean?.data?.content?.size ?: 0) == 10
                    if (isLoadMoreSuccess) mConsultPage++
                    else mConsultPage = 1
                }

                // Posts null so observers can end their refresh state; the counter goes back to 1
                // so the next load starts over.
                override fun onFailure(code: Int, errorMsg: String?) {
                    mainConsultLD.value = null
                    mConsultPage = 1
                }
            }
        )
    }

    //首页页面 主页咨询的请求-加载更多的数据
    fun loadMoreMainConsult(userId: String) {
        // Requests the page left by the last full response. If that response was short, the
        // counter is already 1, so this call fetches page 1 again.
        if (!isContextRun()) return
        (mModel as MainConsultModel).getMainConsult(
            userId, mConsultPage,
            object : IResponseView<ConsultMainBean>() {
                override fun onSuccess(consultThreeTabBean: ConsultMainBean?) {
                    //发射数据
                    mainConsultMoreLD.value = consultThreeTabBean

                    // Uses the same 10-item rule as the first load, so each full page moves the
                    // counter forward by one.
                    val isLoadMoreSuccess = (consultThreeTabBean?.data?.content?.size ?: 0) == 10
                    if (isLoadMoreSuccess) mConsultPage++
                    else mConsultPage = 1
                }

                // A failed load-more posts null to the "more" LiveData only and sends paging back
                // to page 1.
                override fun onFailure(code: Int, errorMsg: String?) {
                    mainConsultMoreLD.value = null
                    mConsultPage = 1
                }
            })
    }

    /**
     * Sends the three strings to the model unchanged; the caller reads the result from
     * checkSyncAuthLD.
     */
    fun checkSyncAuth(userId: String, identity: String, isAuth: String) {
        (mModel as MainConsultModel)
            .checkSyncAuth(userId, identity, isAuth,
                object : IResponseView<CheckSyncAuthParent>() {
                    override fun onSuccess(data: CheckSyncAuthParent?) {
                        // Posts the nested result value, or null if data or data.data is missing.
                        checkSyncAuthLD.value = data?.data?.result
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        checkSyncAuthLD.value = null
                    }
                })
    }

    //同步好课网 同步总数
    fun mineSyncGoodThing(
        userId: String,
        identity: String
    ) {
        (mModel as MainConsultModel)
            .mineSyncGoodThing(userId, identity,
                object : IResponseView<PlanCourseCountRsp>() {
                    override fun onSuccess(data: PlanCourseCountRsp?) {
                        // Posts the count object inside the response, or null when the body is
                        // missing.
                        mineSyncGoodThingLD.value = data?.data
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        mineSyncGoodThingLD.value = null
                    }
                })
    }

    /**
     * 第三栏：获取当前行业下的商品信息
     */
    fun getConsultProductList(consultType: Int) {
        (mModel as MainConsultModel)
            .getConsultProductList(consultType,
                object : IResponseView<ConsultProductParent>() {
                    override fun onSuccess(data: ConsultProductParent?) {
                        // Posts the product list from the response body, or null when there is
                        // none.
                        consultProductListLD.value = data?.data
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        consultProductListLD.value = null
                    }
                })
    }

    /**
     * 第三栏：获取当前用户的行业类型信息
     */
    fun getConsultTypeList(userId: String) {
        (mModel as MainConsultModel)
            .getConsultTypeList(userId,
                object : IResponseView<ConsultTypeBean>() {
                    override fun onSuccess(data: ConsultTypeBean?) {
                        // A null body posts null, while three empty groups post an empty list;
                        // observers see these as two different states.
                        if (null != data) {
                            //包装三种类型
                            val contentList = ArrayList<ConsultType>()
                            //图文
                            if (!ListUtils.isEmpty(data.textImageList)) {
                                // For each non-empty group, a ConsultType built as (0, n) goes in
                                // first as a header, with n = 1, 2, 3 in group order. For example,
                                // 2 text-image items, no phone items and 1 offline item give
                                // [header(0,1), t1, t2, header(0,3), o1], five entries in all.
                                contentList.add(ConsultType(0, 1))
                                // Sets layoutType to 1 on each item in the response's own list
                                // before copying the items, which marks them apart from the header
                                // entries.
                                data.textImageList?.let { list ->
                                    list.forEach { item -> item.layoutType = 1 }
                                    contentList.addAll(list)
                                }
                            }
                            //语音拨打
                            if (!ListUtils.isEmpty(data.phoneList)) {
                                // Phone items go after the text-image block, behind their own
                                // header built as (0, 2).
                                contentList.add(ConsultType(0, 2))
                                data.phoneList?.let { list ->
                                    list.forEach { item -> item.layoutType = 1 }
                                    contentList.addAll(list)
                                }
                            }
                            //线下会议
                            if (!ListUtils.isEmpty(data.offlineList)) {
                                // Offline items come last, behind a header built as (0, 3).
                                contentList.add(ConsultType(0, 3))
                                data.offlineList?.let { list ->
                                    list.forEach { item -> item.layoutType = 1 }
                                    contentList.addAll(list)
                                }
                            }
                            consultTypeListLD.value = contentList
                        } else {
                            consultTypeListLD.value = null
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        consultTypeListLD.value = null
                    }
                })
    }

    /**
     * 第三栏：获取当前行业下的评价信息
     */
    fun getConsultCommentList(userId: String) {
        (mModel as MainConsultModel)
            .getConsultCommentList(userId,
                object : IResponseView<ConsultCommentBean>() {
                    override fun onSuccess(data: ConsultCommentBean?) {
                        // A missing or empty content list posts null rather than an empty list.
                        if (data?.content?.isNotEmpty() == true) {
                            consultCommentLD.value = data.content
                        } else consultCommentLD.value = null
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        consultCommentLD.value = null
                    }
                })
    }

    /**
     * 获取用户最新发布的课程,展示在今日推荐版块
     */
    fun getUserNewIssueCourse(userId: String) {
        // An empty userId returns without a request and without posting, so observers keep their
        // previous value.
        if (userId.isEmpty()) return
        ((mModel) as MainConsultModel).getUserNewIssueCourse(userId,
            object : IResponseView<MainPagerCourseRsp>() {
                override fun onSuccess(data: MainPagerCourseRsp?) {
                    mainPagerCourseLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mainPagerCourseLD.value = null
                }
            })
    }

    /**
     * 获取 平台精品推荐 的课程
     */
    fun getBoutiqueRecommendContent() {
        ((mModel) as MainConsultModel).getBoutiqueRecommendContent("26",
            object : IResponseView<PlanCourseRsp>() {
                override fun onSuccess(data: PlanCourseRsp?) {
                    // Posts the content list nested two levels down; a missing level gives null.
                    mainPagerBoutiqueRecommendLD.value = data?.data?.content
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mainPagerBoutiqueRecommendLD.value = null
                }
            })
    }

    /**
     * 获取 平台为您推荐 的课程数量
     */
    fun getPlatformRecommendNum(userId: String, roleType: String) {
        (mModel as MainConsultModel).getPlatformRecommendNum(userId,
            object : IResponseView<PlanCourseCountRsp>() {
                // roleType is passed after the callback, which is the argument order this model
                // method takes.
                override fun onSuccess(data: PlanCourseCountRsp?) {
                    platformRecommendNumLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    platformRecommendNumLD.value = null
                }
            }, roleType)
    }

    /**
     * 加载新的动态
     */
    fun updateMomentListByUserId(userId: String?, isUserCreateSchool: Boolean = false) {
        // A fresh moment load always starts from page 1, whichever branch runs.
        mMomentPage = 1
        // Selects the endpoint. The school branch converts userId to Long, using 0L when it is
        // null; a non-numeric string throws NumberFormatException from toLong before any request
        // is sent.
        if (isUserCreateSchool) {
            //如果创建了学堂，就以学行为维度
            (mModel as MainConsultModel).getMomentListByDefaultSchoolId(
                userId?.toLong() ?: 0L, mMomentPage,
                object : IResponseView<MomentInfoListBean>() {
                    override fun onSuccess(result: MomentInfoListBean?) {
                        // The school response wraps the list in a page object, so content is what
                        // gets posted.
                        momentListLD.value = result?.data?.content

                        // Uses the same 10-item rule as the other feeds: a full page advances
                        // mMomentPage, and anything else resets it to 1.
                        val hasMore = (result?.data?.size ?: 0) == 10
                        if (hasMore) mMomentPage++
                        else mMomentPage = 1
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        momentListLD.value = null
                        mMomentPage = 1
                    }
                })
        } else {
            //这是顾问时以用户维度是否有更多
            (mModel as MainConsultModel).getMomentListByUserId(userId, mMomentPage,
                object : IResponseView<MomentInfoListNewBean>() {
                    override fun onSuccess(result: MomentInfoListNewBean?) {
                        // In the user branch the response data is the list itself and is posted
                        // directly.
                        momentListLD.value = result?.data

                        val hasMore = (result?.data?.size ?: 0) == 10
                        if (hasMore) mMomentPage++
                        else mMomentPage = 1
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        momentListLD.value = null
                        mMomentPage = 1
                    }
                })
        }
    }

    /**
     * 加载更多的版块动态
     */
    fun updateMomentMoreListByUserId(userId: String?, isUserCreateSchool: Boolean = false) {
        // Does not reset mMomentPage, so the request continues from the page that the last full
        // response left.
        if (isUserCreateSchool) {
            //如果创建了学堂，就以学行为维度
            (mModel as MainConsultModel).getMomentListByDefaultSchoolId(
                userId?.toLong() ?: 0L, mMomentPage,
                object : IResponseView<MomentInfoListBean>() {
                    override fun onSuccess(result: MomentInfoListBean?) {
                        // Later school-feed pages go to momentListMoreLD, so momentListLD keeps
                        // its first page.
                        momentListMoreLD.value = result?.data?.content

                        val hasMore = (result?.data?.size ?: 0) == 10
                        if (hasMore) mMomentPage++
                        else mMomentPage = 1
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        momentListMoreLD.value = null
                        mMomentPage = 1
                    }
                })
        } else {
            //这是顾问时以用户维度是否有更多
            (mModel as MainConsultModel).getMomentListByUserId(userId, mMomentPage,
                object : IResponseView<MomentInfoListNewBean>() {
                    override fun onSuccess(result: MomentInfoListNewBean?) {
                        // The user-branch "more" result is posted as is, with no check for an
                        // empty list.
                        momentListMoreLD.value = result?.data

                        val hasMore = (result?.data?.size ?: 0) == 10
                        if (hasMore) mMomentPage++
                        else mMomentPage = 1
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        momentListMoreLD.value = null
                        mMomentPage = 1
                    }
                })
        }
    }
    /**------------------------------------知识脉络--------------------------------------------------*/

    fun getArticleBeanList(userId: String) {
        // Resets to page 1. A short first page leaves the counter at 1, so a later load-more asks
        // for page 1 again.
        mArticlePage = 1
        ((mModel) as MainConsultModel).getArticleList(
            mArticlePage,
            userId,
            object : IResponseView<ArticleParentBean2>() {
                override fun onSuccess(data: ArticleParentBean2?) {
                    articleBeanListLD.value = data?.data

                    // A full page advances mArticlePage; a short page leaves it unchanged, with no
                    // reset to 1.
                    val hasMore =
                        (data?.data?.size ?: 0) == 10
                    if (hasMore) mArticlePage++
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    articleBeanListLD.value = null
                }
            }
        )
    }

    /**
     * Requests the current mArticlePage, which the first load or an earlier full "more" page has
     * moved forward.
     */
    fun getArticleMoreList(userId: String) {
        ((mModel) as MainConsultModel).getArticleList(mArticlePage, userId,
            object : IResponseView<ArticleParentBean2>() {
                override fun onSuccess(data: ArticleParentBean2?) {
                    // Later article pages go to articleMoreListLD and never overwrite the
                    // first-page list.
                    articleMoreListLD.value = data?.data

                    val hasMore =
                        (data?.data?.size ?: 0) == 10
                    if (hasMore) mArticlePage++
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    articleMoreListLD.value = null
                }
            })
    }
    /**---------------------------------------直播带货--------------------------------------------------*/

    fun getLiveCourseList(userId: String) {
        // Resets to the first live page before the request.
        mLivePage = 1
        ((mModel) as MainConsultModel).getMyLiveCourseList(
            mLivePage,
            userId,
            object : IResponseView<ArticleLiveFeatureBean>() {
                override fun onSuccess(data: ArticleLiveFeatureBean?) {
                    // A null or empty content list posts null and returns early, which skips the
                    // page check so mLivePage stays where it was.
                    if (data?.data?.content.isNullOrEmpty()) {
                        myLiveCourseLD.value = null
                        return
                    }
                    // The check above returned on null or empty content, so content here is a
                    // non-empty list.
                    myLiveCourseLD.value = data?.data?.content!!

                    val hasMore = (data?.data?.content?.size ?: 0) == 10
                    if (hasMore) mLivePage++
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    myLiveCourseLD.value = null
                }
            })
    }

    /**
     * Requests the current mLivePage. A run of short or empty pages never advances the counter, so
     * repeated calls ask for the same page.
     */
    fun getLiveCourseMoreList(userId: String) {
        ((mModel) as MainConsultModel).getMyLiveCourseList(
            mLivePage,
            userId,
            object : IResponseView<ArticleLiveFeatureBean>() {
                override fun onSuccess(data: ArticleLiveFeatureBean?) {
                    // An empty later page posts null instead of an empty list, which observers can
                    // take as the end of the feed.
                    if (data?.data?.content.isNullOrEmpty()) {
                        myLiveCourseMoreLD.value = null
                        return
                    }
                    myLiveCourseMoreLD.value = data?.data?.content!!

                    val hasMore = (data?.data?.content?.size ?: 0) == 10
                    if (hasMore) mLivePage++
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    myLiveCourseMoreLD.value = null
                }
            })
    }

    /**
     * Resets the page and calls getModel(), which builds a new MainConsultModel for this request.
     */
    fun getHomeVideoCourseData(userId: String) {
        mVideoPage = 1
        // The request goes through getModel(), so this load uses a new model instance rather than
        // the shared mModel.
        getModel().getHomeVideoCourseList(
            mVideoPage,
            userId,
            object : IResponseView<HomeVideoCourseParent1Bean>() {
                override fun onSuccess(bean: HomeVideoCourseParent1Bean?) {
                    homeVideoCourseListLD.value = bean?.data?.content

                    // A full first page moves mVideoPage to 2; a shorter one leaves it at 1.
                    val hasMore =
                        (bean?.data?.content?.size ?: 0) == 10
                    if (hasMore) mVideoPage++
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    homeVideoCourseListLD.value = null
                }
            })
    }

    /**
     * Continues from mVideoPage, which getHomeVideoCourseData left at 1 or 2.
     */
    fun getHomeVideoCourseMore(userId: String) {
        (mModel as MainConsultModel).getHomeVideoCourseList(mVideoPage, userId,
            object : IResponseView<HomeVideoCourseParent1Bean>() {
                override fun onSuccess(bean: HomeVideoCourseParent1Bean?) {
                    homeVideoCourseListMoreLD.value = bean?.data?.content

                    // Unlike the first load, a short page here puts the counter back to 1; a
                    // failure leaves it unchanged.
                    val hasMore =
                        (bean?.data?.content?.size ?: 0) == 10
                    if (hasMore) mVideoPage++
                    else mVideoPage = 1
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    homeVideoCourseListMoreLD.value = null
                }
            })
    }

    /**
     * 删除评论
     */
    fun deleteMomentCommentById(momentId: Long, commentId: Long) {
        (mModel as MainConsultModel).deleteMomentComment(
            commentId,
            object : IResponseView<ResultData>() {
                // A failure shows a warning only when the message is non-empty. A success posts
                // nothing, so no LiveData reports the delete.
                override fun onFailure(code: Int, errorMsg: String?) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        WarningUtil.showWarning(mContext, errorMsg!!)
                    }
                }

                override fun onSuccess(data: ResultData?) {
                }
            })
    }

    /**
     * 请求自己是否有购买商品的权限
     */
    fun getCanBuyStatus(goodId: String) {
        (mModel as MainConsultModel).getCanBuyStatus(
            goodId,
            object : IResponseView<ResultData>() {
                // Any successful response counts as permission, whatever its contents.
                override fun onSuccess(data: ResultData?) {
                    getCanBuyStatusLD.value = true
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // When the context is no longer running, no toast is shown and no false is
                    // posted.
                    if (!isContextRun()) return
                    // Shows the server message, or the fixed fallback text when that message is
                    // null.
                    ToastUtils.showShortFailed(
                        mContext,
                        errorMsg ?: "请求失败"
                    )
                    getCanBuyStatusLD.value = false
                }
            }
        )
    }

    /**
     * 系统设置的功能开关-配置查询
     */
    fun getConsultSystemSet() {
        (mModel as MainConsultModel)
            .getConsultSystemSet(object : IResponseView<ConsultSystemSetBean>() {
                // The body is posted as is, so a null body also reaches observers as null.
                override fun onSuccess(data: ConsultSystemSetBean?) {
                    consultSystemSetLD.value = data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // If the context has stopped, the failure is dropped silently and the last
                    // value stays in place.
                    if (!isContextRun()) return
                    consultSystemSetLD.value = null
                }
            })
    }

    /**
     * 获取学者慈善弹窗设置
     */
    fun getExpertCharityPopupStatus(expertId: String) {
        (mModel as MainConsultModel).getExpertCharityPopupStatus(expertId,
            object : IResponseView<Int>() {
                override fun onSuccess(data: Int?) {
                    // Posts the integer from the response as is, which may be null.
                    expertCharityPopupStatusLD.value = data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // A failure posts 0 rather than null, so observers always get a number in this
                    // case.
                    expertCharityPopupStatusLD.value = 0
                }
            })
    }

    /**
     * 获取随机的一个慈善商品
     */
    fun getOneRandCharityGoods(expertId: String) {
        (mModel as MainConsultModel).getOneRandCharityGoods(expertId,
            object : IResponseView<RandCharityGoodsParent>() {
                override fun onSuccess(data: RandCharityGoodsParent?) {
                    // A missing or empty list returns without posting, and a failure does nothing,
                    // so observers keep the last goods value. Only the first element is used.
                    if (data?.data?.isNotEmpty() != true) return
                    randCharityGoodLD.value = data?.data?.get(0)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                }
            })
    }

    /**
     * 根据行业类型生成对应的商品数据
     */
    fun getConsultProductByConsultType(consultType: ConsultType): ConsultProductBean {
        // Builds a ConsultProductBean by serializing the ConsultType to JSON and reading it back,
        // so fields whose JSON names match are copied and the rest take Gson's defaults.
        var gson = Gson()
        var json = gson.toJson(consultType)
        var consultProductBean = gson.fromJson(json, ConsultProductBean::class.java)
        // The start-date check below runs only when isCharity is 0 and charityStartTime is set;
        // otherwise isCharity stays as copied.
        var isLimit = consultProductBean.isCharity == 0
        if (isLimit && StringUtil.isEmpty(consultProductBean.charityStartTime) == false) {
            //慈善开始日期晚于今天时,该商品更新为 1
            var todayDate = DateUtil.getTodayDate()
            var todayArray = todayDate.split("-")
            var charityTimeArray = consultProductBean.charityStartTime!!.split("-")
            // Both strings must split on "-" into exactly three parts, or isCharity stays
            // unchanged. A part that is not a number throws NumberFormatException from parseInt.
            if (todayArray.size == 3 && charityTimeArray.size == 3) {
                var t_y = Integer.parseInt(todayArray[0])
                var t_m = Integer.parseInt(todayArray[1])
                var t_d = Integer.parseInt(todayArray[2])
                var c_y = Integer.parseInt(charityTimeArray[0])
                var c_m = Integer.parseInt(charityTimeArray[1])
                var c_d = Integer.parseInt(charityTimeArray[2])
                // Only a start date strictly after today sets isCharity to 1; a start date of
                // today or earlier leaves it at 0.
                if (c_y > t_y) {
                    consultProductBean.isCharity = 1
                } else if (c_y == t_y && c_m > t_m) {
                    consultProductBean.isCharity = 1
                } else if (c_y == t_y && c_m == t_m && c_d > t_d) {
                    consultProductBean.isCharity = 1
                }
            }
        }
        // The returned bean is a new object, separate from the consultType that was passed in.
        return consultProductBean
    }

    /** 学者视频课程列表 */
    fun getHomeScholarCourseData(userId: String) {
        // Sets the counter to 1 and leaves out the page argument, so the model's default page is
        // requested; the result here never changes nextPager.
        nextPager = 1
        //页码使用默认值
        getModel().getHomeScholarCourseList(
            userId = userId,
            iResponseView = object : IResponseView<HomeVideoCourseParent1Bean>() {
                override fun onSuccess(bean: HomeVideoCourseParent1Bean?) {
                    homeScholarCourseListLD.value = bean?.data?.content
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    homeScholarCourseListLD.value = null
                }
            })
    }

    fun getHomeScholarCourseMore(userId: String) {
        (mModel as MainConsultModel).getHomeScholarCourseList(++nextPager, userId,
            object : IResponseView<HomeVideoCourseParent1Bean>() {
                override fun onSuccess(bean: HomeVideoCourseParent1Bean?) {
                    homeScholarCourseListMoreLD.value = bean?.data?.content
                    // An empty page moves nextPager back by one, so the next call asks for the
                    // same page again. For example, 1 becomes 2, the page is empty, and the
                    // counter returns to 1.
                    if (bean?.data?.content?.isEmpty() == true) {
                        nextPager--
                    }
                }

                // A failure also steps the counter back, so the failed page is requested again on
                // the next call.
                override fun onFailure(code: Int, errorMsg: String?) {
                    homeScholarCourseListMoreLD.value = null
                    nextPager--
                }
            })
    }

    /** 删除视频课*/
    fun deleteVideoCourse(id: String) {
        (mModel as MainConsultModel).deleteVideoCourse(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // The flag is true only when the response code is 0; a null body gives false.
                deleteVideoCourseLD.value = data?.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // A failed request posts false, just as a non-zero code does.
                deleteVideoCourseLD.value = false
            }
        })
    }
}
