/*
 * Lists label subjects fetched by a GET request with category "expert_flag" and passes the tapped
 * one to a callback. The response goes into a LiveData held by the fragment. An observer tied to
 * the view lifecycle appends each non-empty value to the adapter's list and refreshes it. Because
 * the LiveData outlives the view, a rebuilt view gets the stored list back from it instead of
 * sending a new request.
 */
package com.prirodex.xuetang.chat.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildSubjectBean
import com.prirodex.xuetang.archives.bean.ChildSubjectParent
import com.prirodex.xuetang.chat.adapters.ChoiceLabelAdapter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class ChoiceLabelFragment : BaseSimpleKotlinFragment() {
    private var choiceLabelAdapter: ChoiceLabelAdapter? = null
    private var childSubjectCallback: ((ChildSubjectBean) -> Unit)? = null

    private var childSubjectList = ArrayList<ChildSubjectBean>()
    /**
     * This keeps the last loaded list across view rebuilds. Failures store null, so they never
     * leave a value behind.
     */
    private val childSubjectLD = MutableLiveData<ArrayList<ChildSubjectBean>>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_choice_flag
    }

    override fun initView() {
        // The list is cleared because the new observer is re-sent the stored value, which would
        // otherwise be appended a second time.
        childSubjectList.clear()
        val rvContent = requireView().findViewById<RecyclerView>(R.id.rvContent)
        rvContent.layoutManager = LinearLayoutManager(mContext)
        choiceLabelAdapter = ChoiceLabelAdapter(childSubjectList)
        choiceLabelAdapter?.setSelectedCallback { position ->
            childSubjectCallback?.invoke(childSubjectList[position])
            closeCallback?.invoke()
        }
        rvContent.adapter = choiceLabelAdapter

        // The RecyclerView is handed to canScrollViewCallback, a callback held by the base class.
        canScrollViewCallback?.invoke(requireView().findViewById(R.id.rvContent))

        childSubjectLD.observe(viewLifecycleOwner) {
            // Null or empty values, such as those from a failed request, leave the current list as
            // it is.
            if (!it.isNullOrEmpty()) {
                childSubjectList.addAll(it)
                requireView().findViewById<RecyclerView>(R.id.rvContent).adapter?.notifyDataSetChanged()
            }
        }
        // The request is sent whenever initView runs and no list has been loaded yet.
        if (childSubjectLD.value.isNullOrEmpty()) getExpertTips()
    }

    fun setChildSubjectCallback(callback: ((ChildSubjectBean) -> Unit)?) {
        this.childSubjectCallback = callback
    }

    /**
     * Outside code can observe or set this. Any non-empty value it sets is appended to the shown
     * list.
     */
    fun getChildSubjectLD(): MutableLiveData<ArrayList<ChildSubjectBean>> {
        return childSubjectLD
    }

    private fun getExpertTips() {
        getExpertTips(object : IResponseView<ChildSubjectParent>() {
            override fun onSuccess(data: ChildSubjectParent?) {
                // A response with no body, or with no data inside it, stores null. The next
                // initView then sends the request again.
                getChildSubjectLD().value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                getChildSubjectLD().value = null
            }
        })
    }

    /**
     * The reply is parsed as ChildSubjectParent, then passed to the given IResponseView through
     * onSuccess or onFailure.
     */
    private fun getExpertTips(iResponseView: IResponseView<ChildSubjectParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_CHILD_STUDY_PHASE)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ChildSubjectParent::class.java)
            .setOnResponse(iResponseView)
            .addParams("category", "expert_flag")
            .request()
    }
}
