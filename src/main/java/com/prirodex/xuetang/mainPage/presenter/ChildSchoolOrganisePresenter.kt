/*
 * Relays a parent's school and organisation requests for a child to ChildSchoolOrganiseModel and
 * publishes each outcome into a LiveData field that the screen observes. Each public method hands
 * the model an IResponseView callback whose onSuccess and onFailure both write to the same single
 * LiveData, so a screen gets results by observing these fields rather than from return values.
 * List fetches post the response's data list or null, and action calls post a Boolean. Because the
 * callbacks assign value directly, the model must deliver them on the main thread, as
 * MutableLiveData.setValue requires.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseBean
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseParent
import com.prirodex.xuetang.mainPage.bean.SyncToChildArchivesBean
import com.prirodex.xuetang.mainPage.bean.SyncToChildArchivesParent
import com.prirodex.xuetang.mainPage.model.ChildSchoolOrganiseModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * 孩子学校和组织架构界面mvp的P层
 */
class ChildSchoolOrganisePresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<ChildSchoolOrganiseModel>(mContext) {

    /**
     * Returns a new model instance on every call rather than caching one.
     */
    override fun getModel() = ChildSchoolOrganiseModel()

    /**
     * A null value means either a failed request or a response without data, so observers cannot
     * tell those two cases apart.
     */
    val childSchoolOrganiseLD = MutableLiveData<ArrayList<ChildSchoolOrganiseBean>?>()

    val notStationedListLD = MutableLiveData<ArrayList<ChildSchoolOrganiseBean>?>()
    /**
     * Built on first access and then cached by lazy, so the observer and the callback that writes
     * it share one instance.
     */
    val syncChildArchivesLD by lazy { MutableLiveData<ArrayList<SyncToChildArchivesBean>?>() }
    /**
     * True only when the sync response code is 0; see syncSchoolInfoToChild.
     */
    val syncChildRelativeLD by lazy { MutableLiveData<Boolean?>() }
    /**
     * Set to true on any success callback, without checking the response code.
     */
    val exitSchoolOrganiseLD = MutableLiveData<Boolean>()

    val deleteSchoolOrOrgLD = MutableLiveData<Boolean>()
    val seeChildArchivesLD by lazy { MutableLiveData<Boolean>() }
    val setChildCurrentReadSchoolLD by lazy { MutableLiveData<Boolean>() }

    /**
     * 获取孩子的学校组织架构列表
     */
    fun getChildSchoolOrganiseList(childId: String = "") {
        mModel.getChildSchoolOrganiseList(childId, object : IResponseView<ChildSchoolOrganiseParent>() {
            override fun onSuccess(t: ChildSchoolOrganiseParent?) {
                // A null response body yields null here, the same value onFailure posts.
                childSchoolOrganiseLD.value = t?.data
            }

            override fun onFailure(code: Int, message: String?) {
                // The error code and message are dropped, so observers only see null.
                childSchoolOrganiseLD.value = null
            }

        })
    }

    /**
     * 获取未入驻的学校组织列表
     */
    fun getChildSchoolNotStationedList(childId: String? = "") {
        mModel.getChildSchoolNotStationedList(childId, object : IResponseView<ChildSchoolOrganiseParent>() {
            override fun onSuccess(t: ChildSchoolOrganiseParent?) {
                // Same null-or-list rule as childSchoolOrganiseLD.
                notStationedListLD.value = t?.data
            }

            override fun onFailure(code: Int, message: String?) {
                notStationedListLD.value = null
            }

        })
    }

    /**
     * 获取同步孩子档案列表
     */
    fun getChildListForSchoolId(schoolUserId: String) {
        mModel.getChildListForSchoolId(schoolUserId, object : IResponseView<SyncToChildArchivesParent>() {
            override fun onSuccess(t: SyncToChildArchivesParent?) {
                // Posts the children that could receive this school's information, or null if
                // there is no body.
                syncChildArchivesLD.value = t?.data
            }

            override fun onFailure(code: Int, message: String?) {
                syncChildArchivesLD.value = null
            }

        })
    }

    /**
     * 同步学校信息到孩子
     *
     * @param childrenIds  孩子id
     * @param type 类型，默认2
     */
    fun syncSchoolInfoToChild(schoolUserId: String, childrenIds: String, type: Int = 2) {
        // The model takes type before childrenIds, which is the reverse of this method's parameter
        // order.
        mModel.syncSchoolInfoToChild(schoolUserId, type, childrenIds, object : IResponseView<ResultData>() {

            override fun onSuccess(t: ResultData?) {
                // For example, a body with code 0 posts true, while code 1 or a null body posts
                // false.
                syncChildRelativeLD.value = t?.code == 0
            }

            override fun onFailure(code: Int, message: String?) {
                syncChildRelativeLD.value = false
            }

        })
    }

    /**
     * 退出学校或组织
     * @param schoolId 学校id
     * @param childId 孩子id
     * @param type 类型
     */
    fun exitSchoolOrganise(schoolId: String?, childId: String?, type: Int) {
        mModel.parentExitSchool(schoolId, childId, type, object : IResponseView<ResultData>() {
            override fun onSuccess(t: ResultData?) {
                // Unlike syncSchoolInfoToChild, a success callback posts true whatever the
                // response code is.
                exitSchoolOrganiseLD.value = true
            }

            override fun onFailure(code: Int, message: String?) {
                exitSchoolOrganiseLD.value = false
            }

        })
    }

    /**
     * 删除孩子学校或组织
     *
     * @param schoolId 学校id
     * @param childId 孩子id
     * @param type 类型
     */

    fun deleteSchoolOrOrg(schoolId: String?, childId: String?, type: Int) {
        mModel.deleteSchoolOrOrg(schoolId, childId, type, object : IResponseView<ResultData>() {
            override fun onSuccess(t: ResultData?) {
                // A success callback posts true without reading the ResultData.
                deleteSchoolOrOrgLD.value = true
            }

            override fun onFailure(code: Int, message: String?) {
                deleteSchoolOrOrgLD.value = false
            }

        })
    }

    /**
     * 设置是否看孩子档案
     *
     * @param childId 孩子id
     * @param targetUserId 目标id
     * @param seeChildDoc 是否能看孩子档案
     */
    fun setSeeChildArchivesState(childId: String?, targetUserId: String?, seeChildDoc: Int) {
        // seeChildDoc is passed through as an Int flag and is not checked here.
        mModel.setSeeChildArchivesState(childId, targetUserId, seeChildDoc, object : IResponseView<ResultData>() {
            override fun onSuccess(t: ResultData?) {
                seeChildArchivesLD.value = true
            }

            override fun onFailure(code: Int, message: String?) {
                seeChildArchivesLD.value = false
            }

        })
    }

    /**
     * 设置当前是否在这个学校读书
     *
     * @param childId 孩子id
     * @param targetUserId 目标id
     * @param isCurrentSchool 是否当前在读学校
     */
    fun setChildCurrentReadSchool(childId: String?, targetUserId: String?, isCurrentSchool: Int) {
        // isCurrentSchool is forwarded unchanged; any success callback posts true.
        mModel.setChildCurrentReadSchool(childId, targetUserId, isCurrentSchool, object : IResponseView<ResultData>() {
            override fun onSuccess(t: ResultData?) {
                setChildCurrentReadSchoolLD.value = true
            }

            override fun onFailure(code: Int, message: String?) {
                setChildCurrentReadSchoolLD.value = false
            }

        })

    }

}
