/*
 * Loads the list of schools and organisations a child belongs to, and carries out leaving or
 * deleting one, publishing each outcome through its own LiveData for an activity to observe. Each
 * public method passes its arguments straight to the model along with a callback, and that
 * callback writes the result into the matching LiveData. A failed load publishes null for the
 * list, and a failed action publishes false, so observers never see the error code or message.
 * Because the callbacks assign `.value` directly, they must run on the main thread.
 */
package com.prirodex.xuetang.archives.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.archives.bean.ChildJoinSchoolBean
import com.prirodex.xuetang.archives.model.ChildSchoolModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ChildSchoolPresenter(mContext: AppCompatActivity) :
        BaseKotlinLiveDataPresenter<ChildSchoolModel>(mContext) {

    /**
     * Holds the latest list. It can be null either after a failure or when a successful response
     * carried no list.
     */
    val childSchoolOrganiseLD = MutableLiveData<List<ChildJoinSchoolBean>>()
    /**
     * Set to true on any success and false on any failure. The same value can be posted
     * repeatedly.
     */
    val exitSchoolOrganiseLD = MutableLiveData<Boolean>()
    val deleteSchoolOrOrgLD = MutableLiveData<Boolean>()

    /**
     * Creates a new model each time it is called. `mModel` in the methods below is of this type.
     */
    override fun getModel(): ChildSchoolModel {
        return ChildSchoolModel()
    }

    /**
     * 获取孩子学校列表
     */
    fun getChildSchoolOrganiseList(childId: String?, isOthers: Int?) {
        mModel.getChildSchoolOrganiseList(childId, isOthers,
                object : IResponseView<List<ChildJoinSchoolBean>>() {
                    override fun onSuccess(result: List<ChildJoinSchoolBean>?) {
                        childSchoolOrganiseLD.value = result
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String?) {
                        childSchoolOrganiseLD.value = null
                    }

                })
    }

    /**
     * 退出学校/机构
     */
    fun exitSchoolOrganise(id: String?, childId: String?, type: Int) {
        mModel.parentExitSchool(id, childId, type,
                object : IResponseView<ResultData>() {
                    override fun onSuccess(result: ResultData?) {
                        exitSchoolOrganiseLD.value = true
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String?) {
                        exitSchoolOrganiseLD.value = false
                    }

                })
    }

    /**
     * 成员删除学校
     */
    fun deleteSchoolOrOrg(schoolId: String?, childId: String?, type: Int) {
        // Works the same way as exitSchoolOrganise but calls the model's delete request and
        // reports to its own LiveData.
        mModel.deleteSchoolOrOrg(schoolId, childId, type,
                object : IResponseView<ResultData>() {
                    override fun onSuccess(result: ResultData?) {
                        deleteSchoolOrOrgLD.value = true

                    }

                    override fun onFailure(errorCode: Int, errorMsg: String?) {
                        deleteSchoolOrOrgLD.value = false
                    }

                })
    }
}
