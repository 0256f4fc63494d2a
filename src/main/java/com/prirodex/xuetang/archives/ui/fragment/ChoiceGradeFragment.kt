/*
 * Fetches the grade dictionary (GET with category=section) and builds one titled TagFlowLayout per
 * group into ll_content. It preselects the tag whose name equals mCurrentSelectedPos. Tapping a
 * tag passes its name to mSelectedCallback and then calls the inherited closeCallback. An empty
 * response shows a failure toast and closes. A request error only shows a toast.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.videoClass.bean.CourseTypeBean
import com.prirodex.xuetang.videoClass.bean.CourseTypeParentBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ChoiceGradeFragment: BaseSimpleKotlinFragment() {

    /**
     * Holds a grade name, not an index; it is compared with each child's name. An empty value
     * means nothing is preselected.
     */
    private var mCurrentSelectedPos: String = ""
    private var mSelectedCallback: ((grade: String) -> Unit)? = null

    override fun getLayoutId(): Int  = R.layout.fragment_choice_grade

    override fun initView() {
        initData()
    }

    /**
     * Returns this for chaining. It only affects preselection if called before the request's
     * response is handled.
     */
    fun setCurrentSelected(mCurrentSelectedPos: String): ChoiceGradeFragment {
        this.mCurrentSelectedPos = mCurrentSelectedPos
        return this
    }

    /**
     * The callback is read at click time, so it can be set any time before a tag is tapped.
     */
    fun setSelectedCallback(mSelectedCallback: ((grade: String) -> Unit)?){
        this.mSelectedCallback = mSelectedCallback
    }

    private fun initData(){
        RequestParams()
                .setUrl(GlobalUrl.API_SELECT_DICT_BY_PENETRATE_KEY)
                .addParams("category", "section")
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(CourseTypeParentBean::class.java)
                .setOnResponse(object:IResponseView<CourseTypeParentBean>(){
                    override fun onSuccess(data: CourseTypeParentBean?) {
                        // The response can arrive after the fragment is detached or its view
                        // destroyed. Without this guard, requireContext() and view!! below would
                        // throw.
                        if (!isAdded || view == null) return
                        // A null response or an empty list both take this branch.
                        if (ListUtils.isEmpty(data?.data)){
                            ToastUtils.showShortFailed(requireContext(), "获取年级失败")
                            closeCallback?.invoke()
                        }else{
                            initGradeItemView(data?.data)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        // Only the context is needed here, so only attachment is checked.
                        if (!isAdded) return
                        ToastUtils.showShortFailed(requireContext(), errorMsg?:"获取年级失败")
                    }

                })
                .request()
    }

    private fun initGradeItemView(dataList: ArrayList<CourseTypeBean>?){
        dataList?.forEach {
            // Inflated without a parent; it is attached to ll_content afterwards.
            val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.item_child_grage_tag_flow_layout, null)
            val tvGradeTitle = itemView.findViewById<TextView>(R.id.tvGradeTitle)
            val tagFlowLayout = itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout)

            tvGradeTitle.text = it.name?:""
            val flowItemList = it.child
            val adapter = object: TagAdapter<CourseTypeBean>(flowItemList){
                override fun getView(parent: FlowLayout, position: Int, courseTypeBean: CourseTypeBean): View {
                    val mTextView = LayoutInflater.from(requireContext()).inflate(R.layout.tagflow_tv_context, parent,false) as TextView
                    mTextView.text = courseTypeBean.name
                    return mTextView
                }

            }
            // Each child whose name matches calls setSelectedList with that single index.
            if (!StringUtil.isEmpty(mCurrentSelectedPos)){
                flowItemList?.forEachIndexed{ index, item ->
                    if (item.name==mCurrentSelectedPos){
                        adapter.setSelectedList(setOf(index))
                    }
                }
            }
            tagFlowLayout?.adapter = adapter
            // Each group is appended in response order below any views already in ll_content.
            view!!.findViewById<LinearLayoutCompat>(R.id.ll_content).addView(itemView)

            // A null name is passed to the callback as "". The dialog closes right after the
            // callback.
            tagFlowLayout?.setOnTagClickListener { _, position, _ ->
                mSelectedCallback?.invoke(flowItemList?.get(position)?.name?:"")
                closeCallback?.invoke()
                false
            }
        }
    }

}
