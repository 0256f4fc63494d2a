/*
 * Loads a paged list of shares through ChildSchoolOrganiseModel and lets the screen delete a share
 * or change whether a share may see the child's archives. Each request's IResponseView callback
 * writes to one MutableLiveData, so observers get a list, null, true or false instead of the raw
 * response. The first page goes to myShareLD and later pages go to myShareMoreLD, both counted by
 * nextPage, so the first-page call has to come before load-more for the pages to follow on.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.mainPage.bean.RelativeFriendShare
import com.prirodex.xuetang.mainPage.bean.RelativeFriendShareBean
import com.prirodex.xuetang.mainPage.model.ChildSchoolOrganiseModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class SchoolOrOrgSharePresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<ChildSchoolOrganiseModel>(mContext) {

    /**
     * Next page number to request. It moves up only after a non-empty page, so a failed or empty
     * request leaves it in place and a repeat asks for the same page. For example, a first load
     * with items sets it to 2, a load-more with items sets it to 3, and an empty page posts null
     * and leaves it at 3.
     */
    private var nextPage: Int = 1

    val myShareLD = MutableLiveData<ArrayList<RelativeFriendShare>>()
    val myShareMoreLD = MutableLiveData<ArrayList<RelativeFriendShare>>()
    val deleteShareLD by lazy { MutableLiveData<Boolean>() }
    val seeShareChildArchivesLD by lazy { MutableLiveData<Boolean>() }

    override fun getModel(): ChildSchoolOrganiseModel {
        return ChildSchoolOrganiseModel()
    }

    fun getSchoolOrgShareList() {
        // Restarting at 1 makes a refresh replace the list instead of continuing from where
        // load-more stopped.
        nextPage = 1
        mModel.getSchoolOrgShareList(nextPage, object : IResponseView<RelativeFriendShareBean>() {
            override fun onSuccess(data: RelativeFriendShareBean?) {
                if (!ListUtils.isEmpty(data?.content)) {
                    myShareLD.value = data?.content
                    nextPage++
                } else {
                    myShareLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                myShareLD.value = null
            }

        })
    }

    fun getMyRelativeFriendShareMoreList() {
        mModel.getSchoolOrgShareList(nextPage, object : IResponseView<RelativeFriendShareBean>() {
            override fun onSuccess(data: RelativeFriendShareBean?) {
                if (!ListUtils.isEmpty(data?.content)) {
                    myShareMoreLD.value = data?.content
                    nextPage++
                } else {
                    myShareMoreLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                myShareMoreLD.value = null
            }

        })
    }

    fun deleteShare(childId: String, targetUserId: String) {
        mModel.deleteShare(childId, targetUserId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                deleteShareLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                deleteShareLD.value = false
            }

        })
    }

    fun setShareSeeChildArchivesState(childId: String?, targetUserId: String?, seeChildDoc: Int) {
        // Null ids are sent as empty strings rather than rejected here, and the boolean posted
        // afterwards only reports whether the call succeeded.
        mModel.setShareSeeChildArchivesState(childId ?: "", targetUserId
                ?: "", seeChildDoc, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                seeShareChildArchivesLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                seeShareChildArchivesLD.value = false
            }

        })
    }
}
