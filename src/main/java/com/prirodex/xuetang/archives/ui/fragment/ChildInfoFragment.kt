/*
 * Shows one child's profile. initData reads the child id that newInstance put into the arguments,
 * then requests that child's record for the current user as parent. When the record arrives and
 * the view still exists, initView fills each field through handleTextView, which shows "暂未填写" (not
 * yet filled in) for empty values. A String event "editChildInfoUpdate" only sets a flag, and the
 * next onResume clears it and reloads the same child. The edit rows and detail fields send their
 * clicks to onClick.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FragmentChildInfoBinding
import com.prirodex.xuetang.user.bean.ChildInfoEntity
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildInfoFragment : BaseFragment<IBasePresenter, FragmentChildInfoBinding>(), View.OnClickListener {
    private var childId: String? = null
    /**
     * Set by refreshData and cleared in onResume, so a reload waits until the fragment is visible
     * again.
     */
    private var needRefresh: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = arguments
        childId = bundle?.getString(CHILD_ID)
        getChildIfo(childId)
        // 初始化点击事件
        requireView().findViewById<LinearLayout>(R.id.editNikeName).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.editGenter).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.editHeight).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.editBirthday).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.editHobby).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tvRealName).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvEduId).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSchool).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvClassName).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvIdentity).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvLocation).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvPhone).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvFather).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvMother).setOnClickListener(this)
    }

    fun getChildIfo(childId: String?) {
        val requestParams = RequestParams()
        requestParams
            .setUrl(GlobalUrl.API_CHILD_GET_CHILD_LIST_GET)
            .setOnResponseClass(ChildInfoEntity::class.java)
            .addParams("parent_id", UserInfoUtil.getUserId())
            .addParams("id", childId)
            .setMethod(RequestMethod.GET)
            .setOnResponse(object : IResponseView<ChildInfoEntity>() {
                override fun onSuccess(data: ChildInfoEntity?) {
                    // The response can arrive after the view is destroyed; initView calls
                    // requireView, which would throw without a view, so the data is dropped in
                    // that case.
                    if (this@ChildInfoFragment.view == null) return
                    data?.let {
                        initView(it)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastUtils.showShortFailed(mContext, errorMsg)
                }
            })
            .request()
    }


    private fun initView(data: ChildInfoEntity) {
        val name = data.nickName
        handleTextView(requireView().findViewById(R.id.tvName), name, false)

        // Only codes 1 and 2 map to male and female. Any other code yields the placeholder, which
        // handleTextView treats the same as a blank value.
        val genter = when (data.sex) {
            1 -> "男"
            2 -> "女"
            else -> "暂未填写"
        }
        handleTextView(requireView().findViewById(R.id.tvGender), genter, false)

        val height =
            if (data.height.isNullOrBlank()) "" else "${data.height}" + "厘米"
        handleTextView(requireView().findViewById(R.id.tvHeight), height, false)

        // The birthday is read as epoch milliseconds and formatted in the device's default time
        // zone. A value of 0 or below counts as unset.
        val birthday = if (data.birthday > 0L) {
            val date = Date(data.birthday)
            SimpleDateFormat("yyyy-MM-dd").format(date)
        } else "暂未填写"
        handleTextView(requireView().findViewById(R.id.tvBirthday), birthday, false)

        val hobby = data.hobby
        handleTextView(requireView().findViewById(R.id.tvInteresting), hobby, false)

        // 真实姓名
        val realName = data.name
        handleTextView(requireView().findViewById(R.id.tvRealName), realName)

        // 教育编号
        val eduId = data.educationId
        handleTextView(requireView().findViewById(R.id.tvEduId), eduId)

        // 学校
        val school = data.schoolName
        handleTextView(requireView().findViewById(R.id.tvSchool), school)

        // 学生组织
        val grade = if (data.gradeName.isNullOrBlank()) "" else "${data.gradeName}年级"
        val classes = if (data.className.isNullOrBlank()) "" else "${data.className}班"
        val classInfo = "${data.learnStageName ?: ""}$grade$classes"
        handleTextView(requireView().findViewById(R.id.tvClassName), classInfo)

        // 身份证号
        val id = data.identityCardNum
        handleTextView(requireView().findViewById(R.id.tvIdentity), id)

        // 户籍所在地
        val location = data.registeredResidence
        handleTextView(requireView().findViewById(R.id.tvLocation), location)

        // 手机号
        val phone = data.phoneNumber
        handleTextView(requireView().findViewById(R.id.tvPhone), phone)

        //父亲信息
        val fatherInfo = "${data.fatherName ?: ""}\n${data.fatherWork ?: ""}"
        handleTextView(requireView().findViewById(R.id.tvFather), fatherInfo)
        // 母亲信息
        val motherInfo = "${data.motherName ?: ""}\n${data.motherWork ?: ""}"
        handleTextView(requireView().findViewById(R.id.tvMother), motherInfo)

    }

    /**
     * isChangeTextColor defaults to true. The nickname, gender, height, birthday and hobby calls
     * pass false, so those fields keep their layout color.
     */
    private fun handleTextView(v: TextView, text: String?, isChangeTextColor: Boolean = true) {
        // Matching the placeholder itself makes the gender and birthday fallbacks take the same
        // branch, and the same color, as a truly empty value.
        if (text.isNullOrBlank() || text == "暂未填写") {
            if (isChangeTextColor) {
                v.setTextColor(resources.getColor(R.color.color_aaaaaa))
            }
            v.text = "暂未填写"
        } else {
            if (isChangeTextColor) {
                v.setTextColor(resources.getColor(R.color.color_333333))
            }
            v.text = text
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: String) {
        // Other strings are ignored. No request is sent here, so several events before the next
        // resume still lead to a single reload.
        if (event == "editChildInfoUpdate")
            needRefresh = true

    }

    override fun onResume() {
        super.onResume()
        LogUtil.i("lq", "onResume")
        if (needRefresh) {
            // The flag is cleared before requesting, so an event that arrives while this request
            // is running marks the data stale again.
            needRefresh = false
            getChildIfo(childId)
        }
    }

    companion object {
        private const val CHILD_ID = "child_id"
        /**
         * The Bundle is sized for its single entry. A null childId is stored as it is, and
         * initData reads it back as null.
         */
        fun newInstance(childId: String?) = ChildInfoFragment().apply {
            val bundle = Bundle(1)
            bundle.putString(CHILD_ID, childId)
            arguments = bundle
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)

    }
}
