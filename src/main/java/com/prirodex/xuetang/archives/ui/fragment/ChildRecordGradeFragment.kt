/*
 * Edits or adds one child's exam-score record: the fragment fills its form from a passed
 * LearnScore (edit mode) or asks the presenter for a subject list (add mode). It then checks the
 * input, sends it to AddChildRecordPresenter as a field map, and handles the success callback. The
 * presenter holds the subject list. updateChildSubject and the show/hide callbacks push that list
 * into the adapter, and the submit path reads it back through getSubjectListData. The grade and
 * time pickers write into mCurrentSelectedGrade and gradeTime, which submission then reads.
 * saveSuccess decides which refresh event to post by comparing gradeTime with the time loaded at
 * start.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.ChildRecordSubjectAdapter
import com.prirodex.xuetang.archives.bean.ChildSubjectBean
import com.prirodex.xuetang.archives.bean.LearnScore
import com.prirodex.xuetang.archives.bean.PhotoGalleryBean
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.presenter.AddChildRecordPresenter
import com.prirodex.xuetang.archives.ui.PhotoGalleryActivity
import com.prirodex.xuetang.archives.ui.iview.AddChildRecordViewInterface
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.common.dialog.InputTextDialog
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.databinding.FragmentChildRecordGradeBinding
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

/**
 * 成绩记录
 */
class ChildRecordGradeFragment : BaseBindingFragment<AddChildRecordPresenter, FragmentChildRecordGradeBinding>(),
    AddChildRecordViewInterface, View.OnClickListener {

    /**
     * Read from the "childId" argument. It is sent as "childId" on submit and must be non-null by
     * then, because it is unwrapped with !!.
     */
    private var mChildId: String? = null

    /**
     * mLearnScore 用來分別區分 添加界面 和 編輯界面
     * */
    private var mLearnScore: LearnScore? = null

    /**
     * 選擇成績Item子项
     */
    private var mSubjectAdapter: ChildRecordSubjectAdapter? = null

    private var mChildSchRollId: String?=null
    /**
     * Copied from the record in edit mode and written back onto mLearnScore at submit with !!, so
     * submission expects it to be set.
     */
    private var mChildSchoolId: String? = null

    //考試時間
    private var gradeTime: Long = 0

    /**
     * 根據 Bundle 是否傳遞數據判斷
     * 數據不為空則為修改界面 否則為添加界面
     */
    var isEdit = false
    /**
     * occurTime as loaded from the record. saveSuccess compares it with gradeTime to tell whether
     * the exam time changed.
     */
    private var strOccurTimeOld: Long = 0
    /**
     * Comes from the "id" argument. In edit mode it is parsed to Long and stored on the record,
     * and it is sent as "id" only when isEdit is true.
     */
    private var id: String = "" //修改时对应的item 的id //保存成绩记录id

    companion object {
        //是否为编辑界面
        const val IS_EDIT = "isEdit"

        /**
         * The bundle keys written here must match the ones initData reads. When no id is given,
         * "0" is stored, so the later toLong parses to 0.
         */
        @JvmStatic
        fun newInstance(childId: String?, itemString: LearnScore?=null,isEdit:Boolean=false,id:String="0") = ChildRecordGradeFragment().apply {
            arguments = Bundle().apply {
                putString("childId", childId)
                putBoolean(IS_EDIT, isEdit)
                putParcelable("RECORD", itemString)
                putString("id",id)
            }
        }
    }

    override fun createPresenter(): AddChildRecordPresenter {
        return AddChildRecordPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.run {
            // The string template turns a missing value into the text "null". This field must hold
            // a numeric string when a record is passed, because edit mode calls toLong on it.
            id = "${getString("id")}"
            mChildId = getString("childId")
            mLearnScore = getParcelable("RECORD")

            // This flag is only a starting value: any passed record forces isEdit to true a few
            // lines below, whatever the flag says.
            isEdit = getBoolean(IS_EDIT)

            // Listeners are attached before the fields are filled. Their handlers read
            // mCurrentSelectedGrade and gradeTime only when clicked, so they still see the loaded
            // values.
            initListener()
            mLearnScore?.run {

                isEdit=true

                // The left side is the record's own id and the right side is the fragment's string
                // field. For example, "0" becomes 0L.
                this.id = this@ChildRecordGradeFragment.id.toLong()
                mChildSchRollId = this.childSchRollId
                mChildSchoolId = this.childSchoolId
                // Copies the saved scores into a new list for the presenter. From then on,
                // validation and submission read subjects only through getSubjectListData.
                if (!this.scoreInfos.isNullOrEmpty()) {
                    val list = ArrayList<ChildSubjectBean>().apply {
                        this@run.scoreInfos!!.forEach {
                            add(it)
                        }
                    }
                    mPresenter?.setChildSubject(list)
                }

                // Seeds the grade picker so it opens with the saved class selected.
                mCurrentSelectedGrade = this.className ?: ""

                mBinding.childSubjectExamNameTet.setText(this.name ?: "")
                mBinding.tEtGrade.setText(this.className ?: "")
                mBinding.childSubjectCommitTv.text = "保存信息"

                this@ChildRecordGradeFragment.schoolId = "${this.schoolId}"
                schoolName = this.schoolNameNew ?: ""
                // Both times start equal, so saveSuccess sees a time change only when the user
                // picks a new date.
                gradeTime = this.occurTime
                strOccurTimeOld = this.occurTime
                mBinding.tEtTime.setText(DateUtil.longToDateYMD(gradeTime))
                mBinding.tEtSchool.setText(schoolName)
            } ?: run {
                mBinding.childSubjectCommitTv.text = "完成添加"

                mPresenter?.getSubjectList()
            }
        }
    }

    private fun initListener() {
        mBinding.run {
            childSubjectAddFl.setOnClickListener(this@ChildRecordGradeFragment)
            tvLookChildScore.setOnClickListener(this@ChildRecordGradeFragment)
            childSubjectCommitTv.setOnClickListener(this@ChildRecordGradeFragment)
            childSubjectEditFl.setOnClickListener(this@ChildRecordGradeFragment)

            //选择年级班级
            tEtGrade.onItemClickListener(object : TitleEditText.ItemClickListener {
                override fun onItemClicked(view: View) {
                    // The picker callback updates both the selection field and the visible text,
                    // so reopening the dialog shows the last choice.
                    val dialog = ScrollCloseDialog().setTitle("请选择年级", -1)
                    val choiceGradeFragment = ChoiceGradeFragment()
                    choiceGradeFragment.setCurrentSelected(mCurrentSelectedGrade)
                    choiceGradeFragment.setSelectedCallback {
                        mCurrentSelectedGrade = it
                        mBinding.tEtGrade.setText(it)
                    }

                    dialog.setFragmentContent(choiceGradeFragment).show(childFragmentManager)
                }
            })

            //选择时间
            tEtTime.onItemClickListener(object : TitleEditText.ItemClickListener {
                override fun onItemClicked(view: View) {
                    val calendar = Calendar.getInstance()
                    calendar.time = Date(System.currentTimeMillis())
                    val mYear = calendar.get(Calendar.YEAR).toLong()
                    // Calendar.MONTH is zero-based, so 1 is added: index 0 becomes "1". Month and
                    // day are not zero-padded in the string passed to the "yyyy-MM-dd" parse.
                    val mMonth = (calendar.get(Calendar.MONTH) + 1).toLong()
                    val mDay = calendar.get(Calendar.DAY_OF_MONTH)
                    var selectTime = gradeTime
                    // A gradeTime of 0 means no time has been picked yet, so the dialog opens on
                    // today's date instead.
                    if (selectTime == 0L) {
                        selectTime = DateUtil.getTimeStampByString("$mYear-$mMonth-$mDay", "yyyy-MM-dd")
                    }

                    val dialog = PersonDateThreeDialog(mContext!!, 1)
                        .setTitle("选择考试时间")
                        .setCanCyclic(false)
                        .setSelectTime(selectTime)
                        .setStartTime(DateUtil.getTimeStampByString("${mYear - 50}-12", "yyyy-MM"))
                        .setListener {
                            // The picked timestamp is what gets submitted; the field text is used
                            // only for the blank check.
                            gradeTime = it
                            tEtTime.setText(DateUtil.longToDateYMD(it))
                        }.init()

                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()
                }
            })


        }
    }

    /**
     * 单独增加学科
     */
    private fun showInputDialog() {
        // The dialog is built non-cancelable, so only the two buttons close it. The confirm button
        // hands the typed text to the presenter before dismissing.
        val yDialogInput = InputTextDialog(requireActivity())
        val subjectBuilder = InputTextDialog.DlgParamBuilder()
            .setTitle("增加一门学科") //大标题
            .setInputType(4)
            .setCancelable(false)  //设置是否可取消
            .setHintStr("输入学科名称")  //输入提示
            .setCloseBtnType(2)
            .setLeftClick("取消") //左按钮事件
            { view: View? -> yDialogInput.dismiss() }
            .setRightClick("确定") //右按钮事件
            { view: View? ->
                mPresenter?.addChildSubject(yDialogInput.inputStr)
                yDialogInput.dismiss()
            }
            .build()
        yDialogInput.setDlgParam(subjectBuilder)
        yDialogInput.show()
    }

    /**
     * Builds a fresh adapter on every update. The edit toggle always reads showStatus from
     * whichever adapter is current.
     */
    override fun updateChildSubject(list: ArrayList<ChildSubjectBean>) {
        mSubjectAdapter = ChildRecordSubjectAdapter(requireContext(), list)
        mBinding.childSubjectFl.adapter = mSubjectAdapter
    }

    override fun hideAddSubjectBt() {
        mBinding.childSubjectAddFl.visibility = View.GONE
    }

    override fun showAddSubjectBt() {
        mBinding.childSubjectAddFl.visibility = View.VISIBLE
    }

    //当前选中年级变量
    private var mCurrentSelectedGrade: String = ""

    /**
     * 处理点击事件
     */
    override fun onClick(v: View) {
        when (v) {
            mBinding.childSubjectAddFl -> {  //新增学科
                showInputDialog()
            }

            mBinding.tvLookChildScore -> {  //查看孩子成绩
                PhotoGalleryActivity.startAct(
                    requireContext(),
                    9,
                    ArrayList<PhotoGalleryBean>(),
                    true
                )
            }

            // Order matters: all four fields are checked and styled first, then the subject checks
            // may return early with a message. The field-error return comes last, and the save
            // runs last of all.
            mBinding.childSubjectCommitTv -> {  //提交
                KeyboardUtils.hideKeyboard(mContext, mBinding.childSubjectCommitTv)
                val childRecordSubjectName: String = mBinding.childSubjectExamNameTet.editText.text.toString()
                val strTime = mBinding.tEtTime.editText.text.toString()
                val gradeContent = mBinding.tEtGrade.editText.text.toString()
                val schoolName = mBinding.tEtSchool.editText.text.toString()

                var checkResult = true

                if (childRecordSubjectName.isNullOrBlank()) {
                    checkResult = false
                    mBinding.childSubjectExamNameTet.setErrorItem("考试名称（如2021-2022学年第一学期期中考试）")
                } else {
                    mBinding.childSubjectExamNameTet.setDefaultStyle()
                }

                if (strTime.isNullOrBlank()) {
                    checkResult = false
                    mBinding.tEtTime.setErrorItem("请选择考试时间")
                } else {
                    mBinding.tEtTime.setDefaultStyle()
                }

                if (gradeContent.isBlank()) {
                    checkResult = false
                    mBinding.tEtGrade.setErrorItem("请输入就读年级和班级")
                } else {
                    mBinding.tEtGrade.setDefaultStyle()
                }

                if (schoolName.isBlank()) {
                    checkResult = false
                    mBinding.tEtSchool.setErrorItem("请填写孩子就读学校")
                } else {
                    mBinding.tEtSchool.setDefaultStyle()
                }

                // An empty or null subject list stops submission regardless of the field results.
                if (mPresenter?.getSubjectListData().isNullOrEmpty()) {
                    ToastUtils.showShortFailed(requireActivity(), "至少输入一门学科")
                    return
                } else {
                    //至少一门学科填写了成绩
                    var hasScore = false
                    // One subject with a non-empty score is enough. Subjects with empty scores are
                    // still sent as part of the list.
                    mPresenter?.getSubjectListData()?.forEach {
                        if (!it.score.isNullOrEmpty()) {
                            hasScore = true
                        }
                    }
                    if (!hasScore) {
                        ToastUtils.showDialog(requireActivity(), "至少输入一门学科成绩")
                        return
                    }
                }

                if (!checkResult) {
                    return
                }

                // The exam name and the school name are joined with a comma and checked as a
                // single text. All the save steps live in the callback passed to this check.
                val checkUtil = SensitiveWordsCheckUtil()
                //校验敏感词
                checkUtil.checkSensitiveWordListener(
                    requireActivity(),
                    "$childRecordSubjectName,$schoolName"
                ) {

                    // In add mode mLearnScore is null, so these safe calls do nothing. In edit
                    // mode they update the same record object that saveSuccess may post.
                    mLearnScore?.name = childRecordSubjectName
                    mLearnScore?.occurTime = gradeTime  //发生时间
                    mLearnScore?.scoreInfos = mPresenter?.getSubjectListData() //科目成绩信息

                    mLearnScore?.className = gradeContent  //班级
                    mLearnScore?.schoolNameNew = schoolName //学校
                    mLearnScore?.childSchoolId = mChildSchoolId!!

                    // The presenter receives a flat map: recordType is always 1, and the subject
                    // list is sent as Gson JSON under "scoreInfoJson".
                    val dataMap = HashMap<String,Any>()
                    dataMap["childId"] = mChildId!!  //宝贝id
                    dataMap["recordType"] = 1  //类型
                    dataMap["name"] = childRecordSubjectName //考试名称
                    dataMap["className"] = gradeContent //班级
                    dataMap["scoreInfoJson"] = Gson().toJson(mPresenter?.getSubjectListData())  //科目成绩信息

                    if(isEdit) dataMap["id"] = id

                    dataMap["schoolNameNew"] = schoolName //学校
                    // Both keys carry the same gradeTime formatted by DateUtil.
                    dataMap["strOccurTime"] = DateUtil.getLongToYYYY_MM_DD(gradeTime) //发生时间
                    dataMap["time"] = DateUtil.getLongToYYYY_MM_DD(gradeTime) //和上面一样是发生时间
                    mPresenter?.postGradeInfo(dataMap, isEdit)
                }

            }

            mBinding.childSubjectEditFl -> {  //点击编辑
                // With no adapter, the status counts as false. False switches the header to "完成"
                // and shows the delete views; true restores "编辑学科" and hides them.
                val currentEditStatus = mSubjectAdapter?.showStatus ?: false
                updateEditView(currentEditStatus)
                mSubjectAdapter?.showDeleteView(!currentEditStatus)
                mSubjectAdapter?.notifyDataChanged()
            }
        }
    }

    /**
     * 更新顶部提交view
     * @param editStatus 是否编辑提交状态
     */
    private fun updateEditView(editStatus: Boolean) {
        // false means entering edit mode (bold "完成", no icon). true means leaving it (normal
        // "编辑学科" with the edit icon).
        when (editStatus) {
            false -> {
                mBinding.childSubjectEditTv.text = "完成"
                mBinding.childSubjectEditTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding.childSubjectEditTv.setTextColor(resources.getColor(R.color.color_773085))
                mBinding.childSubjectEditTv.setCompoundDrawables(null, null, null, null)
            }

            true -> {
                mBinding.childSubjectEditTv.text = "编辑学科"
                mBinding.childSubjectEditTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.childSubjectEditTv.setTextColor(resources.getColor(R.color.color_666666))
                val drawable = resources.getDrawable(R.drawable.ic_child_school_record_edit)
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // intrinsic size first; otherwise the icon would not be visible.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.childSubjectEditTv.setCompoundDrawables(drawable, null, null, null)
            }
        }
    }

    //声明对应的主页展示数据
    private var schoolName: String = ""
    /**
     * Inside onClick a local schoolName shadows the schoolName field. Both this field and schoolId
     * are filled only in initData's edit path.
     */
    private var schoolId: String = ""
    /**
     * 保存成功回调 然后刷新父容器界面
     */
    override fun saveSuccess() {
        // Posted on every successful save, in both add and edit mode, before the mode-specific
        // handling.
        EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))

        if(isEdit) {
            ToastUtils.showShortSuccess("修改成功")
            /**
             * 时间有变化 说明修改了时间 则另一个
             */
            if (strOccurTimeOld != gradeTime) {
                EventBus.getDefault().post("refreshRecordList")
            } else {
                EventBus.getDefault().post(mLearnScore)
            }
            activity?.finish()

        } else {
            //交给成长奖励弹框提示  ID: 9
            mContext?.let {
                // In add mode the toast, refresh event and finish happen inside the callback
                // registered with task id 9. mContext must be an Activity for this cast to
                // succeed.
                OperationDialogUtil().registerCycleTaskDialogListener(it as Activity, 9) {
                    ToastUtils.showShortSuccess("添加成功")
                    EventBus.getDefault().post("refreshRecordList")
                    activity?.finish()
                }
            }
        }
    }
}
