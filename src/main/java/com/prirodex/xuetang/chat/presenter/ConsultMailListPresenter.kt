/*
 * Loads a paged consult contact list and deletes single entries, posting each outcome to its own
 * LiveData. Both loaders share mPage: refresh resets it to 1, and every successful non-empty page
 * advances it, so load-more asks for the page after the last one shown. A null list value stands
 * for a failed request and for an empty page alike, so observers cannot tell them apart. Deletion
 * posts true or false and shows a toast only on failure.
 */
package com.prirodex.xuetang.chat.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.chat.bean.ConsultMail
import com.prirodex.xuetang.chat.bean.ConsultMailListBean
import com.prirodex.xuetang.chat.model.ConsultMailListModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * Description：咨询通讯录列表
 */
class ConsultMailListPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<ConsultMailListModel>(mContext) {
    /**
     * Next page number to request; it starts at 1 and grows only after a non-empty successful
     * load. Example: refresh loads page 1 and sets it to 2, so the next load-more asks for page 2.
     */
    private var mPage = 1
    val addressBookListRefreshLD = MutableLiveData<List<ConsultMail>>()
    val addressBookListMoreLD = MutableLiveData<List<ConsultMail>>()
    val addressBookListDelLD = MutableLiveData<Boolean>()

    override fun getModel(): ConsultMailListModel = ConsultMailListModel()

    fun getConsultAddressBookListRefresh() {
        mPage = 1
        mModel.getConsultAddressBookList(mPage,object : IResponseView<ConsultMailListBean>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                addressBookListRefreshLD.value = null
            }

            override fun onSuccess(bean: ConsultMailListBean?) {
                var content = bean?.data?.content
                if (ListUtils.isEmpty(content)) {
                    addressBookListRefreshLD.value = null

                } else {
                    addressBookListRefreshLD.value = content
                    mPage++
                }

            }
        })
    }

    /**
     * Reuses mPage without resetting it. A failed or empty result leaves it unchanged, so calling
     * again retries the same page.
     */
    fun getConsultAddressBookListMore() {
        mModel.getConsultAddressBookList(mPage,object : IResponseView<ConsultMailListBean>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                addressBookListMoreLD.value = null
            }

            override fun onSuccess(bean: ConsultMailListBean?) {
                var content = bean?.data?.content
                if (ListUtils.isEmpty(content)) {
                    addressBookListMoreLD.value = null

                } else {
                    addressBookListMoreLD.value = content
                    mPage++
                }

            }
        })
    }

    fun delConsultAddressBook(id: String) {
        getModel().delConsultAddressBook(id,object : IResponseView<ResultData>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                // Skips the toast and the false value once the context is no longer running; the
                // success branch makes no such check.
                if (!isContextRun()) {
                    return
                }
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
                addressBookListDelLD.value = false
            }

            override fun onSuccess(bean: ResultData?) {
                addressBookListDelLD.value = true
            }

        })
    }

}
