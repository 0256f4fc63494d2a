/*
 * Hosts the add-or-edit screen for one of a child's school records: an exam score, an award or an
 * activity, chosen by a type code passed in the launch intent. startAction packs the type, the
 * child ids and an optional Record into extras, and initData reads them back. A passed Record
 * switches the screen to edit mode, which shows a delete icon and fixes the id to delete. Tapping
 * that icon opens a confirmation dialog whose right button sends the delete request. On success
 * the screen closes and posts an event so the school list can refresh.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.Record
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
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

class ChildSchoolDetailActivity :
    BaseBindingActivity<IBasePresenter, ActivityAddChildRecordBinding>() {

    companion object {
        const val TYPE = "type"
        const val CHILD_ID = "childId"
        const val CHILD_SCHOOL_ID = "childSchoolId"
        const val CHILD_SCHOOL_ROLL_ID = "childSchRollId"
        const val RECORD = "record"

        /**
         * The three type codes travel as strings in the "type" extra, and both initData and
         * deleteRecordsDialog branch on them.
         */
        const val SCHOOL_GRADE = "10" // 成绩
        const val SCHOOL_AWARD = "11" // 获奖
        const val SCHOOL_ACTIVE = "12" // 活动

        fun startAction(
            context: Context,
            type: String,
            childId: String,
            childSchoolId: String,
            childSchRollId: String,
            record: Record? = null
        ) {
            val intent = Intent()
            intent.putExtra(TYPE, type)
            intent.putExtra(CHILD_ID, childId)
            intent.putExtra(CHILD_SCHOOL_ID, childSchoolId)
            intent.putExtra(CHILD_SCHOOL_ROLL_ID, childSchRollId)
            // The cast selects the Parcelable overload of putExtra, so a null record is stored as
            // a null extra and initData reads it back as null, leaving the screen in add mode.
            intent.putExtra(RECORD, record as Parcelable?)
            intent.setClass(context, ChildSchoolDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Defaults to the exam-score code, and initData falls back to the same code when the extra is
     * missing.
     */
    private var mType: String = SCHOOL_GRADE
    private var mChildId: String? = null
    private var mChildSchoolId: String? = null
    private var mChildSchRollId: String? = null

    var mRecord: Record? = null
    private var mTitleText = "添加考试成绩"
    private var isEdit = false
    /**
     * Sent as the id of the delete request; it stays empty unless a record was passed.
     */
    private var mId: String = ""


    override fun initData(savedInstanceState: Bundle?) {
        mType = intent.getStringExtra(TYPE) ?: SCHOOL_GRADE
        mChildId = intent.getStringExtra(CHILD_ID)
        mChildSchoolId = intent.getStringExtra(CHILD_SCHOOL_ID)
        mChildSchRollId = intent.getStringExtra(CHILD_SCHOOL_ROLL_ID)
        mRecord = intent.getParcelableExtra(RECORD)
        // A passed record is an existing one: it can be deleted by the id its score, award or
        // activity carries.
        mRecord?.let {
            isEdit = true
            // Takes the id from the first non-null of score, award or activity, or "0" if none
            // gives one. For example, a record with no score and an award with id 42 yields "42".
            mId = ((it.learnScore ?: it.award ?: it.active)?.id ?: 0L).toString()
        }

        // Any code other than award or activity keeps the exam-score title, including unknown
        // codes.
        when (mType) {
            SCHOOL_AWARD -> mTitleText = "添加获得奖项"
            SCHOOL_ACTIVE -> mTitleText = "添加活动记录"
        }
        mBinding.header.topMenuTitle.text = mTitleText
        // Only edit mode shows the right icon, so the delete dialog can be reached only when a
        // record was passed.
        if (isEdit) {
            mBinding.header.topMenuRightImg.visibility = View.VISIBLE
            mBinding.header.topMenuRightImg.setImageDrawable(resources.getDrawable(R.drawable.icon_menu_delete))
        } else {
            mBinding.header.topMenuRightImg.visibility = View.GONE
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.header.topMenuLeft.setOnClickListener {
            finish()
        }

        mBinding.header.topMenuRightImg.setOnClickListener {
            deleteRecordsDialog()
        }


    }

    private fun createFragment(): Fragment? {

        return null
    }

    fun deleteRecordsDialog() {
        // For an unknown type no branch matches, and the dialog opens with an empty title and
        // content.
        var title = ""
        var content = ""
        when (mType) {
            SCHOOL_GRADE -> {
                title = "删除考试成绩"
                content = "删除考试成绩相关信息后，相关资料无法再找回，确认是否继续？"
            }

            SCHOOL_AWARD -> {
                title = "删除获得奖项"
                content = "删除获得奖项相关信息后，相关资料无法再找回，确认是否继续？"

            }

            SCHOOL_ACTIVE -> {
                title = "删除活动记录"
                content = "删除活动记录相关信息后，相关资料无法再找回，确认是否继续？"
            }
        }
        // Only the listener on the right button starts the delete request.
        PublicDialog.getInstance(mContext).setTitle(title).setContent(content)
            .setButtonLeftName("取消").setButtonRightName("确定")
            .isShowClose(true).setRightListener {
                deleteTrainingRecord()
            }.init().isClickOutDis(true).show()
    }

    /**
     * Posts mId as the "id" parameter, and the response body is read only as Any and not used.
     */
    private fun deleteTrainingRecord() {
        showLoading()
        RequestParams().setUrl(GlobalUrl.API_SCHOOLRECOTRD_DELETE)
            .setMethod(RequestMethod.POST)
            .addParams("id", mId)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(object : IResponseView<Any>() {
                // Finishes the screen, then posts the refresh event so subscribers can reload the
                // school list.
                override fun onSuccess(data: Any?) {
                    closeLoadingView()
                    finish()
                    EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))
                }

                // On failure the screen stays open and the server message is shown, so the user
                // can try again from the icon.
                override fun onFailure(code: Int, errorMsg: String) {
                    closeLoadingView()
                    ToastUtils.showShortFailed(
                        mContext,
                        errorMsg
                    )

                }
            }).request()
    }

}
