/*
 * Lets the user create a school by picking a region and typing a name, then hands the result to
 * the screen chosen by the launch type. The region starts from the IP-based location and can be
 * changed through a dialog. Two flags in mViewStatus track whether a region was confirmed and
 * whether the name passes the field's check, and updateCommitView enables commit only when both
 * hold. Commit validates the inputs, runs the sensitive-word check and asks the server whether the
 * school exists. On acceptance it builds a SchoolBean, navigates and posts the bean on EventBus.
 */
package com.prirodex.xuetang.user.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.AddAttendSchoolActivity
import com.prirodex.xuetang.certification.teacher.TeacherJoinSchoolActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.bean.RegionNew
import com.prirodex.xuetang.common.dialog.DlgRegionSelectedNew
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.TPServicesManager
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.databinding.ActivityAddNewSchoolBinding
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.bean.UserRegionEvent
import com.prirodex.xuetang.user.bean.SchoolBean
import com.prirodex.xuetang.user.dialog.SchoolExistDialog

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus

class AddNewSchoolActivity : BaseActivity<IBasePresenter, ActivityAddNewSchoolBinding>() {

    /**
     * Sends a GET to the school-existence endpoint with the name and the three region codes, so
     * mProvince, mCity and mArea must already be set by initData. The loading indicator shown here
     * is hidden on both success and failure.
     */
    private fun checkHasSchool(schoolName: String) {
        showLoading(1)
        val builder = RequestParams().setUrl(GlobalUrl.API_SCHOOL_EXIST)
                .addHeaders("client-type", "2")
                .addParams("schoolName", schoolName)//指定的学校名称
                .addParams("province", mProvince.code)//指定搜索学校的
                .addParams("city", mCity.code)//行政区划代码        非
                .addParams("area", mArea.code)//行政区划代码        非
                .addParams("isGenerate", 0)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(SchoolStatusBean::class.java)
        builder.setOnResponse(object : IResponseView<SchoolStatusBean>() {
            override fun onSuccess(data: SchoolStatusBean) {
                hideLoading(1)
                // The response can arrive after the activity is gone; returning here avoids
                // showing a dialog or navigating from a destroyed activity.
                if (isDestroyed) {
                    return
                }
                // A type of 0 makes the user confirm through SchoolExistDialog before proceeding,
                // showing the province, city and area names joined by dashes. Any other type
                // proceeds at once.
                if (data.type == 0) {
                    val loc = "${mProvince.name}-${mCity.name}-${mArea.name}"
                    val dialog = SchoolExistDialog(mContext).setLocation(loc)
                            .setSchoolName(schoolName)
                    dialog.setPositiveListener {
                        addSchoolSuccess(data, schoolName)
                    }.show()
                } else {
                    addSchoolSuccess(data, schoolName)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                hideLoading(1)
                ToastUtil.showToast(errorMsg)
            }

        })
        builder.request()
    }


    /**
     * Launch type read from the intent; it selects where addSchoolSuccess navigates, and it stays
     * 0 when started without it, which ends in finish().
     */
    private var type = 0
    private lateinit var mProvince: RegionNew
    private lateinit var mCity: RegionNew
    private lateinit var mArea: RegionNew
    /**
     * Index 0 means a region was confirmed through the dialog; index 1 means the name field last
     * reported valid input. Both start false, so the commit click listener is not set until both
     * become true.
     */
    private val mViewStatus = arrayOf(false, false)

    companion object {
        const val TYPE = "type"
        fun startAction(context: Context, type: Int) {
            val intent = Intent(context, AddNewSchoolActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }

        fun startAction(context: Context) {
            context.startActivity(Intent(context, AddNewSchoolActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to 0 when the caller used the no-argument startAction.
        type = intent.getIntExtra(TYPE, 0)
        // Seeding the region from the IP location initialises the lateinit fields before any
        // request reads them, even if the user never opens the region dialog.
        val location = TPServicesManager.getInstance().getLocationUtil().getIpLocation()
        mProvince = location.province
        mCity = location.city
        mArea = location.region
        mBinding.addSchoolHeader.topMenuTitle.text = "添加学校"
        getOnClicksViewList(mBinding.addSchoolHeader.topMenuLeft)
        mBinding.addSchoolLocationTet.onItemClickListener(object : TitleEditText.ItemClickListener {
            override fun onItemClicked(view: View) {
                var location = UserRegionEvent(mProvince, mCity, mArea)
                val dialog = DlgRegionSelectedNew(mContext as Activity)
                dialog.setCallback { provinceBean, cityBean, areaBean ->
                    mProvince = provinceBean
                    mCity = cityBean
                    mArea = areaBean
                }
                dialog.setDefaultLocation(location)
                dialog.show()
                // Runs on every dismissal, whether or not the callback changed the fields. The
                // text then shows the current names, with null names as empty, and the region flag
                // is set to true.
                dialog.setOnDismissListener {
                    mBinding.addSchoolLocationTet.editText.setText("${mProvince.name ?: ""}${mCity.name ?: ""}${mArea.name ?: ""}")
                    mViewStatus[0] = true
                    updateCommitView()
                }
            }
        })
        mBinding.addSchoolNameTet.setEditTextInhibitInputSpeChat()
        mBinding.addSchoolNameTet.setTextChangeListener(object : TitleEditText.TextChangeListener {
            override fun onTextChange(text: String, isRight: Boolean) {
                mViewStatus[1] = isRight
                updateCommitView()
            }
        })
    }

    /**
     * Walks the flags in order and stops at the first false, unregistering the listener.
     * isProcessCommit then equals the last flag read, so it is true only when every flag is true.
     * For example, [true, false] leaves it false and disables commit, while [true, true] registers
     * the listener.
     */
    private fun updateCommitView() {
        var isProcessCommit = false
        for (item in mViewStatus) {
            isProcessCommit = item
            if (!item) {
                unRegisterCommitListener()
                break
            }
        }
        if (isProcessCommit) {
            registerCommitListener()
        }
    }

    /**
     * Besides the styling, attaching this activity as the click listener is what makes onClick
     * reachable for the commit view.
     */
    private fun registerCommitListener() {
        mBinding.addSchoolCommitTv.setTextColor(resources.getColor(R.color.white))
        mBinding.addSchoolCommitTv.setBackgroundResource(R.drawable.shape_773085_c20)
        mBinding.addSchoolCommitTv.setOnClickListener(this)
    }

    private fun unRegisterCommitListener() {
        mBinding.addSchoolCommitTv.setTextColor(resources.getColor(R.color.white50))
        mBinding.addSchoolCommitTv.setBackgroundResource(R.drawable.shape_773085_c20_alpha50)
        mBinding.addSchoolCommitTv.setOnClickListener(null)
    }

    override fun onClick(view: View) {
        if (view === mBinding.addSchoolHeader.topMenuLeft) {
            finish()
        } else if (view === mBinding.addSchoolCommitTv) {
            //提交
            val location = mBinding.addSchoolLocationTet.editText.text.toString()
            // The checks run in order and stop at the first failure: empty location, empty name,
            // then a name shorter than two characters. For example, a one-character name shows the
            // length toast and sends no request.
            if (location.isEmpty()) {
                ToastUtil.showToast("请选择孩子的就读学校地址")
                return
            }
            val schoolName = mBinding.addSchoolNameTet.editText.text.toString()
            if (schoolName.isEmpty()) {
                ToastUtil.showToast("请输入孩子的就读学校全称")
                return
            }
            if (schoolName.length < 2) {
                ToastUtil.showToast("孩子的就读学校全称不能少于两个字")
                return
            }
            // checkHasSchool runs only from the callback passed to the sensitive-word check.
            SensitiveWordsCheckUtil().checkSensitiveWordListener(this,schoolName
            ) {
                checkHasSchool(schoolName)
            }
        }
    }

    /**
     * Copies the server's school id and the current region names and codes into a SchoolBean.
     * Types 1 to 6 each open a different screen, and any other type finishes this activity. In
     * every case the bean is then posted on EventBus.
     */
    fun addSchoolSuccess(data: SchoolStatusBean, schoolName: String) {
        var schoolBean = SchoolBean()
        schoolBean.schoolId = data.schoolId
        schoolBean.schoolName = schoolName
        schoolBean.province_name = mProvince.name
        schoolBean.province = mProvince.code
        schoolBean.city_name = mCity.name
        schoolBean.city = mCity.code
        schoolBean.area_name = mArea.name
        schoolBean.area = mArea.code

        if (type == 1) {
            //添加孩子过来的
            AddChildActivity.actionStart(mContext)
        } else if (type == 2) {
            EditChildActivity.actionClearTop(mContext)
        } else if (type == 3) {
            AddAttendSchoolActivity.actionClearTop(mContext)
        } else if (type == 4) {
            val intent = Intent(this, ParentJoinSchoolActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else if (type == 5) {
            //跳转至选择对应的学校进行认证
            val intent = Intent(this, TeacherJoinSchoolActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else if (type == 6) {
            NewMainActivity.StartAndSwitchTab(this, 2)
        } else {
            finish()
        }
        EventBus.getDefault().post(schoolBean)
    }

    /**
     * Installs a single InputFilter on the given field, replacing any filters it had. Inserted
     * text containing any character from the class below is dropped whole, since returning an
     * empty string rejects the change and null keeps it. For example, pasting a name ending in a
     * question mark inserts nothing.
     */
    fun setEditTextInhibitInputSpeChat(editText: EditText) {
        //过虑输入框的过滤器
        val lengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val ChatT = "[`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]"
            val compile = Pattern.compile(ChatT)
            val matcher = compile.matcher(source.toString())
            return@InputFilter if (matcher.find()) {
                ""
            } else null
        }
        editText.filters = arrayOf(lengthFilter)
    }

}
