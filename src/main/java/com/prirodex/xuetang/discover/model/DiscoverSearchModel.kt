/*
 * Backs the moment screens: draft and detail loading, follow, collect, like, delete, publish,
 * draft saving, the sensitive-word check and share info. Each of these is a one-off RequestParams
 * chain reporting to the caller's IResponseView. publishMoment, createDraft and updateDraft
 * flatten a MomentInfoReq into request parameters through objectToMap, which copies every declared
 * field by reflection, so a field added to that class is sent under its own field name. Video
 * upload is handed to the UploadManagerUtil singleton. The file also holds a reflective
 * map-to-bean helper and an EXIF copier between two image files, which is synchronized on the
 * model instance.
 */
package com.prirodex.xuetang.discover.model

import android.media.ExifInterface
import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil
import com.prirodex.xuetang.discover.bean.MomentInfoBean
import com.prirodex.xuetang.discover.bean.MomentInfoListBean
import com.prirodex.xuetang.discover.bean.MomentInfoReq
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import java.io.IOException
import java.lang.reflect.Modifier

class DiscoverSearchModel : BaseModel() {


    fun uploadVideo(media: LocalMedia, callBack: UploadFileCallBack?) {
        // Delegates to the shared UploadManagerUtil instance, which receives callBack as given,
        // including null.
        UploadManagerUtil.getInstance().startUploadVideo(media, callBack)
    }

    fun uploadImage(media: LocalMedia, callBack: UploadFileCallBack?) {
    }

    fun getDraftList(page: Int, iResponseView: IResponseView<MomentInfoListBean>) {
        // Moment drafts come from the draftPage path, 20 per page with status 0.
        RequestParams().setUrl("/api/dynamic/draftPage").setMethod(RequestMethod.GET)
            .addParams("limit", 20)
            .addParams("page", page)
            .addParams("status", 0)
            .setOnResponseClass(MomentInfoListBean::class.java)
            .setOnResponse(iResponseView).request()
    }

    fun getMomentById(id: Long, iResponseView: IResponseView<MomentInfoBean>) {
        RequestParams().setUrl("/api/dynamic/detail").setMethod(RequestMethod.GET)
            .addParams("id", id)
            .setOnResponseClass(MomentInfoBean::class.java)
            .setOnResponse(iResponseView).request()
    }

    fun addDeleteFollowMe(
        userId: Long,
        status: Int,
        iResponseView: IResponseView<AddFollowResultParentBean>
    ) {
        // Same path and keys as ArticleDetailModel.updateCareStatus, but the user id is a Long
        // here.
        RequestParams().setUrl("/api/user/care/operation").setMethod(RequestMethod.POST)
            .addParams("user_id", userId)
            .addParams("status", status)
            .setOnResponseClass(AddFollowResultParentBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 添加到收藏表中
     */
    fun changeCollectionStatus(
        businessId: Long,
        businessType: Int,
        operType: Int,
        iResponseView: IResponseView<ThumbUpBean>
    ) {
        // Unlike the article-only variant, businessType is chosen by the caller, so one method
        // serves every kind of business.
        RequestParams().setUrl("/api/statistic/collection").setMethod(RequestMethod.POST)
            .addParams("businessId", businessId)
            .addParams("businessType", businessType)
            .addParams("operType", operType)
            .setOnResponseClass(ThumbUpBean::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * 点赞
     */
    fun changeThumbupStatus(
        businessId: Long,
        businessType: Int,
        operType: Int,
        iResponseView: IResponseView<ThumbUpBean>
    ) {
        RequestParams().setUrl("/api/statistic/giveLike").setMethod(RequestMethod.POST)
            .addParams("businessId", businessId)
            .addParams("businessType", businessType)
            .addParams("operType", operType)
            .setOnResponseClass(ThumbUpBean::class.java)
            .setOnResponse(iResponseView).request()
    }

    fun deleteMoment(id: Long, iResponseView: IResponseView<ResultData>) {
        RequestParams().setUrl(GlobalUrl.API_DEL_MOMENT).setMethod(RequestMethod.POST)
            .addParams("id", id)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * Sends the release as explicit keys, including the snake_case "cover_image", to the same
     * saveRelease path that publishMoment fills by reflection. A null coverImage is sent as an
     * empty string.
     */
    fun submitDynamics2Server(
            content: String,
            coverImage: String?,
            image: String,
            video: String,
            label: String,
            iResponseView: IResponseView<ResultData>
    ) {
        RequestParams().setUrl("/api/dynamic/saveRelease")
                .addParams("content", content)
                .addParams("image", image)
                .addParams("cover_image", coverImage ?: "")
                .addParams("video", video)
                .addParams("label", label)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView).request()
    }

    @Throws(Exception::class)
    fun publishMoment(momentReq: MomentInfoReq, iResponseView: IResponseView<ResultData>) {
        // The apply block runs on the RequestParams before request(), so every field of momentReq
        // is added before sending. The size check skips addAllParams when the map is empty, and
        // objectToMap can throw, hence the @Throws.
        RequestParams().setUrl("/api/dynamic/saveRelease")
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).apply {
                val paramMap = objectToMap(momentReq)
                if (paramMap != null && paramMap.size > 0) {
                    addAllParams(paramMap)
                }
            }.request()
    }

    @Throws(Exception::class)
    fun createDraft(momentReq: MomentInfoReq, iResponseView: IResponseView<ResultData>) {
        // Same flattening as publishMoment, posted to the saveDraft path.
        RequestParams().setUrl("/api/dynamic/saveDraft")
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).apply {
                val paramMap = objectToMap(momentReq)
                if (paramMap != null && paramMap.size > 0) {
                    addAllParams(paramMap)
                }
            }.request()
    }

    @Throws(Exception::class)
    fun updateDraft(momentReq: MomentInfoReq, iResponseView: IResponseView<ResultData>) {
        // Same flattening as publishMoment, posted to the updateDraft path. Any id the draft needs
        // has to come from a field of momentReq.
        RequestParams().setUrl("/api/dynamic/updateDraft")
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView).apply {
                val paramMap = objectToMap(momentReq)
                if (paramMap != null && paramMap.size > 0) {
                    addAllParams(paramMap)
                }
            }.request()
    }

    fun checkSensitiveWord(word: String, iResponseView: IResponseView<ResultData>) {
        // Posts the text under the key "content"; the reply is read as ResultData.
        RequestParams().setUrl(GlobalUrl.API_CHECKED_SENSITIVE_WORD)
            .setMethod(RequestMethod.POST)
            .addParams("content", word)
            .setOnResponse(iResponseView)
            .setOnResponseClass(ResultData::class.java)
            .request()
    }

    @Throws(Exception::class)
    fun objectToMap(obj: Any?): HashMap<String, Any>? {
        if (obj == null) {
            return null
        }

        val map = HashMap<String, Any>()

        val declaredFields = obj.javaClass.declaredFields
        declaredFields.forEach { field ->
            field.isAccessible = true
            try {
                map.put(field.name, field.get(obj))
            } catch (e: Exception) {
            }

        }

        return map
    }

    @Throws(Exception::class)
    fun mapToObject(
        map: Map<String, Any?>?, beanClass: Class<*>
    ): Any? {
        if (map == null) return null
        // newInstance needs a no-argument constructor or it throws. Final and static fields are
        // skipped. Every other field takes the map value of the same name, and a missing key gives
        // null, which throws for a primitive field.
        val obj = beanClass.newInstance()
        val fields = beanClass.declaredFields
        for (field in fields) {
            val mod = field.modifiers
            if (Modifier.isFinal(mod) || Modifier.isStatic(mod)) continue
            field.isAccessible = true
            field[obj] = map[field.name]
        }
        return obj
    }

    @Synchronized
    fun saveExif(sourcePath: String, newFilePath: String) {
        // Walks every public constant of ExifInterface whose name starts with "TAG", reads its
        // value as a tag name, and copies that attribute from the source to the new file when
        // present. If the source cannot be opened, oldexif stays null, so no tag is copied but
        // saveAttributes still runs.
        var oldexif: ExifInterface? = null
        var newexif: ExifInterface? = null
        try {
            oldexif = ExifInterface(sourcePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            newexif = ExifInterface(newFilePath)
            val cls = ExifInterface::class.java
            val fields = cls.fields
            for (i in fields.indices) {
                val fieldName = fields[i].name
                if (TextUtils.isEmpty(fieldName)) continue
                if (fieldName.startsWith("TAG")) {
                    // These constants are static, so the argument to get is ignored and the
                    // field's value is the tag name itself.
                    val fieldValue = fields[i].get(cls).toString()
                    val attribute = oldexif?.getAttribute(fieldValue)
                    if (attribute != null) {
                        newexif.setAttribute(fieldValue, attribute)
                        OkLogger.e("exif->$fieldValue------$attribute")
                    }
                }
            }
            // Written once, after every tag is set. Any exception while copying or saving is
            // swallowed, so the caller cannot tell whether the write happened.
            newexif.saveAttributes()
        } catch (e: Exception) {
        }
    }

    fun getShareInfo(momentId: Long, type: Int, iResponseView: IResponseView<ShareNewBean>) {
        // type and momentId are sent as "type" and "id" over GET, and the reply is read into
        // ShareNewBean.
        RequestParams()
            .setUrl(GlobalUrl.API_GET_SHARE_INFO_GET)
            .setMethod(RequestMethod.GET)
            .addParams("type", type)
            .addParams("id", momentId)
            .setOnResponse(iResponseView)
            .setOnResponseClass(ShareNewBean::class.java)
            .request()

    }
}
