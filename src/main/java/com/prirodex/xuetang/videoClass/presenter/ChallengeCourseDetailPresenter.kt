/*
 * Loads one course's detail for a challenge-course screen. getMyCourseDetailInfo asks the model by
 * course id and publishes the unwrapped course to homeVideoDetailLiveData, or shows a failure
 * toast.
 */
package com.prirodex.xuetang.videoClass.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseDetailBean
import com.prirodex.xuetang.videoClass.model.ChallengeCourseDetailModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ChallengeCourseDetailPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<ChallengeCourseDetailModel>(mContext) {

    /**
     * Created on first access; observers receive the HomeVideoCourseBean taken from inside the
     * response wrapper, or null.
     */
    val homeVideoDetailLiveData: MutableLiveData<HomeVideoCourseBean> by lazy { MutableLiveData<HomeVideoCourseBean>() }

    override fun getModel(): ChallengeCourseDetailModel {
        return ChallengeCourseDetailModel()
    }

    fun getMyCourseDetailInfo(courseId: String) {
        mModel.getMyCourseInfo(courseId, object : IResponseView<HomeVideoCourseDetailBean>() {
            override fun onSuccess(data: HomeVideoCourseDetailBean?) {
                // Null when either the response or its inner data is missing, so observers must
                // treat null as no course.
                homeVideoDetailLiveData.value = if (data?.data != null) {
                    data.data
                } else {
                    null
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // The toast's last argument is false only for code 400, and
                // homeVideoDetailLiveData is left unchanged on failure.
                ToastUtils.showShortFailed(mContext, errorMsg, code != 400)
            }

        })
    }

}
