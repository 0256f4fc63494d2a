/*
 * Shows a list of consult types in a vertical list and passes the tapped item to a callback. The
 * caller must set the list and the callback before the view is built, because initView reads the
 * list only once to build the adapter.
 */
package com.prirodex.xuetang.chat.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.RecommendConsultAdapter
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class RecommendConsultServiceFrag : BaseSimpleKotlinFragment() {

    private var recommendList: ArrayList<ConsultType>? = null
    private var recommendCallback: ((ConsultType) -> Unit)? = null
    override fun initView() {
        initRecyclerView()
        canScrollViewCallback?.invoke(requireView().findViewById(R.id.rvContent))
    }

    private fun initRecyclerView() {
        // With no list or an empty one, the RecyclerView gets neither a layout manager nor an
        // adapter, so it stays blank.
        if (recommendList.isNullOrEmpty()) return

        requireView().findViewById<RecyclerView>(R.id.rvContent).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rvContent).adapter = RecommendConsultAdapter(recommendList!!).apply {
            setItemViewClickListener {
                // The adapter's click position indexes recommendList directly, so its rows must
                // stay in the same order as that list.
                recommendCallback?.invoke(recommendList!![it])
            }
        }
    }

    fun setRecommendCallback(recommendCallback: ((ConsultType) -> Unit)?) {
        this.recommendCallback = recommendCallback
    }

    /**
     * Only stores the reference. It must be called before initView, since a later call does not
     * rebuild the adapter.
     */
    fun setExpertConsultProductList(recommendList: ArrayList<ConsultType>) {
        this.recommendList = recommendList
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_consult_service
    }

}
