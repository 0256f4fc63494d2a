/*
 * Opens an add-or-edit screen for one child archive record and picks the fragment that edits it
 * from the record type and from whether the record is in-school or out-of-school. startAction
 * packs the type, child id, in-school flag, id and edit flag into the Intent. initData reads them
 * back and takes the record either from the Intent or, in edit mode, from the shared companion
 * field mRecordTemp, then builds the fragment. createFragment runs before the header title is set
 * because it writes mTitleText and may overwrite id. The delete icon sends a POST to one of two
 * endpoints chosen by inSchool, then broadcasts a refresh and finishes.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.Active
import com.prirodex.xuetang.archives.bean.Award
import com.prirodex.xuetang.archives.bean.LearnScore
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.archives.ui.fragment.ChildRecordActiveFragment
import com.prirodex.xuetang.archives.ui.fragment.ChildRecordAwardFragment
import com.prirodex.xuetang.archives.ui.fragment.ChildRecordGradeFragment
import com.prirodex.xuetang.archives.ui.fragment.ChildRecordTrainFragment
import com.prirodex.xuetang.archives.ui.fragment.ChildTrainingAwardFragment
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.ActivityAddChildRecordBinding
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity
import org.greenrobot.eventbus.EventBus

/**
 * 孩子档案_成绩
 * 获奖或证书 添加或修改
 */
class AddOrEditChildRecordActivity: BaseBindingActivity<IBasePresenter, ActivityAddChildRecordBinding>() {
    /**
     * Record kind, one of the CHILD_ARCHIVES_* values; any value other than 2, 3 or 4 falls into
     * the activity-record branch of createFragment.
     */
    private var mType = CHILD_ARCHIVES_AWARD
    private var mChildId: String? = null
    /**
     * Record being edited; null means add mode, which hides the delete icon and gives the "添加"
     * title prefix.
     */
    private var mRecord: Parcelable? = null
    /**
     * Default title, replaced by createFragment before initData shows it.
     */
    private var mTitleText = "添加获奖或证书"
    /**
     * 1 means in-school; any other value (default 2) takes the out-of-school path in both
     * createFragment and the delete choice.
     */
    private var inSchool = 2
    /**
     * Id sent to the delete endpoints; it comes from the Intent and is replaced by the
     * TrainingContent id when an out-of-school record is edited.
     */
    private var id= ""

    companion object {
        const val CHILD_ID = "childId"//儿童id
        /**
         * Process-wide holder for the record in edit mode. initData reads it instead of the Intent
         * extra when isEdit is true, so callers set it before startAction(isEdit = true); nothing
         * here clears it.
         */
        var mRecordTemp: Parcelable? = null

        const val IsEdit = "isEdit"

        /**
         * type 1-基本信息 2-获奖或证书  3-在校成绩 4-培训记录  5-活动记录
         */
        const val TYPE = "type"
        const val CHILD_ARCHIVES_AWARD = 2
        const val CHILD_ARCHIVES_ACHIEVEMENT = 3
        const val CHILD_ARCHIVES_TRAIN = 4
        const val CHILD_ARCHIVES_ACTIVITY = 5

        const val RECORD = "record"

        /**
         *
         * @param context
         * @param mChildId
         * @param type 1-基本信息 2-获奖或证书  3-在校成绩 4-培训记录  5-活动记录
         * @param inSchool 1 在校，2 校外
         * @param isEdit true 修改,需后台拉去修改数据
         */
        fun startAction(context: Context, type: Int, mChildId: String, record: Parcelable? = null,inSchool:Int? =2,id:String="",isEdit: Boolean = false) {
            val intent = Intent()
            intent.putExtra(TYPE, type)
            // In edit mode the record is left out of the Intent, because the screen reads
            // mRecordTemp instead.
            if (!isEdit) {
                intent.putExtra(RECORD, record)
            }
            intent.putExtra(CHILD_ID, mChildId)
            intent.putExtra("inSchool",inSchool)
            intent.putExtra("id",id)
            intent.putExtra(IsEdit,isEdit)
            intent.setClass(context, AddOrEditChildRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mType = intent.getIntExtra(TYPE,CHILD_ARCHIVES_AWARD)
        mChildId = intent.getStringExtra(CHILD_ID)
        inSchool = intent.getIntExtra("inSchool",2)
        // getStringExtra gives null when the extra is absent, and toString turns that into the
        // text "null", not an empty string.
        id= intent.getStringExtra("id").toString()
        mRecord = if (intent.getBooleanExtra(IsEdit,false)){
            mRecordTemp
        }else
            intent.getParcelableExtra<Parcelable>(RECORD)
        val ft = supportFragmentManager.beginTransaction()

        val fragment = createFragment()
        // The fragment is added only when the container is empty, so a fragment restored after
        // recreation is kept; createFragment still runs, which sets mTitleText and id.
        if (supportFragmentManager.findFragmentById(R.id.child_record_info_container) == null) {
            ft.add(R.id.child_record_info_container, fragment)
        }
        ft.commit()

        mBinding.header.topMenuTitle.text = mTitleText
        // The delete icon appears only when editing, so the delete dialog cannot open in add mode.
        if (mRecord != null) { //有数据是修改
            mBinding.header.topMenuRightImg.visibility = View.VISIBLE
            mBinding.header.topMenuRightImg.setImageDrawable(resources.getDrawable(R.drawable.icon_menu_delete))
        } else {
            mBinding.header.topMenuRightImg.visibility = View.GONE
        }
    }

    private fun createFragment(): Fragment {

        // Prefix for the title, for example "编辑" + "培训记录" when a training record is passed in.
        val isAdd = if (mRecord == null) "添加" else "编辑"

        return when (mType) {

            CHILD_ARCHIVES_TRAIN -> { // 添加，编辑 培训记录
                mTitleText = "$isAdd" + "培训记录"
                // A new training record starts as a blank TrainingContent with businessType 1,
                // trainingCourseType 0 and noData true.
                if (mRecord == null) {
                    val tempChajo=TrainingContent()
                    tempChajo.childId=mChildId
                    tempChajo.businessType=1
                    tempChajo.trainingCourseType=0
                    tempChajo.noData=true
                    ChildRecordTrainFragment.newInstance(tempChajo)
                }
                else   {
                    // Here mRecord must be a TrainingContent, or the cast throws
                    // ClassCastException.
                    id= (mRecord as TrainingContent).id.toString()
                    ChildRecordTrainFragment.newInstance(mRecord as TrainingContent)
                }
            }
            CHILD_ARCHIVES_ACHIEVEMENT ->{

                mTitleText = "$isAdd" + "在校成绩"
                val content: LearnScore?
                val isNewData: Boolean
                // isNewData is true exactly when an existing LearnScore is passed and false in add
                // mode; the Intent id is passed through unchanged.
                if (mRecord != null) {
                    isNewData = true
                    content = mRecord as LearnScore
                }else{
                    content=null
                    isNewData=false
                }
                ChildRecordGradeFragment.newInstance(mChildId, content, isNewData, id)
            }
            CHILD_ARCHIVES_AWARD ->{// 添加，编辑 获奖
                mTitleText = "$isAdd" + "获奖或证书"
                // New awards always go to ChildTrainingAwardFragment whatever inSchool is, with
                // businessType 2 and trainingCourseType 2.
                if (mRecord == null){
                    val tempChAward=TrainingContent()
                    tempChAward.childId=mChildId
                    tempChAward.businessType=2
                    tempChAward.trainingCourseType=2
                    tempChAward.noData=true   //没有数据请求
                    ChildTrainingAwardFragment.newInstance(tempChAward)
                }
                else   {
                    // In-school awards are Award objects edited with the Intent id; other awards
                    // must be TrainingContent and take their id from the record.
                    if (inSchool==1){
                        ChildRecordAwardFragment.newInstance(mChildId,mRecord as Award,id)
                    }else{
                        id= (mRecord as TrainingContent).id.toString()
                        ChildTrainingAwardFragment.newInstance(mRecord as TrainingContent)
                    }
                }
            }
            else ->{ // 添加，编辑 活动记录
                // Covers CHILD_ARCHIVES_ACTIVITY and any unknown type; a new record gets
                // businessType 3 and trainingCourseType 1.
                mTitleText = "$isAdd" + "活动记录"
                if (mRecord == null){
                    val tempChAward=TrainingContent()
                    tempChAward.childId=mChildId
                    tempChAward.businessType=3
                    tempChAward.trainingCourseType=1
                    tempChAward.noData=true   //没有数据请求
                    ChildTrainingAwardFragment.newInstance(tempChAward)

                }
                else   {
                    // In-school activities are Active objects; out-of-school ones reuse
                    // ChildTrainingAwardFragment with a TrainingContent.
                    if (inSchool==1){
                        ChildRecordActiveFragment.newInstance(mChildId,mRecord as Active,id)

                    }else{
                        id= (mRecord as TrainingContent).id.toString()
                        ChildTrainingAwardFragment.newInstance(mRecord as TrainingContent)
                    }
                }

            }
        }
    }


    override fun initListener() {
        super.initListener()
        mBinding.header.topMenuLeft.setOnClickListener { finish() }
        mBinding.header.topMenuRightImg.setOnClickListener {
            deleteRecordsDialog()
        }
    }

    private fun deleteRecordsDialog() {
        // Label for the dialog text, for example type 4 gives "删除培训记录"; unknown types use the
        // activity label.
        val title = when (mType) {
            CHILD_ARCHIVES_TRAIN -> "培训记录"
            CHILD_ARCHIVES_ACHIEVEMENT -> "在校成绩"
            CHILD_ARCHIVES_ACTIVITY -> "活动"
            CHILD_ARCHIVES_AWARD -> "获得奖项"
            else ->"活动"
        }
        PublicDialog.getInstance(mContext).setTitle("删除$title").setContent("删除$title" + "相关信息后，相关资料无法再找回，确认是否继续？")
                .setButtonLeftName("取消").setButtonRightName("确定").isShowClose(true)
                .setRightListener {
                    // The endpoint is chosen by the same inSchool rule that createFragment used to
                    // pick the record class.
                    if (inSchool==1){
                        deleteInSchoolRecord()
                    }else{
                        deleteOutSchoolRecord()
                    }

                }.init().show()
    }

    //校外 删除
    //"id": "" 获奖和证书的id
    private fun deleteOutSchoolRecord(){
        // The loading view is closed in both the success and the failure callback.
        showLoading()
        val url = RequestParams()
                .setUrl(GlobalUrl.API_CHILDEXTRACLEARN_DELETE)
                .setMethod(RequestMethod.POST)
                .addParams("id",id)
                .setOnResponseClass(Any::class.java)
                .setOnResponse(object : IResponseView<Any>(){
                    override fun onSuccess(data: Any) {
                        ToastUtils.showShortSuccess(baseContext,"已删除")
                        closeLoadingView()
                        // Subscribers to the plain string event "refreshRecordList" reload their
                        // list, and then this screen closes.
                        EventBus.getDefault().post("refreshRecordList")
                        finish()
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        closeLoadingView()
                        ToastUtils.showShortFailed(mContext, errorMsg)

                    }

                })

        url.request()
    }
    //在校 删除
    private fun deleteInSchoolRecord(){
        // Same flow as deleteOutSchoolRecord; only the endpoint differs.
        showLoading()
        val url = RequestParams()
                .setUrl(GlobalUrl.API_SCHOOLRECOTRD_DELETE)
                .setMethod(RequestMethod.POST)
                .addParams("id",id)
                .setOnResponseClass(Any::class.java)
                .setOnResponse(object : IResponseView<Any>(){
                    override fun onSuccess(data: Any) {
                        ToastUtils.showShortSuccess(baseContext,"已删除")
                        closeLoadingView()
                        EventBus.getDefault().post("refreshRecordList")
                        finish()
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        closeLoadingView()
                        ToastUtils.showShortFailed(mContext, errorMsg)

                    }

                })

        url.request()

    }

}
