/*
 * Lets the user pick up to three expert tags from a list that is loaded from the server dictionary
 * under category expert_flag, with the tags passed to the constructor checked in advance. Checked
 * rows are kept as adapter positions in selectPos. Both initData and the row click listener update
 * selectPos and push it to UserChoiceTagAdapter through setSelPosition. On submit those positions
 * are mapped back into courseTypeBeans, and the matching beans go to the callback set with
 * selectDataCallback, which has to be set before the user taps submit.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.adapter.UserChoiceTagAdapter
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.videoClass.bean.CourseTypeBean
import com.prirodex.xuetang.videoClass.bean.CourseTypeParentBean

/**
 * 专家标签选择
 */
class SelectExpertTagFragment() : BaseDlgFrag() {

    /**
     * The tags go into the arguments, so a dialog the system recreates pre-checks them again.
     */
    constructor(tagInfos: List<MyUserInfoBean.UserTagBean>) : this() {
        arguments = Bundle().apply { putParcelableArrayList("tagInfos", ArrayList(tagInfos)) }
    }

    private var btnCancel: TextView? = null
    private var rvTag: RecyclerView? = null
    private var btnSubmit: TextView? = null

    private var choiceTagAdapter: UserChoiceTagAdapter? = null
    /**
     * Reused on every submit and cleared first, so it holds only the current picks, in the order
     * of selectPos.
     */
    private val courseTypeThree = arrayListOf<CourseTypeBean>()
    /**
     * Holds positions into courseTypeBeans, not ids; mutableSetOf keeps insertion order, which is
     * the order the beans reach the callback.
     */
    private val selectPos = mutableSetOf<Int>()
    /**
     * Read from arguments on each access; it is empty when the no-argument constructor was used,
     * so nothing is pre-checked.
     */
    private val tagLists: List<MyUserInfoBean.UserTagBean>
        get() = arguments?.getParcelableArrayList<MyUserInfoBean.UserTagBean>("tagInfos") ?: emptyList()
    /**
     * Stays null until the dictionary request succeeds, so a submit before then hands the callback
     * an empty list.
     */
    private var courseTypeBeans: ArrayList<CourseTypeBean>? = null
    private var callBack: ((ArrayList<CourseTypeBean>) -> Unit)? = null

    fun selectDataCallback(callBack: ((ArrayList<CourseTypeBean>) -> Unit)) {
        this.callBack = callBack
    }


    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        btnCancel = holder.getView(R.id.btnCancel)
        rvTag = holder.getView(R.id.rvTag)
        btnSubmit = holder.getView(R.id.btnSubmit)

        btnCancel?.setOnClickListener {
            dismiss()
        }

        choiceTagAdapter = UserChoiceTagAdapter()
        rvTag?.layoutManager = LinearLayoutManager(requireContext())
        rvTag?.adapter = choiceTagAdapter
        // Toggles the tapped row. A checked row is unchecked. An unchecked row is added only while
        // fewer than three are checked; otherwise a toast is shown and the set stays unchanged.
        choiceTagAdapter?.setOnItemClickListener { adapter, view, position ->
            if (selectPos.contains(position)) {
                selectPos.remove(position)
                choiceTagAdapter?.setSelPosition(selectPos)
                choiceTagAdapter?.notifyItemChanged(position)
            } else {
                if (selectPos.size == 3) {
                    ToastUtils.showShortFailed(requireContext(), "最多选择3个标签")
                } else {
                    selectPos.add(position)
                    choiceTagAdapter?.setSelPosition(selectPos)
                    choiceTagAdapter?.notifyItemChanged(position)
                }
            }
        }
        btnSubmit?.setOnClickListener {
            // With no callback set, submit only dismisses the dialog.
            callBack?.let { call ->
                courseTypeThree.clear()
                selectPos.forEach { itemPos ->
                    courseTypeBeans?.get(itemPos)?.let { course ->
                        courseTypeThree.add(course)
                    }
                }
                call.invoke(courseTypeThree)
            }
            dismiss()
        }
        // The request starts after the adapter is attached, so the response fills the list that is
        // already on screen.
        initData()
        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)
    }

    private fun initData() {
        RequestParams().setUrl(GlobalUrl.API_SYSTEM_DICT_SELECT_BY_KEY)
            .setMethod(RequestMethod.GET)
            .addParams("category", "expert_flag")
            .setOnResponseClass(CourseTypeParentBean::class.java)
            .setOnResponse(object : IResponseView<CourseTypeParentBean>() {
                override fun onSuccess(data: CourseTypeParentBean?) {
                    data?.data?.let {
                        courseTypeBeans = it
                        if (!ListUtils.isEmpty(tagLists)) {
                            // Keys are flagId as text, and only the presence of a key is tested.
                            // Example: tags with flagId 7 and 12 checked against dictionary ids 3,
                            // 7, 12 select positions 1 and 2.
                            val localFreedomServiceLists = tagLists.associate { it ->
                                it.flagId.toString() to it.flagId.toString()
                            }
                            // itemPos advances with the iterator, so each stored index is the row
                            // the adapter shows for that bean.
                            val iterator = it.iterator()
                            var itemPos = 0
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                next.apply {
                                    if (localFreedomServiceLists[next.id] != null) {
                                        selectPos.add(itemPos)
                                    }
                                }
                                itemPos++
                            }
                        }
                        // The selection is set before the data, so the rows bind with their checks
                        // already known.
                        this@SelectExpertTagFragment.choiceTagAdapter?.setSelPosition(selectPos)
                        this@SelectExpertTagFragment.choiceTagAdapter?.setNewData(it)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    this@SelectExpertTagFragment.requireContext()?.let {
                        ToastUtils.showShortFailed(it, errorMsg ?: "请求失败")
                    }
                }
            }).request()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_select_expert_tag
    }
}
