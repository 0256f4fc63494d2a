/*
 * Feeds the public-class view from a fixed one-item JSON list of PolicyInfoItem records instead of
 * a server call. getPolicyInfoList parses the string on each call and hands the items, with the
 * caller's isRefresh flag, to the view unchanged. Refreshing and loading more therefore both show
 * the same single entry.
 */
package com.prirodex.xuetang.homepage.presenter

import com.google.gson.reflect.TypeToken
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.homepage.bean.PolicyInfoItem
import com.prirodex.xuetang.homepage.model.OrganizationHomepageModel
import com.prirodex.xuetang.homepage.ui.iview.IPublicClassView

class PublicClassPresenter(mView: IPublicClassView) : BasePresenter<IPublicClassView, BaseModel>(mView) {

    private var startPage =1;

    /**
     * A new model is created on each call.
     */
    override fun getModel(): BaseModel {
        return OrganizationHomepageModel()
    }

    //政策资讯列表（固定示例数据）
    fun getPolicyInfoList(isRefresh: Boolean) {

        // Without an attached view, the string is never parsed and nothing is delivered.
        mView?.let { view ->
            var strData = "[\n" +
                    "            {\n" +
                    "                \"id\": 115,\n" +
                    "                \"picture\": \"https://image.school.example/1600756563.jpg\",  // 封面图\n" +
                    "                \"title\": \"20岁不做40岁的事情，你差的不是野心，是火候\",    // 标题\n" +
                    "                \"introduce\": \"比起可为，认清自己每一阶段的不可为，更为宝贵。\",  // 简介\n" +
                    "                \"content\": \"\",                  // 头条内容\n" +
                    "                \"author\": \"示例作者\",                // 作者\n" +
                    "                \"source\": \"示例书院公众号\",       // 头条来源\n" +
                    "                \"type\": \"1\",                    // 新闻类型：1学堂新闻，2媒体新闻 3 外链新闻\n" +
                    "                \"media_id\": 0,\n" +
                    "                \"media_link\": \"\",               // 链接地址\n" +
                    "                \"news_type\": 1,\n" +
                    "                \"is_midschool\": 0,\n" +
                    "                \"update_time\": \"1600756200\",    // 更新时间\n" +
                    "                \"create_time\": 1600756603       // 创建时间\n" +
                    "            }" +
                    "        ]"

            // The anonymous TypeToken subclass keeps List<PolicyInfoItem> as the target type at
            // runtime, so Gson yields typed items; gson is the instance already in scope.
            view.getPolicyInfoListSuccess(gson.fromJson(strData , object : TypeToken<List<PolicyInfoItem>>(){}.type),isRefresh )
        }
        startPage++
    }
}
