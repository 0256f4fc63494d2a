/*
 * A form for creating a parent-education activity. The user types a subject (a counter shows its
 * length against 30), picks a date in a dialog, enters a numeric participant count, adds images
 * through ImageAdapterManager and may attach one video. The presenter checks, compresses and
 * uploads the chosen video, then calls back into updateMediaStatus and updateVideoProgress to
 * drive the video overlay. Submitting validates the form and stops while images are still
 * uploading or the video has no cover. It then hands a field map to the presenter, and on success
 * posts a refresh event and finishes the host activity.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.archives.utils.ImageAdapterManager
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.common.view.GlideResTarget
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.databinding.FragmentParentalEducationActiveBinding
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter.Companion.STATUS_FAILED
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter.Companion.STATUS_NONE
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter.Companion.STATUS_UPLOADED
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter.Companion.STATUS_UPLOADING
import com.prirodex.xuetang.flower.bean.ParentEduActiveRefreshBean
import com.prirodex.xuetang.flower.presenter.AddOrEditActivePresenter
import com.prirodex.xuetang.flower.view.AddOrEditActiveSubmitView
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.main.view.PlayVideoActivity
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * Implements AddOrEditActiveSubmitView so the presenter built in createPresenter can report save
 * results and video upload status back through the overrides below.
 */
class ParentalEducationActiveFragment : BaseBindingFragment<AddOrEditActivePresenter, FragmentParentalEducationActiveBinding>(), AddOrEditActiveSubmitView {

    companion object {
        @JvmStatic
        fun newInstance(): ParentalEducationActiveFragment {
            // The Bundle is empty, so no arguments reach the fragment through newInstance.
            val fragment = ParentalEducationActiveFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private var mImgManager: ImageAdapterManager? = null

    /**
     * Timestamp from the date dialog. It stays 0 until a date is picked and is passed back to the
     * dialog as the preselected time.
     */
    private var strOccurTime: Long = 0

    /**
     * Set false when the image manager opens the album and true when it reports that all images
     * are uploaded; verificationData refuses to submit while it is false.
     */
    private var isUploadImgFinish = true

    private var screenWidth:Int=0

    /**
     * Holds no video or one video. openVideo replaces its contents, delete empties it, and it is
     * passed to the picture selector as the current selection.
     */
    private var selectedVideoImages = arrayListOf<LocalMedia2>()

    /**
     * Side length of the square video-upload tile, computed in initData.
     */
    private var width: Int = 0

    override fun createPresenter(): AddOrEditActivePresenter? = AddOrEditActivePresenter(this)

    override fun initData(savedInstanceState: Bundle?) {
        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        // Example: a 1080 px screen with 58 dp at density 3 (174 px) gives (1080 - 174) / 4 = 226
        // px.
        width = (screenWidth - ScreenUtils.dip2px(requireContext(), 58.0f)) / 4
        mBinding.tetPropagandaPeople.setEditTextInputType(InputType.TYPE_CLASS_NUMBER)
        // Must run after width is computed, because initImgSelectView sizes the video tile from
        // it.
        initImgSelectView()
        initListener()
    }

    /**
     * 保存成功
     */
    override fun saveOrUpdateSuccess() {
        // The posted ParentEduActiveRefreshBean lets any EventBus subscriber reload its list
        // before this activity closes.
        ToastUtils.showShortSuccess("保存成功")
        //通知刷新列表
        EventBus.getDefault().post(ParentEduActiveRefreshBean())
        activity?.finish()
    }

    /**
     * 保存失败
     */
    override fun saveOrUpdateFailed(errMsg: String) {
        ToastUtils.showShortFailed(requireContext(), errMsg)
    }

    /**
     * 更新LocalMedia2对象的状态
     * @param media
     */
    override fun updateMediaStatus(media: LocalMedia2) {
        // Only media whose mimeType contains "video" updates the overlay; a null mimeType is
        // ignored.
        if (media.mimeType != null && media.mimeType.contains("video")) {
            updateVideoStatus(media)
        }
    }

    /**
     * 更新上传进度
     * @param percent
     */
    override fun updateVideoProgress(media: LocalMedia2, hint: String?, percent: Double) {
        //处理的是视频文件
        updateVideoStatus(media)
        // Progress is drawn only while the overlay is shown, the media is uploading and ivVideo's
        // tag matches its id. The tag is set in showVideoView and cleared on delete, so progress
        // for a removed video is ignored.
        if (mBinding.rlVideo.visibility == View.VISIBLE && media.uploadStatus == STATUS_UPLOADING && mBinding.ivVideo.tag == media.id) {
            // percent is a fraction. For example, 0.4567 gives 45.67, so the bar shows 45 and,
            // with a null hint, the text reads "视频处理中45.67%".
            val progress = percent * 100

            mBinding.progressVideo.progress = progress.toInt()
            val decimalFormat = DecimalFormat("##0.00")
            mBinding.tvVideoProgress.text = "${hint ?: "视频处理中"}${decimalFormat.format(progress)}%"
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels every upload the presenter still has running when the fragment is destroyed.
        mPresenter?.cancelAllUploadingMedia()
    }

    /**
     * 打开键盘
     */
    fun openSoftKeyBoard() {
        // Public hooks called from outside on keyboard changes; they hide the bottom button while
        // the keyboard is open.
        mBinding.tvBottomBtn.visibility = View.GONE
    }

    /**
     * 关闭键盘
     */
    fun hideSoftKeyBoard() {
        mBinding.tvBottomBtn.visibility = View.VISIBLE
    }

    /**
     * Makes the video-upload tile a width-by-width square.
     */
    private fun setVideoImgBgWidthHeight() {
        val layoutParams: ViewGroup.LayoutParams = mBinding.ivVideoUpload.layoutParams
        layoutParams.width = width
        layoutParams.height = width
        mBinding.ivVideoUpload.layoutParams = layoutParams
    }

    private fun initImgSelectView() {
        mImgManager = ImageAdapterManager(requireActivity(), 9)
        mBinding.rvActiveImg.adapter = mImgManager?.adapter
        mBinding.rvActiveImg.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.rvActiveImg.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 4f)))

        // This callback is the only place isUploadImgFinish changes, so it gates submission.
        mImgManager?.registerCallBack(object : ImageAdapterManager.ImageAdapterCallBack {
            /**
             * 全部图片上传成功
             */
            override fun uploadAllImageSuccess() {
                isUploadImgFinish = true
            }

            /**
             * 打开相册
             */
            override fun openAlbums() {
                isUploadImgFinish = false
            }
        })
        setVideoImgBgWidthHeight()
    }

    private fun initListener() {
        mBinding.tetPropagandaTime.onItemClickListener(object : TitleEditText.ItemClickListener {
            override fun onItemClicked(titleEditText: View) {
                KeyboardUtils.hideKeyboard(mContext, mBinding.tetPropagandaTime)
                val calendar = Calendar.getInstance()
                calendar.time = Date(System.currentTimeMillis())
                // The dialog's upper bound is the last day of the year 50 years after the current
                // one.
                val endTime = (calendar.get(Calendar.YEAR) + 50).toString() + "-12-31"

                val dialog = PersonDateThreeDialog(mContext!!, PersonDateThreeDialog.SHOW_YEAR_MONTH_DAY)
                        .setTitle("选择活动日期")
                        .setEndTime(DateUtil.getTimeStampByString(endTime, "yyyy-MM-dd"))
                        .setSelectTime(strOccurTime)
                        .setListener { aLong ->
                            strOccurTime = aLong
                            // The displayed text, not strOccurTime, is what verificationData later
                            // sends as activityAt.
                            mBinding.tetPropagandaTime.setText(DateUtil.longToDateYearMonthDay(aLong))
                        }
                dialog.setCanCyclic(false)
                dialog.init()
                dialog.show()
            }
        })

        mBinding.tvBottomBtn.setOnClickListener { verificationData() }

        mBinding.ivVideoUpload.setOnClickListener { openVideo() }

        mBinding.trainingDescriptionEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length over 30. The toast fires on every change while the
                // length is 30 or more.
                mBinding.trainingDescriptionLengthTv.text =  "${s?.length ?: 0}/30"
                if (s!!.length >= 30) {
                    ToastUtils.showShortFailed(requireActivity(), "最多输入30字")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Clears the subject error once any text is entered.
                if (s.isNotEmpty()){
                    mBinding.tvErrorTip.visibility = View.GONE
                }
            }
        })
        // Focus gives a highlighted background. On losing focus, non-empty text restores the
        // normal background, a visible error tip gives the error background, and otherwise the
        // background stays as it was.
        mBinding.trainingDescriptionEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.llContent.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3)
            } else {
                val toString: Editable = mBinding.trainingDescriptionEt.text
                if (toString.isNotEmpty()) {
                    mBinding.llContent.setBackgroundResource(R.drawable.shape_title_edit_text_bkg)
                } else if (mBinding.tvErrorTip.visibility == View.VISIBLE) {
                    mBinding.llContent.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
                }
            }
        }
    }

    /**
     * 校验并提交家长活动
     */
    private fun verificationData() {
        // Accumulates results so all three field errors are marked in one pass before submission
        // is refused.
        var isValidData = true

        KeyboardUtils.hideKeyboard(mContext, mBinding.tetPropagandaPeople)
        //活动主题
        if (StringUtil.isEmpty(mBinding.trainingDescriptionEt.text.toString())) {
            isValidData = false
            mBinding.llContent.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
            mBinding.tvErrorTip.visibility = View.VISIBLE
            mBinding.tvErrorTip.setTextColor(resources.getColor(R.color.color_ff4000))
        } else {
            mBinding.llContent.setBackgroundResource(R.drawable.shape_title_edit_text_bkg)
            mBinding.tvErrorTip.visibility = View.GONE
        }

        //活动时间
        if (StringUtil.isEmpty(mBinding.tetPropagandaTime.editText.text.toString())) {
            isValidData = false
            mBinding.tetPropagandaTime.setErrorItem("请选择活动时间")
        } else {
            mBinding.tetPropagandaTime.setDefaultStyle()
        }
        //参加人数
        val personNumber = mBinding.tetPropagandaPeople.editText.text.toString()
        if (StringUtil.isEmpty(personNumber)) {
            isValidData = false
            mBinding.tetPropagandaPeople.setErrorItem("请输入参加活动的人数")
        } else {
            mBinding.tetPropagandaPeople.setDefaultStyle()
        }

        // The image, upload and video checks return at once, before the field result is checked.
        // The order is: images present, images uploaded, video cover present, then field validity.
        if (mImgManager == null || mImgManager!!.imageBeanList.isNullOrEmpty()) {
            ToastUtils.showShortFailed(requireActivity(), "请上传活动图片")
            return
        }

        if (!isUploadImgFinish) {
            ToastUtils.showShortFailed(requireActivity(), "正在上传图片")
            return
        }

        // A selected video whose coverUrl is blank counts as not yet uploaded and blocks
        // submission.
        if (selectedVideoImages.isNotEmpty() && selectedVideoImages[0].coverUrl.isNullOrBlank()) {
            ToastUtils.showShortFailed(requireActivity(), "您有视频尚未上传完成，请上传完成后继续操作")
            return
        }

        if (!isValidData) {
            return
        }

        // Without a video, vedioUrl and coverImage are both sent as empty strings.
        val map = HashMap<String, Any>()
        if (selectedVideoImages.isNotEmpty()) {
            // updateMediaData treats an originalPath starting with "http" as already uploaded.
            map["vedioUrl"] = selectedVideoImages[0].originalPath
            val imageBean = ImageBean()
            imageBean.url = selectedVideoImages[0].coverUrl
            imageBean.width = selectedVideoImages[0].width
            imageBean.height = selectedVideoImages[0].height
            // Serializes the cover as an ImageBean JSON string; width and height come from the
            // bitmap callback in showVideoView.
            val coverImage = Gson().toJson(imageBean)
            map["coverImage"] = coverImage
        } else {
            map["vedioUrl"] = ""
            map["coverImage"] = ""
        }

        map["userNum"] = personNumber

        // imageUrl is left out of the map when the manager returns null or empty.
        val imageUrl = mImgManager?.getImageBeanListToJson()
        if (!imageUrl.isNullOrEmpty()) {
            map["imageUrl"] = imageUrl
        }
        map["activityAt"] = mBinding.tetPropagandaTime.editText.text.toString()
        map["activitySubject"] = mBinding.trainingDescriptionEt.text.toString()

        // The result comes back through saveOrUpdateSuccess or saveOrUpdateFailed.
        mPresenter?.saveParentEduActive(map)

    }

    /* 选择视频使用的代码 */
    private fun openVideo() {
        val pictureSelectorUtil = PictureSelectorUtil.get(this)
        pictureSelectorUtil.showVideo(1, selectedVideoImages, object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result == null || result.size == 0) {
                    return
                }
                // 将选择结果转为LocalMedia2
                val l2 = LocalMedia2(result[0])
                // Snapshot of the prior selection, so a rejected pick can restore it.
                val previousVideoImages = ArrayList(selectedVideoImages)
                // An empty selection gets the new video; re-picking an equal item returns with
                // nothing changed; any other pick replaces the current one.
                if (ListUtils.isEmpty(selectedVideoImages)) {
                    selectedVideoImages.add(l2)
                } else if (selectedVideoImages.contains(l2)) {
                    return
                } else {
                    selectedVideoImages.clear()
                    selectedVideoImages.add(l2)
                }

                //如果不是视频文件
                if (mPresenter != null && !mPresenter!!.verificationIsVideo(selectedVideoImages[0])) {
                    selectedVideoImages.clear()
                    selectedVideoImages.addAll(previousVideoImages)
                    ToastUtils.showShortFailed(requireContext(), "抱歉，非视频文件")
                    return
                }
                //如果视频超过的最大限制
                if (mPresenter != null && mPresenter!!.verificationVideoSize(selectedVideoImages[0])) {
                    selectedVideoImages.clear()
                    selectedVideoImages.addAll(previousVideoImages)
                    ToastUtils.showShortFailed(requireContext(), "视频超过500M，请压缩后上传")
                    return
                }

                // When compression is needed, a confirm dialog decides. Continue marks the media,
                // shows the overlay and starts compression; give up clears the selection rather
                // than restoring the snapshot.
                if (mPresenter != null && mPresenter!!.isNeedCompress(selectedVideoImages[0])) {
                    PublicDialog.getInstance(mContext)
                            .setTitle("提示")
                            .setContent("您上传的视频文件过大，压缩会比较耗时，是否继续上传？")
                            .setButtonLeftName("放弃")
                            .setButtonRightName("继续")
                            .isShowClose(true)
                            .setRightListener {
                                if (updateMediaData(selectedVideoImages)) {
                                    mPresenter?.compressVideo(requireContext(), selectedVideoImages[0])
                                }
                            }
                            .setLeftListener { selectedVideoImages.clear() }
                            .init()
                            .show()
                } else {
                    // With no compression needed, the video is marked uploading. The zero-progress
                    // call switches the overlay to its uploading layout with "视频处理中0.00%" before
                    // the upload starts.
                    if (updateMediaData(selectedVideoImages)) {
                        //不需要压缩直接上传
                        selectedVideoImages[0].uploadStatus = STATUS_UPLOADING
                        updateVideoProgress(selectedVideoImages[0], null, 0.0)
                        mPresenter?.uploadMedia2Server(selectedVideoImages)
                    } else {
                        ToastUtils.showShortFailed(requireContext(), "抱歉，非视频文件")
                    }
                }
            }
        }, null)
    }


    /**
     * 根据选择或拍摄的文件修改所需数据
     * @param list
     * @return true:选择或拍摄的是视频  false:选择或拍摄的不是视频
     */
    fun updateMediaData(list: List<LocalMedia2>?): Boolean {
        // Marks each item uploaded if its originalPath starts with "http", otherwise uploading. It
        // returns true only for a list of exactly one item whose mimeType contains "video", and
        // shows the overlay in that case; null or empty lists return false.
        var isVideo = false
        if (list != null) {
            val size = list.size
            for (i in 0 until size) {
                val originalPath: String? = list[i].originalPath
                //如果地址是网络地址说明是已经上传成功了
                if (originalPath != null && originalPath.startsWith("http")) {
                    //上传状态为已上传
                    list[i].uploadStatus = STATUS_UPLOADED
                } else {
                    list[i].uploadStatus = STATUS_UPLOADING
                }
            }
            if (list.size == 1) {
                isVideo = list[0].mimeType?.contains("video") == true
            }
        }
        if (isVideo) {
            showVideoView(list!![0])
        }
        return isVideo
    }

    private fun showVideoView(video: LocalMedia2) {
        mBinding.ivVideoUpload.visibility = View.GONE
        mBinding.llVideo.visibility = View.VISIBLE
        mBinding.rlVideo.visibility = View.VISIBLE
        //仅拿到图片地址尚未获取到图片的宽和高
        var url: String? = video.path
        if (video.isCompressed && video.compressPath != null) {
            url = video.compressPath
        }
        if (video.coverUrl != null) {
            url = video.coverUrl
        } else if (video.isCompressed && video.compressPath != null) {
            url = video.compressPath
        }
        val resTarget: GlideResTarget = object : GlideResTarget(url) {
            override fun handleLoadedBitmap(resource: Bitmap, compressedWidth: Int, compressedHeight: Int, path: String?) {
                // Stores the loaded size on the video so verificationData can send it in
                // coverImage.
                video.height = compressedHeight
                video.width = compressedWidth
                val ll: ViewGroup.LayoutParams = mBinding.rlVideo.layoutParams

                // Examples: 1080x1920 has height/width 1.78, so the overlay is 110 dp wide.
                // 1920x1080 has width/height 1.78, so its width becomes -1 (MATCH_PARENT).
                // 1000x1000 matches neither, so its width equals its height.
                if ((compressedHeight / compressedWidth.toDouble()) >= 3.0 / 2) {
                    //高宽比不小于3:2，视为竖图，宽度设为110dp
                    ll.width = UtilDpOrPx.dp2px(mContext, 110f)
                } else if ((compressedWidth / compressedHeight.toDouble()) >= 3.0 / 2) {
                    //宽高比不小于3:2，视为横图，宽度铺满
                    ll.width = -1
                } else {
                    //非横竖图，宽度与高度保持一致
                    ll.width = ll.height
                }
                mBinding.rlVideo.layoutParams = ll

                // Posted to the view's queue, so the bitmap is set after the layout change above
                // has been applied.
                mBinding.ivVideo.post {
                    mBinding.ivVideo.setImageBitmap(resource)
                }
            }
        }
        Glide.with(requireContext())
                .asBitmap()
                .load(url)
                .into(resTarget)
        // The tag lets updateVideoProgress skip callbacks for other media.
        mBinding.ivVideo.setTag(video.id)

        //添加删除监听
        mBinding.ivDelete.setOnClickListener {
            // Deleting cancels this upload, removes the video, clears the tag and progress, then
            // restoreMediaList empties the list and shows the upload tile again.
            mPresenter?.cancelUploadingMedia(video.id)
            selectedVideoImages.remove(video)
            mBinding.ivVideo.tag = null
            mBinding.rlVideo.visibility = View.GONE
            mBinding.tvVideoProgress.visibility = View.GONE
            mBinding.tvVideoProgress.text = ""
            restoreMediaList()
        }
    }

    private fun restoreMediaList() {
        //清空已选视频并恢复上传入口
        selectedVideoImages.clear()
        mBinding.rlVideo.visibility = View.GONE
        mBinding.llVideo.visibility = View.GONE
        mBinding.ivVideoUpload.visibility = View.VISIBLE
    }

    /**
     * None or uploaded shows a play icon, and a click opens the player with realPath. Uploading
     * shows progress and removes the click. Failed shows a refresh icon with a click that does
     * nothing. Any other status leaves the overlay unchanged.
     */
    private fun updateVideoStatus(media: LocalMedia2) {
        val status = media.uploadStatus
        if (status == STATUS_NONE || status == STATUS_UPLOADED) {
            mBinding.progressVideo.visibility = View.GONE
            mBinding.tvVideoProgress.visibility = View.GONE
            mBinding.tvVideoProgress.text = ""
            mBinding.ivStatus.visibility = View.VISIBLE
            mBinding.ivStatus.setImageResource(R.drawable.ps_ic_video_play)
            mBinding.rlVideo.setOnClickListener { v -> PlayVideoActivity.startPlayVideo(requireActivity(), media.realPath!!) }
        } else if (status == STATUS_UPLOADING) {
            //上传中
            mBinding.ivStatus.visibility = View.GONE
            mBinding.progressVideo.visibility = View.VISIBLE
            mBinding.tvVideoProgress.visibility = View.VISIBLE
            mBinding.rlVideo.setOnClickListener(null)
        } else if (status == STATUS_FAILED) {
            //上传失败，显示失败按钮
            mBinding.progressVideo.visibility = View.GONE
            mBinding.tvVideoProgress.visibility = View.GONE
            mBinding.tvVideoProgress.text = ""
            mBinding.ivStatus.visibility = View.VISIBLE
            mBinding.ivStatus.setImageResource(R.mipmap.img_refresh)
            mBinding.rlVideo.setOnClickListener { }
        }
    }
}
