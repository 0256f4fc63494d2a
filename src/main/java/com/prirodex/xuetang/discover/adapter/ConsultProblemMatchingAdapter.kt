/*
 * Shows a chat-style consultation list where each ConsultProblemMatchingBean picks both its layout
 * and its binder through layoutType. The init block links each of the five companion constants to
 * a layout, and convert sends the bean to the provider for the same constant. Adding a new row
 * type means adding a constant, an addItemType entry and a branch in convert, all using the same
 * value.
 */
package com.prirodex.xuetang.discover.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.discover.adapter.provider.BuyConsultProvider
import com.prirodex.xuetang.discover.adapter.provider.ConsultProblemProvider
import com.prirodex.xuetang.discover.adapter.provider.FreeConsultProvider
import com.prirodex.xuetang.discover.adapter.provider.LeftConsultProvider
import com.prirodex.xuetang.discover.adapter.provider.RightConsultProvider
import com.prirodex.xuetang.discover.bean.ConsultProblemMatchingBean

class ConsultProblemMatchingAdapter(dataList: List<ConsultProblemMatchingBean>) : BaseMultiItemQuickAdapter<ConsultProblemMatchingBean, BaseViewHolder>(dataList) {
    /**
     * 根据数据源返回布局
     */
    init {
        // The adapter inflates the layout registered under the row's item type, so these keys must
        // match the values of layoutType that convert checks.
        addItemType(ConsultProblemMatchingAdapter.CONSULT_PROBLEM_LEFT, R.layout.item_chat_matching_left)//老师课程左侧布局
        addItemType(ConsultProblemMatchingAdapter.CONSULT_PROBLEM_RIGHT, R.layout.item_chat_matching_right)//学生课程右侧布局
        addItemType(ConsultProblemMatchingAdapter.CONSULT_PROBLEM_FREE, R.layout.item_free_consult_goods)//咨询免费的课程布局
        addItemType(ConsultProblemMatchingAdapter.CONSULT_PROBLEM_BUY, R.layout.item_price_consult_goods)//付费咨询课程布局老师发送的课程
        addItemType(ConsultProblemMatchingAdapter.CONSULT_PROBLEM_LIST, R.layout.item_match_consult_problem)//选择问题列表布局
    }

    /**
     * A layoutType outside 1 to 5 matches no branch, so nothing is bound.
     */
    override fun convert(helper: BaseViewHolder, bean: ConsultProblemMatchingBean?) {
        if (bean==null)return
        val layoutType = bean.layoutType
        if (layoutType == CONSULT_PROBLEM_LEFT) {//老师 课程
            // A new provider is built with mContext on every bind and holds no state between rows.
            LeftConsultProvider(mContext).convert(helper,bean)
        } else if (layoutType== CONSULT_PROBLEM_RIGHT){//学生 课程
            RightConsultProvider(mContext).convert(helper,bean)
        }else if (layoutType== CONSULT_PROBLEM_FREE){//免费咨询布局
            FreeConsultProvider(mContext).convert(helper,bean)
        }else if(layoutType== CONSULT_PROBLEM_BUY){//付费咨询布局
            BuyConsultProvider(mContext).convert(helper,bean)
        }else if (layoutType== CONSULT_PROBLEM_LIST){
            ConsultProblemProvider(mContext).convert(helper,bean)
        }
    }

    /**
     * Keys shared by addItemType and convert; e.g. a bean with layoutType 4 gets
     * item_price_consult_goods and BuyConsultProvider.
     */
    companion object {

        //老师课程左侧布局
        const val CONSULT_PROBLEM_LEFT = 1

        //学生课程右侧布局
        const val CONSULT_PROBLEM_RIGHT = 2

        //咨询免费的课程布局
        const val CONSULT_PROBLEM_FREE = 3

        //付费咨询课程布局老师发送的课程
        const val CONSULT_PROBLEM_BUY = 4

        //问题列表布局
        const val CONSULT_PROBLEM_LIST = 5
    }

}
