/*
 * Backs the three-tab consultation screen by fetching the tab data, paging recommended experts
 * filtered by the user's stored province, and publishing marquee entries through LiveData. Tab and
 * expert results go straight to ConsultThreeTabView callbacks, while the marquee list is observed
 * from horseRaceLampListLD. Expert paging shares mPage, which refresh resets and each successful
 * expert request advances.
 */
package com.prirodex.xuetang.main.presenter

import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.bean.ConsultRecommendExpertBean
import com.prirodex.xuetang.main.bean.ConsultThreeTabBean
import com.prirodex.xuetang.main.model.OneToOneConsultModel
import com.prirodex.xuetang.main.view.ConsultThreeTabView
import com.prirodex.xuetang.user.bean.HorseRaceLampBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

/**
 * 新专家咨询三个Tab fragment的presenter
 */
@Suppress("UNCHECKED_CAST")
class ConsultThreeTabPresenter(mView: ConsultThreeTabView) : BaseKotlinPresenter<ConsultThreeTabView, OneToOneConsultModel>(mView) {

    //下一页页码
    private var mPage = 1
    //跑马灯数据
    val horseRaceLampListLD = MutableLiveData<List<HorseRaceLampBean>?>()

    override fun getModel(): OneToOneConsultModel {
        return OneToOneConsultModel()
    }

    //获取首页的数据
    fun getConsultThreeTab() {
        // There is no isContextRun check here, unlike the two expert requests.
        mModel.getConsultThreeTab(object : IResponseView<ConsultThreeTabBean>(){
            override fun onSuccess(consultThreeTabBean: ConsultThreeTabBean?) {
                mView?.loadSuccessData(consultThreeTabBean)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.loadFailData(errorMsg)
            }
        })
    }

    //获取首页专家推荐数据
    fun refreshConsultRecommendExpert(navigateId: String) {
        if (!isContextRun) return
        // The province is read again on each call, so a region change between pages changes the
        // filter partway through the list.
        val location = Preferences.getUserRegionLocation()
        var provinceCode = ""
        // Falls back to an empty string when no location, no province or an empty code is stored.
        if (location?.province != null && !StringUtil.isEmpty(location?.province?.code)) {
            provinceCode = location?.province?.code ?: ""
        }
        mPage = 1
        mModel.getConsultRecommendExpert(navigateId,provinceCode,mPage,object : IResponseView<ConsultRecommendExpertBean>(){
            override fun onSuccess(consultThreeTabBean: ConsultRecommendExpertBean?) {
                mView?.refreshSuccessData(consultThreeTabBean)
                // Every successful reply advances mPage, whatever it contains; e.g. a refresh
                // followed by one load-more leaves mPage at 3.
                mPage += 1
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.refreshFailData(errorMsg)
            }
        })
    }

    //获取更多专家推荐数据
    fun loadMoreConsultRecommendExpert(navigateId: String) {
        if (!isContextRun) return
        val location = Preferences.getUserRegionLocation()
        var provinceCode = ""
        if (location?.province != null && !StringUtil.isEmpty(location?.province?.code)) {
            provinceCode = location?.province?.code ?: ""
        }
        mModel.getConsultRecommendExpert(navigateId,provinceCode,mPage,object : IResponseView<ConsultRecommendExpertBean>(){
            override fun onSuccess(consultThreeTabBean: ConsultRecommendExpertBean?) {
                mView?.loadMoreSuccessData(consultThreeTabBean)
                mPage += 1
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.loadMoreFailData(errorMsg)
            }
        })
    }


    //获取在线提问跑马灯数据
    fun getMarqueeList() {
        mModel.getMarqueeList(object : IResponseView<List<HorseRaceLampBean>>(){
            override fun onSuccess(data: List<HorseRaceLampBean>?) {
                // Observers receive the list exactly as delivered, which may be null or empty.
                horseRaceLampListLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // On failure observers get null, the same as a null success body, so they cannot
                // tell the two cases apart.
                horseRaceLampListLD.value = null
            }
        })
    }



}
