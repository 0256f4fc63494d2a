/*
 * Lists a child's past schools and organisations and lets the user open an entry, leave it, or
 * delete it. initData reads the child id and isOthers flag from the launching Intent, requests the
 * list from ChildSchoolPresenter, attaches the adapter, then observes the presenter's three
 * LiveData streams and wires the listeners. The user confirms in two dialogs; the right button
 * shows loading and calls exit or delete. The matching observer then hides loading, shows a toast
 * and, on success, requests the list again. The label fields are written by the click handler and
 * read later, when the exit reply arrives.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.ChildPastSchoolAdapter
import com.prirodex.xuetang.archives.bean.ChildJoinSchoolBean
import com.prirodex.xuetang.archives.presenter.ChildSchoolPresenter
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.view.NoShareChildArchivesDataLayout
import com.prirodex.xuetang.mainPage.ui.fragment.DelFriendDialogFragment
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class ChildPastSchoolActivity : BaseKotlinActivity<ChildSchoolPresenter>() {

    /**
     * Extra keys shared by startAction and initData, so the writer and reader of the Intent always
     * agree.
     */
    companion object {
        const val CHILD_ID = "CHILD_ID"
        const val IS_OTHERS = "isOthers"

        /**
         * isOthers is nullable, so it is put as a boxed value; initData reads it with getIntExtra,
         * which falls back to 0 when nothing usable is stored.
         */
        fun startAction(context: Context, childId: String, isOthers: Int?) {
            val intent = Intent(context, ChildPastSchoolActivity::class.java)
            intent.putExtra(CHILD_ID, childId)
            intent.putExtra(IS_OTHERS, isOthers)
            context.startActivity(intent)
        }
    }


    /**
     * Created in initData just before initListener runs, so the item click listener attaches to
     * this same instance.
     */
    private var schoolAndOrgAdapter: ChildPastSchoolAdapter? = null

    /**
     * Stays empty when the extra is missing, and is still sent with every presenter call in that
     * case.
     */
    private var childId: String = ""

    /**
     * Sent with every list request and copied into the adapter as a non-null value.
     */
    private var isOthers: Int? = 0

    //弹窗中的字段
    var exitSchoolOrOrgName = "该校"
    /**
     * Defaults for the exit dialog and toasts. The more-button handler overwrites them before each
     * dialog, so the exit observer shows the labels of the last item acted on.
     */
    var exitRoleName = "学校"

    override fun initData(savedInstanceState: Bundle?) {
        childId = intent?.getStringExtra(CHILD_ID) ?: ""
        isOthers = intent?.getIntExtra(IS_OTHERS, 0) ?: 0

        // The request goes out before the observers are added; because LiveData hands its latest
        // value to an observer added later, the first reply still reaches the adapter.
        mPresenter?.getChildSchoolOrganiseList(childId, isOthers)

        schoolAndOrgAdapter = ChildPastSchoolAdapter()
        schoolAndOrgAdapter?.isOther = isOthers ?: 0
        findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvContent).adapter = schoolAndOrgAdapter

        // Only pull-down reloads the list; paging by load-more is turned off.
        findViewById<SmartRefreshLayout>(R.id.srlRefresh).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.srlRefresh).setEnableLoadMore(false)

        addDataObserve()
        initListener()
    }

    private fun addDataObserve() {
        // A non-empty reply replaces the rows. Otherwise the rows are cleared and an empty view
        // with a title and blank tips is shown. finishRefresh runs on every reply, so it also
        // closes the header after reloads started by exit or delete.
        mPresenter?.childSchoolOrganiseLD?.observe(this) {
            if (!ListUtils.isEmpty(it)) {
                schoolAndOrgAdapter?.setNewData(it)
            } else {
                schoolAndOrgAdapter?.setNewData(emptyList())
                schoolAndOrgAdapter?.setEmptyView(NoShareChildArchivesDataLayout.getInstance(mContext).setTitle("孩子尚未加入学校").setTips(""))
            }
            findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishRefresh()
        }
        // hideLoading pairs with the showLoading in the exit dialog's right button; only a
        // successful exit triggers a reload.
        mPresenter?.exitSchoolOrganiseLD?.observe(this) {
            hideLoading()
            if (it) {
                ToastUtils.showShortSuccess(this, "已退出$exitSchoolOrOrgName")
                mPresenter?.getChildSchoolOrganiseList(childId, isOthers)
            } else {
                ToastUtils.showShortFailed(this, "退出${exitSchoolOrOrgName}失败")
            }
        }
        // Delete replies toast the record-deletion result.
        mPresenter?.deleteSchoolOrOrgLD?.observe(this) {
            hideLoading()
            if (it) {
                ToastUtils.showShortSuccess(this, "删除成功")
                // Reloading drops the deleted row; on failure the list is left as it is.
                mPresenter?.getChildSchoolOrganiseList(childId, isOthers)
            } else {
                ToastUtils.showShortFailed(this, "删除失败")
            }
        }
    }

    override fun initListener() {

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        // The spinner is stopped by the list observer, not here.
        findViewById<SmartRefreshLayout>(R.id.srlRefresh).setOnRefreshListener {
            mPresenter?.getChildSchoolOrganiseList(childId, isOthers)
        }

        schoolAndOrgAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ChildJoinSchoolBean
            // Clicks are routed by child view id: flClick opens or explains the entry, and ivMore
            // opens the exit or delete menu.
            when (view.id) {
                //点击条目
                R.id.flClick -> {
                    // A status 99 row only gets an info dialog with a single right button. Any
                    // other status opens the homepage with schoolId (empty when null), the fixed
                    // value "2", and roleTypeDefault as text.
                    if (bean.status == 99) {//学校未入驻平台的提示
                        PublicDialog(this)
                                .setTitle("该学校暂未入驻平台，去看看其他学校吧")
                                .setContent("")
                                .setButtonLeftName("")
                                .setButtonRightName("知道了")
                                .isShowClose(true)
                                .show()
                    } else {//跳转首页
                        Jump2Homepage.toHomepage(this, bean.schoolId ?: "", "2", bean.roleTypeDefault.toString())
                    }
                }
                //弹出更多按钮
                R.id.ivMore -> {
                    // Three outcomes: status 99 gives delete with last argument 2, status 1 gives
                    // exit, and any other status gives delete with last argument 1. For example,
                    // status 0 with role 22 sets the unit labels, but it still shows the delete
                    // menu, whose observer never reads them.
                    when {
                        bean.status == 99 -> {
                            // Only the name is reset here; exitRoleName keeps whatever an earlier
                            // click left, which is harmless since this branch only deletes.
                            exitSchoolOrOrgName = "该校"
                            DelFriendDialogFragment.getInstance("删除本条记录")
                                    .setSelectClickListener {
                                        val dialog = PublicDialog(this).setTitle("删除记录")
                                                .setContent("确定要删除此条记录？")
                                                .setButtonLeftName("取消")
                                                .setButtonRightName("确定")
                                                .isShowClose(true)
                                                .setLeftListener {

                                                }
                                                .setRightListener {
                                                    showLoading()
                                                    mPresenter?.deleteSchoolOrOrg(bean.schoolId ?: "", bean.childId ?: "", 2)
                                                }
                                        dialog.setOnDismissListener {

                                        }
                                        dialog.show()
                                    }
                                    .show(supportFragmentManager)
                        }
                        else -> {
                            // Both labels are reset first and then picked by role: 21 and any
                            // unmatched role give the school labels, 22 to 24 give the unit
                            // labels, and 25 gives the community labels. For example, role 23
                            // makes the menu read "退出单位".
                            exitSchoolOrOrgName = "该校"
                            exitRoleName = "学校"
                            when (bean.roleTypeDefault) {
                                21 -> {
                                    exitSchoolOrOrgName = "该校"
                                    exitRoleName = "学校"
                                }
                                22, 23, 24 -> {
                                    exitSchoolOrOrgName = "该单位"
                                    exitRoleName = "单位"
                                }
                                25 -> {
                                    exitSchoolOrOrgName = "该社区"
                                    exitRoleName = "社区"
                                }
                                else -> {
                                    exitSchoolOrOrgName = "该校"
                                    exitRoleName = "学校"
                                }
                            }
                            // The exit request goes out only after the menu pick and then the
                            // dialog's right button; cancel and close do nothing.
                            if (bean.status == 1) {  //退出该校或者机构
                                DelFriendDialogFragment.getInstance("退出$exitRoleName")
                                        .setSelectClickListener {
                                            val dialog = PublicDialog(this).setTitle("确定要退出${exitSchoolOrOrgName}？")
                                                    .setContent("退出后将不能及时收到${exitRoleName}的信息")
                                                    .setButtonLeftName("取消")
                                                    .setButtonRightName("确定")
                                                    .isShowClose(true)
                                                    .setLeftListener {

                                                    }
                                                    .setRightListener {
                                                        // The loading indicator stays until
                                                        // exitSchoolOrganiseLD replies.
                                                        showLoading()
                                                        mPresenter?.exitSchoolOrganise(bean.schoolId ?: "", bean.childId
                                                                ?: "", 2)
                                                    }
                                            dialog.setOnDismissListener {

                                            }
                                            dialog.show()
                                        }
                                        .show(supportFragmentManager)
                            } else { //删除该校或者机构
                                DelFriendDialogFragment.getInstance("删除本条记录")
                                        .setSelectClickListener {
                                            val dialog = PublicDialog(this).setTitle("删除记录")
                                                    .setContent("确定要删除此条记录？")
                                                    .setButtonLeftName("取消")
                                                    .setButtonRightName("确定")
                                                    .isShowClose(true)
                                                    .setLeftListener {

                                                    }
                                                    .setRightListener {
                                                        showLoading()
                                                        // Same request as the status 99 branch, but with
                                                        // last argument 1 instead of 2.
                                                        mPresenter?.deleteSchoolOrOrg(bean.schoolId ?: "", bean.childId ?: "", 1)
                                                    }
                                            dialog.setOnDismissListener {

                                            }
                                            dialog.show()
                                        }
                                        .show(supportFragmentManager)
                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * A new presenter tied to this activity; initData reaches it through mPresenter.
     */
    override fun createPresenter(): ChildSchoolPresenter = ChildSchoolPresenter(this)

    /**
     * This layout must contain rvContent, srlRefresh and ivBack, which initData and initListener
     * look up by id.
     */
    override fun getLayoutId(): Int = R.layout.activity_child_past_school

}
