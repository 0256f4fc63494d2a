/*
 * Wraps the tag endpoints for listing, saving, adding and deleting tags. The isDynamic flag given
 * at construction picks between two endpoint sets for listing, adding and deleting, while saving
 * custom tags always uses one endpoint. Each call builds and sends its own request and reports to
 * the given IResponseView.
 */
package com.prirodex.xuetang.discover.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.discover.bean.TagResultBean

/**
 * Description :标签模块接口
 */
class TagsModel(private val isDynamic: Boolean) : BaseModel() {

    /**
     * 获取所有的标签
     * @param iResponseView
     */
    fun getAllTags(iResponseView: IResponseView<TagResultBean>) {
        // isDynamic true uses the dynamic tag URL and false the article tag URL; deleteTag and
        // addTag make the same choice.
        val url = if (isDynamic) GlobalUrl.API_GET_ALL_TAGS else GlobalUrl.API_GET_ALL_TAGS_ARTICLE
        // Asks for page 1 with limit 1000, so at most 1000 tags arrive in this single request.
        RequestParams().setUrl(url).setMethod(RequestMethod.GET)
                .addParams("limit", 1000)
                .addParams("page", 1)
                .addParams("key","articleLabel")
                .setOnResponseClass(TagResultBean::class.java)
                .setOnResponse(iResponseView)
                .request()

    }

    /**
     * 保存自定义标签
     * @param list
     * @param iResponseView
     */
    fun saveSelfTag(list: HashSet<String>, iResponseView: IResponseView<TagResultBean>) {
        // Joins the set into one comma-separated string: {"a","b"} gives "a,b" in HashSet
        // iteration order, and an empty set gives an empty string.
        val builder = StringBuilder()
        list?.let {
            list?.forEach {
                builder.append(it)
                builder.append(",")
            }
            // Drops the trailing comma added after the last tag; the length check skips this for
            // an empty set.
            if (builder.length > 0) {
                builder.deleteCharAt(builder.length - 1)
            }
        }
        // Saving uses the same URL whether isDynamic is set or not.
        RequestParams().setUrl(GlobalUrl.API_SAVE_MY_TAGS).setMethod(RequestMethod.POST)
                .addParams("name", builder?.toString())
                .setOnResponseClass(TagResultBean::class.java)
                .setOnResponse(iResponseView)
                .request()

    }

    /**
     * 删除标签tag
     * @param tagId 标签id
     * @param iResponseView  返回
     */
    fun deleteTag(tagId: Long, iResponseView: IResponseView<TagResultBean>) {
        val url = if (isDynamic) GlobalUrl.API_GET_DEL_TAG else GlobalUrl.API_GET_DEL_TAG_ARTICLE
        RequestParams().setUrl(url)
                .setMethod(RequestMethod.POST)
                .addParams("id", tagId)
                .setOnResponseClass(TagResultBean::class.java)
                .setOnResponse(iResponseView).request()
    }

    /**
     * 保存标签tag
     * @param tag 标签
     * @param iResponseView  返回
     */
    fun addTag(tag: String, iResponseView: IResponseView<TagResultBean>) {
        val url = if (isDynamic) GlobalUrl.API_GET_ADD_TAG else GlobalUrl.API_GET_ADD_TAG_ARTICLE
        RequestParams().setUrl(url)
                .setMethod(RequestMethod.POST)
                .addParams("name", tag)
                .setOnResponseClass(TagResultBean::class.java)
                .setOnResponse(iResponseView).request()
    }
}
