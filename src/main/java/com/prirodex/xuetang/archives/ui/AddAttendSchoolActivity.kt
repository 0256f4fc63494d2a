/*
 * Lets the user add or edit a school that a child attended, for the child's growth archive, and
 * hands the result to AddAttendSchoolPresenter. startAct puts the child id, record id, stage id
 * and edit flag into the intent, and initData reads them back. In edit mode the screen is filled
 * from `bean`, which getDetailSuccess sets. The user picks a school (it arrives through the
 * EventBus subscriber), an entry and a graduation year from date pickers, and an attendance state
 * from two flow-layout tags. These choices are kept in selectSchool, startYear, endYear and
 * selectState, which saveSchool checks and packs into a map. On a successful save or delete, a
 * refresh event is posted and the screen closes.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.SchoolDetailBean
import com.prirodex.xuetang.archives.bean.Score
import com.prirodex.xuetang.archives.bean.SelectSchoolItemBean
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.presenter.AddAttendSchoolPresenter
import com.prirodex.xuetang.archives.ui.iview.IAddAttendSchoolActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.DlgOneDatePicker
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.databinding.ActivityAddAttendSchoolBinding
import com.prirodex.xuetang.user.bean.SchoolBean
import com.prirodex.xuetang.user.ui.activity.SchoolListActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 描述：新增就读学校
 */
class AddAttendSchoolActivity :
    BaseActivity<AddAttendSchoolPresenter, ActivityAddAttendSchoolBinding>(),
    IAddAttendSchoolActivity, TitleEditText.ItemClickListener {

    companion object {
        private const val CHILD_ID = "child_id"
        private const val ID = "id"       //成长档案学校id，添加传空字符串，修改传对应的id
        private const val IS_EDIT = "id_edit"    //是否修改
        private const val STAGE_ID = "stageId"
        /**
         * Number of years the pickers reach from the current year: the entry picker covers current
         * year minus 50 up to the current year. The end picker reaches 50 years back when
         * graduated, or 50 years ahead when still attending.
         */
        const val TIME_RANGE = 50  //成长档案当前时间可选范围

        /**
         * For a new record `id` stays empty; `stageId` is sent unchanged as the save map's
         * stageId.
         */
        fun startAct(
            context: Context,
            childId: String?,
            id: String = "",
            stageId: String = "",
            isEdit: Boolean = false
        ) {
            val starter = Intent(context, AddAttendSchoolActivity::class.java)
            starter.putExtra(CHILD_ID, childId)
            starter.putExtra(ID, id)
            starter.putExtra(IS_EDIT, isEdit)
            starter.putExtra(STAGE_ID, stageId)
            context.startActivity(starter)
        }

        /**
         * 清除栈顶界面启动
         */
        fun actionClearTop(context: Context) {
            // No extras are set, so initData falls back to an empty id and stageId, isEdit false
            // and a null childId, which saveSchool sends as "".
            val starter = Intent(context, AddAttendSchoolActivity::class.java)
            starter.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    /**
     * 详情bean
     */
    var bean: SchoolDetailBean? = null
    private var childId: String? = null
    /**
     * 0 means no graduation year, shown as 至今; only a non-zero value is sent as toTime.
     */
    private var endYear = 0
    private var isEdit = false
    private var selectSchool: SelectSchoolItemBean? = null
    /**
     * 0 means no entry year has been chosen; saveSchool rejects any value <= 0.
     */
    private var startYear = 0
    private val option1 = "在读"//在校
    private val option2 = "已毕业" //离校
    /**
     * Holds the label text of the chosen tag, compared against option1/option2, so the tag labels
     * in `list` must match those strings exactly.
     */
    private var selectState = option1
    private var id = ""
    private var mStageId = ""
    /**
     * Cancelled in onDestroy so the edit-mode coroutine does not outlive the screen.
     */
    private var mainScope = MainScope()
    /**
     * Tag order matters: position 0 is 在读 and position 1 is 已毕业, and onSelected treats position 0
     * as "still attending".
     */
    val list = mutableListOf<Score>(
        Score(null, "1", "在读", 1, null),
        Score(null, "2", "已毕业", 1, null)
    )

    override fun createPresenter(): AddAttendSchoolPresenter = AddAttendSchoolPresenter(this)

    /**
     * 初始化顶部
     */
    private fun initTopBar() {
        mBinding?.headerTopBar?.run {
            this.layoutTopmenu.setBackgroundResource(R.color.transparent)
            this.topMenuTitle.text = "添加就读学校"
            this.topMenuLeft.setOnClickListener { finish() }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        childId = intent?.getStringExtra(CHILD_ID)
        id = intent?.getStringExtra(ID) ?: ""
        // The default is false; the !! only throws if the activity has no intent at all.
        isEdit = intent?.getBooleanExtra(IS_EDIT, false)!!
        mStageId = intent?.getStringExtra(STAGE_ID) ?: ""
        initTopBar()
        if (isEdit) {
            mainScope.launch {
                showLoading(1)
                mBinding.run {
                    //显示删除按钮
                    headerTopBar.topMenuRightImg.visibility = View.VISIBLE
                    headerTopBar.topMenuRightImg.setImageResource(R.drawable.icon_menu_delete)
                    //获取学校详细信息
                    mPresenter.getDetail(id)
                    headerTopBar.topMenuTitle.text = "编辑就读学校"
                    tvSave.text = "保存信息"
                    selectState = if (bean?.status == 1) option1 else option2
                    startYear = bean?.fromTime ?: 0
                    endYear = bean?.toTime ?: 0
                    // Only the year is stored; the month is fixed for display, September for entry
                    // and July for graduation.
                    aivDateStart.setText("${startYear}年9月")
                    if (endYear == 0) aivDateEnd.setText("至今")
                    else aivDateEnd.setText("${endYear}年7月")

                    //请求学段列表
                    mPresenter.getSectionList()
                    // Rebuilding selectSchool from the record lets saveSchool pass its school-name
                    // check without the user choosing the school again.
                    selectSchool = SelectSchoolItemBean(
                        school_name = bean?.schoolName ?: "",
                        school_user_id = bean?.schoolId ?: ""
                    )
                    aivSchool.setText(bean?.schoolName ?: "")
                    // Called after selectState is set, so the preselected tag and the school title
                    // match the record's status.
                    initFlowLayout()
                    closeLoadingView()
                }
            }
        } else {
            // In add mode the state defaults to option1, so the end date starts as 至今 and the
            // delete icon stays hidden.
            mBinding.run {
                headerTopBar.topMenuRightImg.visibility = View.GONE
                aivDateEnd.setText("至今")
                initFlowLayout()
            }
        }
    }

    /**
     * 初始化点击监听
     */
    override fun initListener() {
        mBinding?.run {
            aivDateStart.onItemClickListener(this@AddAttendSchoolActivity)
            aivDateEnd.onItemClickListener(this@AddAttendSchoolActivity)
            aivSchool.onItemClickListener(this@AddAttendSchoolActivity)
            this.tvSave.setOnClickListener { saveSchool() }
        }
        //删除就读学校信息
        mBinding.headerTopBar.topMenuRightImg.setOnClickListener { deleteSchool() }
    }

    //删除就读信息
    private fun deleteSchool() {
        val hint = "删除后，相关学校信息及下属学籍信息均无法找回，确认是否继续？"
        //修改红色字体
        val span = SpannableString(hint)
        // The span covers the text from "相关学校信息" up to, but not including, "及", so exactly that
        // phrase turns red; the second span works the same way up to "均".
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff4000")),
            hint.indexOf("相关学校信息"),
            hint.indexOf("及"),
            0
        )
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff4000")),
            hint.indexOf("下属学籍信息"),
            hint.indexOf("均"),
            0
        )
        //弹框提示
        val dialog = PublicDialog.getInstance(mContext)
        dialog.setTitle("删除学校信息")
            .setContent(span)
            .setButtonLeftName("取消")
            .setButtonRightName("确定")
            .isShowClose(true)
            .setRightListener {
                // Deletes by the loaded record's id rather than the intent id, and sends "" when
                // no detail was loaded.
                val id = bean?.id ?: ""
                mPresenter.deleteSchool(id)
                dialog.dismiss()
            }.init().isClickOutDis(true).show()
    }

    /**
     * 保存就读学校信息
     */
    private fun saveSchool() {
        // "1" means still attending and "2" means graduated, mirroring the detail's status 1 check
        // in initData.
        val status = if (selectState == option1) "1" else "2"
        val schoolId = selectSchool?.school_user_id
        val schoolName = selectSchool?.school_name
        if (schoolName.isNullOrEmpty()) {
            ToastUtils.showShortFailed("请选择就读学校")
            return
        }
        // Checks run in order: school, then entry year, then graduation year. Example: graduated
        // with start 2015 and end 2015 shows the ordering dialog. Attending with end 0 passes,
        // because the end year is optional.
        if (startYear <= 0) {
            ToastUtils.showShortFailed("请选择入学时间")
            return
        }
        if (selectState == option2) {
            //离校，毕业时间不能为空
            if (endYear == 0) {
                ToastUtils.showShortFailed(mContext, "请选择毕业时间")
                return
            }
            if (endYear <= startYear) {
                ToastUtils.showDialog(mContext, "入学时间应小于毕业时间")
                return
            }
        } else {
            //在校时毕业时间可选
            if (endYear != 0 && endYear <= startYear) {
                ToastUtils.showDialog(mContext, "入学时间应小于毕业时间")
                return
            }
        }
        // The id is "" for a new record; the presenter gets isEdit separately along with this map.
        val map = hashMapOf<String, Any?>()
        map["id"] = id
        map["childId"] = childId ?: ""
        map["status"] = status
        map["stageId"] = mStageId
        map["schoolId"] = schoolId ?: ""
        map["schoolName"] = schoolName
        map["fromTime"] = startYear
        // toTime is left out entirely, not sent as 0, when there is no graduation year.
        if (endYear != 0) {
            map["toTime"] = endYear
        }
        mPresenter.saveSchool(map, isEdit)
    }

    /**
     * Posts the same refresh tag as deleteSchoolSuccess, so listeners of the archive list reload
     * after either action.
     */
    override fun saveSchoolSuccess() {
        ToastUtils.showShortSuccess("保存成功")
        EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))
        finish()
    }

    override fun getDetailSuccess(data: SchoolDetailBean?) {
        bean = data
    }

    override fun deleteSchoolSuccess() {
        ToastUtils.showShortSuccess("删除成功")
        EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))
        finish()
    }


    override fun onDestroy() {
        mainScope.cancel()
        super.onDestroy()
    }

    /**
     * Receives a SchoolBean posted on the default EventBus; null name or id become "", and the
     * name is shown in the school field.
     */
    @Subscribe
    fun updateSchoolInfo(school: SchoolBean) {
        selectSchool = SelectSchoolItemBean(
            school_name = school.schoolName ?: "",
            school_user_id = school.schoolId ?: ""
        )
        mBinding.aivSchool.setText(selectSchool?.school_name ?: "")
    }


    /**
     * 初始化选择学校状态
     */
    private fun initFlowLayout() {
        val adapter = object : TagAdapter<Score>(list) {

            // The item view is inflated without a parent; its tvText shows the Score's
            // subjectName, that is 在读 or 已毕业.
            override fun getView(parent: FlowLayout?, position: Int, bean: Score): View {
                val view: View = layoutInflater.inflate(R.layout.item_option, null)
                view.findViewById<TextView>(R.id.tvText).text = bean.subjectName
                return view
            }

            // Only TextView roots are recoloured; choosing position 0 switches the school title to
            // "现在就读学校", and any other position to the graduated title.
            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                if (view is TextView) {
                    view.setTextColor(resources.getColor(R.color.white))
                    //更新已选择学校下面title
                    updateSchoolStatus(position == 0)
                }
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                if (view is TextView) {
                    view.setTextColor(resources.getColor(R.color.color_252627))
                }
            }
        }
        // The adapter is set before setSelectedList so the preselection applies to these tags and
        // fires onSelected, which sets the title.
        mBinding.mFlowLayout.adapter = adapter
        LogUtil.i("lq", "selectState == $selectState")
        if (selectState == option2) {
            mBinding.aivSchool.setTitleText("已毕业就读学校")
            adapter.setSelectedList(1)
        } else {
            mBinding.aivSchool.setTitleText("现在就读学校")
            adapter.setSelectedList(0)
        }
        // selectState is taken from the clicked tag's text. Clicking the already-selected tag
        // empties the selection, so the same position is selected again, and exactly one state
        // always stays chosen. Either state resets endYear to 0. Attending shows 至今; graduated
        // blanks the field with a hint, forcing a new graduation year before saving.
        mBinding.mFlowLayout.setOnTagClickListener { view, position, _ ->
            val checkedName = view?.findViewById<TextView>(R.id.tvText)
            selectState = checkedName?.text.toString()
            //不能取消
            if (mBinding.mFlowLayout.selectedList.size == 0) {
                LogUtil.i("lq", "不能取消")
                adapter.setSelectedList(position)
            }
            //在读，离校时间 修改为至今  已毕业 选择毕业时间
            if (checkedName?.text.toString() == option1) {
                endYear = 0
                mBinding.aivDateEnd.setText("至今")
            } else {
                endYear = 0
                mBinding.aivDateEnd.setText("")
                mBinding.aivDateEnd.editText.hint = "请选择"
            }
            // Returning true marks the click as handled.
            true
        }
    }

    /**
     * 更新学校类型标签
     */
    private fun updateSchoolStatus(inSchool: Boolean) {
        val title = if (inSchool) "现在就读学校" else "已毕业就读学校"
        mBinding.aivSchool.setTitleText(title)
    }

    /**
     * Dispatches on which TitleEditText was tapped: school, entry date or end date.
     */
    override fun onItemClicked(view: View) {
        //就读学校
        if (view == mBinding?.aivSchool) {
            val schoolName: String? = selectSchool?.school_name
            // Passes the current school name along; the chosen school comes back through
            // updateSchoolInfo.
            SchoolListActivity.startAction(
                mContext,
                schoolName,
                true,
                "请输入学校名称",
                false,
                3
            )
        } else if (view == mBinding?.aivDateStart) {
            //选择入学时间
            val calendar = Calendar.getInstance()
            // The month is read only for logging. The picker spans current year minus TIME_RANGE
            // to the current year, so in year Y an entry year from Y-50 to Y can be chosen.
            calendar.time = Date(System.currentTimeMillis())
            var minYear: Long = calendar[Calendar.YEAR].toLong()  //默认最小值50年前当前时间
            var maxYear: Long = minYear
            val month: Int = calendar[Calendar.MONTH]
            LogUtil.d(TAG, "month = $month")
            val dlgOneDatePicker = DlgOneDatePicker(
                mContext, minYear - TIME_RANGE,
                maxYear
            ) { year, month ->
                startYear = year.toInt()
                mBinding.aivDateStart.setText("${year}年9月")
            }
            dlgOneDatePicker.setTitle("入学时间", "")
            dlgOneDatePicker.show()
        } else if (view == mBinding?.aivDateEnd) {
            //选择离校时间
            val calendar = Calendar.getInstance()
            calendar.time = Date(System.currentTimeMillis())
            var minYear: Long = calendar[Calendar.YEAR].toLong()  //默认最小值当前时间
            var maxYear: Long = minYear
            // Graduated: from current year minus 50 up to the current year. Attending: from the
            // current year up to current year plus 50. The order against startYear is checked only
            // in saveSchool.
            if (selectState == option2) {
                //离校默认最大时间
                maxYear = minYear
                minYear -= TIME_RANGE  //离校范围 成长档案当前50+年
            } else {
                //在校默认最大时间当前时间后50年
                maxYear += TIME_RANGE
            }
            val dlgOneDatePicker =
                DlgOneDatePicker(mContext, minYear, maxYear) { year: Int, month: Int ->
                    endYear = year.toInt()
                    mBinding.aivDateEnd.setText("${year}年7月")
                }
            dlgOneDatePicker.setTitle("毕业年份", "")
            dlgOneDatePicker.show();
        }
    }
}
