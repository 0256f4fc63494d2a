/*
 * Runs a screen for composing a post with images. initialize wires the toolbar, image grid and
 * scope checkbox, picks the title and hint from classId, the stored TID and app state, and seeds
 * the adapter with layout-typed items. Images returned through cameraUtil are inserted ahead of
 * the adapter's last item, and the list is capped at nine entries. The presenter pushes upload
 * progress into updateEditProgress, which refreshes the matching row and a video percentage label.
 * The tip overlays and advertisement bar toggle visibility and store one-time flags through
 * SharedPreferencesUtils.
 */
package com.prirodex.xuetang.discover

// Another version of PublishMomentsActivity (layout activity_publish_moment, ARouter @Autowired extras,
// initialize/initPresenter/onBackPressedSupport hooks that BaseKotlinActivity lacks). Kept out of the build.

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.discover.prestener.PublishMomentsPresenter
import com.prirodex.xuetang.discover.view.PublishMomentsView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_publish_moment.*

@Route(path = RouterManage.activity_publish_moment)
class PublishMomentsActivity : BaseKotlinActivity<PublishMomentsPresenter>(), PublishMomentsView {
    // Built from dp values converted to pixels by DensityUtils, so the 75 and 62 sizes scale with
    // screen density.
    private var cMomentsCard =
        CutPictUtils.Rect(DensityUtils.dp2px(75f), DensityUtils.dp2px(75f),
            DensityUtils.dp2px(62f), DensityUtils.dp2px(62f))

    private var mFinalImageList = ArrayList<LocalMedia2>()

    // lateinit: it is assigned in initialize, and any read before that assignment throws
    // UninitializedPropertyAccessException.
    private lateinit var mAdapter: MomentsImageAdapter

    private lateinit var mAdapter2: ChildrenAdapter

    // Constructed with this during property initialisation, before initialize runs.
    private var cameraUtil = ImgCameraUtils(this)

    // @JvmField exposes a plain field that ARouter can inject under the EXTRA_PARAM3 key.
    // initialize overwrites it from SharedPreferencesUtils, so the value read there is the one the
    // screen uses.
    @Autowired(name = "EXTRA_PARAM3")
    @JvmField
    var TID: String = ""

    // Zero means no class was passed. A positive id hides the scope row and steers the title and
    // hint choice.
    @Autowired(name = "EXTRA_PARAM1")
    @JvmField
    var classId = 0L

    // When non-empty, initialize registers the image callback and starts the crop/pick flow on
    // this path.
    @Autowired(name = "EXTRA_PARAM5")
    @JvmField
    var imagePath = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_moment
    }

    override fun initPresenter(): PublishMomentsPresenter {
        return PublishMomentsPresenter()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        if (imagePath.isNotEmpty()) {
            // Results with an empty compressPath are dropped, and createNewImage results that come
            // back null are skipped.
            cameraUtil.addImageCallBack { sourcePath, compressPath, uri, isCut, orientation ->
                if (!TextUtils.isEmpty(compressPath)) {
                    CutPictUtils.createNewImage(mContext, compressPath, uri) {
                        if (it != null) {
                            it.orientation = orientation
                            // Inserting at size - 1 keeps the current last item at the end. For
                            // example, [a, b, add] becomes [a, b, new, add].
                            mAdapter.data.add(mAdapter.data.size - 1, it)
                            //最大9张
                            if (mAdapter.data.size > 9) {
                                // With nine entries before the insert, the list holds ten.
                                // Removing the last entry drops the trailing item, which leaves
                                // nine.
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
        // This replaces any TID injected through the route extra.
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
            // Example: classId 5 with editClazzId 3 takes this branch. With classId 0 and
            // editClazzId 0, the else branch runs.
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

        // The checkbox is looked up inside its row, and the activity receives its check changes.
        findViewById<RelativeLayout>(R.id.rl_scope_all_class)
            .findViewById<CheckBox>(R.id.cb_scope_all_class)
            .setOnCheckedChangeListener(this)

        if (classId > 0) {
            // INVISIBLE hides the scope row but keeps its space in the layout. setErrorTipClass
            // runs in both branches.
            findViewById<RelativeLayout>(R.id.rl_scope_all_class).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_publish).visibility = View.VISIBLE
            setErrorTipClass()
        } else {
            setErrorTipClass()
        }
        when {
            // A non-empty TID selects forum posting: a greet-layout item is shown, the nickname is
            // hidden and the forum tip overlay is raised.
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
                // The add-image tile goes straight into the adapter, while the imageActionRoot
                // item waits in imageList and is appended after it.
                mAdapter.data.add(LocalMedia2().apply {
                    tag = LinearLayout.VERTICAL
                    setLayoutType(com.prirodex.xuetang.discover.addImage)
                    setIsGroupImg(true)
                })
                toolbar_title.text = "编辑班级日记"
            }
        }
        mAdapter.data.addAll(imageList)
        mAdapter.notifyDataSetChanged()

        // Both close actions store false under ADVERTISEMENT_PUBLISH_MOMENT so the choice
        // persists.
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
                // Stores true and hides the top view. showTips runs only on the first tap, because
                // the flag is flipped to false right before it.
                SharedPreferencesUtils.put(SharedPreferencesUtils.ADVERTISEMENT_PUBLISH_MOMENT, true)
                advertisement.findViewById<View>(R.id.view_second_top).visibility = View.INVISIBLE
                val isFirst =
                    SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.IS_FIRST_PUBLISH_ACTIVITY, true)
                if (isFirst) {
                    SharedPreferencesUtils.put(SharedPreferencesUtils.IS_FIRST_PUBLISH_ACTIVITY, false)

                    showTips()
                }
            }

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
        // Example: getClazzNum() 0 and classId 0 show the overlay. A classId of 1 or more skips
        // it.
        if (MyApplication.getInstance().getClazzNum() < 1 && classId < 1) {
            tips_bg.visibility = View.VISIBLE
            toolbar_title.text = "家长训帖"
            StatusBarUtils.statusBarDarkMode(this, 0)
            try {
                // Exceptions from ImmersionBar are swallowed, so a styling failure leaves setup
                // running with the status bar unchanged.
                ImmersionBar.with(this).statusBarDarkFont(false).init()
                ImmersionBar.setTitleBar(this, findViewById<View>(R.id.toolbar))
            } catch (e: Exception) {
            }

            // The first tap shows the tips and clears IS_FIRST_PUBLISH_KNOW. Later taps hide the
            // overlay, restore the title and switch to dark status-bar text.
            nohas_class.findViewById<View>(R.id.ll_know_tips).setOnClickListener {
                val isFirstKnow =
                    SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.IS_FIRST_PUBLISH_KNOW, true)
                if (isFirstKnow) {
                    SharedPreferencesUtils.put(SharedPreferencesUtils.IS_FIRST_PUBLISH_KNOW, false)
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

    // Raises the overlay without checking classes and without changing the title. It shares the
    // IS_FIRST_PUBLISH_KNOW flag with the class variant, so whichever is dismissed first consumes
    // the tips.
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
        // The dismiss, clear and finish steps are queued to run on the UI thread 500 ms later,
        // while super.onBackPressedSupport runs at once.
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
        // Group images are skipped, and an item matches when its uploadProgress.localPath equals
        // the one reported. Only the first match is updated in place, and only that row is
        // notified.
        for (media in mAdapter.data) {
            if (!media.isGroupImg && media.uploadProgress?.localPath == progress.localPath) {
                val index = mAdapter.data.indexOf(media)
                media.uploadProgress?.progress = progress.progress
                media.uploadProgress?.server_path = progress.server_path
                media?.uploadProgress?.totalSize = progress.totalSize
                mAdapter.notifyItemChanged(index)
                break
            }
        }
        // The label updates only while rl_video's tag equals STATUS_UPLOADING. Example: progress
        // 512 of totalSize 2048 gives 0.25 × 100, shown as "25%". With totalSize 0, the division
        // gives NaN or Infinity, and toInt maps these to 0 or Int.MAX_VALUE.
        if (MomentsImageAdapter.STATUS_UPLOADING == findViewById<RelativeLayout>(R.id.rl_video)?.tag)
            findViewById<TextView>(R.id.tv_video_progress)?.text =
                (progress.progress / progress.totalSize.toDouble() * 100).toInt().toString() + "%"
    }
}
