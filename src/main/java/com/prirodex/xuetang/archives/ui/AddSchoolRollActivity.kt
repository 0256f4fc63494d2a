/*
 * Shows a form for adding or editing a child's class and grade record, and sends the entered
 * values to AddSchoolRollPresenter for saving or deleting. startAct passes the ids and the edit
 * flag as extras, and initData reads them. initData then asks the presenter for the grade list
 * and, when editing, for the record detail. The presenter callbacks store these in list and bean,
 * and the form and the grade tags are filled from those fields. The shared fields list,
 * selectGradeBean, startYear and endYear hold the grade tags, the chosen grade and the chosen
 * dates, and save() reads them back when the user submits.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildSubjectBean
import com.prirodex.xuetang.archives.bean.SchoolRollDetailBean
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.presenter.AddSchoolRollPresenter
import com.prirodex.xuetang.archives.ui.iview.IAddSchoolRollActivity
import com.prirodex.xuetang.becomeExperts.dialog.PersonDateTwoDialog
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.InputTextDialog
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.databinding.ActivityAddSchoolRollBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/*
* @Description 添加学籍
*/
class AddSchoolRollActivity :
    BaseActivity<AddSchoolRollPresenter, ActivityAddSchoolRollBinding>(),
    IAddSchoolRollActivity {


    /**
     * Chooses between edit mode and add mode: edit mode loads an existing record and shows the
     * delete button, while add mode starts with an empty form.
     */
    private var isEdit = false
    private var childId = ""
    private var childSchoolId = ""
    private var rollId = ""
    /**
     * Chosen dates as timestamps. A startYear of 0 means no start date has been picked. An endYear
     * of 0 or less means the record is still ongoing and is shown as tag.
     */
    private var startYear = 0L
    private var endYear = 0L
    /**
     * Stage whose grades are requested. It is empty when the first startAct overload was used,
     * because that overload puts no stageId extra.
     */
    private var mStageId = ""
    var bean: SchoolRollDetailBean? = null
    var selectGradeBean: ChildSubjectBean? = null

    private val mainScope = MainScope()
    /**
     * Text shown in the end-date field when endYear is not set.
     */
    private val tag = "至今"
    /**
     * Grade tags backing the flow layout. An id of "-1" marks a user-defined grade, and only these
     * tags (or ones with a blank id) can be removed. The single "-2" entry opens the custom-grade
     * dialog and is added after the fetched grades.
     */
    var list: ArrayList<ChildSubjectBean> = arrayListOf()




    companion object {
        private const val CHILD_ID = "childId"
        private const val CHILD_SCHOOL_ID = "childSchoolId"
        private const val ID = "id"
        private const val IS_EDIT = "id_edit"
        private const val STAGE_ID = "stageId"
        // Opens the screen without a stage id, so the grade request is made with an empty stage.
        fun startAct(context: Context, childId: String, childSchoolId: String,id:String="",isEdit:Boolean=false) {
            val intent = Intent(context, AddSchoolRollActivity::class.java)
            intent.putExtra(CHILD_ID, childId)
            intent.putExtra(CHILD_SCHOOL_ID, childSchoolId)
            intent.putExtra(IS_EDIT, isEdit)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
        // Same as the overload above, but also passes stageId, which selects the grade list to
        // load.
        fun startAct(context: Context, childId: String,stageId: String, childSchoolId: String,id:String="",isEdit:Boolean=false) {
            val intent = Intent(context, AddSchoolRollActivity::class.java)
            intent.putExtra(CHILD_ID, childId)
            intent.putExtra(CHILD_SCHOOL_ID, childSchoolId)
            intent.putExtra(IS_EDIT, isEdit)
            intent.putExtra(ID, id)
            intent.putExtra(STAGE_ID, stageId)
            context.startActivity(intent)
        }
    }
    private fun initTopBar() {
        mBinding?.run {
            headerTopBar.run {
                layoutTopmenu.setBackgroundResource(R.color.transparent)
                topMenuTitle.text = "添加学籍信息"
                topMenuLeft.setOnClickListener {
                    finish()
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding?.run {
            aivDateStart.onItemClickListener(object : TitleEditText.ItemClickListener {
                override fun onItemClicked(view: View) {
                    showTimeDialog("开始时间",startYear,0, aivDateStart,true)
                }
            })
            aivDateEnd.onItemClickListener(object : TitleEditText.ItemClickListener {
                override fun onItemClicked(view: View) {
                    // Caps the end-date picker at the timestamp for year "2050", parsed with the
                    // pattern "yyyy". The start picker passes 0 as its end bound.
                    val nowYear=DateUtil.getTimeStampByString("2050","yyyy")
                    showTimeDialog("结束时间",endYear,nowYear, aivDateEnd)
                }
            })
            tvAdd.setOnClickListener {
                save()
            }
            headerTopBar.topMenuRightImg.setOnClickListener {
                deleteClazz()
            }
        }
    }
    /**
     * Opens a date picker that preselects selectTimestamp. On confirm it writes the picked time
     * into startYear or endYear, depending on isStart, and shows the formatted date in editView.
     */
    private fun showTimeDialog(title: String, selectTimestamp: Long, endTimestamp: Long,editView:TitleEditText,isStart:Boolean=false) {
        PersonDateTwoDialog.getInstance(mContext).run {
            setCanCircle(false)
            setTitle(title)
            setEndTime(endTimestamp)
            setSelectTime(selectTimestamp)
            setListener { time ->
                if(isStart)startYear=time else endYear=time
                val longToDate=DateUtil.longToDate(time)
                editView.setText(longToDate)
            }
            init().show()
        }

    }
    override fun createPresenter(): AddSchoolRollPresenter {
        return AddSchoolRollPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The ids are read with toString() on a nullable result, so a missing extra becomes the
        // text "null". stageId instead falls back to an empty string.
        rollId= intent?.getStringExtra("id").toString()
        childId= intent?.getStringExtra("childId").toString()
        childSchoolId= intent?.getStringExtra("childSchoolId").toString()
        isEdit= intent?.getBooleanExtra("id_edit", false)!!
        mStageId= intent?.getStringExtra("stageId") ?: ""
        initTopBar()
        if(isEdit){
            // Runs in the coroutine right after getGrade and getDetail. It reads bean and list at
            // once, so it only sees what getDetailSuccess and getGradeSuccess have already stored
            // by then.
            mainScope.launch {
                mBinding!!.run {
                    headerTopBar.topMenuRightImg.visibility=View.VISIBLE
                    headerTopBar.topMenuRightImg.setImageResource(R.drawable.icon_menu_delete)
                    showLoading(1)
                    mPresenter.getGrade(mStageId)
                    mPresenter.getDetail(rollId)
                    headerTopBar.topMenuTitle.text = "编辑班级年级信息"
                    tvAdd.text = "保存信息"
                    aivClass.setText(bean?.className ?: "")
                    aivDuties.setText(bean?.duties ?: "")
                    // A missing bean leaves both dates at 0. The start field then shows
                    // DateUtil.longToDate(0), and the end field shows tag.
                    startYear = bean?.fromTime?:0L
                    endYear = bean?.toTime?:0L
                    aivDateStart.setText(DateUtil.longToDate(startYear))
                    if(endYear<=0L){
                        aivDateEnd.setText(tag)
                    }else{
                        aivDateEnd.setText(DateUtil.longToDate(endYear))
                    }
                    // Checks whether the saved grade name is one of the fetched grades. If it is
                    // not, the name is appended as a removable "-1" tag so it can still be shown
                    // as selected.
                    var isContard=false
                    for (item in list) {
                        if(item.name==bean?.gradeName){
                            isContard=true
                            break
                        }
                    }
                    if(!isContard) {
                        val bean1 = ChildSubjectBean()
                        bean1.id="-1"
                        bean1.name=bean?.gradeName
                        selectGradeBean=bean1
                        list.add(bean1)
                    } else {
                        val bean1 = ChildSubjectBean()
                        bean1.id=bean?.grade
                        bean1.name=bean?.gradeName
                        selectGradeBean=bean1
                    }
                    // The "自定义" entry is added last in both modes. The dialog's insert at
                    // list.size-1 depends on this order.
                    val bean2 = ChildSubjectBean()
                    bean2.id="-2"
                    bean2.name="自定义"
                    list.add(bean2)
                    initFlowLayout2(list)

                    closeLoadingView()
                }
            }
        }else{
            mBinding!!.run {
                headerTopBar.topMenuTitle.text = "添加班级年级信息"
                headerTopBar.topMenuRightImg.visibility=View.GONE
                aivDateEnd.setText(tag)
            }
            mainScope.launch {
                mPresenter.getGrade(mStageId)
                val bean2 = ChildSubjectBean()
                bean2.id="-2"
                bean2.name="自定义"
                list.add(bean2)

                initFlowLayout2(list)
            }

        }
    }

    /**
     * Hides the keyboard and checks the form in order: class name, then start date, then date
     * order. Each failed check stops the save with a message.
     */
    private fun save() {
        KeyboardUtils.hideKeyboard(mContext,findViewById<TextView>(R.id.tvAdd))
        if(mBinding?.aivClass!!.editText.text.toString().isEmpty()){
            mBinding?.aivClass!!.setErrorItem("请输入现在就读班级")
            return
        }else{
            mBinding?.aivClass!!.setDefaultStyle()
        }
        if(startYear==0L){
            ToastUtils.showShortFailed("请选择开始时间")
            return
        }
        // The order check runs only when an end date is set. For example, a start of 1600000000000
        // and an end of 1500000000000 show the dialog and nothing is saved.
        if(endYear>0L){
            if(startYear>endYear){
                ToastUtils.showDialog(mContext,"开始时间必须小于结束时间")
                return
            }
        }
        val duties = mBinding?.aivDuties!!.editText.text.toString()
        // The dates are sent as millisecond strings, so an ongoing record sends "0" for the end. A
        // "-1" custom grade is sent with that id and its typed name.
        mPresenter.save(
            isEdit, childId, childSchoolId, selectGradeBean?.name ?: "",
            selectGradeBean?.id ?: "", mBinding?.aivClass!!.editText.text.toString(),
            startYear.toString(), endYear.toString(), duties, rollId
        )
    }

    override fun saveSuccess() {
        ToastUtils.showShortSuccess("保存成功")
        finish()
    }

    /**
     * Only stores the detail. The edit fill reads bean afterwards.
     */
    override fun getDetailSuccess(data: SchoolRollDetailBean) {
        bean=data
    }

    /**
     * Replaces the tags with the fetched grades. Entries added locally before this call are
     * dropped.
     */
    override fun getGradeSuccess(data: List<ChildSubjectBean>) {
        list.clear()
        list.addAll(data)
    }

    override fun deleteClazzSuccess() {
        ToastUtils.showShortSuccess("删除成功")
        EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))
        finish()
    }

    /**
     * Cancels the main scope so the pending fill coroutine cannot touch views after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        mainScope.cancel()
        super.onDestroy()
    }

    /**
     * Builds the grade tags and their selected and unselected styling. In edit mode it selects the
     * tag whose name matches selectGradeBean; otherwise it selects the first tag. It also routes
     * taps either to the custom dialog or to a grade change.
     */
    private fun initFlowLayout2(gradeList: List<ChildSubjectBean>) {
        val mealAdapter: TagAdapter<ChildSubjectBean> = object : TagAdapter<ChildSubjectBean>(gradeList) {
            override fun getView(parent: FlowLayout, position: Int, bean: ChildSubjectBean): View {
                val view = layoutInflater.inflate(R.layout.item_option_and_delete, parent, false)
                val mealPrice: TextView = view.findViewById(R.id.tvMealType)
                mealPrice.text = bean.name
                val imgClose: ImageView = view.findViewById(R.id.ivClose)
                // Only user-defined grades show a close icon. Fetched grades and the "自定义" entry
                // cannot be removed.
                if (bean.id.isNullOrBlank() || bean.id == "-1") {
                    imgClose.visibility = View.VISIBLE
                    imgClose.setOnClickListener {
                        LogUtil.i("lq == ", list.size.toString())
                        // Removes by bean, then decides which tag to highlight, using the position
                        // captured when this view was built.
                        list.remove(bean)
                        LogUtil.i("lq == ", list.size.toString())
                        // If the removed tag was not the selected one, the highlight moves to
                        // wherever selectGradeBean's name now sits, because indices shift after
                        // the removal.
                        if (!mBinding!!.mFlowLayout2.getSelectedList().contains(position)) {
                            for (index in list.indices) {
                                // 判断添加的年级和年级列表中的那个年级的name值相同就选中那个
                                if (selectGradeBean?.name == list[index].name) {
                                    mBinding!!.mFlowLayout2.adapter.setSelectedList(index)
                                    break
                                }
                            }
                        } else {
                            // If the removed tag was the selected one, selection falls back to
                            // index 0. The list still holds at least the "自定义" entry, so index 0
                            // exists; with only that entry left, it becomes the selected grade.
                            selectGradeBean = list[0]
                            mBinding!!.mFlowLayout2.adapter.setSelectedList(0)
                        }
                        mBinding!!.mFlowLayout2.adapter.notifyDataChanged()
                    }
                } else {
                    imgClose.visibility = View.GONE
                }
                return view
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                val tvMealType = view?.findViewById<TextView>(R.id.tvMealType)
                tvMealType?.setTextColor(resources.getColor(R.color.white))
                tvMealType?.background = resources.getDrawable(R.drawable.shape_773085_c22)
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                val tvMealType = view?.findViewById<TextView>(R.id.tvMealType)
                tvMealType?.setTextColor(resources.getColor(R.color.color_252627))
                tvMealType?.background = resources.getDrawable(R.drawable.shape_f5f5f5_c22)
            }
        }
        // Attaching the adapter must come before setSelectedList, which acts on this adapter.
        mBinding!!.mFlowLayout2.adapter = mealAdapter
//        默认选中
        if (isEdit) { // 设置默认选中
            for (j in list.indices) { // 编辑时的年级选中
                // 判断添加的年级和年级列表中的那个年级的name值相同就选中那个
                if (selectGradeBean?.name == list[j].name) { // 设置默认选中
                    mealAdapter.setSelectedList(j)
                    break
                }
            }
        } else {
            // In add mode the first tag is the default grade. With no fetched grades, that first
            // tag is the "自定义" entry.
            selectGradeBean = list[0]
            mealAdapter.setSelectedList(0)
        }
        mBinding!!.mFlowLayout2.setOnTagClickListener { _, position, parent ->
            //            选择自定义
            if (list[position].id == "-2") {
                LogUtil.i("lq", "自定义 -2 ")
                // 让高亮回到selectGradeBean所在位置
                for (j in list.indices) {
                    // 判断添加的年级和年级列表中的那个年级的name值相同就选中那个
                    if (selectGradeBean?.name == list[j].name) {
                        mealAdapter.setSelectedList(j)
                        break
                    }
                }
                //弹出dialog
                showInputDialog()
                return@setOnTagClickListener true
            }

            // Any other tap makes that tag the chosen grade.
            selectGradeBean = list[position]
            // A tap on the already selected tag leaves nothing selected, so it is selected again
            // and one grade always stays highlighted.
            if (mBinding!!.mFlowLayout2.getSelectedList().size == 0) { // 表中flowLayout只能选中某一项不能取消
                LogUtil.i("lq", "不能取消")
                mealAdapter.setSelectedList(position)
            }
            true
        }
    }

    /**
     * Asks for a custom grade name. Confirming adds it as a "-1" tag just before "自定义" and selects
     * it.
     */
    private fun showInputDialog() {
        val dialog = InputTextDialog(mContext)
        dialog.setDlgParam(
            InputTextDialog.DlgParamBuilder()
                .setTitle("增加自定义年级")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setCancelable(false)
                .setHintStr("输入自定义年级，不超过5个字")
                .setCloseBtnType(2)
                .setLeftClick("取消") { dialog.dismiss() }
                .setRightClick("确定") {
                    val bean = ChildSubjectBean()
                    bean.id="-1"
                    bean.name=dialog.inputStr
                    selectGradeBean = bean
                    // Inserts before the last entry. For example, [A, B, 自定义] becomes [A, B, X,
                    // 自定义], and list.size-2 = 2 selects X.
                    list.add(list.size-1,bean)
                    mBinding!!.mFlowLayout2.adapter.setSelectedList(list.size-2)
                    mBinding!!.mFlowLayout2.adapter.notifyDataChanged()
                    dialog.dismiss()
                }
                .build()
        )
        dialog.show()
    }
    /**
     * Asks for confirmation before deleting. The presenter is called only from the right button.
     */
    private fun deleteClazz() {
        PublicDialog.getInstance(mContext).run {
            setTitle("删除班级年级信息")
            setContent("删除班级年级相关信息后，相关资料无法再找回，确认是否继续？")
            setButtonLeftName("取消")
            setButtonRightName("确定")
            isShowClose(true)
            setRightListener{
                // Deletes by the loaded record's id, falling back to an empty id when no detail
                // has been stored.
                mPresenter.deleteClazz(bean?.id?:"")
            }
            init().isClickOutDis(true).show()
        }
    }
}
