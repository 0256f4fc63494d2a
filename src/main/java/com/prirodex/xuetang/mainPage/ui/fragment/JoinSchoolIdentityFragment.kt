/*
 * Offers a parent or teacher identity for joining one school, whose id and name come from the
 * fragment arguments. The parent option goes straight to the parent join screen with that name and
 * id. The teacher option first queries the server, and teacherJoinSchoolLD hands the result to an
 * observer that chooses between a toast and the teacher join screen. isRequestNetwork keeps at
 * most one query in flight.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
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
import com.prirodex.xuetang.mainPage.bean.UserCreateSchoolBean
import com.prirodex.xuetang.mainPage.bean.UserCreateSchoolParent
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolActivity

class JoinSchoolIdentityFragment : JoinSchoolOrgIdentityFragment() {
    private var schoolId: String = ""
    private var schoolName: String = ""
    private var isRequestNetwork = false
    private val teacherJoinSchoolLD: MutableLiveData<UserCreateSchoolBean> by lazy {
        MutableLiveData()
    }

    override fun initView() {
        // Overwrites the two option labels of the shared layout with school-specific text.
        view!!.findViewById<TextView>(R.id.tvJoinParent).text = "以家长身份加入学校"
        view!!.findViewById<TextView>(R.id.tvJoinTeacher).text = "以教师身份加入学校"

        // Missing arguments fall back to empty strings.
        schoolId = arguments?.getString(SCHOOL_ID) ?: ""
        schoolName = arguments?.getString(SCHOOL_NAME) ?: ""

        canScrollViewCallback?.invoke(view!!.findViewById<NestedScrollView>(R.id.nvsScrollView))

        view!!.findViewById<LinearLayout>(R.id.llParent).setOnClickListener {
            ParentJoinSchoolActivity.startActivity(mContext, 0L, 0, schoolName, schoolId)
            closeCallback?.invoke()
        }

        view!!.findViewById<LinearLayout>(R.id.llTeacher).setOnClickListener {
            // The flag is set before the request and cleared in both callbacks, so taps during a
            // pending request are ignored.
            if (!isRequestNetwork) {
                isRequestNetwork = true
                teacherJoinSchOrg()
            }
        }

        teacherJoinSchoolLD.observe(this, Observer {
            // The order of the branches matters. Null, from a failed request or missing inner
            // data, is checked first, then isJoin == 1 for this school. An empty schoolName means
            // the user belongs to no school as a teacher, so the join screen opens. Otherwise the
            // toast names the school the user already joined as a teacher.
            when {
                it == null -> ToastUtils.showShortFailed(mContext, "获取数据失败，请重试！")
                it.isJoin == 1 -> ToastUtils.showShortFailed(mContext, "您已经加入此学校啦~")
                it.schoolName.isNullOrEmpty() -> {
                    // schoolId must parse as a Long here: "1024" becomes 1024L, and a non-numeric
                    // or empty id throws NumberFormatException.
                    TeacherJoinSchoolActivity.startActivity(mContext!!, schoolId.toLong(), TeacherJoinSchoolActivity.TYPE_NORMAL, false, schoolName)
                    closeCallback?.invoke()
                }
                else -> ToastUtils.showShortFailed(mContext, "教师身份只能加入一所学校，您当前以教师身份加入了${it.schoolName}学校，请退出该学校后重新操作")
            }
        })
    }

    companion object {
        private const val SCHOOL_ID = "SCHOOL_ID"
        private const val SCHOOL_NAME = "SCHOOL_NAME"

        /**
         * The keys are private constants, so only this factory and initView use them to pass the
         * id and name.
         */
        fun getInstance(schoolId: String, schoolName: String) = JoinSchoolIdentityFragment().apply {
            arguments = Bundle().apply {
                putString(SCHOOL_ID, schoolId)
                putString(SCHOOL_NAME, schoolName)
            }
        }
    }

    private fun teacherJoinSchOrg() {
        RequestParams().setUrl(GlobalUrl.API_USER_CREATE_SCHOOL)
                .addParams("schoolId", schoolId)
                .addParams("identity", 12)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(UserCreateSchoolParent::class.java)
                .setOnResponse(object : IResponseView<UserCreateSchoolParent>() {
                    override fun onSuccess(data: UserCreateSchoolParent?) {
                        isRequestNetwork = false
                        // Also null when the response or its data is null, which the observer
                        // reports as a failure.
                        teacherJoinSchoolLD.value = data?.data
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        isRequestNetwork = false
                        teacherJoinSchoolLD.value = null
                    }
                })
                .request()
    }
}
