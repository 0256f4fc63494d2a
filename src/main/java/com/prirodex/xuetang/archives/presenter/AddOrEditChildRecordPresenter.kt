/*
 * Saves a child's in-school awards, in-school activities and out-of-school study records, and
 * loads the allowed award range. The award and activity methods post a caller-built parameter map
 * as it is. Out-of-school study is instead built by reflection from a TrainingContent that the
 * trainingContent property creates on first read. The model reports award-range results back
 * through this presenter, which passes only the names on to the view. Each save shows loading,
 * then hides it on either outcome, calls saveSuccess on success or shows the server message as a
 * toast on failure.
 */
package com.prirodex.xuetang.archives.presenter

import android.content.Context

import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.archives.bean.ChildSubjectBean
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.archives.model.AddChildRecordModel
import com.prirodex.xuetang.archives.ui.iview.AddChildRecordOtherViewInterface
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class AddOrEditChildRecordPresenter(val mView: AddChildRecordOtherViewInterface) : BaseKotlinPresenter<AddChildRecordOtherViewInterface, AddChildRecordModel>(mView), AddChildRecordModel.ChildRecordOtherCallBack {

    /**
     * Replaced as a whole by updateChildAwardRange, keeping the full beans while the view only
     * gets their names.
     */
    var mAwardRangeList: List<ChildSubjectBean>? = mutableListOf()
    /**
     * Copied into TrainingContent only when the getter creates a new instance, so changing it
     * later does not update content that already exists.
     */
    var childId: String = ""

    private var mTrainingContent: TrainingContent? = null

    override fun getModel(): AddChildRecordModel {
        return AddChildRecordModel()
    }

    init {
        // Registered during construction so that results of getAwardList come back to this
        // presenter's callback methods.
        mModel.registerOtherCallBack(this)
    }


    fun getAwardRangeList(type: Int) {
        // Returns nothing; the list arrives later through updateChildAwardRange.
        mModel.getAwardList(type)
    }

    var trainingContent: TrainingContent?
        get() = if (mTrainingContent == null) {
            mTrainingContent = TrainingContent()
            mTrainingContent!!.childId = childId
            mTrainingContent
        } else {
            mTrainingContent
        }
        set(trainingContent) {
            mTrainingContent = trainingContent
        }


    /**
     * 保存或编辑学校内奖励
     */
    fun postSchoolInAward(mParam: HashMap<String, Any>, isEdit: Boolean) {
        mView?.showLoading()
        val requestParams = RequestParams()
        // isEdit false picks the create URL and true picks the edit URL; the map's keys become the
        // request parameter names.
        requestParams.setUrl(if (!isEdit) GlobalUrl.API_SCHOOLRECOTRD_CREATE_AWARD else GlobalUrl.API_SCHOOLRECOTRD_CREATE_AWARD_EDIT)
                .setMethod(RequestMethod.POST).addAllParams(mParam).setOnResponseClass(Any::class.java)
                .setOnResponse(object : IResponseView<Any>() {
                    override fun onSuccess(data: Any?) {
                        mView?.hideLoading()
                        mView?.saveSuccess()
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        mView?.hideLoading()
                        ToastUtils.showShortFailed(mContext as Context, errorMsg)
                    }

                }).request()
    }


    /**
     * 保存或者编辑学校外学习信息
     */
    fun postSchoolOutAward(isEdit: Boolean) {
        val requestParams = RequestParams()
        mView?.showLoading()
        // Nothing is sent unless content was set or created through trainingContent.
        val trainingContent = mTrainingContent ?: return
        // Each field declared directly on the content's class becomes a parameter named after the
        // field, so renaming a field changes what the server receives; inherited fields are not
        // included.
        val declaredFields = trainingContent.javaClass.declaredFields
        run {
            declaredFields.forEach { field ->
                try {
                    field.isAccessible = true
                    val value = field.get(mTrainingContent)
                    if (value != null) {
                        if (value is Number) {
                            // Numbers count as set only when toLong() is above zero, so 0,
                            // negatives and fractions below 1 (0.5 becomes 0) are left out.
                            if (value.toLong() > 0) {
                                requestParams.addParams(field.name, value)
                            }
                        } else if (value != "") {
                            requestParams.addParams(field.name, value)
                        }

                    }
                } catch (e: Exception) {
                    // A field that cannot be read is logged and skipped, and the remaining fields
                    // are still sent.
                    LogUtil.d("exception", e.message)
                }
            }
        }

        requestParams.setUrl(if (!isEdit) GlobalUrl.API_CHILDEXTRACLEARN_CREATE else GlobalUrl.API_CHILDEXTRACLEARN_UPDATE)
                .setMethod(RequestMethod.POST)
        requestParams.setOnResponseClass(Any::class.java)
        requestParams.setOnResponse(object : IResponseView<Any>() {
            override fun onSuccess(data: Any?) {
                mView?.hideLoading()
                mView?.saveSuccess()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mView?.hideLoading()
                ToastUtils.showShortFailed(mContext as Context, errorMsg)
            }

        }).request()

    }


    fun postSchoolOutAward(mParam: HashMap<String, Any>, isEdit: Boolean) {

    }


    /**
     * 保存或编辑学校内活动
     */
    fun postSchoolInActive(mParam: HashMap<String, Any>, isEdit: Boolean) {
        mView?.showLoading()
        val requestParams = RequestParams()
        requestParams.setUrl(if (!isEdit) GlobalUrl.API_SCHOOLRECOTRD_CREATE_ACTIVE else GlobalUrl.API_SCHOOLRECOTRD_CREATE_ACTIVE_Edit)
                .setMethod(RequestMethod.POST).addAllParams(mParam).setOnResponseClass(Any::class.java)
                .setOnResponse(object : IResponseView<Any>() {
                    override fun onSuccess(data: Any?) {
                        mView?.hideLoading()
                        mView?.saveSuccess()
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        mView?.hideLoading()
                        ToastUtils.showShortFailed(mContext as Context, errorMsg)
                    }
                }).request()
    }


    fun uploadImg(dataList: ArrayList<LocalMedia>?) {
        mView?.showLoading()
        // A null or empty list hides the loading it just showed and uploads nothing.
        if (dataList == null || dataList.isEmpty()) {
            mView?.hideLoading()
            return
        }
        // Both outcomes only hide loading, whether the upload fails or completes.
        UploadManagerUtil.getInstance().startUploadImage(dataList, object : UploadFileCallBack() {
            override fun onFaileds() {
                super.onFaileds()
                mView?.hideLoading()
            }

            override fun onComplete(url: String) {
                super.onComplete(url)
                mView?.hideLoading()
            }
        })
    }

    override fun showFailedMsg(errorMsg: String) {

    }

    override fun hideLoading() {

    }


    /**
     * 更新允许奖励范围
     */
    override fun updateChildAwardRange(list: List<ChildSubjectBean>) {
        mAwardRangeList = list
        val nameList = mutableListOf<String>()
        // Beans with a null name are skipped, so indexes drift: for [A, null, C] the view gets [A,
        // C], and name index 1 (C) matches bean index 1 (null).
        for (bean: ChildSubjectBean in list) {
            bean.name?.let { nameList.add(it) }
        }
        mView?.updateChildAwardRange(nameList)
    }
}
