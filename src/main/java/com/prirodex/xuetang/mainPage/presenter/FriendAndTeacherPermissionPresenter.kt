/*
 * Drives the companion-learning permission screen. It loads member identity types and one
 * relative's permissions, and it sends changes to a relative's member type, permission switch and
 * remark through FriendAndTeacherPermissionModel, posting each outcome to its own LiveData field.
 * The write calls post values built from their own arguments rather than from the server reply, so
 * observers learn what was requested and whether it succeeded. Every callback except those of
 * getRelativeMember returns early when isContextRun() is false, so nothing is posted or toasted
 * once the screen has stopped.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.bean.MemberIdentityBean
import com.prirodex.xuetang.mainPage.bean.MemberIdentityParent
import com.prirodex.xuetang.mainPage.bean.SetChildRelativeBean
import com.prirodex.xuetang.mainPage.bean.SetChildRelativeParent
import com.prirodex.xuetang.mainPage.model.FriendAndTeacherPermissionModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import java.util.ArrayList

/**
 * @Description:    伴学关系权限设置
 */
class FriendAndTeacherPermissionPresenter(mContext: AppCompatActivity) :
        BaseKotlinLiveDataPresenter<FriendAndTeacherPermissionModel>(mContext) {

    // 获取家庭教育成员
    val memberIdentityLD = MutableLiveData<ArrayList<MemberIdentityBean>?>()

    // 更换亲友家庭成员
    val changeManagerMemberLD = MutableLiveData<Array<String>?>()

    // 获取伴学权限
    val getChildRelativeLD = MutableLiveData<SetChildRelativeBean?>()

    // 设置亲友和老师权限
    val modifyRtAndFdRoleLD = MutableLiveData<Array<Int>?>()

    // 设置亲友备注
    val updateRelativeRemarkLD = MutableLiveData<String?>()

    override fun getModel() = FriendAndTeacherPermissionModel()

    /**
     * 获取伴学成员身份列表
     */
    fun getRelativeMember() {
        mModel.getRelativeMember(object : IResponseView<MemberIdentityParent>() {
            override fun onSuccess(data: MemberIdentityParent?) {
                memberIdentityLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                memberIdentityLD.value = null
            }
        })
    }

    /**
     * 更换亲友和老师的家庭成员身份
     */
    fun changeManagerMember(id: String, memberTypeId: String, memberTypeName: String) {
        // memberTypeName is not sent to the model; it is only echoed into the LiveData on success.
        mModel.changeManagerMember(id, memberTypeId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (!isContextRun()) {
                    return
                }
                // The ResultData reply is not read; success alone decides that the pair
                // (memberTypeId, memberTypeName) from the arguments is posted.
                changeManagerMemberLD.value = arrayOf(memberTypeId, memberTypeName)
                ToastUtils.showShortSuccess(mContext, "设置孩子关系成功")
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) {
                    return
                }
                changeManagerMemberLD.value = null
                ToastUtils.showShortFailed(mContext, errorMsg ?: "设置孩子关系失败")
            }
        })
    }

    /**
     * 获取亲友对伴学权限
     */
    fun getRelativeMemberInfo(familyId: String, userId: String) {
        mModel.getRelativeMemberInfo(familyId, userId, object : IResponseView<SetChildRelativeParent>() {
            override fun onSuccess(data: SetChildRelativeParent?) {
                if (!isContextRun()) {
                    return
                }
                // Unwraps the parent; a reply without data posts null just like a failure.
                getChildRelativeLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) {
                    return
                }
                getChildRelativeLD.value = null
            }
        })
    }

    /**
     * 给亲友或者老师设置权限
     */
    fun modifyMemberRight(isOpen: Int, operType: Int, userId: String) {
        mModel.modifyMemberRight(isOpen, operType, userId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (!isContextRun()) {
                    return
                }
                // Index 0 is the result flag (1 success, 0 failure) and index 1 echoes isOpen, so
                // turning a switch on successfully posts [1, 1], while a failed attempt to turn it
                // off posts [0, 0].
                modifyRtAndFdRoleLD.value = arrayOf(1, isOpen)
                // Any isOpen other than 1 is reported as closed.
                if (isOpen == 1) {
                    ToastUtils.showShortSuccess(mContext, "权限已开启")
                } else {
                    ToastUtils.showShortSuccess(mContext, "权限已关闭")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) {
                    return
                }
                // Unlike the other failure paths in this class, this one posts an array rather
                // than null, carrying the isOpen value that was attempted.
                modifyRtAndFdRoleLD.value = arrayOf(0, isOpen)
                ToastUtils.showShortFailed(mContext, errorMsg ?: "权限设置失败")
            }
        })
    }

    /**
     * 更新伴学关系（备注）
     */
    fun updateRelativeRemark(id: String, nickName: String) {
        mModel.updateRelativeRemark(id, nickName, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                if (!isContextRun()) {
                    return
                }
                // Posts the nickName that was sent, not a value from the reply.
                updateRelativeRemarkLD.value = nickName
                ToastUtils.showShortSuccess(mContext, "设置备注成功")
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) {
                    return
                }
                updateRelativeRemarkLD.value = null
                // This failure toast always uses the fixed text and ignores errorMsg.
                ToastUtils.showShortFailed(mContext, "设置备注失败")
            }
        })
    }
}
