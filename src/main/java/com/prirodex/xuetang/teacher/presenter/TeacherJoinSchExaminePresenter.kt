/*
 * Loads the current auto-approval setting for teacher or parent join requests, shows it in a
 * choice dialog, and saves the option the user confirms. showManagerDialog first asks the model's
 * find for the setting and builds the dialog only after that call succeeds. The dialog preselects
 * its left radio button when autoPass is 0, and confirming with the right button sends operate the
 * same audit kind together with 1 or 0. A success toast follows the save. Both branches follow
 * this flow and differ only in audit kind, title and text.
 */
package com.prirodex.xuetang.teacher.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.teacher.TeacherJoinSchExamineView
import com.prirodex.xuetang.teacher.bean.AuditBean
import com.prirodex.xuetang.teacher.model.JoinSchExamineModel
import com.prirodex.xuetang.teacher.view.ApplySchoolExamineDialog

/**
 * 描述：教师、家长加入审核的管理
 */
class TeacherJoinSchExaminePresenter(mView: TeacherJoinSchExamineView) : BasePresenter<TeacherJoinSchExamineView, JoinSchExamineModel>(mView) {

    /**
     * Builds a new JoinSchExamineModel on every call and keeps no reference to it here.
     */
    override fun getModel(): JoinSchExamineModel {
        return JoinSchExamineModel()
    }

    /**
     * type
     * 类型，0：教师加入管理审核；其他：家长加入管理审核；
     */
    fun showManagerDialog(type: Int, isOrganise: Boolean = false) {
        // Type 0 maps to audit kind 1 (teachers). Every other value, negatives included, takes the
        // parent branch with kind 2.
        if (type == 0) {
            // isOrganise changes only the explanatory text in the dialog, not the request.
            val contentStr = if (isOrganise) {
                "开启自动通过，教师将自动完成加入申请，开启手动审核，需要手动审批教师加入申请"
            } else {
                "开启自动通过，教师将自动完成入校申请，开启手动审核，需要手动审批教师的入校申请"
            }
            // No dialog appears unless this lookup succeeds, so a failed find shows nothing beyond
            // what the base onFailure does.
            mModel.find(1, object : IResponseView<AuditBean>() {
                override fun onSuccess(data: AuditBean?) {
                    super.onSuccess(data)
                    // A null data leaves autoPass unread, so the left button starts unchecked.
                    ApplySchoolExamineDialog.getInstance(mContext)
                            .setTitle("教师加入审核")
                            .setContent(contentStr)
                            .setButtonLeftName("取消").setButtonRightName("确定")
                            .isShowClose(true)
                            .isCheckedLeftRaidoButton(data?.autoPass == 0)
                            .setRightListener {isCheckedLeft->
                                mModel.operate(1, if (!isCheckedLeft) {
                                    // The same radio button maps to the same value when reading
                                    // and when saving. For example, autoPass 0 checks the left
                                    // button, and confirming without a change sends operate(1, 0).
                                    1
                                } else {
                                    0
                                }, object : IResponseView<Any>() {
                                    override fun onSuccess(data: Any?) {
                                        super.onSuccess(data)
                                        // The toast shows only after the save succeeds.
                                        ToastUtils.showShortSuccess(mContext, "设置成功")
                                    }

                                    // This override only calls super, so any error reporting comes
                                    // from IResponseView's own onFailure.
                                    override fun onFailure(code: Int, errorMsg: String?) {
                                        super.onFailure(code, errorMsg)
                                    }
                                })
                            }
                            .show()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            })
        } else {
            // The parent branch repeats the teacher flow but uses audit kind 2 for both the lookup
            // and the save.
            val contentStr = if (isOrganise) {
                "开启自动通过，家长将自动完成入校申请，开启手动审核，需要手动审批家长的加入申请"
            } else {
                "开启自动通过，家长将自动完成入校申请，开启手动审核，需要手动审批家长的入校申请"
            }

            // Audit kind 2 must match the kind passed to operate below, or the dialog would edit a
            // different setting than it displayed.
            mModel.find(2, object : IResponseView<AuditBean>() {
                override fun onSuccess(data: AuditBean?) {
                    super.onSuccess(data)
                    ApplySchoolExamineDialog.getInstance(mContext)
                            .setTitle("家长加入审核")
                            .setContent(contentStr)
                            .setButtonLeftName("取消").setButtonRightName("确定")
                            .isShowClose(true)
                            .isCheckedLeftRaidoButton(data?.autoPass == 0)
                            .setRightListener {isCheckedLeft->
                                mModel.operate(2, if (!isCheckedLeft) {
                                    // The value follows the same rule as the teacher branch:
                                    // unchecked left sends 1 and checked left sends 0.
                                    1
                                } else {
                                    0
                                }, object : IResponseView<Any>() {
                                    override fun onSuccess(data: Any?) {
                                        super.onSuccess(data)
                                        ToastUtils.showShortSuccess(mContext, "设置成功")
                                    }

                                    override fun onFailure(code: Int, errorMsg: String?) {
                                        super.onFailure(code, errorMsg)
                                    }
                                })
                            }
                            .show()
                }

                // A failed lookup falls through to the base handler, and no dialog is built.
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            })
        }
    }
}
