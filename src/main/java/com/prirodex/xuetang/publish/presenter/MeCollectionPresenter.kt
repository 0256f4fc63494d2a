/*
 * Fetches four kinds of collection entries from MeCollectionModel, unwraps each entry's detail
 * payload and publishes the results as LiveData lists. An empty response or a failed request
 * publishes null. Requests that add or cancel a collection or a praise report their outcome as an
 * Int code in LiveData. That code is 1 or -1 when the result code is 0, and 2 or -2 otherwise.
 * Successful list results are copied in coroutines launched on MainScope. The latest job of each
 * kind is kept so that onStateChanged can cancel it on ON_DESTROY.
 */
package com.prirodex.xuetang.publish.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.main.bean.ArticleBean2
import com.prirodex.xuetang.main.bean.CollectArticleParent
import com.prirodex.xuetang.main.bean.CollectFindParent
import com.prirodex.xuetang.main.bean.CollectVideoParent
import com.prirodex.xuetang.main.bean.FindModelBean
import com.prirodex.xuetang.publish.model.MeCollectionModel
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The presenter is its own coroutine scope through MainScope, so every launch below runs on the
 * main dispatcher. As a LifecycleEventObserver it reacts to the events of any owner it is added
 * to.
 */
class MeCollectionPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<MeCollectionModel>(mContext), CoroutineScope by MainScope(), LifecycleEventObserver {
    private var nextPage = 1

    //发现问答
    val findModelListLD: MutableLiveData<ArrayList<FindModelBean>> by lazy { MutableLiveData<ArrayList<FindModelBean>>() }
    /**
     * Backing list for findModelListLD. The same instance is posted on every successful load, so
     * an observer still holding it will see it cleared and refilled by the next
     * getCollectionDynamicsList call.
     */
    private val findModelList = ArrayList<FindModelBean>()

    val homeVideoCourseListLD: MutableLiveData<ArrayList<HomeVideoCourseBean>> by lazy { MutableLiveData<ArrayList<HomeVideoCourseBean>>() }
    /**
     * Reused for homeVideoCourseListLD in the same way, and written only by
     * getCollectionVideoList.
     */
    private val homeVideoCourseList = ArrayList<HomeVideoCourseBean>()

    val scholarshipCourseListLD: MutableLiveData<ArrayList<HomeVideoCourseBean>> by lazy { MutableLiveData<ArrayList<HomeVideoCourseBean>>() }
    /**
     * Filled from the same CollectVideoParent shape as the video list, but by a separate request
     * and kept apart from it.
     */
    private val scholarshipCourseList = ArrayList<HomeVideoCourseBean>()

    //文章
    val articleListLD: MutableLiveData<ArrayList<ArticleBean2>> by lazy { MutableLiveData<ArrayList<ArticleBean2>>() }
    /**
     * Cleared and refilled by getCollectionArticleList, then posted as the value of articleListLD.
     */
    private val articleList = ArrayList<ArticleBean2>()

    //收藏
    private var mFindJob: Job? = null
    /**
     * Each job field holds the latest job of one loader. A new load replaces the reference without
     * cancelling the earlier job, and onStateChanged cancels only the stored jobs.
     */
    private var mVideoJob: Job? = null
    /**
     * Holds the job launched by getCollectionScholarshipList.
     */
    private var mLiveJob: Job? = null
    private var mArticleJob: Job? = null


    /**
     * Receives results from cancelCollectionOperate(businessId, businessType) and
     * addCollectionOperate(businessId, businessType): 1 for added, 2 for a failed add, -1 for
     * cancelled and -2 for a failed cancel.
     */
    val addOrCancelCollectionLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Written only by the single-argument cancelCollectionOperate and addCollectionOperate, using
     * the same 1/2/-1/-2 codes.
     */
    val addOrCancelCollectionLiveData1 by lazy { MutableLiveData<Int>() }
    /**
     * This LiveData and the next two are written only by cancelCollectionOperate2, 3 and 4, in
     * that order, so they only ever receive -1 or -2.
     */
    val addOrCancelCollectionLiveData2 by lazy { MutableLiveData<Int>() }
    val addOrCancelCollectionLiveData3 by lazy { MutableLiveData<Int>() }
    val addOrCancelCollectionLiveData4 by lazy { MutableLiveData<Int>() }
    /**
     * Shared by addPraiseOperate and cancelPraiseOperate. The sign tells which request finished,
     * and the magnitude tells whether it succeeded.
     */
    val addOrCancelPraiseLiveData by lazy { MutableLiveData<Int>() }


    /**
     * Each request method reaches the model through mModel. Because the calls use ?., a null
     * mModel makes the request do nothing and leaves every LiveData unchanged.
     */
    override fun getModel(): MeCollectionModel {
        return MeCollectionModel()
    }

    /**
     * 发现问答
     */
    fun getCollectionDynamicsList() {
        // Only content that is present and empty posts null directly. If data, data.data or
        // content is null, the check is false and the coroutine still runs: filter on null gives
        // null, forEach is skipped, and the cleared list is posted empty.
        mModel?.getCollectionDynamics(object : IResponseView<CollectFindParent>() {
            override fun onSuccess(data: CollectFindParent?) {

                if (data?.data?.content?.isEmpty() == true) {
                    findModelListLD.value = null
                } else {
                    // The block has no suspension point. Cancelling the job can therefore only
                    // stop it before it starts running on the main dispatcher.
                    mFindJob= launch {
                        findModelList.clear()
                        // Entries without detail.dynamicInfo are dropped, so three entries with
                        // one missing dynamicInfo give a two-item list. The !! below relies on
                        // this filter.
                        data?.data?.content?.filter { findParent ->
                            findParent.detail?.dynamicInfo != null
                        }?.forEach {
                            findModelList.add(it.detail?.dynamicInfo!!)
                        }
                        findModelListLD.value = findModelList
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Failure is reported like an empty result, so the observer gets null and cannot
                // tell the two cases apart from the value alone.
                findModelListLD.value = null
            }
        })
    }

    fun getCollectionVideoList() {
        mModel?.getCollectionVideo(object : IResponseView<CollectVideoParent>() {
            override fun onSuccess(data: CollectVideoParent?) {
                if (data?.data?.content?.isEmpty() == true) {
                    homeVideoCourseListLD.value = null
                } else {
                    mVideoJob= launch {
                        homeVideoCourseList.clear()
                        // Uses the same filter-then-unwrap step as the dynamics list, keeping only
                        // entries with detail.videoCourseInfo.
                        data?.data?.content?.filter { it?.detail?.videoCourseInfo != null }?.forEach {
                            homeVideoCourseList.add(it.detail?.videoCourseInfo!!)
                        }
                        homeVideoCourseListLD.value = homeVideoCourseList
                    }
                }

            }

            override fun onFailure(code: Int, errorMsg: String?) {
                homeVideoCourseListLD.value = null
            }

        })
    }

    fun getCollectionScholarshipList() {
        mModel?.getCollectionScholarship(object : IResponseView<CollectVideoParent>() {
            override fun onSuccess(data: CollectVideoParent?) {
                if (data?.data?.content?.isEmpty() == true) {
                    scholarshipCourseListLD.value = null
                } else {
                    mLiveJob = launch {
                        scholarshipCourseList.clear()
                        // The scholarship response is also unwrapped through videoCourseInfo, but
                        // its results go only to scholarshipCourseList and its LiveData.
                        data?.data?.content?.filter { it?.detail?.videoCourseInfo != null }?.forEach {
                            scholarshipCourseList.add(it.detail?.videoCourseInfo!!)
                        }
                        scholarshipCourseListLD.value = scholarshipCourseList
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                scholarshipCourseListLD.value = null
            }

        })
    }

    /**
     * 文章
     */
    fun getCollectionArticleList() {
        mModel?.getCollectionArticle(object : IResponseView<CollectArticleParent>() {
            override fun onSuccess(data: CollectArticleParent?) {
                // isNullOrEmpty also treats missing content as empty. So here, unlike in the other
                // three loaders, a null data or null content posts null rather than an empty list.
                if (data?.data?.content.isNullOrEmpty()) {
                    articleListLD.value = null
                } else {
                    mArticleJob=  launch {
                        articleList.clear()
                        // Keeps only entries whose detail.articleInfo is non-null; the !! below
                        // depends on that.
                        data?.data?.content?.filter { it?.detail?.articleInfo != null }?.forEach {
                            articleList.add(it.detail?.articleInfo!!)
                        }
                        articleListLD.value = articleList
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                articleListLD.value = null
            }

        })
    }


    /**
     * Cancels by id alone. Anything other than a non-null result with code 0, including a failure
     * callback, posts -2.
     */
    fun cancelCollectionOperate(dynamicsId: String) {
        mModel?.cancelCollectionOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
                    addOrCancelCollectionLiveData1.value = -1
                } else {
                    addOrCancelCollectionLiveData1.value = -2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData1.value = -2
            }

        })
    }
    /**
     * Sends the same request as the two-argument cancelCollectionOperate and differs only in the
     * LiveData that receives -1 or -2.
     */
    fun cancelCollectionOperate2(dynamicsId: String,businessType:Int) {
        mModel?.cancelCollectionOperate(dynamicsId,businessType, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
                    addOrCancelCollectionLiveData2.value = -1
                } else {
                    addOrCancelCollectionLiveData2.value = -2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData2.value = -2
            }

        })
    }

    /**
     * Same request again, reporting only to addOrCancelCollectionLiveData3.
     */
    fun cancelCollectionOperate3(dynamicsId: String,businessType:Int) {
        mModel?.cancelCollectionOperate(dynamicsId,businessType, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
                    addOrCancelCollectionLiveData3.value = -1
                } else {
                    addOrCancelCollectionLiveData3.value = -2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData3.value = -2
            }

        })
    }


    /**
     * Same request again, reporting only to addOrCancelCollectionLiveData4.
     */
    fun cancelCollectionOperate4(dynamicsId: String,businessType:Int) {
        mModel?.cancelCollectionOperate(dynamicsId,businessType, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
                    addOrCancelCollectionLiveData4.value = -1
                } else {
                    addOrCancelCollectionLiveData4.value = -2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData4.value = -2
            }

        })
    }

    /**
     * Passes businessType along with the id and reports to the channel it shares with the
     * two-argument addCollectionOperate.
     */
    fun cancelCollectionOperate(businessId: String, businessType: Int) {
        mModel?.cancelCollectionOperate(businessId, businessType, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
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
     * Posts 1 on code 0 and 2 otherwise to the same LiveData as the single-argument cancel, so an
     * observer tells add from cancel by the sign.
     */
    fun addCollectionOperate(dynamicsId: String) {
        mModel?.addCollectionOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
                    addOrCancelCollectionLiveData1.value = 1
                } else {
                    addOrCancelCollectionLiveData1.value =2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData1.value =2
            }

        })
    }

    /**
     * Posts 1 or 2 to addOrCancelCollectionLiveData, mirroring the -1/-2 of the matching cancel
     * overload.
     */
    fun addCollectionOperate(businessId: String, businessType: Int) {
        mModel?.addCollectionOperate(businessId, businessType, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
                    addOrCancelCollectionLiveData.value = 1
                } else {
                    addOrCancelCollectionLiveData.value =  2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData.value = 2
            }

        })
    }


    /**
     * A null result counts as a failure, the same as a non-zero code or an onFailure call.
     */
    fun cancelPraiseOperate(dynamicsId: String) {
        mModel?.cancelPraiseOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
                    addOrCancelPraiseLiveData.value = -1
                } else {
                    addOrCancelPraiseLiveData.value  = -2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelPraiseLiveData.value = -2
            }

        })
    }


    fun addPraiseOperate(dynamicsId: String) {
        mModel?.addPraiseOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (data != null && data.code == 0) {
                    addOrCancelPraiseLiveData.value = 1
                } else {
                    addOrCancelPraiseLiveData.value  = 2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelPraiseLiveData.value =2
            }

        })
    }


    /**
     * Only ON_DESTROY has an effect. It cancels the stored list jobs, so a fetched list that has
     * not yet been copied is never posted. The empty and failure paths set LiveData outside any
     * job and are not affected.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_DESTROY -> {
                mFindJob?.cancel()
                mVideoJob?.cancel()
                mLiveJob?.cancel()
                mArticleJob?.cancel()
            }
            else -> {}
        }
    }

}
