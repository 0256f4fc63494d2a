/*
 * Shows the signed-in user's children in two lists: items of type "1" go to the own-children list
 * and items of type "2" go to the relatives' children list. The list is requested from the
 * presenter on start, on each pull-to-refresh and after a relative's child is removed. The answer
 * arrives in onGetChildListSuccess or onGetChildListFail, which fill the adapters and toggle the
 * view groups. Deleting an own child takes a menu choice, a confirm dialog and an SMS verification
 * screen started for result, and delChildId carries the chosen id from launch to result.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.ChildListActivityAdapter
import com.prirodex.xuetang.archives.adapter.ChildListAdapter
import com.prirodex.xuetang.archives.presenter.ChildListPresenter
import com.prirodex.xuetang.archives.view.ChildListFragmentView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityChildListBinding
import com.prirodex.xuetang.main.view.GradientTextView
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import com.prirodex.xuetang.mainPage.ui.fragment.DelFriendDialogFragment
import com.prirodex.xuetang.setting.ui.activity.SmsVerificationActivity
import com.prirodex.xuetang.user.ui.activity.AddChildActivity

/**
 *@Description：我的孩子列表
 *
 */
class ChildListActivity : BaseActivity<ChildListPresenter, ActivityChildListBinding>(), ChildListFragmentView {
    /**
     * Holds the own-children rows. Its empty view is set in initMyChildView, so an empty own list
     * still shows something.
     */
    var myChildAdapter: ChildListActivityAdapter = ChildListActivityAdapter(ArrayList())
    var friendChildAdapter: ChildListAdapter = ChildListAdapter(ArrayList())

    //验证通过后要从列表移除的孩子Id
    private var delChildId: String? = null
    /**
     * Registered as a field initializer because the Activity Result API needs launchers registered
     * before the activity is started. On RESULT_OK the row whose id equals delChildId is removed
     * locally, without reloading.
     */
    var register: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            ToastUtils.showShortSuccess(mContext, "移除成功")
            // The size is read once. This is fine only because the loop breaks right after the
            // removal. For example, with four rows and a match at index 2, row 2 is removed and
            // the loop stops. If nothing matches, no row is removed but the success toast has
            // already been shown.
            val size: Int = myChildAdapter.getData().size
            for (i in 0 until size) {
                if ((myChildAdapter.getData().get(i) as MineOrFriendChild).id == delChildId) {
                    myChildAdapter.remove(i)
                    // Cleared to "" after use, so a later result cannot match the same id again.
                    delChildId = ""
                    break
                }
            }
        }
    }

    override fun createPresenter(): ChildListPresenter {
        return ChildListPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val rlTitle: RelativeLayout = findViewById(R.id.rl_title_bar)
        // The cast assumes the title bar's parent is a LinearLayout. The top margin equal to the
        // status bar height keeps the title below the status bar.
        val layoutParams: LinearLayout.LayoutParams = rlTitle.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(mContext)
        initMyChildView()
        initFriendChildView()
        initListener()
        // The refresh listener and delFriendChildSuccess repeat this same call with the same
        // arguments.
        mPresenter!!.getMyChildList(UserInfoUtil.getUserId(), 3)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
        findViewById<GradientTextView>(R.id.tv_add_child).setOnClickListener { AddChildActivity.actionStart(mContext, true) }
        // Only pull-to-refresh is used; the list is never paged.
        findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMore(false)//关闭加载更多
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener(OnRefreshListener { refreshLayout: RefreshLayout ->
            mPresenter!!.getMyChildList(UserInfoUtil.getUserId(), 3)
        })
        // The ownership check compares the child's parentId with the current user id. Only the
        // creator gets the delete menu; anyone else gets an information dialog with one button.
        myChildAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val child = adapter.getItem(i) as MineOrFriendChild
            if (view.id == R.id.ivMore) {
                //判断孩子是否为自己创建的
                if (child.parentId == UserInfoUtil.getUserId()) {
                    // Choosing the menu entry opens showDelConfirmDialog, so an own child is
                    // deleted only after two confirmations plus SMS verification.
                    DelFriendDialogFragment.getInstance("删除孩子").setSelectClickListener { showDelConfirmDialog(child) }.show(supportFragmentManager)
                } else {
                    PublicDialog(mContext!!).setTitle("温馨提示")
                            .setContent("您不是该孩子创建人，无法进行删除。您可联系孩子创建者进行操作。")
                            .setButtonLeftName("")
                            .setButtonRightName("知道了")
                            .isShowClose(false)
                            .show()
                }
            }
        }
        friendChildAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val child = adapter.getItem(i) as MineOrFriendChild
            // Relatives' rows offer removal with no ownership check; the confirm dialog then calls
            // the presenter.
            if (view.id == R.id.ivMore) DelFriendDialogFragment.getInstance("移除亲友孩子").setSelectClickListener { showFriendChildDialog(child) }.show(supportFragmentManager)
        }
    }

    /**
     * The refresh is finished first, so the spinner stops whether or not the list is empty.
     */
    override fun onGetChildListSuccess(childList: ArrayList<MineOrFriendChild>?) {
        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
        if (childList != null && childList.size > 0) {
            findViewById<RelativeLayout>(R.id.rl_error_view).setVisibility(View.GONE)
            findViewById<GradientTextView>(R.id.tv_add_child).setVisibility(View.VISIBLE)
            val myChildList = ArrayList<MineOrFriendChild?>()//我的数据
            val friendChildList = ArrayList<MineOrFriendChild?>()//亲友数据
            for (i in childList.indices) {
                // Items whose type is neither "1" nor "2" land in neither list. For example, types
                // "1","2","1","3" give two own rows, one relative row, and the "3" item is not
                // shown.
                if (childList[i]!!.type == "1") {
                    myChildList.add(childList[i])
                } else if (childList[i]!!.type == "2") {
                    friendChildList.add(childList[i])
                }
            }
            // The own-children group is shown even when myChildList is empty; in that case the
            // adapter's empty view fills it.
            findViewById<Group>(R.id.myChildGroup).setVisibility(View.VISIBLE)
            //往我的孩子数组填充数据
            myChildAdapter.setNewData(myChildList)
            //如果亲友列表为空,隐藏亲友列表视图
            if (friendChildList.isEmpty()) findViewById<Group>(R.id.friendChildGroup).setVisibility(View.GONE)
            //否则显示亲友列表视图并添加数据
            else {
                findViewById<Group>(R.id.friendChildGroup).setVisibility(View.VISIBLE)
                // setNewData replaces the earlier rows, so a refresh does not append duplicates.
                friendChildAdapter.setNewData(friendChildList)
            }
        } else {
            // On a null or empty list the friend group is hidden and the my-child group shows its
            // empty view.
            findViewById<RelativeLayout>(R.id.rl_error_view).setVisibility(View.GONE)
            findViewById<GradientTextView>(R.id.tv_add_child).setVisibility(View.VISIBLE)
            findViewById<Group>(R.id.myChildGroup).setVisibility(View.VISIBLE)
            // friendChildAdapter keeps its previous rows here; they are only hidden with their
            // group.
            myChildAdapter.setNewData(ArrayList<MineOrFriendChild?>())
            findViewById<Group>(R.id.friendChildGroup).setVisibility(View.GONE)
        }
    }

    /**
     * The error view replaces both lists, and the add button is hidden while it shows.
     */
    override fun onGetChildListFail(errorMsg: String) {
        findViewById<Group>(R.id.myChildGroup).setVisibility(View.GONE)
        findViewById<Group>(R.id.friendChildGroup).setVisibility(View.GONE)
        findViewById<RelativeLayout>(R.id.rl_error_view).setVisibility(View.VISIBLE)
        findViewById<GradientTextView>(R.id.tv_add_child).setVisibility(View.GONE)
    }

    /**
     * Unlike own-child deletion, this path reloads the whole list instead of removing one row.
     */
    override fun delFriendChildSuccess() {
        mPresenter!!.getMyChildList(UserInfoUtil.getUserId(), 3)
    }

    private fun initMyChildView() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rvMyChild).setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.rvMyChild).setAdapter(myChildAdapter)
        // The view is inflated with no parent because the adapter attaches it itself.
        val emptyView: View = LayoutInflater.from(mContext).inflate(R.layout.empty_view_my_child_list, null, false)
        myChildAdapter.setEmptyView(emptyView)
    }

    /**
     * No empty view is set here; an empty relatives' list hides its whole group instead.
     */
    private fun initFriendChildView() {
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rvFriendChild).setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.rvFriendChild).setAdapter(friendChildAdapter)
    }

    /**
     * 显示删除确认框
     */
    internal fun showDelConfirmDialog(child: MineOrFriendChild) {
        // Only the right button acts; cancel and close just dismiss the dialog. An empty child id
        // stops the flow with a toast before any screen opens.
        PublicDialog(mContext!!).setTitle("删除孩子")
                .setContent("您确定要删除该孩子吗？删除后孩子相关信息无法再次找回，请谨慎操作！")
                .setButtonLeftName("取消")
                .setButtonRightName("确定")
                .isShowClose(true)
                .setRightListener {
                    //显示验证码界面
                    if (TextUtils.isEmpty(child.id)) {
                        ToastUtils.showShortFailed(mContext, "孩子Id为空")
                    } else {
                        //弹出验证码验证页面
                        delChildId = child.id
                        // delChildId, set just above, is the value the register callback later
                        // matches against, so it must be assigned before launch.
                        val intent = Intent(mContext, SmsVerificationActivity::class.java)
                        intent.putExtra(SmsVerificationActivity.FROM, SmsVerificationActivity.TYPE_DELETE_CHILD)
                        // The child id and a flag are sent as extras for the verification screen
                        // to read.
                        intent.putExtra("childId", delChildId)
                        intent.putExtra("fromChildListFragment", true)
                        register.launch(intent)
                    }
                }
                .show()
    }

    /**
     * 显示移除亲友孩子
     */
    internal fun showFriendChildDialog(child: MineOrFriendChild) {
        PublicDialog(mContext!!).setTitle("移除亲友孩子")
                .setContent("移除后该亲友的所有孩子均不会在您的“亲友孩子“中展示")
                .setButtonLeftName("取消")
                .setButtonRightName("确认移除")
                .isShowClose(true)
                .setRightListener {
                    // A null id is silently ignored here, whereas the own-child path shows a
                    // toast.
                    val childId = child.id
                    if (childId != null) {
                        mPresenter?.removeFriendChild(childId)
                    }
                }
                .show()
    }

    companion object {
        /**
         * Starts the screen with no extras; it loads its data on its own in initData.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ChildListActivity::class.java))
        }
    }
}
