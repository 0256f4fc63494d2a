/*
 * Pages through recommended experts for one navigation id and hands each raw response bean to a
 * ConsultRecommendExpertView. Refresh resets mPage to 1 and load-more reuses it. Both send an
 * empty province string and do nothing when isContextRun is false.
 */
package com.prirodex.xuetang.main.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.main.bean.ConsultRecommendExpertBean
import com.prirodex.xuetang.main.model.OneToOneConsultModel
import com.prirodex.xuetang.main.view.ConsultRecommendExpertView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinView

/**
 *description：专家咨询推荐专家列表的presenter
 */
@Suppress("UNCHECKED_CAST")
class ConsultRecommendExpertPresenter(mView: ConsultRecommendExpertView) : BaseKotlinPresenter<ConsultRecommendExpertView, OneToOneConsultModel>(mView) {

    //下一页页码
    private var mPage = 1

    override fun getModel(): OneToOneConsultModel {
        return OneToOneConsultModel()
    }

    //获取首页专家推荐数据
    fun refreshConsultRecommendExpert(navigateId: String) {
        if (!isContextRun) return
        // Reset before the request; after a successful refresh mPage is 2, so the first load-more
        // asks for page 2.
        mPage = 1
        mModel.getConsultRecommendExpert(navigateId,"",mPage,object : IResponseView<ConsultRecommendExpertBean>(){
            override fun onSuccess(consultThreeTabBean: ConsultRecommendExpertBean?) {
                mView?.refreshSuccessData(consultThreeTabBean)
                // Incremented on every success, even when the bean is null or holds no experts; a
                // failure leaves mPage unchanged, so the next load-more retries that page.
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
        mModel.getConsultRecommendExpert(navigateId,"",mPage,object : IResponseView<ConsultRecommendExpertBean>(){
            override fun onSuccess(consultThreeTabBean: ConsultRecommendExpertBean?) {
                mView?.loadMoreSuccessData(consultThreeTabBean)
                mPage += 1
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                mView?.loadMoreFailData(errorMsg)
            }
        })
    }

}
