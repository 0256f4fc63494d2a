/*
 * Loads a child's archive tab records, profile and PDF info through ChildCreateArchivesModel and
 * hands each result to a ChildCreateArchivesView. Each method returns early when isContextRun is
 * false and checks it again before delivering a success, so a screen that ended while the request
 * was in flight gets no success callback. Failures are passed to the view as an empty list or
 * null.
 */
package com.prirodex.xuetang.archives.presenter

import com.prirodex.xuetang.archives.bean.ChildArchivesDetailParent
import com.prirodex.xuetang.archives.bean.SchoolLearningRecordsBeanNew
import com.prirodex.xuetang.archives.model.ChildCreateArchivesModel
import com.prirodex.xuetang.archives.ui.iview.ChildCreateArchivesView
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class ChildCreateArchivesPresenter(mView: ChildCreateArchivesView) :
    BaseKotlinPresenter<ChildCreateArchivesView, ChildCreateArchivesModel>(mView) {


    override fun getModel(): ChildCreateArchivesModel {
        return ChildCreateArchivesModel()
    }

    fun loadTabList(type:Int,childId: String) {
        if (!isContextRun) return
        mModel.getTabList(type,childId, object : IResponseView<SchoolLearningRecordsBeanNew>() {
            override fun onSuccess(bean: SchoolLearningRecordsBeanNew) {
                if (!isContextRun) return
                // The type argument is passed back so the view can tell which tab the content list
                // belongs to.
                mView.loadData(type,bean.content)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // The failure branch has no isContextRun check. An empty list lets the view show
                // the tab as having no records.
                mView.loadData(type, emptyList())
            }
        })

    }


    fun loadChildInfo(childId: String) {
        if (!isContextRun) return
        mModel.getChildInfo(childId, object : IResponseView<ChildArchivesDetailParent>() {
            override fun onSuccess(bean: ChildArchivesDetailParent) {
                if (!isContextRun) return
                mView.loadChildInfo(bean)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // null tells the view that the profile could not be loaded.
                mView.loadChildInfo(null)
            }

        })
    }

    fun getChildInfoPdf(childId: String) {
        if (!isContextRun) return
        mModel.getChildPdfInfo(childId, object : IResponseView<ResultData>() {
            override fun onSuccess(bean: ResultData) {
                if (!isContextRun) return
                mView.loadChildInfoPdf(bean)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // null tells the view that no PDF info is available.
                mView.loadChildInfoPdf(null)
            }

        })

    }


  }
