/*
 * Loads the study experience list in pages through StudyExperienceModel and hands the results to
 * observers through LiveData. getStudyExperienceList always asks for page 1 and publishes it to
 * responseRefreshLiveData. getStudyExperienceListMore asks for page nextPage and publishes it to
 * responseLiveData. Both turn each item's remarkImgPath JSON into remarkImgPathList before
 * publishing. Empty or failed results go to responseFailed for a refresh and to
 * finishedRefreshMore for a load-more.
 */
package com.prirodex.xuetang.live.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.live.bean.StudyExperienceBean
import com.prirodex.xuetang.live.bean.StudyExperienceParent
import com.prirodex.xuetang.live.model.StudyExperienceModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import java.lang.reflect.Type

//学习心得presenter层
class StudyExperiencePresenter(mContext: AppCompatActivity) :BaseKotlinLiveDataPresenter<StudyExperienceModel>(mContext){

    /**
     * Receives each non-empty later page fetched by getStudyExperienceListMore.
     */
    val responseLiveData=MutableLiveData<ArrayList<StudyExperienceBean>>()
    /**
     * Receives the non-empty first page fetched by getStudyExperienceList.
     */
    val responseRefreshLiveData=MutableLiveData<ArrayList<StudyExperienceBean>>()
    /**
     * Starts at -1. A refresh sets it to 0 when the body or its content is null or empty, and to
     * -1 when the request fails.
     */
    val responseFailed=MutableLiveData<Int>().apply { value=-1 }
    val finishedRefreshMore=MutableLiveData<Boolean>()
    override fun getModel(): StudyExperienceModel {
        return StudyExperienceModel()
    }
    /**
     * Page the next load-more asks for. A successful refresh resets it to 2, and each non-empty
     * later page adds one. For example, refresh gives 2, one more page gives 3, and an empty page
     * leaves it at 3.
     */
    private var nextPage = 2
    fun getStudyExperienceList(businessId:String){
        mModel.getStudyExperienceList(businessId,1,object : IResponseView<StudyExperienceParent>() {
            override fun onSuccess(data: StudyExperienceParent?) {
                if (data!=null){
                    val listType: Type = object : TypeToken<ArrayList<String>>() {}.type
                    if (!data.data?.content.isNullOrEmpty()) {
                        //处理数据
                        data?.data?.content?.forEach {
                            try {
                                // Parses the JSON string array in remarkImgPath into
                                // remarkImgPathList. A parse error is only printed, and the item
                                // is still published with the list it already had.
                                it.remarkImgPathList = gson.fromJson(it.remarkImgPath, listType)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        // The first page has just arrived, so the next load-more must ask for page
                        // 2.
                        nextPage = 2
                        responseRefreshLiveData.value=data.data?.content
                    }else{
                        responseFailed.value=(0)
                    }

                }else{
                    responseFailed.value=(0)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                responseFailed.value=(-1)
            }

        })
    }

    fun getStudyExperienceListMore(businessId: String) {
        mModel.getStudyExperienceList(businessId, nextPage,object : IResponseView<StudyExperienceParent>() {
            override fun onSuccess(data: StudyExperienceParent?) {
                if (data!=null){
                    val listType: Type = object : TypeToken<ArrayList<String>>() {}.type
                    if (!data.data?.content.isNullOrEmpty()) {
                        //处理数据
                        data?.data?.content?.forEach {
                            try {
                                it.remarkImgPathList = gson.fromJson(it.remarkImgPath, listType)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        nextPage++
                        responseLiveData.value=data.data?.content
                    }else{
                        // An empty page, a null body and a failure all mark loading as finished.
                        // nextPage is not advanced, so a later call asks for the same page again.
                        finishedRefreshMore.value=(true)
                    }
                }else{
                    finishedRefreshMore.value=(true)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                finishedRefreshMore.value=(true)
            }
        })
    }
}
