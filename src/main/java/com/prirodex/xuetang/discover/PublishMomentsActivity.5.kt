package com.prirodex.xuetang.discover

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.adapter.ChildAvatarAdapter
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.discover.bean.MomentInfoReq
import com.prirodex.xuetang.discover.bean.PublishImageBean
import com.prirodex.xuetang.discover.prestener.PublishMomentsPresenter
import com.prirodex.xuetang.discover.view.PublishMomentsView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlin.jvm.internal.Ref

class PublishMomentsActivity : BaseKotlinActivity<PublishMomentsPresenter>(), PublishMomentsView {

    companion object {
        const val TYPE_SHARED_H5 = 3 // 分享H5
        const val TYPE_SHARED_CERTIFICATE = 20 //证书
    }

    private var draftId: Long = 0
    private lateinit var adapter: MomentsImageAdapter
    private lateinit var selectedImage: ArrayList<LocalMedia2>
    private var momentReq: MomentInfoReq?=null//要发送的动态实体
    private var sharedType: Int = 0
    private var sharedId: Long = 0L
    private var sharedMomentType: Int = 0
    private var isOnlyChildMode: Boolean = false//是否仅孩子可见
    private var selectedTags: HashSet<String>?= null
    private var mSwitchState = false//提醒关注状态
    private var mChoiceDynamicsTip: String?="成长瞬间"//所选动态类型
    private var childAvatarAdapter: ChildAvatarAdapter?=null

    // 收集表单数据，成功时保存到 momentReq 并返回 null，否则返回错误提示
    private fun collectData(): String? {
        // Each failed check below overwrites errorMsg, so only the last failing check's message is
        // returned. momentReq changes only when no check failed.
        var errorMsg: String?=null
        val req = MomentInfoReq()

        //获取位置和及其信息
        val locInfo = findViewById<TextView>(R.id.tv_location).tag
        // Position is sent only when the location view's tag has non-blank text. Province, city
        // and area codes come from the saved location preference, not from the tag.
        if (locInfo?.toString()?.isNullOrBlank() == false) {
            req.position = locInfo as String //位置名
            val locationInfo = Preferences.getUserPublishMomentLocation()
            req.province = locationInfo?.province?.code
            req.city = locationInfo?.city?.code
            req.area = locationInfo?.region?.code
        }

        //获取标签内容
        if ((selectedTags != null) && (selectedTags?.size ?: 0) > 0) {
            val labelBuilder = StringBuilder()
            selectedTags?.forEach {
                labelBuilder.append(it).append(",")
            }
            // Drops the trailing comma. At least one tag was appended, so this never runs on an
            // empty builder. Tags {"a","b"} give "a,b", in HashSet iteration order.
            labelBuilder.deleteCharAt(labelBuilder.length - 1)
            req.label = labelBuilder.toString()
        }

        //获取输入框的内容
        val content = findViewById<EditText>(R.id.et_content).text?.toString()?.trim()
        if (!StringUtil.isEmpty(content)) {
            req.content = content//文本内容
        }

        // Any other value of mChoiceDynamicsTip leaves labelType unset.
        when (mChoiceDynamicsTip) {
            "成长瞬间" -> {
                req.labelType = 1
            }
            "获奖" -> {
                req.labelType = 2
            }
            "成绩" -> {
                req.labelType = 3
            }
            "培训" -> {
                req.labelType = 4
            }
            "活动" -> {
                req.labelType = 5
            }
        }

        if (mSwitchState){
            req.sendCarePage = 1
        }else{
            req.sendCarePage = 0

        }

        //判断是否是视频
        if (findViewById<RelativeLayout>(R.id.rl_video).visibility == View.VISIBLE && selectedImage.size == 1) {
            val firstImage = selectedImage[0]
            if (firstImage.coverUrl.isNullOrBlank()) {
                errorMsg = "您有视频尚未上传完成，请上传完成后继续操作"
            } else {
                req.layoutType = 4      // 视频动态
                req.cover_image = firstImage.coverUrl//上传成功后的视频封面
                req.video = firstImage.originalPath//上传之后的视频地址
                req.pictureWidth = firstImage.width
                req.pictureHeight = firstImage.height
            }
        } else if (selectedImage.size > 0) {
            //判断图片是否全部上传完毕
            var allImageUpload = true
            // An image counts as uploaded only when originalPath starts with "http". The first
            // local or blank path stops the scan.
            for (selectImage in selectedImage) {
                if (selectImage.originalPath.isNullOrBlank() || selectImage.originalPath?.startsWith (
                        "http"
                    ) == false
                ) {
                    allImageUpload = false
                    break
                }
            }
            if (!allImageUpload) {
                errorMsg = "您有照片尚未上传完成，请上传完成后继续操作"
            } else {
                if (selectedImage.size == 1) {
                    val firstImage = selectedImage[0]
                    req.layoutType = 1  // 单张图片
                    req.cover_image = firstImage.coverUrl
                    req.image = firstImage.originalPath
                    req.pictureWidth = firstImage.width
                    req.pictureHeight = firstImage.height
                    // In only-child mode the image is also sent as a JSON list of PublishImageBean
                    // with its size.
                    if (isOnlyChildMode) {
                        val mImageList = mutableListOf<PublishImageBean>()
                        mImageList.add(PublishImageBean(firstImage.originalPath, firstImage.width, firstImage.height))
                        req.imageList =  Gson().toJson(mImageList)
                    }
                } else {
                    req.layoutType = 3  // 多张图片
                    val imageUrlsBuilder = StringBuffer()
                    selectedImage.forEach {
                        imageUrlsBuilder.append(it.originalPath).append(",")
                    }
                    // URLs joined as "u1,u2,u3". The trailing comma is removed, and the list has
                    // at least two items here.
                    imageUrlsBuilder.deleteCharAt(imageUrlsBuilder.length - 1)
                    req.image = imageUrlsBuilder.toString()
                    if (isOnlyChildMode){
                        val mImageList = mutableListOf<PublishImageBean>()
                        if (!ListUtils.isEmpty(selectedImage)){
                            for (image in selectedImage){
                                mImageList.add(PublishImageBean(image.originalPath, image.width, image.height))
                            }
                            req.imageList =  Gson().toJson(mImageList)
                        }
                    }
                }
            }
        } else {
            req.layoutType = 0  // 只有内容
        }

        //在线时间
        if (findViewById<TextView>(R.id.tv_publish_time).tag != null) {
            req.online_at = findViewById<TextView>(R.id.tv_publish_time).tag.toString()
        }

        //来源时的数据
        if (sharedId > 0) {
            req.forward_id = sharedId
            // When sharedType is 0 or less, 3 or 20, moment types 0, 2, 3, 4 and 5 become forward
            // types 6 to 10. Any other moment type is passed through unchanged.
            if (sharedType <= 0 || sharedType == TYPE_SHARED_H5 || sharedType == TYPE_SHARED_CERTIFICATE) {
                when (sharedMomentType) {
                    0 -> {
                        req.forward_type = 6
                    }
                    2 -> {
                        req.forward_type = 7
                    }
                    3 -> {
                        req.forward_type = 8
                    }
                    4 -> {
                        req.forward_type = 9
                    }
                    5 -> {
                        req.forward_type = 10
                    }
                    else ->{
                        req.forward_type = sharedMomentType
                    }
                }
            } else {
                req.forward_type = sharedMomentType
            }
        }

        if (draftId > 0) {
            req.id = draftId
        }

        //可见范围-用户
        if (findViewById<CheckBox>(R.id.cb_scope_user)?.isChecked == false && findViewById<CheckBox>(R.id.cb_scope_platform)?.isChecked == false && findViewById<CheckBox>(R.id.cb_scope_child)?.isChecked == false) {
            errorMsg = "至少选择一个发送位置"
        }

        if (findViewById<CheckBox>(R.id.cb_scope_user)?.isChecked == true) {
            req.sendHomePage = 1
        } else {
            req.sendHomePage = 0
        }

        if (findViewById<CheckBox>(R.id.cb_scope_platform)?.isChecked == true) {
            req.sendInfoPage = 1
        } else {
            req.sendInfoPage = 0
        }

        //可见范围-指定孩子可见-输入框数据
        if (findViewById<CheckBox>(R.id.cb_scope_child)?.isChecked == true) {
            // Child ids come from the checkbox tag. An empty or missing list leaves child_id_list
            // null.
            var childListStr: String? = getChidrenIdStringByList(findViewById<CheckBox>(R.id.cb_scope_child)?.tag as? ArrayList<Long>)
            if (childListStr.isNullOrEmpty()) {
                childListStr = ""
            }
            if (!TextUtils.isEmpty(childListStr)){
                req.child_id_list = childListStr
            }else{
                req.child_id_list = null
            }
        } else {
            req.child_id_list = null
        }

        //可见范围-指定孩子可见-选择数据
        if (isOnlyChildMode) {
            //这个是必填选项
            val childrenIds = childAvatarAdapter?.selectedChildrenIds
            if (childrenIds.isNullOrEmpty()) {
                errorMsg = "至少选择一个孩子"
            }
            var childListStr: String? = getChidrenIdStringByList(childrenIds)
            if (childListStr.isNullOrEmpty()) {
                childListStr = ""
            }
            if (!TextUtils.isEmpty(childListStr)){
                req.child_id_list = childListStr
            }else{
                req.child_id_list = null
            }
        }

        // A draft being published keeps its id and gets status 1.
        if (draftId > 0) {
            req.id = draftId
            req.status = 1
        }

        //可见范围权限类型
        req.permission_type = "1"
        val scope = findViewById<TextView>(R.id.tv_scope).tag
        if (scope != null && scope is Int) {
            req.permission_type = scope.toString()
        }
        val permissionTypes = findViewById<TextView>(R.id.tv_scope).tag as? ArrayList<Int>
        if (permissionTypes != null && permissionTypes.size > 0) {
            val builder = SpannableStringBuilder()
            permissionTypes.forEach {
                builder.append(it.toString()).append(",")
            }
            builder.delete(builder.length - 1, builder.length)
            req.permission_type = builder.toString()
        }

        // 仅孩子可见模式下只发给孩子
        if (isOnlyChildMode) {
            req.sendHomePage = 0
            req.child = 1
        }

        OkLogger.e("收集到的数据：${Gson().toJson(req)}")
        if (errorMsg == null) {
            momentReq = req
            return null
        } else {
            return errorMsg
        }
    }

    /**
     * Joins tags with " | " and tints each separator bar. For {"a","b"} the text "a | b | "
     * records bar positions 2 and 6. Trimming the last three characters gives "a | b", and
     * position 6 is dropped, so only index 2 is tinted. Any exception from coloring is ignored.
     */
    private fun updateTagContainer(selectedTags: HashSet<String>?) {
        findViewById<TextView>(R.id.tv_label).text = ""
        if (selectedTags == null) return
        val positions = ArrayList<Int>()
        val labelBuilder = SpannableStringBuilder()
        selectedTags.forEach {
            labelBuilder.append(it).append(" | ")
            positions.add(labelBuilder.length - 2)
        }
        // Any non-empty set yields at least four characters, so the trailing separator is always
        // removed. An empty set leaves the label blank.
        if (labelBuilder.length > 3) {
            labelBuilder.delete(labelBuilder.length - 3, labelBuilder.length)
            positions.removeLast()
        }

        positions.forEach {
            try {
                val foregroundColorSpan =
                    ForegroundColorSpan(resources.getColor(R.color.color_eeeeee))
                labelBuilder.setSpan(
                    foregroundColorSpan,
                    it,
                    it + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )//SPAN_EXCLUSIVE_EXCLUSIVE表示在spanned的前后都不能层加字符
            } catch (ex: Exception) {
            }
        }

        findViewById<TextView>(R.id.tv_label).text = labelBuilder
    }

    //将孩子id列表拼接为逗号分隔的字符串
    fun getChidrenIdStringByList(childList: ArrayList<Long>?): String? {
        var childListStr: String?=""
        val stringBuilder = StringBuilder()
        if (null != childList && childList.size > 0) {
            for (childId in childList) {
                stringBuilder.append(childId)
                stringBuilder.append(",")
            }
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
            childListStr = stringBuilder.toString()
        }
        return childListStr
    }

    /**
     * Marks each item uploaded when its path starts with "http", otherwise uploading. A single
     * item whose mimeType contains "video" switches to the video view. Returns whether that
     * happened.
     */
    fun updateMediaData(list: List<LocalMedia2>?): Boolean {
        var isVideo = false
        if (list != null) {
            for (i in list.indices) {
                list[i].uploadStatus =
                    if (list[i].originalPath?.startsWith("http") == true) MomentsImageAdapter.STATUS_UPLOADED else MomentsImageAdapter.STATUS_UPLOADING
            }
            isVideo = list.size == 1 && list[0].mimeType?.contains("video") == true
        }
        if (isVideo) {
            showVideoView(list!![0])
        } else {
            findViewById<RelativeLayout>(R.id.rl_video).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_image_list).visibility = View.VISIBLE
            val mData: ArrayList<LocalMedia2> = ArrayList()
            if (list?.isNotEmpty() == true) mData.addAll(list)
            // Appends an empty LocalMedia2 as the add tile while fewer than nine items are shown.
            // Three images give four cells, and nine give nine.
            if (mData.size < 9) {
                val addImg = LocalMedia2()
                mData.add(addImg)
            }
            adapter.setNewData(mData)
            setItemClickListener()
            findViewById<RecyclerView>(R.id.rv_image_list).adapter = adapter
        }
        return isVideo
    }

    private fun showVideoView(video: LocalMedia2) {
        findViewById<RecyclerView>(R.id.rv_image_list).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_video).visibility = View.VISIBLE
        // Source precedence: coverUrl first, then compressPath when the video is compressed, then
        // path. The holder object is shared with VideoResTarget.
        val videoUrl = Ref.ObjectRef<String?>()
        videoUrl.element = video.path
        if (video.isCompressed && video.compressPath!=null) videoUrl.element = video.compressPath
        if (video.coverUrl!=null){
            videoUrl.element = video.coverUrl
        }else if (video.isCompressed && video.compressPath!=null) {
            videoUrl.element = video.compressPath
        }
        val resTarget = VideoResTarget(videoUrl, this, video)
        val into = Glide.with(mContext).asBitmap()?.load(videoUrl.element)
            ?.into(resTarget)
        // The video's id is kept on the thumbnail's tag.
        findViewById<ImageView>(R.id.iv_video).tag = video.id
        findViewById<RelativeLayout>(R.id.rl_video).findViewById<ImageView>(R.id.iv_delete_video)
            .setOnClickListener { view -> onVideoClick(this, video, view) }
    }
}
