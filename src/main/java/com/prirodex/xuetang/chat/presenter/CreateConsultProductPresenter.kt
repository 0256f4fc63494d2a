/*
 * Drives the screens that create and update consult service products. It fetches expert tags and
 * selectable consult times, submits create or update requests for image-text, phone and offline
 * consults, and builds a fixed weekday list. Each request goes to the model with a callback that
 * writes exactly one LiveData, so an observer watches the field for the action it triggered.
 * Submit actions post true on success and false on failure, and the error code and message are
 * dropped. List loads post the response's data list, or null on failure.
 */
package com.prirodex.xuetang.chat.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.chat.bean.AcceptPhoneTimeBean
import com.prirodex.xuetang.chat.bean.ChoiceConsultTimeBean
import com.prirodex.xuetang.chat.bean.ChoiceConsultTimeParent
import com.prirodex.xuetang.chat.bean.ConsultOfflineParam
import com.prirodex.xuetang.chat.bean.HotTagListBean
import com.prirodex.xuetang.chat.bean.HotTagListParent
import com.prirodex.xuetang.chat.bean.ImgTxtConsultParam
import com.prirodex.xuetang.chat.bean.PhoneAcceptConsultTimeParam
import com.prirodex.xuetang.chat.model.CreateConsultProductModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * Description：创建商品 Presenter
 */
class CreateConsultProductPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<CreateConsultProductModel>(mContext) {

    /**
     * Tag list from getExpertTips; data?.data gives null for a missing response or a missing list,
     * the same value a failed request posts.
     */
    val childSubjectLD = MutableLiveData<ArrayList<HotTagListBean>>()

    /**
     * Result of createImgTxtConsultProduct: true on success, false on failure. It has no value
     * until the first call returns.
     */
    val imgTxtConsultLD = MutableLiveData<Boolean>()

    val phoneConsultLD = MutableLiveData<Boolean>()

    /**
     * Separate from phoneConsultLD, so observers of a create and an update get their results on
     * different fields.
     */
    val updatePhoneConsultLD = MutableLiveData<Boolean>()

    val offlineConsultLD = MutableLiveData<Boolean>()

    val updateOfflineConsultLD = MutableLiveData<Boolean>()

    val updateImgTxtConsultLD = MutableLiveData<Boolean>()


    /**
     * Time options from getChoiceConsultTime; null both on failure and when the response carries
     * no list.
     */
    val choiceConsultTimeLD = MutableLiveData<ArrayList<ChoiceConsultTimeBean>>()

    override fun getModel(): CreateConsultProductModel = CreateConsultProductModel()


    fun getExpertTips() {
        mModel.getExpertTips(object : IResponseView<HotTagListParent>() {
            override fun onSuccess(data: HotTagListParent?) {
                childSubjectLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                childSubjectLD.value = null
            }
        })
    }

    /**
     * 创建图文咨询服务产品
     */
    fun createImgTxtConsultProduct(imgTxtConsultParam: ImgTxtConsultParam) {
        mModel.createImgTxtConsultProduct(imgTxtConsultParam, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Success is judged only by which callback runs; the ResultData body is never
                // inspected.
                imgTxtConsultLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                imgTxtConsultLD.value = false
            }
        })
    }

    /**
     * 创建电话咨询服务产品
     */
    fun createPhoneConsultProduct(phoneConsultParam: PhoneAcceptConsultTimeParam) {
        mModel.createPhoneConsultProduct(phoneConsultParam, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                phoneConsultLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                phoneConsultLD.value = false
            }
        })
    }

    /**
     * 更新电话咨询服务产品
     */
    fun updatePhoneConsultProduct(phoneConsultParam: PhoneAcceptConsultTimeParam) {
        // Takes the same parameter type as the create call. Whether a product is created or
        // updated depends only on which model method is called.
        mModel.updatePhoneConsultProduct(phoneConsultParam, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                updatePhoneConsultLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                updatePhoneConsultLD.value = false
            }
        })
    }

    /**
     * 创建线下咨询服务产品
     */
    fun createOfflineConsultProduct(consultOfflineParam: ConsultOfflineParam) {
        // Offline create and update share ConsultOfflineParam, just as the phone and image-text
        // pairs share their parameter types.
        mModel.createOfflineConsultProduct(consultOfflineParam, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                offlineConsultLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                offlineConsultLD.value = false
            }
        })
    }


    /**
     * 更新线下咨询服务产品
     */
    fun updateOfflineConsultProduct(consultOfflineParam: ConsultOfflineParam) {
        mModel.updateOfflineConsultProduct(consultOfflineParam, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                updateOfflineConsultLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                updateOfflineConsultLD.value = false
            }
        })
    }

    /**
     * 更新图文咨询服务产品
     */
    fun updateImgTxtConsultProduct(imgTxtConsultParam: ImgTxtConsultParam) {
        mModel.updateImgTxtConsultProduct(imgTxtConsultParam, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                updateImgTxtConsultLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                updateImgTxtConsultLD.value = false
            }
        })
    }


    fun getChoiceConsultTime() {
        mModel.getChoiceConsultTime(object : IResponseView<ChoiceConsultTimeParent>() {
            override fun onSuccess(data: ChoiceConsultTimeParent?) {
                choiceConsultTimeLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                choiceConsultTimeLD.value = null
            }
        })
    }


    /**
     * Builds a new list on every call with the seven weekdays from Monday first, valued 1 to 7 in
     * that order (周一 is 1, 周日 is 7). Because the list is new each time, callers can change it
     * without affecting other callers.
     */
    fun initScheduleDataList(): java.util.ArrayList<AcceptPhoneTimeBean> {
        val scheduleDataList = java.util.ArrayList<AcceptPhoneTimeBean>()
        // One variable is reused, but a new bean is created before each add, so the seven entries
        // are distinct objects.
        var bean = AcceptPhoneTimeBean()
        bean.name = "周一"
        bean.value = 1
        scheduleDataList.add(bean)
        bean = AcceptPhoneTimeBean()
        bean.name = "周二"
        bean.value = 2
        scheduleDataList.add(bean)
        bean = AcceptPhoneTimeBean()
        bean.name = "周三"
        bean.value = 3
        scheduleDataList.add(bean)
        bean = AcceptPhoneTimeBean()
        bean.name = "周四"
        bean.value = 4
        scheduleDataList.add(bean)
        bean = AcceptPhoneTimeBean()
        bean.name = "周五"
        bean.value = 5
        scheduleDataList.add(bean)
        bean = AcceptPhoneTimeBean()
        bean.name = "周六"
        bean.value = 6
        scheduleDataList.add(bean)
        bean = AcceptPhoneTimeBean()
        bean.name = "周日"
        bean.value = 7
        scheduleDataList.add(bean)
        return scheduleDataList
    }

}
