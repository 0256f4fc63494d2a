/*
 * Supplies the fixed question and option texts for the evaluation form and submits the finished
 * answers. getUploadData gives seven question entries and getAnswerList gives five groups of
 * options. Both are built fresh on each call, so callers may edit them without touching later
 * results. commitEvaAnswer is the only network step: it posts the answer content with an order
 * number and hands the ResultData reply to the given view.
 */
package com.prirodex.xuetang.evaluating.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.evaluating.bean.ChildEvaUploadData

class CheckEvaEditContentModel : BaseModel() {

    /**
     * 获取答题列表
     * 注：其中答案是写死的
     * 当有多少问题时，就应该有多少个问题实体,一个问题实例集合中包括答案集合
     */
    fun getAnswerList(): MutableList<MutableList<ChildEvaUploadData>> {
        // Outer list order is group order. There are five groups for seven questions: questions 5
        // and 7 ask for typed text, so the fifth group fits question 6.
        val answerList: MutableList<MutableList<ChildEvaUploadData>> = mutableListOf()

        // In option entries the first argument stays empty, the second is the shown text and the
        // third is a letter counting from A in list order.
        val answerOne: MutableList<ChildEvaUploadData> = mutableListOf()
        answerOne.add(ChildEvaUploadData("", "学龄前", "A"))
        answerOne.add(ChildEvaUploadData("", "小学", "B"))
        answerOne.add(ChildEvaUploadData("", "初中", "C"))
        answerOne.add(ChildEvaUploadData("", "高中", "D"))
        answerList.add(answerOne)

        val answerTwo: MutableList<ChildEvaUploadData> = mutableListOf()
        answerTwo.add(ChildEvaUploadData("", "在国内读大学", "A"))
        answerTwo.add(ChildEvaUploadData("", "大学出国读书", "B"))
        answerTwo.add(ChildEvaUploadData("", "高中出国读书", "C"))
        answerTwo.add(ChildEvaUploadData("", "初中出国读书", "D"))
        answerTwo.add(ChildEvaUploadData("", "小学出国读书", "E"))
        answerList.add(answerTwo)

        val answerThree: MutableList<ChildEvaUploadData> = mutableListOf()
        answerThree.add(ChildEvaUploadData("", "本市学校走读", "A"))
        answerThree.add(ChildEvaUploadData("", "本市学校寄宿", "B"))
        answerThree.add(ChildEvaUploadData("", "本省或邻近城市学校寄宿", "C"))
        answerThree.add(ChildEvaUploadData("", "北上广深等城市名校寄宿", "D"))
        answerThree.add(ChildEvaUploadData("", "入读国际学校为留学做准备", "E"))
        answerList.add(answerThree)

        val answerFour: MutableList<ChildEvaUploadData> = mutableListOf()
        // Ranges are class-rank percentages with the upper bound included, so exactly 5% falls in
        // A and exactly 10% in B.
        answerFour.add(ChildEvaUploadData("", "前5% (含)", "A"))
        answerFour.add(ChildEvaUploadData("", "5%-10% (含)", "B"))
        answerFour.add(ChildEvaUploadData("", "10%-30% (含)", "C"))
        answerFour.add(ChildEvaUploadData("", "30%-80% (含)", "D"))
        answerFour.add(ChildEvaUploadData("", "80%-100%", "E"))
        answerList.add(answerFour)

        val answerFive: MutableList<ChildEvaUploadData> = mutableListOf()
        answerFive.add(ChildEvaUploadData("", "了解", "A"))
        answerFive.add(ChildEvaUploadData("", "不了解", "B"))
        answerList.add(answerFive)


        return answerList
    }

    /**
     *获取问题列表
     */
    fun getUploadData(): MutableList<ChildEvaUploadData> {
        // Question entries fill only the first argument. The number prefix is part of the text, so
        // list index equals question number minus one.
        val data: MutableList<ChildEvaUploadData> = mutableListOf()
        data.add(ChildEvaUploadData("1. 您的孩子所处的学习阶段", "", ""))
        data.add(ChildEvaUploadData("2.孩子未来学习规划", "", ""))
        data.add(ChildEvaUploadData("3.您希望孩子下一学段的就读方式是", "", ""))
        data.add(ChildEvaUploadData("4.孩子学业水平在班级中的大致位置为", "", ""))
        data.add(ChildEvaUploadData("5.孩子下一学段的目标学校是什么？请填写学校全称，可填写多所学校", "", ""))
        data.add(ChildEvaUploadData("6.您了解孩子档案在孩子升学中的作用吗？", "", ""))
        data.add(ChildEvaUploadData("7.请填写您的联系电话以便相关专家跟您取得联系", "", ""))
        return data
    }

    /**
     *提交回答结果
     */
    fun commitEvaAnswer(orderNo: String?, content: String, iResponseView: IResponseView<ResultData>) {
        // Posts content and orderNo; a null orderNo is sent as an empty string, and the reply is
        // parsed as ResultData for iResponseView.
        RequestParams()
                .setUrl(GlobalUrl.API_ASSESS_GET_ASSESS_RET)
                .setMethod(RequestMethod.POST)
                .addParams("content", content)
                .addParams("orderNo", orderNo ?: "")
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }
}
