/*
 * Builds the network calls behind writing an article: fetching an article and the user's publish
 * limits, saving drafts, releasing or updating an article, checking text for sensitive words, and
 * loading school section tags. Media uploads are handed to a shared upload manager. Each request
 * method creates its own RequestParams chain, ends with request(), and reports through the
 * IResponseView it is given, so calls share no state. Article calls first flatten the
 * SimpleArticle into a field-name map with objectToMap. saveExif is a separate helper that copies
 * EXIF tags from one image file to another.
 */
package com.prirodex.xuetang.discover.model

import android.media.ExifInterface
import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil
import com.prirodex.xuetang.discover.bean.ArticleDetailBean
import com.prirodex.xuetang.discover.bean.PlatformMomentLimitRsp
import com.prirodex.xuetang.discover.bean.SaveDraftBean
import com.prirodex.xuetang.discover.bean.TagResultBean
import com.prirodex.xuetang.main.bean.SimpleArticle
import java.io.IOException
import java.lang.reflect.Modifier

/**
 * Description :发布文章模型类
 */
class PublishArticleModel : BaseModel() {

    /**
     * 文章编辑后的上传图片
     *
     * @param media
     * @param callBack
     */
    fun uploadImage(media: LocalMedia, callBack: UploadFileCallBack?) {
        // Delegates to the shared UploadManagerUtil instance; callBack may be null and is passed
        // on as is.
        UploadManagerUtil.getInstance().uploadImage(media, callBack)
    }

    /**
     * 上传视频
     *
     * @param media
     * @param callBack
     */
    fun uploadVideo(media: LocalMedia, callBack: UploadFileCallBack?) {
        // Uses startUploadVideo on the same shared manager, so progress and results reach only
        // callBack.
        UploadManagerUtil.getInstance().startUploadVideo(media, callBack)
    }

    /**
     * 根据ID获取文章详情
     *
     * @param id
     * @param iResponseView
     */
    fun getArticleById(id: Long, iResponseView: IResponseView<ArticleDetailBean>) {
        // A GET with the id as its only parameter; the body is parsed into ArticleDetailBean.
        RequestParams().setUrl("/api/article/detail").setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponseClass(ArticleDetailBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 获取用户上传视频或者文章的配置参数
     *
     * @param iResponseView
     */
    fun getPlatformLimit(iResponseView: IResponseView<PlatformMomentLimitRsp>) {
        RequestParams().setUrl("/api/user/getUserPubLimit").setMethod(RequestMethod.GET)
                .setOnResponseClass(PlatformMomentLimitRsp::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

    /**
     * 发布文章
     *
     * @param article 简单的文章内容
     */
    fun publishArticle(article: SimpleArticle, iResponseView: IResponseView<ResultData>) {
        val requestParams = RequestParams()
        requestParams.setUrl("/api/article/saveRelease").setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(iResponseView)
        // Status 1 replaces the saveRelease URL with updateRelease; any other value, including 0,
        // keeps saveRelease.
        if (article.status == 1) {
            requestParams.setUrl("/api/article/updateRelease")
        }
        // Every field declared on the article's class becomes a parameter under its field name,
        // null values included; if the map is empty, no parameters are added and the request still
        // goes out.
        val map = objectToMap(article)
        if (null != map && map.size > 0) {
            requestParams.addAllParams(map)
        }
        requestParams.request()
    }

    /**
     * 创建草稿
     *
     * @param article 简单的文章内容
     */
    fun createDraft(article: SimpleArticle, iResponseView: IResponseView<SaveDraftBean>) {
        val requestParams = RequestParams()
        requestParams.setUrl("/api/article/saveDraft").setMethod(RequestMethod.POST)
                .setOnResponseClass(SaveDraftBean::class.java)
                .setOnResponse(iResponseView)
        // Same flattening as publishArticle, but drafts always go to saveDraft with no status
        // check.
        val map = objectToMap(article)
        if (null != map && map.size > 0) {
            requestParams.addAllParams(map)
        }
        requestParams.request()
    }

    /**
     * 更新草稿
     *
     * @param article 简单的文章内容
     */
    fun updateDraft(article: SimpleArticle, iResponseView: IResponseView<SaveDraftBean>) {
        val requestParams = RequestParams()
        requestParams.setUrl("/api/article/updateDraft").setMethod(RequestMethod.POST)
                .setOnResponseClass(SaveDraftBean::class.java)
                .setOnResponse(iResponseView)
        val map = objectToMap(article)
        if (null != map && map.size > 0) {
            requestParams.addAllParams(map)
        }
        requestParams.request()
    }

    /**
     * 校验敏感词
     *
     * @param word
     * @param iResponseView
     */
    fun checkSensitiveWord(word: String?, iResponseView: IResponseView<ResultData>) {
        // A null word is still added as the content parameter; the reply is read as a plain
        // ResultData.
        RequestParams().setUrl(GlobalUrl.API_CHECKED_SENSITIVE_WORD).setMethod(RequestMethod.POST)
                .addParams("content", word)
                .setOnResponse(iResponseView)
                .setOnResponseClass(ResultData::class.java)
                .request()
    }

    /**
     * 对象转化Map
     *
     * @param obj 要转化的对象
     * @return
     */
    @Throws(Exception::class)
    fun objectToMap(obj: Any?): HashMap<String, Any?>? {
        // Null input gives null, which callers treat like an empty map.
        if (obj == null) {
            return null
        }
        val map = HashMap<String, Any?>()
        // declaredFields lists only fields declared on the runtime class itself, private ones
        // included, not inherited ones, so a subclass of SimpleArticle would send only its own
        // fields.
        val declaredFields = obj.javaClass.declaredFields
        for (field in declaredFields) {
            // Needed to read private backing fields; a field whose read still fails is left out of
            // the map without any error.
            field.isAccessible = true
            try {
                map[field.name] = field.get(obj)
            } catch (e: Exception) {
            }

        }
        return map
    }

    /**
     * map转化实体
     *
     * @param map       要转化的map
     * @param beanClass 实体类
     * @return
     */
    @Throws(Exception::class)
    fun mapToObject(map: Map<String, Any>?, beanClass: Class<*>): Any? {
        if (map == null) {
            return null
        }
        // newInstance needs a no-argument constructor on beanClass; otherwise it throws before any
        // field is set.
        val `object` = beanClass.newInstance()
        val fields = beanClass.declaredFields
        for (field in fields) {
            val mod = field.modifiers
            // Kotlin val properties compile to final fields, so only var-backed fields are filled;
            // static fields are skipped as well.
            if (Modifier.isFinal(mod) || Modifier.isStatic(mod)) {
                continue
            }
            field.isAccessible = true
            // A key missing from the map sets the field to null; extra map keys are ignored.
            field.set(`object`, map[field.name])
        }
        return `object`
    }

    /**
     * Locks on this model instance, so two saveExif calls on the same model never interleave their
     * reads and writes.
     */
    @Synchronized
    fun saveExif(sourcePath: String, newFilePath: String) {
        var oldExif: ExifInterface? = null
        try {
            // If the source cannot be read, oldExif stays null; no tags are copied, but the new
            // file's attributes are still saved.
            oldExif = ExifInterface(sourcePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            val newExif = ExifInterface(newFilePath)
            val exifClass = ExifInterface::class.java
            // fields returns the public fields of ExifInterface, including its static constants;
            // only those named with the TAG prefix hold tag names, so ORIENTATION_ and similar
            // value constants are skipped.
            val fields = exifClass.fields
            for (i in fields.indices) {
                val name = fields[i].name
                if (TextUtils.isEmpty(name)) {
                    continue
                }
                if (name.startsWith("TAG")) {
                    // For a static field the object passed to get is ignored, so this reads the
                    // constant's value, which is the tag name used by getAttribute and
                    // setAttribute.
                    val filed = fields[i].get(ExifInterface::class.java).toString()
                    var property: String? = null
                    if (oldExif != null) {
                        property = oldExif.getAttribute(filed)
                    }
                    // Only tags present in the source are written, so tags already on the new file
                    // that the source lacks are kept.
                    if (property != null) {
                        newExif.setAttribute(filed, property)
                        OkLogger.e("exif->$filed------$property")
                    }
                }
            }
            // Writes all set attributes back to newFilePath in one step; any exception here or in
            // the loop is swallowed, so callers get no sign of failure.
            newExif.saveAttributes()
        } catch (e: Exception) {
        }

    }

    fun getSchoolSectionList(iResponseView: IResponseView<TagResultBean>) {
        // Uses the study phase endpoint with category section and parses the reply as the same
        // TagResultBean used for tags.
        RequestParams().setUrl(GlobalUrl.API_CHILD_STUDY_PHASE).setMethod(RequestMethod.GET)
                .addParams("category", "section")
                .setOnResponseClass(TagResultBean::class.java)
                .setOnResponse(iResponseView)
                .request()
    }

}
