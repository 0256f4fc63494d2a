/*
 * Shows a list of ChatConsultEvaluateBean items in a vertical RecyclerView and forwards the tapped
 * item to the evaluate callback. The list must be supplied through setEvaluateList before initView
 * builds the adapter, while the callback is looked up on each click.
 */
package com.prirodex.xuetang.chat.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.EvaluateConsultOrderAdapter
import com.prirodex.xuetang.chat.bean.ChatConsultEvaluateBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

/**
 * 咨询评价内的商品
 */
class EvaluateConsultProductFrag : BaseSimpleKotlinFragment() {
    private var chatConsultEvaluateBeanCallback: ((chatConsultEvaluateBean: ChatConsultEvaluateBean) -> Unit)? =
        null
    private var chatConsultEvaluateBeanList = arrayListOf<ChatConsultEvaluateBean>()

    override fun initView() {
        initRecyclerView()
        canScrollViewCallback?.invoke(requireView().findViewById(R.id.rvContent))

    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvContent).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rvContent).adapter =
            EvaluateConsultOrderAdapter(
                chatConsultEvaluateBeanList
            ).apply {
                setItemClickBack {
                    // Reads the field at click time, so a callback set after initView still
                    // receives clicks; while it is null, taps do nothing.
                    chatConsultEvaluateBeanCallback?.invoke(it)
                }
            }
    }


    fun setEvaluateCallback(chatConsultEvaluateBeanCallback: ((chatConsultEvaluateBean: ChatConsultEvaluateBean) -> Unit)?) {
        this.chatConsultEvaluateBeanCallback = chatConsultEvaluateBeanCallback
    }

    fun setEvaluateList(chatConsultEvaluateBeanList: ArrayList<ChatConsultEvaluateBean>) {
        // Replaces the field only. An adapter built earlier keeps the list it was given, so call
        // this before initView.
        this.chatConsultEvaluateBeanList = chatConsultEvaluateBeanList
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_consult_service
    }
}
