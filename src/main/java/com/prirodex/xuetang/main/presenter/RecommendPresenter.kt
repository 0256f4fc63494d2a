/*
 * Loads the data for a recommend/home screen. Each request method asks ArticleModel for one kind
 * of content through an IResponseView callback. The result goes one of two ways: a RecommendView
 * method is called, or one of the public MutableLiveData fields is set for observers. Each view
 * call sits behind an mView null check, and the LiveData fields receive null on failure. Paging
 * state lives in fields: currentPage for article news, currentDynamicPage plus idsList for
 * moments, and nextPage for the deprecated article list. Each counter is reset by its refresh
 * method and advanced inside a success callback, so load-more calls rely on a preceding refresh.
 */
package com.prirodex.xuetang.main.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.bean.MomentInfoListBean
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.evaluating.bean.ChildEvaEquityState
import com.prirodex.xuetang.evaluating.bean.ChildEvaEquityStateBean
import com.prirodex.xuetang.evaluating.bean.EvaDetail
import com.prirodex.xuetang.evaluating.bean.EvaDetailBean
import com.prirodex.xuetang.main.bean.ArticleListBean
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.bean.ArticleParentBean
import com.prirodex.xuetang.main.bean.CharityConsult
import com.prirodex.xuetang.main.bean.IconInfoBean
import com.prirodex.xuetang.main.bean.RecommendBannerParentBeanNew
import com.prirodex.xuetang.main.bean.RecommendCharityConsultBean
import com.prirodex.xuetang.main.bean.RecommendChatExpertBean
import com.prirodex.xuetang.main.bean.RecommendChatExpertParent
import com.prirodex.xuetang.main.bean.WeekNewVideoCourseResultBean
import com.prirodex.xuetang.main.model.ArticleModel
import com.prirodex.xuetang.main.view.RecommendView
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.user.bean.HorseRaceLampBean

class RecommendPresenter(mView: RecommendView) : BasePresenter<RecommendView, ArticleModel>(mView) {
    /**
     * Page index used only by the deprecated getArticleData/getArticleMoreData pair.
     * getArticleData requests page 1 and sets this to 2 only when that page has items; each
     * non-empty getArticleMoreData page adds one.
     */
    private var nextPage = 2
    /**
     * This field and the other nullable LiveData fields below follow one pattern: success stores
     * the unwrapped content, which is null when any level of the response is null, and failure
     * stores null. Observers therefore see the same null for an error and for a missing body.
     */
    val recommendChatExpertLD = MutableLiveData<ArrayList<RecommendChatExpertBean>?>()
    val freeConsultListLD = MutableLiveData<List<CharityConsult>?>()
    val getAssessRecordLD = MutableLiveData<ChildEvaEquityState?>()
    /**
     * Created on first access. It becomes true whenever the check request succeeds, without
     * inspecting the ResultData body, and false after a failure that was shown as a toast.
     */
    val getCanBuyStatusLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val getGoodsDetailLD = MutableLiveData<ConsultType?>()
    val getAssessInfoLD = MutableLiveData<EvaDetail?>()
    /**
     * Returns a freshly built ArticleModel on every call.
     */
    override fun getModel(): ArticleModel {
        return ArticleModel()
    }

    /**
     * 获取顶部的 Icon
     */
    fun getTopIcon() {
        // A role_type_default above 19 selects the school home page icon set. For example, 20
        // gives SCHOOL_HOME_PAGE, while 19 keeps HOME_PAGE.
        var TAG = ArticleModel.HOME_PAGE
        if (UserInfoUtil.getUserInfo().role_type_default > 19) {
            TAG = ArticleModel.SCHOOL_HOME_PAGE
        }
        mModel.getTopIconList(TAG, object : IResponseView<IconInfoBean>() {
            override fun onSuccess(iconInfoBean: IconInfoBean?) {
                // A null or empty icon list leaves the view untouched, so icons already on screen
                // stay. A failure is only logged.
                if (iconInfoBean != null && iconInfoBean.data != null && iconInfoBean.data.size > 0) {
                    if (mView != null) {
                        mView.updateTopIcon(iconInfoBean.data)
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                OkLogger.d("获取icon数据异常：$errorMsg")
            }
        })
    }

    /**
     * 获取首页banner
     */
    fun getBannerList() {
        mModel.getBannerList(object : IResponseView<RecommendBannerParentBeanNew>() {
            override fun onSuccess(bannerParentBean: RecommendBannerParentBeanNew?) {
                // refreshFinished runs before the empty check, so pull-to-refresh ends even when
                // no banners come back. hideLoading(0) runs whether banners are delivered, none come
                // back, or the request fails.
                if (mView != null) {
                    mView.refreshFinished()
                }
                if (bannerParentBean == null || bannerParentBean.data == null || bannerParentBean.data!!.isEmpty()) {
                    if (mView != null) {
                        mView.hideLoading(0)
                    }
                    return
                }
                if (mView != null) {
                    mView.loadBannerDataSuccess(bannerParentBean.data!!)
                }
                if (mView != null) {
                    mView.hideLoading(0)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                OkLogger.d("获取banner数据异常：$errorMsg")
                if (mView != null) {
                    mView.refreshFinished()
                }
                if (mView != null) {
                    mView.hideLoading(0)
                }
            }
        })
    }

    /**
     * 获取推荐专家咨询列表
     */
    fun getRecommendExpertList() {
        mModel.getChatExpertList(object : IResponseView<RecommendChatExpertParent?>() {
            override fun onSuccess(data: RecommendChatExpertParent?) {
                // A null parent, inner data or content list all collapse to a null value here.
                recommendChatExpertLD.value = data?.data?.content
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Failure also publishes null, so observers handle error and absence with the same
                // branch.
                recommendChatExpertLD.value = null
            }
        })
    }

    /**
     * 获取首页公益资讯列表
     */
    fun getFreeConsultList() {
        mModel.getFreeConsultList(object : IResponseView<RecommendCharityConsultBean>() {
            override fun onSuccess(data: RecommendCharityConsultBean?) {
                // Same unwrapping as the expert list: any null level yields null.
                freeConsultListLD.value = data?.data?.content
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                freeConsultListLD.value = null
            }
        })
    }

    /**
     * 获取评测记录
     */
    fun getAssessRecord() {
        mModel.getAssessRecord(object : IResponseView<ChildEvaEquityStateBean?>() {
            override fun onSuccess(data: ChildEvaEquityStateBean?) {
                // Unwraps only the inner data; a null response and a failure both publish null.
                getAssessRecordLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                getAssessRecordLD.value = null
            }
        })
    }

    /**
     * 获取咨询产品是否能购买
     */
    fun getCanBuyStatus(goodId: String) {
        mModel.getCanBuyStatus(goodId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Success alone means the product can be bought; the returned ResultData is not
                // read.
                getCanBuyStatusLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // When the context is no longer running, both the toast and the false value are
                // skipped, so observers receive nothing for this failure.
                if (!isContextRun()) {
                    return
                }
                // Falls back to a fixed message when the server sends no error text.
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
                getCanBuyStatusLD.value = false
            }

        })
    }

    /**
     * 通过id获取商品信息
     */
    fun getGoodsDetail(id: String) {
        model.getGoodsDetail(id, object : IResponseView<ConsultType?>() {
            public override fun onSuccess(data: ConsultType?) {
                // Stores the response as is, with no inner unwrapping, unlike the other LiveData
                // methods.
                getGoodsDetailLD.value = data
            }

            public override fun onFailure(code: Int, errorMsg: String) {
                getGoodsDetailLD.value = null
            }
        })
    }

    /**
     * 获取评测信息
     */
    fun getAssessInfo(id: String) {
        mModel.getAssessInfo(id, object : IResponseView<EvaDetailBean?>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                getAssessInfoLD.value = null
            }

            override fun onSuccess(data: EvaDetailBean?) {
                // Publishes the inner EvaDetail; a null body or a failure gives null.
                getAssessInfoLD.value = data?.data
            }
        })
    }

    /**
     * Page number of the next article-news request. reloadArticleList resets it to 1, and every
     * non-empty page from either article method advances it by one. For example, after a
     * successful reload it is 2, so the next loadMoreArticleList asks for page 2.
     */
    var currentPage = 1
    fun requestWeekCourse() {
        mModel.getWeekNewCourse(object : IResponseView<WeekNewVideoCourseResultBean>() {
            override fun onSuccess(data: WeekNewVideoCourseResultBean?) {
                // A null body or an empty list sends null to the view, the same call made on
                // failure, so the view gets one signal for "nothing to show".
                if (data?.data == null || (data.let { it1 -> it1.data }.isNullOrEmpty())) {
                    if (mView != null) {
                        mView.updateWeekNewCourseList(null)
                    }
                    return
                }
                if (mView != null) {
                    mView.updateWeekNewCourseList(data.data)
                }
                // Gson serialises the list only for this debug log, after the view already has it.
                OkLogger.d("获取本周新课成功：" + Gson().toJson(data.data))
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mView != null) {
                    mView.updateWeekNewCourseList(null)
                }
            }
        })
    }

    fun requestLiveFeatureList() {
        mModel.getLiveFeatureList(object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                // Only a non-null but empty content counts as empty here. If data exists but its
                // content is null, the else branch runs and passes that null content to the view.
                if (data?.data == null || data.data!!.content?.isEmpty() == true) {
                    if (mView != null) {
                        mView.updateRecommendList(null)
                    }
                } else {
                    if (mView != null) {
                        mView.updateRecommendList(data.data!!.content)
                    }
                    OkLogger.d("获取精选推荐成功：" + Gson().toJson(data.data))
                }
                // hideLoading(1) is reached on every success path, empty or not. The failure
                // callback only clears the list.
                if (mView != null) {
                    mView.hideLoading(1)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mView != null) {
                    mView.updateRecommendList(null)
                }
            }
        })
    }

    /**
     * Description 获取直播回看
     */
    fun requestLiveReviewList() {
        mModel.getLiveReviewList(object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                // A null content under non-null data passes this check and reaches the view as a
                // null list, just as the empty case does.
                if (data?.data == null || data.data?.content?.isEmpty() == true) {
                    if (mView != null) {
                        mView.updateLiveReviewList(null)
                    }
                    return
                }
                if (mView != null) {
                    mView.updateLiveReviewList(data.data!!.content)
                }
                OkLogger.d("获取直播回看成功：" + Gson().toJson(data.data))
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mView != null) {
                    mView.updateLiveReviewList(null)
                }
            }
        })
    }

    /**
     * Description 获取头条数据
     */
    fun requestTopNewsList() {
        mModel.getTopNewsList(object : IResponseView<ArticleListBean>() {
            override fun onSuccess(data: ArticleListBean?) {
                // Null or empty headlines send null to the view. The let below only forwards a
                // non-null list.
                if (data?.data == null || data.data.isNullOrEmpty()) {
                    if (mView != null) {
                        mView.updateTopNewsList(null)
                    }
                    return
                }
                if (mView != null) {
                    data.data?.let { mView.updateTopNewsList(it) }
                }
                OkLogger.d("获取头条成功：" + Gson().toJson(data.data))
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mView != null) {
                    mView.updateTopNewsList(null)
                }
            }
        })
    }

    /**
     * 重新刷新 资源列表
     */
    fun reloadArticleList() {
        // Reset before the request so page 1 is fetched. The counter moves on only when that page
        // returns items.
        currentPage = 1
        mModel.getArticleNewsList(currentPage, object : IResponseView<ArticleListBean>() {
            override fun onSuccess(data: ArticleListBean?) {
                // An empty first page returns without any view call. No refresh callback or
                // failure callback reaches the view, and the counter stays at 1.
                if (data?.data == null || data.data.isNullOrEmpty()) {
                    return
                }
                if (mView != null) {
                    data.data?.let { mView.refreshArticleDataSuccess(it) }
                }
                // Advanced after the view receives the page, so the next load-more requests the
                // following page.
                currentPage++
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mView != null) {
                    mView.loadFirstArticleFialed()
                }
            }
        })
    }

    /**
     * 加载更多资源数据
     */
    fun loadMoreArticleList() {
        mModel.getArticleNewsList(currentPage, object : IResponseView<ArticleListBean>() {
            override fun onSuccess(data: ArticleListBean?) {
                // An empty page stops the load-more spinner but keeps currentPage, so a later
                // load-more asks for the same page again.
                if (data?.data == null || data.data.isNullOrEmpty()) {
                    if (mView != null) {
                        mView.loadMoreFinished()
                    }
                    return
                }
                if (mView != null) {
                    data.data?.let { mView.loadMoreArticleData(it) }
                }
                if (mView != null) {
                    mView.loadMoreFinished()
                }
                // Incremented only after a non-empty page; a failure leaves the counter where it
                // was.
                currentPage++
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mView != null) {
                    mView.loadMoreFinished()
                }
            }

        })
    }

    fun updateRecommmendTeacherlList() {}

    /**
     * Same shape as requestLiveReviewList but fills the recommend list. Unlike
     * requestLiveFeatureList, it never calls hideLoading.
     */
    fun requestLiveLiveRecommendList() {
        mModel.getLiveLiveRecommendList(object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                if (data?.data == null || data.data?.content?.isEmpty() == true) {
                    if (mView != null) {
                        mView.updateRecommendList(null)
                    }
                    return
                }
                if (mView != null) {
                    mView.updateRecommendList(data.data!!.content)
                }
                OkLogger.d("获取直播页面 直播推荐成功：" + Gson().toJson(data.data))
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mView != null) {
                    mView.updateRecommendList(null)
                }
            }
        })
    }

    fun requestLiveLiveReviewList() {
        mModel.getLiveLiveReviewList(object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                // A null content list under non-null data passes this check and reaches the view
                // as null.
                if (data?.data == null || data.data?.content?.isEmpty() == true) {
                    if (mView != null) {
                        mView.updateLiveReviewList(null)
                    }
                    return
                }
                if (mView != null) {
                    mView.updateLiveReviewList(data.data!!.content)
                }
                OkLogger.d("获取直播页面直播回看成功：" + Gson().toJson(data.data))
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mView != null) {
                    mView.updateLiveReviewList(null)
                }
            }
        })
    }

    /**
     * Page counter for the moment feed. A refresh sets it to 1 before the request and to 2 once
     * content arrives, and each load-more that returns content adds one.
     */
    private var currentDynamicPage = 1
    /**
     * Accumulated id strings sent with every moment request. After a refresh it holds the first
     * response's ids as one element. Each later page appends its ids with a leading comma, for
     * example ["a,b"] and then ["a,b", ",c,d"].
     */
    var idsList = ArrayList<String>()
    fun updateRecommendMomentList(isRefresh: Boolean) {
        // Clearing before the request makes a refresh send an empty id list along with page 1.
        if (isRefresh) {
            currentDynamicPage = 1
            idsList.clear()
        }
        mModel.getRecommendMomentList(currentDynamicPage, idsList, object : IResponseView<MomentInfoListBean>() {
            override fun onSuccess(result: MomentInfoListBean?) {
                if (isRefresh) {
                    // Cleared again in the callback, so ids appended by a load-more that finished
                    // while the refresh was pending are dropped as well.
                    idsList.clear()
                    if (result?.data?.ids != null) {
                        idsList.add(result?.data?.ids!!)
                    }
                    if (mView != null) {
                        mView.refreshFinished()
                    }
                } else {
                    // The refresh branch stores any non-null ids, even an empty string, while
                    // load-more appends only non-empty ids.
                    if (result?.data?.ids.isNullOrEmpty().not()) {
                        idsList.add("," + result?.data?.ids)
                    }
                    if (mView != null) {
                        mView.loadMoreFinished()
                    }
                }

                // The refresh and load-more spinner calls above have already run. A response
                // without content therefore ends the spinner, changes no list and leaves the page
                // counter as it was.
                if (result == null || result?.data == null || result?.data?.content == null) {
                    return
                }
                if (isRefresh) {
                    val tempList = result?.data!!.content!!.toMutableList()
                    // Insert a spacer item after the first 10 moments, or at the end of a shorter list
                    if (tempList.size > 10) {
                        // For 15 moments the spacer goes in at index 10, giving 16 items. Four
                        // moments get it appended as the fifth item. An empty list gets no spacer.
                        // layoutType 22 is what marks this otherwise empty MomentInfoRsp.
                        val rsp = MomentInfoRsp("")
                        rsp.layoutType = 22
                        tempList.add(10, rsp)
                    } else if (tempList.size > 0) {
                        val rsp = MomentInfoRsp("")
                        rsp.layoutType = 22
                        tempList.add(rsp)
                    }
                    if (mView != null) {
                        mView.refreshMomentsNewList(tempList)
                    }
                    // Set to 2 directly rather than incremented, because a refresh always fetched
                    // page 1.
                    currentDynamicPage = 2
                } else {
                    if (mView != null) {
                        // Load-more pages are passed through without a spacer.
                        mView.loadMoreMomentsNewList(result?.data!!.content)
                    }
                    currentDynamicPage++
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // A failed refresh also asks the view for its empty state. A failed load-more only
                // stops the spinner and keeps the page.
                if (isRefresh) {
                    if (mView != null) {
                        mView.refreshFinished()
                    }
                    if (mView != null) {
                        mView.showEmptyNewView()
                    }
                } else {
                    if (mView != null) {
                        mView.loadMoreFinished()
                    }
                }
            }
        })
    }

    @Deprecated("弃用 by 张三", ReplaceWith("reloadArticleList"))
    fun getArticleData() {
        // Resets to page 1 for the request. hideLoading(0) below runs before the emptiness check,
        // so loading ends even for an empty page.
        nextPage = 1
        mModel.getArticleList(nextPage, object : IResponseView<ArticleParentBean>() {
            override fun onSuccess(data: ArticleParentBean?) {
                if (mView != null) {
                    mView.hideLoading(0)
                }
                if (data == null || data.data == null || data.data!!.isEmpty()) {
                    return
                }
                // Moves to page 2 only when the first page has items.
                nextPage = 2
                if (mView != null) {
                    mView.refreshDataSuccess(data.data!!)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mView != null) {
                    mView.hideLoading(0)
                }
            }
        })
    }

    @Deprecated("弃用 by 张三", ReplaceWith("reloadArticleList"))
    fun getArticleMoreData() {
        mModel.getArticleList(nextPage, object : IResponseView<ArticleParentBean>() {
            override fun onSuccess(data: ArticleParentBean?) {
                if (mView != null) {
                    mView.loadMoreFinished()
                }
                if (mView != null) {
                    mView.hideLoading(0)
                }
                if (data == null || data.data == null || data.data!!.isEmpty()) {
                    // An empty page shows a warning and keeps nextPage, so another load-more
                    // requests the same page.
                    WarningUtil.showWarning(mContext, "已加载全部数据", false)
                    return
                }
                // Incremented before the view receives the items; the order does not matter here
                // because this callback makes no further request.
                nextPage++
                if (mView != null) {
                    mView.loadMoreDataSuccess(data.data!!)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mView != null) {
                    mView.hideLoading(0)
                }
                if (mView != null) {
                    mView.loadMoreFinished()
                }
            }
        })
    }

    val horseRaceLampListLD = MutableLiveData<List<HorseRaceLampBean>?>()

    /**
     * 获取滚动字幕数据
     */
    fun getMarqueeList() {
        mModel.getMarqueeList(object : IResponseView<List<HorseRaceLampBean>>() {
            override fun onSuccess(data: List<HorseRaceLampBean>?) {
                // Stores the raw list, which may be null on success, and null on failure.
                horseRaceLampListLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                horseRaceLampListLD.value = null
            }
        })
    }

    @Deprecated("弃用 by 张三", ReplaceWith("reloadArticleList"))
    fun getFirstArticleList() {
        mModel.getFirstArticle(object : IResponseView<ArticleParentBean>() {
            override fun onSuccess(data: ArticleParentBean?) {
                // An empty response ends silently. Only a failure reaches loadFirstArticleFialed,
                // the same view call reloadArticleList uses for its failure.
                if (data?.data == null || data.data!!.isEmpty()) {
                    return
                }
                if (mView != null) {
                    mView.loadFirstArticleSuccess(data.data!!)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (mView != null) {
                    mView.loadFirstArticleFialed()
                }
            }
        })
    }
}
