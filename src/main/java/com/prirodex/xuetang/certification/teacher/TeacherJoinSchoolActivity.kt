/*
 * Screen where a teacher applies to join a school or, when isOrganise is set, an organisation, or
 * resubmits an earlier application. startActivity packs the extras that initData reads to prefill
 * the chosen school and relabel the form, and for a resubmission the earlier application is loaded
 * through the presenter's model. The school is replaced by updateSchoolInfo events, while posts
 * and subjects return through onActivityResult and are flattened into the comma-joined dutuies and
 * subject strings. Submitting checks school and posts, calls authApplyByOrg, then queries the auth
 * status to decide whether to close or restart the screen.
 */
package com.prirodex.xuetang.certification.teacher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.presenter.TeacherJoinSchoolPresenter
import com.prirodex.xuetang.certification.view.TeacherJoinSchoolView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityTeacherJoinSchoolBinding
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskRefresh
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean
import com.prirodex.xuetang.teacher.view.SelectPositionActivity
import com.prirodex.xuetang.teacher.view.SelectSubjectActivity
import com.prirodex.xuetang.user.bean.SchoolBean
import com.prirodex.xuetang.user.ui.activity.SchoolListActivity
import kotlinx.android.synthetic.main.activity_teacher_join_school.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as its own click listener and as the view for TeacherJoinSchoolPresenter; the form state is
 * kept in the private fields below.
 */
class TeacherJoinSchoolActivity :
    BaseActivity<TeacherJoinSchoolPresenter, ActivityTeacherJoinSchoolBinding>(), TeacherJoinSchoolView {
    companion object {

        // 正常申请加入学校
        var TYPE_NORMAL = 0

        // 重新申请加入学校
        var TYPE_REPEAT = 1
        /**
         * Request codes passed to the position and subject pickers and matched again in
         * onActivityResult to tell the two results apart.
         */
        const val CODE_TEA_POSITION = 1000
        const val CODE_TEA_SUBJECT = 10001
        const val CODE_TEA_SCHOOL = 10003

        /**
         * @param context Context
         * @param type 是否是重新申请
         * @param id 如果是重新申请id不能为0
         * @see TYPE_NORMAL 正常申请加入学校
         * @see TYPE_REPEAT 重新申请加入学校
         */
        fun startActivity(context: Context, id: Long, type: Int, isOrganise: Boolean = false, locationInfo: String = "") {
            // The extra keys here must match the ones read back in initData.
            val intent = Intent(context, TeacherJoinSchoolActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("isOrganise", isOrganise)
            intent.putExtra("locationInfo", locationInfo)
            context.startActivity(intent)
        }
    }

    /**
     * For a resubmission this is the earlier application's id, sent to applyDetail and the
     * resubmit overload of authApplyByOrg; when locationInfo has no '#', it also becomes the
     * prefilled school id.
     */
    private var id: Long = 0

    //是否申请单位
    private var isOrganise = false

    //选中的职务
    private var selectPositionList: MutableList<SchoolPositionBean>? = null

    //选中的科目
    private var selectSubjectList: MutableList<SchoolPositionBean>? = null

    //选中的学校
    private var itemSelectSchool: SchoolBean? = SchoolBean()

    //职务id
    private var dutuies = ""

    //课程id
    private var subject = ""

    //职务编辑框编辑内容
    private var editText = ""

    //科目编辑框编辑内容
    private var subEditText = ""

    //用来标识是不是重新提交 0 是正常提交 1是重新提交
    private var type = TYPE_NORMAL

    /**
     * Either "schoolId#name" or a plain name; empty means nothing is prefilled.
     */
    private var locationInfo = ""

    //单位有效
    private var organiseName = ""
    /**
     * Each call builds a new presenter; initData, initHttp and initHttpStatus call this again to
     * reach the model.
     */
    override fun createPresenter(): TeacherJoinSchoolPresenter {
        return TeacherJoinSchoolPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        top_menu_title?.text = "教师申请加入学校"
        intent?.run {
            // Qualified because inside intent.run a bare type would resolve to the Intent's own
            // type property.
            this@TeacherJoinSchoolActivity.type = getIntExtra("type", 0)
            id = getLongExtra("id", 0)

            isOrganise = getBooleanExtra("isOrganise", false)

            locationInfo = getStringExtra("locationInfo") ?: ""
            // Example: "123#Central" splits into ["123","Central"], so schoolId is "123" and the
            // name is "Central"; parts after a second '#' are ignored. In this branch tvTeaSchool
            // is only updated later, in the isOrganise block.
            if (locationInfo.isNotEmpty() && locationInfo.contains("#")) {
                val sList = locationInfo.split("#")
                organiseName = sList[1]
                itemSelectSchool?.schoolId = sList[0]
                itemSelectSchool?.schoolName = organiseName
            } else if (locationInfo.isNotEmpty() && !locationInfo.contains("#")) {
                // A plain name has no id of its own, so the id extra is used as the school id.
                val s =
                    SchoolBean()
                s.schoolId = id.toString()
                s.schoolName = locationInfo
                organiseName = locationInfo
                itemSelectSchool = s
                tvTeaSchool?.text = locationInfo
                tvTeaSchool?.setTextColor(resources.getColor(R.color.color_666666))
            }
            // Organisation mode relabels the form and marks only the school row as required;
            // school mode marks both the school and position rows.
            if (isOrganise) {
                top_menu_title?.text = "教师申请加入单位"
                tvSchoolTitle.text = "任教单位"
                tvTeaSchool.text = "请选择任教单位"
                tvUploads.text = "单位信息"
                tvPositionTitle.text = "职务"
                tvPosition.text = "请选择职务"
                tvSubjectTitle.text = "任教科目"
                tvSubject.text = "请选择任教科目"
                // Must follow the placeholder text set just above, otherwise the prefilled
                // organisation name would be overwritten.
                if (organiseName.isNotEmpty()) {
                    tvTeaSchool.text = organiseName
                    tvTeaSchool.setTextColor(resources.getColor(R.color.color_666666))
                }
                val drawableLeft = ContextCompat.getDrawable(this@TeacherJoinSchoolActivity, R.drawable.ic_must_fill)
                tvSchoolTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null)
            } else {
                val drawableLeft = ContextCompat.getDrawable(this@TeacherJoinSchoolActivity, R.drawable.ic_must_fill)
                tvSchoolTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null)
                tvPositionTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null)
            }
            // Resubmission changes the title and then loads the earlier application to refill the
            // form.
            if (this@TeacherJoinSchoolActivity.type == TYPE_REPEAT) {
                if (isOrganise) {
                    top_menu_title?.text = "教师重新申请加入单位"
                } else {
                    top_menu_title?.text = "教师重新申请加入学校"
                }
                // The first lambda handles failure and only closes the loading view, leaving the
                // form as it was.
                createPresenter().model.applyDetail(id, { _, _ -> closeLoadingView() }, {
                    closeLoadingView()
                    itemSelectSchool?.schoolId = it.school_user_id
                    itemSelectSchool?.schoolName = it.school_name
                    tvTeaSchool?.text = itemSelectSchool?.schoolName?:""
                    tvTeaSchool?.setTextColor(resources.getColor(R.color.color_666666))
                    // The stored ids are restored as-is so an unchanged resubmission sends them
                    // again; the picker lists are not filled from them.
                    dutuies = it.school_posts
                    tvPosition.text = it.school_posts_name
                    tvPosition?.setTextColor(resources.getColor(R.color.color_666666))
                    subject = it.teach_subject
                    tvSubject?.text = it.teach_subject_name
                    tvSubject?.setTextColor(resources.getColor(R.color.color_666666))
                })

            }
        }

        // Both picker lists start empty and are handed to the pickers as the current selection.
        selectPositionList = ArrayList()

        selectSubjectList = ArrayList()
    }

    override fun initListener() {
        top_menu_left?.setOnClickListener(this)
        llTeaSchool?.setOnClickListener(this)
        llTeaPosition?.setOnClickListener(this)
        llSubjects?.setOnClickListener(this)
        tvSubmit?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.top_menu_left -> {
                finish()
            }
            //选择加入的学校
            R.id.llTeaSchool -> {
                // The current school name is passed so the list screen can start from it.
                val s = itemSelectSchool?.schoolName ?: ""
                if (isOrganise) {
                    SchoolListActivity.startAction(this, s, false, "请输入单位名称", true, 5)

                } else {
                    SchoolListActivity.startAction(this, s, false, 5)
                }
            }

            //选择职务
            R.id.llTeaPosition -> {
                // The previous selection and free text are passed back so the picker reopens with
                // them; the result arrives under CODE_TEA_POSITION.
                SelectPositionActivity.startActivity(this, selectPositionList, editText, CODE_TEA_POSITION, isOrganise)
            }

            //选择科目
            R.id.llSubjects -> {
                SelectSubjectActivity.startActivity(this, selectSubjectList, subEditText, CODE_TEA_SUBJECT)
            }

            R.id.tvSubmit -> {
                initHttp()
            }

        }
    }

    /**
     * Validation order: a school object must exist, its name and id must be non-empty, then
     * dutuies must be non-blank; subject is not checked and may be sent empty.
     */
    private fun initHttp() {
        val itemSelected = itemSelectSchool
        if (itemSelected == null) {
            ToastUtils.showShortFailed(
                this,
                if (isOrganise) "请选择任教单位" else "请选择任教学校"
            )
        } else {
            if (!itemSelected.schoolName.isNullOrEmpty() && !itemSelected.schoolId.isNullOrEmpty()) {
                if (dutuies.isBlank()) {
                    ToastUtils.showShortFailed(
                        this,
                        if (isOrganise) "请选择单位职务" else "请选择校内职务"
                    )
                }


                else {
                    // The loading view stays up on success and is closed by initHttpStatus after
                    // the status query.
                    showLoading(1)

                    val organizationType = if (isOrganise) { //是否是申请单位 1:学校 2:单位
                        "2"
                    } else {
                        "1"
                    }

                    //正常提交
                    if (type == TYPE_NORMAL) {
                        // Normal submission uses the overload without an application id; the
                        // trailing lambda runs on success.
                        createPresenter().model.authApplyByOrg(
                            UserInfoUtil.getUserInfo().id, itemSelectSchool?.schoolId ?: "",
                            dutuies, subject, organizationType,
                            { _, esg ->
                                closeLoadingView()
                                ToastUtils.showShortFailed(
                                    this,
                                    esg
                                )
                            })
                        {
                            // Success does not finish the screen directly; the status query
                            // decides what happens next.
                            initHttpStatus()
                            EventBus.getDefault().post(FlowerLimitTimeTaskRefresh())
                        }
                    }
                    //重新提交
                    else {
                        // Resubmission sends the earlier application id alongside the same fields.
                        createPresenter().model.authApplyByOrg(
                            UserInfoUtil.getUserInfo().id, itemSelectSchool?.schoolId ?: "",
                            dutuies, subject, id, organizationType,
                            { _, esg ->
                                closeLoadingView()
                                ToastUtils.showShortFailed(
                                    this,
                                    esg
                                )
                            }) {
                            initHttpStatus()
                            EventBus.getDefault().post(FlowerLimitTimeTaskRefresh())
                        }
                    }
                }
            } else {
                ToastUtils.showShortFailed(
                    this,if (isOrganise) "请选择任教单位" else "请选择任教学校"
                )
            }

        }
    }

    //查看当前教师认证状态
    private fun initHttpStatus() {
        // Reads the teacher's current auth status after submitting and routes on it; a null result
        // only closes the loading view.
        createPresenter()?.model?.findOrgAuthStatus(UserInfoUtil.getUserInfo().id, { _, esg ->
            closeLoadingView()
            ToastUtil.showToast(esg)
        }, {
            closeLoadingView()
            if (it == null) return@findOrgAuthStatus
            // Statuses "0", "1", "2" and "4" refresh the main page, post "joinSuccess" and close;
            // "3" and "-1" reopen this screen; any other value shows an error toast.
            when (it.auth_status) {
                "0", "1", "2", "4" -> {
                    //刷新主页
                    EventBus.getDefault().post(MainPagerRefreshBean(6))
                    //通知加入成功
                    EventBus.getDefault().post("joinSuccess")
                    finish()
                }
                "3", "-1" -> {
                    // The new screen gets no extras, so it opens with type 0 (normal), isOrganise
                    // false and an empty form.
                    startActivity(Intent(this, TeacherJoinSchoolActivity::class.java))
                    finish()
                }

                else -> ToastUtils.showShortFailed(this, "提交状态返回异常")
            }

        })
    }

    /**
     * Any SchoolBean posted on the bus replaces the current selection, including one with a null
     * name, which shows as empty text.
     */
    @Subscribe
    fun updateSchoolInfo(school: SchoolBean) {
        itemSelectSchool = school
        tvTeaSchool?.text = school.schoolName ?: ""
        tvTeaSchool?.setTextColor(resources.getColor(R.color.color_666666))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the previous selection and strings untouched.
        if (resultCode != RESULT_OK) return
        //职务
        var s = ""
        if (requestCode == CODE_TEA_POSITION) {
            selectPositionList?.clear()
            // If the extra is missing or not a list, the safe cast gives null and only the free
            // text is used.
            selectPositionList = data?.getSerializableExtra("selectedPosition") as? MutableList<SchoolPositionBean>
            s = data?.getStringExtra("selectedEdit") ?: ""
            setDataPosition(selectPositionList, s)
        } else if (requestCode == CODE_TEA_SUBJECT) {
            selectSubjectList?.clear()
            selectSubjectList = data?.getSerializableExtra("selectedSubject") as? MutableList<SchoolPositionBean>
            s = data?.getStringExtra("selectEdit") ?: ""
            setDataSunject(selectSubjectList, s)
        }

    }


    //设置数据
    private fun setDataPosition(selectPositionList: MutableList<SchoolPositionBean>?, editText: String) {
        // Example: items (3,"Head") and (5,"Teacher") with text "Coach" give dutuies "3,5,Coach"
        // and display "Head,Teacher,Coach"; an empty list with "Coach" gives "Coach" for both;
        // both empty give "", which initHttp rejects.
        var s = ""
        dutuies = ""
        this.editText = editText
        var positionText = editText
        selectPositionList?.forEachIndexed { index, schoolPostionBean ->
            if (index == selectPositionList.size - 1) {
                // The last item gets no trailing comma, so ids and names stay plain comma-joined
                // lists.
                dutuies += schoolPostionBean.id
                s += schoolPostionBean.name
            } else {
                dutuies += "${schoolPostionBean.id},"
                s += "${schoolPostionBean.name},"
            }
        }

        if (!selectPositionList.isNullOrEmpty()) {
            if (positionText.isNotBlank()) {
                // Free text is appended after the ids, so dutuies can mix ids with typed wording.
                dutuies += ",${positionText}"
                positionText = "$s,${positionText}"
            } else {
                positionText = s
            }

        } else {
            dutuies = positionText
        }
        tvPosition?.text = positionText
        tvPosition?.setTextColor(resources.getColor(R.color.color_666666))
    }

    /**
     * Same flattening as setDataPosition, writing subject and subEditText; example: (7,"Math")
     * with text "Art" gives subject "7,Art" and display "Math,Art".
     */
    private fun setDataSunject(selectPositionList: MutableList<SchoolPositionBean>?, editText: String) {
        var s = ""
        subject = ""
        subEditText = editText
        var subjectText = editText

        selectPositionList?.forEachIndexed { index, schoolPostionBean ->
            if (index == selectPositionList.size - 1) {
                // A null id or name on the last item adds nothing to the strings.
                subject += schoolPostionBean.id ?: ""
                s += schoolPostionBean.name ?: ""
            } else {
                subject += "${schoolPostionBean.id},"
                s += "${schoolPostionBean.name},"
            }
        }

        if (!selectPositionList.isNullOrEmpty()) {
            if (subjectText.isNotBlank()) {
                subject += ",${subjectText}"
                subjectText = "$s,${subjectText}"
            } else {
                subjectText = s
            }

        } else {
            // With no picked subjects the typed text alone becomes subject, even when blank.
            subject = subjectText
        }

        tvSubject?.text = subjectText
        tvSubject?.setTextColor(resources.getColor(R.color.color_666666))
    }
}
