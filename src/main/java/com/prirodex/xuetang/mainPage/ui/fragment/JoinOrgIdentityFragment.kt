/*
 * Shows two ways to join an organisation described by a "#"-separated location string. The parent
 * option opens the parent join screen straight away. The teacher option first asks the server
 * whether the user has already joined the school named by the first segment of that string. The
 * answer reaches the observer through joinSchoolLD, and the observer either shows a toast or opens
 * the teacher join screen. After either screen opens, closeCallback is invoked.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.teacher.TeacherJoinSchoolActivity
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.bean.UserCreateSchoolParent
import com.prirodex.xuetang.mainPage.ui.activity.ParentJoinOrganiseActivity

class JoinOrgIdentityFragment : JoinSchoolOrgIdentityFragment() {
    /**
     * Taken in initView from the text before the first "#" and sent as the schoolId query
     * parameter.
     */
    private var schoolId = ""
    private var isParent = false
    /**
     * Guards against repeat taps on the teacher option. It is set before the request and cleared
     * in both onSuccess and onFailure, so another tap only works after a reply arrives.
     */
    private var isParentJoinSchOrg = false
    /**
     * Carries the result of checkedUserJoinSchState to the observer registered in initView; true
     * means the user has already joined this unit.
     */
    private val joinSchoolLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    override fun initView() {
        val locationInfo = arguments?.getString("LOCATION_INFO") ?: ""
        // For example, "88#abc" gives schoolId "88". An empty string splits into one empty
        // element, so index 0 always exists and schoolId becomes "".
        val infoSplit = locationInfo.split("#")
        this.schoolId = infoSplit[0]
        canScrollViewCallback?.invoke(view!!.findViewById<NestedScrollView>(R.id.nvsScrollView))

        view!!.findViewById<LinearLayout>(R.id.llParent).setOnClickListener {
            // Picks the overload without location info when none was passed, rather than
            // forwarding an empty string.
            if (TextUtils.isEmpty(locationInfo)) {
                ParentJoinOrganiseActivity.startActivity(mContext, 0L, 0, true)
            } else {
                ParentJoinOrganiseActivity.startActivity(mContext, 0L, 0, true, locationInfo)
            }
            closeCallback?.invoke()
        }

        view!!.findViewById<LinearLayout>(R.id.llTeacher).setOnClickListener {
            if (!isParentJoinSchOrg) {
                isParent = false
                isParentJoinSchOrg = true
                checkedUserJoinSchState("12")
            }
        }

        joinSchoolLD.observe(this, Observer {
            if (it) ToastUtils.showShortFailed(mContext, "您已经加入此单位啦~")
            else {
                TeacherJoinSchoolActivity.startActivity(mContext!!, 0L, TeacherJoinSchoolActivity.TYPE_NORMAL, true, locationInfo)
                closeCallback?.invoke()
            }
        })
    }

    companion object {
        fun getInstance(locationInfo: String) = JoinOrgIdentityFragment().apply {
            arguments = Bundle().apply {
                putString("LOCATION_INFO", locationInfo)
            }
        }
    }

    private fun checkedUserJoinSchState(identity: String) {
        RequestParams().setUrl(GlobalUrl.API_USER_CREATE_SCHOOL)
                .addParams("schoolId", schoolId)
                .addParams("identity", identity)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(UserCreateSchoolParent::class.java)
                .setOnResponse(object : IResponseView<UserCreateSchoolParent>() {
                    override fun onSuccess(data: UserCreateSchoolParent?) {
                        // Any missing layer counts as not joined, whether the response is null,
                        // its data is null or isJoin is not 1, so the observer opens the teacher
                        // screen.
                        joinSchoolLD.value = data != null && data.data != null && data.data?.isJoin == 1
                        isParentJoinSchOrg = false
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        isParentJoinSchOrg = false
                        ToastUtils.showShortFailed(mContext, "请求数据出错，请重试！")
                    }
                })
                .request()
    }
}
