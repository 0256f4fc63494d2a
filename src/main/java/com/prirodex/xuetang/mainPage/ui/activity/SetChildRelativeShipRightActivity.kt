/*
 * Lets a user view and change one relative's or teacher's permissions over a child, along with
 * that person's remark name and relationship identity. Intent extras seed the fields, the layout
 * then shows either the teacher panel or the friend panel, and each switch, picker or dialog sends
 * a request through the presenter. Results come back through presenter LiveData observers, which
 * store the new value and post a FriendAndTeacherPermissionRefresh event, or on failure put the
 * widget or selection back to its last confirmed state. The flags isAutoManager and isResetManager
 * are raised around programmatic switch changes so those changes send no requests, and
 * updatePermissionType records which switch the next permission result belongs to.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.InputTextDialog
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.mainPage.bean.FriendAndTeacherPermissionRefresh
import com.prirodex.xuetang.mainPage.bean.MemberIdentityBean
import com.prirodex.xuetang.mainPage.bean.UpdateUserPermissionBean
import com.prirodex.xuetang.mainPage.presenter.FriendAndTeacherPermissionPresenter
import com.prirodex.xuetang.mainPage.ui.fragment.AddNewRelativeFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_set_child_relativeship_right.*
import org.greenrobot.eventbus.EventBus

class SetChildRelativeShipRightActivity
    : BaseKotlinActivity<FriendAndTeacherPermissionPresenter>() {
    private var isEditRemark = false//是否处于编辑备注状态
    private var userId: String = ""
    var relativeId: String = ""//关系ID
    private var userName: String = ""//用户姓名
    private var remarkName: String = ""//备注名
    var memberTypeId: String = ""//关系身份id
    private var memberName: String = ""//身份显示名称
    private var isManager: Int? = 0//是否是管理员，2管理员 0普通成员
    private var showChild: Int? = 0//对该亲友是否展示，1展示，0隐藏
    private var seeChildDoc: Int? = 0//是否允许查看孩子资料，1允许，0不允许

    private var permissionBean: UpdateUserPermissionBean? = null

    private var memberIdentityList = ArrayList<MemberIdentityBean>()//存储获取到的亲友身份类型
    private var choiceStrList = ArrayList<String>()//存储要展示的选择弹框的数据

    // Index in choiceStrList of the identity currently chosen in the picker; stays -1 until the
    // loaded identity list contains memberName.
    private var currentRelativeSelectedNow = -1

    // Last index confirmed by the server: changeManagerMemberLD copies the current index into it
    // on success and copies it back into currentRelativeSelectedNow on failure.
    private var currentRelativeSelectedBefore = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_set_child_relativeship_right
    }

    // Order matters: the fields must be read before the views are set from them, and the switch
    // listeners are attached last so the programmatic isChecked changes in initViewState,
    // including those made by setManagerChange, send no requests.
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        initViewState()
        addObserveListener()
        loadDataForServer()
        addClickListener()

    }

    override fun createPresenter(): FriendAndTeacherPermissionPresenter? {
        return FriendAndTeacherPermissionPresenter(this)
    }

    /**
     * get参数
     */
    private fun initDeliverParam() {
        // Keys must match the ones written by startAction; a missing string becomes empty and a
        // missing int becomes 0.
        relativeId = intent.getStringExtra("id") ?: ""
        userId = intent.getStringExtra("userId") ?: ""
        userName = intent.getStringExtra("userName") ?: ""
        remarkName = intent.getStringExtra("remarkName") ?: ""
        memberTypeId = intent.getStringExtra("memberTypeId") ?: ""
        memberName = intent.getStringExtra("memberName") ?: ""
        isManager = intent.getIntExtra("isManager", 0)
        showChild = intent.getIntExtra("showChild", 0)
        seeChildDoc = intent.getIntExtra("seeChildDoc", 0)
        permissionBean = UpdateUserPermissionBean(
                remarkName, memberTypeId, memberName, isManager,
                showChild, 0,
                seeChildDoc
        )
        // The title is the remark name followed by a fixed suffix; updateRelativeRemarkLD rebuilds
        // it the same way.
        tvSetRightTitle.text = "$remarkName" + "的权限"
    }

    /**
     * view state
     */
    private fun initViewState() {
        // Only the exact identity name 老师 selects the teacher panel; every other name gets the
        // friend panel.
        if (memberName == "老师") {
            clFriendPermission.visibility = View.GONE
            clTeacherPermission.visibility = View.VISIBLE
            swTeacherSee.isChecked = seeChildDoc == 1
        } else {
            clFriendPermission.visibility = View.VISIBLE
            clTeacherPermission.visibility = View.GONE
            // A manager (2) gets both friend switches forced on and disabled through
            // setManagerChange, which also sets seeChildDoc and showChild to 1; any other value,
            // including null, makes the switches mirror the extras.
            if (isManager != 2) {
                swManager.isChecked = false
                swFriendSee.isChecked = seeChildDoc == 1
                swFriendShow.isChecked = showChild == 1
            } else {
                swManager.isChecked = true
                setManagerChange(true)
            }
        }
        tvRelativeMember.text = memberName
        tvRemarksSetContent.text = "$remarkName"
    }

    /**
     * updateView
     */
    private fun updateViewStateByMember() {
        // Called after an identity change, with memberName already holding the new name. The
        // switch listeners are attached by now and no guard flag is raised, so if this changes
        // swManager or swTeacherSee, their listener fires and sends a permission request.
        if (memberName == "老师") {
            clFriendPermission.visibility = View.GONE
            clTeacherPermission.visibility = View.VISIBLE
            swTeacherSee.isChecked = false
        } else if (memberName == "爸爸" || memberName == "妈妈") {
            clFriendPermission.visibility = View.VISIBLE
            clTeacherPermission.visibility = View.GONE
            swManager.isChecked = true
        } else {
            clFriendPermission.visibility = View.VISIBLE
            clTeacherPermission.visibility = View.GONE
            swManager.isChecked = false
        }
    }




    /**
     * setListener
     */
    private fun addObserveListener() {
        /**
         * 获取亲友身份类型列表
         */
        mPresenter?.memberIdentityLD?.observe(this, Observer {
            // Null or empty results are ignored and the previous lists stay. choiceStrList is
            // rebuilt in the same order as memberIdentityList so one picker position indexes both;
            // a null typeName shows as an empty entry. Example: names [A, B, C] with memberName B
            // set both selected indices to 1.
            if (!it.isNullOrEmpty()) {
                memberIdentityList.clear()
                memberIdentityList.addAll(it)
                //清空展示数据
                choiceStrList.clear()
                var index = 0
                memberIdentityList.forEach { bean ->
                    choiceStrList.add(bean.typeName ?: "")
                    if (bean.typeName == memberName) {
                        currentRelativeSelectedNow = index
                        currentRelativeSelectedBefore = index
                    }
                    index++
                }
            }
        })
        //先更新备注再刷新界面
        mPresenter?.updateRelativeRemarkLD?.observe(this, Observer {
            // The value is the saved remark name; a null value changes nothing.
            if (it != null) {
                tvRemarksSetContent.text = it
                remarkName = it
                tvSetRightTitle.text = "$remarkName" + "的权限"
                EventBus.getDefault().post(FriendAndTeacherPermissionRefresh())
            }
        })
        // The value is treated as [familyMemberTypeId, typeName]; null means the identity change
        // failed.
        mPresenter?.changeManagerMemberLD?.observe(this, Observer {
            //成功了再刷新界面
            if (it != null) {
                currentRelativeSelectedBefore = currentRelativeSelectedNow
                // checkModifyPermission must see the old memberName, so it runs before the fields
                // are overwritten, while updateViewStateByMember needs the new name, so the fields
                // are set first inside the branch. Example: 爸爸 to 老师 returns true and switches to
                // the teacher panel; 爸爸 to 妈妈 returns false and only the label changes.
                if (checkModifyPermission(memberName, it[1])) {
                    memberTypeId = it[0]
                    memberName = it[1]
                    updateViewStateByMember()
                }
                memberTypeId = it[0]
                memberName = it[1]
                tvRelativeMember.text = memberName
                EventBus.getDefault().post(FriendAndTeacherPermissionRefresh())
            } else {//失败则回退选中状态
                // The picker selection returns to the last confirmed identity, so reopening the
                // picker marks the old choice.
                currentRelativeSelectedNow = currentRelativeSelectedBefore
            }
        })

        // The value is treated as [success flag, new state], each 1 or 0; lists of any other size
        // are ignored. updatePermissionType tells which switch sent the request.
        mPresenter?.modifyRtAndFdRoleLD?.observe(this, Observer {
            if (it != null && it.size == 2) {
                val isSuccess = it[0] == 1
                val isOpen = it[1]
                when (updatePermissionType) {
                    1 -> {//管理员权限
                        if (isSuccess) {
                            // isAutoManager is still true from the swManager listener, so the
                            // friend switch changes made by setManagerChange send no requests; it
                            // is cleared only afterwards.
                            setManagerChange(isOpen == 1)
                            isAutoManager = false
                        } else {
                            // After a failure swManager is set back to its last confirmed value
                            // without sending a request, and isAutoManager is then cleared.
                            isAutoManager = true
                            isResetManager = true
                            swManager.isChecked = isManager == 2
                            isResetManager = false
                            isAutoManager = false
                        }
                    }
                    2 -> {//亲友查看资料权限
                        if (isSuccess) {
                            // Example: a result of [1, 0] stores seeChildDoc = 0, while [0, x]
                            // keeps seeChildDoc and restores the switch from it.
                            seeChildDoc = isOpen
                        } else {
                            isAutoManager = true
                            swFriendSee.isChecked = seeChildDoc == 1//失败，还原状态
                            isAutoManager = false
                        }
                    }
                    3 -> {//信息展示权限
                        if (isSuccess) {
                            showChild = isOpen
                        } else {
                            // Raising isAutoManager keeps the restore from reaching the request
                            // code in swFriendShow's listener.
                            isAutoManager = true
                            swFriendShow.isChecked = showChild == 1//失败，还原状态
                            isAutoManager = false
                        }
                    }
                    4 -> {//老师查看资料权限
                        if (isSuccess) {
                            seeChildDoc = isOpen
                        } else {
                            swTeacherSee.isChecked = seeChildDoc == 1//失败，还原状态
                        }
                    }
                }
                // Only successful changes notify other screens through EventBus.
                if (isSuccess) {
                    EventBus.getDefault().post(FriendAndTeacherPermissionRefresh())
                }
            }
        })
    }

    /**
     * 获取最新的成员关系
     */
    private fun loadDataForServer() {
        mPresenter?.getRelativeMember()
    }

    /**
     * 修改管理员权限状态
     */
    private fun setManagerChange(changeSuccess: Boolean) {
        // true marks a manager: both friend permissions are forced on and locked; false unlocks
        // them and turns them off. Both callers run either before the listeners exist or with
        // isAutoManager raised, so these isChecked changes send no requests.
        if (changeSuccess) {
            isManager = 2
            swFriendSee.isChecked = true
            swFriendSee.isEnabled = false
            swFriendShow.isChecked = true
            swFriendShow.isEnabled = false
            seeChildDoc = 1
            showChild = 1
        } else {
            isManager = 0
            swFriendSee.isEnabled = true
            swFriendSee.isChecked = false
            swFriendShow.isEnabled = true
            swFriendShow.isChecked = false
            seeChildDoc = 0
            showChild = 0
        }
    }

    /**
     * 身份变更涉及老师或爸爸妈妈时需要刷新权限界面，爸爸妈妈之间互换除外
     */
    private fun checkModifyPermission(memberNameOld: String, memberNameNew: String): Boolean {
        // Returns true when the old or new identity is 老师, 爸爸 or 妈妈, except that from 爸爸 or 妈妈 it
        // is true only when the new identity is neither of them. Examples: 老师 to any name gives
        // true, 妈妈 to 爸爸 gives false, 妈妈 to 老师 gives true, and a change between two other names
        // gives false.
        var modifyListener = false//新旧身份是否涉及老师或爸爸妈妈
        var currentMemberOld = false //旧身份是否是爸爸妈妈
        if (listOf("老师", "爸爸", "妈妈").contains(memberNameOld) || listOf("老师", "爸爸", "妈妈").contains(memberNameNew)) {
            modifyListener = true
        }
        if (memberNameOld == "爸爸" || memberNameOld == "妈妈") {
            currentMemberOld = true
        }
        if (!currentMemberOld) {
            return modifyListener
        } else {
            return !(memberNameNew == "爸爸" || memberNameNew == "妈妈")
        }
    }


    private var addNewRelativeFragment: AddNewRelativeFragment? = null
    private fun addClickListener() {
        /**
         * 选择亲友关系
         */
        vRelativeChild.setOnClickListener {
            // The picker opens only after memberIdentityLD has filled choiceStrList.
            if (choiceStrList.isNotEmpty()) {//数据存在才创建Fragment
                addNewRelativeFragment = AddNewRelativeFragment(this)
                        .setDataList(choiceStrList)
                        .setShareDialogBottom(true)
                        .setIsSuperManager(true)
                        .setCallback(object : AddNewRelativeFragment.CallBack {
                            override fun onSelect(name: String, position: Int) {
                                // The selection is recorded before the server answers;
                                // changeManagerMemberLD later confirms it or rolls it back.
                                currentRelativeSelectedNow = position
                                //身份类型有变化时发送修改请求
                                if (position < memberIdentityList.size) {
                                    if (memberTypeId != (memberIdentityList[position].familyMemberTypeId
                                                    ?: "")) {
                                        mPresenter?.changeManagerMember(relativeId, memberIdentityList[position].familyMemberTypeId
                                                ?: "",
                                                memberIdentityList[position].typeName ?: "")
                                    }
                                } else {//自定义添加的关系
                                    mPresenter?.changeManagerMember(relativeId,"0", choiceStrList[position])
                                }
                            }

                            override fun onAdd(name: String, position: Int) {//添加
                                // Appending keeps the server identities at their indices, so
                                // onSelect can tell a custom name by its position.
                                choiceStrList.add(name)
                            }

                            override fun unbindRelation() {
                            }
                        })
                // Preselects the current identity, or -1 when memberName was not found in the
                // list.
                addNewRelativeFragment?.mSelectedPosition = currentRelativeSelectedNow
                addNewRelativeFragment?.show(supportFragmentManager)
            }
        }
        /**
         * 修改管理员
         */
        swManager.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isResetManager) {
                // isResetManager is raised only while a failed manager change restores the switch,
                // so that restore sends nothing.
                return@setOnCheckedChangeListener
            }
            // 爸爸 and 妈妈 must stay managers: turning their switch off shows a notice and sets it
            // back on.
            if (!isChecked && (memberName == "爸爸" || memberName == "妈妈")) {
                PublicDialog(this)
                        .setButtonLeftName("")
                        .setButtonRightName("知道了")
                        .setTitle("")
                        .isShowClose(false)
                        .setContent("您不能关闭爸爸妈妈的管理员权限，如需修改，请您先修改Ta与孩子的关系")
                        .show()
                swManager.isChecked = true//还原开关状态
            } else {
                // isAutoManager stays true until the type 1 result arrives, so the friend switches
                // ignore changes while the request is pending and while setManagerChange updates
                // them.
                isAutoManager = true
                updatePermissionType = 1
                // The new state goes as 1 or 0 with permission code 1; codes 2 and 3 are used
                // below for the profile and display switches.
                mPresenter?.modifyMemberRight(if (isChecked) 1 else 0, 1, userId)
            }

        }
        /**
         * 修改亲友查看资料权限
         */
        swFriendSee.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isAutoManager) {
                return@setOnCheckedChangeListener
            }
            updatePermissionType = 2
            mPresenter?.modifyMemberRight(if (isChecked) 1 else 0, 2, userId)
        }
        /**
         * 修改老师权限
         */
        swTeacherSee.setOnCheckedChangeListener { buttonView, isChecked ->
            updatePermissionType = 4
            // The teacher switch sends the same permission code 2 as swFriendSee; only
            // updatePermissionType 4 tells the result observer which switch to update.
            mPresenter?.modifyMemberRight(if (isChecked) 1 else 0, 2, userId)

        }
        /**
         * 修改信息展示权限
         */
        swFriendShow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isAutoManager) {
                return@setOnCheckedChangeListener
            }
            // Turning display off is sent at once; turning it on waits for confirmation in a
            // dialog.
            if (!isChecked) {//不需要弹窗
                updatePermissionType = 3
                mPresenter?.modifyMemberRight(if (isChecked) 1 else 0, 3, userId)
            } else {//开启前提示
                PublicDialog(this)
                        .setButtonLeftName("取消")
                        .setButtonRightName("确定打开")
                        .setTitle("提示")
                        .isShowClose(true)
                        .setContent("打开此权限后，您的孩子信息会展示在该亲友的个人主页")
                        .setRightListener {
                            updatePermissionType = 3
                            mPresenter?.modifyMemberRight(if (isChecked) 1 else 0, 3, userId)
                        }
                        .setLeftListener {
                            // Cancel flips the switch back with isAutoManager raised, so the
                            // revert sends no request.
                            isAutoManager = true
                            swFriendShow.isChecked = false//取消则还原开关
                            isAutoManager = false
                        }
                        .show()
            }
        }
        /**
         * 返回
         */
        ivBackIcon.setOnClickListener {
            onBackPressed()
        }
        /**
         * 编辑备注点击
         */
        tvRemarksSetContent.setOnClickListener {
            // isEditRemark keeps a second tap from opening another dialog and is cleared when the
            // dialog is dismissed.
            if (!isEditRemark) {
                isEditRemark = true
                val dialog = InputTextDialog(this)
                dialog.setOnDismissListener {
                    isEditRemark = false
                }
                dialog.show(InputTextDialog.DlgParamBuilder()
                        .setTitle("编辑备注")
                        .setLeftClick("取消", null)
                        .setRightClick("确定") {
                            // remarkName takes the input before the server answers;
                            // updateRelativeRemarkLD sets it again on success and rebuilds the
                            // title.
                            remarkName = dialog.getInputStr()
                            mPresenter.updateRelativeRemark(relativeId, remarkName)
                            dialog.dismiss()
                        }
                        .setInputText(remarkName)
                        .setInputType(5)
                        .setCloseBtnType(2)
                        .build())
            }
        }
    }

    /**
     * 为true时亲友权限开关的变化不发送修改请求
     */
    private var isAutoManager = false
    private var isResetManager = false//为true时管理员开关的变化不发送修改请求
    private var updatePermissionType: Int = 0 //更新的权限类型，1管理员 2亲友查看资料 3亲友信息展示 4老师查看资料

    companion object {
        /**
         * 启动函数
         */
        fun startAction(context: Context, id: String, userId: String, userName: String, remarkName: String,
                        memberTypeId: String, memberName: String, isManager: Int, showChild: Int, seeChildDoc: Int) {
            // Keys must match those read in initDeliverParam; the id extra becomes relativeId
            // there.
            context.startActivity(Intent(context, SetChildRelativeShipRightActivity::class.java).apply {
                putExtra("id", id)
                putExtra("userId", userId)
                putExtra("userName", userName)
                putExtra("remarkName", remarkName)
                putExtra("memberTypeId", memberTypeId)
                putExtra("memberName", memberName)
                putExtra("isManager", isManager)
                putExtra("showChild", showChild)
                putExtra("seeChildDoc", seeChildDoc)
            })
        }
    }
}
