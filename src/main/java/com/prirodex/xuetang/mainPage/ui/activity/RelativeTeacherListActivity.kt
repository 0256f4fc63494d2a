/*
 * Shows, for one selected child, either the list of teachers following the child (identity 0) or
 * the family's relatives (identity 1), and lets a manager invite, edit or remove members. Loading
 * is a chain of callbacks: the child-list request fills childBeanList and picks currentChildBean,
 * then choiceChildLoadData asks the presenter for the viewer's rights, and the rights observer
 * requests the teacher or relative list, whose observer renders the adapter through setData2View.
 * The observers must be registered before the first request is sent, and several handlers
 * dereference currentChildBean with !!, so they assume a child was already chosen. Member edits
 * arrive as events and, once they succeed, restart the chain.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.mainPage.adapter.ChildTeacherAdapter
import com.prirodex.xuetang.mainPage.bean.AccessChildRoleBean
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.RelativeFriendBean
import com.prirodex.xuetang.mainPage.bean.SetMemberRightParam
import com.prirodex.xuetang.mainPage.presenter.ChildTeacherListPresenter
import com.prirodex.xuetang.mainPage.view.PopupWindowChildList
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_child_teacher_list.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *功能描述：     亲友关系列表，关注孩子的老师列表
 */
class RelativeTeacherListActivity : BaseKotlinActivity<ChildTeacherListPresenter>() {

    /**
     * The child whose members are shown; set by the child-list observer or by the switch popup,
     * and read with !! when rendering or opening AddMemberActivity.
     */
    var currentChildBean: ChildBean? = null
    var childBeanList: ArrayList<ChildBean> = ArrayList()

    private var identityType: Int = 0// 0:老师    1:亲友
    private var relativeFriendList: ArrayList<RelativeFriendBean> = ArrayList()
    /**
     * Scratch copy used only when removing a cancelled relation from relativeFriendList.
     */
    private var relativeFriendListTemp: ArrayList<RelativeFriendBean> = ArrayList()

    /**
     * Popup margin in pixels, converted from 8 dp in initDeliverParam.
     */
    private var mMarginLeftValue: Int = 0
    private val mRect = Rect()
    /**
     * Adapter position confirmed in the cancel dialog, read back when the cancel result arrives.
     */
    private var cancelPosition = -1
    private var isCanceling: Boolean = false// 正在取消关注关系，则不再处理其他的点击事件
    private var userHeaderUrl = ""
    /**
     * The viewer's manager status is kept in two forms: this Boolean (used by the empty-state and
     * invite-button visibility) and selfManager as "1"/"0" (passed to the adapter).
     * currentUserRightLD sets both, setData2View updates only the string, and accessChildRoleLD
     * updates only the Boolean.
     */
    private var isSelfManager: Boolean = false
    private var showSwitch = true
    private var userId = ""
    private var childId = ""
    private var selfManager ="0"

    companion object {
        private const val IDENTITY_TYPE = "IDENTITY_TYPE"
        private const val CHILD_ID = "CHILD_ID"
        private const val SHOW_SWITCH = "SHOW_SWITCH"

        /**
         * identityType comes first with a default, so callers that skip it must pass the rest by
         * name; a null childId is read back as "" and means "select the first child".
         */
        fun startAction(identityType: Int = 0,context: Context, childId: String? = null, showSwitch: Boolean = true) {
            context.startActivity(Intent(context, RelativeTeacherListActivity::class.java)
                    .putExtra(IDENTITY_TYPE, identityType)
                    .putExtra(CHILD_ID, childId)
                    .putExtra(SHOW_SWITCH, showSwitch)
            )
        }

    }

    /**
     * The order matters: views and extras first, then observers, then the request whose results
     * those observers handle.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        initObserveLiveData()
        loadDataForServer()
        initClickListener()
    }

    /**
     * 设置点击事件监听
     */
    private fun initClickListener() {
        //选择孩子后的回调
        ivChangeChild.setOnClickListener {
            it.getGlobalVisibleRect(mRect)
            // Popup offset is three margins minus half the icon's visible width; for example, a 24
            // px margin and a 48 px wide icon give 72 - 24 = 48 px.
            val anchorViewWidth = (3 * mMarginLeftValue - (mRect.right - mRect.left) / 2.0f)
            if (childBeanList.isNullOrEmpty()) {
                Toast.makeText(this, "暂无孩子数据", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Choosing a child replaces currentChildBean and restarts the rights-then-list loading
            // chain for it.
            PopupWindowChildList(this).setMarginRight(mMarginLeftValue).setDataList(childBeanList).setAnchorViewWidth(anchorViewWidth.toInt()).setCallBackClick { position ->
                currentChildBean = childBeanList[position]
                choiceChildLoadData(childBeanList[position])
            }.showPop(it)

        }
    }

    /**
     * 接收界面之间传递的参数
     */
    private fun initDeliverParam() {
        mMarginLeftValue = ScreenUtils.dip2px(this@RelativeTeacherListActivity, 8f)
        identityType = intent?.getIntExtra(IDENTITY_TYPE, 0) ?: 0
        userHeaderUrl = UserInfoUtil.getUserInfo().head_img
        // A missing extra becomes "", which the child-list observer treats as "no preferred
        // child".
        childId = intent?.getStringExtra(CHILD_ID) ?: ""
        showSwitch = intent?.getBooleanExtra(SHOW_SWITCH, true) ?: true
        if (!showSwitch) {
            ivChangeChild.visibility = View.GONE
        }
        userId = Preferences.getUserId()
        if (identityType == 1) {
            tvTitle.text = "我的亲友"
            tvInviteTips.text = "与您的家人共享孩子的成长档案"
            tvChildName.text = "我的亲友"
            tvInviteTeacher.text = "添加成员"
        }

        ivBack.setOnClickListener {

            finish()
        }
    }

    /**
     * 注册LiveData观察者
     */
    private fun initObserveLiveData() {
        rvContent.layoutManager = LinearLayoutManager(this@RelativeTeacherListActivity)
        // New children are appended to childBeanList. When childId is set, the last child with a
        // matching id wins; if none match, or no id was given, the first child in the list is
        // used.
        mPresenter?.childListLD?.observe(this@RelativeTeacherListActivity, Observer { list ->
            if (list.isNullOrEmpty()) {
                hasNoDataShow()
            } else {
                childBeanList.addAll(list)
                if (childId.isNotEmpty()){
                    for (bean in childBeanList){
                        if (bean.childId ==childId){
                            currentChildBean = bean
                        }
                    }
                    if (currentChildBean==null){
                        currentChildBean = list[0]
                    }
                }else{
                    currentChildBean = list[0]
                }
                // This starts the rights request; the list itself is only requested once
                // currentUserRightLD answers.
                choiceChildLoadData(currentChildBean!!)
            }
        })
        // Both list streams are handled the same way: the contents of relativeFriendList are
        // replaced and the adapter is rebuilt. hideNoDataShow runs first, so setData2View can
        // still hide the invite button afterwards.
        mPresenter?.relativeListLD2?.observe(this@RelativeTeacherListActivity, Observer { list ->
            if (list.isNullOrEmpty()) {
                hasNoDataShow2()
            } else {
                hideNoDataShow()
                relativeFriendList.clear()
                relativeFriendList.addAll(list)
                setData2View(currentChildBean!!)
            }
        })

        mPresenter?.relativeListLD?.observe(this@RelativeTeacherListActivity, Observer { list ->

            if (list.isNullOrEmpty()) {
                hasNoDataShow2()
            } else {
                hideNoDataShow()
                relativeFriendList.clear()
                relativeFriendList.addAll(list)
                setData2View(currentChildBean!!)
            }
        })
        // On success the cancelled entry is removed through the temporary copy, and the empty
        // state is shown once the last one is gone. On failure the list is left as it is, but
        // isCanceling is reset either way.
        mPresenter?.cancelTeacherRelativeLD?.observe(this@RelativeTeacherListActivity, Observer { result ->
            isCanceling = false// 取消关注完毕,准备接收其他点击事件
            if (result) {
                relativeFriendListTemp.clear()
                relativeFriendListTemp.addAll(relativeFriendList)
                relativeFriendListTemp.removeAt(cancelPosition)
                relativeFriendList.clear()
                relativeFriendList.addAll(relativeFriendListTemp)
                rvContent.adapter?.notifyDataSetChanged()
                if (relativeFriendList.size==0){
                    hasNoDataShow2()
                }
            }
        })
        /**
         * 设置家庭成员权限接口成功调取后返回数据
         */
        mPresenter?.modifyMemberRightLD?.observe(this@RelativeTeacherListActivity, Observer { result ->
            // 编辑成员成功,刷新主页数据
            if (result) {
                // Reloading through choiceChildLoadData refreshes the rights as well as the list.
                currentChildBean?.let { choiceChildLoadData(it) }
            } else {
                Toast.makeText(mContext, "权限设置失败", Toast.LENGTH_SHORT).show()
            }
        })
        /**
         * 判断当前用户是否是管理者
         */
        mPresenter?.accessChildRoleLD?.observe(this@RelativeTeacherListActivity, Observer { result: AccessChildRoleBean? ->
            isSelfManager = result != null && result.isManager != 0

            // Only the manager flag changes here; the list already held is rendered again without
            // a new request.
            if (relativeFriendList.isNullOrEmpty()) {
                hasNoDataShow2()
            } else {
                hideNoDataShow()
                setData2View(currentChildBean!!)
            }
        })
        //修改成员关系后的回调
        mPresenter?.changeChildRelativeLD?.observe(this@RelativeTeacherListActivity, Observer { result ->
            if (result) {
                currentChildBean?.let {
                    choiceChildLoadData(it)
                }

            } else {
                Toast.makeText(mContext, "操作失败", Toast.LENGTH_SHORT).show()
            }
        })
        /**
         * 判断当前查看的用户是否是家庭的管理者
         */
        mPresenter?.currentUserRightLD?.observe(this@RelativeTeacherListActivity, Observer { result ->
            selfManager = if (result) "1" else "0"
            // A teacher list is requested by childId and a relative list by familyId; a null id on
            // the current child skips that request.
            isSelfManager = result
            currentChildBean?.childId?.let {
                if (identityType == 0) {
                    mPresenter?.adoptChildObtainTeacherList(it)
                }
            }
            currentChildBean?.familyId?.let {
                if (identityType == 1) {
                    mPresenter?.adoptChildObtainRelativeList(it)
                }
            }

        })
    }

    /**
     * 获取孩子后执行的操作，获取家人或老师列表
     */
    fun choiceChildLoadData(childBean: ChildBean) {
        // A null familyId is sent as an empty string rather than skipping the request.
        mPresenter?.currentUserRight(childBean.familyId ?:"")

        if (identityType == 1){
            tvChildName.text = "${childBean.familyName}的亲友"
        }else{
            tvChildName.text = "${childBean.familyName}"
        }
    }

    /**
     * 将数据填入adapter
     */
    private fun setData2View(childBean: ChildBean) {
        // With only one child there is nothing to switch to, so the switch icon is hidden.
        if (childBeanList.size == 1) {
            ivChangeChild.visibility = View.GONE
        }

        // For relatives, the viewer's own entry overrides selfManager (the last match wins, and a
        // null isManager counts as "0").
        if (identityType == 1){
            for (bean in relativeFriendList){
                if (bean.userId ==userId){
                    selfManager = bean.isManager ?:"0"
                }
            }
        }

        // This only ever hides the button; making it visible is left to hideNoDataShow.
        if (selfManager=="0"){
            tvInviteTeacher.visibility = View.GONE
        }
        tvInviteTeacher.setOnClickListener {
            AddMemberActivity.startAction(this, currentChildBean!!, identityType.toString(),userHeaderUrl)
        }

        // A new adapter is built on every render, so the delete callback below always refers to
        // the current list.
        val adapter = ChildTeacherAdapter(relativeFriendList, identityType, childBean, selfManager)
        // isCanceling blocks a second dialog until the first one is either dismissed with the
        // right button or answered by the cancel result observer.
        adapter.setDelFollowCallback { position ->
            if (isCanceling) {//正在取消关注，点击后不显示弹框
                Toast.makeText(this@RelativeTeacherListActivity, "", Toast.LENGTH_SHORT).show()
            } else {
                isCanceling = true
                PublicDialog(this@RelativeTeacherListActivity).setTitle("取消关注您将不再是该宝宝的关联教师，是否继续该操作？")
                        .isShowClose(false)
                        .setButtonRightName("放弃")
                        .setButtonLeftName("确认")
                        .setRightListener { isCanceling = false }
                        .setLeftListener {
                            // The position is saved before the request so the result observer
                            // knows which row to remove.
                            cancelPosition = position
                            mPresenter?.cancelTeacherRelativeShip(adapter.relativeFriendList[position].relationId ?: "")
                        }
                        .show()
            }

        }
        rvContent.adapter = adapter
    }

    /**
     * 首次请求服务器
     */
    private fun loadDataForServer() {
        // Only identities 0 and 1 trigger a request; any other value leaves the screen unloaded.
        when (identityType) {
            0 -> mPresenter?.childTeacherObtainChild()
            1 -> mPresenter?.childRelativeObtainChild()
        }
    }

    /**
     * 没有孩子数据时显示的界面UI逻辑
     */
    private fun hasNoDataShow() {
        // Reached when no child is returned, before any rights request, so selfManager still holds
        // its initial "0" unless it was set earlier; the invite prompt then stays hidden.
        if (identityType == 0) {
            if (selfManager == "1") { // 当前用户为管理员
                tvTipContent.text = "您还没有老师来关注您的孩子\n点击下方按钮邀请老师加入吧"
                tvAddMember.text = "邀请老师关注"
                tvAddMember.visibility = View.VISIBLE
            } else {
                tvAddMember.visibility = View.GONE
            }
        } else {
            tvAddMember.visibility = View.GONE
        }
        rvContent.visibility = View.GONE
        tvInviteTeacher.visibility = View.GONE
        ivChangeChild.visibility = View.GONE
        llNoDataShow.visibility = View.VISIBLE
        // This listener dereferences currentChildBean with !!, which is still null in the no-child
        // case if the button is shown.
        tvAddMember.setOnClickListener {
            AddMemberActivity.startAction(this, currentChildBean!!, identityType.toString(),userHeaderUrl)
        }
    }

    /**
     * Runs on the main thread when a SetMemberRightParam event is delivered, so the presenter
     * calls and UI updates below happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestServer(setMemberRightParam: SetMemberRightParam) {
        // Type 0 changes rights and type 2 changes a relationship, and each reloads through its
        // own observer on success. Type 1 fetches the relative list directly, and other types are
        // ignored.
        when (setMemberRightParam.type) {
        //设置权限
            0 -> {
                mPresenter?.modifyMemberRight(setMemberRightParam)
            }
        //刷新亲友列表
            1 -> {
                mPresenter?.adoptChildObtainRelativeList(currentChildBean?.familyId ?: "")
            }
        //修改成员关系
            2 -> {
                mPresenter?.changeChildRelative(setMemberRightParam.familyId
                        ?: "", setMemberRightParam.memberTypeId ?: "", setMemberRightParam.memberType
                        ?: "", setMemberRightParam.memberTypeName ?: "")
            }
        }
    }

    /**
     * 无家人或老师时显示的界面UI逻辑
     */
    private fun hasNoDataShow2() {
        if (identityType == 0) {
            tvTipContent.text = "您还没有老师来关注您的孩子\n点击下方按钮邀请老师加入吧"
            tvAddMember.text = "邀请老师关注"
        }
        rvContent.visibility = View.GONE
        tvInviteTeacher.visibility = View.GONE
        llNoDataShow.visibility = View.VISIBLE
        // Unlike hasNoDataShow, this uses the Boolean flag, which the rights or role observers
        // have set by the time an empty member list arrives.
        if (isSelfManager) {
            tvAddMember.visibility = View.VISIBLE
        } else {
            tvAddMember.visibility = View.GONE
        }
        tvAddMember.setOnClickListener {
            AddMemberActivity.startAction(this, currentChildBean!!, identityType.toString(),userHeaderUrl)
        }
    }

    /**
     * 老师或家人列表有数据时，将无数据的UI隐藏
     */
    private fun hideNoDataShow() {
        rvContent.visibility = View.VISIBLE
        if (isSelfManager) {
            tvInviteTeacher.visibility = View.VISIBLE
        } else {
            tvInviteTeacher.visibility = View.GONE
        }
        // The switch icon reappears only when the caller allowed switching; setData2View may hide
        // it again when there is just one child.
        if (showSwitch) {
            ivChangeChild.visibility = View.VISIBLE
        }
        llNoDataShow.visibility = View.GONE
    }

    override fun createPresenter(): ChildTeacherListPresenter = ChildTeacherListPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_child_teacher_list

}
