/*
 * Loads and pages two consult lists, received and launched, for a view, and runs one-off consult
 * requests whose results go into LiveData fields. Both list flows go through the model with a
 * callback. On success they advance one shared page counter and report to the view through
 * refreshFinished or loadMoreFinished. A refresh must come before any load-more of the same list,
 * because load-more requests whatever page the counter holds. The other requests write their
 * success or failure into a lazily created LiveData that observers watch.
 */
package com.prirodex.xuetang.user.presenter

import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.user.bean.MainConsultTabDot
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsult
import com.prirodex.xuetang.user.bean.MineSendOrReceivedConsultBean
import com.prirodex.xuetang.user.bean.UserWithStatsBean
import com.prirodex.xuetang.user.model.MineConsultModel
import com.prirodex.xuetang.user.ui.fragment.MineConsultView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class MineConsultPresenter(mineConsultView: MineConsultView) : BaseKotlinPresenter<MineConsultView, MineConsultModel>(mineConsultView) {

    /**
     * Next page to request, shared by the received and launched flows. It starts at 1 and only
     * goes up after a non-empty page, so switching lists without a refresh would ask the new list
     * for the old list's page number.
     */
    private var mPage = 1
    //下拉刷新我收到的
    fun getMineReceiveConsultListRefresh(consultType : Int) {
        // When isContextRun is false, nothing is requested and mPage keeps its value.
        if (!isContextRun) {
            return
        }
        // Reset before the request so the first page is fetched. For example, after three loaded
        // pages mPage is 4, and this sets it back to 1.
        mPage = 1
        mModel.getMineReceiveConsultList(consultType,mPage, object : IResponseView<MineSendOrReceivedConsultBean>() {
            override fun onSuccess(bean: MineSendOrReceivedConsultBean) {
                if (!isContextRun) {
                    return
                }
                // A non-empty first page moves mPage from 1 to 2, so the next load-more asks for
                // page 2. Content that is null or empty is still passed to the view, which lets it
                // show an empty list.
                if (!ListUtils.isEmpty(bean.data?.content)) {
                    mPage++
                    mView?.refreshFinished(bean.data?.content, "")
                } else {
                    mView?.refreshFinished(bean.data?.content, "")
                    // Puts the counter back to 1 in case a load-more that finished in between
                    // changed it.
                    mPage = 1
                }
            }

            // On failure the view gets an empty list plus the server message, so the refreshed
            // list is cleared, and paging restarts at 1.
            override fun onFailure(code: Int, errorMsg: String) {
                mPage = 1
                mView?.refreshFinished(emptyList(),errorMsg)
            }
        })
    }

    //上拉加载更多我收到的
    fun getMineReceiveConsultListMore(consultType: Int) {
        // Does not reset mPage, so it fetches the page after the last non-empty one, for example
        // page 3 after pages 1 and 2 were loaded.
        mModel.getMineReceiveConsultList(consultType,mPage, object : IResponseView<MineSendOrReceivedConsultBean>() {
            override fun onSuccess(bean: MineSendOrReceivedConsultBean) {
                if (!isContextRun) {
                    return
                }
                // An empty page leaves mPage unchanged, so pulling again asks for the same page
                // and picks up items that arrived later.
                if (!ListUtils.isEmpty(bean.data?.content)) {
                    mPage++
                    mView?.loadMoreFinished(bean.data?.content, "")
                } else {
                    mView?.loadMoreFinished(bean.data?.content, "")
                }
            }

            // mPage is left as it was, so the next load-more retries the same page.
            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun) {
                    return
                }
                mView?.loadMoreFinished(emptyList(),errorMsg)
            }
        })
    }

    //下拉刷新我发起的
    fun getMineLaunchConsultListRefresh(consultType: Int) {
        if (!isContextRun) {
            return
        }
        mPage = 1
        // Same paging rules as the received refresh, but through getMineLaunchConsultList with an
        // extra fixed argument of 0.
        mModel.getMineLaunchConsultList(consultType,0,mPage, object : IResponseView<MineSendOrReceivedConsultBean>() {
            override fun onSuccess(bean: MineSendOrReceivedConsultBean) {
                if (!isContextRun) {
                    return
                }
                if (!ListUtils.isEmpty(bean.data?.content)) {
                    mPage++
                    mView?.refreshFinished(bean.data?.content, "")
                } else {
                    mView?.refreshFinished(bean.data?.content, "")
                    // Puts the counter back to 1 in case a load-more that finished in between
                    // changed it.
                    mPage = 1
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                mPage = 1
                mView?.refreshFinished(emptyList(),errorMsg)
            }
        })
    }

    //上拉加载更多我发起的
    fun getMineLaunchConsultListMore(consultType: Int) {
       // Uses the same mPage as the received flow, so it relies on getMineLaunchConsultListRefresh
       // having run last.
       mModel.getMineLaunchConsultList(consultType,0,mPage, object : IResponseView<MineSendOrReceivedConsultBean>() {
            override fun onSuccess(bean: MineSendOrReceivedConsultBean) {
                if (!isContextRun) {
                    return
                }
                if (!ListUtils.isEmpty(bean.data?.content)) {
                    mPage++
                    mView?.loadMoreFinished(bean.data?.content, "")
                } else {
                    mView?.loadMoreFinished(bean.data?.content, "")
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (!isContextRun) {
                    return
                }
                mView?.loadMoreFinished(emptyList(),errorMsg)
            }
        })
    }


    /**
     * Holds the content of the dialog list. A failed request and a response without content both
     * set it to null, so observers cannot tell the two apart.
     */
    val mineLaunchConsultListLD : MutableLiveData<List<MineSendOrReceivedConsult>?> by lazy { MutableLiveData<List<MineSendOrReceivedConsult>?>() }
    fun getMineLaunchConsultDialogList(){
        mModel.getMineLaunchConsultDialogList(object : IResponseView<MineSendOrReceivedConsultBean>() {
            override fun onSuccess(data: MineSendOrReceivedConsultBean?) {
                mineLaunchConsultListLD.value = data?.data?.content
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mineLaunchConsultListLD.value = null
            }
        })
    }

    /**
     * Gets the UserWithStatsBean for the given userId, or null on failure.
     */
    val userAggregateLD : MutableLiveData<UserWithStatsBean?> by lazy { MutableLiveData<UserWithStatsBean?>() }
    fun getUserAggregateInfo(userId:String){
        mModel.getUserAggregateInfo(userId,object : IResponseView<UserWithStatsBean>(){
            override fun onSuccess(data: UserWithStatsBean?) {
                userAggregateLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                userAggregateLD.value = null
            }
        })
    }

    /**
     * Filled by selectRedStatus with the fixed argument 1. The launched variant below passes 2 and
     * writes to its own LiveData.
     */
    val receivedRedStatusLD : MutableLiveData<MainConsultTabDot?> by lazy { MutableLiveData<MainConsultTabDot?>() }
    fun receivedRedStatus(userId: String){
        mModel.selectRedStatus(userId,1,object : IResponseView<MainConsultTabDot>(){
            override fun onSuccess(data: MainConsultTabDot?) {
                receivedRedStatusLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                receivedRedStatusLD.value = null
            }
        })
    }

    val launchRedStatusLD : MutableLiveData<MainConsultTabDot?> by lazy { MutableLiveData<MainConsultTabDot?>() }
    fun launchRedStatus(userId: String){
        mModel.selectRedStatus(userId,2,object : IResponseView<MainConsultTabDot>(){
            override fun onSuccess(data: MainConsultTabDot?) {
                launchRedStatusLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                launchRedStatusLD.value = null
            }
        })
    }

    /**
     * Stays null until the first response arrives. After that it is true on success and false on
     * failure, and the ResultData content is ignored.
     */
    val modifyRedStatusLD : MutableLiveData<Boolean?> by lazy { MutableLiveData<Boolean?>() }
    fun modifyRedStatus(consultId:String,type:Int){
        mModel.modifyRedStatus(consultId,type,object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                modifyRedStatusLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                modifyRedStatusLD.value = false
            }
        })
    }


    /**
     * The LiveData type is non-null Boolean. It is only ever set to true or false.
     */
    val expertReqEndLD : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    fun expertReqEnd(consultId:String){
        mModel.expertReqEnd(consultId,object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                expertReqEndLD.value = true
            }

            // If isContextRun is false on failure, no toast is shown and the LiveData is not
            // updated, so observers get no result for this call.
            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun) {
                    return
                }
                // Falls back to the fixed text when the server gives no message.
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
                expertReqEndLD.value = false
            }

        })
    }

    val consultEndLD : MutableLiveData<Boolean?> by lazy { MutableLiveData<Boolean?>() }
    /**
     * Same pattern as expertReqEnd, keyed by orderNo instead of consultId.
     */
    fun consultEnd(orderNo:String){
        mModel.consultEnd(orderNo,object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                consultEndLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun) {
                    return
                }
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
                consultEndLD.value = false
            }
        })
    }

    val modifyForTelLD : MutableLiveData<Boolean?> by lazy { MutableLiveData<Boolean?>() }
    /**
     * Any optional field the caller leaves out is sent to the model as an empty string.
     */
    fun modifyForTel(id:String,userPhone:String = "",meetStartTime:String = "",timeSegment:String = ""){
        mModel.modifyForTel(id,userPhone,meetStartTime,timeSegment,object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                modifyForTelLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun) {
                    return
                }
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
                modifyForTelLD.value = false
            }
        })
    }


    val modifyForOffLineOneToOneLD : MutableLiveData<Boolean?> by lazy { MutableLiveData<Boolean?>() }
    /**
     * All three arguments are required, and the success and failure handling matches modifyForTel.
     */
    fun modifyForOffLineOneToOne(id:String,meetStartTime:String,meetPlace:String){
        mModel.modifyForOffLineOneToOne(id,meetStartTime,meetPlace,object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                modifyForOffLineOneToOneLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun) {
                    return
                }
                ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
                modifyForOffLineOneToOneLD.value = false
            }
        })
    }

    /**
     * Builds a new MineConsultModel on every call, with no caching in this method.
     */
    override fun getModel(): MineConsultModel {
        return MineConsultModel()
    }
}
