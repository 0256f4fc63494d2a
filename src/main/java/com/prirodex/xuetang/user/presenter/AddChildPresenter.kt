/*
 * Builds and submits a new child record from the form. The ChildInfoEntity taken from the model is
 * filled in three ways: the parent id is set at construction, the grade helper and the view edit
 * it, and the family member fields are copied at submit time. It is then validated and posted
 * through the model. The model reports back through the ChildInfoInterface callbacks, and most of
 * them are forwarded unchanged to the view. For the member type to be written at submit,
 * getFamilyMember must already have been answered through updateChildMember, with the chosen index
 * set through setFamilyMemberPosition.
 */
package com.prirodex.xuetang.user.presenter

import android.app.Activity

import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.user.SelectGradeHelper
import com.prirodex.xuetang.user.bean.ChildInfoEntity
import com.prirodex.xuetang.user.bean.FamilyMemberBean
import com.prirodex.xuetang.user.bean.StageInfoBean
import com.prirodex.xuetang.user.model.ChildInfoModel
import com.prirodex.xuetang.user.ui.activity.AddChildInterfaceView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class AddChildPresenter(val mView: AddChildInterfaceView) : BaseKotlinPresenter<AddChildInterfaceView, ChildInfoModel>(mView), ChildInfoModel.ChildInfoInterface {
    var mFamilyMemberList: ArrayList<FamilyMemberBean> = ArrayList()
    /**
     * This is read once from the model at construction and is the object that postChildInfo
     * submits. mSelectGradeHelper receives this same instance.
     */
    val childInfo: ChildInfoEntity = mModel.childModel
    private var mLeanStageList: List<StageInfoBean>? = null
    /**
     * It is declared after childInfo because property initializers run in order, so the helper is
     * built with the already-read entity.
     */
    val mSelectGradeHelper: SelectGradeHelper = SelectGradeHelper(mContext, childInfo)

    /**
     * Index into mFamilyMemberList that is read at submit. It defaults to 0, so the first member
     * is used if the view never sets it.
     */
    private var familyMemberPosition: Int = 0
    fun getFamilyMemberPosition(): Int {
        return familyMemberPosition
    }

    fun setFamilyMemberPosition(familyMemberPosition: Int) {
        this.familyMemberPosition = familyMemberPosition
    }

    /**
     * This runs after the property initializers above. Registering here routes every model result
     * to this presenter's overrides.
     */
    init {
        childInfo.parentId  = UserInfoUtil.getUserId()
        mModel.registerAddChildCallback(this)
    }

    override fun getModel(): ChildInfoModel {
        return ChildInfoModel()
    }

    /**
     * 提交孩子信息数据
     */
    fun postChildInfo() {
        // The empty check runs first and the length check second. For example, "A" passes the
        // empty check but has length 1, which is less than 2, so a toast is shown and nothing is
        // posted.
        if (isNonOrEmpty(childInfo.nickName, "请输入孩子小名")) {
            return
        }
        if ((childInfo.nickName?.length ?: 0) < 2) {
            ToastUtil.showToast("孩子小名不能少于两个字")
            return
        }
        // This must run before the post so that the member fields are on the entity that is sent.
        getFamilyMemberId()
        mModel.postChildInfo(childInfo)
    }

    /**
     * 根据选中的家庭成员设置孩子的家庭成员类型信息
     */
    private fun getFamilyMemberId() {
        // If the member list has not arrived yet, the member fields keep whatever values the
        // entity already had.
        if (mFamilyMemberList.isNotEmpty()) {
            val bean = mFamilyMemberList[familyMemberPosition]
            // A null type id is sent as "-1".
            childInfo.memberTypeId = bean.familyMemberTypeId ?: "-1"
            childInfo.memberType = bean.memberType
            childInfo.otherMemberTypeName = bean.typeName
        }
    }

    /**
     * 判断传入的内容是否为空
     *
     * @param content 传入的内容
     * @param msg     提示信息
     * @return true表示内容为空
     */
    private fun isNonOrEmpty(content: String?, msg: String): Boolean {
        if (content.isNullOrEmpty()) {
            ToastUtil.showToast(msg)
            return true
        }
        return false
    }

    /**
     * 选择并上传孩子头像
     */
    fun showChildHeadImg() {
        PictureSelectorUtil.get(mContext as Activity).selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1), object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty result, such as a cancelled pick, uploads nothing.
                if (result.isNullOrEmpty()) return
                // The upload outcome comes back through showChildHead.
                mModel.uploadHeadImg(result)
            }
        }, null)
    }

    /**
     * 获取家庭成员的数据
     */
    fun getFamilyMember() {
        mModel.getChildFamilyMember()
    }

    /**
     * 添加孩子 验证孩子小名是否重复
     * @param childName 孩子小名
     */
    fun addCheckChildName(childName: String) {
        mModel.checkChildName(childName)
    }

    /**
     * 获取 孩子的学段信息
     */
    fun getLearnStageList(schoolId: String) {
        mModel.getLearnStageList(schoolId)
    }

    /**
     * The list is cached in mLeanStageList before it is forwarded to the view.
     */
    override fun updateLearnStage(data: List<StageInfoBean>) {
        mLeanStageList = data
        super.mView?.updateLearnStage(data)
    }

    override fun checkChildName(isRepeat: Int) {
        super.mView?.checkChildName(isRepeat)
    }

    override fun checkChildNameFail(errorMsg: String) {
        super.mView?.checkChildNameFail(errorMsg)
    }

    override fun addChildSuccess(childInfo: ChildInfoEntity) {
        super.mView?.addChildSuccess(childInfo)
    }

    override fun showLoading() {
        super.mView?.showLoading()
    }

    override fun hideLoading() {
        super.mView?.hideLoading()
    }

    override fun showChildHead(url: String?) {
        super.mView?.showChildHead(url)
    }

    override fun showChildInfo(childInfo: ChildInfoEntity) {

    }

    /**
     * Results are appended, not replaced. The view gets the typeName of each entry in this batch
     * in the same order, so on the first batch a name's position equals the list index that
     * setFamilyMemberPosition should receive.
     */
    override fun updateChildMember(data: List<FamilyMemberBean>) {
        mFamilyMemberList.addAll(data)
        val nameList = ArrayList<String>()
        for (bean in data) {
            nameList.add(bean.typeName)
        }
        super.mView?.showChildMember(nameList)
    }

    override fun showFailedMsg(msg: String) {

    }
}
