/*
 * Collects a teacher's school, positions and subjects, submits a request to join that school, then
 * opens the next screen based on the review status that comes back. Taps open picker screens, and
 * onActivityResult stores what they return in fields. setDataPosition and setDataSunject turn the
 * picked items plus free text into comma-joined id strings (dutuies, subject) and into the text
 * shown on screen. initHttp checks the input, calls authApplyByOrg and, on success, calls
 * initHttpStatus. That method fetches the status and chooses the next screen. The loading view
 * opened before submitting is closed in each error callback and in the status success callback.
 */
package com.prirodex.xuetang.certification.teacher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.SelectSchoolItemBean
import com.prirodex.xuetang.archives.ui.SelectSchoolActivity
import com.prirodex.xuetang.certification.presenter.TeacherJoinSchoolPresenter
import com.prirodex.xuetang.certification.status.InTheReviewActivity
import com.prirodex.xuetang.certification.view.TeacherJoinSchoolView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityTeacherAppliedJoinBinding
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean
import com.prirodex.xuetang.teacher.view.SelectPositionActivity
import com.prirodex.xuetang.teacher.view.SelectSubjectActivity

//教师申请加入学校
class TeacherAppliedJoinSchoolActivity : BaseActivity<TeacherJoinSchoolPresenter, ActivityTeacherAppliedJoinBinding>(), TeacherJoinSchoolView {
    /**
     * Set only by the 1001 result branch; while it is null, initHttp refuses to submit.
     */
    private var itemSelectSchool: SelectSchoolItemBean?=null

    override fun createPresenter(): TeacherJoinSchoolPresenter {
        return TeacherJoinSchoolPresenter(this)
    }

    /**
     * The latest selections are handed back to the pickers when they reopen and are replaced each
     * time a picker returns a result.
     */
    private var selectPositionList:MutableList<SchoolPositionBean>?=null
    private var selectSubjectList:MutableList<SchoolPositionBean>?=null

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.top_menu_title)?.text = "教师申请加入学校"
        // Creates empty lists so the pickers get non-null lists before anything has been picked.
        selectPositionList= mutableListOf()
        selectSubjectList= mutableListOf()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.top_menu_title)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.top_menu_left)?.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llTeaSchool)?.setOnClickListener(this)//选择学校
        findViewById<LinearLayout>(R.id.llTeaPosition)?.setOnClickListener(this)//choose_position
        findViewById<LinearLayout>(R.id.llSubjects)?.setOnClickListener(this)//选着科目
        findViewById<TextView>(R.id.tvSubmit)?.setOnClickListener(this)//提交
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.top_menu_left -> {
                finish()
            }
            R.id.llTeaSchool -> {
                SelectSchoolActivity.startAct(this,"",false)
            }
            // Request code 1000 matches the onActivityResult branch that rebuilds dutuies;
            // editText sends back the free text entered earlier.
            R.id.llTeaPosition -> {
                //职务
                SelectPositionActivity.startActivity(this,selectPositionList,editText,1000)
            }
            // Request code 10001 matches the subject branch of onActivityResult; subEditText sends
            // back the free text entered earlier.
            R.id.llSubjects -> {
                //科目
                SelectSubjectActivity.startActivity(this,selectSubjectList,subEditText,10001)
            }
            R.id.tvSubmit -> {
                initHttp()
            }
        }
    }

    //提交
    private fun initHttp() {
        if (itemSelectSchool==null){
            ToastUtil.showToast("请选择任教学校")
            return
        }
        // Free text alone passes this check, because setDataPosition uses the free text as dutuies
        // when the list is empty. The subject is sent without any check.
        if (dutuies.isNullOrBlank()){
            ToastUtil.showToast("请选择校内职务")
            return
        }
        showLoading(1)
        // The success callback leaves the loading view open; initHttpStatus closes it after the
        // status request finishes.
        createPresenter().getModel()
                .authApplyByOrg(UserInfoUtil.getUserInfo().id,//用户id
                        itemSelectSchool?.school_user_id?:"",//学校用户id
                        dutuies,//职务
                        subject,//科目
                        "1",//类型(1-教师)
                        { code: Int, esg: String ->
                            closeLoadingView()
                            ToastUtil.showToast(esg)
                        }
                ) {
                    initHttpStatus()
                }
    }

    //获取状态
    private fun initHttpStatus() {
        // Runs only after a successful submission, so the returned status reflects the new
        // application.
        createPresenter().model
                ?.findOrgAuthStatus(UserInfoUtil.getUserInfo().id,//用户id
                        { code: Int, esg: String ->
                            closeLoadingView()
                            ToastUtil.showToast(esg)
                        }) { bean ->
                    closeLoadingView()
                    if (bean != null) {
                        // For "-1" or "3", TeacherJoinSchoolActivity opens. For "0", "1", "2" or
                        // "4", the review screen opens with the bean and type "3". Either way this
                        // screen then finishes. Any other value shows a toast and stays here. A
                        // null bean only closes the loading view.
                        when (bean.auth_status) {
                            "-1", "3" -> {
                                startActivity(Intent(this,TeacherJoinSchoolActivity::class.java))
                                finish()
                            }
                            "0", "1", "2", "4" -> {
                                //查看申请状态
                                val intent = Intent(this, InTheReviewActivity::class.java)
                                intent.putExtra("data_tea_join_school", bean)//数据带过去
                                intent.putExtra("type", "3")
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                ToastUtil.showToast("提交状态返回异常")
                            }
                        }
                    }
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If a picker is cancelled, the previous selection and the derived strings stay as they
        // were.
        if (resultCode!= Activity.RESULT_OK){
            return
        }
        var edit=""
        when(requestCode){
            1001->{
                // The safe cast gives null when the extra is missing or has the wrong type, which
                // clears the school and blocks submission again.
                itemSelectSchool=data?.getSerializableExtra("result") as? SelectSchoolItemBean
                findViewById<TextView>(R.id.tvTeaSchool)?.text=itemSelectSchool?.school_name?:""
                findViewById<TextView>(R.id.tvTeaSchool)?.setTextColor(resources.getColor(R.color.color_666666))
            }
            1000 ->{
                selectPositionList?.clear()
                // A missing extra leaves the list null; setDataPosition then treats it as empty
                // and uses only the free text.
                selectPositionList= data?.getSerializableExtra("selectedPosition") as? MutableList<SchoolPositionBean>
                edit=data?.getStringExtra("selectedEdit")?:""
                setDataPosition(selectPositionList,edit)
            }
            10001->{
                selectSubjectList?.clear()
                selectSubjectList= data?.getSerializableExtra("selectedSubject") as? MutableList<SchoolPositionBean>
                edit=data?.getStringExtra("selectEdit")?:""
                setDataSunject(selectSubjectList,edit)
            }
        }
    }

    //选着职务
    private var dutuies = ""
    private var editText=""
    /**
     * Example: ids "3","7", names "Head","Dean" and edit "Coach" give dutuies "3,7,Coach" and show
     * "Head,Dean,Coach". An empty list with "Coach" gives "Coach" for both. An empty list with a
     * blank edit leaves both empty.
     */
    private fun setDataPosition(selectPositionList:List<SchoolPositionBean>?,edit:String) {
        // Reset first so that repeated picker results replace the earlier ids instead of adding to
        // them.
        dutuies = ""
        var strPositionName = ""
        editText=edit
        var showText=edit
        selectPositionList?.forEachIndexed { index, list ->
            if (index == selectPositionList.size - 1) {
                dutuies += list.id
                strPositionName += list.name
            } else {
                dutuies += list.id + ","
                strPositionName += list.name + ","
            }
        }
        if (selectPositionList.isNullOrEmpty().not()){
            if (edit.isNullOrBlank().not()){
                // The free text goes after the ids only when it is not blank, so no trailing comma
                // is added.
                dutuies += ","+edit
                showText=strPositionName+","+edit
            }else{
                showText=strPositionName
            }
        }else{
            dutuies=edit
        }
        findViewById<TextView>(R.id.tvPosition)?.text=showText
        // Grey text marks the field as filled in, the same as for the school field.
        findViewById<TextView>(R.id.tvPosition)?.setTextColor(resources.getColor(R.color.color_666666))
    }

    //选着科目
    private var subject = ""
    private var subEditText=""
    /**
     * Uses the same joining rules as setDataPosition: ids and names are comma-separated, non-blank
     * free text is added at the end, and an empty list falls back to the free text alone.
     */
    private fun setDataSunject(selectPositionList:List<SchoolPositionBean>?,edit:String) {
        subject = ""
        var name = ""
        // Kept so the subject picker can show this free text again when it reopens.
        subEditText=edit
        var showText=edit
        selectPositionList?.forEachIndexed { index, list ->
            if (index == selectPositionList.size - 1) {
                subject += list.id ?: ""
                name += list.name ?: ""
            } else {
                subject += list.id+ ","
                name += list.name + ","
            }
        }
        if (selectPositionList.isNullOrEmpty().not()){
            if (edit.isNullOrBlank().not()){
                subject += ","+edit
                showText=name+","+edit
            }else{
                showText=name
            }
        }else{
            subject=edit
        }
        findViewById<TextView>(R.id.tvSubject)?.text=showText
        findViewById<TextView>(R.id.tvSubject)?.setTextColor(resources.getColor(R.color.color_666666))
    }

}
