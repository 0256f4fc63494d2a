package com.prirodex.xuetang.discover

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.discover.bean.ChildInfo
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.prestener.PublishMomentsPresenter
import com.prirodex.xuetang.discover.view.PublishMomentsView
import com.prirodex.xuetang.main.view.PlayVideoActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_publish_moment.*

@Route(path = RouterManage.activity_publish_moment)
class PublishMomentsActivity : BaseKotlinActivity<PublishMomentsPresenter>(), PublishMomentsView {

    private var cMomentsCard =
        CutPictUtils.Rect(DensityUtils.dp2px(75f), DensityUtils.dp2px(75f),
            DensityUtils.dp2px(62f), DensityUtils.dp2px(62f))

    private var mFinalImageList = ArrayList<LocalMedia2>()
    private lateinit var mAdapter: MomentsImageAdapter
    private lateinit var mAdapter2: ChildrenAdapter
    private var sharedId = 0L
    private var sharedType = 0

    private var sharedMomentType = 0

    var childInfoList: List<ChildInfo>? = null

    // This is built during construction, so it receives the activity before onCreate has run.
    private var cameraUtil = ImgCameraUtils(this)

    @Autowired(name = "EXTRA_PARAM3")
    @JvmField
    var TID: String = ""

    @Autowired(name = "EXTRA_PARAM1")
    @JvmField
    var classId = 0L

    private var childId = 0L

    @Autowired(name = "EXTRA_PARAM5")
    @JvmField
    var imagePath = ""

    private var isOnlyChildMode = false

    override fun updateShareMomentInfo(moment: MomentInfoRsp) {
        // This only runs when a share id was already set. Otherwise the normal image list stays
        // visible.
        if (sharedId > 0) {
            findViewById<RecyclerView>(R.id.rv_image_list).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_share).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_video).visibility = View.GONE

            var momentInfo: MomentInfoRsp = moment
            // Forward types 6 to 10 map to sharedMomentType 0, 2, 3, 4 and 5 and switch to the
            // nested forwardDynamic when it is present. Any other type is kept as the share type
            // unchanged.
            when (moment.forward_type) {
                6 -> {
                    sharedMomentType = 0
                    if (moment.forwardDynamic != null) {
                        momentInfo = moment.forwardDynamic
                    }
                }
                7 -> {
                    sharedMomentType = 2
                    if (moment.forwardDynamic != null) {
                        momentInfo = moment.forwardDynamic
                    }
                }
                8 -> {
                    sharedMomentType = 3
                    if (moment.forwardDynamic != null) {
                        momentInfo = moment.forwardDynamic
                    }
                }
                9 -> {
                    sharedMomentType = 4
                    if (moment.forwardDynamic != null) {
                        momentInfo = moment.forwardDynamic
                    }
                }
                10 -> {
                    sharedMomentType = 5
                    if (moment.forwardDynamic != null) {
                        momentInfo = moment.forwardDynamic
                    }
                }
                else -> {
                    sharedMomentType = moment.forward_type
                }
            }
            // sharedId is replaced by the id of the unwrapped moment, so a forwarded item refers
            // to the inner moment, not the wrapper.
            sharedId = momentInfo.id


            val shareBean = getShareInfoByMoment(momentInfo)
            GlideUtils.loadRoundImage(
                mContext, findViewById(R.id.iv_share_img), shareBean.icon,
                R.drawable.image_loading_smaller_icon, R.mipmap.icon,
                resources.getDimensionPixelSize(R.dimen.dp_2_5)
            )
            findViewById<TextView>(R.id.iv_share_title).text = ("@${shareBean.title}")
            findViewById<TextView>(R.id.iv_share_subtitle).text = (shareBean.sub_title)
        }
    }

    override fun updateChildrenList(list: List<ChildInfo>?) {
        childInfoList = list
        // A null or empty list is still stored in childInfoList, but the child scope views are
        // left as they are.
        if (list != null && list.size > 0) {
            val defaultCheck = ArrayList<Long>()
            // A preset childId starts checked. The checkbox tag carries the selected ids as a
            // list.
            if (childId > 0) {
                findViewById<CheckBox>(R.id.cb_scope_child).isChecked = true
                findViewById<View>(R.id.view_scope_unclick3).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.cb_scope_child).tag = arrayListOf(childId)
                defaultCheck.add(childId)
            }
            // Both branches hide rl_scope_child. They differ only in which binder fills the list.
            if (isOnlyChildMode) {
                findViewById<RelativeLayout>(R.id.rl_scope_child).visibility = View.INVISIBLE

                bindChildren2RvBig(defaultCheck)
            } else {
                findViewById<RelativeLayout>(R.id.rl_scope_child).visibility = View.INVISIBLE
                bindChildren2Rv(defaultCheck)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_moment
    }

    override fun initPresenter(): PublishMomentsPresenter {
        return PublishMomentsPresenter()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        if (imagePath.isNotEmpty()) {
            // The callback is registered before startCutPickPhoto so the crop result has a
            // receiver when it arrives.
            cameraUtil.addImageCallBack { sourcePath, compressPath, uri, isCut, orientation ->
                if (!TextUtils.isEmpty(compressPath)) {
                    CutPictUtils.createNewImage(mContext, compressPath, uri) {
                        if (it != null) {
                            it.orientation = orientation
                            // Inserting at size - 1 keeps whatever entry is currently last at the
                            // end of the list, so new images go in before it. For example, with 2
                            // entries the new image lands at index 1.
                            mAdapter.data.add(mAdapter.data.size - 1, it)
                            //最大9张
                            if (mAdapter.data.size > 9) {
                                mAdapter.data.removeAt(mAdapter.data.size - 1)
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }

            }
            cameraUtil.startCutPickPhoto(imagePath)
        }
        cleanMomentContent()
        getLocationInfo(false)
        // The routed EXTRA_PARAM3 value is overwritten here by the stored TID.
        TID = SharedPreferencesUtils.getString(SharedPreferencesUtils.TID)


        toolbar.inflateMenu(R.menu.menu_publish_moments)

        findViewById<View>(R.id.toolbar_top_back).setOnClickListener(this)
        findViewById<View>(R.id.tv_publish).setOnClickListener(this)
        findViewById<View>(R.id.tv_check).setOnClickListener(this)
        supportInitPhotoBack(true, false, false)
        rv_image_list.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        if (isOnlyChildMode) {
            et_content.hint = getHintContent(true)
        } else {
            // Here && binds tighter than ||. The parent title is shown when a class id is given
            // that differs from the edit class, or when no class id is given but an edit class is
            // set.
            if ((classId > 0 && classId != MyApplication.getInstance().editClazzId)
                || classId == 0L && App.getInstance().editClazzId > 0
            ) {
                toolbar_title.text = "家长训帖"
                et_content.hint = getHintContent(true)
            } else {
                toolbar_title.text = "编辑训帖"
                et_content.hint = getHintContent(false)
            }
        }
        mAdapter = MomentsImageAdapter()
        mAdapter.setOnDeleteListener(this)
        mAdapter2 = ChildrenAdapter()
        mAdapter.openLoadAnimation()
        mAdapter.openLoadAnimation()
        mAdapter.onItemClickListener = this
        val imageList = ArrayList<LocalMedia2>()

        rv_image_list.adapter = mAdapter

        findViewById<RelativeLayout>(R.id.rl_scope_all_class)
            .findViewById<CheckBox>(R.id.cb_scope_all_class)
            .setOnCheckedChangeListener(this)

        // setErrorTipClass runs either way. A positive classId additionally hides the all-class
        // scope and shows the publish button.
        if (classId > 0) {
            findViewById<RelativeLayout>(R.id.rl_scope_all_class).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_publish).visibility = View.VISIBLE
            setErrorTipClass()
        } else {
            setErrorTipClass()
        }
        when {
            // A non-empty TID means forum posting: only the greet entry is added and there is no
            // add-image tile.
            !TextUtils.isEmpty(TID) -> {
                imageList.add(LocalMedia2().apply {
                    tag = LinearLayout.VERTICAL
                    setLayoutType(com.prirodex.xuetang.discover.item_greet)
                })
                toolbar_title.text = "发帖"
                tvNick.visibility = View.GONE
                setErrorTipForum()
            }
            else -> {
                imageList.add(LocalMedia2().apply {
                    tag = LinearLayout.VERTICAL
                    setLayoutType(com.prirodex.xuetang.discover.imageActionRoot)
                })
                mAdapter.data.add(LocalMedia2().apply {
                    tag = LinearLayout.VERTICAL
                    setLayoutType(com.prirodex.xuetang.discover.addImage)
                    setIsGroupImg(true)
                })
                toolbar_title.text = "编辑班级日记"
            }
        }
        // imageList is appended after any add-image entry, so in diary mode the order is addImage
        // then imageActionRoot.
        mAdapter.data.addAll(imageList)
        mAdapter.notifyDataSetChanged()

        advertisement.findViewById<View>(R.id.view_second_top).findViewById<View>(R.id.ll_advertisement_close)
            .setOnClickListener {
                SharedPreferencesUtils.put(SharedPreferencesUtils.ADVERTISEMENT_PUBLISH_MOMENT, false)
                advertisement.findViewById<View>(R.id.view_second_top).visibility = View.VISIBLE
            }
        advertisement.findViewById<View>(R.id.ll_tips_advertisement_close).setOnClickListener {
            SharedPreferencesUtils.put(SharedPreferencesUtils.ADVERTISEMENT_PUBLISH_MOMENT, false)
            advertisement.findViewById<View>(R.id.view_second_top).visibility = View.VISIBLE
            advertisement.findViewById<View>(R.id.ll_advertisement).visibility = View.INVISIBLE
        }

        advertisement.findViewById<View>(R.id.view_2_top).findViewById<TextView>(R.id.tv_advertisement)
            .setOnClickListener {
                SharedPreferencesUtils.put(SharedPreferencesUtils.ADVERTISEMENT_PUBLISH_MOMENT, true)
                advertisement.findViewById<View>(R.id.view_second_top).visibility = View.INVISIBLE
                val isFirst =
                    SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.IS_FIRST_PUBLISH_ACTIVITY, true)
                // The flag is written false before showTips, so the tips show on the first tap
                // only, across launches.
                if (isFirst) {
                    SharedPreferencesUtils.put(SharedPreferencesUtils.IS_FIRST_PUBLISH_ACTIVITY, false)

                    showTips()
                }
            }

        onBackPressedSupport()
    }

    @SuppressLint("InflateParams")
    private fun setErrorTipClass() {
        if (!TextUtils.isEmpty(MyApplication.getInstance().getClassName(classId))) {
            noTipsText(
                this,
                MyApplication.getInstance().getSchooName(classId),
                MyApplication.getInstance().getClassName(classId)
            )
        }
        toolbarTopBack.setOnClickListener {
            onBackPressedSupport()
        }
        // The overlay is shown only when the user has no classes and no class id was passed.
        if (MyApplication.getInstance().getClazzNum() < 1 && classId < 1) {
            tips_bg.visibility = View.VISIBLE
            toolbar_title.text = "家长训帖"
            StatusBarUtils.statusBarDarkMode(this, 0)
            // Status bar styling is best-effort. Any exception from ImmersionBar is dropped so the
            // screen still opens.
            try {
                ImmersionBar.with(this).statusBarDarkFont(false).init()
                ImmersionBar.setTitleBar(this, findViewById<View>(R.id.toolbar))
            } catch (e: Exception) {
            }

            nohas_class.findViewById<View>(R.id.ll_know_tips).setOnClickListener {
                val isFirstKnow =
                    SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.IS_FIRST_PUBLISH_KNOW, true)
                // The flag is only read here. While it stays true, each tap shows the tips again
                // instead of closing the overlay.
                if (isFirstKnow) {
                    showTips()
                } else {
                    tips_bg.visibility = View.GONE
                    toolbar_title.text = "编辑训帖"
                    StatusBarUtils.statusBarDarkMode(this, 2)
                    try {
                        ImmersionBar.with(this).statusBarDarkFont(true).init()
                        ImmersionBar.setTitleBar(this, findViewById<View>(R.id.toolbar))
                    } catch (e: Exception) {
                    }
                }

            }
        }
    }

    fun setErrorTipForum() {
        tips_bg.visibility = View.VISIBLE
        StatusBarUtils.statusBarDarkMode(this, 0)
        try {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
            ImmersionBar.setTitleBar(this, findViewById<View>(R.id.toolbar))
        } catch (e: Exception) {
        }
        nohas_class.findViewById<View>(R.id.ll_know_tips).setOnClickListener {
            val isFirst = SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.IS_FIRST_PUBLISH_KNOW, true)
            if (isFirst) {
                // Clearing the flag before showTips makes the next tap close the overlay instead.
                SharedPreferencesUtils.put(SharedPreferencesUtils.IS_FIRST_PUBLISH_KNOW, false)
                showTips()
            } else {
                tips_bg.visibility = View.GONE
                StatusBarUtils.statusBarDarkMode(this, 2)
                try {
                    ImmersionBar.with(this).statusBarDarkFont(true).init()
                    ImmersionBar.setTitleBar(this, findViewById<View>(R.id.toolbar))
                } catch (e: Exception) {
                }
            }

        }
    }


    override fun onBackPressedSupport() {
        // The cleanup and finish run 500 ms later, after super.onBackPressedSupport has already
        // handled the press.
        MainThread.runOnUiThread({
            PhotoSelectUtils.dismissDialog()
            cleanMomentContent()
            finish()
        }, 500)
        super.onBackPressedSupport()
    }

    @SuppressLint("SetTextI18n")
    /**
     * 动态刷新编辑进度
     */
    override fun updateEditProgress(progress: UploadProgress) {
        for (media in mAdapter.data) {
            // Group-image entries are skipped. Only the first entry with a matching local path is
            // updated, and then the loop stops.
            if (!media.isGroupImg && media.uploadProgress?.localPath == progress.localPath) {
                val index = mAdapter.data.indexOf(media)
                media.uploadProgress?.progress = progress.progress
                media.uploadProgress?.server_path = progress.server_path
                media?.uploadProgress?.totalSize = progress.totalSize
                mAdapter.notifyItemChanged(index)
                break
            }
        }
        // The percentage is truncated. For example, 512 of 2048 gives 25%. A zero totalSize makes
        // the division NaN (shown as 0%) or Infinity (shown as Int.MAX_VALUE%).
        if (MomentsImageAdapter.STATUS_UPLOADING == findViewById<RelativeLayout>(R.id.rl_video)?.tag)
            findViewById<TextView>(R.id.tv_video_progress)?.text =
                (progress.progress / progress.totalSize.toDouble() * 100).toInt().toString() + "%"
    }

    override fun updateShareInfo(sb: ShareNewBean?) {
        if (sharedId > 0 && sb != null) {
            findViewById<RecyclerView>(R.id.rv_image_list).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_share).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_video).visibility = View.GONE
            // -1 means no override. sharedType 2, 4 and 5 become 2, 4 and 3, while 9 writes 5
            // straight into sharedMomentType. Other types leave it unchanged.
            var momentType = -1
            when (sharedType) {
                2 -> {
                    momentType = 2
                }
                9 -> {
                    sharedMomentType = 5
                }
                4 -> {
                    momentType = 4
                }
                5 -> {
                    momentType = 3
                }
            }
            if (momentType > 0) {
                sharedMomentType = momentType
            }
            GlideUtils.loadRoundImage(
                mContext, findViewById(R.id.iv_share_img), sb.icon,
                R.drawable.image_loading_smaller_icon, R.mipmap.icon,
                resources.getDimensionPixelSize(R.dimen.dp_2_5)
            )
            findViewById<TextView>(R.id.iv_share_title).text = ("@${sb.title}")
            findViewById<TextView>(R.id.iv_share_subtitle).text = (sb.sub_title)
        }
    }

    /**
     * 获取转发内容的分享展示信息
     * @param moment
     * @return 处理过的信息
     */
    private fun getShareInfoByMoment(moment: MomentInfoRsp): ShareNewBean {
        val shareTitle: String?
        val shareSubTitle: String?
        val shareIcon: String?
        when (moment.forward_type) {
            0 -> {
                shareIcon = if (!TextUtils.isEmpty(moment.cover_image)) {
                    moment.cover_image
                } else if (!TextUtils.isEmpty(moment.image)) {
                    // Only the first of a comma-separated list is used. For example, "a.jpg,b.jpg"
                    // gives "a.jpg".
                    moment.image.split(",")[0]
                } else null

                shareTitle = if (!TextUtils.isEmpty(moment.darlingNickName)) {
                    moment.darlingNickName
                } else {
                    moment.nick_name
                }
                shareSubTitle = moment.content
            }
            2, 7 -> {
                val forwardDynamic = moment.forwardArticle
                shareIcon = forwardDynamic?.cover_image?.split(",")?.get(0)
                shareTitle = if (!TextUtils.isEmpty(forwardDynamic?.darlingNickName)) {
                    forwardDynamic?.darlingNickName
                } else {
                    forwardDynamic?.nick_name
                }
                shareSubTitle = forwardDynamic?.abstract_content
            }
            3, 8 -> {
                val forwardDynamic = moment.forwardVideoCourse
                shareIcon = forwardDynamic?.picture
                // The title comes from forwardDynamic's nickname first and only then from the
                // video course's user.
                shareTitle = if (!TextUtils.isEmpty(moment.forwardDynamic?.darlingNickName)) {
                    moment.forwardDynamic?.darlingNickName
                } else {
                    forwardDynamic?.userInfo?.nick_name
                }
                shareSubTitle = forwardDynamic?.introduction
            }
            4, 9 -> {
                val forwardDynamic = moment.forwardLiveCourse
                shareIcon = forwardDynamic?.coverImage
                shareTitle = if (!TextUtils.isEmpty(forwardDynamic?.darlingNickName)) {
                    forwardDynamic?.darlingNickName
                } else {
                    forwardDynamic?.userDTO?.nick_name
                }
                shareSubTitle = forwardDynamic?.intro
            }
            6 -> {
                val forwardDynamic = moment.forwardDynamic
                shareIcon = if (!TextUtils.isEmpty(forwardDynamic?.cover_image)) {
                    forwardDynamic?.cover_image
                } else if (!TextUtils.isEmpty(forwardDynamic?.image)) {
                    forwardDynamic?.image?.split(",")?.get(0)
                } else null
                shareTitle = if (!TextUtils.isEmpty(forwardDynamic?.darlingNickName)) {
                    forwardDynamic?.darlingNickName
                } else {
                    forwardDynamic?.nick_name
                }
                shareSubTitle = forwardDynamic?.content
            }
            5, 10 -> {
                val forwardDynamic = moment.forwardVideoCourse
                shareIcon = forwardDynamic?.picture
                shareTitle = if (!TextUtils.isEmpty(forwardDynamic?.darlingNickName)) {
                    forwardDynamic?.darlingNickName
                } else {
                    forwardDynamic?.userInfo?.nick_name
                }
                shareSubTitle = forwardDynamic?.introduction

            }
            else -> {
                // This branch also changes sharedMomentType as a side effect of building the share
                // info.
                sharedMomentType = moment.forward_type
                shareIcon = if (!TextUtils.isEmpty(moment.image)) {
                    moment.image.split(",")[0]
                } else null
                shareTitle = if (!TextUtils.isEmpty(moment.darlingNickName)) {
                    moment.darlingNickName
                } else {
                    moment.nick_name
                }
                shareSubTitle = moment.content
            }
        }
        val title: String? = shareTitle
        val sub_title: String? = shareSubTitle
        // An empty or null icon falls back to the moment author's head_img.
        val icon: String? = if (TextUtils.isEmpty(shareIcon)) moment.head_img else shareIcon
        return ShareNewBean().apply {
            this.icon = icon
            this.title = title
            this.sub_title = sub_title

        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateVideoStatus(media: LocalMedia2) {
        when (media.uploadStatus) {
            // Not-started and finished uploads both show the play icon. A tap plays realPath and
            // throws if it is null.
            MomentsImageAdapter.STATUS_NONE, MomentsImageAdapter.STATUS_UPLOADED -> {
                rl_video.findViewById<View>(2131363864)
                rl_video.findViewById<ProgressBar>(R.id.progress_video).visibility = View.GONE
                findViewById<TextView>(R.id.tv_video_progress).visibility = View.GONE
                findViewById<TextView>(R.id.tv_video_progress).text = ""
                rl_video.findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
                rl_video.findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ps_ic_video_play)
                rl_video.setOnClickListener {
                    PlayVideoActivity.startPlayVideo(mContext, media.realPath!!)
                }
            }
            // Clicks are cleared while uploading so a tap cannot start playback mid-upload.
            MomentsImageAdapter.STATUS_UPLOADING -> {
                rl_video.findViewById<ImageView>(R.id.iv_status).visibility = View.GONE
                rl_video.findViewById<ProgressBar>(R.id.progress_video).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_video_progress).visibility = View.VISIBLE
                rl_video.setOnClickListener(null)
            }
            MomentsImageAdapter.STATUS_FAILED -> {
                rl_video.findViewById<ProgressBar>(R.id.progress_video).visibility = View.GONE
                findViewById<TextView>(R.id.tv_video_progress).visibility = View.GONE
                findViewById<TextView>(R.id.tv_video_progress).text = ""
                rl_video.findViewById<ImageView>(R.id.iv_status).setImageResource(R.mipmap.img_refresh)
                rl_video.setOnClickListener {
                }
            }
        }
    }
}
