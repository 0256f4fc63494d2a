/*
 * Shows the relatives and teachers linked to one child's family, fetched through the presenter by
 * the child's familyId. Results fill one local list that the adapter reads directly, so updates
 * clear and refill that same list and then notify the adapter. LiveData observers handle list
 * results and relation-change results, and a successful change triggers a reload. Two EventBus
 * subscribers, called on the main thread, either edit or remove rows in place, reload the list, or
 * request a relation change. Every resume after the first reloads the list.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.mainPage.adapter.ChildRelationShipTeacherAdapter
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.RelativeFriendBean
import com.prirodex.xuetang.mainPage.bean.SetChildRelativeBean
import com.prirodex.xuetang.mainPage.bean.SetMemberRightParam
import com.prirodex.xuetang.mainPage.presenter.ChildTeacherListPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_child_relativeship.*
import kotlinx.android.synthetic.main.layout_child_relativeship_no_data.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildRelationshipTeacherActivity : BaseKotlinActivity<ChildTeacherListPresenter>() {
    private var childRelationShipTeacherAdapter: ChildRelationShipTeacherAdapter? = null
    private val relativeFriendBeanList = ArrayList<RelativeFriendBean>()
    private var userHeaderUrl = ""
    private var currentUserId = ""
    private var childBean: ChildBean? = null
    /**
     * Stays false until the first onResume, so that resume skips a reload that initData has
     * already started.
     */
    private var isFirstLoadData = false

    /**
     * initDeliverParam must run before loadDataForServer because the familyId comes from
     * childBean. Observers are registered before the request is sent.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        addObserveListener()
        loadDataForServer()
        initRecyclerView()
        addClickListener()
    }

    private fun initDeliverParam() {
        // May be null; every request then sends an empty familyId, and the invite buttons do
        // nothing.
        childBean = intent.getParcelableExtra(CHILD_BEAN)
        currentUserId = Preferences.getUserId()
        userHeaderUrl = UserInfoUtil.getUserInfo().head_img
    }

    private fun addObserveListener() {
        // Stops the refresh spinner for both outcomes. The current user's manager flag goes to the
        // adapter: the last row whose userId matches wins, a matching row with a null isManager
        // gives "0", and no match leaves "". For example, rows [u1 "1", u2 null] with current user
        // u2 give "0".
        mPresenter?.relativeListLD?.observe(this) { relativeFriendBeans ->
            contentRefreshLayout.isRefreshing = false
            if (!relativeFriendBeans.isNullOrEmpty()) {
                showHideNoDataState(false)
                relativeFriendBeanList.clear()
                relativeFriendBeanList.addAll(relativeFriendBeans)
                var manager = ""
                for (relativeFriendBean in relativeFriendBeanList) {
                    if (currentUserId == relativeFriendBean.userId) {
                        manager = relativeFriendBean.isManager ?: "0"
                    }
                }
                childRelationShipTeacherAdapter?.setSelfManager(manager)
                childRelationShipTeacherAdapter?.notifyDataSetChanged()
            } else {
                showHideNoDataState(true)
            }
        }

        mPresenter?.changeChildRelativeLD?.observe(this) {
            // On success, posts a plain string event and reloads the list, which runs the list
            // observer above.
            if (it) { //修改成功
                EventBus.getDefault().post("changeSuperManager2Other")
                mPresenter?.adoptChildObtainRelativeList(childBean?.familyId ?: "")
            } else {
                Toast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show()
            }
        }
        contentRefreshLayout.setColorSchemeResources(R.color.color_773085)
        // Pull-to-refresh sends the same request; the list observer turns the spinner off.
        contentRefreshLayout.setOnRefreshListener {
            loadDataForServer()
        }
    }

    private fun loadDataForServer() {
        mPresenter?.adoptChildObtainRelativeList(childBean?.familyId ?: "")
    }

    private fun initRecyclerView() {
        rvContent.layoutManager = LinearLayoutManager(this)
        childRelationShipTeacherAdapter = ChildRelationShipTeacherAdapter(relativeFriendBeanList)
        childRelationShipTeacherAdapter?.setChildBean(childBean)
        childRelationShipTeacherAdapter?.setFamilyId(childBean?.familyId ?: "")
        rvContent.adapter = childRelationShipTeacherAdapter
    }

    private fun addClickListener() {
        ivBackIcon.setOnClickListener {
            finish()
        }
        // The two invite buttons differ only in the third argument, "0" here and "1" below.
        tvInviteChildTeacher.setOnClickListener {
            childBean?.let {
                AddMemberActivity.startAction(
                    this,
                    it,
                    "0", userHeaderUrl
                )
            }
        }
        tvInviteChildRelatives.setOnClickListener {
            childBean?.let {
                AddMemberActivity.startAction(
                    this,
                    it,
                    "1", userHeaderUrl
                )
            }
        }
    }

    private fun showHideNoDataState(isNoData: Boolean) {
        if (isNoData) {
            rvContent.visibility = View.GONE
            noDataLayout.visibility = View.VISIBLE
            tvTipContent.text = resources.getText(R.string.child_relativeship_no_data)

        } else {
            rvContent.visibility = View.VISIBLE
            noDataLayout.visibility = View.GONE
        }
    }

    /**
     * Type 0 copies the event's fields onto each row with a matching userId. position grows only
     * on non-matching rows, so the first match gets its true index: rows [A, B] with B matching
     * gives position 1. Any other type value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestServer(setChildRelativeBean: SetChildRelativeBean) {
        if (setChildRelativeBean.isUpdateType == 0) {
            var position = 0
            for (relativeFriendBean in relativeFriendBeanList) {
                if (relativeFriendBean.userId == setChildRelativeBean.userId) {
                    relativeFriendBean.memberType = setChildRelativeBean.memberType
                    relativeFriendBean.memberTypeName = setChildRelativeBean.memberTypeName
                    relativeFriendBean.isManager = setChildRelativeBean.isManager
                    relativeFriendBean.addDynamic = setChildRelativeBean.addDynamic
                    relativeFriendBean.seeDynamic = setChildRelativeBean.seeDynamic
                    relativeFriendBean.seeInSchoolLearnRecord =
                        setChildRelativeBean.seeInSchoolLearnRecord
                    relativeFriendBean.seeOutSchoolLearnRecord =
                        setChildRelativeBean.seeOutSchoolLearnRecord
                    relativeFriendBean.seeChildInfo = setChildRelativeBean.seeChildInfo
                    relativeFriendBean.showChild = setChildRelativeBean.showChild
                    relativeFriendBean.name = setChildRelativeBean.memberName
                    relativeFriendBean.relationId = setChildRelativeBean.memberTypeId
                    childRelationShipTeacherAdapter?.notifyItemChanged(position)
                    continue
                } else {
                    position++
                }
            }
        } else if (setChildRelativeBean.isUpdateType == 1) {
            // position takes the index of a matching row; index skips matches, so with one match
            // it is that row's exact index.
            var position = -1
            var index = 0
            for (relativeFriendBean in relativeFriendBeanList) {
                if (relativeFriendBean.userId == setChildRelativeBean.userId) {
                    position = index
                    continue
                } else {
                    index++
                }
            }
            // No matching row means no change.
            if (position < 0) return
            // Builds a copy without the row, then refills the original list, so the adapter keeps
            // the same list instance and only one row is removed.
            val relativeFriendBeans = ArrayList<RelativeFriendBean>()
            relativeFriendBeans.addAll(relativeFriendBeanList)
            relativeFriendBeans.removeAt(position)
            relativeFriendBeanList.clear()
            relativeFriendBeanList.addAll(relativeFriendBeans)
            childRelationShipTeacherAdapter?.notifyItemRemoved(position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Later resumes reload the list, for example after returning from AddMemberActivity.
        if (isFirstLoadData) {
            loadDataForServer()
        } else {
            isFirstLoadData = true
        }
    }

    /**
     * Type 1 reloads the list. Type 2 sends a relation change with nulls replaced by empty
     * strings, and its result reaches the changeChildRelativeLD observer. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestServer(setMemberRightParam: SetMemberRightParam) {
        when (setMemberRightParam.type) {
            1 -> {
                mPresenter?.adoptChildObtainRelativeList(childBean?.familyId ?: "")
            }
            2 -> {
                mPresenter?.changeChildRelative(
                    setMemberRightParam.familyId ?: "",
                    setMemberRightParam.memberTypeId ?: "",
                    setMemberRightParam.memberType ?: "", setMemberRightParam.memberTypeName ?: ""
                )
            }
        }
    }

    override fun createPresenter(): ChildTeacherListPresenter {
        return ChildTeacherListPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_child_relativeship
    }

    companion object {

        private const val CHILD_BEAN = "CHILD_BEAN"

        /**
         * Passes the child under CHILD_BEAN, which initDeliverParam reads back.
         */
        fun startAction(context: Context, childBean: ChildBean) {
            context.startActivity(Intent(context, ChildRelationshipTeacherActivity::class.java).apply {
                putExtra(CHILD_BEAN, childBean)
            })
        }
    }
}
