/*
 * Shows the teacher's joined schools and units in one refreshable list, where they can leave one
 * or join more. The presenter's LiveData fill one flat list. The school observer clears it and
 * writes a title row plus schools or a placeholder. The unit observer then appends a second title
 * row plus units or a placeholder and notifies the adapter, so the school result must arrive
 * before the unit result. Leaving goes through a confirm dialog: on success the list is patched in
 * place and EventBus events are posted. Any posted String queues a full reload for the next
 * onResume.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.teacher.TeacherJoinSchoolActivity
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.mainPage.adapter.TeacherJoinSchOrOrgAdapter
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.bean.TeacherJoinSchOrgBean
import com.prirodex.xuetang.mainPage.presenter.TeacherJoinSchOrgPresenter
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:加入的学校或者单位
 */
class TeacherJoinSchOrgActivity : BaseKotlinActivity<TeacherJoinSchOrgPresenter>() {
    /**
     * Read from Preferences in initRecycleView and passed to every presenter fetch.
     */
    private var teacherUserId: String = ""
    /**
     * Backs the adapter. It holds title rows (itemType 1), data rows, and placeholder rows
     * (itemType 2, with titleName "1" for no school and "2" for no unit).
     */
    private val teacherJoinSchOrgList = ArrayList<TeacherJoinSchOrgBean>()
    /**
     * Scratch copy, used only when a row is removed after a successful exit.
     */
    private val teacherJoinSchOrgTempList = ArrayList<TeacherJoinSchOrgBean>()
    private var teacherJoinSchOrOrgAdapter: TeacherJoinSchOrOrgAdapter? = null

    /**
     * 是否正在退出学校或者单位，弹窗关闭前不能再次发起
     */
    private var isExiting = false
    /**
     * Adapter position of the row being left, kept until exitSchoolOrganiseLD reports the result.
     */
    private var exitPosition = 0

    /**
     * 是否需要刷新数据
     */
    private var isNeedRefreshData: Boolean = false

    companion object {
        fun startAct(context: Context) {
            context.run { startActivity(Intent(context, TeacherJoinSchOrgActivity::class.java)) }
        }
    }

    override fun createPresenter(): TeacherJoinSchOrgPresenter {
        return TeacherJoinSchOrgPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_join_sch_org
    }

    /**
     * initRecycleView already requests the school list, and the observers added next consume that
     * result.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initRecycleView()
        addObserveListener()
    }

    private fun initRecycleView() {
        teacherUserId = Preferences.getUserId()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
        // Pull-to-refresh restarts from the school list, which rebuilds the whole list.
        findViewById<SmartRefreshLayout>(R.id.srlRefresh).setOnRefreshListener { mPresenter?.getJoinSch(teacherUserId) }
        // Load-more fetches units only; mTeacherJoinOrgMoreLD appends them.
        findViewById<SmartRefreshLayout>(R.id.srlRefresh).setOnLoadMoreListener { mPresenter?.getJoinOrgMore(teacherUserId) }
        findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(this)
        teacherJoinSchOrOrgAdapter = TeacherJoinSchOrOrgAdapter(teacherJoinSchOrgList)
        teacherJoinSchOrOrgAdapter?.clickExitSchoolCB {
            // isExiting blocks a second tap until the dialog closes. Only position 1 is treated as
            // a school (identityType 1) and any other position as a unit (2). For example, in
            // [school title, school, unit title, unit], tapping index 3 gives 2. A missing id
            // becomes an empty string.
            if (!isExiting) {
                isExiting = true
                exitPosition = it
                //退出学校判断，退出单位判断
                val identityType = if (it == 1) 1 else 2
                //学校或者单位的ID
                exitSchool(teacherJoinSchOrOrgAdapter?.teacherJoinSchOrgList?.get(it)?.id ?: "", identityType)
            }
        }

        // Opens the same screen as tvAddOrganise below; the two differ only in the last argument
        // (false here, true there).
        teacherJoinSchOrOrgAdapter?.clickJoinSchCB {
            TeacherJoinSchoolActivity.startActivity(
                mContext,
                0L,
                TeacherJoinSchoolActivity.TYPE_NORMAL,
                false
            )
        }
        findViewById<RecyclerView>(R.id.rvContent).adapter = teacherJoinSchOrOrgAdapter
        findViewById<TextView>(R.id.tvAddOrganise).setOnClickListener {
            TeacherJoinSchoolActivity.startActivity(
                mContext,
                0L,
                TeacherJoinSchoolActivity.TYPE_NORMAL,
                true
            )
        }
        // Initial load, which goes through the same path as pull-to-refresh.
        mPresenter?.getJoinSch(teacherUserId)
    }

    /**
     * The title depends on identityType. Confirming calls exitSchoolOrganise, and the outcome
     * arrives in exitSchoolOrganiseLD.
     */
    private fun exitSchool(orgId: String, identityType: Int) {
        val dialog = PublicDialog.getInstance(this)
                .setTitle(if (identityType == 2) "是否决定退出该单位？" else "是否决定退出该学校？")
                .setButtonLeftName("取消")
                .setButtonRightName("确定")
                .setRightListener { mPresenter?.exitSchoolOrganise(orgId) }
        // Runs on every dismissal, whether cancelled or confirmed, so a later tap can open a new
        // dialog.
        dialog.setOnDismissListener { isExiting = false }
        dialog.show()
    }

    private fun addObserveListener() {
        mPresenter?.mTeacherJoinSchLD?.observe(this, Observer {
            // Clears without notifying; the unit observer calls notifyDataSetChanged once both
            // sections are built.
            teacherJoinSchOrgList.clear()
            //标题
            teacherJoinSchOrgList.add(
                TeacherJoinSchOrgBean(
                    itemType = 1,
                    titleName = "加入的学校"
                )
            )
            // A null or empty result still adds a placeholder, so index 1 holds a school or the
            // school placeholder.
            if (it.isNullOrEmpty()) {
                teacherJoinSchOrgList.add(
                    TeacherJoinSchOrgBean(
                        itemType = 2,
                        titleName = "1"// "学校位置标识"
                    )
                )
            } else {
                teacherJoinSchOrgList.addAll(it)
            }

        })
        mPresenter?.mTeacherJoinOrgLD?.observe(this, Observer {
            // Ends the pull-to-refresh animation started by getJoinSch.
            findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishRefresh()
            // Appended after the school section without clearing.
            teacherJoinSchOrgList.add(
                TeacherJoinSchOrgBean(
                    itemType = 1,
                    titleName = "加入的单位"
                )
            )
            if (it.isNullOrEmpty()) {
                teacherJoinSchOrgList.add(
                    TeacherJoinSchOrgBean(
                        itemType = 2,
                        titleName = "2"// "单位位置标识"
                    )
                )
            } else {
                teacherJoinSchOrgList.addAll(it)
            }
            teacherJoinSchOrOrgAdapter?.notifyDataSetChanged()
        })
        mPresenter?.mTeacherJoinOrgMoreLD?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishLoadMore()
            if (it.isNullOrEmpty()) {
                // An empty page stops further load-more requests.
                findViewById<SmartRefreshLayout>(R.id.srlRefresh).setNoMoreData(true)
            } else {
                teacherJoinSchOrgList.addAll(it)
                teacherJoinSchOrOrgAdapter?.notifyDataSetChanged()
            }
        })
        mPresenter?.exitSchoolOrganiseLD?.observe(this, Observer {
            // true means the server accepted the exit; false only shows a failure toast and leaves
            // the list unchanged.
            if (it) {
                //避免没有数据时，直接刷新，当只有一个加入的学校或者加入的单位时，手动改变数据
                if (exitPosition == 1) {//退出学校
                    teacherJoinSchOrgList[exitPosition].itemType = 2
                    teacherJoinSchOrgList[exitPosition].titleName = "1"
                    teacherJoinSchOrOrgAdapter?.notifyItemChanged(exitPosition)
                } else if (exitPosition == 3 && teacherJoinSchOrgList.size == 4) {//退出单位，只有一个单位
                    teacherJoinSchOrgList[exitPosition].itemType = 2
                    teacherJoinSchOrgList[exitPosition].titleName = "2"
                    teacherJoinSchOrOrgAdapter?.notifyItemChanged(exitPosition)
                } else {
                    // General case: the row is removed through the temp copy. For example, a 6-row
                    // list with exitPosition 4 ends with 5 rows, and the adapter is then fully
                    // refreshed.
                    teacherJoinSchOrgTempList.clear()
                    teacherJoinSchOrgTempList.addAll(teacherJoinSchOrgList)
                    teacherJoinSchOrOrgAdapter?.notifyItemRemoved(exitPosition)
                    teacherJoinSchOrgList.clear()
                    teacherJoinSchOrgTempList.removeAt(exitPosition)
                    teacherJoinSchOrgList.addAll(teacherJoinSchOrgTempList)
                    teacherJoinSchOrOrgAdapter?.notifyDataSetChanged()
                }
                //发送刷新主页数据的通知
                val changeFragmentEvent = ChangeFragmentEvent()
                // Other screens receive these three events to refresh after the exit.
                changeFragmentEvent.type = "type_exit_school"
                EventBus.getDefault().post(changeFragmentEvent)
                EventBus.getDefault().post(MainPagerRefreshBean(8))
                EventBus.getDefault().post(EBMomentStatus().apply { type = 8 })
            } else
                ToastUtils.showShortFailed(mContext, "退出失败，请重试！")
        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed once, and getJoinSch rebuilds both sections.
        if (isNeedRefreshData) {
            isNeedRefreshData = false
            mPresenter?.getJoinSch(teacherUserId)
        }
    }

    /**
     * The String payload is ignored. Any String post on the main thread only defers a reload to
     * the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(refreshState: String) {
        isNeedRefreshData = true
    }
}
