/*
 * Shows how many out-of-school training classes, awards and activities a child has, fetched with a
 * GET request keyed by childId. The request callbacks write into a LiveData whose observer either
 * fills the three counts or shows a failure toast on null. Each of the three rows opens
 * ChildTrainRecordActivity with the child, the family, the edit flag and a row number 1, 2 or 3.
 * Data loads once in initView and again on every resume after the first.
 */
package com.prirodex.xuetang.archives.ui

import android.os.Bundle
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.OutSchoolRecordBean
import com.prirodex.xuetang.archives.bean.OutSchoolRecordParent
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class OutSchoolStudyFragment : BaseSimpleKotlinFragment() {
    /**
     * The first onResume only sets this flag, so it does not repeat the load initView just
     * started. Each later resume, such as after returning from a record screen, reloads the
     * counts.
     */
    private var isFirstLoadData = false
    /**
     * A null value means the request failed or returned no data field, and the observer turns it
     * into a toast.
     */
    private var outSchoolRecordLD: MutableLiveData<OutSchoolRecordBean?> = MutableLiveData()
    private var childId: String = ""
    private var editAccess = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_out_school_study
    }

    companion object {
        private const val CHILD_ID = "CHILD_ID"//当前孩子id
        private const val EDIT_ACCESS = "EDIT_ACCESS" //是否可以编辑
        private const val FAMILY_ID = "familyId"

        /**
         * Use this to create the fragment so that initView finds its arguments under these keys.
         */
        fun getInstance(childId: String, familyId: String, editAccess: Boolean): OutSchoolStudyFragment {
            val fragment = OutSchoolStudyFragment()
            val bundle = Bundle()
            bundle.putString(CHILD_ID, childId)
            bundle.putString(FAMILY_ID, familyId)
            bundle.putBoolean(EDIT_ACCESS, editAccess)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // Missing arguments fall back to an empty id and to editing disabled.
        childId = arguments?.getString(CHILD_ID) ?: ""
        editAccess = arguments?.getBoolean(EDIT_ACCESS) ?: false
        val familyId = arguments?.getString(FAMILY_ID) ?: ""

        // Passes the scroll view to the callback only when one has been set.
        canScrollViewCallback?.invoke(requireView().findViewById<NestedScrollView>(R.id.nvsScrollView))

        requireView().findViewById<ConstraintLayout>(R.id.cltTraining).setOnClickListener {
            // The last argument identifies the row: 1 here for training, 2 for awards and 3 for
            // activities.
            ChildTrainRecordActivity.startAction(requireContext(), childId, familyId, editAccess, 1)
        }

        requireView().findViewById<ConstraintLayout>(R.id.cltAward).setOnClickListener {
            ChildTrainRecordActivity.startAction(requireContext(), childId, familyId, editAccess, 2)
        }

        requireView().findViewById<ConstraintLayout>(R.id.cltActive).setOnClickListener {
            ChildTrainRecordActivity.startAction(requireContext(), childId, familyId, editAccess, 3)
        }

        // Observed with the view's lifecycle as owner, so updates stop after the view is destroyed.
        outSchoolRecordLD.observe(viewLifecycleOwner, {
            if (it == null) {
                ToastUtils.showShortFailed(mContext, "获取孩子校外记录失败")
            } else {
                // For example, a trainingClassCount of 3 shows "3条培训班记录".
                requireView().findViewById<TextView>(R.id.tvTrainingRecord).text = "${it.trainingClassCount}条培训班记录"
                requireView().findViewById<TextView>(R.id.tvAwardRecord).text = "${it.awardCount}条记录"
                requireView().findViewById<TextView>(R.id.tvActiveRecord).text = "${it.activityCount}条记录"
            }
        })

        loadDataForService()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoadData) {
            loadDataForService()
        } else {
            isFirstLoadData = true
        }
    }

    /**
     * The response is parsed into OutSchoolRecordParent and only its inner data is published. A
     * successful reply with no data therefore also leads to the failure toast.
     */
    private fun loadDataForService() {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_OUT_SCHOOL_RECORD)
                .addParams("childId", childId)
                .setOnResponse(object : IResponseView<OutSchoolRecordParent?>() {
                    override fun onSuccess(data: OutSchoolRecordParent?) {
                        outSchoolRecordLD.value = data?.data
                    }

                    // The code and the message are ignored; publishing null is enough to trigger
                    // the failure toast.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        outSchoolRecordLD.value = null
                    }
                })
                .setOnResponseClass(OutSchoolRecordParent::class.java)
                .setMethod(RequestMethod.GET)
                .request()
    }
}
