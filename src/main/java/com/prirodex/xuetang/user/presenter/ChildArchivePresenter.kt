/*
 * Fetches the child archive list and cancels parent or teacher relations. Each result goes to its
 * own LiveData for the screen to observe. The list is published as null when the request fails or
 * has no data. The cancel results are true only for a response whose code is 0.
 */
package com.prirodex.xuetang.user.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.user.bean.ChildArchiveBean
import com.prirodex.xuetang.user.bean.ChildArchiveParent
import com.prirodex.xuetang.user.model.ChildArichivesModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ChildArchivePresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<ChildArichivesModel>(mContext) {

    /**
     * Holds null after a failed load, and also when the response carries no list.
     */
    val childArchiveListLD = MutableLiveData<ArrayList<ChildArchiveBean>>()
    val cancelParentLD = MutableLiveData<Boolean>()
    val cancelTeacherLD = MutableLiveData<Boolean>()

    override fun getModel(): ChildArichivesModel? {
        return ChildArichivesModel()
    }

    fun getChildArchiveBeanList() {
        mModel.getChildArchiveList(object : IResponseView<ChildArchiveParent>() {
            override fun onSuccess(data: ChildArchiveParent?) {
                // If data is null or its inner list is null, this posts null, the same value
                // posted on failure.
                childArchiveListLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                childArchiveListLD.value = null
            }
        })
    }

    fun cancelParentRelative(familyId: String) {
        mModel.cancelParentFollow(familyId,object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // A response that reaches onSuccess still counts as false unless it is non-null
                // and its code is 0. For example, a code of 1 posts false.
                cancelParentLD.value = data != null && data.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                cancelParentLD.value = false
            }
        })
    }

    fun cancelTeacherRelative(id: String) {
        mModel.cancelTeacherFollow(id,object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // This applies the same rule as the parent cancel: true only for a non-null
                // response whose code is 0.
                cancelTeacherLD.value = data != null && data.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                cancelTeacherLD.value = false
            }

        })
    }

}
