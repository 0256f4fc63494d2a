/*
 * Presenter that fetches a member's relatives list and related actions through
 * MyRelativeFriendModel, and posts each outcome to its own LiveData for an observing screen. The
 * list is paged: getMyRelativeFriendList resets nextPage to 1 and loads the first page, and
 * getMyRelativeFriendListMore then requests whatever page nextPage points at. Both paging calls
 * move nextPage forward only when a page comes back with content. The delete, sync and remark
 * calls share no state. Each maps a failure to false or null on its own LiveData.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.mainPage.bean.MyContentList
import com.prirodex.xuetang.mainPage.bean.MyRelativeFriendParent
import com.prirodex.xuetang.mainPage.bean.SyncToChildArchivesBean
import com.prirodex.xuetang.mainPage.bean.SyncToChildArchivesParent
import com.prirodex.xuetang.mainPage.model.MyRelativeFriendModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * 我的亲友圈-亲友列表
 */
class MyRelativeFriendPresenter(mContext: AppCompatActivity) :BaseKotlinLiveDataPresenter<MyRelativeFriendModel>(mContext){
    /**
     * First-page results. An empty list means the page was empty, and null means the request
     * failed.
     */
    val myRelativeFriendLD=MutableLiveData<ArrayList<MyContentList>?>()
    /**
     * Load-more results, where null stands for both an empty page and a failed request, so
     * observers cannot tell those two apart here.
     */
    val myRelativeFriendMoreLD=MutableLiveData<ArrayList<MyContentList>?>()
    /**
     * Created on first access, whether by an observer or by the response callback.
     */
    val deleteRelativeLD by lazy { MutableLiveData<Boolean>() }
    val syncChildArchivesLD by lazy { MutableLiveData<ArrayList<SyncToChildArchivesBean>?>() }
    val syncChildRelativeLD by lazy { MutableLiveData<Boolean>() }
    val updateRemarkLd =MutableLiveData<Boolean>()
    /**
     * Page number the next request will ask for. After the first page loads it is 2, so load-more
     * requests page 2, and a non-empty page 2 moves it to 3.
     */
    private var nextPage=1
    override fun getModel(): MyRelativeFriendModel {
        return MyRelativeFriendModel()
    }
    /**
     * 会员-亲友圈-亲友
     */
    fun getMyRelativeFriendList(){
        // Resetting here makes a refresh start from page 1 even after load-more has advanced the
        // counter.
        nextPage=1
        mModel.getMyRelativeFriendList(nextPage, object : IResponseView<MyRelativeFriendParent?>(){
            override fun onSuccess(result: MyRelativeFriendParent?) {
               if(!ListUtils.isEmpty(result?.data?.content)){
                   myRelativeFriendLD?.value=result?.data?.content
                   // Only a non-empty page advances the counter, so an empty page leaves nextPage
                   // where it was.
                   nextPage++
               }else{
                   // An empty list, not null, marks an empty first page, because onFailure posts
                   // null.
                   myRelativeFriendLD?.value=ArrayList()
               }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                myRelativeFriendLD?.value=null
            }
        })
    }
    /**
     * 会员-亲友圈-亲友列表加载更多
     */
    fun getMyRelativeFriendListMore(){
        // nextPage is not reset, so calling this before the first load requests page 1.
        mModel.getMyRelativeFriendList(nextPage, object : IResponseView<MyRelativeFriendParent?>(){
            override fun onSuccess(result: MyRelativeFriendParent?) {
                if(!ListUtils.isEmpty(result?.data?.content)){
                    myRelativeFriendMoreLD?.value=result?.data?.content
                    nextPage++
                }else{
                    // An empty page posts null, the same value onFailure posts.
                    myRelativeFriendMoreLD?.value=null
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                myRelativeFriendMoreLD?.value=null
            }
        })
    }
    /**
     * 会员-亲友列表-亲友-删除
     */
    fun deleteRelativeFriend(id:String){
        mModel.deleteRelativeFriend(id, object : IResponseView<ResultData?>() {
            override fun onSuccess(result: ResultData?) {
                // Success is reported whenever onSuccess fires; the result body is not inspected.
                deleteRelativeLD.value=true
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                deleteRelativeLD.value=false
            }
        })
    }
    /**
     * 会员-亲友列表-亲友-同步到孩子档案
     */
    fun getSyncChildArchivesList(targetUserId:String){
        mModel.getSyncChildArchivesList(targetUserId, object : IResponseView<SyncToChildArchivesParent>() {
            override fun onSuccess(result: SyncToChildArchivesParent?) {
                // Posts the data list as it arrives. A null result or null data gives null, the
                // same as failure.
                syncChildArchivesLD.value=result?.data
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                syncChildArchivesLD.value=null
            }
        })
    }
    /**
     * 会员-亲友列表-亲友-同步到孩子亲友关系
     */
    fun syncToChildRelativeTeam(targetUserId:String,childTeamIds:String,targetUserType:String){
        // childTeamIds travels as one string and is forwarded unchanged.
        mModel.syncToChildRelativeTeam(targetUserId, childTeamIds,targetUserType, object : IResponseView<ResultData?>() {
            override fun onSuccess(result: ResultData?) {
                syncChildRelativeLD.value=true
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                syncChildRelativeLD.value=false
            }
        })
    }
    /**
     * 会员-亲友圈首页-亲友-修改昵称
     */
    fun updateRelativeRemark(id:String,nickName:String){
        mModel.updateRelativeRemark(id,nickName, object : IResponseView<ResultData?>() {
            override fun onSuccess(result: ResultData?) {
                // Only a non-null result whose code is 0 posts true. For example, a result with
                // code 1 posts false even though onSuccess fired.
                updateRemarkLd?.value= result!=null && result.code==0
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                updateRemarkLd.value=false
            }
        })
    }
}
