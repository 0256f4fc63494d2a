/*
 * Builds and sends the server requests behind the user's collection lists, the collect and like
 * toggles, and dynamic deletion. Each method assembles a fresh RequestParams chain and ends it
 * with request(). The five list readers all use the same collection-info URL by GET, with the
 * stored user id under "uId". They differ only in the businessType number and the class the reply
 * is parsed into. The collect and like writers POST a business id with an operType flag, "1" to
 * add and "0" to cancel, so an add and its cancel are the same call apart from that flag. No
 * method returns a value and the class holds no fields, so outcomes reach the caller only through
 * the IResponseView it passes in.
 */
package com.prirodex.xuetang.publish.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.main.bean.CollectArticleParent
import com.prirodex.xuetang.main.bean.CollectFindParent
import com.prirodex.xuetang.main.bean.CollectVideoParent

/**
 * description ：我的收藏Model数据
 */
class MeCollectionModel : BaseModel() {

    /**
     * 我的收藏、发现数据
     */
    fun getCollectionDynamics(iResponseView: IResponseView<CollectFindParent>) {
        // The user id is read from Preferences at call time, so every request carries whatever id
        // is stored at that moment. This list sends businessType 3, the same type that the
        // two-argument addCollectionOperate and cancelCollectionOperate overloads write with.
        RequestParams()
                .setUrl(GlobalUrl.API_MY_COLLECTION_INFO)
                .addParams("uId", Preferences.getUserId())
                .addParams("businessType", 3)
                .setMethod(RequestMethod.GET)//请求方式 get请求
                .setOnResponseClass(CollectFindParent::class.java) //返回的数据模型
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 我的收藏、视频数据
     */
    fun getCollectionVideo(iResponseView: IResponseView<CollectVideoParent>) {
        // Same request as the dynamics list but with businessType 7, and the reply is parsed as
        // CollectVideoParent, a class the live and scholarship lists also use.
        RequestParams()
                .setUrl(GlobalUrl.API_MY_COLLECTION_INFO)
                .addParams("uId", Preferences.getUserId())
                .addParams("businessType", 7)
                .setMethod(RequestMethod.GET)//请求方式 get请求
                .setOnResponseClass(CollectVideoParent::class.java) //返回的数据模型
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 我的收藏，直播课
     */
    fun getCollectionLive(iResponseView: IResponseView<CollectVideoParent>) {
        // Shares both the URL and the reply class with the video list, so only businessType 4
        // separates this request from it.
        RequestParams()
                .setUrl(GlobalUrl.API_MY_COLLECTION_INFO)
                .addParams("uId", Preferences.getUserId())
                .addParams("businessType", 4)
                .setMethod(RequestMethod.GET)//请求方式 get请求
                .setOnResponseClass(CollectVideoParent::class.java) //返回的数据模型
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 我的收藏，公开课
     */
    fun getCollectionScholarship(iResponseView: IResponseView<CollectVideoParent>) {
        // Identical to the live list except for businessType 8, so one CollectVideoParent handler
        // can serve the video, live and this list alike.
        RequestParams()
                .setUrl(GlobalUrl.API_MY_COLLECTION_INFO)
                .addParams("uId", Preferences.getUserId())
                .addParams("businessType", 8)
                .setMethod(RequestMethod.GET)//请求方式 get请求
                .setOnResponseClass(CollectVideoParent::class.java) //返回的数据模型
                .setOnResponse(iResponseView)
                .request()
    }


    /**
     * 我的收藏，文章数据
     */
    fun getCollectionArticle(iResponseView: IResponseView<CollectArticleParent>) {
        // Sends businessType 2 and is the only list parsed into CollectArticleParent.
        RequestParams()
                .setUrl(GlobalUrl.API_MY_COLLECTION_INFO)
                .addParams("uId", Preferences.getUserId())
                .addParams("businessType", 2)
                .setMethod(RequestMethod.GET)//请求方式 get请求
                .setOnResponseClass(CollectArticleParent::class.java) //返回的数据模型
                .setOnResponse(iResponseView)
                .request()
    }


    /**
     * description ：点击收藏接口  可共用
     * param businessId 业务id
     * businessType 收藏类型
     */
    fun addCollectionOperate(businessId: String, businessType: Int, iRenderView: IResponseView<ResultData>) {
        // The caller chooses businessType, so this one method covers every collectable kind.
        // operType goes as the string "1", whereas the like methods send plain ints. Calling it
        // with businessType 3 sends the same parameters as the two-argument addCollectionOperate.
        RequestParams()
                .setUrl(GlobalUrl.API_OPERATE_COLLECTTION_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("businessId", businessId)
                .addParams("operType", "1")
                .addParams("businessType", businessType)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iRenderView)
                .request()
    }


    /**
     * description ：取消收藏  可共用
     */
    fun cancelCollectionOperate(businessId: String, businessType: Int, iRenderView: IResponseView<ResultData>) {
        // Same URL, method and parameters as the three-argument addCollectionOperate, except that
        // operType is "0".
        RequestParams()
                .setUrl(GlobalUrl.API_OPERATE_COLLECTTION_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("businessId", businessId)
                .addParams("operType", "0")
                .addParams("businessType", businessType)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iRenderView)
                .request()
    }

    /**
     * description ：加点赞
     */
    fun addPraiseOperate(businessId: String, iRenderView: IResponseView<ResultData>) {
        // The like toggle has its own URL and fixes businessType at 3, so this pair cannot target
        // any other kind. operType is sent as the Int 1 here.
        RequestParams()
                .setUrl(GlobalUrl.API_GIVE_LIKE)
                .setMethod(RequestMethod.POST)
                .addParams("businessId", businessId)
                .addParams("businessType", 3)
                .addParams("operType", 1)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iRenderView)
                .request()
    }

    /**
     * description ：取消点赞
     */
    fun cancelPraiseOperate(businessId: String, iRenderView: IResponseView<ResultData>) {
        // Same as addPraiseOperate except that operType is 0.
        RequestParams()
                .setUrl(GlobalUrl.API_GIVE_LIKE)
                .setMethod(RequestMethod.POST)
                .addParams("businessId", businessId)
                .addParams("businessType", 3)
                .addParams("operType", 0)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iRenderView)
                .request()
    }

    /**
     * description ：我的发现取消收藏
     */
    fun cancelCollectionOperate(dynamicsId: String, iRenderView: IResponseView<ResultData>) {
        // This overload fixes businessType at 3. Kotlin picks between the overloads by argument
        // count, so cancelCollectionOperate(id, 3, view) and cancelCollectionOperate(id, view)
        // send identical parameters.
        RequestParams()
                .setUrl(GlobalUrl.API_OPERATE_COLLECTTION_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("businessId", dynamicsId)
                .addParams("operType", "0")
                .addParams("businessType", 3)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iRenderView)
                .request()
    }

    /**
     * description ：我的发现收藏
     */
    fun addCollectionOperate(dynamicsId: String, iRenderView: IResponseView<ResultData>) {
        // Sends the same parameters as addCollectionOperate(dynamicsId, 3, iRenderView), only
        // without the explicit type argument.
        RequestParams()
                .setUrl(GlobalUrl.API_OPERATE_COLLECTTION_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("businessId", dynamicsId)
                .addParams("operType", "1")
                .addParams("businessType", 3)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iRenderView)
                .request()
    }

    /**
     * The only method here that uses a literal path instead of a GlobalUrl constant. The nullable
     * id is handed to addParams unchanged under the key "id", and isDelete is always 1.
     */
    fun deleteDynamicData(id: String?, iResponseView: IResponseView<ResultData>) {
        RequestParams()
                .setUrl("/api/dynamic/batchDelete")
                .setMethod(RequestMethod.POST)
                .addParams("id", id)//ids
                .addParams("isDelete", 1)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
                .request()
    }


}
