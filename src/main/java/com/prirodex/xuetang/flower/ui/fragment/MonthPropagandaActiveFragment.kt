/*
 * Builds a form for creating or editing one monthly promotion activity: a date, one of two
 * activity types, an optional participant count, a set of photos and at most one video, which are
 * submitted as a key/value map through the presenter. The arguments pick the mode: a non-empty id
 * starts a detail request, and the LiveData result fills the form and switches to edit mode. A
 * picked video passes presenter checks for type, size and compression before upload, and presenter
 * callbacks then drive the progress UI through updateVideoStatus. selectedVideoImages is the state
 * shared by the submit, upload, restore and delete paths. A successful save posts an EventBus
 * refresh event and finishes the host activity.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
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
import com.prirodex.xuetang.databinding.FragmentMonthPropagandaActiveBinding
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.flower.bean.PropagandaActive
import com.prirodex.xuetang.flower.bean.PropagandaActiveRefresh
import com.prirodex.xuetang.flower.presenter.AddOrEditActivePresenter
import com.prirodex.xuetang.flower.view.AddOrEditActiveSubmitView
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.main.view.PlayVideoActivity
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

class MonthPropagandaActiveFragment :
    BaseBindingFragment<AddOrEditActivePresenter, FragmentMonthPropagandaActiveBinding>(),
    AddOrEditActiveSubmitView {

    /**
     * Latest detail delivered by the presenter; its imagesList is filled from the parsed imageUrl
     * JSON.
     */
    private var activeBean: PropagandaActive? = null

    /**
     * Set when the id argument is non-empty or a detail arrives; it selects update instead of save
     * and adds "id" to the submitted map.
     */
    private var isEdit = false

    // 传进来数据
    private var id: String = ""
    /**
     * Nullable, but initData assigns getInt results with a default of 0, so a missing argument
     * gives 0 rather than null.
     */
    private var year: Int? = 0
    private var month: Int? = 0

    // 活动图片管理
    private var mImgManager: ImageAdapterManager? = null

    // 活动动图片是否上传完毕
    private var isUploadImgFinish: Boolean = true

    /**
     * width is the side of the square video placeholder: screen width minus 58dp, divided by 4.
     * For example, a 1080px screen at 3x density gives (1080 - 174) / 4 = 226px.
     */
    private var screenWidth = 0
    private var width = 0
    /**
     * -1 means no type chosen yet, and verificationData refuses to submit in that state;
     * switchActiveType sets it to the clicked value.
     */
    private var selectActiveType = -1

    ///////////////////////////////图片选择及上传////////////////////////////

    // 选中的视频
    private var selectedVideoImages = ArrayList<LocalMedia2>()

    /**
     * The fragment passes itself as the view, so presenter results come back through
     * saveOrUpdateSuccess, updateVideoProgress and the other view methods.
     */
    override fun createPresenter(): AddOrEditActivePresenter {
        return AddOrEditActivePresenter(this)
    }

    // 当前选中的宣传日期
    private var strOccurTime: Long = 0

    /**
     * Runs the setup: it reads the arguments, may start the detail request, then builds the photo
     * grid, the listeners and the detail observer.
     */
    override fun initData(savedInstanceState: Bundle?) {
        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        width = (screenWidth - ScreenUtils.dip2px(requireContext(), 58f)) / 4

        val bundle = arguments
        // Without arguments, id stays empty and year and month stay 0, so the form opens in create
        // mode.
        bundle?.let { b ->
            id = b.getString("id") ?: ""
            year = b.getInt("year", 0)
            month = b.getInt("month", 0)

            if (!StringUtil.isEmpty(id)) {
                isEdit = true
                showLoading()
                // The loading indicator shown here is hidden only by the detail observer.
                mPresenter?.getPropagandaActiveDetail(id)
            }
        }

        // With missing arguments, the title shows 0 for both the year and the month.
        mBinding.tvYearActive.text = "$year" + "年" + "$month" + "月宣传活动"
        mBinding.tetPropagandaPeople.setEditTextInputType(InputType.TYPE_CLASS_NUMBER)

        // 初始化图片上传
        initImgSelectView()
        initListener()
        // The observer is attached after the request starts. LiveData delivers the latest value
        // once the lifecycle is active, so a fast reply is not lost. It comes after
        // initImgSelectView, so mImgManager already exists when the photos are handed over.
        addObserveListener()
    }

    override fun saveOrUpdateSuccess() {
        ToastUtils.showShortSuccess("保存成功")
        EventBus.getDefault().post(PropagandaActiveRefresh())
        activity?.finish()
    }

    override fun saveOrUpdateFailed(errMsg: String) {
        ToastUtils.showShortFailed(requireContext(), errMsg)
    }

    /**
     * Reacts only to media whose MIME type contains "video"; image status updates are ignored
     * here.
     */
    override fun updateMediaStatus(media: LocalMedia2) {
        val mimeType = media.mimeType
        if (mimeType != null && mimeType.contains("video")) {
            updateVideoStatus(media)
        }
    }

    /**
     * percent is a fraction. For example, 0.4567 sets the bar to 45 and the text to the hint (or
     * "视频处理中") followed by "45.67%". The UI changes only if the media's id matches the ivVideo tag
     * set in showVideoView, so callbacks for a removed video leave the view alone.
     */
    override fun updateVideoProgress(media: LocalMedia2, hint: String?, percent: Double) {
        //视频进度
        updateVideoStatus(media)
        if (mBinding.rlVideo.visibility == View.VISIBLE && media.uploadStatus == MomentsImageAdapter.STATUS_UPLOADING) {
            if (mBinding.ivVideo.tag == media.id) {
                val s = percent * 100
                mBinding.progressVideo.setProgress(s.toInt())
                val decimalFormat = DecimalFormat("##0.00")
                val format = decimalFormat.format(s)
                mBinding.tvVideoProgress.text =
                    (if (hint == null) "视频处理中" else hint) + "$format%"
            }
        }
    }

    private fun addObserveListener() {
        // Bound to the fragment's lifecycle. Each emission refills the form and, when imageUrl is
        // non-empty, parses it as a JSON array of ImageBean for both the bean and the photo
        // manager.
        mPresenter?.propagandaActiveDetailLD?.observe(this, Observer {
            hideLoading()
            activeBean = it
            updateActiveView(it)
            if (!StringUtil.isEmpty(activeBean?.imageUrl)) {
                // 宣传照片
                // 1使用Gson解析成bean
                val gson = Gson()
                val array =
                    gson.fromJson(activeBean?.imageUrl, Array<ImageBean>::class.java).toList()
                // 2传递给宣传活动
                activeBean?.imagesList = array
                // 3传递到管理类
                mImgManager?.setImageBeanList(array)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels every in-flight upload when the fragment is destroyed, so presenter work does
        // not outlive the view.
        mPresenter?.cancelAllUploadingMedia()
    }

    /**
     * Makes the video placeholder a width × width square, the same size as one cell of the
     * 4-column photo grid.
     */
    private fun setVideoImgBgWidthHeight() {
        val layoutParams = mBinding.ivVideoUpload.layoutParams
        layoutParams.width = width
        layoutParams.height = width
        mBinding.ivVideoUpload.layoutParams = layoutParams
    }

    @SuppressLint("SetTextI18n")
    private fun initImgSelectView() {

        // The manager owns the photo adapter and its list; the grid uses 4 columns with a 4dp
        // spacing decoration.
        mImgManager = ImageAdapterManager(requireActivity(), 9)
        mBinding.rvActiveImg.adapter = mImgManager?.adapter
        mBinding.rvActiveImg.layoutManager = GridLayoutManager(requireContext(), 4)

        val space: Int = ScreenUtils.dip2px(mContext, 4f)
        mBinding.rvActiveImg.addItemDecoration(SpacesItemDecoration(space))
        // Opening the album clears isUploadImgFinish and finishing all uploads sets it again;
        // verificationData refuses to submit while it is false.
        mImgManager?.registerCallBack(object : ImageAdapterManager.ImageAdapterCallBack {
            override fun uploadAllImageSuccess() {
                isUploadImgFinish = true
            }

            override fun openAlbums() {
                isUploadImgFinish = false
            }

        })

        setVideoImgBgWidthHeight()
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        // 宣传活动时间
        mBinding.tetPropagandaTime.onItemClickListener(object :
            TitleEditText.ItemClickListener {
            // Hides the keyboard, then opens a year-month-day picker.
            override fun onItemClicked(view: View) {
                KeyboardUtils.hideKeyboard(
                    mContext, mBinding.tetPropagandaTime
                )
                // 显示界面数据逻辑
                val calendar1 = Calendar.getInstance()
                calendar1.time = Date(System.currentTimeMillis())// 设置当前日期

                // 可选日期截止到50年后的年底
                val tmp = (calendar1.get(Calendar.YEAR) + 50).toString() + "-12-31"
                // The picker's upper bound is 31 December of the year fifty years after the
                // current one, as a timestamp.
                val endTime = DateUtil.getTimeStampByString(tmp, "yyyy-MM-dd")

                // The picker preselects strOccurTime, which is 0 until a date has been chosen or
                // loaded.
                val dialog = PersonDateThreeDialog(
                    mContext!!,
                    PersonDateThreeDialog.SHOW_YEAR_MONTH_DAY
                )
                    .setTitle("选择宣传日期")
                    .setEndTime(endTime)
                    .setSelectTime(strOccurTime)
                    .setListener {
                        // Stores the timestamp for the next time the picker opens. Submission
                        // reads the displayed text, not this value.
                        strOccurTime = it
                        mBinding.tetPropagandaTime.setText(DateUtil.longToDateYearMonthDay(it))
                    }
                dialog.setCanCyclic(false)
                // init is called after all setters, so the dialog is built with the title, end
                // time and selection already set.
                dialog.init()
                dialog.show()
            }
        })

        mBinding.llTypeSelectOne.setOnClickListener {
            switchActiveType(1)
        }

        mBinding.llTypeSelectTwo.setOnClickListener {
            switchActiveType(2)
        }

        // The bottom button runs validation and, if it passes, save or update.
        mBinding.tvBottomBtn.setOnClickListener {
            verificationData()
        }
        mBinding.ivVideoUpload.setOnClickListener {
            openVideo()
        }

    }

    /**
     * Hides the bottom button while the keyboard is open; hideSoftKeyBoard shows it again.
     */
    fun openSoftKeyBoard() {
        mBinding.tvBottomBtn.visibility = View.GONE
    }

    fun hideSoftKeyBoard() {
        mBinding.tvBottomBtn.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun updateActiveView(bean: PropagandaActive?) {

        // A null bean leaves the form unchanged. Otherwise the form switches to edit mode and the
        // button reads "保存".
        bean?.let { b ->
            isEdit = true
            // Parses activityAt so the date picker opens on the stored date.
            strOccurTime = DateUtil.getTimeYY_MM_DD(b.activityAt)
            mBinding.tetPropagandaTime.setText(b.activityAt ?: "")
            mBinding.tetPropagandaPeople.setText(b.userNum ?: "")
            mBinding.tvBottomBtn.text = "保存"
            // Any stored type other than 1 highlights option two.
            switchActiveType(b.type)
            // A video is restored only when both the URL and the cover JSON are present. It is
            // marked uploaded, so it shows the play icon instead of progress.
            if (!StringUtil.isEmpty(b.vedioUrl)
                && !StringUtil.isEmpty(b.coverImage)
            ) {
                val media = LocalMedia2()
                val bean = Gson().fromJson(b.coverImage, ImageBean::class.java)
                media.sandboxPath = b.vedioUrl
                media.originalPath = b.vedioUrl
                media.coverUrl = bean.url

                media.width = bean.width
                media.height = bean.height
                media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADED
                selectedVideoImages.add(media)
                showVideoView(media)
                updateVideoStatus(media)
            }
        }
    }

    /**
     * @param activeType 活动类型 1 或 2
     */
    private fun switchActiveType(activeType: Int) {
        // A click on the type already selected returns early and restyles nothing.
        if (selectActiveType == activeType) {
            return
        }
        selectActiveType = activeType
        // Both options are first reset to the unselected style, then only the chosen one gets the
        // pressed icon, darker color and bold text.
        mBinding.ivSelectTypeOne.setImageResource(R.drawable.login_cb_normal)
        mBinding.ivSelectTypeTwo.setImageResource(R.drawable.login_cb_normal)
        mBinding.tvTypeSelectOne.setTextColor(requireContext().resources.getColor(R.color.color_666666))
        mBinding.tvTypeSelectOne.typeface = Typeface.DEFAULT
        mBinding.tvTypeSelectTwo.setTextColor(requireContext().resources.getColor(R.color.color_666666))
        mBinding.tvTypeSelectTwo.typeface = Typeface.DEFAULT
        if (activeType == 1) {
            mBinding.ivSelectTypeOne.setImageResource(R.drawable.login_cb_press)
            mBinding.tvTypeSelectOne.setTextColor(requireContext().resources.getColor(R.color.color_333333))
            mBinding.tvTypeSelectOne.typeface = Typeface.DEFAULT_BOLD
        } else {
            mBinding.ivSelectTypeTwo.setImageResource(R.drawable.login_cb_press)
            mBinding.tvTypeSelectTwo.setTextColor(requireContext().resources.getColor(R.color.color_333333))
            mBinding.tvTypeSelectTwo.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * 校验及上传下活动数据
     */
    private fun verificationData() {

        // 隐藏软件盘
        KeyboardUtils.hideKeyboard(mContext, mBinding.tetPropagandaPeople)

        // The checks run in this order: type, date (it only marks the error), photos present,
        // photo upload finished, video cover present, then the date result. As a result, a photo
        // or video toast can appear together with the date error.
        if (selectActiveType == -1) {
            ToastUtils.showShortFailed(requireActivity(), "请选择活动类型")
            return
        }

        var success = true
        // 校验时间
        if (StringUtil.isEmpty(mBinding.tetPropagandaTime.editText.text.toString())) {
            success = false
            mBinding.tetPropagandaTime.setErrorItem("请选择宣传活动举办日期")
        } else {
            mBinding.tetPropagandaTime.setDefaultStyle()
        }

        // At least one photo is required; a null manager counts as empty.
        if (mImgManager?.imageBeanList.isNullOrEmpty()) {
            ToastUtils.showShortFailed(requireActivity(), "请上传活动图片")
            return
        }

        if (!isUploadImgFinish) {
            ToastUtils.showShortFailed(requireActivity(), "正在上传图片")
            return
        }


        if (selectedVideoImages.isNotEmpty()) {
            // Only the first video is checked: a blank coverUrl blocks submission with an
            // unfinished-upload message.
            if (selectedVideoImages[0].coverUrl.isNullOrBlank()) {
                ToastUtils.showShortFailed(requireActivity(), "您有视频尚未上传完成，请上传完成后继续操作")
                return
            }
        }

        if (!success) {
            return
        }

        // Without a video, vedioUrl and coverImage are sent as empty strings rather than left out.
        // The cover is sent as ImageBean JSON holding the URL and the measured width and height.
        val maps: HashMap<String, Any> = HashMap()
        // 视频及封面图
        if (selectedVideoImages.isNotEmpty()) {
            maps["vedioUrl"] = selectedVideoImages[0].originalPath
            val bean = ImageBean()
            bean.url = selectedVideoImages[0].coverUrl
            bean.width = selectedVideoImages[0].width
            bean.height = selectedVideoImages[0].height
            val s = Gson().toJson(bean)
            maps["coverImage"] = s
        } else {
            maps["vedioUrl"] = ""
            maps["coverImage"] = ""
        }
        maps["type"] = selectActiveType
        // 举办时间
        maps["activityAt"] = mBinding.tetPropagandaTime.editText.text.toString()
        // userNum is sent only when the field is non-empty.
        if (!StringUtil.isEmpty(mBinding.tetPropagandaPeople.editText.text.toString())) {
            // 参与人数
            maps["userNum"] = mBinding.tetPropagandaPeople.editText.text.toString()
        }
        // 年
        maps["year"] = year ?: 0
        // 月
        maps["month"] = month ?: 0
        // 活动照片
        val imgJson = mImgManager?.getImageBeanListToJson()
        // imageUrl is added only when the manager returns non-empty JSON.
        if (!imgJson.isNullOrEmpty()) {
            maps["imageUrl"] = imgJson
        }

        // 是否新建或者修改
        if (isEdit) {
            // The id key is added only in edit mode, paired with the update call below.
            maps["id"] = id
        }
        if (isEdit) {
            mPresenter?.updatePropagandaActive(maps)
        } else {
            mPresenter?.savePropagandaActive(maps)
        }
    }

    private fun openVideo() {
        // Opens the picker for one video and passes the current selection as preselected.
        PictureSelectorUtil.get(this).showVideo(
            1, selectedVideoImages,
            object : MyResultCallback() {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result != null) {

                        if (result.size == 0) return

                        // Only the first result is used. If it equals the current entry, the
                        // method returns with nothing changed; otherwise it replaces the list,
                        // which keeps at most one video.
                        val media2 = LocalMedia2(result[0])
                        if (ListUtils.isEmpty(selectedVideoImages)) {
                            selectedVideoImages.add(media2)
                        } else {
                            if (selectedVideoImages.contains(media2)) {
                                //如果包含就和之前的一样， 这里是不刷新的操作
                                return
                            }
                            selectedVideoImages.clear()
                            selectedVideoImages.add(media2)
                        }

                        //是否是视频
                        val isVideo = mPresenter?.verificationIsVideo(
                            selectedVideoImages[0]
                        ) ?: true
                        // With no presenter, the type check defaults to passing and the size and
                        // compression checks default to false. Each failure calls
                        // restoreMediaList, which clears the selection.
                        if (!isVideo) {
                            ToastUtils.showShortFailed(requireContext(), "抱歉，非视频文件")
                            restoreMediaList()
                            return
                        }

                        //超过500M不能上传
                        val maxSize = mPresenter?.verificationVideoSize(selectedVideoImages[0]) ?: false
                        // The presenter decides the limit; the message tells the user 500M.
                        if (maxSize) {
                            ToastUtils.showShortFailed(requireContext(), "视频文件超出500M,无法上传")
                            restoreMediaList()
                            return
                        }

                        //是否需要压缩
                        val isNeedCompress = mPresenter?.isNeedCompress(selectedVideoImages[0]) ?: false
                        // Large files ask for confirmation first. "放弃" restores the empty
                        // placeholder. "继续" shows the video and starts compression, not a direct
                        // upload.
                        if (isNeedCompress) {
                            PublicDialog.getInstance(mContext)
                                .setTitle("提示")
                                .setContent("您上传的视频文件过大，压缩会比较耗时，是否继续上传？")
                                .setButtonLeftName("放弃")
                                .setButtonRightName("继续")
                                .isShowClose(true)
                                .setLeftListener {
                                    restoreMediaList()
                                }
                                .setRightListener {
                                    if (updateMediaData(selectedVideoImages)) {
                                        mPresenter?.compressVideo(requireContext(), selectedVideoImages[0])
                                    }
                                }
                                .init()
                                .show()
                        } else {
                            // Without compression, the video is marked uploading, and a 0.0
                            // progress call shows "视频处理中0.00%" before the upload starts.
                            if (updateMediaData(selectedVideoImages)) {
                                selectedVideoImages[0].uploadStatus =
                                    MomentsImageAdapter.STATUS_UPLOADING
                                updateVideoProgress(selectedVideoImages[0], null, 0.0)
                                mPresenter?.uploadMedia2Server(selectedVideoImages)
                            } else {
                                ToastUtils.showShortFailed(requireContext(), "抱歉，非视频文件")
                            }
                        }
                    }
                }
            }, null
        )
    }

    /**
     * 更新媒体的上传状态，只有一个视频时显示视频并返回 true
     */
    fun updateMediaData(list: List<LocalMedia2>?): Boolean {
        // Sets each item's status: paths starting with "http" count as uploaded, others (and null
        // paths) as uploading. It returns true, and shows the video view, only for a list of
        // exactly one item whose MIME type contains "video".
        var isVideo = false
        list?.let {
            for (index in 0 until it.size) {
                val p = it[index].originalPath
                if (p != null) {
                    if (p.startsWith("http")) {
                        it[index].uploadStatus = MomentsImageAdapter.STATUS_UPLOADED
                    } else {
                        it[index].uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
                    }
                } else {
                    it[index].uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
                }
            }
            if (it.size == 1 && it[0].mimeType?.contains("video") == true) {
                isVideo = true
            }
        }
        // isVideo can become true only inside the let block, so the list is non-null here.
        if (isVideo) showVideoView(list!![0])
        return isVideo
    }

    /**
     * Swaps the upload placeholder for the video preview and binds the delete button to this
     * media.
     */
    private fun showVideoView(video: LocalMedia2) {
        mBinding.ivVideoUpload.visibility = View.GONE
        mBinding.llVideo.visibility = View.VISIBLE
        mBinding.rlVideo.visibility = View.VISIBLE
        var path = video.path
        if (video.isCompressed && video.compressPath != null) {
            path = video.compressPath
        }
        // This overrides the earlier assignment. The preview source is the coverUrl if set, else
        // the compressed path if compressed, else the original path.
        path = if (video.coverUrl != null) {
            video.coverUrl
        } else if (video.isCompressed && video.compressPath != null) {
            video.compressPath
        } else {
            video.path
        }
        // Records the bitmap's size on the media, and verificationData later sends it as the
        // cover's width and height.
        val target: GlideResTarget = object : GlideResTarget(path) {
            override fun handleLoadedBitmap(
                compressBitmap: Bitmap,
                width: Int,
                height: Int,
                loadId: String?
            ) {
                video.height = height
                video.width = width
                val layoutParams = mBinding.rlVideo.layoutParams

                // The aspect ratio picks the preview width. For example, 720×1280 (ratio 1.78)
                // gives 110dp, 1920×1080 fills the parent, and 1000×1000 matches the existing
                // height.
                if (height / width.toDouble() >= 1.5) {
                    layoutParams.width = UtilDpOrPx.dp2px(mContext, 110f)
                } else if (width / height.toDouble() >= 1.5) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    layoutParams.width = layoutParams.height
                }

                mBinding.rlVideo.layoutParams = layoutParams
                // 显示视频封面
                mBinding.ivVideo.post {
                    mBinding.ivVideo.setImageBitmap(compressBitmap)
                }

            }
        }
        Glide.with(requireContext()).asBitmap()?.load(path)?.into(target)

        // The tag stores the media id that updateVideoProgress compares against.
        mBinding.ivVideo.tag = video.id

        // Delete cancels this video's upload, removes it, clears the tag and restores the
        // placeholder.
        mBinding.ivDelete.setOnClickListener {
            mPresenter?.cancelUploadingMedia(video.id)
            selectedVideoImages.remove(video)
            mBinding.ivVideo.tag = null
            mBinding.rlVideo.visibility = View.GONE
            mBinding.tvVideoProgress.visibility = View.GONE
            mBinding.tvVideoProgress.text = ""
            restoreMediaList()
        }
    }

    /***
     * 重置所有数据
     * 删除全部数据
     * 隐藏选择的数据
     * 显示图标全局变量
     */
    private fun restoreMediaList() {
        // Empties the selection and shows only the upload placeholder again.
        selectedVideoImages.clear()

        mBinding.rlVideo.visibility = View.GONE
        mBinding.llVideo.visibility = View.GONE

        mBinding.ivVideoUpload.visibility = View.VISIBLE
    }

    /**
     * Maps the status to UI. None or uploaded shows the play icon and plays originalPath on tap.
     * Uploading shows the progress bar and disables taps. Failed shows the refresh icon with a
     * click listener that does nothing.
     */
    private fun updateVideoStatus(media: LocalMedia2) {
        if (media.uploadStatus == MomentsImageAdapter.STATUS_NONE ||
            media.uploadStatus == MomentsImageAdapter.STATUS_UPLOADED
        ) {
            mBinding.progressVideo.visibility = View.GONE
            mBinding.tvVideoProgress.visibility = View.GONE
            mBinding.tvVideoProgress.text = ""
            mBinding.ivStatus.visibility = View.VISIBLE
            mBinding.ivStatus.setImageResource(R.drawable.ps_ic_video_play)
            mBinding.rlVideo.setOnClickListener {
                PlayVideoActivity.startPlayVideo(requireActivity(), media.originalPath)
            }
        } else if (media.uploadStatus == MomentsImageAdapter.STATUS_UPLOADING) {
            mBinding.ivStatus.visibility = View.GONE
            mBinding.progressVideo.visibility = View.VISIBLE
            mBinding.tvVideoProgress.visibility = View.VISIBLE
            mBinding.rlVideo.setOnClickListener(null)
        } else if (media.uploadStatus == MomentsImageAdapter.STATUS_FAILED) {
            mBinding.progressVideo.visibility = View.GONE
            mBinding.tvVideoProgress.visibility = View.GONE
            mBinding.tvVideoProgress.text = ""
            mBinding.ivStatus.visibility = View.VISIBLE
            mBinding.ivStatus.setImageResource(R.mipmap.img_refresh)
            mBinding.rlVideo.setOnClickListener {
            }
        }
    }

    /**
     * Null year and month become 0. A null id is stored as null, and initData turns it into ""
     * with the elvis operator, so the fragment opens in create mode.
     */
    companion object {
        /**
         * id    活动 id，为空时新建
         * year  年
         * month 月
         */
        @JvmStatic
        fun newInstance(id: String? = "", year: Int? = 0, month: Int? = 0) =
            MonthPropagandaActiveFragment().apply {
                val bundle = Bundle().apply {
                    putString("id", id)
                    putInt("year", year ?: 0)
                    putInt("month", month ?: 0)
                }
                this.arguments = bundle
            }
    }
}
