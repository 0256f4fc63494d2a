/*
 * Shows the target user's own children and their friends' children in two lists. On load and on
 * pull-to-refresh the presenter fetches one combined list, and the success callback splits it by
 * type into the lists the two adapters hold. The "manage" buttons flip each row's isSwipeOpen flag
 * to show or hide its delete action. Deleting one of your own children goes through an action
 * dialog, then a confirm dialog, then SMS verification, and the row is removed locally once that
 * result comes back. Removing a friend's child calls the presenter, then reloads both lists.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.ChildListAdapter2
import com.prirodex.xuetang.archives.adapter.FriendChildListAdapter
import com.prirodex.xuetang.archives.presenter.ChildListPresenter
import com.prirodex.xuetang.archives.view.ChildListFragmentView
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FragmentChildListBinding
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import com.prirodex.xuetang.mainPage.ui.fragment.DelFriendDialogFragment
import com.prirodex.xuetang.setting.ui.activity.SmsVerificationActivity
import com.prirodex.xuetang.user.ui.activity.AddChildActivity

import kotlinx.android.synthetic.main.fragment_child_list.*

class ChildListFragment : BaseFragment<ChildListPresenter, FragmentChildListBinding>(), ChildListFragmentView {

    // The adapters keep these same list instances, so their contents are changed in place with
    // clear/addAll followed by notifyDataSetChanged.
    val mineChildDataList = ArrayList<MineOrFriendChild>()
    // Scratch copy used only by the activity-result callback, and emptied at the end of each use.
    val childListTemp = ArrayList<MineOrFriendChild>()
    val friendChildDataList = ArrayList<MineOrFriendChild>()
    val friendChildListTemp = ArrayList<MineOrFriendChild>()
    var myChildAdapter = ChildListAdapter2(mineChildDataList)
    var friendChildAdapter = FriendChildListAdapter(friendChildDataList)
    private var targetUserId = ""  //目标用户id
    // Set just before SMS verification is launched and read back in the result callback to find
    // the row to drop; reset to "" once a match is removed.
    private var delChildId: String? = null  //删除的孩子id

    companion object {
        @JvmStatic
        fun newInstance(targetUserId: String = "") = ChildListFragment().apply {
            arguments = Bundle().apply {
                putString("targetUserId", targetUserId)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Pushes the title bar below the status bar by using the status bar height as its top
        // margin; the cast requires a LinearLayout parent.
        val linearParams = rlTitleBar.layoutParams as LinearLayout.LayoutParams
        linearParams.topMargin = ScreenUtils.getStatusBarHeight(mContext)
        // A missing or empty argument falls back to the current user, so targetUserId is never
        // empty after this.
        targetUserId = arguments?.getString("targetUserId", "") ?: ""
        if (targetUserId.isEmpty()) {
            targetUserId = UserInfoUtil.getUserId()
        }

        initMyChildView()
        initFriendChildView()
        initListener()
        // Refresh and the reload after removing a friend's child send the same request with the
        // same arguments.
        mPresenter.getMyChildList(targetUserId,3)
    }

    private fun initListener() {
        tvAddChild.setOnClickListener {
            AddChildActivity.actionStart(mContext,true)
        }
        // Pull-to-refresh only; every refresh reloads the whole combined list.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener {
            mPresenter.getMyChildList(targetUserId,3)
        }
        tvManagerChild.setOnClickListener {
            // Each row's flag is flipped, so changeCancel ends up reflecting the last row.
            // Example: all rows closed → all open, changeCancel false, label "取消". An empty list
            // leaves it false.
            var changeCancel = false  //用来记录是否切换回管理
            friendChildDataList.forEach {
                if (!it.isSwipeOpen) {
                    it.isSwipeOpen = true
                    changeCancel = false
                } else {
                    it.isSwipeOpen = false
                    changeCancel = true
                }
            }
            changeFriendManagerView(changeCancel)
            friendChildAdapter.notifyDataSetChanged()
        }

        tvManagerMyChild.setOnClickListener {
            var changeCancel = false  //用来记录是否切换回管理
            // This list always ends with the add-child placeholder, so that row is flipped too and
            // decides the label.
            mineChildDataList.forEach {
                if (!it.isSwipeOpen) {
                    it.isSwipeOpen = true
                    changeCancel = false
                } else {
                    it.isSwipeOpen = false
                    changeCancel = true
                }
            }
            changeManagerView(changeCancel)
            myChildAdapter.notifyDataSetChanged()
        }
        myChildAdapter.deleteChildCallback { child ->
            //判断是否为自己的孩子，自己的可以直接删除，别人的则不行
            if (child.parentId == targetUserId) {
                DelFriendDialogFragment.getInstance("删除孩子")
                    .setSelectClickListener {
                        showDelConfirmDialog(child)
                    }.show(childFragmentManager)
            } else {
                PublicDialog(mContext!!).setTitle("温馨提示")
                    .setContent("您不是该孩子创建人，无法进行删除。您可联系孩子创建者进行操作。")
                    .setButtonLeftName("")
                    .setButtonRightName("知道了")
                    .isShowClose(false)
                    .show()
            }
        }
        // Friend children get no ownership check; the presenter call is made after the action
        // dialog and the confirm dialog.
        friendChildAdapter.deleteChildCallback {child ->
            DelFriendDialogFragment.getInstance("移除亲友孩子").setSelectClickListener {
                showFriendChildDialog(child)
            }.show(childFragmentManager)
        }
    }

    // true restores "管理" with the settings icon; false shows "取消" with no icon.
    private fun changeManagerView(changeCancel: Boolean) {
        if (changeCancel) {
            tvManagerMyChild.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.child_archives_setting_logo,0,0,0)
            tvManagerMyChild.text = "管理"
        } else {
            tvManagerMyChild.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            tvManagerMyChild.text = "取消"
        }
    }

    private fun changeFriendManagerView(cancel: Boolean) {
        if (cancel) {
            tvManagerChild.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.child_archives_setting_logo,0,0,0)
            tvManagerChild.text = "管理"
        } else {
            tvManagerChild.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            tvManagerChild.text = "取消"
        }
    }

    /**
     * 获取孩子列表成功
     */
    override fun onGetChildListSuccess(childList: ArrayList<MineOrFriendChild>?) {
        srl.finishRefresh()
        // A null or empty list goes to the else branch, which shows only the add-child row.
        if (childList != null && childList.size > 0) {
            rlErrorView.visibility = View.GONE
            val myChildList = ArrayList<MineOrFriendChild>()
            val friendChildList = ArrayList<MineOrFriendChild>()
            //分类数据，我的孩子和亲友的孩子
            childList.forEach {
                // Items with any type other than "1" or "2" are dropped.
                if (it.type == "1") {  //我的孩子
                    myChildList.add(it)
                } else if (it.type == "2") { //亲友的孩子
                    friendChildList.add(it)
                }
            }
            myChildGroup.visibility = View.VISIBLE
            mineChildDataList.clear()
            mineChildDataList.addAll(myChildList)
            // The placeholder is always appended last; the result callback relies on this by
            // skipping the final index.
            mineChildDataList.add(MineOrFriendChild(
                isAddChildItem = true
            ))
            myChildAdapter.notifyDataSetChanged()

            //亲友孩子列表不为空的话才显示，否则不显示
            if (friendChildList.isEmpty()) {
                friendChildGroup.visibility = View.GONE
            } else {
                friendChildGroup.visibility = View.VISIBLE
                friendChildDataList.clear()
                friendChildDataList.addAll(friendChildList)
                friendChildAdapter.notifyDataSetChanged()
            }

        } else {   //没有数据，底部显示添加孩子View
            rlErrorView.visibility = View.GONE
            myChildGroup.visibility = View.VISIBLE
            mineChildDataList.clear()
            mineChildDataList.add(MineOrFriendChild(
                isAddChildItem = true
            ))
            myChildAdapter.notifyDataSetChanged()
            friendChildGroup.visibility = View.GONE
        }
    }

    /**
     * 获取孩子列表失败
     */
    override fun onGetChildListFail(errorMsg: String) {
        // Hides both groups and the add button and shows the error view; the success path makes
        // the groups visible again.
        srl.finishRefresh()
        myChildGroup.visibility = View.GONE
        friendChildGroup.visibility = View.GONE
        rlErrorView.visibility = View.VISIBLE
        tvAddChild.visibility = View.GONE
    }

    /**
     * 移除亲友孩子成功
     */
    override fun delFriendChildSuccess() {
        // Resets both manage labels, then reloads both lists from the server.
        changeManagerView(true)
        changeFriendManagerView(true)
        mPresenter.getMyChildList(targetUserId,3)
    }

    /**
     * 初始化我的孩子view
     */
    private fun initMyChildView() {
        // Vertical list bound to the shared mineChildDataList through myChildAdapter.
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvMyChild.layoutManager = layoutManager
        rvMyChild.adapter = myChildAdapter
    }

    /**
     * 初始化亲友孩子列表view
     */
    private fun initFriendChildView() {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvFriendChild.layoutManager = layoutManager
        rvFriendChild.adapter = friendChildAdapter
    }

    /**
     * 显示删除孩子弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showDelConfirmDialog(child: MineOrFriendChild) {
        PublicDialog(mContext!!).setTitle("删除孩子")
            .setContent("您确定要删除该孩子吗？删除后孩子相关信息无法再次找回，请谨慎操作！")
            .setButtonLeftName("取消")
            .setButtonRightName("确定")
            .isShowClose(true)
            .setRightListener {
                // A null or empty id stops here with a toast, and nothing is launched.
                if (TextUtils.isEmpty(child.id)) {
                    ToastUtils.showShortFailed(mContext,"孩子Id为空")
                    return@setRightListener
                }
                // Stored here because the result contract returns only a result code, not which
                // child was deleted.
                delChildId = child.id
                val intent = Intent(mContext, SmsVerificationActivity::class.java)
                intent.putExtra(SmsVerificationActivity.FROM, SmsVerificationActivity.TYPE_DELETE_CHILD)
                intent.putExtra("childId", delChildId)
                intent.putExtra("fromChildListFragment", true)
                // The outcome is handled by the register callback below.
                register.launch(intent)
            }
            .show()
    }

    fun showFriendChildDialog(child: MineOrFriendChild) {
        PublicDialog(mContext!!).setTitle("移除亲友孩子")
            .setContent("移除后该亲友的所有孩子均不会在您的“亲友孩子“中展示")
            .setButtonLeftName("取消")
            .setButtonRightName("确认移除")
            .isShowClose(true)
            .setRightListener {
                // A null id does nothing. Success comes back through delFriendChildSuccess, which
                // reloads the lists.
                child.id?.let { id -> mPresenter?.removeFriendChild(id) }
            }.show()
    }

    /**
     * 创建presenter
     */
    override fun createPresenter(): ChildListPresenter {
        return ChildListPresenter(this)
    }

    // Clears every open swipe so rows reappear closed after manage mode ends.
    private fun deleteChildClose(childListTemp: java.util.ArrayList<MineOrFriendChild>) {
        childListTemp.forEach {
            if (it.isSwipeOpen) {
                it.isSwipeOpen = false
            }
        }
    }

    // Registered as a property initializer, so registration happens while the fragment is
    // constructed, which registerForActivityResult requires before the fragment is created.
    var register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            ToastUtils.showShortSuccess(mContext,"移除成功")
            childListTemp.clear()
            childListTemp.addAll(mineChildDataList)
            // The range stops before lastIndex, which skips the placeholder. Example: 3 children
            // plus the placeholder gives size 4, lastIndex 3, and indices 0..2; an empty list
            // gives the empty range 0..-2.
            val lastIndex = mineChildDataList.size - 1
            for (index in 0..lastIndex - 1) {
                if (mineChildDataList[index].id == delChildId) {
                    // The index matches because childListTemp is an unmodified copy up to this
                    // point and the loop breaks after the first removal.
                    childListTemp.removeAt(index) //删除这个position的数据
                    delChildId = ""
                    break
                }
            }
            // Deletion ends manage mode, so the label is reset and every row's swipe is closed
            // before the list is rebuilt.
            changeManagerView(true)
            deleteChildClose(childListTemp) //先将列表的数据关闭左滑显示
            mineChildDataList.clear()
            mineChildDataList.addAll(childListTemp)
            myChildAdapter.notifyDataSetChanged()
            childListTemp.clear()
        }
    }
}
