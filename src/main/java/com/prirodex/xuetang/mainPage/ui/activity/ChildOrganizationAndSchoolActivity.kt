/*
 * Shows the schools and organizations linked to one child, received as a ChildBean extra, and lets
 * the user invite new ones. On start it asks the presenter for the current user's role over the
 * child. When that role arrives, it requests the school/organization list, and that result fills
 * the shared list behind the RecyclerView adapter or shows an empty-state tip. Later resumes and
 * pull-to-refresh reload only the list, keeping the role from the first request.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.mainPage.adapter.ChildOrgSchAdapter
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrgBean
import com.prirodex.xuetang.mainPage.presenter.ChildTeacherListPresenter
import com.prirodex.xuetang.user.ui.activity.SchoolListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_child_teacher_school.*

class ChildOrganizationAndSchoolActivity :BaseKotlinActivity<ChildTeacherListPresenter>(){

    companion object {

        private const val CHILD_BEAN = "CHILD_BEAN"

        /**
         * Puts the ChildBean into the intent under CHILD_BEAN, which initDeliverParam reads back
         * with getParcelableExtra.
         */
        fun startAction(context: Context, childBean: ChildBean) {

            val intent = Intent(context, ChildOrganizationAndSchoolActivity::class.java)

            intent.putExtra(CHILD_BEAN, childBean)

            context.startActivity(intent)

        }

    }

    private var childBean: ChildBean? = null

    private var childTeacherSchAdapter: ChildOrgSchAdapter? = null

    // Stays false until the first onResume, so that first resume skips a reload that initData has
    // already triggered.
    private var isFirstLoadData: Boolean = false

    private var childTeacherBeanList: ArrayList<ChildSchoolOrgBean> = ArrayList()

    private var isSelfManager: Boolean = false

    private var userHeaderUrl = ""


    // The observers are registered before the role request is sent. The adapter is built around
    // childTeacherBeanList, the same list instance the list observer later fills.
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        addObserveListener()
        loadDataForServer()
        initRecyclerView()
        addClickListener()
    }

    private fun initDeliverParam() {
        childBean = intent.getParcelableExtra(CHILD_BEAN)
        userHeaderUrl = UserInfoUtil.getUserInfo().head_img
    }

    private fun addObserveListener() {

        mPresenter?.accessChildRoleLD?.observe(this, Observer {

            // A missing role counts as manager, and only isManager == 0 clears the flag, so null
            // gives true and 0 gives false.
            isSelfManager = !(it != null && it.isManager == 0)

            // The list request waits for the role, so the adapter always gets an up-to-date
            // manager flag. A null child or child id is sent as "".
            mPresenter?.getSchoolOrgList(childBean?.childId?:"")

        })

        mPresenter?.schoolOrgList?.observe(this, Observer {

            schoolOrgSrl.isRefreshing = false

            // Clearing and refilling the list in place is what updates the adapter. Assigning a
            // new list would leave the adapter showing the old one.
            childTeacherBeanList.clear()

            if (it != null && it.isNotEmpty()) {
                showHideNoDataState(false)
                childTeacherBeanList.addAll(it)

                childTeacherSchAdapter?.setSelfManager(isSelfManager)
                childTeacherSchAdapter?.notifyDataSetChanged()

            } else {
                showHideNoDataState(true)
            }

        })

    }

    private fun loadDataForServer() {
        mPresenter?.getCurrentUserOperateChildRole(childBean?.childId?:"")
    }

    private fun initRecyclerView() {

        schoolOrgSrl.setColorSchemeResources(R.color.color_773085)

        rvContent.layoutManager = LinearLayoutManager(this)

        childTeacherSchAdapter = ChildOrgSchAdapter(childTeacherBeanList)

        rvContent.adapter = childTeacherSchAdapter

    }

    private fun addClickListener() {

        ivBackIcon.setOnClickListener {
            finish()
        }

        tvInviteChildTeacher.setOnClickListener {
            // Both invite buttons throw if childBean, childId or familyId is null. This one
            // differs from the school invite only in its trailing true argument.
            SchoolListActivity.startActionForInvite(this, null, false, childBean!!.childId!!, childBean!!.familyId!!, true)

        }

        tvInviteChildSch.setOnClickListener {

            SchoolListActivity.startActionForInvite(this, null, false, childBean!!.childId!!, childBean!!.familyId!!)

        }

        schoolOrgSrl.setOnRefreshListener {

            mPresenter?.getSchoolOrgList(childBean?.childId?:"")

        }

    }

    private fun showHideNoDataState(isNoData: Boolean) {
        if (isNoData) {
            rvContent.visibility = View.GONE
            noDataLayout.visibility = View.VISIBLE

            childBean?.let {

                // Only parentType "1" gets a tip with a clickable bold span, shown in the given
                // color. Tapping it opens MyJoinSchoolOrganiseActivity and closes this screen.
                if (it.parentType == "1") {

                    val s = resources.getText(R.string.child_school_parent_no_data).toString()
                    val util = StringFormatUtil(s)
                    util.fillClick("【加入的学校及单位】", -0x88cf7b, Typeface.DEFAULT_BOLD) {

                        //加入的学校及单位
                        MyJoinSchoolOrganiseActivity.startAction(mContext!!)

                        finish()

                    }

                    // A transparent highlight hides the touch highlight on the clickable span.
                    // LinkMovementMethod is what makes the span receive clicks.
                    tvTipContent.highlightColor = resources.getColor(android.R.color.transparent)
                    tvTipContent.movementMethod = LinkMovementMethod.getInstance()

                    tvTipContent.text = util.result


                } else {
                    tvTipContent.text = resources.getText(R.string.child_school_no_data).toString()
                }

            }


        } else {
            rvContent.visibility = View.VISIBLE
            noDataLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // The first resume after onCreate only sets the flag. Every later resume, for example
        // after returning from SchoolListActivity, reloads the list with the manager flag already
        // held.
        if (isFirstLoadData) {
            mPresenter?.getSchoolOrgList(childBean?.childId?:"")

        } else {
            isFirstLoadData = true
        }

    }

    override fun createPresenter(): ChildTeacherListPresenter = ChildTeacherListPresenter(this)
    override fun getLayoutId(): Int = R.layout.activity_child_teacher_school
}
