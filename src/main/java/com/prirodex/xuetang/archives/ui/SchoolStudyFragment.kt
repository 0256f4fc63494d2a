/*
 * Shows a child's school record summary, with one card per school stage giving a class count and a
 * study-record count, and opens a stage's detail screen when its card is tapped. initView reads
 * the bundle arguments, wires the cards, starts observing, then issues a GET request keyed by
 * childId. The response is pushed into inSchoolRecordLD, whose observer fills stageMap and the
 * card texts. The card clicks read stageMap, so a card does nothing until a response has named its
 * stage. onResume re-requests the data on every resume after the first.
 */
package com.prirodex.xuetang.archives.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.InSchoolRecordBean
import com.prirodex.xuetang.archives.bean.InSchoolRecordParent
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class SchoolStudyFragment : BaseSimpleKotlinFragment() {

    companion object {
        private const val CHILD_ID = "CHILD_ID"
        private const val FAMILY_ID = "familyId"
        private const val EDIT_ACCESS = "EDIT_ACCESS"
        /**
         * Stores the values in the fragment's arguments Bundle so they survive fragment
         * recreation, and initDeliverParam reads them back under the same keys.
         */
        fun getInstance(childId: String, familyId: String, editAccess: Boolean): SchoolStudyFragment {
            val fragment = SchoolStudyFragment()
            val bundle = Bundle()
            bundle.putString(CHILD_ID, childId)
            bundle.putString(FAMILY_ID, familyId)
            bundle.putBoolean(EDIT_ACCESS, editAccess)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 是否第一次请求数据
     */
    private var isFirstLoadData = false

    /**
     * 是否有编辑权限
     */
    private var editAccess = false

    /**
     * Empty until initDeliverParam runs, so that step must come before loadDataForService, which
     * sends childId.
     */
    private var childId = ""
    private var familyId = ""
    /**
     * 在校学习记录
     */
    private val inSchoolRecordLD = MutableLiveData<ArrayList<InSchoolRecordBean>>()

    /**
     * stageId
     */
    private val stageMap = mutableMapOf<String, String>()

    /**
     * Order matters: arguments are read first because both the click handlers and the request use
     * childId, and the observer is attached before the request so the response is not missed.
     */
    override fun initView() {
        initDeliverParam()
        addClickListener()
        addObserveListener()
        loadDataForService()
    }

    private fun initDeliverParam() {
        childId = arguments?.getString(CHILD_ID) ?: ""
        familyId = arguments?.getString(FAMILY_ID) ?: ""
        // Missing arguments fall back to false, so editing stays off by default.
        editAccess = arguments?.getBoolean(EDIT_ACCESS) ?: false
    }

    private fun addClickListener() {

        // Hands the scroll view to the callback only when one has been set by the host.
        canScrollViewCallback?.invoke(requireView().findViewById<NestedScrollView>(R.id.nvsScrollView))

        // 幼儿园学习记录
        requireView().findViewById<ConstraintLayout>(R.id.cltKindergarten).setOnClickListener {
            // The click opens the detail screen only after this stage name was seen in a response;
            // before that the tap is ignored.
            stageMap["幼儿园"]?.let {
                ChildSchoolRecordActivity.startAction(requireContext(), childId, familyId, "235", editAccess,
                    "幼儿园学习记录")
            }
        }
        // 小学学习记录
        requireView().findViewById<ConstraintLayout>(R.id.cltPrimarySchool).setOnClickListener {
            stageMap["小学"]?.let {
                ChildSchoolRecordActivity.startAction(requireContext(), childId, familyId, "236", editAccess,
                    "小学学习记录")
            }
        }
        // 初中学习记录
        requireView().findViewById<ConstraintLayout>(R.id.cltJuniorHighSchool).setOnClickListener {
            stageMap["初中"]?.let {
                // Passes the stage id taken from the response, so a stage reported with a null id
                // opens with an empty string.
                ChildSchoolRecordActivity.startAction(requireContext(), childId, familyId, it, editAccess,
                    "初中学习记录")
            }
        }
        // 高中学习记录
        requireView().findViewById<ConstraintLayout>(R.id.cltHighSchool).setOnClickListener {
            stageMap["高中/职高/中专"]?.let {
                ChildSchoolRecordActivity.startAction(requireContext(), childId, familyId, it, editAccess,
                    "高中/职高/中专学习记录")
            }
        }
        // 大学学习记录
        requireView().findViewById<ConstraintLayout>(R.id.cltUniversity).setOnClickListener {
            stageMap["大学"]?.let {
                ChildSchoolRecordActivity.startAction(requireContext(), childId, familyId, it, editAccess,
                    "大学学习记录")
            }
        }
    }

    private fun addObserveListener() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and requireView
        // calls below are not reached without a view.
        inSchoolRecordLD.observe(viewLifecycleOwner) {
            // Both a failed request and an empty list end here with a toast, and the cards keep
            // whatever they showed before.
            if (it.isNullOrEmpty()) {
                ToastUtils.showShortFailed(mContext, "获取在校记录失败")
                return@observe
            }
            for (bean in it) {

                // Null fields become empty strings, e.g. a bean with stageName "大学" and stageId
                // null stores "大学" → "", which still lets the university click run with an empty
                // id.
                stageMap[bean.stageName ?: ""] = bean.stageId ?: ""
                // Stage names outside the five cases only update stageMap and leave the cards
                // untouched.
                when(bean.stageName) {

                    "幼儿园" -> {
                        // The no-record label shows only when both counts are null, empty or "0";
                        // e.g. gradeClassCount "0" and studyCount "3" hides it, and so does
                        // gradeClassCount "2" whatever studyCount is.
                        requireView().findViewById<TextView>(R.id.tvNoRecord).visibility =
                            if (bean.gradeClassCount.isNullOrEmpty() || bean.gradeClassCount == "0") {
                                if (bean.studyCount.isNullOrEmpty() || bean.studyCount == "0") View.VISIBLE
                                else View.GONE
                            } else View.GONE
                        requireView().findViewById<TextView>(R.id.tvKindergartenClass).text =
                            bean.gradeClassCount + "个年级班级信息"
                        requireView().findViewById<TextView>(R.id.tvKindergartenRecord).text =
                            bean.studyCount + "条学习记录"
                    }

                    "小学" -> {
                        requireView().findViewById<TextView>(R.id.tvNoRecord2).visibility =
                            if (bean.gradeClassCount.isNullOrEmpty() || bean.gradeClassCount == "0") {
                                if (bean.studyCount.isNullOrEmpty() || bean.studyCount == "0") View.VISIBLE
                                else View.GONE
                            } else View.GONE
                        requireView().findViewById<TextView>(R.id.tvPrimarySchoolClass).text =
                            bean.gradeClassCount + "个年级班级信息"
                        requireView().findViewById<TextView>(R.id.tvPrimarySchoolRecord).text =
                            bean.studyCount + "条学习记录"
                    }

                    "初中" -> {
                        requireView().findViewById<TextView>(R.id.tvNoRecord3).visibility =
                            if (bean.gradeClassCount.isNullOrEmpty() || bean.gradeClassCount == "0") {
                                if (bean.studyCount.isNullOrEmpty() || bean.studyCount == "0") View.VISIBLE
                                else View.GONE
                            } else View.GONE
                        requireView().findViewById<TextView>(R.id.tvJuniorHighSchoolClass).text =
                            bean.gradeClassCount + "个年级班级信息"
                        requireView().findViewById<TextView>(R.id.tvJuniorHighSchoolRecord).text =
                            bean.studyCount + "条学习记录"
                    }

                    "高中/职高/中专" -> {
                        requireView().findViewById<TextView>(R.id.tvNoRecord4).visibility =
                            if (bean.gradeClassCount.isNullOrEmpty() || bean.gradeClassCount == "0") {
                                if (bean.studyCount.isNullOrEmpty() || bean.studyCount == "0") View.VISIBLE
                                else View.GONE
                            } else View.GONE
                        requireView().findViewById<TextView>(R.id.tvHighSchoolClass).text =
                            bean.gradeClassCount + "个年级班级信息"
                        requireView().findViewById<TextView>(R.id.tvHighSchoolRecord).text =
                            bean.studyCount + "条学习记录"
                    }

                    "大学" -> {
                        requireView().findViewById<TextView>(R.id.tvNoRecord5).visibility =
                            if (bean.gradeClassCount.isNullOrEmpty() || bean.gradeClassCount == "0") {
                                if (bean.studyCount.isNullOrEmpty() || bean.studyCount == "0") View.VISIBLE
                                else View.GONE
                            } else View.GONE
                        requireView().findViewById<TextView>(R.id.tvUniversityClass).text =
                            bean.gradeClassCount + "个年级班级信息"
                        requireView().findViewById<TextView>(R.id.tvUniversityRecord).text =
                            bean.studyCount + "条学习记录"
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // initView already sent the first request, so the first resume only sets the flag; every
        // later resume, such as coming back from the detail screen, fetches fresh counts.
        if (isFirstLoadData) {
            loadDataForService()
        } else {
            isFirstLoadData = true
        }
    }

    /**
     * 请求在校学习记录接口
     */
    private fun loadDataForService() {
        // Callbacks set inSchoolRecordLD.value directly, so they are expected to arrive on the
        // main thread, where setValue must be called.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_IN_SCHOOL_RECORD)
            .setMethod(RequestMethod.GET)
            .addParams("childId", childId)
            .setOnResponseClass(InSchoolRecordParent::class.java)
            .setOnResponse(object : IResponseView<InSchoolRecordParent>() {
                override fun onSuccess(data: InSchoolRecordParent?) {
                    // A response without a list becomes null, which the observer treats like a
                    // failure.
                    inSchoolRecordLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // The error code and message are dropped; the observer shows its own fixed
                    // failure toast instead.
                    inSchoolRecordLD.value = null
                }
            }).request()
    }

    override fun getLayoutId(): Int = R.layout.fragment_school_study
}
