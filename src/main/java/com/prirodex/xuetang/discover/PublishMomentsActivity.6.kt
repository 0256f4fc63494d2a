package com.prirodex.xuetang.discover

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.discover.bean.ChildInfo
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.MomentInfoReq
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.prestener.PublishMomentsPresenter
import com.prirodex.xuetang.discover.view.PublishMomentsView
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus

class PublishMomentsActivity : BaseKotlinActivity<PublishMomentsPresenter>(), PublishMomentsView {
    companion object {

        //存储获取的id
        @JvmField
        val SELECT_SCOPE_CHILD = "select_scope_child"
        @JvmField
        val SELECT_TAG = "key_select_tag"
        val SELECT_MOMENT = "select_moment"
        val DRAFT_MOMENT = "draft_moment"
        val DRAFT_MOMENT_ID = "draft_moment_id"
        val REQ_CODE_BROWSE_VIDEO = 0x111
        val REQ_CODE_BROWSE_IMG = 0x112
        val REQ_CODE_CHECK_IMG = 0x113
        val REQ_CODE_CHECK_VIDEO = 0x114
        val REQ_CODE_SEARCH_CHILD = 0x115
    }

    private var adapter: MomentsImageAdapter? = null
    private var selectedTags: HashSet<String>? = null
    private var childInfoList: List<ChildInfo>? = null
    private var momentReq: MomentInfoReq? = null
    private var selectedImage: ArrayList<LocalMedia2> = ArrayList()
    private var platformTimes: Int = 0
    private var onlineStatus: Int = 0
    private var sharedId: Long = 0
    private var childId: Long = 0
    private var lastClickedId: Int = 0
    /**
     * 0x116 continues after the companion request codes 0x111 to 0x115, so each result is told
     * apart.
     */
    private val REQ_CODE_DRAFT = 0x116

    fun uploadingMedia(media: LocalMedia2) {
        media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
        adapter!!.updateImgStatus(media)
    }

    override fun updateMediaStatus(media: LocalMedia2) {
        // Any finished upload, whether image or video, re-enables the publish button.
        findViewById<TextView>(R.id.tv_publish).setTextColor(Color.parseColor("#7f339f"))
        findViewById<TextView>(R.id.tv_publish).isClickable = true
        if (media.mimeType?.contains("video") == true) {
            OkLogger.e("上传视频完成")
            updateVideoStatus(media)
        } else {
            adapter!!.updateImgStatus(media)
        }
    }

    override fun updateVideoProgress(media: LocalMedia2, hint: String?, percent: Double) {
        updateVideoStatus(media)
        if (findViewById<RelativeLayout>(R.id.rl_video).visibility == View.VISIBLE) {
            if (media.uploadStatus == MomentsImageAdapter.STATUS_UPLOADING) {
                // Progress is drawn only when the shown video's tag equals this media id, so
                // another upload cannot overwrite it.
                if (findViewById<ImageView>(R.id.iv_video).tag == media.id) {
                    // percent is a fraction of one. For example, 0.4567 sets the bar to 45 and
                    // shows "45.67%" after the hint.
                    findViewById<RelativeLayout>(R.id.rl_video).findViewById<ProgressBar>(R.id.progress_video).setProgress((100 * percent).toInt())
                    val format = DecimalFormat("##0.00")
                    findViewById<TextView>(R.id.tv_video_progress).text = (hint
                        ?: "视频处理中") + format.format(100 * percent) + "%"
                }
            }
        }
    }

    override fun onPublishSuccess(draftId: Long?) {
        EventBus.getDefault().post(PublishDialogDismiss())
        OkLogger.e("onPublishSuccess ---" + lastClickedId)
        OkLogger.e("onPublishSuccess ---" + R.id.tv_draft + " ----------" + R.id.tv_publish)
        // A positive draftId means a draft was saved; null, zero or a negative value is handled as
        // a publish. The form is cleared in both draft branches, and the last clicked button
        // decides whether to close the screen or open the draft list for a result.
        if (draftId != null && draftId!! > 0) {//是保存草稿成功
            clearAllData()

            if (lastClickedId == R.id.tv_draft) {
                finish()
            } else if (lastClickedId == R.id.tv_publish) {
                DraftActivity.startActForResult(this, REQ_CODE_DRAFT)
            }
        } else {
            // childId 0 registers the dialog with 2, any other value with 9. publishDynamicSuccess
            // runs only from the listener callback, so the result and finish wait for it.
            if (childId == 0L) {
                val dialog = OperationDialogUtil()
                dialog.registerCycleTaskDialogListener(this, 2) {
                    //关闭任务弹框后再关闭
                    publishDynamicSuccess()
                }
            } else {
                val dialog = OperationDialogUtil()
                dialog.registerCycleTaskDialogListener(this, 9) {
                    publishDynamicSuccess()
                }
            }
        }
    }

    private fun publishDynamicSuccess() {
        WarningUtil.showWarning(mContext, "发布成功", true)
        var momentStatus = EBMomentStatus()
        momentStatus.type = 8
        EventBus.getDefault().post(momentStatus)
        EventBus.getDefault().post("refreshRecordList")


        var momentStatus3 = EBMomentStatus()
        var isSellect = false
        // Only a sendHomePage of exactly 1 posts the type 9 event; null counts as not selected.
        if (momentReq?.sendHomePage != null) {
            isSellect = momentReq?.sendHomePage == 1
        }
        if (isSellect) {
            momentStatus3.type = 9
            EventBus.getDefault().post(momentStatus3)
        }
        // The forwarded moment gets a count increase of 1 only when forward_id is positive.
        if (momentReq?.forward_id != null && momentReq?.forward_id!! > 0) {
            val momentStatus2 = EBMomentStatus()
            momentStatus2.type = 1
            momentStatus2.momentId = momentReq?.forward_id!!
            momentStatus2.countPlus = 1
            EventBus.getDefault().post(momentStatus2)
        }

        // The result is set before finish so that the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Fills the form from an existing moment: text, media, tags, location, forward, scope and
     * children.
     */
    override fun bindMoment2View(moment: MomentInfoRsp) {
        onlineStatus = moment.status
        var content: String?=moment.content
        if (!TextUtils.isEmpty(content)) {
            findViewById<EditText>(R.id.et_content).setText(content)
            findViewById<EditText>(R.id.et_content).setSelection(content?.length?:0)
        }

        // Media is restored only for moments that are not forwards. layoutType 1 to 3 are
        // comma-separated images, 4 is a video, and 0 has no media.
        if (moment.forward_type == 0) {
            when (moment.layoutType) {
                1, 2, 3 -> {
                    if (!moment.image.isNullOrBlank()) {
                        var images: ArrayList<LocalMedia2> = java.util.ArrayList()
                        var imgPaths: List<String> = moment.image.split(",")
                        for (path in imgPaths) {
                            var media = LocalMedia2()
                            media.originalPath = path
                            media.path = path
                            media.realPath = path
                            media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADED
                            images.add(media)
                        }

                        // The moment carries one pictureWidth and pictureHeight pair, so size is
                        // applied only to a single image and only when the width is positive.
                        if (images.size == 1) {
                            if (moment.pictureWidth > 0) {
                                images[0].width = moment.pictureWidth
                                images[0].height = moment.pictureHeight
                            }
                        }

                        // Images are appended to selectedImage, while the video branch replaces
                        // the list so that the video is its only entry.
                        selectedImage.addAll(images)
                        updateMediaData(selectedImage)
                    }
                }
                0 -> {
                }
                4 -> {
                    var images: ArrayList<LocalMedia2> = java.util.ArrayList()
                    var media = LocalMedia2()
                    media.coverUrl = moment.cover_image
                    media.realPath = moment.video
                    media.compressed = true
                    media.compressPath = moment.video
                    media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADED
                    media.originalPath = moment.video
                    media.mimeType = "video/mp4"
                    media.path = moment.video
                    media.original = true
                    if (moment.pictureWidth > 0) {
                        media.width = moment.pictureWidth
                        media.height = moment.pictureHeight
                    }
                    images.add(media)
                    selectedImage = images
                    showVideoView(media)
                    updateVideoStatus(media)
                }
            }
        }

        if (selectedTags == null) {
            selectedTags = HashSet<String>()
        }
        //标签
        if (!moment.label.isNullOrBlank()) {
            var labels = moment.label.split(",")
            // Server labels replace any tags already selected, and duplicates collapse in the set.
            // For example, "a,b,a" gives two tags.
            selectedTags?.clear()
            for (str in labels) {
                selectedTags!!.add(str)
            }
            if (selectedTags!!.size > 0) {
                updateTagContainer(selectedTags!!)
            }
        }

        //地点
        if (!moment.position.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_location).text = moment.position
            findViewById<TextView>(R.id.tv_location).tag = moment.position
        }

        //分享的动态
        if (moment.forward_id > 0) {
            sharedId = moment.forward_id
            updateShareMomentInfo(moment)
        }

        //权限范围
        if (!TextUtils.isEmpty(moment.permission_type)) {
            var perms = moment.permission_type.split(",")
            var permissionSet = java.util.ArrayList<Int>()
            if (perms.size > 0) for (str in perms) {
                // Each entry must be an integer; a non-numeric entry throws NumberFormatException.
                permissionSet.add(str.toInt())
            }
            if (permissionSet.size == 0) {
                permissionSet.add(1)
            }

            updateScopePermission(permissionSet)
        }

        if (moment.sendInfoPage == 1) {
            findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = true
            findViewById<RelativeLayout>(R.id.rl_scope_platform_icon).setBackgroundResource(R.mipmap.bkg_publish_platform_select)
        }

        if (moment.sendHomePage == 1) {
            findViewById<CheckBox>(R.id.cb_scope_user).isChecked = true
            findViewById<RelativeLayout>(R.id.rl_scope_user).setBackgroundResource(R.mipmap.bkg_publish_user_select)
        }
        //剩余额度为0，不能设置展示在平台
        if (platformTimes == 0) {
            findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = false
            findViewById<RelativeLayout>(R.id.rl_scope_platform).setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)
        }

        if (moment.childList != null) {
            var size = moment.childList.size
        }

        //关联宝宝
        if (!TextUtils.isEmpty(moment.childrenIds)) {
            var childIds = moment.childrenIds.split(",")
            var childrenIds = java.util.ArrayList<Long>()
            for (childId in childIds) {
                // Each id must parse as a Long, or NumberFormatException is thrown.
                childrenIds.add(childId.toLong())
            }
            if (childrenIds.size > 0) {
                // The checkbox tag keeps the ids even when childList is null and no child rows are
                // bound.
                findViewById<CheckBox>(R.id.cb_scope_child).tag = childrenIds
                findViewById<CheckBox>(R.id.cb_scope_child).isChecked = true
                findViewById<RelativeLayout>(R.id.rl_scope_child).setBackgroundResource(R.mipmap.bkg_publish_child_select)
                if (moment.childList != null) {
                    childInfoList = moment.childList//此接口返回关联宝宝的配置信息
                    bindChildren2Rv(childrenIds)
                }
            }
        }
        // A status of 1 locks the publish scope controls; any other status leaves them editable.
        if (moment.status == 1) {
            setPublishScopeEditable(false)
        } else {
            setPublishScopeEditable(true)
        }
    }
}
