/*
 * Presenter for the growth-archive share list that follows the same LiveData pattern. It loads a
 * paged share list through MyRelativeFriendModel, deletes a share, and changes whether a relative
 * may view a child's archives. getMyRelativeFriendShareList resets nextPage to 1, and
 * getMyRelativeFriendShareMoreList continues from wherever the last non-empty page left it. Every
 * outcome lands on a dedicated LiveData, with null or false on failure.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.mainPage.bean.RelativeFriendShare
import com.prirodex.xuetang.mainPage.bean.RelativeFriendShareBean
import com.prirodex.xuetang.mainPage.model.MyRelativeFriendModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * 我的亲友圈-成长档案共享列表
 */
class MyRelativeFriendSharePresenter(mContext: AppCompatActivity) : BaseKotlinLiveDataPresenter<MyRelativeFriendModel>(mContext){
    /**
     * First-page results. Null here means either an empty page or a failed request.
     */
    val myShareLD=MutableLiveData<ArrayList<RelativeFriendShare>?>()
    val myShareMoreLD=MutableLiveData<ArrayList<RelativeFriendShare>?>()
    val deleteShareLD by lazy { MutableLiveData<Boolean>() }
    val seeChildArchivesLD by lazy { MutableLiveData<Boolean>() }
    /**
     * Next page to request. It starts at 1 and goes up by one after each non-empty page, so two
     * non-empty pages leave it at 3.
     */
    private var nextPage=1
    override fun getModel(): MyRelativeFriendModel {
        return  MyRelativeFriendModel()
    }
    /**
     * 会员-亲友圈-成长档案共享列表
     */
    fun getMyRelativeFriendShareList(){
        // Starting over from page 1 lets a refresh discard any progress made by load-more.
        nextPage=1
        mModel.getMyRelativeFriendShareList(nextPage, object : IResponseView<RelativeFriendShareBean>(){
            override fun onSuccess(result: RelativeFriendShareBean?) {
                if(!ListUtils.isEmpty(result?.content)){
                    myShareLD?.value=result?.content
                    // An empty page does not advance the counter, so a later load-more asks for
                    // the same page again.
                    nextPage++
                }else{
                    // An empty first page posts null, the same as a failure.
                    myShareLD?.value=null
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                myShareLD?.value=null
            }
        })
    }
    /**
     * 会员-亲友圈-成长档案共享列表加载更多
     */
    fun getMyRelativeFriendShareMoreList(){
        // Reuses nextPage without resetting it, so this depends on the first-page call having run
        // for correct paging.
        mModel.getMyRelativeFriendShareList(nextPage, object : IResponseView<RelativeFriendShareBean>(){
            override fun onSuccess(result: RelativeFriendShareBean?) {
                if(!ListUtils.isEmpty(result?.content)){
                    myShareMoreLD?.value=result?.content
                    nextPage++
                }else{
                    myShareMoreLD?.value=null
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                myShareMoreLD?.value=null
            }
        })
    }
    /**
     * 会员-亲友圈-成长档案共享列表-删除
     */
    fun deleteShare(childId:String,targetUserId:String){
        mModel.deleteShare(childId,targetUserId, object : IResponseView<ResultData?>() {
            override fun onSuccess(result: ResultData?) {
                // Any success callback posts true, whatever the result body holds.
                deleteShareLD.value=true
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                deleteShareLD.value=false
            }
        })
    }
    /**
     * 会员-亲友圈-成长档案共享列表-修改查看成长档案状态
     */
    fun setSeeChildArchivesState(childId:String,targetUserId:String,seeChildDoc:Int){
        // seeChildDoc is forwarded as an Int unchanged. Any success callback reports true.
        mModel.setSeeChildArchivesState(childId,targetUserId,seeChildDoc, object : IResponseView<ResultData?>() {
            override fun onSuccess(result: ResultData?) {
                seeChildArchivesLD.value=true
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                seeChildArchivesLD.value=false
            }

        })
    }
}
