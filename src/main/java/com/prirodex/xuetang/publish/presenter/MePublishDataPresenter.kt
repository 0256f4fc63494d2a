/*
 * Loads three sets of publishing statistics through MePublishDataModel.getPublicStatisticsData and
 * puts each into its own MutableLiveData for observers. Each fetch passes a fixed pair of numbers
 * to the model and stores the inner data of the response. On failure it stores null, so an
 * observer sees null both for a failed request and for a response without data.
 */
package com.prirodex.xuetang.publish.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.publish.model.MePublishDataModel
import com.prirodex.xuetang.statistics.bean.CommonStatisticsBean
import com.prirodex.xuetang.statistics.bean.CommonStatisticsParent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class MePublishDataPresenter(mContext: AppCompatActivity?) : BaseKotlinLiveDataPresenter<MePublishDataModel>(mContext) {
    override fun getModel(): MePublishDataModel {
        return MePublishDataModel()
    }
    //课程数据统计
    val mCourseStatisticsLD = MutableLiveData<CommonStatisticsBean>()
    /**
     * Requests with the arguments 1 and 7. Setting value directly means the callback has to run on
     * the main thread, because LiveData.setValue requires it.
     */
    fun getCourseStatisticsData() {
        mModel.getPublicStatisticsData(1, 7, object : IResponseView<CommonStatisticsParent>() {
            override fun onSuccess(data: CommonStatisticsParent?) {
                // Unlike the other presenters, this does not call super.onSuccess; the result only
                // reaches observers through the LiveData.
                mCourseStatisticsLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mCourseStatisticsLD.value = null
            }
        })
    }

    //文章数据统计
    val mArticleStatisticsLD = MutableLiveData<CommonStatisticsBean>()
    fun getArticleStatisticsData() {
        // Same flow as the course statistics, with the arguments 2 and 2, posting into
        // mArticleStatisticsLD.
        mModel.getPublicStatisticsData(2, 2, object : IResponseView<CommonStatisticsParent>() {
            override fun onSuccess(data: CommonStatisticsParent?) {
                mArticleStatisticsLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mArticleStatisticsLD.value = null
            }
        })
    }

    //咨询数据统计
    val mDynamicsStatisticsLD = MutableLiveData<CommonStatisticsBean>()
    fun getDynamicsStatisticsData() {
        // Same flow with the arguments 3 and 3; a failure clears mDynamicsStatisticsLD to null.
        mModel.getPublicStatisticsData(3, 3, object : IResponseView<CommonStatisticsParent>() {
            override fun onSuccess(data: CommonStatisticsParent?) {
                mDynamicsStatisticsLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mDynamicsStatisticsLD.value = null
            }
        })
    }

}
