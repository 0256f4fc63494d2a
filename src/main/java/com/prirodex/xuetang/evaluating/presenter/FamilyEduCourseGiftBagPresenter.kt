/*
 * Pages through the course gift bag for an assessment id. A refresh resets to page 1 and posts to
 * coursesGiftBagRefreshLD. Load-more requests the current page and posts to coursesGiftBagMoreLD.
 * Both share mPage, which advances only when a response fills a whole page, so a refresh must run
 * before load-more for the page numbers to line up.
 */
package com.prirodex.xuetang.evaluating.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.evaluating.model.FamilyEduCourseGiftBagModel
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseCommonResultBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class FamilyEduCourseGiftBagPresenter(mContext: AppCompatActivity) :BaseKotlinLiveDataPresenter<FamilyEduCourseGiftBagModel>(mContext){
    val coursesGiftBagRefreshLD = MutableLiveData<List<VideoCourse>?>()
    val coursesGiftBagMoreLD = MutableLiveData<List<VideoCourse>?>()

    override fun getModel(): FamilyEduCourseGiftBagModel {
        return FamilyEduCourseGiftBagModel()
    }

    /**
     * The next page to request. It starts at 1 and is shared by both loaders.
     */
    private var mPage = 1

    fun getCoursesGiftBagRefresh(id:String) {
        // Reset before the request so a refresh always asks for the first page, whatever earlier
        // loads did.
        mPage = 1
        mModel.getCoursesGiftBag(id,mPage,object : IResponseView<VideoCourseCommonResultBean?>() {

            override fun onSuccess(data: VideoCourseCommonResultBean?) {
                if (!isContextRun()) {
                    return
                }
                coursesGiftBagRefreshLD.value = data?.data?.content
                // A full page means more may follow, so move on to the next one
                if ((data?.data?.content?.size ?: 0) >=  FamilyEduCourseGiftBagModel.LIMIT){
                    mPage++
                }
            }


            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) {
                    return
                }
                // Null tells the observer the refresh failed; mPage stays at 1.
                coursesGiftBagRefreshLD.value = null
                ToastUtils.showShortFailed(mContext,errorMsg?:"请求失败")
            }

        })
    }

    fun getCoursesGiftBaMore(id: String){
        mModel.getCoursesGiftBag(id,mPage,object :IResponseView<VideoCourseCommonResultBean?>(){
            override fun onSuccess(data: VideoCourseCommonResultBean?) {
                if (!isContextRun()) {
                    return
                }
                coursesGiftBagMoreLD.value = data?.data?.content
                // Same rule as the refresh. With LIMIT 10, a 10-item page moves mPage from 2 to 3,
                // while a 7-item page keeps it at 2, so the next call asks for page 2 again.
                if ((data?.data?.content?.size ?: 0) >=  FamilyEduCourseGiftBagModel.LIMIT){
                    mPage++
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (!isContextRun()) {
                    return
                }
                // mPage is unchanged on failure, so a retry asks for the same page.
                coursesGiftBagMoreLD.value = null
                ToastUtils.showShortFailed(mContext,errorMsg?:"请求失败")
            }

        })
    }
}
