package com.prirodex.xuetang.discover

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.dialog.CustomerServiceDialog
import com.prirodex.xuetang.common.bean.RegionNew
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.dialog.DlgRegionSelectedNew
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.discover.bean.ChildInfo
import com.prirodex.xuetang.discover.bean.MomentInfoReq
import com.prirodex.xuetang.discover.bean.MomentPermissionType
import com.prirodex.xuetang.discover.dialog.AddTagDialog
import com.prirodex.xuetang.discover.dialog.TagSelectCallback
import com.prirodex.xuetang.discover.dialog.selectScopeDialog.ActionSelectDialog
import com.prirodex.xuetang.discover.dialog.selectScopeDialog.ScopeBean
import com.prirodex.xuetang.discover.prestener.PublishMomentsPresenter
import com.prirodex.xuetang.discover.view.PublishMomentsView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class PublishMomentsActivity : BaseKotlinActivity<PublishMomentsPresenter>(), PublishMomentsView {

    private val REQ_CODE_DRAFT = 0
    private var momentReq: MomentInfoReq? = null
    private var childId: Long = 0L
    private var childInfoList: MutableList<ChildInfo>? = null
    private var platformTimes = 0
    private var lastClickedId: Int = 0
    private var selectedImage = arrayListOf<LocalMedia2>()
    private var selectedTags: HashSet<String> = HashSet()
    /**
     * Values above 0 mark a draft that already exists and is updated; 0 creates a new one.
     */
    private var draftId: Long = 0
    var isPublishing = false

    fun openCamera() {
        var chooseMode = SelectMimeType.ofAll()
        if (selectedImage.size > 0) {
            //不为空代表用户选中有图片,设置为只能拍照
            chooseMode = SelectMimeType.ofImage()
        }
        PictureSelectorUtil.get(this).showCamera(chooseMode, selectedImage, object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null) {
                    val media2List = ArrayList<LocalMedia2>()
                    for (media in result) {
                        val media2 = if (media is LocalMedia2) {
                            media
                        } else {
                            LocalMedia2(media)
                        }
                        media2.originalPath = ""
                        media2List.add(media2)
                    }
                    // Unlike the album path, the camera result replaces the whole selection, and
                    // every returned item is uploaded.
                    selectedImage.clear()
                    selectedImage.addAll(media2List)
                    // A null presenter makes this check fail, so the no-compression branch runs.
                    if (mPresenter?.isNeedCompress(selectedImage) != true) {
                        if (updateMediaData(selectedImage)) {
                            //如果是有变更，显示上传中状态及进度
                            selectedImage[0].uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
                            updateVideoProgress(selectedImage[0], null, 0.0)
                        }
                        mPresenter?.uploadMedia2Server(media2List)
                    } else {
                        // Oversized camera media is discarded with only a notice; no compression
                        // is offered here.
                        selectedImage.clear()
                        PublicDialog.getInstance(mContext).setTitle("提示")
                            .setContent("上传的视频文件不能超过350M").setButtonLeftName("")
                            .setButtonRightName("知道了").isShowClose(true)
                            .init().show()
                    }
                }
            }
        })
    }

    fun openPicture() {
        var maxSelectCount = 9
        PictureSelectorUtil.get(this).showPicture(maxSelectCount, selectedImage, object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null) {
                    val media2List = ArrayList<LocalMedia2>()
                    for (media in result) {
                        //宽高缺失时，读取图片尺寸补全
                        if (media.width == 0 || media.height == 0) {
                            val imageSize = MediaUtils.getImageSize(this@PublishMomentsActivity, media.path)
                            media.width = imageSize.width
                            media.height = imageSize.height
                        }
                        val media2 = if (media is LocalMedia2) {
                            media
                        } else {
                            LocalMedia2(media)
                        }
                        media2List.add(media2)
                    }
                    if (selectedImage.size > 0) {
                        //去重，上传完的不需要重新上传
                        for (i in selectedImage.size - 1 downTo 0) {
                            if (!media2List.contains(selectedImage[i])) {
                                selectedImage.removeAt(i)
                            } else {
                                if (selectedImage[i].uploadStatus == MomentsImageAdapter.STATUS_UPLOADED) {
                                    media2List.remove(selectedImage[i])
                                } else {
                                    selectedImage.removeAt(i)
                                }
                            }
                        }
                    }

                    // Example: before [A uploaded, B uploading], result [A, B, C] gives
                    // selectedImage [A] and media2List [B, C], then [A, B, C]. Only B and C are
                    // sent to uploadMedia2Server.
                    selectedImage.addAll(media2List)
                    //选择的同时检查是否需要压缩
                    if (mPresenter?.isNeedCompress(selectedImage) != true) {
                        if (updateMediaData(selectedImage)) {
                            //如果是有变更，显示上传中状态及进度
                            selectedImage[0].uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
                            updateVideoProgress(selectedImage[0], null, 0.0)
                        }

                        mPresenter?.uploadMedia2Server(media2List)

                    } else {
                        PublicDialog.getInstance(mContext).setTitle("提示")
                            .setContent("您上传的视频文件过大，压缩会比较耗时，是否继续上传？")
                            .setButtonLeftName("放弃").setButtonRightName("继续").isShowClose(true)
                            .setRightListener {
                                // Only selectedImage[0] is compressed. Choosing the left button
                                // clears the whole selection, including items uploaded earlier.
                                if (updateMediaData(selectedImage)) {
                                    //如果是有变更，压缩视频
                                    mPresenter?.compressVideo(mContext, selectedImage[0])
                                }
                            }
                            .setLeftListener { selectedImage.clear() }
                            .init().show()
                    }
                }
            }
        }, null)
    }

    /**
     * 保存草稿，
     */
    private fun saveDraft() {
        //已保存/选择过草稿，则update
        if (draftId > 0) {
            // Requires momentReq to have been filled by collectData; the !! throws otherwise.
            momentReq!!.id = draftId
            mPresenter?.updateDraft(momentReq!!)
        } else {
            mPresenter?.createDraft(momentReq!!)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_send -> {
                // Blocks repeat taps while a send is in progress. The flag is reset here only when
                // validation fails; this method never clears it after checkSensitiveWord is
                // called.
                if (isPublishing) {
                    return
                }
                isPublishing = true
                // collectData returns null when the input is valid, otherwise the message to show.
                val errorStr = collectData()
                if (errorStr == null) {
                    OkLogger.e("准备提交的数据：" + Gson().toJson(momentReq))
                    mPresenter.checkSensitiveWord(momentReq!!, childId.toString())
                } else {
                    isPublishing = false
                    WarningUtil.showWarning(mContext, errorStr)
                }
            }
            2131364528 -> {
                CustomerServiceDialog(mContext).show()
            }
            R.id.tv_use_draft -> {
                // Called only to fill momentReq; its error result is ignored so a draft can be
                // saved from incomplete input.
                collectData()//获取基础数据
                val content = findViewById<EditText>(R.id.et_content).text
                //没有输入内容，则跳转到草稿箱
                if (content?.isEmpty() != false) {
                    DraftActivity.startActForResult(this@PublishMomentsActivity, REQ_CODE_DRAFT)
                } else {//反之，则显示保存草稿确认弹框
                    lastClickedId = R.id.tv_use_draft
                    showSaveDraftDialog()
                }
            }
            R.id.tv_scope -> {
                @Suppress("UNCHECKED_CAST")
                val selectedId: ArrayList<Int> = findViewById<TextView>(R.id.tv_scope).tag as? ArrayList<Int> ?: arrayListOf(1)
                val items = MomentPermissionType.getPermissionList(selectedId)
                // role_type 2 with role_type_default 21 uses the school list; any other role_type
                // 2 uses the org list; all other roles use the general list.
                val permissions: ArrayList<ScopeBean> = if (UserInfoUtil.getUserInfo().role_type == 2) {
                    if (UserInfoUtil.getUserInfo().role_type_default == 21) {
                        MomentPermissionType.getSchoolPermissionList(selectedId)
                    } else {
                        MomentPermissionType.getOrgPermissionList(selectedId)
                    }
                } else {
                    items
                }

                val actionSelectDialog = ActionSelectDialog()
                    .setData_2(permissions)
                actionSelectDialog.setOnItemConfirmListener(object : ActionSelectDialog.OnItemConfirmListener {
                    override fun onConfirm(s: MutableList<ScopeBean>?) {
                        // A null result is ignored, but an empty selection is still applied.
                        if (s != null) {
                            val scopeIds: ArrayList<Int> = ArrayList()
                            for (scopeBean in s) {
                                scopeIds.add(scopeBean.id)
                            }
                            updateScopePermission(scopeIds)
                        }
                    }

                    override fun cancel() {
                    }
                })
                actionSelectDialog.show(supportFragmentManager, null)
            }
            R.id.tv_publish_time -> {
                findViewById<RelativeLayout>(R.id.rl_publish_time).visibility = View.GONE
                // Clears the value held in the tag as well as hiding the row.
                findViewById<TextView>(R.id.tv_publish_time).tag = null
            }
            R.id.iv_scope_platform -> {//平台
                if (findViewById<CheckBox>(R.id.cb_scope_platform).isChecked) {//为选中状态
                    //判断条件,个人或孩子至少！！显示一个
                    if (!findViewById<CheckBox>(R.id.cb_scope_user).isChecked && !findViewById<CheckBox>(R.id.cb_scope_child).isChecked) {
                        WarningUtil.showWarning(mContext, "至少选择一个发送位置")
                        return
                    }
                    findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = false //点击取消
                    findViewById<RelativeLayout>(R.id.rl_scope_platform_icon)
                        .setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)
                } else {
                    // Platform can be checked only when platformTimes > 0; otherwise the tap does
                    // nothing.
                    if (platformTimes > 0) {
                        findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = true //点击选中
                        findViewById<RelativeLayout>(R.id.rl_scope_platform_icon)
                            .setBackgroundResource(R.mipmap.bkg_publish_platform_select)
                    }
                }
            }
            R.id.iv_scope_child -> {//孩子
                // A null child list counts as zero children and opens the selection dialog.
                if ((childInfoList?.size ?: 0) == 1) { //孩子只有一个时 点击切换选中状态
                    if (findViewById<CheckBox>(R.id.cb_scope_child).isChecked) { //选中状态
                        //判断条件,个人或平台至少显示一个
                        if (!findViewById<CheckBox>(R.id.cb_scope_user).isChecked && !findViewById<CheckBox>(R.id.cb_scope_platform).isChecked) {
                            WarningUtil.showWarning(mContext, "至少选择一个发送位置")
                            return
                        }
                        findViewById<CheckBox>(R.id.cb_scope_child).isChecked = false
                        findViewById<RelativeLayout>(R.id.rl_scope_child)
                            .setBackgroundResource(R.mipmap.bkg_publish_child_unselect)
                    } else {
                        findViewById<CheckBox>(R.id.cb_scope_child).isChecked = true
                        findViewById<RelativeLayout>(R.id.rl_scope_child)
                            .setBackgroundResource(R.mipmap.bkg_publish_child_select)
                        // With a single child, the checkbox tag holds that child's id. Unchecking
                        // leaves the tag as it is.
                        findViewById<CheckBox>(R.id.cb_scope_child).tag = arrayListOf(childInfoList!![0].id)
                    }
                } else { //孩子多个 弹框选择
                    showSelectChildrenDialog()
                }
            }
            R.id.iv_publish_location -> {
                onLocationClick()
            }
            R.id.rl_scope_child_location -> {
            }
            R.id.iv_publish_tag -> {
                AddTagDialog.show(this as AppCompatActivity?, selectedTags, true, object : TagSelectCallback {
                    override fun onTagSelected(tagInfoList: HashSet<String>) {
                        // Replaces the previous set with the dialog's result rather than merging.
                        selectedTags = tagInfoList
                        updateTagContainer(selectedTags)
                    }
                })
            }
        }
    }

    private var provinceLocation: RegionNew? = null
    private var cityLocation: RegionNew? = null
    private var areaLocation: RegionNew? = null
    private var dlgCitySelected: DlgRegionSelectedNew? = null

    /**
     * 选择发动态的地区；
     */
    private fun onLocationClick() {
        // The dialog is built and wired once, then reused. setLocationParams is applied only on
        // first creation.
        if (dlgCitySelected == null) {
            dlgCitySelected = DlgRegionSelectedNew(this)
            dlgCitySelected?.showNotShowLocationView(true)
            dlgCitySelected?.setLocationParams(provinceLocation, cityLocation, areaLocation)
            dlgCitySelected?.setCallNotShowLocation {
                findViewById<TextView>(R.id.tv_publish_location).text = "选择位置"
                provinceLocation = null
                cityLocation = null
                areaLocation = null
            }
            dlgCitySelected?.setCallback { province, city, area ->
                provinceLocation = province
                cityLocation = city
                areaLocation = area

                // The label prefers the area name, then the city name, then the province name. It
                // is null when all three are missing.
                findViewById<TextView>(R.id.tv_publish_location).text = if (area != null)//区不为空
                    area.name
                else if (city != null && city.city_name != null)//市不为空
                    city.city_name
                else
                    province?.province_name
            }
        }
        dlgCitySelected?.show()
    }


}
