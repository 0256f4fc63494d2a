/*
 * Keeps the editable subject list for a child's grade record and sends the finished record to the
 * server. In init the presenter registers itself as the callback of AddChildRecordModel, so the
 * model's list reply arrives through updateChildSubject, which stores it in mSubjectList and shows
 * it. After that, subjects can be added and scores set by position, and both edit that same list
 * in place. postGradeInfo POSTs a parameter map built by the caller. The add button is hidden once
 * the list holds 15 entries.
 */
package com.prirodex.xuetang.archives.presenter

import com.prirodex.xuetang.archives.bean.ChildSubjectBean
import com.prirodex.xuetang.archives.model.AddChildRecordModel
import com.prirodex.xuetang.archives.ui.iview.AddChildRecordViewInterface
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class AddChildRecordPresenter(mView: AddChildRecordViewInterface) :
    BaseKotlinPresenter<AddChildRecordViewInterface, AddChildRecordModel>(mView),
    AddChildRecordModel.ChildRecordCallBack {

    /**
     * Stays null until the model or setChildSubject supplies a list. While it is null,
     * addChildSubject and addChildSubjectScore change nothing.
     */
    private var mSubjectList: ArrayList<ChildSubjectBean>? = null
    private val viewInterface: AddChildRecordViewInterface = mView

    /**
     * Registration must happen before getSubjectList, otherwise the model's reply would have no
     * receiver.
     */
    init {
        mModel.registerCallBack(this)
    }

    /**
     * Returns the view given to the constructor, held in its own non-null field.
     */
    fun getMView(): AddChildRecordViewInterface {
        return viewInterface
    }

    override fun getModel(): AddChildRecordModel {
        return AddChildRecordModel()
    }

    fun getSubjectList() {
        mModel.getSubjectList()
    }

    fun getSubjectListData(): java.util.ArrayList<ChildSubjectBean>? {
        return mSubjectList
    }

    /**
     * New entries get id "-1" and no score. Example: with 14 subjects, adding one makes 15, the
     * view is refreshed, and the add button is hidden.
     */
    fun addChildSubject(name: String) {
        val bean = ChildSubjectBean()
        bean.name = name
        bean.id = "-1"
        mSubjectList?.add(bean)
        mSubjectList?.let { mView?.updateChildSubject(it) }
        mSubjectList?.let {
            if (it.size >= 15) {
                mView?.hideAddSubjectBt()
            }
        }
    }


    /**
     * isEdit false posts to the create URL and true to the edit URL. Loading is hidden in both
     * callbacks.
     */
    fun postGradeInfo(mParam: HashMap<String, Any>, isEdit: Boolean) {
        mView?.showLoading()
        RequestParams().setUrl(
            if (!isEdit) {
                GlobalUrl.API_SCHOOLRECOTRD_CREATE_SCORE
            } else {
                GlobalUrl.API_SCHOOLRECOTRD_CREATE_SCORE_Edit
            }
        )
            .setMethod(RequestMethod.POST)
            .addAllParams(mParam)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any?) {
                    mView?.hideLoading()
                    mView?.saveSuccess()
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    mView?.hideLoading()
                    ToastUtils.showShortFailed(mContext, errorMsg)
                }
            }).request()
    }

    /**
     * position must be a valid index into mSubjectList, otherwise ArrayList.get throws.
     */
    fun addChildSubjectScore(position: Int, score: String) {
        val bean = mSubjectList?.get(position)
        bean?.score = score
    }

    override fun updateChildSubject(list: java.util.ArrayList<ChildSubjectBean>) {
        mSubjectList = list;
        mView?.updateChildSubject(list)
        // A delivered list that already has 15 or more items hides the add button at once.
        if (list.isNotEmpty() and (list.size >= 15)) {
            mView?.hideAddSubjectBt()
        }
    }

    /**
     * Handles a list supplied by the screen exactly as updateChildSubject handles one from the
     * model.
     */
    fun setChildSubject(list: java.util.ArrayList<ChildSubjectBean>) {
        mSubjectList = list;
        mView?.updateChildSubject(list)
        if (list.isNotEmpty() and (list.size >= 15)) {
            mView?.hideAddSubjectBt()
        }
    }

    override fun hideLoading() {
        mView?.hideLoading()
    }

    override fun showFailedMsg(errorMsg: String) {

    }
}
