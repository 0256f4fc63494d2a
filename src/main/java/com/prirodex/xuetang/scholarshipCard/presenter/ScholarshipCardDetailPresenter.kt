/*
 * Backs the card detail screen. One method loads the card definition; the other pages through the
 * courses the card can be exchanged for. Course paging keeps page across calls and moves it on
 * only after a full page. The end of the list is reported through loadScholarshipCourseNoMore.
 */
package com.prirodex.xuetang.scholarshipCard.presenter

import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.main.bean.VideoCourseCommonResultBean
import com.prirodex.xuetang.scholarshipCard.bean.CardDefinition
import com.prirodex.xuetang.scholarshipCard.model.ScholarshipCardDetailModel
import com.prirodex.xuetang.scholarshipCard.view.ScholarshipCardDetailView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinPresenter

class ScholarshipCardDetailPresenter(mView: ScholarshipCardDetailView) : BaseKotlinPresenter<ScholarshipCardDetailView, ScholarshipCardDetailModel>(mView) {

    /**
     * The next course page to fetch. It starts at 1 and only increases.
     */
    private var page = 1

    override fun getModel(): ScholarshipCardDetailModel {
        return ScholarshipCardDetailModel()
    }

    /**
     * 根据卡定义id获取可以使用卡兑换的课程列表
     */
    fun getCoursesOfCard(cardDefinitionId: String){
        mModel.getCoursesOfCard(cardDefinitionId, page, object : IResponseView<VideoCourseCommonResultBean>() {
            override fun onSuccess(bean: VideoCourseCommonResultBean?) {
                // Any content goes to the view first. Then 1 to 3 items ends the list, while 4 or
                // more moves page on. For example, a page of 4 items followed by an empty page
                // ends through the else branch's NoMore.
                if (!ListUtils.isEmpty(bean?.data?.content)) {
                    mView.loadScholarshipCourse(bean?.data?.content, "")
                    // fewer than 4 items means this was the last page
                    if (bean?.data?.content?.size!! < 4) {
                        mView.loadScholarshipCourseNoMore()
                    } else {
                        page ++
                    }
                } else {
                    mView.loadScholarshipCourseNoMore()
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Failure sends an empty list plus the message, or a fixed default when there is
                // none. page is left unchanged, so a retry asks for the same page.
                mView.loadScholarshipCourse(mutableListOf(), errorMsg ?: "请求失败")
            }
        })
    }

    fun getDetailCardDefineBeforePurchase(cardDefinitionId: String) {
        mModel.getDetailCardDefineBeforePurchase(cardDefinitionId, object : IResponseView<CardDefinition>() {
            override fun onSuccess(data: CardDefinition) {
                mView.loadScholarshipCardDetail(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mView.loadScholarshipCardDetailFail(errorMsg)
            }
        })
    }
}
