/*
 * Backs a course video player with three lazily created LiveData fields for the assumed role, the
 * course detail and the study summary, each filled from its own model callback. getAssumeRole,
 * getMyCourseDetailInfo and getUserCourseHourMoney request data and publish it.
 * upLoadVideoProgress and studyCourseFinished only forward their arguments to the model and report
 * nothing back. No method depends on another's result, so the caller chooses the order.
 */
package com.prirodex.xuetang.videoClass.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.videoClass.bean.AssumeRoleBean
import com.prirodex.xuetang.videoClass.bean.AssumeRoleParentBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseDetailBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoParentBean
import com.prirodex.xuetang.videoClass.model.CoursePlayerVideoModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class CoursePlayerVideoPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<CoursePlayerVideoModel>(mContext) {
    val assumeRoleLiveData: MutableLiveData<AssumeRoleBean> by lazy{MutableLiveData<AssumeRoleBean>()}
    val homeVideoCourseLiveData: MutableLiveData<HomeVideoCourseBean> by lazy { MutableLiveData<HomeVideoCourseBean>() }
    val studySummaryInfoLiveData: MutableLiveData<StudySummaryInfoBean> by lazy { MutableLiveData<StudySummaryInfoBean>() }

    override fun getModel(): CoursePlayerVideoModel {
        return CoursePlayerVideoModel()
    }

    fun getAssumeRole() {
        // Calls getModel() directly, which builds a new CoursePlayerVideoModel on every call
        // instead of using mModel; nothing is published when the response is null, and failure
        // handling is not overridden here.
        getModel().getVideoAssumeRole(object : IResponseView<AssumeRoleParentBean>() {
            override fun onSuccess(data: AssumeRoleParentBean?) {
               data?.apply {
                   assumeRoleLiveData.value = this.data
               }
            }
        })
    }

    fun getMyCourseDetailInfo(courseId: String) {
        mModel.getMyCourseInfo(courseId, object : IResponseView<HomeVideoCourseDetailBean>() {
            override fun onSuccess(data: HomeVideoCourseDetailBean?) {
                // Publishes the inner course, or null when the response or its data is absent.
                homeVideoCourseLiveData.value = if (data?.data != null) {
                    data.data
                } else {
                    null
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // A failure leaves homeVideoCourseLiveData untouched; the toast's last argument is
                // false only for code 400.
                ToastUtils.showShortFailed(mContext, errorMsg,code!=400)
            }

        })
    }

    /**
     * All values pass to the model as strings, unchanged; no callback is given, so the caller
     * learns nothing about success or failure.
     */
    fun upLoadVideoProgress(videoCourseId:String, catalogId:String,incomeId:String,seeSpot:String,durationTime:String,videoTime:String) {
        mModel.upLoadVideoProgress(videoCourseId, catalogId, incomeId, seeSpot, durationTime,videoTime)
    }
    fun studyCourseFinished(videoCourseId:String,catalogId:String,incomeId:String){
        mModel.playerVideoFinished(videoCourseId, catalogId, incomeId)
    }

    fun getUserCourseHourMoney() {
        mModel.getUserCourseHourMoney(object :IResponseView<StudySummaryInfoParentBean>(){
            override fun onSuccess(data: StudySummaryInfoParentBean?) {
                data?.apply {
                    val summaryInfo = this.data
                    // A missing summary is skipped rather than posted, so observers keep whatever
                    // value they held before.
                    if(summaryInfo!=null){
                        studySummaryInfoLiveData.value = summaryInfo
                    }
                }
            }
        })
    }
}
