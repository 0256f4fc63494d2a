/*
 * Runs a compose screen for a post made of text of up to 2000 characters, a four-column grid of
 * images or a single video, and a row of tags. initData sizes the grid cells, wires the click and
 * text listeners, then restores any saved draft from Preferences into the adapters. Publishing
 * goes through the presenter in stages: checkSensitiveWord answers with checkedWordSuccess or
 * checkedWordFailed, and a success calls submitDynamics2Server, which answers with
 * submitDataSuccess or submitDataFailed. A video goes through three callbacks in order:
 * uploadVideoSuccess keeps the path, grantP uploads the first frame, and uploadVideoImageSuccess
 * rebuilds the grid. All of these share imageDatas, whose "-1" entry renders as the camera cell,
 * and the isUploadVideo flag, which makes the back, tag, publish and camera handlers return early
 * while it is set.
 */
package com.prirodex.xuetang.releaseDynamics.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.BitmapAndImg.BitmapUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.databinding.ActivityReleaseDynamicsBinding
import com.prirodex.xuetang.main.bean.ReleaseDynamicBean
import com.prirodex.xuetang.main.view.ImagePreviewActivity
import com.prirodex.xuetang.main.view.PlayVideoActivity
import com.prirodex.xuetang.releaseDynamics.presenter.ReleaseDynamicsPresenter
import com.prirodex.xuetang.releaseDynamics.view.DialogChoiceMark
import com.prirodex.xuetang.releaseDynamics.view.SoftwareHeightProvider

import io.reactivex.functions.Consumer

/**
 * 发布动态页
 */
@Deprecated("弃用 by 张三", replaceWith = ReplaceWith("PublishMomentsActivity"))
class ReleaseDynamicsActivity : BaseActivity<ReleaseDynamicsPresenter, ActivityReleaseDynamicsBinding>(),
        ReleaseDynamicsView {

    /**
     * 数据集合
     */
    private var imageDatas = ArrayList<String>()
    /**
     * Scratch copy of imageDatas with its last entry removed, filled on each image tap and passed
     * to ImagePreviewActivity.
     */
    private var imageDataPreview = ArrayList<String>()
    /**
     * Scratch list used only inside deletePosition, and left empty between calls.
     */
    private var imageDeleteDatas = ArrayList<String>()
    /**
     * Tags shown in rvAddMark and sent on publish; it is cleared and refilled from hashSet each
     * time the tag dialog callback runs.
     */
    private var markDatas = ArrayList<String>()
    /**
     * Selected tags shared with DialogChoiceMark through setSelectedItem; being a set it holds no
     * duplicates, and its iteration order decides the order of markDatas.
     */
    private var hashSet = HashSet<String>()

    /**
     * 选择图片/视频
     */
    private var selectedImage: ArrayList<LocalMedia> = ArrayList()
    //临时数据List集合
    private var selectedImageTemp: ArrayList<LocalMedia> = ArrayList()

    /**
     * item的宽高
     */
    private var itemImageHeight = 0
    /**
     * Pixel gap (4dp) set as the end margin of every cell except those in the fourth column.
     */
    private var itemDeviderHeight = 0

    /**
     * video的数据
     */
    private var videoData: LocalMedia? = null

    //视频的最大大小：100M
    companion object {
        /**
         * 1024 * 1024 * 100 = 104,857,600 bytes.
         */
        const val VIDEO_MAX_LENGTH = 1024 * 1024 * 100
        fun startReleaseDynamics(context: Context) {
            context.startActivity(Intent(context, ReleaseDynamicsActivity::class.java))
        }
    }

    //获取屏幕的宽高
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * 50dp converted to pixels in initSoftwareData.
     */
    private var bottomViewHeight = 0
    /**
     * Only touched in onDestroy, through safe calls, so a null value makes those calls no-ops.
     */
    private var softwareHeightProvider: SoftwareHeightProvider? = null
    private var markAdapter: MarkChoiceInputAdapter? = null
    /**
     * 是否正在上传视频
     */
    private var isUploadVideo = false
    /**
     * 视频的存放地址
     */
    private var qnVideoPath = ""
    /**
     * 视频第一帧截图图片
     */
    var coverImage = ""


    /**
     * initSoftwareData runs first so itemImageHeight and itemDeviderHeight are set before the
     * adapters built in setRecyclerView create any cells.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initSoftwareData()
        initEvent()
        setRecyclerView()
    }

    /**
     * Built on the first tag tap and reused on later taps.
     */
    private var dialogChoiceMark: DialogChoiceMark? = null
    private var imageAdapter: ImageAdapter? = null
    /**
     * 设置Recycler的适配器
     */
    private fun setRecyclerView() {
        //处理缓存处理
        val releaseDynamicInfo = Preferences.getReleaseDynamicInfo()
        // With no draft the grid starts as ["-1"], a single camera cell.
        if (releaseDynamicInfo == null) {
            imageDatas.add("-1")
        } else {
            val imageList = releaseDynamicInfo.imageList
            val content = releaseDynamicInfo.content
            val localMedias = releaseDynamicInfo.localMedias
            if (imageList != null && imageList.isNotEmpty()) {
                // The saved list came straight from imageDatas in the save handler, so it already
                // carries its "-1" entry and none is added here.
                imageDatas = imageList
            } else {
                imageDatas.add("-1")
            }
            if (!content.isNullOrEmpty()) {
                mBinding.edtContent.setText(content)
            }
            if (localMedias != null && localMedias.size > 0) {
                // Restored alongside imageDatas so deletePosition can remove the same index from
                // both lists.
                selectedImage = localMedias
            }
        }
        //处理Image的适配器
        mBinding.rvChoiceImageVideo.layoutManager = GridLayoutManager(this, 4)
        imageAdapter = ImageAdapter()
        mBinding.rvChoiceImageVideo.adapter = imageAdapter

        //处理标签的适配器
        val linearLayoutManager = LinearLayoutManager(this)
        // Tags scroll in one horizontal row.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvAddMark.layoutManager = linearLayoutManager
        markAdapter = MarkChoiceInputAdapter()
        mBinding.rvAddMark.adapter = markAdapter
    }


    private fun initEvent() {
        //返回事件
        mBinding.ivCancel.setOnClickListener {
            if (isUploadVideo) {
                return@setOnClickListener
            }
            val content = mBinding.edtContent.text.toString()
            // A size of 1 or less means only the "-1" camera entry is left, e.g. empty text with
            // ["-1"] closes without asking.
            if (content.isNullOrEmpty() && imageDatas.size <= 1) {
                finish()
            } else {
                PublicDialog(mContext)
                        .setTitle("返回后可能会造成内容丢失\n是否立即缓存")
                        .setButtonLeftName("不保存")
                        .setButtonRightName("保存")
                        .setLeftListener({
                            // Saving an empty string replaces any previous draft before closing.
                            Preferences.saveUserReleaseDynamic("")
                            finish()
                        })
                        .setRightListener {
                            // The JSON holds the text, imageDatas including "-1", and
                            // selectedImage; setRecyclerView reads it back through
                            // Preferences.getReleaseDynamicInfo.
                            val releaseDynamicBean = ReleaseDynamicBean()
                            releaseDynamicBean.let {
                                it.content = content
                                it.imageList = imageDatas
                                it.localMedias = selectedImage
                            }
                            Preferences.saveUserReleaseDynamic(Gson().toJson(releaseDynamicBean))
                            finish()
                        }
                        .init().show()
            }
        }
        //选择图片事件
        mBinding.btnChoiceImg.setOnClickListener {
            if (isUploadVideo) {

            } else {

            }
        }
        //选择标签
        mBinding.btnChoiceExp.setOnClickListener {
            if (isUploadVideo) {
                return@setOnClickListener
            }
            // The callback copies from hashSet rather than from a dialog argument, so markDatas
            // matches whatever hashSet holds when the callback fires.
            if (dialogChoiceMark == null) {
                dialogChoiceMark = DialogChoiceMark()
                        .setBottomShow(true)
                        .setSelectedItem(hashSet)
                        .setCallBack {
                            markDatas.clear()
                            for (data in hashSet) {
                                markDatas.add(data)
                            }
                            markAdapter?.notifyDataSetChanged()
                        }
            } else {
                // Later openings hand the same set instance back to the existing dialog.
                dialogChoiceMark?.setSelectedItem(hashSet)
            }
            dialogChoiceMark?.show(supportFragmentManager)
        }

        //发布按钮点击事件
        mBinding.tvPublish.setOnClickListener {
            if (isUploadVideo) {
                return@setOnClickListener
            }
            // Disabled to block repeat taps; it is enabled again on empty text, in
            // checkedWordFailed, submitDataSuccess and submitDataFailed.
            it.isEnabled = false
            val content = mBinding.edtContent.text.toString()
            if (content.isNullOrEmpty()) {
                Toast.makeText(mContext, "发布的内容不能为空", Toast.LENGTH_SHORT).show()
                it.isEnabled = true
            } else {
                // The answer arrives in checkedWordSuccess or checkedWordFailed.
                mPresenter.checkSensitiveWord(content)
            }
        }

        mBinding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val etContent = mBinding.edtContent.text.toString()
                // Pasting 2005 characters gives text of StringUtil.cleanName(text, 2000), moves
                // the cursor to its end and updates the counter; setText fires this watcher again,
                // and that call takes the else branch when the result is 2000 or shorter.
                if (etContent.length > 2000) {
                    val cleanString = StringUtil.cleanName(etContent, 2000)
                    mBinding.edtContent.setText(cleanString)
                    mBinding.edtContent.setSelection(cleanString.length)
                    mBinding.tvRecordNum.text = "${cleanString.length}/2000"
                    ToastUtil.showToast("最多只能输入2000个字")
                } else {
                    // Shows, for example, "12/2000" after twelve characters.
                    mBinding.tvRecordNum.text = "${mBinding.edtContent.text?.length}/2000"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    override fun createPresenter(): ReleaseDynamicsPresenter {
        return ReleaseDynamicsPresenter(this)
    }

    /**
     * 查看图片或视频的数据
     */
    inner class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            // Inflating against parent without attaching gives RecyclerView.LayoutParams, which
            // are then made square at itemImageHeight.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_image_video, parent, false)
            val itemViewHeight = itemView.layoutParams as RecyclerView.LayoutParams
            itemViewHeight.height = itemImageHeight
            itemViewHeight.width = itemImageHeight
            return ImageViewHolder(itemView)
        }

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var ivImage = itemView.findViewById<ImageView>(R.id.iv_image)
            var ivCamera = itemView.findViewById<ImageView>(R.id.iv_camera)
            var ivVideo = itemView.findViewById<ImageView>(R.id.iv_video_icon)
            var tvVideoTime = itemView.findViewById<TextView>(R.id.tv_video_time)
            var ivDelete = itemView.findViewById<ImageView>(R.id.iv_delete)
        }

        override fun getItemCount(): Int {
            // The count includes the "-1" camera entry.
            return imageDatas.size
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val item = imageDatas[position]
            // Any entry containing "video" is drawn as a video cell; the thumbnail, duration and
            // playback all come from videoData, not from the entry string.
            if (item.contains("video")) {
                //视频操作相关
                holder.ivVideo?.visibility = View.VISIBLE
                holder.tvVideoTime?.visibility = View.VISIBLE
                holder.ivCamera?.visibility = View.GONE
                holder.ivDelete?.visibility = View.VISIBLE
                holder.ivImage?.visibility = View.VISIBLE
                /**
                 * 设置删除事件
                 */
                holder.ivDelete?.setOnClickListener { deletePosition(position) }
                // Falls back to a duration of 0 when videoData is null.
                holder.tvVideoTime?.text = StringUtil.timerLong2String(videoData?.duration ?: 0L)
                val options = RequestOptions()
                // Glide's frame() takes microseconds, so 10000 takes the thumbnail 10 ms into the
                // video; the memory cache is skipped and both source and result are kept on disk.
                options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .frame(10000)
                        .centerCrop()
                Glide.with(holder.ivImage!!)
                        .setDefaultRequestOptions(options)
                        .load(videoData?.realPath)
                        .into(holder.ivImage!!)
                //点击播放视频
                holder.ivImage?.setOnClickListener {
                    PlayVideoActivity.startPlayVideo(mContext, videoData?.realPath!!)
                }

            } else {//图片
                // The "-1" entry shows only the camera icon.
                if (item == "-1") { //显示照相机
                    holder.ivCamera?.visibility = View.VISIBLE
                    holder.ivVideo?.visibility = View.GONE
                    holder.tvVideoTime?.visibility = View.GONE
                    holder.ivDelete?.visibility = View.GONE
                    holder.ivImage?.visibility = View.GONE
                } else {//显示ImageView
                    holder.ivDelete?.visibility = View.VISIBLE
                    holder.ivImage?.visibility = View.VISIBLE
                    holder.ivVideo?.visibility = View.GONE
                    holder.tvVideoTime?.visibility = View.GONE
                    holder.ivCamera?.visibility = View.GONE
                    Glide.with(holder.ivImage!!).load(item).into(holder.ivImage!!)

                    /**
                     * 设置删除事件
                     */
                    holder.ivDelete?.setOnClickListener { deletePosition(position) }
                    /**
                     * 设置预览事件
                     */
                    holder.ivImage?.setOnClickListener {
                        //删除-1这个item
                        imageDataPreview.clear()
                        // Dropping the last entry removes "-1" when it ends the list, so image
                        // indices match and position can serve as the start index in the preview.
                        imageDataPreview.addAll(imageDatas)
                        imageDataPreview.removeAt(imageDataPreview.size - 1)
                        ImagePreviewActivity.startImagePreView(mContext, position, imageDataPreview)
                    }
                }
            }
            val layoutParams = holder.ivImage?.layoutParams as ConstraintLayout.LayoutParams
            val layoutParams1 = holder.ivCamera?.layoutParams as ConstraintLayout.LayoutParams
            // Positions 3, 7, 11… are the fourth cell of a row and get no end margin; every other
            // cell gets itemDeviderHeight, on both the image and the camera view.
            if ((position + 1) % 4 == 0) {//横向第四个
                layoutParams.marginEnd = 0
                layoutParams1.marginEnd = 0
            } else {
                layoutParams.marginEnd = itemDeviderHeight
                layoutParams1.marginEnd = itemDeviderHeight
            }

            /**
             * 设置照相机事件
             */
            holder.ivCamera?.setOnClickListener {
                // With more than one entry and a first entry containing "video", a toast is shown
                // and the handler returns before the upload check.
                if (imageDatas.size > 1) {//有视频的时候，禁止选择图片
                    val video = imageDatas[0]
                    if (video.contains("video")) {
                        Toast.makeText(mContext, "视频和图片只能选择一种，请先清除视频，再选择图片", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                //防止上传中选择图片
                if (isUploadVideo) {
                    return@setOnClickListener
                }

            }
        }

        /**
         * The same index is removed from imageDatas and, when it exists there, from selectedImage,
         * which keeps the two lists aligned by position. Each list is rebuilt through a scratch list, and the scratch list
         * is cleared afterwards.
         */
        private fun deletePosition(position: Int) {
            imageDeleteDatas.addAll(imageDatas)
            imageDeleteDatas.removeAt(position)
            //同时操作本地图片数据
            selectedImageTemp.addAll(selectedImage)
            // selectedImage can be shorter than imageDatas, because the "-1" entry has no
            // counterpart, so the index is removed there only when it exists.
            if (position < selectedImageTemp.size) {
                selectedImageTemp.removeAt(position)
            }

            selectedImage.clear()
            selectedImage.addAll(selectedImageTemp)
            selectedImageTemp.clear()

            imageDatas.clear()
            imageDatas.addAll(imageDeleteDatas)
            imageDeleteDatas.clear()
            // A full refresh rebinds every cell, so the positions captured by the delete and
            // preview listeners match the shifted indices.
            notifyDataSetChanged()
        }

    }

    /**
     * 标签的选择数据
     */
    inner class MarkChoiceInputAdapter : RecyclerView.Adapter<MarkChoiceInputAdapter.MarkChoiceInputViewHolder>() {
        /**
         * Holds the single TextView that shows one tag.
         */
        inner class MarkChoiceInputViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvContent = itemView.findViewById<TextView>(R.id.tv_content)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarkChoiceInputViewHolder {
            return MarkChoiceInputViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_mark_content, parent, false))
        }

        override fun getItemCount(): Int {
            return markDatas.size
        }

        override fun onBindViewHolder(holder: MarkChoiceInputViewHolder, position: Int) {
            // Each row shows one entry of markDatas as plain text.
            val item = markDatas[position]
            holder.tvContent?.text = item
        }
    }


    /**
     * 初始化屏幕尺寸和item的尺寸
     */
    private fun initSoftwareData() {
        screenWidth = ScreenUtils.getScreenWidth(this)
        screenHeight = ScreenUtils.getScreenHeight(this)
        bottomViewHeight = ScreenUtils.dip2px(this, 50f)

        val imageWidth = (screenWidth - ScreenUtils.dip2px(this, 46f)) / 4
        itemImageHeight = imageWidth.toDouble().toInt()
        itemDeviderHeight = ScreenUtils.dip2px(this, 4f)
    }

    /**
     * 提交成功之后，关闭页面
     */
    override fun submitDataSuccess() {
        // Pairs with showLoading(0) in checkedWordSuccess.
        hideLoading(0)
        Toast.makeText(this, "发布成功！", Toast.LENGTH_SHORT).show()
        mBinding.tvPublish.isEnabled = true
        finish()
    }

    /**
     * 提交失败之后，恢复发布按钮
     */
    override fun submitDataFailed() {
        hideLoading(0)
        mBinding.tvPublish.isEnabled = true
    }

    override fun hiddenSoftware() = false
    /**
     * 敏感字检测成功
     */
    override fun checkedWordSuccess() {
        // The loading view stays until submitDataSuccess or submitDataFailed hides it.
        showLoading(0)
        val content = mBinding.edtContent.text.toString()
        // imageDatas and markDatas are sent as they stand, together with coverImage.
        mPresenter.submitDynamics2Server(content, coverImage, imageDatas, markDatas)
    }


    /**
     * 敏感字检测失败
     */
    override fun checkedWordFailed() {
        mBinding.tvPublish.isEnabled = true
    }

    /**
     * 图片上传成功，如果带有图片，正常添加
     */
    override fun uploadImageSuccess(arrayList: ArrayList<String>) {
        // The grid is replaced by the returned URLs and "-1" is appended, so the camera cell stays
        // last.
        imageDatas.clear()
        imageDatas.addAll(arrayList)
        imageDatas.add("-1")
        imageAdapter?.notifyDataSetChanged()
        hideLoading(0)
    }

    override fun uploadVideoSuccess(it: String) {
        // The path is kept until uploadVideoImageSuccess; grantP then starts the cover-frame
        // upload.
        qnVideoPath = it
        grantP()
    }

    override fun uploadFailed() {
        // Resets the progress bar, the upload flag, the selected media and videoData together.
        if (mBinding.progressBar.visibility == View.VISIBLE) {
            mBinding.progressBar.visibility = View.GONE
        }
        isUploadVideo = false
        hideLoading(0)
        selectedImage.clear()
        videoData = null
    }

    override fun uploadVideoImageFailed() {
        isUploadVideo = false
    }

    fun grantP() {
        // RxPermissions is built from the activity, hence the cast of mContext.
        val rxPermissions = RxPermissions(mContext as FragmentActivity)
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // When storage access is already granted, the first frame is taken and uploaded at
            // once; otherwise the same steps wait for the request result.
            val coverImagePath = BitmapUtil.getVideoFirstFrame(videoData?.realPath)
            val uploadData = ArrayList<LocalMedia>()
            val data = LocalMedia()
            data.realPath = coverImagePath
            uploadData.add(data)
            mPresenter.updateVideoImage2Server(uploadData)
        } else {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(object : Consumer<Boolean> {
                        override fun accept(t: Boolean?) {
                            // On denial only a toast is shown and isUploadVideo is left unchanged.
                            if (t!!) {
                                val coverImagePath = BitmapUtil.getVideoFirstFrame(videoData?.realPath)
                                val uploadData = ArrayList<LocalMedia>()
                                val data = LocalMedia()
                                data.realPath = coverImagePath
                                uploadData.add(data)
                                mPresenter.updateVideoImage2Server(uploadData)
                            } else {
                                ToastUtils.showShort("请去系统设置开启权限")
                            }
                        }

                    })
        }
    }

    override fun uploadVideoImageSuccess(it: ArrayList<String>) {
        isUploadVideo = false
        // The first returned URL becomes the cover, and the grid becomes [qnVideoPath, "-1"], so
        // index 0 holds the video that the camera handler checks for.
        coverImage = it[0]
        isUploadVideo = false
        imageDatas.clear()
        imageDatas.add(qnVideoPath)
        imageDatas.add("-1")
        imageAdapter?.notifyDataSetChanged()
        mBinding.progressBar.visibility = View.GONE
    }

    /**
     * 销毁事件
     */
    override fun onDestroy() {
        super.onDestroy()
        // Releases the provider's listener and view before the loading view is hidden.
        softwareHeightProvider?.removeListener()
        softwareHeightProvider?.dismiss()
        hideLoading(0)
    }

}
