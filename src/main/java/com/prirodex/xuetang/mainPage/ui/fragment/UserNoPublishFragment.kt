/*
 * Shows a paged list of recommended articles with load-more paging. initView registers for
 * EventBus, attaches LiveData observers, builds the adapter over articleDataList and requests page
 * 1. Both request paths share one request helper and the page counter, and post results into
 * LiveData. The observers then change the shared list and notify the adapter. Read-count events
 * from EventBus go to the adapter until onDestroy unregisters.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.ArticleListMoreRsp
import com.prirodex.xuetang.mainPage.adapter.SchoolRecommendAdapter
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import kotlinx.android.synthetic.main.fragment_user_no_publish.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserNoPublishFragment : BaseSimpleKotlinFragment() {

    companion object{
        fun getInstance(): UserNoPublishFragment {
            return UserNoPublishFragment()
        }
    }

    private var schoolRecommendAdapter: SchoolRecommendAdapter? = null
    /**
     * The adapter is built over this same list instance, so it is changed only in place and
     * followed by a notify call.
     */
    private val articleDataList = ArrayList<ArticleListData>()
    /**
     * Advances only on a non-empty success. After page 1 loads it is 2, and a later load-more asks
     * for page 2 and leaves 3.
     */
    private var schoolRecommendNextPage = 1
    /**
     * Separate LiveData values keep the two outcomes apart: this one replaces the list, while
     * articleListMoreLD appends to it.
     */
    private val articleListLD:MutableLiveData<ArrayList<ArticleListData>> by lazy{ MutableLiveData<ArrayList<ArticleListData>>() }
    private val articleListMoreLD:MutableLiveData<ArrayList<ArticleListData>> by lazy{ MutableLiveData<ArrayList<ArticleListData>>() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_no_publish
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // Pull-to-refresh is off, so page 1 is requested only from initView.
        srlRefresh.setEnableRefresh(false)
        srlRefresh.setOnLoadMoreListener { _ ->
            getSchoolRecommendMore()
        }
        // A null or empty value only stops the indicator and keeps the rows already shown.
        articleListLD.observe(this, Observer {
            srlRefresh.finishRefresh()
            if(null != it){
                if(it.isNotEmpty()){
                    articleDataList.clear()
                    articleDataList.addAll(it)
                    schoolRecommendAdapter?.notifyDataSetChanged()
                }
            }
        })

        // On null or empty pages the load-more switch is left as it was, so a failed request can
        // be retried.
        articleListMoreLD.observe(this, Observer {
            srlRefresh.finishLoadMore()
            if(null != it){
                if(it.isNotEmpty()){
                    articleDataList.addAll(it)
                    schoolRecommendAdapter?.notifyDataSetChanged()
                    // A page holds at most 10 items (limit 10), so load-more stays on only while
                    // the page has at least 10 of them.
                    srlRefresh.setEnableLoadMore(it.size >= 10)
                }
            }
        })

        rvBottomContent.layoutManager = LinearLayoutManager(mContext)
        // Observers use a safe call on the adapter, so a value arriving before this line would
        // only skip the notify.
        schoolRecommendAdapter = SchoolRecommendAdapter(articleDataList)
        rvBottomContent.adapter = schoolRecommendAdapter
        // When the base class has set this callback, it is handed the list view.
        canScrollViewCallback?.invoke(rvBottomContent)
        getSchoolRecommend()
    }

    private fun getSchoolRecommend(){
        // The reset means the first load always asks for page 1.
        schoolRecommendNextPage = 1
        getSchoolRecommend(schoolRecommendNextPage, object : IResponseView<ArticleListMoreRsp>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                articleListLD.value = null//数据请求失败
            }

            override fun onSuccess(data: ArticleListMoreRsp?) {
                // An empty page counts like a failure: the value is null and the counter stays
                // put.
                if(data?.data?.content.isNullOrEmpty()){
                    articleListLD.value = null
                    return
                }
                schoolRecommendNextPage += 1
                // The cast requires the response content to be an ArrayList at runtime.
                articleListLD.value = data?.data?.content as ArrayList<ArticleListData>
            }

        })
    }

    private fun getSchoolRecommendMore(){
        // Uses the counter as the last success left it, without resetting it.
        getSchoolRecommend(schoolRecommendNextPage, object : IResponseView<ArticleListMoreRsp>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                articleListMoreLD.value = null//数据请求失败
            }

            override fun onSuccess(data: ArticleListMoreRsp?) {
                if(data?.data?.content.isNullOrEmpty()){
                    articleListMoreLD.value = null
                    return
                }
                schoolRecommendNextPage += 1
                articleListMoreLD.value = data?.data?.content as ArrayList<ArticleListData>
            }

        })
    }

    /**
     * Sends a GET with limit 10 and the given page; the outcome reaches only the passed callback.
     */
    private fun getSchoolRecommend(page: Int,iResponseView: IResponseView<ArticleListMoreRsp>){
        //移动端推荐文章列表
        RequestParams()
            .setUrl("/api/article/moreArticleList")
            .addParams("limit",10)
            .addParams("page",page)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ArticleListMoreRsp::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        // Runs only while the list is visible, and post defers the update until the view's queued
        // work is done.
        rvBottomContent?.takeIf {it.visibility == View.VISIBLE}?.post{
            val layoutManager = rvBottomContent?.layoutManager
            if(null != layoutManager && layoutManager is LinearLayoutManager){
                schoolRecommendAdapter?.updateMomentArticleReadNum(readNumBean)
            }
        }
    }

}
