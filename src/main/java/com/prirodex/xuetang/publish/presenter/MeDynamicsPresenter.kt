/*
 * Loads a user's dynamics page by page, deletes them, and adds or cancels collection and praise on
 * them through MePublishInfoModel, reporting each outcome through LiveData. Refresh and load-more
 * share nextPage: refresh resets it to 1, and load-more advances it, stepping back only on
 * failure. Collection and praise each use one LiveData for both adding and cancelling. The outcome
 * is encoded as a signed number, so a single observer can tell which action finished and whether
 * it succeeded.
 */
package com.prirodex.xuetang.publish.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.main.bean.FindModelBean
import com.prirodex.xuetang.main.bean.FindParentBean
import com.prirodex.xuetang.publish.model.MePublishInfoModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class MeDynamicsPresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<MePublishInfoModel>(mContext) {

    val refreshFindModelBeanListLD: MutableLiveData<ArrayList<FindModelBean>> by lazy {
        MutableLiveData<ArrayList<FindModelBean>>()
    }

    val loadMoreFindModelBeanListLD: MutableLiveData<ArrayList<FindModelBean>> by lazy {
        MutableLiveData<ArrayList<FindModelBean>>()
    }


    override fun getModel(): MePublishInfoModel {
        return MePublishInfoModel()
    }

    /**
     * Last page requested by the dynamics list calls; the delete, collection and praise calls
     * never touch it.
     */
    private var nextPage = 1

    val deleteDataStateLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 刷新获取动态
     */

    fun getFindDataForUserList(userId: String) {
        // Resetting here makes the next load-more ask for page 2.
        nextPage = 1
        mModel.getUserFindList(nextPage, userId, object : IResponseView<FindParentBean>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                // Null on failure is the same value posted for a successful response without data.
                refreshFindModelBeanListLD.value = null
            }

            override fun onSuccess(findParentBean: FindParentBean?) {
                refreshFindModelBeanListLD.value = findParentBean?.data
            }

        })
    }

    fun getMoreFindDataForUserList(userId: String) {
        // The pre-increment requests the next page. Unlike a failure, a successful but empty page
        // leaves the counter advanced, so another load-more asks for the page after it.
        mModel.getUserFindList(++nextPage, userId, object : IResponseView<FindParentBean>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                // Only this callback forwards to the IResponseView default before its own
                // handling.
                super.onFailure(code, errorMsg)
                //加载失败后的处理
                nextPage--
                loadMoreFindModelBeanListLD.value = null
            }

            override fun onSuccess(findParentBean: FindParentBean?) {
                // Observers receive null here when the response or its data is missing, even
                // though the page counter stays advanced.
                loadMoreFindModelBeanListLD.value = findParentBean?.data
            }

        })
    }


    fun deleteDynamicsData(id: String?) {
        mModel.deleteDynamicData(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // True only when a response arrives with code 0; a null response or any other code
                // posts false.
                if (data != null && data.code == 0) {
                    deleteDataStateLD.value = true
                } else {
                    deleteDataStateLD.value = false
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                deleteDataStateLD.value = false
            }

        })
    }


    /**
     * Collection outcome: 1 means added, 2 means the add failed, -1 means cancelled, -2 means the
     * cancel failed. The sign tells which call produced the value.
     */
    val addOrCancelCollectionLiveData by lazy {
        MutableLiveData<Int>()
    }

    fun cancelCollectionOperate(dynamicsId: String) {
        mModel.cancelCollectionOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // A null response or any non-zero code counts as a failed cancel, the same as a
                // network failure.
                if (data != null && data.code == 0) {
                    addOrCancelCollectionLiveData.value = -1
                } else {
                    addOrCancelCollectionLiveData.value = -2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData.value = -2
            }

        })
    }

    fun addCollectionOperate(dynamicsId: String) {
        mModel.addCollectionOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // A success posts 1; a null response or a non-zero code posts 2, the same as
                // onFailure.
                if (data != null && data.code == 0) {
                    addOrCancelCollectionLiveData.value = 1
                } else {
                    addOrCancelCollectionLiveData.value = 2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelCollectionLiveData.value = 2
            }

        })
    }


    /**
     * Praise outcome, coded as for collection: 1 or 2 for add success or failure, -1 or -2 for
     * cancel success or failure.
     */
    val addOrCancelPraiseLiveData by lazy {
        MutableLiveData<Int>()
    }

    fun cancelPraiseOperate(dynamicsId: String) {
        mModel.cancelPraiseOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Only code 0 in a non-null response counts as a cancelled praise; anything else
                // posts -2.
                if (data != null && data.code == 0) {
                    addOrCancelPraiseLiveData.value = -1
                } else {
                    addOrCancelPraiseLiveData.value = -2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelPraiseLiveData.value = -2
            }

        })
    }

    fun addPraiseOperate(dynamicsId: String) {
        mModel.addPraiseOperate(dynamicsId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // Only code 0 in a non-null response counts as an added praise; anything else
                // posts 2.
                if (data != null && data.code == 0) {
                    addOrCancelPraiseLiveData.value = 1
                } else {
                    addOrCancelPraiseLiveData.value = 2
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addOrCancelPraiseLiveData.value = 2
            }

        })
    }

}
