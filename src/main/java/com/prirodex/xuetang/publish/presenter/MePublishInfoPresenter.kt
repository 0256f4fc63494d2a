/*
 * Loads one user's published content in four groups (the getUserFindList posts, video courses,
 * live courses and articles) through MePublishInfoModel, and pushes each result into a
 * MutableLiveData for the view to observe. Each group keeps its own page counter. A refresh method
 * resets that counter to 1, and a load-more method raises it before the request and lowers it
 * again after a failure, and in some groups after an empty page. The delete, collect and praise
 * calls report their results as Boolean or Int codes. getLiveCourseDetail works out a live
 * course's status before it is posted.
 */
package com.prirodex.xuetang.publish.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailBean
import com.prirodex.xuetang.main.bean.ArticleBean2
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.bean.ArticleParentBean2
import com.prirodex.xuetang.main.bean.FindModelBean
import com.prirodex.xuetang.main.bean.FindParentBean
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.publish.bean.LiveCourseJumpBean
import com.prirodex.xuetang.publish.model.MePublishInfoModel
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseParent1Bean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter
import java.util.Calendar

/**
 * Description:个人中心，个人发表（统计）MVP:Presenter层
 */
class MePublishInfoPresenter(mContext: AppCompatActivity)
    : BaseKotlinLiveDataPresenter<MePublishInfoModel>(mContext) {

    //个人发表时思维导图相关
    private var nextPage = 1//分页页码
    /**
     * Gets findParentBean?.data from a refresh, so it holds null when the request fails and also
     * when the body or its list is null.
     */
    val refreshFindModelBeanListLD: MutableLiveData<ArrayList<FindModelBean>> by lazy { MutableLiveData<ArrayList<FindModelBean>>() }
    /**
     * Kept apart from the refresh LiveData so observers can tell a new first page from a page to
     * append.
     */
    val loadMoreFindModelBeanListLD: MutableLiveData<ArrayList<FindModelBean>> by lazy { MutableLiveData<ArrayList<FindModelBean>>() }
    val deleteDataStateLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }//删除思维导图状态
    /**
     * Shared by add and cancel: 1 means added, 2 means the add failed, -1 means cancelled, -2
     * means the cancel failed.
     */
    val addOrCancelCollectionLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }//思维导图相关
    /**
     * Uses the same codes as addOrCancelCollectionLiveData: 1 or 2 for add praise, -1 or -2 for
     * cancel praise.
     */
    val addOrCancelPraiseLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }//思维导图相关

    override fun getModel(): MePublishInfoModel {
        return MePublishInfoModel()
    }

    //思维导图相关-->
    fun getFindDataForUserList(userId: String) {
        //分页从1开始
        nextPage = 1
        val model = mModel
        // The counter is set to 1 before the request, so the next getMoreFindDataForUserList asks
        // for page 2.
        model.getUserFindList(nextPage, userId, object : IResponseView<FindParentBean>() {
            override fun onSuccess(findParentBean: FindParentBean?) {
                refreshFindModelBeanListLD.value = findParentBean?.data
            }

            // Failure posts null, not an empty list, so observers must handle null.
            override fun onFailure(code: Int, errorMsg: String?) {
                refreshFindModelBeanListLD.value = null
            }
        })

    }

    /**
     * An empty successful page here is posted as it is and the counter stays raised, so the next
     * call asks for the following page.
     */
    fun getMoreFindDataForUserList(userId: String) {
        //分页自增
        nextPage++
        val model = mModel
        model.getUserFindList(nextPage, userId, object : IResponseView<FindParentBean>() {
            override fun onSuccess(findParentBean: FindParentBean?) {
                loadMoreFindModelBeanListLD.value = findParentBean?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Runs the base IResponseView failure handling before the page rollback. Only this
                // callback in the presenter calls super.
                super.onFailure(code, errorMsg)
                // Example: loading page 3 fails, so nextPage goes back to 2 and the next load-more
                // asks for page 3 again.
                nextPage--
                loadMoreFindModelBeanListLD.value = null
            }
        })
    }

    /**
     * 个人发表界面删除一条思维导图帖子
     */
    fun deleteDynamicsData(id: String?) {
        mModel.deleteDynamicData(id, object : IResponseView<ResultData>() {
            override fun onSuccess(resultData: ResultData?) {
                // Success needs a body whose code is 0. A null body or any other code is reported
                // the same way as a network failure.
                if (resultData != null && resultData.code == 0) {
                    deleteDataStateLD.value = true
                } else {
                    deleteDataStateLD.value = false
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                deleteDataStateLD.value = false
            }
        })
    }

    /**
     * 个人发表界面思维导图相关操作：取消收藏操作
     */
    fun cancelCollectionOperate(dynamicsId: String) {
        mModel.cancelCollectionOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
                    // A negative value tells observers the cancel path ran. -1 means the server
                    // accepted it.
                    addOrCancelCollectionLiveData.value = -1
                } else {
                    addOrCancelCollectionLiveData.value = -2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData.value = -2
            }
        })
    }

    /**
     * 个人发表界面思维导图相关操作：给某一个动态添加一条收藏
     */
    fun addCollectionOperate(dynamicsId: String) {
        mModel.addCollectionOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
                    // A positive value marks the add path. 1 means the server accepted it.
                    addOrCancelCollectionLiveData.value = 1
                } else {
                    addOrCancelCollectionLiveData.value = 2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData.value = 2
            }
        })
    }

    /**
     * Cancels a praise and reports through addOrCancelPraiseLiveData, using the same success rule
     * as the collection calls.
     */
    fun cancelPraiseOperate(dynamicsId: String) {
        mModel.cancelPraiseOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
                    addOrCancelPraiseLiveData.value = -1
                } else {
                    addOrCancelPraiseLiveData.value = -2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelPraiseLiveData.value = -2
            }
        })
    }

    /**
     * Adds a praise. It posts 1 on a code-0 reply and 2 on any other reply or on failure.
     */
    fun addPraiseOperate(dynamicsId: String) {
        mModel.addPraiseOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(resultData: ResultData?) {
                if (resultData != null && resultData.code == 0) {
                    addOrCancelPraiseLiveData.value = 1
                } else {
                    addOrCancelPraiseLiveData.value = 2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelPraiseLiveData.value = 2
            }
        })
    }
    //<-----------------------

    //点播课相关,网络请求初始化页码pager
    private var nextPager = 1//分页页码
    val homeVideoCourseListLD: MutableLiveData<ArrayList<HomeVideoCourseBean>> by lazy { MutableLiveData<ArrayList<HomeVideoCourseBean>>() }
    val homeVideoCourseListMoreLD: MutableLiveData<ArrayList<HomeVideoCourseBean>> by lazy { MutableLiveData<ArrayList<HomeVideoCourseBean>>() }
    val deleteVideoCourseLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 页码和type使用默认值
     */
    fun getHomeVideoCourseData(userId: String) {
        //分页初始化为1
        nextPager = 1
        // Named arguments leave page and type at the model's defaults, and nextPager is not
        // passed. The reset above only sets the base that getHomeVideoCourseMore counts up from.
        model.getHomeVideoCourseList(userId = userId, iResponseView = object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(bean: HomeVideoCourseParent1Bean?) {
                // The list sits two levels down, so a null body or a null data gives null.
                homeVideoCourseListLD.value = bean?.data?.content
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                homeVideoCourseListLD.value = null
            }
        })
    }

    /**
     * Raises nextPager before the request, so the page asked for is one past the last page loaded.
     */
    fun getHomeVideoCourseMore(userId: String) {
        //分页自增
        nextPager++
        mModel.getHomeVideoCourseList(nextPager, "", userId, object : IResponseView<HomeVideoCourseParent1Bean>() {
            override fun onSuccess(bean: HomeVideoCourseParent1Bean?) {
                // The list is posted even when empty. Only an empty non-null list rolls the
                // counter back, and a null list leaves it raised.
                val list = bean?.data?.content
                homeVideoCourseListMoreLD.value = list
                if (list != null) {
                    // Example: nextPager goes from 2 to 3 and page 3 comes back empty, so the
                    // counter returns to 2 and the next call tries page 3 again.
                    if (list.isEmpty()) {
                        //如果没有获取到数据页码需要复原
                        nextPager--
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                homeVideoCourseListMoreLD.value = null
                //如果没有获取到数据页码需要复原
                nextPager--
            }
        })
    }

    fun deleteVideoCourse(id: String) {
        mModel.deleteVideoCourse(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Posts true only for a non-null reply with code 0.
                deleteVideoCourseLD.value = data != null && data.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                deleteVideoCourseLD.value = false
            }
        })
    }

    //直播课相关,网络请求初始化页码pager
    private var liveNextPage = 1//分页页码
    val myLiveCourseLD: MutableLiveData<ArrayList<LiveFeatureContent>> by lazy { MutableLiveData<ArrayList<LiveFeatureContent>>() }
    val myLiveCourseMoreLD: MutableLiveData<ArrayList<LiveFeatureContent>> by lazy { MutableLiveData<ArrayList<LiveFeatureContent>>() }
    val deleteMyLiveCourseLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun getMyLiveCourseList(userId: String) {
        liveNextPage = 1
        mModel.getMyLiveCourseList(liveNextPage, userId, null, object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                val list = data?.data?.content
                // An empty list is posted as null, so observers cannot tell "no courses" apart
                // from a failed request.
                if (list.isNullOrEmpty()) {
                    myLiveCourseLD.value = null
                } else {
                    // Reads the same content that was checked above. It is non-null and non-empty
                    // here.
                    val s = data?.data?.content
                    myLiveCourseLD.value = s
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                myLiveCourseLD.value = null
            }
        })
    }

    fun getMyLiveCourseMoreList(userId: String) {
        //分页自增
        liveNextPage++
        mModel.getMyLiveCourseList(liveNextPage, userId, null, object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                val list = data?.data?.content
                // A null list and an empty list both count as no more data here. The counter is
                // restored and null is posted.
                if (list.isNullOrEmpty()) {
                    liveNextPage--//数据加载失败，页码复原
                    myLiveCourseMoreLD.value = null
                } else {
                    val s = data?.data?.content
                    myLiveCourseMoreLD.value = s
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                //数据加载失败，页码复原
                liveNextPage--
                myLiveCourseMoreLD.value = null
            }
        })
    }

    /**
     * Takes a Long id, while the other delete calls take a String.
     */
    fun deleteMyLiveCourse(id: Long) {
        mModel.deleteMyLiveCourse(id, object : IResponseView<ResultData>() {
            override fun onSuccess(resultData: ResultData?) {
                deleteMyLiveCourseLD.value = resultData != null && resultData.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                deleteMyLiveCourseLD.value = false
            }
        })
    }

    //今日学习相关,网络请求初始化页码pager
    private var articlePage = 1//分页页码
    val articleBeanListLD: MutableLiveData<ArrayList<ArticleBean2>> by lazy { MutableLiveData<ArrayList<ArticleBean2>>() }
    val articleMoreListLD: MutableLiveData<ArrayList<ArticleBean2>> by lazy { MutableLiveData<ArrayList<ArticleBean2>>() }
    val deleteArticleLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun getArticleBeanList(userId: String) {
        // Resets the article counter so the next getArticleMoreList asks for page 2.
        articlePage = 1
        mModel.getArticleList(articlePage, userId, "", false, object : IResponseView<ArticleParentBean2>() {
            override fun onSuccess(data: ArticleParentBean2?) {
                articleBeanListLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                articleBeanListLD.value = null
            }
        })
    }

    fun getArticleMoreList(userId: String) {
        //分页自增
        articlePage++
        mModel.getArticleList(articlePage, userId, "", false, object : IResponseView<ArticleParentBean2>() {
            override fun onSuccess(data: ArticleParentBean2?) {
                // Rolls back only when the list is present and empty. A null body or list is
                // posted without lowering articlePage.
                if (data?.data?.isEmpty() == true) {
                    articlePage--
                }
                articleMoreListLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                articlePage--
                articleMoreListLD.value = null
            }
        })
    }

    /**
     * 删除一条文章
     */
    fun deleteArticle(id: String) {
        mModel.deleteArticleData(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Posts true only when a reply arrived and its code is 0.
                deleteArticleLD.value = data != null && data.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                deleteArticleLD.value = false
            }
        })
    }

    /**
     * Gets a LiveCourseJumpBean whose liveStatus has been adjusted, or null when the request fails
     * or the reply has no data.
     */
    val liveCourseStateLD: MutableLiveData<LiveCourseJumpBean> by lazy { MutableLiveData<LiveCourseJumpBean>() }

    /**
     * 检测该直播课程的状态是：未开始，进行中，回放，单独写一个方法去做这件事情
     */
    fun getLiveCourseDetail(liveCourseId: String) {
        mModel.getLiveCourseDetail(liveCourseId, object : IResponseView<HomeLiveCourseDetailBean>() {
            override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                if (data?.data == null) {
                    liveCourseStateLD.value = null
                } else {
                    // id and title are forced with !!, so a reply with a null id or title throws
                    // inside this callback.
                    val bean = LiveCourseJumpBean(
                            id = data.data?.id!!,
                            title = data.data?.title!!
                    )
                    // Status "0" is checked against the clock. With a start time already past it
                    // becomes "1", with a future start time it stays "0". Any other status is
                    // copied unchanged.
                    if (data.data?.liveStatus == "0") {
                        if (isClassStart(data.data?.startTime)) {
                            bean.liveStatus = "1"
                        } else {
                            bean.liveStatus = "0"
                        }
                    } else {
                        // A null liveStatus at this point throws, because of the !!.
                        bean.liveStatus = data.data?.liveStatus!!
                    }
                    liveCourseStateLD.value = bean
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                liveCourseStateLD.value = null
            }
        })
    }

    /**
     * 判断直播课是否开始:true 1--已开始；false 0:未开始
     */
    private fun isClassStart(liveCourseStartTime: String?): Boolean {
        // A course with no start time is treated as not started.
        if (liveCourseStartTime == null) {
            return false
        }
        // The start time must use the pattern yyyy-MM-dd HH:mm:ss. The parsed value is compared
        // with the current time in milliseconds.
        val startTimeStamp = TimeUtil.date2TimeStampLong(liveCourseStartTime, "yyyy-MM-dd HH:mm:ss")
        val difference = startTimeStamp - Calendar.getInstance().timeInMillis

        // A difference of zero counts as started. Example: a start 5000 ms in the past gives
        // -5000, so the result is true.
        return difference <= 0
    }
}
