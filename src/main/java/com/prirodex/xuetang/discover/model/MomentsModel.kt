/*
 * Wraps the moments server endpoints and some local media helpers in one model with no fields of
 * its own. Each request method builds a RequestParams chain with a path, an HTTP method,
 * parameters, a response class and the caller's IResponseView, and then calls request(). The
 * parsed reply reaches the caller through that view. The publish and draft methods turn a
 * MomentInfoReq into request parameters with objectToMap, and mapToObject does the reverse.
 * Uploads are handed to UploadManagerUtil with an UploadFileCallBack, and saveExif copies EXIF
 * tags from one image file to another.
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
import com.prirodex.xuetang.common.utils.TPServicesManager
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.bean.DiscoverUserListBean
import com.prirodex.xuetang.discover.bean.MomentCollectionBean
import com.prirodex.xuetang.discover.bean.MomentInfoBean
import com.prirodex.xuetang.discover.bean.MomentInfoListBean
import com.prirodex.xuetang.discover.bean.MomentInfoListNewBean
import com.prirodex.xuetang.discover.bean.MomentInfoReq
import com.prirodex.xuetang.discover.bean.PlatformMomentLimitRsp
import com.prirodex.xuetang.discover.bean.PlayUrlParent
import com.prirodex.xuetang.discover.bean.PrivateStatusBean
import com.prirodex.xuetang.discover.bean.RecommendSchoolBean
import com.prirodex.xuetang.discover.bean.SaveDraftBean
import com.prirodex.xuetang.discover.bean.ThumbUpBean
import com.prirodex.xuetang.discover.bean.ThumbUpUserListBean
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.main.bean.UserRegionEvent
import com.prirodex.xuetang.publish.bean.PublishDataNumBean

import java.io.IOException
import java.lang.reflect.Modifier

class MomentsModel : BaseModel() {

    /**
     * The image is passed to UploadManagerUtil's compression step instead of being uploaded
     * directly, and the outcome is reported only through callBack.
     */
    fun uploadImage(media: LocalMedia, callBack: UploadFileCallBack) {
        UploadManagerUtil.getInstance().startCompressImage(media, callBack)
    }

    /**
     * Videos are not compressed here: UploadManagerUtil first gets upload authorization for the
     * media and then uploads it, reporting to callBack as uploadImage does.
     */
    fun uploadVideo(media: LocalMedia, callBack: UploadFileCallBack) {
        UploadManagerUtil.getInstance().getUploadAuthAndUpload(media, callBack)
    }

    /**
     * Fetches one moment's detail by id, and the reply is parsed as MomentInfoBean before it
     * reaches iResponseView.
     */
    fun getMomentById(id: Long, iResponseView: IResponseView<MomentInfoBean>) {
        RequestParams()
            .setUrl("/api/dynamic/detail")
            .setMethod(RequestMethod.GET)
            .addParams("id", id)
            .setOnResponseClass(MomentInfoBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


    fun getPlatformLimit(iResponseView: IResponseView<PlatformMomentLimitRsp>) {
        RequestParams()
            .setUrl("/api/user/getUserPubLimit")
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(PlatformMomentLimitRsp::class.java)
            .setOnResponse(iResponseView).request()
    }

    /**
     * The user id is read from Preferences rather than passed in, so the counts are always for the
     * user stored there.
     */
    fun getPublishDataTypeNum(iResponseView: IResponseView<PublishDataNumBean>) {
        RequestParams()
            .setUrl(GlobalUrl.API_PUBLIC_DATA_DYNAMIC_UIDYNAMIC_NUM)
            .setMethod(RequestMethod.POST)
            .addParams("userId", Preferences.getUserId())
            .setOnResponse(iResponseView)
            .setOnResponseClass(PublishDataNumBean::class.java)
            .request()
    }

    /**
     * Drafts are fetched 20 per page with status 0, while the published lists below use status 1
     * and pages of 10. page is sent unchanged, so the first page number is whatever the server
     * expects.
     */
    fun getDraftList(page: Int, iResponseView: IResponseView<MomentInfoListBean>) {
        RequestParams()
            .setUrl("/api/dynamic/draftPage")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 20)
            .addParams("page", page)
            .addParams("status", 0)
            .setOnResponseClass(MomentInfoListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Filters to one child's moments, 10 per page, with no status filter, unlike
     * getMyChildrenMomentList.
     */
    fun getMomentListByChildId(
        childId: Long,
        page: Int,
        iResponseView: IResponseView<MomentInfoListBean>
    ) {
        RequestParams()
            .setUrl("/api/dynamic/findByChildId")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("childId", childId)
            .setOnResponseClass(MomentInfoListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Collections are queried with businessType 3, the same code getThumbUpUserList sends, and the
     * user id goes under the key uId.
     */
    fun getCollectionMomentListUserId(
        userId: Long,
        page: Int,
        iResponseView: IResponseView<MomentCollectionBean>
    ) {
        RequestParams()
            .setUrl(GlobalUrl.API_MY_COLLECTION_INFO)
            .setMethod(RequestMethod.GET)
            .addParams("uId", userId)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("businessType", 3)
            .setOnResponseClass(MomentCollectionBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * userId is sent as schoolUserId, so it selects the school account whose moments are listed,
     * and only status 1 moments are requested.
     */
    fun getMomentListByDefaultSchoolId(
        userId: Long,
        page: Int,
        iResponseView: IResponseView<MomentInfoListBean>
    ) {
        RequestParams()
            .setUrl("/api/dynamic/schoolDynamicList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("schoolUserId", userId)
            .addParams("status", 1)
            .setOnResponseClass(MomentInfoListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * sourceType defaults to an empty string, so callers that omit it always take the homePage
     * branch below.
     */
    fun getMomentListByUserId(
        userId: Long, isHomePage: Boolean, page: Int,
        sourceType: String = "",
        iResponseView: IResponseView<MomentInfoListNewBean>
    ) {
        val params = RequestParams()
            .setUrl("/api/dynamic/list")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("user_id", userId)
            .addParams("status", 1)
            .setOnResponseClass(MomentInfoListNewBean::class.java)
            .setOnResponse(iResponseView)
        // The dynamics source takes priority over isHomePage. For example, "dynamics" with
        // isHomePage true sends type=2 and no homePage, "" with true sends homePage=1, and "" with
        // false sends neither.
        if (sourceType == "dynamics") {
            params.addParams("type", 2)
        } else {
            if (isHomePage) {
                params.addParams("homePage", 1)
            }
        }
        // The chain is kept in params rather than ending with request() because the conditional
        // parameters above must be added before the request is made.
        params.request()
    }

    fun getMyChildrenMomentList(page: Int, iResponseView: IResponseView<MomentInfoListBean>) {
        RequestParams()
            .setUrl("/api/dynamic/findChildrenDynamic")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("status", 1)
            .setOnResponseClass(MomentInfoListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * openPermission, infoPage and status are fixed at 1 here and in getRecommendMomentList, so
     * both feeds use the same filters and differ only in endpoint and location.
     */
    fun getFollowedMomentList(page: Int, iResponseView: IResponseView<MomentInfoListNewBean>) {
        RequestParams()
            .setUrl("/api/circle/careDynamicList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("openPermission", 1)
            .addParams("infoPage", 1)
            .addParams("status", 1)
            .setOnResponseClass(MomentInfoListNewBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    fun getRecommendMomentList(page: Int, iResponseView: IResponseView<MomentInfoListNewBean>) {
        // The recommendation is scoped by the IP-based location from TPServicesManager. Each level
        // code uses a safe call, so a missing province, city or region passes null to addParams
        // for that key instead of throwing.
        val locationBean = TPServicesManager.getInstance().locationUtil.getIpLocation()
        RequestParams()
            .setUrl("/api/dynamic/recommend")
            .setMethod(RequestMethod.GET)
            .addParams("province", locationBean.province?.code)
            .addParams("city", locationBean.city?.code)
            .addParams("area", locationBean.region?.code)
            .addParams("openPermission", 1)
            .addParams("infoPage", 1)
            .addParams("limit", 10)
            .addParams("page", page)
            .addParams("status", 1)
            .setOnResponseClass(MomentInfoListNewBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


    fun getRecommendSchoolList(page: Int, iResponseView: IResponseView<RecommendSchoolBean>) {
        // Only the city code is sent, pages hold 3 schools, and type is fixed at 20.
        val locationBean: UserRegionEvent = TPServicesManager.getInstance().locationUtil.getIpLocation()
        RequestParams()
            .setUrl("/api/school/recommendSchoolList")
            .setMethod(RequestMethod.GET)
            .addParams("limit", 3)
            .addParams("page", page)
            .addParams("city", locationBean.city.code)
            .addParams("type", 20)
            .setOnResponseClass(RecommendSchoolBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Following and unfollowing share this endpoint, and status is forwarded unchanged to choose
     * which one the server performs.
     */
    fun addDeleteFollowMe(
        userId: Long,
        status: Int,
        iResponseView: IResponseView<AddFollowResultParentBean>
    ) {
        RequestParams()
            .setUrl("/api/user/care/operation")
            .setMethod(RequestMethod.POST)
            .addParams("user_id", userId)
            .addParams("status", status)
            .setOnResponseClass(AddFollowResultParentBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * operType is forwarded as given to change the collection state, and the reply is parsed as
     * ThumbUpBean, the same type used for likes.
     */
    fun changeCollectionStatus(
        businessId: Long,
        businessType: Int,
        operType: Int,
        iResponseView: IResponseView<ThumbUpBean>
    ) {
        RequestParams()
            .setUrl("/api/statistic/collection")
            .setMethod(RequestMethod.POST)
            .addParams("businessId", businessId)
            .addParams("businessType", businessType)
            .addParams("operType", operType)
            .setOnResponseClass(ThumbUpBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * createUserId is sent under the key createId, and childId may be null, in which case null is
     * passed to addParams.
     */
    fun changeThumbUpStatus(
        businessId: Long,
        businessType: Int,
        createUserId: Long,
        operType: Int,
        childId: Long?,
        iResponseView: IResponseView<ThumbUpBean>
    ) {
        RequestParams()
            .setUrl("/api/statistic/giveLike")
            .setMethod(RequestMethod.POST)
            .addParams("businessId", businessId)
            .addParams("businessType", businessType)
            .addParams("operType", operType)
            .addParams("childId", childId)
            .addParams("createId", createUserId)
            .setOnResponseClass(ThumbUpBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Both delete methods post only the id, so the endpoint in GlobalUrl alone decides whether a
     * moment or a comment is removed.
     */
    fun deleteMoment(id: Long, iResponseView: IResponseView<ResultData>) {
        RequestParams()
            .setUrl(GlobalUrl.API_DEL_MOMENT)
            .setMethod(RequestMethod.POST)
            .addParams("id", id)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    fun deleteMomentComment(id: Long, iResponseView: IResponseView<ResultData>) {
        RequestParams()
            .setUrl(GlobalUrl.API_DEL_MOMENT_COMMENT)
            .setMethod(RequestMethod.POST)
            .addParams("id", id)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * A status of 1 on momentReq switches this from creating a release to updating one, and every
     * field declared on momentReq's class becomes a request parameter.
     */
    fun publishMoment(
        momentReq: MomentInfoReq, sendCarePageChild: String,
        iResponseView: IResponseView<ResultData>
    ) {
        RequestParams()
            .setUrl("/api/dynamic/saveRelease")
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(iResponseView)
            .apply {
                // setUrl is called again inside apply, after the chain above, so with status 1 the
                // request goes to updateRelease; any other value keeps saveRelease.
                if (momentReq.status == 1) {
                    setUrl("/api/dynamic/updateRelease")
                }
                // objectToMap returns null only for a null argument, so together with the size
                // test this skips adding parameters when the map is empty.
                objectToMap(momentReq)?.apply {
                    if (size > 0) {
                        addAllParams(this)
                    }
                }
                // An empty sendCarePageChild is treated as absent, so the key is left out rather
                // than sent blank.
                if (sendCarePageChild.isNotEmpty()) {
                    addParams("sendCarePageChild", sendCarePageChild)
                }
            }
            .request()
    }

    /**
     * createDraft and updateDraft send the same field map from momentReq and differ only in
     * endpoint. Neither checks status the way publishMoment does.
     */
    fun createDraft(momentReq: MomentInfoReq, iResponseView: IResponseView<SaveDraftBean>) {
        RequestParams()
            .setUrl("/api/dynamic/saveDraft")
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(SaveDraftBean::class.java)
            .setOnResponse(iResponseView)
            .apply {
                objectToMap(momentReq)?.apply {
                    if (size > 0) {
                        addAllParams(this)
                    }
                }
            }
            .request()
    }

    fun updateDraft(momentReq: MomentInfoReq, iResponseView: IResponseView<SaveDraftBean>) {
        RequestParams()
            .setUrl("/api/dynamic/updateDraft")
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(SaveDraftBean::class.java)
            .setOnResponse(iResponseView)
            .apply {
                objectToMap(momentReq)?.apply {
                    if (size > 0) {
                        addAllParams(this)
                    }
                }
            }
            .request()
    }

    /**
     * Posts the text under the key content, and the server's verdict comes back as ResultData.
     */
    fun checkSensitiveWord(
        word: String,
        iResponseView: IResponseView<ResultData>
    ) {
        RequestParams()
            .setUrl(GlobalUrl.API_CHECKED_SENSITIVE_WORD)
            .setMethod(RequestMethod.POST)
            .addParams("content", word)
            .setOnResponse(iResponseView)
            .setOnResponseClass(ResultData::class.java)
            .request()
    }


    /**
     * Reads every field declared on the object's own class through reflection, including private,
     * static and final ones, but not fields inherited from superclasses. A field whose read throws
     * is skipped without notice, and null values are kept as null entries. For example, a bean
     * with content="hi" and id=null gives {content=hi, id=null}.
     */
    @Throws(Exception::class)
    fun objectToMap(obj: Any?): HashMap<String, Any?>? {
        if (obj == null) {
            return null
        }
        val map = HashMap<String, Any?>()
        val declaredFields = obj.javaClass.declaredFields
        for (field in declaredFields) {
            // isAccessible must be set before the read, or reading a private Kotlin backing field
            // would throw IllegalAccessException and the field would be dropped by the catch.
            field.isAccessible = true
            try {
                map[field.name] = field[obj]
            } catch (ignore: Exception) {
            }
        }
        return map
    }

    /**
     * Creates an instance of [beanClass] and fills its non-final, non-static fields from [map].
     */
    @Throws(Exception::class)
    fun mapToObject(
        map: Map<String, Any?>?,
        beanClass: Class<*>
    ): Any? {
        // A null map gives null rather than an empty instance.
        if (map == null) return null
        // newInstance needs an accessible no-argument constructor, and if there is none it throws
        // out of this method, as the Throws annotation declares.
        val obj = beanClass.newInstance()
        val fields = beanClass.declaredFields
        for (field in fields) {
            val mod = field.modifiers
            // Final and static fields are left untouched, unlike objectToMap, which reads them as
            // well, so a round trip does not restore them.
            if (Modifier.isFinal(mod) || Modifier.isStatic(mod)) {
                continue
            }
            field.isAccessible = true
            // A field whose name is not a key in map is set to null rather than kept at its
            // default, and a value of the wrong type makes the set throw out of the method.
            field[obj] = map[field.name]
        }
        return obj
    }

    /**
     * Synchronized locks on this model instance, so two saveExif calls on the same model never
     * copy tags at the same time, but calls through different instances can overlap.
     */
    @Synchronized
    fun saveExif(sourcePath: String, newFilePath: String) {
        // If the source cannot be read, the error is only printed and ei stays null. No tags are
        // then copied, but the target is still opened and saved below.
        val ei = try {
            ExifInterface(sourcePath)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        try {
            val ei2 = ExifInterface(newFilePath)
            // Tag names are found through reflection over the public fields of ExifInterface
            // instead of a fixed list, so every constant whose name starts with TAG is tried.
            val attributesFields = ExifInterface::class.java.fields
            for (i in attributesFields.indices) {
                val fieldName = attributesFields[i].name
                if (TextUtils.isEmpty(fieldName)) {
                    continue
                }
                if (fieldName.startsWith("TAG")) {
                    // These are static fields, so the receiver passed to get is ignored. toString
                    // turns each constant into the tag name that getAttribute and setAttribute
                    // expect.
                    val fieldValue =
                        attributesFields[i][ExifInterface::class.java].toString()
                    val attribute = ei?.getAttribute(fieldValue)
                    // Only tags present in the source are written, so any tag the source lacks
                    // keeps the value already in the target file.
                    if (attribute != null) {
                        ei2.setAttribute(fieldValue, attribute)
                        OkLogger.e("exif->$fieldValue------$attribute")
                    }
                }
            }
            // saveAttributes writes the tags into the target file. Any exception here, or while
            // opening newFilePath, is swallowed, so the caller gets no signal that the copy
            // failed.
            ei2.saveAttributes()
        } catch (ignore: Exception) {
        }
    }

    /**
     * type is passed through and selects which share payload the server builds for the given id.
     */
    fun getShareInfo(
        momentId: Long,
        type: Int,
        iResponseView: IResponseView<ShareNewBean>
    ) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_SHARE_INFO_GET)
            .setMethod(RequestMethod.GET)
            .addParams("type", type)
            .addParams("id", momentId)
            .setOnResponse(iResponseView)
            .setOnResponseClass(ShareNewBean::class.java)
            .request()
    }

    /**
     * Unlike the feed methods, the caller chooses the page size through pageLimit.
     */
    fun searchUsersByKeywords(
        keywords: String, page: Int, pageLimit: Int,
        iResponseView: IResponseView<DiscoverUserListBean>
    ) {
        RequestParams()
            .setUrl("/api/user/search")
            .setMethod(RequestMethod.GET)
            .addParams("keywords", keywords)
            .addParams("page", page)
            .addParams("limit", pageLimit)
            .setOnResponse(iResponseView)
            .setOnResponseClass(DiscoverUserListBean::class.java)
            .request()
    }

    /**
     * 热门机构
     */
    fun getHotSearchSchools(page: Int, pageLimit: Int, iResponseView: IResponseView<DiscoverUserListBean>) {
        RequestParams()
            .setUrl("/api/user/hotSearch")
            .setMethod(RequestMethod.GET)
            .addParams("page", page)
            .addParams("limit", pageLimit)
            .setOnResponse(iResponseView)
            .setOnResponseClass(DiscoverUserListBean::class.java)
            .request()
    }

    fun updatePrivateStatus(momentId: Long, action: Int, iResponseView: IResponseView<PrivateStatusBean>) {
        RequestParams()
            .setUrl("/api/dynamic/setPrivate")
            .setMethod(RequestMethod.POST)
            .addParams("id", momentId)
            .addParams("action", action)
            .setOnResponseClass(PrivateStatusBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }


    /**
     * Like lists are fixed to businessType 3 and 8 users per page, while getGiveFlowerUserList
     * takes businessType from the caller and uses POST.
     */
    fun getThumbUpUserList(businessId: Long, page: Int, iResponseView: IResponseView<ThumbUpUserListBean>) {
        RequestParams()
            .setUrl("/api/userInteractGive/listForContent")
            .setMethod(RequestMethod.GET)
            .addParams("businessId", businessId)
            .addParams("businessType", 3)
            .addParams("page", page)
            .addParams("limit", 8)
            .setOnResponseClass(ThumbUpUserListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    fun getGiveFlowerUserList(
        businessId: Long,
        businessType: Int,
        page: Int,
        iResponseView: IResponseView<ThumbUpUserListBean>
    ) {
        RequestParams()
            .setUrl("/api/flowers/user/getGiveFlowersUserList")
            .setMethod(RequestMethod.POST)
            .addParams("businessId", businessId)
            .addParams("businessType", businessType)
            .addParams("page", page)
            .addParams("limit", 8)
            .setOnResponseClass(ThumbUpUserListBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * The definition is fixed to LD, so only that quality's play URL is requested for videoId.
     */
    fun getUploadVideoUrl(videoId: String, iResponseView: IResponseView<PlayUrlParent>) {
        val params = RequestParams()
        params.apply {
            setUrl(GlobalUrl.API_GET_UPLOAD_VIDEO_PLAY_URL)
            setMethod(RequestMethod.POST)
            setOnResponse(iResponseView)
            setOnResponseClass(PlayUrlParent::class.java)
            addParams("videoId", videoId)
            addParams("definition","LD")
        }
        params.request()
    }

    /**
     * Unlike the other methods in this class, this one uses the capitalized keys VideoId and
     * Content, and it sends them with GET.
     */
    fun videoManageCreateJob(videoId: String, content: String, iResponseView: IResponseView<ResultData>) {
        val params = RequestParams()
        params.apply {
            setUrl(GlobalUrl.SAVE_VIDEO_MANAGE_CREATE_JOB)
            setMethod(RequestMethod.GET)
            setOnResponse(iResponseView)
            setOnResponseClass(ResultData::class.java)
            addParams("VideoId", videoId)
            addParams("Content", content)
        }
        params.request()
    }
}
