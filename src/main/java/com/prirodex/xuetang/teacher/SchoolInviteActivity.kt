/*
 * Shows one school's member list with its invite entry points: teachers when type is 0, parents
 * when type is 1 or 3. initData reads the intent extras and sets type and the inflated invite stub
 * before the click wiring, relabelling, list setup and live-data observation that depend on them.
 * onResume and the refresh/load-more listeners ask SchoolInitePresenter for data, and the
 * presenter answers through the SchoolInviteParentView callbacks (setData2View, setNextPage,
 * hasNoData, the delete successes). schoolInviteTeacherBeans is the one list the adapter holds, so
 * every update changes it in place and then notifies the adapter.
 */
package com.prirodex.xuetang.teacher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointDetail
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.DlgChoiceFile
import com.prirodex.xuetang.common.dialog.DlgDeleteParent
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.titlebar.StatusBarUtil
import com.prirodex.xuetang.databinding.ActivitySchoolInviteTeacherBinding
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskRefresh
import com.prirodex.xuetang.teacher.adapter.SchoolInviteAdapter
import com.prirodex.xuetang.teacher.bean.DeliverParam
import com.prirodex.xuetang.teacher.bean.ParentData
import com.prirodex.xuetang.teacher.bean.SchoolInviteBaseBean
import com.prirodex.xuetang.teacher.presenter.SchoolInitePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能：学校邀请老师
 */
class SchoolInviteActivity :
    BaseActivity<SchoolInitePresenter, ActivitySchoolInviteTeacherBinding>(),
    SchoolInviteParentView {
    /**
     * Handed to SchoolInviteAdapter by reference in initRecyclerView, so it is only cleared and
     * refilled, never reassigned; a new list here would leave the adapter showing stale rows.
     */
    private var schoolInviteTeacherBeans: ArrayList<SchoolInviteBaseBean> =
        ArrayList<SchoolInviteBaseBean>()
    /**
     * Scratch copy used only inside deleteSchoolInvite.
     */
    private var schoolInviteTeacherBeansTemp: ArrayList<SchoolInviteBaseBean> =
        ArrayList<SchoolInviteBaseBean>()
    private var schoolInviteTeacherAdapter: SchoolInviteAdapter? = null
    /**
     * Root of whichever invite stub was inflated (teacher or parent); stays null when no
     * DeliverParam extra arrives, and then every stub click handler and relabel is skipped.
     */
    private var viewStud: View? = null
    /**
     * Page number passed to the next load-more request; the presenter sets it through setNextPage.
     */
    private var nextPage: Int = 1
    /**
     * Page mode copied from DeliverParam: 0 lists teachers, 1 and 3 list parents, and 3 also hides
     * the apply row and pending count; stays 0 if DeliverParam is absent.
     */
    private var type: Int = 0
    /**
     * No-data layout, inflated on the first hasNoData call and reused afterwards.
     */
    private var noDataViewStub: View? = null
    private var schoolId: String = ""
    /**
     * 45dp converted to pixels in setStatusHeight and passed as the side margin of the
     * remove-confirmation dialog.
     */
    internal var marginLeft:Int = 0
    /**
     * Row whose removal was confirmed; set just before the delete request and read when the
     * success callback arrives.
     */
    internal  var removeBean:SchoolInviteBaseBean?=null
    private var isOrganise = false
    private var needShowGuide = false
    private var tvNoData: TextView? = null
    private var hasShowUserGuide = false

    override fun createPresenter(): SchoolInitePresenter {
        return SchoolInitePresenter(this)
    }

    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    /**
     * setViewShow must come before the later steps, because it assigns type and viewStud, which
     * setViewEvent, setOrganiseShow, initRecyclerView and observeLiveData all read.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val schoolInviteDT: DeliverParam? =
            intent.getParcelableExtra<DeliverParam>(DELIVER_PARAM)
        // If the extra is absent, calling toString on null gives the text "null", not an empty
        // string.
        this.schoolId = intent.getStringExtra(SCHOOLID_PARAM).toString()
        isOrganise = intent.getBooleanExtra(IS_ORGNISE, false)
        setStatusHeight()
        setViewShow(schoolInviteDT)
        setViewEvent(type)
        setOrganiseShow()
        initRecyclerView()
        observeLiveData()
    }

    /**
     * Registers an observer only in parent modes (1 and 3); type 0 observes nothing. Each emission
     * indexes childMsgList by childId, then marks every row whose child_id matches and has any of
     * the five counters above zero. For example, an entry with childId 7 and award 2 turns on the
     * red point of the row whose child_id is "7" and refreshes only that row.
     */
    private fun observeLiveData() {
        when(type){
            0->{}
            1->{
                mPresenter.getRedPointDetail().observe(this,{
                    if(null==it)return@observe
                    if (null!=it.childMsgList&&it.childMsgList!!.size>0){
                        val hashMap = HashMap<String, ChildArchiveRedPointDetail>()
                        for (childArchiveRedPointDetail in it.childMsgList!!) {
                            // If two entries share a childId, the later one replaces the earlier
                            // one.
                            hashMap[childArchiveRedPointDetail.childId.toString()] = childArchiveRedPointDetail
                        }
                        for (i in schoolInviteTeacherBeans.indices) {
                            // Relies on parent modes filling the list only with ParentData; any
                            // other bean type here throws ClassCastException.
                            val parentData = schoolInviteTeacherBeans[i] as ParentData
                            val childArchiveRedPointDetailTemp: ChildArchiveRedPointDetail? = hashMap[parentData.child_id]
                            if (null != childArchiveRedPointDetailTemp) {
                                // flag limits notifyItemChanged to rows that gained a red point;
                                // showRedPoint is only ever set to true here, never cleared.
                                var flag = false
                                if (childArchiveRedPointDetailTemp.dynamic > 0) {
                                    parentData.showRedPoint = true
                                    flag = true
                                }
                                if (childArchiveRedPointDetailTemp.award > 0) {
                                    parentData.showRedPoint = true
                                    flag = true
                                }
                                if (childArchiveRedPointDetailTemp.activity > 0) {
                                    parentData.showRedPoint = true
                                    flag = true
                                }
                                if (childArchiveRedPointDetailTemp.training > 0) {
                                    parentData.showRedPoint = true
                                    flag = true
                                }
                                if (childArchiveRedPointDetailTemp.score > 0) {
                                    parentData.showRedPoint = true
                                    flag = true
                                }
                                if (flag) {
                                    schoolInviteTeacherAdapter?.notifyItemChanged(i)
                                }
                            }
                        }
                    }
                })
            }
            // Same marking as the type 1 branch, for type 3.
            3->{
                mPresenter.getRedPointDetail().observe(this,{
                    if(null==it)return@observe
                    if(null!=it.childMsgList&&it.childMsgList!!.size>0){
                        val hashMap = HashMap<String, ChildArchiveRedPointDetail>()
                        for (childArchiveRedPointDetail in it.childMsgList!!) {
                            hashMap[childArchiveRedPointDetail.childId.toString()] = childArchiveRedPointDetail
                        }
                        for (i in schoolInviteTeacherBeans.indices) {
                            val parentData = schoolInviteTeacherBeans[i] as ParentData
                            val childArchiveRedPointDetailTemp: ChildArchiveRedPointDetail? = hashMap[parentData.child_id]
                            if (null != childArchiveRedPointDetailTemp) {
                                var flag = false
                                if (childArchiveRedPointDetailTemp.dynamic > 0) {
                                    parentData.showRedPoint = true
                                    flag = true
                                }
                                if (childArchiveRedPointDetailTemp.award > 0) {
                                    parentData.showRedPoint = true
                                    flag = true
                                }
                                if (childArchiveRedPointDetailTemp.activity > 0) {
                                    parentData.showRedPoint = true
                                    flag = true
                                }
                                if (childArchiveRedPointDetailTemp.training > 0) {
                                    parentData.showRedPoint = true
                                    flag = true
                                }
                                if (childArchiveRedPointDetailTemp.score > 0) {
                                    parentData.showRedPoint = true
                                    flag = true
                                }
                                if (flag) {
                                    schoolInviteTeacherAdapter?.notifyItemChanged(i)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Only changes the QR-code title in the inflated stub, and only when opened for an
     * organisation; does nothing if viewStud is null.
     */
    private fun setOrganiseShow() {
        if (isOrganise) {
            viewStud?.apply {
                val tvQCodeTitle = findViewById<TextView>(R.id.tv_qcode_title)
                tvQCodeTitle?.text = "二维码邀请"
            }
        }
    }

    /**
     * Runs on every resume, including the first one after initData, so the list and the
     * pending-approval count reload each time the page returns to the front. Type 3 fetches the
     * count too, even though its count view is hidden.
     */
    override fun onResume() {
        super.onResume()
        when(type){
            0->{
                mPresenter.getTeacherList(schoolId)
                mPresenter.waitExamineNum(schoolId)
            }
            1,3->{
                mPresenter.getParentList(schoolId)
                mPresenter.waitExamineParentNum(schoolId)
            }
        }
    }

    /**
     * 设置状态栏高度
     */
    private fun setStatusHeight() {
        // The top margin equals the status-bar height, because isNeedTransparentBar returns true
        // and the content would otherwise sit under the status bar.
        val layoutParams = mBinding.vTopLine.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.let {
            it.topMargin = StatusBarUtil.getStatusBarHeight(this)
        }
        marginLeft = ScreenUtils.dip2px(mContext, 45F)

    }

    /**
     * 设置页面数据源
     */
    private fun setViewShow(deliverParam: DeliverParam?) {
        // A null DeliverParam skips everything below, leaving type at 0, the stubs uninflated and
        // the default texts in place.
        deliverParam?.let {
            type = deliverParam.type
            setViewStub(deliverParam.type)
            if (deliverParam.type==3){
                mBinding.tvWaitNum.visibility= View.GONE
                mBinding.vApplyClick.visibility=View.GONE
                mBinding.tvApplyTitle.visibility= View.GONE
                mBinding.ivGoinIcon.visibility=View.GONE
            }
            mBinding.titleBar.topMenuTitle.text = deliverParam.pageTitle
            mBinding.tvSearchTxt.text = deliverParam.searchHint
            // In organisation mode a fixed apply-title per type replaces the inviteInfo text from
            // DeliverParam.
            if(isOrganise){
                if(deliverParam.type==0){
                    mBinding.tvApplyTitle.text="教师加入申请信息"
                }else{
                    mBinding.tvApplyTitle.text="家长加入申请信息"
                }
            }else{
                mBinding.tvApplyTitle.text = deliverParam.inviteInfo
            }
            mBinding.tvSecondTitle.text = deliverParam.contentTitle
        }
    }

    /**
     * 设置viewStud
     */
    private fun setViewStub(type: Int) {
        // ViewStub.inflate may be called only once per stub; setViewStub is reached once, from
        // setViewShow.
        viewStud = if (type == 0) {
            mBinding.vsbInviteTeacher.inflate()
        } else {
            mBinding.vsbInviteParent.inflate()
        }
        viewStud?.visibility = View.VISIBLE
    }

    /**
     * 设置点击事件
     */
    private fun setViewEvent(type: Int) {
        mBinding.vSearchBg.setOnClickListener {
            mPresenter.jumpSearchPage(mContext, type, schoolId)
        }
        mBinding.titleBar.topMenuLeft.setOnClickListener {
            // Posts a FlowerLimitTimeTaskRefresh event on the default EventBus before the page
            // closes.
            EventBus.getDefault().post(FlowerLimitTimeTaskRefresh());
            finish()
        }
        // Only the teacher stub gets the single-invite entry.
        if (type == 0) {
            viewStud?.apply {
                findViewById<View>(R.id.v_single_bg)?.setOnClickListener {
                    mPresenter.jumpSingle(this@SchoolInviteActivity, isOrganise)
                }
            }
        }
        viewStud?.apply {
            findViewById<View>(R.id.v_wx_bg)?.setOnClickListener {
                mPresenter.jumpWechatInvite(type, schoolId, isOrganise)
            }
        }
        viewStud?.apply {
            findViewById<View>(R.id.v_rqcode_bg)?.setOnClickListener {
                mPresenter.jumpQRCode(type, schoolId, isOrganise)
            }
        }
        mBinding.vApplyClick.setOnClickListener {
            mPresenter.jumpExamine(type, isOrganise)
        }
    }

    private fun initRecyclerView() {
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
        // The adapter gets the shared list and the type fixed at this point, so type must already
        // be set.
        schoolInviteTeacherAdapter = SchoolInviteAdapter(schoolInviteTeacherBeans, type)
        mBinding.rvContent.adapter = schoolInviteTeacherAdapter
        // Row callback for teacher and parent modes only; type 3 has no branch, so nothing
        // happens. The confirmation dialog opens only when the choice dialog reports false.
        schoolInviteTeacherAdapter?.setCallBackRight { baseBean ->
            when (type) {
                0 -> {
                    val dlgChoiceFile = DlgChoiceFile()
                    dlgChoiceFile.setFirstText("移除此老师")
                        .setSecondText("取消")
                        .setMCallBack {
                            if (!it) {
                                val dlgDeleteTeacher = DlgDeleteParent()
                                    .setShowPosition(false)
                                    .setSecondTitle("确定移除该老师吗？")
                                    .setMarginLeftRight(marginLeft)
                                    .setSchoolInvite(baseBean)
                                    .setMCallBack {
                                        // Remembered before the request so deleteSchoolInvite
                                        // knows which row to drop. baseId must be non-null
                                        // here, or !! throws.
                                        removeBean = baseBean
                                        mPresenter.deleteTeacher(baseBean.baseId!!)
                                    }
                                dlgDeleteTeacher.show(supportFragmentManager)
                            }
                        }
                    dlgChoiceFile.show(supportFragmentManager)
                }
                1 -> {
                    val dlgChoiceFile = DlgChoiceFile()
                    dlgChoiceFile
                        .setFirstText("移除此家长")
                        .setSecondText("取消")
                        .setMCallBack {
                            if (!it) {
                                val dlgDeleteParent = DlgDeleteParent()
                                    .setMarginLeftRight(marginLeft)
                                    .setSchoolInvite(baseBean)
                                    .setMCallBack {
                                        // Same ordering as the teacher branch: the row is
                                        // remembered before deleteParent runs, and baseId must be
                                        // non-null.
                                        removeBean = baseBean
                                        mPresenter.deleteParent(baseBean.baseId!!)
                                    }
                                dlgDeleteParent.show(supportFragmentManager)
                            }
                        }
                    dlgChoiceFile.show(supportFragmentManager)
                }
            }
        }
        // Pull-to-refresh reloads from the first page; any non-zero type, 3 included, reloads the
        // parent list.
        mBinding.srlRefresh.setOnRefreshListener {
            if (type == 0) {
                mPresenter.getTeacherList(schoolId)
            } else {
                mPresenter.getParentList(schoolId)
            }
        }
        // Asks for the page stored by the last setNextPage call.
        mBinding.srlRefresh.setOnLoadMoreListener {
            if (type == 0) {
                mPresenter.loadTeacherMoreData(schoolId, nextPage)
            } else {
                mPresenter.loadParentMoreData(schoolId, nextPage)
            }
        }
    }

    /**
     * Shows the list and hides the no-data view even when data is null, in which case the rows
     * stay as they were. A load-more page is appended, while a refresh replaces all rows; in
     * parent modes a red-point request follows.
     */
    override fun setData2View(data: ArrayList<out SchoolInviteBaseBean>?, isLoadMore: Boolean) {
        mBinding.srlRefresh.visibility = View.VISIBLE
        noDataViewStub?.visibility = View.GONE
        if (data == null) return
        if (isLoadMore) {
            schoolInviteTeacherBeans.addAll(data)
        } else {
            schoolInviteTeacherBeans.clear()
            schoolInviteTeacherBeans.addAll(data)
        }
        schoolInviteTeacherAdapter?.notifyDataSetChanged()
        if (type == 1||type == 3) {
            updateParentRedPoint(data)
        }
    }

    /**
     * Stores the page the presenter wants fetched by the next load-more request.
     */
    override fun setNextPage(page: Int) {
        this.nextPage = page
    }

    override fun refreshFinished() {
        mBinding.srlRefresh.finishRefresh()
    }

    override fun loadMoreFinished() {
        mBinding.srlRefresh.finishLoadMore()
    }

    /**
     * 接收刷新的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefreshData(result: String) {
        // Only an empty-string event triggers a reload, and it always reloads the teacher list,
        // whatever the current type.
        if (result == "") mPresenter.getTeacherList(schoolId)
        Log.e("devlog", "12213e131")
    }

    private fun updateParentRedPoint(data: ArrayList<out SchoolInviteBaseBean>) {
        // An empty page sends no red-point request, so rows from earlier pages keep their current
        // markers.
        if (data.isNotEmpty()) {
            if (type == 1||type == 3) {
                // The red-point request goes out through getRedPointDetail_2.
                mPresenter.getRedPointDetail_2()
            }
        }
    }

    /**
     * Hides the list and shows the no-data view, inflating it and looking up its text view only on
     * the first call.
     */
    override fun hasNoData() {
        mBinding.srlRefresh.visibility = View.GONE
        if (noDataViewStub == null) {
            noDataViewStub = mBinding.viewStubNoData.inflate()
            tvNoData = noDataViewStub?.findViewById(R.id.tv_no_data)
            tvNoData?.text = "暂无数据"
            noDataViewStub?.visibility = View.VISIBLE
        } else {
            tvNoData?.text = "暂无数据"
            noDataViewStub?.visibility = View.VISIBLE
        }
    }

    override fun waitExamineNumSuccess(waitNum: String?) {
        // A null waitNum is shown as "+ null" by string interpolation.
        mBinding.tvWaitNum.text = "+ $waitNum"
    }

    override fun deleteTeacherSuccess() {
        this.deleteSchoolInvite()
    }

    override fun deleteParentSuccess() {
        this.deleteSchoolInvite()
    }

    /**
     * Copies the rows to the scratch list, removes removeBean by equality, then refills the shared
     * list and redraws it all. With rows [A, B, C] and removeBean B, the result is [A, C]. If
     * removeBean is null or not found, the rows stay unchanged but the toast still shows.
     * removeBean is not cleared afterwards.
     */
    fun deleteSchoolInvite() {
        ToastUtil.showToast("移除成功！")
        schoolInviteTeacherBeansTemp.clear()
        schoolInviteTeacherBeansTemp.addAll(schoolInviteTeacherBeans)
        removeBean?.let { schoolInviteTeacherBeansTemp.remove(it) }
        schoolInviteTeacherBeans.clear();
        schoolInviteTeacherBeans.addAll(schoolInviteTeacherBeansTemp);
        schoolInviteTeacherAdapter?.notifyDataSetChanged();
    }

    companion object {
        /**
         * Intent extra keys, used both by jumpSchoolInviteTeacher to write the extras and by
         * initData to read them back.
         */
        const val SCHOOLID_PARAM:String ="schoolId"
        const val DELIVER_PARAM: String = "DELIVER_PARAM"
        const val IS_ORGNISE:String = "isOrganise"

        /**
         * 方法名：jumpSchoolInviteTeacher
         * 功 能：跳转
         * 参 数：context
         */
        @JvmOverloads
        fun jumpSchoolInviteTeacher(context: Context, schoolId:String,deliverParam: DeliverParam =DeliverParam(),isOrganise: Boolean = false) {
            // @JvmOverloads generates Java overloads for the default arguments, so Java callers
            // can omit deliverParam and isOrganise; when DeliverParam is left at its default, type
            // comes from DeliverParam's own default.
            val intent = Intent(context, SchoolInviteActivity::class.java)
            intent.putExtra(DELIVER_PARAM, deliverParam)
            intent.putExtra(SCHOOLID_PARAM,schoolId)
            intent.putExtra(IS_ORGNISE,isOrganise)
            context.startActivity(intent)
        }
    }
}
