/*
 * Loads recommended articles for the chat screen with a POST request and shows them in a vertical
 * RecyclerView. The request callback writes its result into chatRecommendArticleListLD. The
 * observer registered in initView copies a non-empty result into chatRecommendArticleList and
 * refreshes the adapter. The article-click callback must be set before initView, because its
 * current value is passed to the adapter there.
 */
package com.prirodex.xuetang.chat.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.RecommendArticleAdapter
import com.prirodex.xuetang.chat.bean.ChatRecommendArticleBean
import com.prirodex.xuetang.chat.bean.ChatRecommendArticleParent
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

/**
 * 聊天推荐文章列表
 */
class RecommendArticleFrag : BaseSimpleKotlinFragment() {
    private var recommendArticleCallback: ((chatRecommendArticleBean: ChatRecommendArticleBean) -> Unit)? =
        null
    /**
     * Carries the latest request result to the UI: the article list on success, null on failure.
     */
    private var chatRecommendArticleListLD =
        MutableLiveData<ArrayList<ChatRecommendArticleBean>>()
    private var chatRecommendArticleList = arrayListOf<ChatRecommendArticleBean>()

    override fun initView() {
        initRecyclerView()
        canScrollViewCallback?.invoke(requireView().findViewById(R.id.rvContent))
        chatRecommendArticleListLD.observe(this) {
            // Null (failure) and empty results are skipped, so whatever was shown before stays on
            // screen.
            if (!it.isNullOrEmpty()) {
                // The list is changed in place, so the field keeps the same object that was handed
                // to the adapter.
                chatRecommendArticleList.clear()
                chatRecommendArticleList.addAll(it)
                requireView()
                    .findViewById<RecyclerView>(R.id.rvContent).adapter?.notifyDataSetChanged()
            }
        }
        // The request starts only after the adapter and the observer exist.
        getChatCourseRecommend()
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvContent).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rvContent).adapter =
            RecommendArticleAdapter(
                chatRecommendArticleList,
                recommendArticleCallback
            )
    }

    private fun getChatCourseRecommend() {
        RequestParams()
            .setUrl(GlobalUrl.GET_CHAT_RECOMMEND_ARTICLE)
            .setOnResponse(object : IResponseView<ChatRecommendArticleParent?>() {
                override fun onSuccess(data: ChatRecommendArticleParent?) {
                    chatRecommendArticleListLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    chatRecommendArticleListLD.value = null
                }
            })
            .setOnResponseClass(ChatRecommendArticleParent::class.java)
            .setMethod(RequestMethod.POST)
            .request()
    }

    fun setRecommendArticleCb(recommendArticleCallback: ((chatRecommendArticleBean: ChatRecommendArticleBean) -> Unit)?) {
        // Stores the function for the next initRecyclerView. The adapter keeps the value it
        // received, so reassigning this later does not reach an existing adapter.
        this.recommendArticleCallback = recommendArticleCallback
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_recommend_course
    }
}
