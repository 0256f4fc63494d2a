/*
 * Shows one child's school records for a stage as an expandable list and routes every add or edit
 * action to the matching entry screen. initData reads the launch extras, configures the presenter
 * and adapter, and starts the first load. The presenter answers through getSchoolListSuccess and
 * noDataView, and adapter row events come back through the ChildSchoolRecordCallBack overrides.
 * Managers also get a draggable floating button that opens into add-school and add-class actions.
 * A RefreshArchivesEvent only sets a flag, and onResume performs the reload.
 */
package com.prirodex.xuetang.archives.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.ChildRecordSelectSchoolAdapter
import com.prirodex.xuetang.archives.adapter.ChildRecordTypeAdapter
import com.prirodex.xuetang.archives.adapter.ChildSchoolRecordAdapter
import com.prirodex.xuetang.archives.adapter.ChildSchoolRecordCallBack
import com.prirodex.xuetang.archives.bean.AddChildRecordTypeBean
import com.prirodex.xuetang.archives.bean.Record
import com.prirodex.xuetang.archives.bean.Roll
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.presenter.SchoolLearningRecordsFragmentPresenter
import com.prirodex.xuetang.archives.ui.iview.ISchoolLearningRecordsFragment
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.DlgListBottom
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.databinding.ActivityChildSchoolRecordBinding
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.ui.activity.ChildRelationshipTeacherActivity
import org.greenrobot.eventbus.Subscribe

class ChildSchoolRecordActivity :
    BaseActivity<SchoolLearningRecordsFragmentPresenter, ActivityChildSchoolRecordBinding>(),
    ISchoolLearningRecordsFragment, ChildSchoolRecordCallBack {

    /**
     * Created in initData, so every later call goes through the safe-call operator.
     */
    private var mChildSchoolRecordAdapter: ChildSchoolRecordAdapter? = null
    /**
     * Set by refreshSchoolRecord and cleared in onResume, so several events arriving while the
     * screen is hidden cause one reload.
     */
    private var isReloadData: Boolean = false
    /**
     * Controls the floating menu, the empty-state style, and the mode passed to both the adapter
     * and the presenter.
     */
    private var isManager: Boolean = false
    private var mChildId: String = ""
    private var mFamilyId: String = ""
    private var mGroupPosition: Int = 0
    private var mPageTitle: String = ""
    /**
     * The default used when no stage extra is present; initData applies the same fallback.
     */
    private var mStageId: String = "235"
    /**
     * The minimum width of the closed floating background, used to size the toggle frame as a
     * square.
     */
    private var drawableWidth: Int = 0

    companion object {
        private const val CHILD_ID = "childId"
        private const val FAMILY_ID = "familyId"
        private const val STAGE_ID = "stageId"
        private const val IS_MANAGER = "isManager"
        private const val PAGE_TITLE = "pageTitle"
        /**
         * Each of the six values travels as an extra under a companion key, and initData reads
         * them back with the same keys, so a renamed key must change in both places.
         */
        fun startAction(
            context: Context,
            childId: String,
            familyId: String,
            stageId: String,
            isManage: Boolean,
            pageTitle: String
        ) {
            val intent = Intent()
            intent.setClass(context, ChildSchoolRecordActivity::class.java)
            intent.putExtra(CHILD_ID, childId)
            intent.putExtra(FAMILY_ID, familyId)
            intent.putExtra(STAGE_ID, stageId)
            intent.putExtra(IS_MANAGER, isManage)
            intent.putExtra(PAGE_TITLE, pageTitle)
            context.startActivity(intent)
        }
    }

    override fun onError(msg: String) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        mChildId = intent.getStringExtra(CHILD_ID) ?: ""
        mFamilyId = intent.getStringExtra(FAMILY_ID) ?: ""
        mStageId = intent.getStringExtra(STAGE_ID) ?: "235"
        isManager = intent.getBooleanExtra(IS_MANAGER, false)
        mPageTitle = intent.getStringExtra(PAGE_TITLE) ?: "学习记录"
        // The presenter's childId and isManager are set before getSchoolRecordList runs at the end
        // of this method, so that request already sees them.
        mPresenter.childId = mChildId
        mChildSchoolRecordAdapter = ChildSchoolRecordAdapter(this, isManager)
        mBinding.childSchoolRecordRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.childSchoolRecordRv.adapter = mChildSchoolRecordAdapter
        // Asks the adapter to keep only one group expanded at a time.
        mChildSchoolRecordAdapter?.setOnlyOneGroupExpand(true)
        // Routes row events from the adapter to the ChildSchoolRecordCallBack overrides in this
        // activity.
        mChildSchoolRecordAdapter?.registerCallBack(this)
        mPresenter.isManager = isManager
        // The initial load passes false explicitly; the reload in onResume uses the two-argument
        // overload instead.
        mPresenter.getSchoolRecordList(mChildId, mStageId, false)
        mBinding.childSchoolRecordHeader.topMenuTitle.text = mPageTitle
        // Non-managers never see the floating menu, and it is never made draggable for them.
        if (!isManager) {
            mBinding.childRecordFloatLl.visibility = View.GONE
        } else {
            mBinding.childSchoolContentFl.addDraggableChild(mBinding.childRecordFloatLl)
            // Width and height both take the drawable's minimum width, so the toggle frame becomes
            // a square that fits its closed background.
            drawableWidth =
                resources.getDrawable(R.mipmap.ic_add_school_record_float_close_bg).getMinimumWidth()
            val params = mBinding.childRecordFloatFl.layoutParams as FrameLayout.LayoutParams
            params.width = drawableWidth
            params.height = drawableWidth
            mBinding.childRecordFloatFl.layoutParams = params
        }
    }

    /**
     * All four views share this activity as their listener, and onClick tells them apart by
     * identity.
     */
    override fun initListener() {
        mBinding.childSchoolRecordHeader.topMenuLeft.setOnClickListener(this)
        mBinding.childRecordFloatFl.setOnClickListener(this)
        mBinding.childRecordFloatAddSchoolTv.setOnClickListener(this)
        mBinding.childRecordFloatAddClazzTv.setOnClickListener(this)
    }

    override fun createPresenter(): SchoolLearningRecordsFragmentPresenter {
        return SchoolLearningRecordsFragmentPresenter(this)
    }

    /**
     * Both add items first collapse the open menu through rotateAnimation, then start their own
     * flow.
     */
    override fun onClick(view: View?) {
        if (view === mBinding.childSchoolRecordHeader.topMenuLeft) {
            finish()
        } else if (view === mBinding.childRecordFloatFl) {
            rotateAnimation()
        } else if (view === mBinding.childRecordFloatAddSchoolTv) {
            rotateAnimation()
            addNewSchoolDialog()
        } else if (view === mBinding.childRecordFloatAddClazzTv) {
            rotateAnimation()
            addNewClazz()
        }
    }

    /**
     * Reads the menu state from the add layout's visibility. When the menu is closed, isCanOperate
     * is false, so the button rotates to -45 and expandFloatView(true) opens the menu. When it is
     * open, the button rotates back to 0 and the menu closes. The change is made in
     * onAnimationStart, so the menu appears or disappears as the rotation begins, not after the
     * 200 ms.
     */
    private fun rotateAnimation() {
        val isCanOperate: Boolean =
            mBinding.childRecordFloatAddLl.visibility == View.VISIBLE
        // animate() returns the view's shared animator, so each call replaces the listener set by
        // the previous one.
        mBinding.childRecordFloatFl.animate().setDuration(200)
            .rotation(if (isCanOperate) 0f else -45f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    LogUtil.d("ChildSchoolRecord", "onAnimationStart")
                    expandFloatView(!isCanOperate)
                }

                override fun onAnimationEnd(animation: Animator) {
                    LogUtil.d("ChildSchoolRecord", "onAnimationEnd")
                }
            }).start()
    }

    /**
     * true opens the menu by showing the add layout and both text items, clearing the toggle's
     * background and giving the outer layout the open background. false reverses this and restores
     * the closed background on the toggle.
     */
    private fun expandFloatView(isCanOperate: Boolean) {
        if (isCanOperate) {
            mBinding.childRecordFloatAddLl.visibility = View.VISIBLE
            mBinding.childRecordFloatFl.setBackgroundColor(resources.getColor(R.color.transparent))
            mBinding.childRecordFloatAddClazzTv.visibility = View.VISIBLE
            mBinding.childRecordFloatAddSchoolTv.visibility = View.VISIBLE
            mBinding.childRecordFloatLl.background =
                resources.getDrawable(R.mipmap.ic_add_school_record_float_open_bg)
        } else {
            mBinding.childRecordFloatFl.background =
                resources.getDrawable(R.mipmap.ic_add_school_record_float_close_bg)
            mBinding.childRecordFloatAddLl.visibility = View.GONE
            mBinding.childRecordFloatAddClazzTv.visibility = View.GONE
            mBinding.childRecordFloatAddSchoolTv.visibility = View.GONE
            mBinding.childRecordFloatLl.setBackgroundColor(resources.getColor(R.color.transparent))
            mBinding.childRecordFloatFl.background =
                resources.getDrawable(R.mipmap.ic_add_school_record_float_close_bg)
        }
    }

    override fun deleteSchoolSuccess(position: Int) {

    }

    /**
     * The adapter receives the whole list; isRefresh is not used here.
     */
    override fun getSchoolListSuccess(list: ArrayList<Roll>, isRefresh: Boolean) {
        mChildSchoolRecordAdapter?.updateDataWithNotify(list)
    }

    /**
     * Managers only switch a short empty text and the list stays visible. Other users get the full
     * empty view with image and texts, and the list is hidden; when data returns, the list is
     * shown again.
     */
    override fun noDataView(noData: Boolean) {
        if (isManager) {
            if (noData) {
                mBinding.childSchoolEmptyTv.visibility = View.VISIBLE
            } else {
                mBinding.childSchoolEmptyTv.visibility = View.GONE
            }
        } else {
            if (noData) {
                mBinding.childSchoolEmptyView.root.visibility = View.VISIBLE
                mBinding.childSchoolEmptyView.emptyViewIv.setImageResource(R.mipmap.main_page_has_nodata_logo)
                mBinding.childSchoolEmptyView.emptyViewTitle.text = "您的亲友尚未记录孩子校内学习记录"
                mBinding.childSchoolEmptyView.emptyViewSubTitle.text =
                    "为孩子生成完整的成长档案有机会参加平台的名校入学推荐活动，快提醒亲友为孩子记录吧"
                mBinding.childSchoolEmptyTv.visibility = View.GONE
                mBinding.childSchoolRecordRv.visibility = View.GONE
            } else {
                mBinding.childSchoolEmptyView.root.visibility = View.GONE
                mBinding.childSchoolRecordRv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null record or a placeholder row (needAdd true) leads to the add flow. In the else branch
     * needAdd is not true, so the last argument is always true there.
     */
    override fun editSchoolInfo(isEditable: Boolean, schoolRecord: Roll?) {
        if (schoolRecord == null || schoolRecord.needAdd == true) {
            addNewSchoolDialog()
        } else {
            AddAttendSchoolActivity.startAct(
                mContext,
                mChildId,
                schoolRecord.id,
                mStageId,
                schoolRecord.needAdd != true
            )
        }
    }

    /**
     * 添加新学校的提示框
     */
    private fun addNewSchoolDialog() {
        // The left button opens the relationship screen for permission settings. The right button
        // starts the school entry screen with an empty record id, whereas editSchoolInfo passes
        // the record's id.
        PublicDialog.getInstance(mContext).setTitle("温馨提示")
            .setContent("孩子档案属于私密信息，只有加入孩子的亲友或者孩子的老师和学校才可以查看，您也可以对孩子的亲友、老师和学校单独设置相关权限")
            .isShowClose(true)
            .setButtonLeftName("设置权限")
            .setLeftListener { toRelativeTeacher() }
            .setButtonRightName("继续添加")
            .setRightListener {
                AddAttendSchoolActivity.startAct(
                    mContext, mChildId, "",
                    mStageId
                )

            }
            .init()
            .isClickOutDis(true)
            .show()
    }

    /**
     * 跳转到孩子关系老师界面
     */
    private fun toRelativeTeacher() {
        // Only childId and familyId are filled in before opening the relationship screen.
        val bean = ChildBean()
        bean.childId = mChildId
        bean.familyId = mFamilyId
        ChildRelationshipTeacherActivity.startAction(this, bean)
    }

    /**
     * Branches on the presenter's school count. With two or more schools the user picks one from a
     * bottom list, with exactly one that school is used directly, and with none a prompt leads to
     * the add-school dialog first.
     */
    private fun addNewClazz() {
        val schoolList = mPresenter.getSchoolList()
        if (schoolList.isNotEmpty() && schoolList.size > 1) {
            showSelectSchoolDialog(schoolList)
        } else if (schoolList.isNotEmpty() && schoolList.size == 1) {
            // A null itemId becomes an empty string before it is passed on.
            val itemId = schoolList[0].itemId
            AddSchoolRollActivity.startAct(
                this,
                mChildId, mStageId,
                itemId ?: "", "", false
            )
        } else {
            val publicDialog = PublicDialog.getInstance(this)
            publicDialog.setTitle("")
                .setContent("您尚未完善学校信息，在完善学校信息以后才可以完善年级班级信息哦~")
                .setButtonLeftName("")
                .setButtonRightName("去完善")
                .isShowClose(true)
                .setRightListener {
                    // Opens the add-school dialog, then closes this prompt.
                    addNewSchoolDialog()
                    publicDialog.dismiss()
                }
                .init().isClickOutDis(true)
            publicDialog.show()
        }
    }

    /**
     * A placeholder class row with no schools yet is sent through addNewClazz, which shows the
     * complete-school prompt. Any other non-null record opens the roll editor with its school and
     * roll ids, and a null record does nothing.
     */
    override fun editClazzInfo(clazzRecord: Roll?) {
        if (clazzRecord != null && clazzRecord.needAdd == true && mPresenter.getSchoolList().size == 0) {
            addNewClazz()
        } else if (clazzRecord != null) {
            AddSchoolRollActivity.startAct(
                this, clazzRecord.childId,
                mStageId,
                clazzRecord.childSchoolId, clazzRecord.id,
                !clazzRecord.needAdd
            )
        }
    }

    /**
     * The tapped position indexes the same list handed to the adapter, so the list must stay
     * unchanged while the dialog is open.
     */
    private fun showSelectSchoolDialog(schoolList: List<AddChildRecordTypeBean>) {
        val adapter = ChildRecordSelectSchoolAdapter(schoolList)
        val dialog = DlgListBottom(this).setAdapter(adapter).setTitle("选择学校")
        dialog.show()
        adapter.registerRecordTypeCallBack(object :
            ChildRecordSelectSchoolAdapter.RecordTypeCallBack {
            override fun onRecordTypeItemCallBack(position: Int) {
                val itemId = schoolList[position].itemId
                AddSchoolRollActivity.startAct(
                    mContext,
                    mChildId, mStageId,
                    itemId ?: "", ""
                )
                dialog.dismiss()
            }
        })
    }

    /**
     * The record type code is "1" followed by the tapped position. Position 0 gives "10", 1 gives
     * "11" and 2 gives "12", the same codes that the score, award and active edit methods below
     * pass.
     */
    override fun addSchoolRecord(clazzRecord: Roll, groupPosition: Int) {
        val recordType = mPresenter.getChildRecordData()
        val adapter = ChildRecordTypeAdapter(recordType)
        val dialog = DlgListBottom(this).setAdapter(adapter).setTitle("您要记录孩子的什么呢")
        dialog.show()
        adapter.registerRecordTypeCallBack(object : ChildRecordTypeAdapter.RecordTypeCallBack {
            override fun onRecordTypeItemCallBack(position: Int) {
                ChildSchoolDetailActivity.startAction(
                    mContext,
                    "1" + position + "",
                    mChildId,
                    clazzRecord.childSchoolId,
                    clazzRecord.id
                )
                dialog.dismiss()
            }
        })
        // Each entry method records the group position of the row that was tapped.
        mGroupPosition = groupPosition
    }

    /**
     * Ids come from the nested learnScore object; if the record or that object is null, each id
     * becomes an empty string. The whole record is passed on with the ids.
     */
    override fun editSchoolGradeRecord(learnScore: Record?, groupPosition: Int) {
        val childId = learnScore?.learnScore?.childId ?: ""
        val childSchoolId = learnScore?.learnScore?.childSchoolId ?: ""
        val childSchRollId = learnScore?.learnScore?.childSchRollId ?: ""
        ChildSchoolDetailActivity.startAction(
            mContext,
            "10",
            childId,
            childSchoolId,
            childSchRollId,
            learnScore
        )
        mGroupPosition = groupPosition
    }

    /**
     * The same pattern as the score edit, reading the ids from the award object and using code
     * "11".
     */
    override fun editSchoolAwardRecord(record: Record?, groupPosition: Int) {
        val childId = record?.award?.childId ?: ""
        val childSchoolId = record?.award?.childSchoolId ?: ""
        val childSchRollId = record?.award?.childSchRollId ?: ""
        ChildSchoolDetailActivity.startAction(
            mContext,
            "11",
            childId,
            childSchoolId,
            childSchRollId,
            record
        )
        mGroupPosition = groupPosition
    }

    /**
     * The same pattern again, reading the ids from the active object and using code "12".
     */
    override fun editSchoolActiveRecord(record: Record?, groupPosition: Int) {
        val childId = record?.active?.childId ?: ""
        val childSchoolId = record?.active?.childSchoolId ?: ""
        val childSchRollId = record?.active?.childSchRollId ?: ""
        ChildSchoolDetailActivity.startAction(
            mContext,
            "12",
            childId,
            childSchoolId,
            childSchRollId,
            record
        )
        mGroupPosition = groupPosition
    }

    /**
     * Only the refresh_school_list type sets the reload flag; any other refresh type is ignored
     * here.
     */
    @Subscribe
    fun refreshSchoolRecord(event: RefreshArchivesEvent) {
        val refreshType = event.refreshType
        if (refreshType == "refresh_school_list") {
            // 收到刷新事件时先做标记，在onResume中重新加载数据
            isReloadData = true
        }
    }

    /**
     * The reload waits until the screen is visible again and uses the presenter's two-argument
     * overload.
     */
    override fun onResume() {
        super.onResume()
        if (isReloadData) {
            isReloadData = false
            mPresenter?.getSchoolRecordList(mChildId, mStageId)
        }
    }

}
