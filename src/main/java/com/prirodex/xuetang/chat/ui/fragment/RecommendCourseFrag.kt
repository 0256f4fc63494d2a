/*
 * Loads recommended courses with a POST request when the view is created and shows them in a
 * vertical list. The response is posted to a LiveData, and its observer copies the items into the
 * list that the adapter holds, then refreshes it. The article callback is handed to the adapter
 * when the adapter is built, so setRecommendArticleCb must run before initView.
 */
package com.prirodex.xuetang.chat.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.RecommendCourseAdapter
import com.prirodex.xuetang.chat.bean.ChatRecommendCourseP
import com.prirodex.xuetang.chat.bean.ChatRecommendCourseParent
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class RecommendCourseFrag : BaseSimpleKotlinFragment() {

    private var recommendArticleCallback: ((ChatRecommendCourseP) -> Unit)? = null

    private val chatRecommendCourseListLD = MutableLiveData<ArrayList<ChatRecommendCourseP>>()
    /**
     * This is the same list instance the adapter holds. It is changed in place, so new items
     * appear after notifyDataSetChanged without building a new adapter.
     */
    private val chatRecommendCourseList = arrayListOf<ChatRecommendCourseP>()

    override fun getLayoutId(): Int {
        return R.layout.frag_recommend_course
    }

    override fun initView() {
        initRecyclerView()
        canScrollViewCallback?.invoke(requireView().findViewById(R.id.rvContent))
        // A null or empty value leaves the previously shown items untouched. That includes the
        // null posted on request failure.
        chatRecommendCourseListLD.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            chatRecommendCourseList.clear()
            chatRecommendCourseList.addAll(it)
            requireView().findViewById<RecyclerView>(R.id.rvContent).adapter?.notifyDataSetChanged()
        }
        // The request starts only after the observer is registered, so its result reaches the
        // list.
        getChatCourseRecommend()
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvContent).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rvContent).adapter =
            RecommendCourseAdapter(chatRecommendCourseList, recommendArticleCallback)
    }

    fun setRecommendArticleCb(recommendArticleCallback: ((ChatRecommendCourseP) -> Unit)?) {
        this.recommendArticleCallback = recommendArticleCallback
    }

    private fun getChatCourseRecommend() {
        RequestParams().setUrl(GlobalUrl.GET_CHAT_RECOMMEND_COURSE)
            .setOnResponse(object : IResponseView<ChatRecommendCourseParent>() {
                override fun onSuccess(data: ChatRecommendCourseParent?) {
                    // When the body or its data field is null, the value is null and the observer
                    // skips it.
                    chatRecommendCourseListLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // On failure the observer ignores the null, so the current list remains on
                    // screen.
                    chatRecommendCourseListLD.value = null
                }
            })
            .setOnResponseClass(ChatRecommendCourseParent::class.java)
            .setMethod(RequestMethod.POST)
            .request()
    }
}
