/*
 * Shows a paged list of a child's archive records of one kind and lets managers start adding one.
 * startAction packs the child id, family id, record type and manager flag into the Intent.
 * initData reads them back, sets up the header, the add bar and the list, and asks
 * ChildTrainingRecordsPresenter for records. The presenter answers through getSchoolListSuccess,
 * showEmptyView and noMoreData, while the refresh layout and two EventBus subscribers trigger
 * further fetches or deletes.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.ChildTrainingRecordAdapter
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.presenter.ChildTrainingRecordsPresenter
import com.prirodex.xuetang.archives.ui.iview.ISchoolOutLearningRecordsFragment
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.databinding.ActivityChildTrainRecordBinding
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.ui.activity.ChildRelationshipTeacherActivity
import org.greenrobot.eventbus.Subscribe

class ChildTrainRecordActivity : BaseActivity<ChildTrainingRecordsPresenter, ActivityChildTrainRecordBinding>(), ISchoolOutLearningRecordsFragment,ChildTrainingRecordAdapter.TrainingAdapterCallBack {
    companion object{
        private val CHILD_ID = "childId"
        private val FAMILY_ID = "familyId"
        private val PAGE_TITLE = "pageTitle"
        private val TRAINING_TYPE = "type"
        private val IS_MANAGER = "isManager"
        /**
         * type defaults to 1 (training classes); isManage decides whether the add bar is shown and
         * is passed on to the presenter and the adapter.
         */
        fun startAction(context: Context, childId : String, familyId: String , isManage : Boolean, type: Int = 1){
            val intent = Intent()
            intent.setClass(context,ChildTrainRecordActivity::class.java)
            intent.putExtra(CHILD_ID,childId)
            intent.putExtra(FAMILY_ID,familyId)
            intent.putExtra(TRAINING_TYPE,type)
            intent.putExtra(IS_MANAGER,isManage)
            context.startActivity(intent)
        }
    }
    private var isManager = false
    private var mChildId = ""
    private var mFamilyId = ""
    private var mPageTitle = ""
    private var mType : Int = 1

    private lateinit var mTrainingAdapter : ChildTrainingRecordAdapter

    override fun initData(savedInstanceState: Bundle?) {
        // Missing string extras become empty strings and a missing type becomes 1.
        intent?.let {
            mChildId = it.getStringExtra(CHILD_ID) ?: ""
            mPageTitle = it.getStringExtra(PAGE_TITLE) ?: "培训班学习记录"
            mType = it.getIntExtra(TRAINING_TYPE, 1)
            isManager = it.getBooleanExtra(IS_MANAGER,false)
            mFamilyId = it.getStringExtra(FAMILY_ID) ?: ""
        }
        // initAddView must run after the extras are read because it branches on mType and
        // isManager.
        initAddView()
        // The manager flag is set on the presenter before the first request is issued.
        mPresenter.isManager = isManager
        // The first fetch passes false, the same value onLoadMore uses, while refreshes pass true.
        mPresenter.getTrainingRecordList(mChildId,mType,false)
        mTrainingAdapter = ChildTrainingRecordAdapter(this,isManager)
        mBinding.childTrainingRecordRv.adapter = mTrainingAdapter
        mBinding.childTrainingRecordRv.layoutManager = LinearLayoutManager(this)
        mTrainingAdapter.registerCallBack(this)
        // Puts the layout into its load-more state; getSchoolListSuccess ends it with
        // finishLoadMore.
        mBinding.childTrainingRecordSrl.autoLoadMore()
    }

    private fun initAddView() {
        // Any type other than 1 or 2 falls through to activity records. For example, type 2 sets
        // the header to the award label and the button to that label prefixed with "添加".
        val msg = when(mType){
            1 -> "培训班学习记录"
            2 -> "获奖或其他记录"
            else -> "活动记录"
        }
        mBinding.childTrainingRecordHeader.topMenuTitle.text = msg
        mBinding.childTrainingRecordAddTv.text = "添加$msg"
        // For non-managers the add bar is hidden and the list's bottom margin is zeroed so the
        // list fills that space. The cast requires the refresh layout's parent to be a
        // FrameLayout.
        if (!isManager){
            mBinding.childTrainingRecordAddFl.visibility = View.GONE
            val params = mBinding.childTrainingRecordSrl.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = 0
            mBinding.childTrainingRecordSrl.layoutParams = params
        }
    }
    override fun createPresenter(): ChildTrainingRecordsPresenter {
        return ChildTrainingRecordsPresenter(this)
    }

    override fun initListener() {
        mBinding.childTrainingRecordHeader.topMenuLeft.setOnClickListener {
            finish()
        }
        mBinding.childTrainingRecordAddTv.setOnClickListener {
            val trainData = TrainingContent()
            trainData.childId = mChildId
            trainData.businessType = mType
            // The course type is mapped differently from businessType: 1 becomes 0, 2 stays 2, and
            // anything else becomes 1.
            trainData.trainingCourseType =  when(mType){
                1 -> 0
                2 -> 2
                else -> 1
            }
            // noData marks the item as a placeholder, which trainingDetail also checks before
            // opening the dialog.
            trainData.noData = true
            showTipDialog(trainData)
        }
        mBinding.childTrainingRecordSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.getTrainingRecordList(mChildId,mType,true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter.getTrainingRecordList(mChildId,mType,false)
            }

        })
    }

    override fun getSchoolListSuccess(trainingContent: List<TrainingContent>) {
        // Both finish calls are made because the result may answer either a refresh or a load-more
        // gesture.
        mBinding.childTrainingRecordSrl.finishLoadMore()
        mBinding.childTrainingRecordSrl.finishRefresh()
        mBinding.childTrainingRecordRv.visibility = View.VISIBLE
        mTrainingAdapter.updateTrainingData(trainingContent)
    }

    override fun onError(msg: String) {
    }

    override fun deleteSchoolSuccess(position: Int) {
    }

    override fun showEmptyView(msg: String, hasNoData: Boolean) {
        // With no data, managers keep the list and only see the tip. Others get the full empty
        // page, and auto load-more is switched off so no further pages are requested.
        if (hasNoData){
            if (isManager){
                mBinding.childTrainingRecordTip.visibility = View.VISIBLE
            }else{
                mBinding.childTrainingRecordSrl. setEnableAutoLoadMore(false)
                mBinding.childTrainingRecordTip.visibility = View.GONE
                mBinding.childTrainingRecordRv.visibility = View.GONE
                mBinding.childTrainingRecordEmptyView.root.visibility = View.VISIBLE
                mBinding.childTrainingRecordEmptyView.emptyViewIv.setImageResource(R.mipmap.has_no_data_page_icon)
                mBinding.childTrainingRecordEmptyView.emptyViewTitle.text = when(mType) {
                    1 -> "您的亲友尚未记录孩子培训班学习记录"
                    2 -> "您的亲友尚未记录孩子获奖或其他记录"
                    else -> "您的亲友尚未记录孩子活动记录"
                }
                mBinding.childTrainingRecordEmptyView.emptyViewSubTitle.text = "为孩子生成完整的成长档案有机会参加平台的名校入学推荐活动，快提醒亲友为孩子记录吧"
            }
        }else{
            mBinding.childTrainingRecordTip.visibility = View.GONE
        }
    }

    /**
     * Tells the refresh layout that no further pages exist, so load-more stops firing.
     */
    override fun noMoreData() {
        mBinding.childTrainingRecordSrl.setNoMoreData(true)
    }

    override fun trainingDetail(learnBean: TrainingContent) {
        // Only placeholder items open the privacy dialog; tapping a real record does nothing here.
        if (learnBean.noData){
            showTipDialog(learnBean)
        }
    }

    private fun showTipDialog(recordBean: TrainingContent) {
        // The left button opens the permission screen and closes the dialog, the right button only
        // closes it, and touching outside also dismisses it.
        val dialog = PublicDialog.getInstance(mContext)
        dialog.apply {
            setTitle("温馨提示")
                .setContent("孩子档案属于私密信息，只有加入孩子的亲友或者孩子的老师和学校才可以查看，您也可以对孩子的亲友、老师和学校单独设置相关权限")
                .isShowClose(true)
                .setButtonLeftName("设置权限")
                .setLeftListener { toRelativeTeacher(); dialog.dismiss() }
                .setButtonRightName("继续添加")
                .setRightListener { dialog.dismiss() }
                .isClickOutDis(true)
                .init().show()
        }
    }
    private fun toRelativeTeacher() {
        // The permission screen receives only the child and family ids taken from the Intent.
        val data = ChildBean().apply {
            childId = mChildId
            familyId = mFamilyId
        }
        ChildRelationshipTeacherActivity.startAction(this,data)
    }
    /**
     * EventBus calls this for each posted TrainingContent, and the presenter performs the delete.
     */
    @Subscribe
    fun deleteTrainingRecord(learnBean :TrainingContent){
        mPresenter?.deleteTrainingRecord(learnBean)
    }
    @Subscribe
    fun updateTrainingRecord(event: RefreshArchivesEvent){
        mPresenter.getTrainingRecordList(mChildId,mType,true)
    }
}
