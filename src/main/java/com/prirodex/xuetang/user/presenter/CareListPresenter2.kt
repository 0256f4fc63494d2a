/*
 * Loads a paged care list into LiveData and toggles the care state of one user. refreshCareList
 * and loadMoreCareList share the nextPager counter. A refresh resets it to 1 and publishes to
 * fansListBeanLD, while a load-more requests the current page and publishes to fansListMoreBeanLD.
 * Both publish null for an empty page and for a failure, so observers see the same value in either
 * case.
 */
package com.prirodex.xuetang.user.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.user.bean.FansListBean
import com.prirodex.xuetang.user.bean.FansUserBean
import com.prirodex.xuetang.user.model.FansListModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class CareListPresenter2(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<FansListModel>(mContext) {

    val fansListBeanLD = MutableLiveData<ArrayList<FansUserBean?>?>()
    val fansListMoreBeanLD = MutableLiveData<ArrayList<FansUserBean?>?>()

    val careOrCancelLD = MutableLiveData<Boolean>()

    /**
     * The next page to request. The counter advances only when a non-empty page arrives. For
     * example, if refresh gets a non-empty page 1 it becomes 2, and load-more then asks for page
     * 2. If that page is empty the counter stays at 2, so the next load-more asks for page 2
     * again.
     */
    private var nextPager = 1

    override fun getModel(): FansListModel? {
        return FansListModel()
    }


    fun refreshCareList(userId: String?, type: Int = 0) {
        // The reset happens before the request, so any load-more issued while the refresh is
        // pending also asks for page 1.
        nextPager = 1
        mModel.getCareList(nextPager, userId, type, object : IResponseView<FansListBean>() {
            override fun onSuccess(data: FansListBean?) {
                val list = data?.list
                if (!list.isNullOrEmpty()) {
                    nextPager++
                    fansListBeanLD.value = list as ArrayList<FansUserBean?>
                } else fansListBeanLD.value = null
            }

            override fun onFailure(code: Int, errorMsg: String) {
                fansListBeanLD.value = null
            }

        })
    }

    fun loadMoreCareList(userId: String?, type: Int = 0) {
        // No reset is done here, so this depends on an earlier refresh having advanced the
        // counter.
        mModel.getCareList(nextPager, userId, type, object : IResponseView<FansListBean>() {
            override fun onSuccess(data: FansListBean?) {
                val list = data?.list
                if (!list.isNullOrEmpty()) {
                    nextPager++
                    fansListMoreBeanLD.value = list as ArrayList<FansUserBean?>
                } else {
                    fansListMoreBeanLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                fansListMoreBeanLD.value = null
            }
        })
    }


    fun careOrCancel(userId: String?, bean: FansUserBean) {
        // A care request is made when is_care is neither 1 nor 2. For example, 0 gives mutual 1,
        // while 1 or 2 gives mutual 0.
        val isCare = bean.is_care != 1 && bean.is_care != 2
        val mutual: Int = if (isCare) 1 else 0
        mModel.operationCare(bean.id, mutual,object : IResponseView<Any>() {
            override fun onSuccess(data: Any?) {
                // Only success or failure is published. The bean itself is not changed here.
                careOrCancelLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                careOrCancelLD.value = false
            }
        })
    }

}
