package com.prirodex.xuetang.discover

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.account.dialog.CustomerServiceDialog
import com.prirodex.xuetang.archives.ui.fragment.PictureAndCameraDialogFragment
import com.prirodex.xuetang.common.bean.RegionNew
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.DlgRegionSelectedNew
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.cycletask.bean.ConfigData
import com.prirodex.xuetang.discover.adapter.ChildAvatarAdapter
import com.prirodex.xuetang.discover.adapter.ChildMiniAvatarAdapter
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.discover.bean.ChildInfo
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.ForwardType
import com.prirodex.xuetang.discover.bean.MomentInfoReq
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentLayoutType
import com.prirodex.xuetang.discover.bean.MomentPermissionType
import com.prirodex.xuetang.discover.bean.PublishImageBean
import com.prirodex.xuetang.discover.dialog.AddTagDialog
import com.prirodex.xuetang.discover.dialog.OnChildrenSelectCallback
import com.prirodex.xuetang.discover.dialog.SelectChildrenDialog
import com.prirodex.xuetang.discover.dialog.TagSelectCallback
import com.prirodex.xuetang.discover.dialog.selectScopeDialog.ActionSelectDialog
import com.prirodex.xuetang.discover.dialog.selectScopeDialog.ScopeBean
import com.prirodex.xuetang.discover.prestener.PublishMomentsPresenter
import com.prirodex.xuetang.discover.view.PublishMomentsView
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampLayout
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.main.bean.UserRegionEvent
import com.prirodex.xuetang.main.view.PlayVideoActivity
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_publish_moments.*
import org.greenrobot.eventbus.EventBus

/**
 * Receives presenter results through the PublishMomentsView overrides, and passes itself as the
 * click listener for most controls so that taps land in the single onClick dispatcher below.
 */
class PublishMomentsActivity : BaseKotlinActivity<PublishMomentsPresenter>(),
    PublishMomentsView {
    /**
     * The launch helpers write extras under literal keys ("childId", "draftId", "sharedId",
     * "sharedType", "sharedMomentType", "shareNewBean", "selectedImage") that initData reads back
     * with the same literals, so a key renamed on one side silently falls back to the default 0 or
     * null.
     */
    companion object {
        private const val TYPE_DEFAULT = 0
        private const val TYPE_FOR_SHARE = 1
        private const val TYPE_FOR_DRAFT = 2
        /**
         * Compared with sharedType in collectData; initData's load switch uses the bare literals 3
         * and 20 for these same two values, so both places must change together.
         */
        const val TYPE_SHARED_H5 = 3 // 分享H5
        const val TYPE_SHARED_CERTIFICATE = 20 //证书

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

        /**
         * Starts with no extras, so childId, draftId and sharedId all read as 0: the screen opens
         * in normal mode, shows no share card and asks the presenter for the platform quota.
         */
        fun startAct(context: Context) {
            val intent = Intent(context, PublishMomentsActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Within this class RESULT_OK is set only in publishDynamicSuccess, so the caller sees it
         * only after a real publish; a draft save or a plain back press finishes without setting a
         * result here.
         */
        fun startActForResult(context: Activity, requestCode: Int) {
            val intent = Intent(context, PublishMomentsActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * A positive draftId makes initData request the draft, unless a share id is also present,
         * and collectData then stamps the request with that id and status 1 so that saving updates
         * the draft instead of creating another.
         */
        fun startActForDraft(context: Context, draftId: Long) {
            val intent = Intent(context, PublishMomentsActivity::class.java)
            intent.putExtra("draftId", draftId)
            context.startActivity(intent)
        }

        /**
         * 作品直接分享到孩子个人页
         */
        fun startActForChild(context: Context, childId: Long, selectedImage: ArrayList<LocalMedia>?) {
            // A positive childId turns on isOnlyChildMode in initData. The media list travels as a
            // parcelable extra and is wrapped into LocalMedia2 and uploaded once the image grid
            // has run the posted task.
            val intent = Intent(context, PublishMomentsActivity::class.java)
            intent.putExtra("childId", childId)
            intent.putParcelableArrayListExtra("selectedImage", selectedImage)
            context.startActivity(intent)
        }

        /**
         * The bean is read back with getSerializableExtra, so ShareNewBean must stay Serializable.
         * When it is non-null initData renders it directly; when it is null the content is fetched
         * by shareId and sharedType instead.
         */
        fun startActForShare(context: Context, shareId: Long, sharedType: Int, sharedMomentType: Int, sharedBean: ShareNewBean?) {
            val intent = Intent(context, PublishMomentsActivity::class.java)
            intent.putExtra("sharedId", shareId)
            intent.putExtra("sharedType", sharedType)
            intent.putExtra("sharedMomentType", sharedMomentType)
            intent.putExtra("shareNewBean", sharedBean)
            context.startActivity(intent)
        }
    }

    /**
     * Remembers which action started a draft save; onPublishSuccess finishes the screen when it is
     * tv_save_draft and reopens the draft list when it is tv_use_draft. It starts at 0, which
     * matches neither.
     */
    private var lastClickedId: Int = 0

    /**
     * Greater than 0 enables child mode. It is also the child that cannot be deselected in the big
     * grid, and it is sent to checkSensitiveWord as a string, so normal mode sends "0".
     */
    private var childId: Long = 0

    /**
     * Id of the forwarded item; when positive, collectData fills forward_id and forward_type.
     * updateShareMomentInfo can replace it with the id of the inner forwarded item, and
     * clearAllData resets it to 0.
     */
    private var sharedId: Long = 0

    /**
     * Kind of source given by the launcher; only 3, 20 or a non-positive value goes through the
     * ForwardType translation in collectData.
     */
    private var sharedType: Int = 0

    /**
     * Content type of the forwarded item, translated into forward_type by collectData;
     * updateShareInfo, updateShareMomentInfo and getShareInfoByMoment overwrite it from server
     * data.
     */
    private var sharedMomentType: Int = 0

    /**
     * Id of the draft being edited, or 0 for a new post; onPublishSuccess works with its own
     * parameter of the same name, not with this field.
     */
    private var draftId: Long = 0

    /**
     * Share card given by the launcher; rendered once in initData and cleared by clearAllData.
     */
    private var shareNewBean: ShareNewBean? = null

    /**
     * Children that can be targeted, taken from updateChildrenList or from a loaded moment's
     * childList. The big grid changes ChildInfo.isChecked on these same objects.
     */
    private var childInfoList: List<ChildInfo>? = null

    private var childAvatarAdapter: ChildAvatarAdapter? = null

    /**
     * Last request built by a collectData call that found no error. It stays null until then and
     * keeps its previous value when a later call fails; saveDraft, onActivityResult and
     * publishDynamicSuccess read it.
     */
    var momentReq: MomentInfoReq? = null

    /**
     * REQ_CODE_LOCATION and REQ_CODE_SETTING are only matched in onActivityResult; REQ_CODE_DRAFT
     * is also used to open DraftActivity and to handle what it returns.
     */
    val REQ_CODE_LOCATION = 101

    val REQ_CODE_SETTING = 102

    val REQ_CODE_DRAFT = 103

    /**
     * Character cap enforced by the text watcher and shown in the title counter as "length/500".
     */
    val TXT_MAX_SIZE = 500

    /**
     * Blocks a second publish tap while one is in flight; it is set before collectData and, within
     * this class, reset only when validation fails.
     */
    var isPublishing: Boolean = false

    private val rxPermissions = RxPermissions(this)

    /**
     * Chosen media in display order. When it holds a video, that video is its only element; the
     * blank add tile exists only in the adapter's copy, never here.
     */
    private var selectedImage = ArrayList<LocalMedia2>()

    /**
     * Built around selectedImage, but updateMediaData replaces its data with a copy that may carry
     * the add tile, so once initRecyclerView has run the adapter's list and selectedImage are
     * different objects.
     */
    private var adapter: MomentsImageAdapter = MomentsImageAdapter(selectedImage)

    /**
     * The three region fields are filled from the saved preference, the region dialog or
     * setLocation, and are cleared together.
     */
    private var provinceLocation: RegionNew? = null

    private var cityLocation: RegionNew? = null

    private var areaLocation: RegionNew? = null

    /**
     * True only when the screen was launched with a positive childId.
     */
    private var isOnlyChildMode = false

    /**
     * Created on the first location tap and reused afterwards, so the region values given to
     * setLocationParams are the ones current at that first tap.
     */
    private var dlgCitySelected: DlgRegionSelectedNew? = null

    /**
     * Null until tags are chosen or a moment is bound. A HashSet has no fixed order, so the label
     * text and the comma-joined request label may list the tags in any order.
     */
    private var selectedTags: HashSet<String>? = null

    /**
     * Status of the bound draft or moment, -1 before bindMoment2View runs; the value 1 locks the
     * scope controls and keeps the no-quota bar hidden in showPlatformTimes.
     */
    private var onlineStatus = -1

    /**
     * Remaining platform quota from showPlatformTimes. Starting at 1 lets the platform scope be
     * checked before the quota arrives; at 0 a tap on the platform icon cannot check it.
     */
    private var platformTimes = 1

    /**
     * Text of the selected label chip. collectData maps it to labelType by comparing literal
     * strings, so the chip texts in the layout must match the when branches there.
     */
    private var mChoiceDynamicsTip = "成长瞬间"

    /**
     * Intended care-sync state, sent as sendCarePage. It is set before the server call and flipped
     * back when the server rejects the change.
     */
    private var mSwitchState = true

    /**
     * The five label chips, filled by operateTipEvent, which runs in child mode only.
     */
    private var mChoiceDynamicsList = ArrayList<TextView>()

    // True while the care switch is set by the user rather than by a server result
    private var isUserOperatingCareState = true

    /**
     * True while a care-switch change waits for the server, and the switch listener ignores every
     * change during that time. Both LiveData observers clear it, and so does the cancel button of
     * the turn-off confirmation.
     */
    private var operatingCareState: Boolean = false

    override fun createPresenter(): PublishMomentsPresenter {
        return PublishMomentsPresenter(this)
    }

    /**
     * Reads the launch extras, restores the last used location, wires the text watcher and click
     * listeners, then picks how to load content (share card, shared moment or draft) and sets up
     * either child mode or the platform quota request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        childId = intent.getLongExtra("childId", 0)
        val tmpList =
            intent.getParcelableArrayListExtra<LocalMedia>("selectedImage")
        if (tmpList != null && tmpList.isNotEmpty()) {
            // Posting defers initSelectedImage until after initData returns, so initRecyclerView
            // further down has already installed the layout manager and the empty adapter that
            // updateMediaData will replace.
            rv_image_list.post {
                initSelectedImage(tmpList)
            }
        }
        draftId = intent.getLongExtra("draftId", 0)
        sharedId = intent.getLongExtra("sharedId", 0)
        sharedType = intent.getIntExtra("sharedType", 0)
        sharedMomentType = intent.getIntExtra("sharedMomentType", 0)
        // Null when no bean was passed, which sends the share branch below to the server.
        shareNewBean = intent.getSerializableExtra("shareNewBean") as ShareNewBean?

        var userPublishMomentLocation = Preferences.getUserPublishMomentLocation()

        // Joins the saved names with "." and skips an empty city or region: province "A", city "B"
        // and an empty region give "A.B". The tag gets the same text, and collectData reads the
        // tag as the position.
        if (userPublishMomentLocation != null) {
            var location = "${userPublishMomentLocation.province?.name ?: ""}" +
                    "${if (!StringUtil.isEmpty(userPublishMomentLocation.city?.name)) ".${userPublishMomentLocation.city?.name}" else ""}" +
                    if (!StringUtil.isEmpty(userPublishMomentLocation.region?.name)) ".${userPublishMomentLocation.region?.name}" else ""

            tv_location.text = location
            tv_location.tag = location

            provinceLocation = userPublishMomentLocation.province
            cityLocation = userPublishMomentLocation.city
            areaLocation = userPublishMomentLocation.region
        }

        // Child mode depends only on childId; draftId and sharedId are handled separately below.
        if (childId > 0) {
            isOnlyChildMode = true
        }

        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Text over the cap is trimmed by StringUtil.cleanName and then cut to 500, and
            // setText runs this watcher again with the shorter text, which takes the else branch.
            // Pasting 520 characters leaves 500 of them, the cursor at the end and the counter at
            // "500/500".
            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString()
                if (temp.length > TXT_MAX_SIZE) {
                    val cut = StringUtil.cleanName(
                        temp,
                        TXT_MAX_SIZE
                    );
                    val resultStr =
                        if (cut.length > TXT_MAX_SIZE) cut.substring(0, TXT_MAX_SIZE) else cut
                    et_content.setText(resultStr)
                    et_content.setSelection(resultStr.length)
                    top_menu_title.text = "${resultStr.length}/$TXT_MAX_SIZE"
                    WarningUtil.showWarning(mContext, "最多只能输入${TXT_MAX_SIZE}个字");

                } else {

                    top_menu_title.text =
                        "${et_content.text.toString().length}/$TXT_MAX_SIZE"
                }
                // With no media, the publish button is enabled only for non-empty text. This
                // length is not trimmed, so whitespace alone enables it, although collectData
                // later trims it away. With any media the button is always enabled.
                if (selectedImage.size == 0) {
                    if (temp.length > 0) {
                        tv_publish.setTextColor(Color.parseColor("#7f339f"))
                        tv_publish.isClickable = true
                    } else {
                        tv_publish.setTextColor(Color.parseColor("#aaaaaa"))
                        tv_publish.isClickable = false
                    }
                } else {
                    tv_publish.setTextColor(Color.parseColor("#7f339f"))
                    tv_publish.isClickable = true
                }
            }
        })

        val activity = this
        top_menu_left.setOnClickListener {
            onBackPressed()
        }
        top_menu_title.text =
            "${et_content.text.toString().length}/$TXT_MAX_SIZE"
        tv_draft.text = "草稿箱"
        // Passing the activity routes each tap into onClick, which dispatches on the view id.
        tv_draft.setOnClickListener(activity)
        tv_location.setOnClickListener(activity)
        rl_tags.setOnClickListener(activity)

        tv_draft.setOnClickListener(activity)
        tv_publish.setOnClickListener(activity)

        iv_publish_time_delete.setOnClickListener(activity)
        rl_scope.setOnClickListener(activity)
        rl_scope_user.setOnClickListener(activity)
        rl_scope_platform_icon.setOnClickListener(activity)
        rl_scope_child.setOnClickListener(activity)
        // The three overlay views have no branch in onClick, so while visible they take the taps
        // meant for the scope controls underneath and do nothing; setPublishScopeEditable shows
        // and hides them.
        view_scope_unclick.setOnClickListener(activity)
        view_scope_unclick2.setOnClickListener(activity)
        view_scope_unclick3.setOnClickListener(activity)
        ll_no_times.setOnClickListener(activity)
        loadingDialog.setCancelable(false)
        // The user-page scope starts checked, which meets collectData's rule that at least one
        // send location is chosen.
        cb_scope_user.isChecked = true
        rl_scope_user.setBackgroundResource(R.mipmap.bkg_publish_user_select)
        initRecyclerView()

        // A share id wins over a draft id. Without a bean, sharedType 3 or 20, or any non-positive
        // value, loads the source as a moment; any other positive type asks for share info, which
        // arrives through updateShareInfo.
        if (sharedId > 0) {
            if (shareNewBean != null) {
                updateShareInfo(shareNewBean!!)
            } else {
                when (sharedType) {
                    3, 20 -> mPresenter?.getMoment(sharedId)
                    else -> {
                        if (sharedType > 0) {
                            mPresenter?.getShareInfo(sharedId, sharedType)
                        } else {
                            mPresenter?.getMoment(sharedId)
                        }
                    }
                }
            }
        } else if (draftId > 0) {
            mPresenter?.getDraft(draftId)
        }
        // Accounts with role_type 2 also get the school or organisation permission lists in
        // onClick and updateScopePermission.
        if (UserInfoUtil.getUserInfo().role_type == 2)
            tv_scope_user.text = "单位主页"

        // Child mode hides the draft button and the shared scope block, shows the children grid
        // and label chips, and requests the children list, the cycle task state and the current
        // care-sync setting.
        if (isOnlyChildMode) {
            tv_draft.visibility = View.GONE

            ll_common_data.visibility = View.GONE
            ll_chidren.visibility = View.VISIBLE
            ctlChildDynamics.visibility = View.VISIBLE
            et_content.hint = "记录并分享孩子成长的美好时刻~"
            operateTipEvent()
            mPresenter?.requestChildrenList()
            // 是否已完成家长打卡
            mPresenter?.checkCycleTaskState()
            mPresenter?.getSendDynamicCareSet()
            // Loads the server value. If the switch already matches, setting isChecked changes
            // nothing and fires no listener, so the flag stays true; if it differs, the flag is
            // false so that the listener call caused by this change is swallowed and resets the
            // flag.
            mPresenter?.sendDynamicCareSetLD?.observe(
                this,
                Observer {
                    operatingCareState = false
                    isUserOperatingCareState = switchView.isChecked == it
                    switchView.isEnabled = true
                    switchView.isChecked = it
                    mSwitchState = it
                })

            // Result of a change request. On failure mSwitchState still holds the rejected value,
            // so the switch and the field are both flipped back, with the flag cleared so that
            // this flip does not start another request. Example: turning on fails, the switch
            // returns to off and mSwitchState becomes false.
            mPresenter?.setSendDynamicCareSetLD?.observe(
                this,
                Observer {
                    operatingCareState = false
                    switchView.isEnabled = true
                    if (!it) {
                        isUserOperatingCareState = false
                        //changed失败，还原
                        switchView.isChecked = !mSwitchState
                        mSwitchState = !mSwitchState
                    } else {
                        if (mSwitchState) {
                            ToastUtils.showShortSuccess(this, "同步功能已开启")
                        }

                    }
                })

            // A null or empty list leaves the award banner hidden.
            mPresenter?.checkCycleTaskLD?.observe(
                this,
                Observer { onAwardFlowerTaskList(activity, it) })
        } else {
            // Only normal mode asks for the quota, so in child mode showPlatformTimes is not
            // requested here and platformTimes stays 1.
            mPresenter?.getPlatformTimes()
        }
    }

    /**
     * Shows the award banner for the flower tasks, if there are any.
     */
    private fun onAwardFlowerTaskList(activity: PublishMomentsActivity, list: ArrayList<ConfigData>?) {
        // Shows the banner only for a non-empty list. Header and foot views are inflated from the
        // same layout, the binder fills row i with list[i].flowersGive, startAnimation gets the
        // item count, and a tap on the banner opens FlowerTaskActivity.
        if (list.isNullOrEmpty()) return
        activity.findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout)?.visibility = View.VISIBLE
        val headerView = LayoutInflater.from(activity).inflate(R.layout.cycle_task_horse_race_layout, null, false)
        val footView = LayoutInflater.from(activity).inflate(R.layout.cycle_task_horse_race_layout, null, false)
        activity.findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout)?.addLayoutView(headerView, footView) { v, i ->
            val tv=v.findViewById<TextView>(R.id.tvPosterContent)
            val iv=v.findViewById<ImageView>(R.id.ivPosterLogo)
            val tvTitle=v.findViewById<TextView>(R.id.tvPosterTitle)
            tv.text = "+${list[i].flowersGive}"
            tvTitle.text = "发布孩子动态赢奖励"
            tv.requestLayout()
            iv.setImageResource(R.mipmap.finished_dynamic_get_flower_logo)
        }
        activity.findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout)?.startAnimation(list.size)
        activity.findViewById<HorseRaceLampLayout>(R.id.horseRaceLampLayout)?.setOnClickListener { v -> FlowerTaskActivity.startAction(v.context) }

    }

    /**
     * Wraps each incoming LocalMedia as LocalMedia2 unless it already is one, and replaces
     * selectedImage with the result. If the presenter says compression is needed, the user
     * chooses: continue compresses the video when updateMediaData confirms a single video, abandon
     * empties selectedImage. Otherwise a video is shown at 0 percent uploading, and then every
     * item is sent to uploadMedia2Server.
     */
    private fun initSelectedImage(localMediaList: ArrayList<LocalMedia>) {
        val mediaList = ArrayList<LocalMedia2>().apply {
            localMediaList.forEach {
                add(it as? LocalMedia2 ?: LocalMedia2(it))
            }
        }
        selectedImage.clear()
        selectedImage.addAll(mediaList)
        if (mPresenter.isNeedCompress(selectedImage)) {
            PublicDialog.getInstance(mContext).setTitle("提示")
                    .setContent("您上传的视频文件过大，压缩会比较耗时，是否继续上传？")
                    .setButtonLeftName("放弃").setButtonRightName("继续")
                    .isShowClose(true)
                    .setRightListener {
                        if (updateMediaData(selectedImage)) {
                            // Compression runs only in the single-video case; when updateMediaData
                            // returns false the selection is images, and this branch sends
                            // nothing.
                            mPresenter.compressVideo(mContext, selectedImage[0])
                        }
                    }
                    .setLeftListener {
                        selectedImage.clear()
                    }.init().show()
        } else {
            if (updateMediaData(selectedImage)) {
                // Setting STATUS_UPLOADING before updateVideoProgress makes the progress bar and
                // text visible and starts them at 0.00%.
                selectedImage[0].uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
                updateVideoProgress(selectedImage[0], null, 0.0)
            }
            mPresenter.uploadMedia2Server(mediaList)
        }
    }

    /**
     * Registers click handling for the five label chips and the care-sync switch; it is called
     * once from initData, in child mode.
     */
    private fun operateTipEvent() {
        mChoiceDynamicsList.add(findViewById<TextView>(R.id.tvGrowRecord))
        mChoiceDynamicsList.add(findViewById<TextView>(R.id.tvChildAward))
        mChoiceDynamicsList.add(findViewById<TextView>(R.id.tvChildScore))
        mChoiceDynamicsList.add(findViewById<TextView>(R.id.tvChildTraining))
        mChoiceDynamicsList.add(findViewById<TextView>(R.id.tvChildActive))
        mChoiceDynamicsList.forEach {
            it.setOnClickListener { view ->
                view as TextView
                // Tapping the chip that is already selected changes nothing.
                if (mChoiceDynamicsTip == view.text) return@setOnClickListener
                setViewShow(view)
            }
        }
        // The first check uses up exactly one programmatic change flagged by the observers; the
        // second ignores every change while a request is pending. Otherwise the switch is marked
        // busy and disabled until a response or a cancel arrives.
        findViewById<Switch>(R.id.switchView).setOnCheckedChangeListener { _, isChecked ->
            if (!isUserOperatingCareState) {
                isUserOperatingCareState = true
                return@setOnCheckedChangeListener
            }
            if (operatingCareState) {
                return@setOnCheckedChangeListener
            }
            operatingCareState = true
            findViewById<Switch>(R.id.switchView).isEnabled = false

            // Turning the feature off needs confirmation; turning it on is sent at once as 1.
            if (!isChecked) {
                PublicDialog(this).setTitle("确定要关闭该功能？")
                        .setContent("关闭后，关注孩子的学校、老师和亲友可能无法及时了解孩子成长动态")
                        .setButtonLeftName("取消")
                        .setButtonRightName("关闭")
                        .setRightListener {
                            mSwitchState = isChecked
                            mPresenter?.setSendDynamicCareSet(0)
                        }
                        .setLeftListener {
                            // Rechecking the switch fires this listener again while
                            // operatingCareState is still true, so that call returns early; only
                            // after it is the pending flag cleared and the switch enabled again.
                            findViewById<Switch>(R.id.switchView).isChecked = true
                            operatingCareState = false
                            findViewById<Switch>(R.id.switchView).isEnabled = true
                        }
                        .setCancelOnTouchOutside(false)
                        .show()
            } else {
                mSwitchState = isChecked
                mPresenter?.setSendDynamicCareSet(1)

            }
        }
    }

    /**
     * Tip 选择显示
     */
    private fun setViewShow(textView: TextView) {
        // Restyles the chip whose text equals the current selection as unselected, then highlights
        // the tapped chip and stores its text as the new selection. Matching is by text, so chips
        // that share a text are all reset.
        mChoiceDynamicsList.forEach {
            if (mChoiceDynamicsTip == it.text) {
                it.setTextColor(Color.parseColor("#252627"))
                it.setBackgroundResource(R.drawable.shape_f5f5f5_c25)
            }
        }
        textView.setTextColor(Color.parseColor("#ffffff"))
        textView.setBackgroundResource(R.drawable.shape_773085_c25)
        mChoiceDynamicsTip = textView.text.toString()
    }

    /**
     * The dialog cannot be cancelled, and its only button closes it and finishes the activity.
     */
    override fun showNoNetWorkDialog() {
        val confirmDlg = ConfirmDlg(mContext)
        val builder = ConfirmDlg.DlgParamBuilder().setTitle("网络异常，请检查网络后重试").setCancelable(false)
        builder.setRightClick("确认") {
            confirmDlg.dismiss()
            finish()
        }
        confirmDlg.setDlgParam(builder.build())
        confirmDlg.show()
    }

    /**
     * Images use a 4-column grid; restoreMediaList then installs the adapter holding only the add
     * tile. Children use a 3-column grid that bindChildren2RvBig fills later.
     */
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_image_list).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_image_list).addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 4f)))
        restoreMediaList()
        findViewById<RecyclerView>(R.id.rv_children_big).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_children_big).addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 4f)))
    }

    /**
     * 设置 图片 Item 点击回调
     */
    fun setItemClickListener() {
        // Installed again on every updateMediaData call, after the adapter gets its new data.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                //重新上传
                R.id.iv_reupload -> {
                    // Retries a failed item: marks it uploading in the adapter and uploads only
                    // that item.
                    val localMedia = adapter?.data?.get(position)
                    (localMedia as? LocalMedia2)?.let {
                        uploadingMedia(it)
                        mPresenter?.uploadMedia2Server(arrayListOf(it))
                    }
                }

                //作废按钮
                R.id.iv_delete_item -> {
                    // Removes the item from both the adapter's copy and selectedImage, since they
                    // are separate lists. If nothing is left and the trimmed text is blank, the
                    // publish button is disabled.
                    val o = adapter?.data?.get(position)
                    (o as? LocalMedia2)?.let {
                        adapter?.data?.removeAt(position)
                        selectedImage.remove(it)
                    }
                    adapter?.notifyItemRemoved(position)
                    //判断当前文本输入框是否为空
                    if (selectedImage.size == 0 && findViewById<EditText>(R.id.et_content).text?.toString()?.trim().isNullOrBlank()) {
                        findViewById<TextView>(R.id.tv_publish).setTextColor(Color.parseColor("#aaaaaa"))
                        findViewById<TextView>(R.id.tv_publish).isClickable = false
                    }
                    (adapter as? MomentsImageAdapter)?.checkItemSize()
                }

                //添加按钮
                else -> {
                    // Any other child view acts only at the last position, where updateMediaData
                    // puts the add tile when fewer than nine items are shown; singleType is true
                    // only when nothing has been picked yet.
                    if (position == adapter.data.lastIndex) {
                        val singleType = selectedImage.size == 0
                        val fragment = PictureAndCameraDialogFragment.getInstance(singleType)
                                .setSelectClickListener(PictureOrCameraClickListener(this))
                        fragment.show(supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * With media already picked, the camera is limited to images, so a video is never mixed with
     * them. Results replace selectedImage entirely, and clearing originalPath makes
     * updateMediaData mark every item as uploading, since none then starts with "http".
     */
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
                    selectedImage.clear()
                    selectedImage.addAll(media2List)
                    // A result that would need compression is dropped with a size-limit message
                    // instead of being compressed.
                    if (mPresenter?.isNeedCompress(selectedImage) != true) {
                        if (updateMediaData(selectedImage)) {
                            //如果是有变更，显示上传中状态及进度
                            selectedImage[0].uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
                            updateVideoProgress(selectedImage[0], null, 0.0)
                        }
                        mPresenter?.uploadMedia2Server(media2List)
                    } else {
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

    /**
     * Allows up to nine items and passes the current selection to the picker. Missing sizes are
     * read from the file, each result is wrapped as LocalMedia2, and the existing selection is
     * merged so that finished uploads are not sent again.
     */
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
                    // Walking backwards keeps indexes valid while removing. Items missing from the
                    // new result are dropped; kept items that are already uploaded stay in place
                    // and leave the upload list; kept items not yet uploaded are removed here and
                    // come back through media2List. Example: selected [A uploaded, B uploading],
                    // result [A, C]: B is dropped, selectedImage ends as [A, C] and only C is
                    // uploaded. Matching uses LocalMedia2 equality through contains and remove.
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
                        // Giving up on compression calls restoreMediaList, which empties the whole
                        // selection, including items uploaded earlier.
                        PublicDialog.getInstance(mContext).setTitle("提示")
                            .setContent("您上传的视频文件过大，压缩会比较耗时，是否继续上传？")
                            .setButtonLeftName("放弃").setButtonRightName("继续").isShowClose(true)
                            .setRightListener {
                                // Compression is requested only when the merged selection is a
                                // single video.
                                if (updateMediaData(selectedImage)) {
                                    //如果是有变更，压缩视频
                                    mPresenter?.compressVideo(mContext, selectedImage[0])
                                }
                            }
                            .setLeftListener { restoreMediaList() }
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
        // collectData assigns momentReq only when it returns null, so momentReq is non-null past
        // this check. onPublishSuccess treats a positive draft id as a finished draft save.
        val errorStr = collectData()
        if (errorStr != null) {
            WarningUtil.showWarning(mContext, errorStr)
            return
        }
        //已保存/选择过草稿，则update
        if (draftId > 0) {
            // For an existing draft, its id goes on the request and updateDraft replaces it
            // instead of creating a second copy.
            momentReq!!.id = draftId
            mPresenter?.updateDraft(momentReq!!)
        } else {
            mPresenter?.createDraft(momentReq!!)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_publish -> {
                // Ignores repeat taps while a publish is in progress.
                if (isPublishing) {
                    return
                }
                isPublishing = true
                val errorStr = collectData()
                if (errorStr == null) {
                    OkLogger.e("准备提交的数据：" + Gson().toJson(momentReq))
                    // The child id is sent as a string, so normal mode sends "0".
                    mPresenter.checkSensitiveWord(momentReq!!, childId.toString())
                } else {
                    isPublishing = false
                    WarningUtil.showWarning(mContext, errorStr)
                }
            }
            R.id.ll_no_times -> {
                CustomerServiceDialog(mContext).show()
            }
            R.id.tv_use_draft, R.id.tv_draft -> {
                // Called only to fill momentReq; its error result is ignored here, since
                // saveDraft collects and checks the input again.
                collectData()//获取基础数据
                // Empty or null text opens the draft list straight away; any text first asks
                // whether to save, and marks tv_use_draft so that a successful save reopens the
                // list. Only text is checked, so media without text opens the list directly.
                val content = findViewById<EditText>(R.id.et_content).text
                //没有输入内容，则跳转到草稿箱
                if (content?.isEmpty() != false) {
                    DraftActivity.startActForResult(this@PublishMomentsActivity, REQ_CODE_DRAFT)
                } else {//反之，则显示保存草稿确认弹框
                    lastClickedId = R.id.tv_use_draft
                    showSaveDraftDialog()
                }
            }
            R.id.tv_scope, R.id.rl_scope -> {
                // The tag holds the chosen permission ids as an ArrayList<Int>; when it is missing
                // or of another type, such as the Int 1 stored by clearAllData, the dialog starts
                // from [1].
                @Suppress("UNCHECKED_CAST")
                val selectedId: ArrayList<Int> = findViewById<TextView>(R.id.tv_scope).tag as? ArrayList<Int> ?: arrayListOf(1)
                val items = MomentPermissionType.getPermissionList(selectedId)
                // Accounts with role_type 2 get the school list when role_type_default is 21 and
                // the organisation list otherwise; everyone else gets the general list computed
                // above.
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
                    override fun onConfirm(s: List<ScopeBean>) {
                        // Turns the confirmed beans into their ids and re-renders the scope text
                        // and tag.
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
                // Clearing the tag drops online_at from the next request.
                findViewById<TextView>(R.id.tv_publish_time).tag = null
            }
            R.id.iv_scope_platform -> {//平台
                // Unchecking the platform requires the user page or a child to stay checked;
                // checking it requires remaining quota, and with none the tap does nothing.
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
                    if (platformTimes > 0) {
                        findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = true //点击选中
                        findViewById<RelativeLayout>(R.id.rl_scope_platform_icon)
                            .setBackgroundResource(R.mipmap.bkg_publish_platform_select)
                    }
                }
            }
            R.id.iv_scope_child -> {//孩子
                // With exactly one child the tap toggles it and stores that child's id as a
                // one-element tag list; with zero or several children the selection dialog opens.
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
                        // collectData turns this tag into child_id_list.
                        findViewById<CheckBox>(R.id.cb_scope_child).tag = arrayListOf(childInfoList!![0].id)
                    }
                } else { //孩子多个 弹框选择
                    showSelectChildrenDialog()
                }
            }
            R.id.iv_publish_location, R.id.tv_location -> {
                onLocationClick()
            }
            R.id.rl_scope_child_location -> {
            }
            R.id.iv_publish_tag, R.id.rl_tags -> {
                // The dialog starts from the current tags; on confirm the returned set replaces
                // selectedTags and the label text is rebuilt.
                AddTagDialog.show(this, selectedTags, true, object : TagSelectCallback {
                    override fun onTagSelected(tagInfoList: HashSet<String>) {
                        selectedTags = tagInfoList
                        updateTagContainer(selectedTags)
                    }
                })
            }
        }
    }

    /**
     * 选择发动态的地区；
     */
    private fun onLocationClick() {
        // Callbacks and the initial region values are set only when the dialog is first created.
        if (dlgCitySelected == null) {
            dlgCitySelected = DlgRegionSelectedNew(this)
            dlgCitySelected?.showNotShowLocationView(true)
            dlgCitySelected?.setLocationParams(provinceLocation, cityLocation, areaLocation)
            // This callback and the next write to tv_publish_location and the region fields;
            // collectData takes the position from tv_location's tag and the region codes from the
            // saved preference.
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

                // Shows the most specific name: the area when present, else the city when it has a
                // name, else the province name.
                findViewById<TextView>(R.id.tv_publish_location).text = if (area != null)//区不为空
                    area.name
                else if (city != null && city.name != null)//市不为空
                    city.name
                else
                    province?.name
            }
        }
        dlgCitySelected?.show()
    }

    /**
     * 清空位置
     */
    private fun clearLocation() {
        // Resets both text and tag, so collectData sends no position, and removes the saved
        // preference, so the next launch starts without one.
        findViewById<TextView>(R.id.tv_location).text = "不显示位置"
        findViewById<TextView>(R.id.tv_location).tag = null
        provinceLocation = null
        cityLocation = null
        areaLocation = null
        Preferences.saveUserPublishMomentLocation(null)
    }

    /**
     * 设置位置
     *
     * @param province 省
     * @param city 市
     * @param region 区县
     */
    private fun setLocation(province: RegionNew, city: RegionNew, region: RegionNew) {
        // Names are joined with "・"; saving the preference lets the next launch restore this
        // location in initData, where the saved names are joined with "." instead.
        val locationTxt = province.name + "・" + city.name + "・" + region.name
        findViewById<TextView>(R.id.tv_location).text = locationTxt
        findViewById<TextView>(R.id.tv_location).tag = locationTxt
        provinceLocation = province
        cityLocation = city
        areaLocation = region
        // The city and region fields were just assigned from non-null parameters, so the !! here
        // cannot throw.
        Preferences.saveUserPublishMomentLocation(UserRegionEvent(province, cityLocation!!, areaLocation!!))
    }

    /**
     * 回显权限范围选择结果
     *
     * @param scopeArr 发送权限范围数组
     */
    private fun updateScopePermission(scopeArr: ArrayList<Int>?) {
        // A null list changes nothing. The ids go into tv_scope's tag, which onClick and
        // collectData read back.
        scopeArr?.let {
            findViewById<TextView>(R.id.tv_scope).tag = scopeArr
            // The role lookup mirrors the one in onClick, so the text matches the list the dialog
            // showed.
            var permissionsList = MomentPermissionType.getPermissionList(scopeArr)
            if (UserInfoUtil.getUserInfo().role_type == 2) {
                permissionsList =
                    if (UserInfoUtil.getUserInfo().role_type_default == 21) {
                        MomentPermissionType.getSchoolPermissionList(scopeArr)
                    } else {
                        MomentPermissionType.getOrgPermissionList(scopeArr)
                    }
            }
            // Each selected name is followed by " | ", and the index of its "|" is recorded for
            // colouring. Two selections "A" and "B" give "A | B | " with positions [2, 6];
            // deleting the last three characters leaves "A | B", and dropping the last position
            // leaves [2].
            val delArr = arrayListOf<Int>()
            val ssb = SpannableStringBuilder()
            for (i in permissionsList.indices) {
                if (permissionsList[i].isSelect) {
                    ssb.append(permissionsList[i].txt)
                    ssb.append(" | ")
                    delArr.add(ssb.length - 2)
                }
            }
            ssb.delete(ssb.length - 3, ssb.length)
            delArr.removeLast()
            for (i in delArr) {
                // A span that fails is skipped without affecting the others.
                try {
                    ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_eeeeee)), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                }

            }
            findViewById<TextView>(R.id.tv_scope).text = ssb
        }

    }

    /**
     * 将已选择的孩子信息绑定至展示View
     */
    private fun bindChildren2Rv(selectedIdList: ArrayList<Long>?) {
        //更新已选孩子头像
        childInfoList?.let {
            // With several children the mini avatar row shows the selected ones, looked up by id
            // in the order given, and ids with no matching child are skipped. At most four are
            // shown: adding a fifth removes it, sets tooMuch and stops, so ids [a, b, c, d, e]
            // show a to d plus the overflow flag.
            if (it.isNotEmpty()) {
                if (it.size > 1) {
                    findViewById<LinearLayout>(R.id.ll_single_child).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_children_mini).visibility = View.VISIBLE
                    val selectedChildren: ArrayList<ChildInfo> = ArrayList()
                    var tooMuch = false
                    selectedIdList?.apply {
                        for (id in selectedIdList) {
                            for (child in childInfoList!!) {
                                if (child.id == id) {
                                    selectedChildren.add(child)
                                    break
                                }
                            }
                            if (selectedChildren.size > 4) {
                                selectedChildren.removeLast()
                                tooMuch = true
                                break
                            }
                        }
                    }

                    findViewById<RecyclerView>(R.id.rv_children_mini).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    findViewById<RecyclerView>(R.id.rv_children_mini).adapter = ChildMiniAvatarAdapter(selectedChildren, tooMuch)
                } else {
                    // With a single child, its avatar and name fill the single-child block
                    // whatever selectedIdList holds, using headImage and falling back to
                    // head_image when that is empty.
                    findViewById<LinearLayout>(R.id.ll_single_child).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_children_mini).visibility = View.GONE
                    var childIvUrl = childInfoList!![0].headImage
                    if (TextUtils.isEmpty(childIvUrl)) {
                        childIvUrl = childInfoList!![0].head_image
                    }
                    var childName = childInfoList!![0].name
                    GlideUtils.loadCircleImg(
                        mContext,
                        childIvUrl,
                        findViewById<RelativeLayout>(R.id.rl_scope_child).findViewById<ImageView>(R.id.iv_child_avator),
                        R.drawable.default_child_avatar)
                    findViewById<RelativeLayout>(R.id.rl_scope_child).findViewById<TextView>(R.id.tv_child_name).text = childName
                }
            }
        }
    }

    /**
     * 将已选择的孩子信息绑定至展示View
     */
    private fun bindChildren2RvBig(selectedIdList: ArrayList<Long>?) {
        //更新已选孩子头像
        childInfoList?.let {
            // Marks every child whose id is in the list as checked. It never unchecks, and
            // selectedIdList must be non-null here.
            if (it.isNotEmpty()) {
                for (child in childInfoList!!) {
                    if (selectedIdList!!.contains(child.id)) {
                        child.isChecked = true
                    }
                }

                // 当前孩子的位置（取最后一个匹配项，未找到时为0）
                var mIndex = 0
                // Finds the launching child, with the last match winning; when nothing matches the
                // index stays 0, so the first child moves to the front anyway.
                childInfoList?.forEachIndexed { index, e ->
                    if (e.id == childId) {
                        mIndex = index
                    }
                }

                // toMutableList copies the list but shares the ChildInfo objects, so isChecked
                // changes made through the adapter also show in childInfoList. Moving the current
                // child first turns [x, y, z] with childId equal to z into [z, x, y].
                val selfInfo: ChildInfo? = childInfoList?.get(mIndex)
                var changeList = childInfoList?.toMutableList()
                changeList?.removeAt(mIndex)
                if (selfInfo != null && changeList != null) {
                    changeList.add(0, selfInfo)
                }
                //发表动态 孩子list
                childAvatarAdapter = ChildAvatarAdapter(changeList!!).apply {
                    uncheckableChildId = childId
                }
                // A tap toggles isChecked and redraws that row, except on the launching child,
                // which stays selected; collectData later reads the result through
                // getSelectedChildrenIds.
                childAvatarAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        val child = adapter?.getItem(position) as? ChildInfo ?: return
                        // 当前孩子不可取消选择
                        if (child.id == childId) {
                            return
                        }
                        child.isChecked = !child.isChecked
                        adapter.notifyItemChanged(position)
                    }
                })
                childAvatarAdapter?.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_children_big))
            }

        }

    }

    /**
     * 选择孩子弹窗
     */
    private fun showSelectChildrenDialog() {
        // The current selection is read from cb_scope_child's tag when that is a list; otherwise
        // the dialog opens with none selected.
        val selectedChildren: ArrayList<Long>? = if (findViewById<CheckBox>(R.id.cb_scope_child).tag != null && findViewById<CheckBox>(R.id.cb_scope_child).tag is ArrayList<*>) findViewById<CheckBox>(R.id.cb_scope_child).tag as ArrayList<Long> else null
        SelectChildrenDialog.show(this, childInfoList, selectedChildren,
            object : OnChildrenSelectCallback {
                override fun onSelected(childIdList: ArrayList<Long>) {
                    // An empty selection clears the child scope only while the user page or the
                    // platform is still checked; otherwise it warns and keeps the previous
                    // selection.
                    if (childIdList.size == 0) {
                        if (findViewById<CheckBox>(R.id.cb_scope_user).isChecked || findViewById<CheckBox>(R.id.cb_scope_platform).isChecked) {
                            findViewById<CheckBox>(R.id.cb_scope_child).tag = null
                            findViewById<CheckBox>(R.id.cb_scope_child).isChecked = false
                            findViewById<RelativeLayout>(R.id.rl_scope_child).setBackgroundResource(R.mipmap.bkg_publish_child_unselect)
                            findViewById<LinearLayout>(R.id.ll_single_child).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.rv_children_mini).visibility = View.GONE
                        } else {
                            WarningUtil.showWarning(mContext, "至少选择一个发送位置")
                        }
                    } else {
                        // A non-empty selection becomes the tag, checks the child scope and
                        // refreshes the mini avatar row.
                        findViewById<CheckBox>(R.id.cb_scope_child).tag = childIdList
                        findViewById<CheckBox>(R.id.cb_scope_child).isChecked = true
                        findViewById<RelativeLayout>(R.id.rl_scope_child).setBackgroundResource(R.mipmap.bkg_publish_child_select)
                        bindChildren2Rv(childIdList)
                    }
                }
            })
    }

    /**
     * 页面输入是否需要保存
     *
     * @return true:需要保存
     */
    private fun isNeedSave(momentReq: MomentInfoReq): Boolean {
        // Any filled location, label, content, image or video makes the page worth saving. A null
        // or non-zero sendInfoPage also counts, so a request with only sendInfoPage = 1 returns
        // true.
        var needSave = !TextUtils.isEmpty(momentReq.position)
        if (!TextUtils.isEmpty(momentReq.label)) {
            needSave = true
        }
        if (!TextUtils.isEmpty(momentReq.content)) {
            needSave = true
        }
        if (!TextUtils.isEmpty(momentReq.image)) {
            needSave = true
        }
        if (!TextUtils.isEmpty(momentReq.video)) {
            needSave = true
        }
        if (momentReq.sendInfoPage == null || momentReq.sendInfoPage != 0) {
            needSave = true
        }
        return needSave
    }

    // 收集表单数据，成功时保存到 momentReq 并返回 null，否则返回错误提示
    private fun collectData(): String? {
        // Builds a fresh request on every call. Checks do not stop early: each failing check
        // overwrites errorMsg, so the last failure found is the one returned, and momentReq is
        // replaced only when none fail.
        var errorMsg: String?=null
        val req = MomentInfoReq()

        //获取位置和及其信息
        val locInfo = findViewById<TextView>(R.id.tv_location).tag
        // A non-blank tag becomes the position text and must be a String. Region codes come from
        // the saved preference, not from the province, city and area fields.
        if (locInfo?.toString()?.isNullOrBlank() == false) {
            req.position = locInfo as String //位置名
            val locationInfo = Preferences.getUserPublishMomentLocation()
            req.province = locationInfo?.province?.code
            req.city = locationInfo?.city?.code
            req.area = locationInfo?.region?.code
        }

        //获取标签内容
        if ((selectedTags != null) && (selectedTags?.size ?: 0) > 0) {
            // Tags are joined with commas in set order, and the trailing comma is removed.
            val labelBuilder = StringBuilder()
            selectedTags?.forEach {
                labelBuilder.append(it).append(",")
            }
            labelBuilder.deleteCharAt(labelBuilder.length - 1)
            req.label = labelBuilder.toString()
        }

        //获取输入框的内容
        val content = findViewById<EditText>(R.id.et_content).text?.toString()?.trim()
        // The text is trimmed first, so blank text leaves content unset.
        if (!StringUtil.isEmpty(content)) {
            req.content = content//文本内容
        }

        // Maps chip text to labelType 1 to 5; text that matches no branch leaves the request's
        // default. In normal mode the chips are never wired, so the initial text gives 1.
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

        // In normal mode mSwitchState stays true, so sendCarePage is 1.
        if (mSwitchState){
            req.sendCarePage = 1
        }else{
            req.sendCarePage = 0

        }

        //判断是否是视频
        if (findViewById<RelativeLayout>(R.id.rl_video).visibility == View.VISIBLE && selectedImage.size == 1) {
            // A video post needs the video panel visible and exactly one item. A blank coverUrl
            // means the upload has not finished; otherwise the uploaded address from originalPath
            // and the cover go on the request.
            val firstImage = selectedImage[0]
            if (firstImage.coverUrl.isNullOrBlank()) {
                errorMsg = "您有视频尚未上传完成，请上传完成后继续操作"
            } else {
                req.layoutType = MomentLayoutType.TYPE_VIDEO      // 视频动态
                req.cover_image = firstImage.coverUrl//上传成功后的视频封面
                req.video = firstImage.originalPath//上传之后的视频地址
                req.pictureWidth = firstImage.width
                req.pictureHeight = firstImage.height
            }
        } else if (selectedImage.size > 0) {
            //判断图片是否全部上传完毕
            var allImageUpload = true
            // An image counts as uploaded only when originalPath starts with "http":
            // "/sdcard/a.jpg" or an empty path fails the check and gives the pending-upload error.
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
                // One image uses the single-image layout; in child mode it is also sent as a
                // one-element JSON list with its size.
                if (selectedImage.size == 1) {
                    val firstImage = selectedImage[0]
                    req.layoutType = MomentLayoutType.TYPE_PIC_1  // 单张图片
                    req.cover_image = firstImage.coverUrl
                    req.image = firstImage.originalPath
                    req.pictureWidth = firstImage.width
                    req.pictureHeight = firstImage.height
                    if (isOnlyChildMode) {
                        val mImageList = mutableListOf<PublishImageBean>()
                        mImageList.add(PublishImageBean(firstImage.originalPath, firstImage.width, firstImage.height))
                        req.imageList =  Gson().toJson(mImageList)
                    }
                } else {
                    // Several images are sent as a comma-joined address list such as "u1,u2,u3",
                    // and in child mode also as a JSON list with sizes.
                    req.layoutType = MomentLayoutType.TYPE_PIC_MULTI  // 多张图片
                    val imageUrlsBuilder = StringBuffer()
                    selectedImage.forEach {
                        imageUrlsBuilder.append(it.originalPath).append(",")
                    }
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
            // No media means a text-only layout.
            req.layoutType = MomentLayoutType.TYPE_NONE  // 只有内容
        }

        //在线时间
        if (findViewById<TextView>(R.id.tv_publish_time).tag != null) {
            // The publish-time tag, when present, is sent as its string form.
            req.online_at = findViewById<TextView>(R.id.tv_publish_time).tag.toString()
        }

        //来源时的数据
        if (sharedId > 0) {
            // For sharedType 3, 20 or a non-positive value, the stored content type is translated
            // into its forwarding code through the ForwardType pairs, and an unknown type passes
            // through unchanged; every other sharedType sends sharedMomentType as it is.
            req.forward_id = sharedId
            if (sharedType <= 0 || sharedType == TYPE_SHARED_H5 || sharedType == TYPE_SHARED_CERTIFICATE) {
                when (sharedMomentType) {
                    ForwardType.TYPE_DEFAULT -> {
                        req.forward_type = ForwardType.TYPE_SHARE_MOMENT
                    }
                    ForwardType.TYPE_ARTICLE -> {
                        req.forward_type = ForwardType.TYPE_SHARED_ARTICLE
                    }
                    ForwardType.TYPE_COURSE_VIDEO -> {
                        req.forward_type = ForwardType.TYPE_SHARED_COURSE_VIDEO
                    }
                    ForwardType.TYPE_COURSE_LIVE -> {
                        req.forward_type = ForwardType.TYPE_SHARED_COURSE_LIVE
                    }
                    ForwardType.TYPE_COURSE_SCHOLARSHIP -> {
                        req.forward_type = ForwardType.TYPE_SHARED_COURSE_SCHOLARSHIP
                    }
                    else ->{
                        req.forward_type = sharedMomentType
                    }
                }
            } else {
                req.forward_type = sharedMomentType
            }
        }

        // Set again further down, together with status 1.
        if (draftId > 0) {
            req.id = draftId
        }

        //可见范围-用户
        if (findViewById<CheckBox>(R.id.cb_scope_user)?.isChecked == false && findViewById<CheckBox>(R.id.cb_scope_platform)?.isChecked == false && findViewById<CheckBox>(R.id.cb_scope_child)?.isChecked == false) {
            // Fails when none of the three scope boxes is checked. In child mode sendHomePage is
            // forced to 0 further down, but this check still uses the box states.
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
            // The tag is read as a list of child ids and joined with commas; a missing tag or an
            // empty list sends null.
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
            val childrenIds = childAvatarAdapter?.getSelectedChildrenIds()
            // Child mode needs at least one child chosen in the big grid, and that choice
            // overrides any child_id_list set above.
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

        if (draftId > 0) {
            req.id = draftId
            req.status = 1
        }

        //可见范围权限类型
        req.permission_type = "1"
        // permission_type defaults to "1"; an Int tag, as set by clearAllData, replaces it, and a
        // list tag replaces it again joined with commas, so [1, 3] gives "1,3".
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
            // Child mode sends only to child pages: the user page is turned off and child is set
            // to 1, whatever cb_scope_user shows.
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
     * Clears the label first, so a null set leaves it empty. Uses the same separator scheme as
     * updateScopePermission: {"x", "y"} gives "x | y" with only the middle "|" coloured, and the
     * length check keeps an empty set from deleting anything.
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
        // Joins ids with commas, so [3, 5] gives "3,5"; a null or empty list gives an empty
        // string, never null.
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
     * Marks each item uploaded when its originalPath starts with "http" and uploading otherwise,
     * then picks the layout. Exactly one item whose mimeType contains "video" shows the video
     * panel and returns true without touching the adapter; anything else, null included, shows the
     * grid and returns false. Callers use true to start the progress display or compression.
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
            // The add tile is a blank LocalMedia2 appended only while fewer than nine items are
            // shown; with nine the grid has no add tile.
            if (mData.size < 9) {
                val addImg = LocalMedia2()
                mData.add(addImg)
            }
            // The adapter gets a copy, so the add tile never enters selectedImage, and the click
            // listener and adapter are attached again each time.
            adapter.setNewData(mData)
            setItemClickListener()
            findViewById<RecyclerView>(R.id.rv_image_list).adapter = adapter
        }
        return isVideo
    }

    private fun showVideoView(video: LocalMedia2) {
        findViewById<RecyclerView>(R.id.rv_image_list).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_video).visibility = View.VISIBLE
        // The thumbnail source is coverUrl when set, else compressPath for a compressed video,
        // else the local path. The tag records the video id so that updateVideoProgress ignores
        // progress for any other media.
        val videoUrl = Ref.ObjectRef<String?>()
        videoUrl.element = video.path
        if (video.isCompressed && video.compressPath!=null) videoUrl.element = video.compressPath
        if (video.coverUrl!=null){
            videoUrl.element = video.coverUrl
        }else if (video.isCompressed && video.compressPath!=null) {
            videoUrl.element = video.compressPath
        }
        val resTarget = VideoResTarget(this, video, videoUrl.element ?: "")
        // The bitmap load is handed to VideoResTarget together with the chosen address, passing an
        // empty string when that address is null.
        val into = Glide.with(mContext).asBitmap()?.load(videoUrl.element)
            ?.into(resTarget)
        findViewById<ImageView>(R.id.iv_video).tag = video.id
        // Deleting the video goes through onVideoClick, which cancels its upload and empties the
        // selection.
        findViewById<RelativeLayout>(R.id.rl_video).findViewById<ImageView>(R.id.iv_delete_video)
            .setOnClickListener { view -> onVideoClick(this, video, view) }
    }

    fun uploadingMedia(media: LocalMedia2) {
        // Marks one item as uploading and redraws its tile before a retry.
        media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADING
        adapter!!.updateImgStatus(media)
    }

    override fun updateMediaStatus(media: LocalMedia2) {
        // Every media status update enables publishing. Videos update the video panel; images
        // update their tile in the grid.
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
        // Progress is applied only while the video panel is shown, the item is uploading and the
        // panel's tag holds the item's id. percent is a fraction: 0.4567 sets the bar to 45 and
        // the text to the hint, or the default processing text, followed by "45.67%".
        if (findViewById<RelativeLayout>(R.id.rl_video).visibility == View.VISIBLE) {
            if (media.uploadStatus == MomentsImageAdapter.STATUS_UPLOADING) {
                if (findViewById<ImageView>(R.id.iv_video).tag == media.id) {
                    findViewById<RelativeLayout>(R.id.rl_video).findViewById<ProgressBar>(R.id.progress_video).setProgress((100 * percent).toInt())
                    val format = DecimalFormat("##0.00")
                    findViewById<TextView>(R.id.tv_video_progress).text = (hint
                        ?: "视频处理中") + format.format(100 * percent) + "%"
                }
            }
        }
    }

    override fun onPublishSuccess(draftId: Long?) {
        // The draftId parameter shadows the field. A positive value means a draft was saved: the
        // page is cleared, then the screen finishes when the save came from the back press or the
        // lost-data dialog, or the draft list reopens when it came from the draft button.
        EventBus.getDefault().post(PublishDialogDismiss())
        OkLogger.e("onPublishSuccess ---" + lastClickedId)
        OkLogger.e("onPublishSuccess ---" + R.id.tv_draft + " ----------" + R.id.tv_publish)
        if (draftId != null && draftId!! > 0) {//是保存草稿成功
            clearAllData()

            if (lastClickedId == R.id.tv_save_draft) {
                finish()
            } else if (lastClickedId == R.id.tv_use_draft) {
                DraftActivity.startActForResult(this, REQ_CODE_DRAFT)
            }
        } else {
            // A real publish shows the cycle-task dialog first, with 2 in normal mode and 9 in
            // child mode, and finishes through publishDynamicSuccess from its callback.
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
        // Posts a general refresh event and the "refreshRecordList" string event; a recommend
        // refresh follows only when the request went to the user page, and a share-count increase
        // of 1 only when it forwarded an item. RESULT_OK is set before finishing.
        WarningUtil.showWarning(mContext, "发布成功", true)
        var momentStatus = EBMomentStatus()
        momentStatus.type = EBMomentStatus.TYPE_REFRESH
        EventBus.getDefault().post(momentStatus)
        EventBus.getDefault().post("refreshRecordList")


        var momentStatus3 = EBMomentStatus()
        var isSellect = false
        if (momentReq?.sendHomePage != null) {
            isSellect = momentReq?.sendHomePage == 1
        }
        if (isSellect) {
            momentStatus3.type = EBMomentStatus.TYPE_REFRESH_RECOMMEND
            EventBus.getDefault().post(momentStatus3)
        }
        if (momentReq?.forward_id != null && momentReq?.forward_id!! > 0) {
            val momentStatus2 = EBMomentStatus()
            momentStatus2.type = EBMomentStatus.TYPE_SHARE
            momentStatus2.momentId = momentReq?.forward_id!!
            momentStatus2.countPlus = 1
            EventBus.getDefault().post(momentStatus2)
        }

        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun bindMoment2View(moment: MomentInfoRsp) {
        // Kept for showPlatformTimes, and used at the end of this method to lock or unlock the
        // scope controls.
        onlineStatus = moment.status
        var content: String?=moment.content
        if (!TextUtils.isEmpty(content)) {
            findViewById<EditText>(R.id.et_content).setText(content)
            findViewById<EditText>(R.id.et_content).setSelection(content?.length?:0)
        }

        // Media is restored only for a moment that is not itself a forward; forwarded content is
        // shown by updateShareMomentInfo instead.
        if (moment.forward_type == ForwardType.TYPE_DEFAULT) {
            when (moment.layoutType) {
                1, 2, 3 -> {
                    // Layouts 1 to 3 hold comma-separated addresses; each becomes an
                    // already-uploaded LocalMedia2 whose paths all equal the address, so
                    // collectData accepts it without a new upload. Only a single image gets the
                    // stored size.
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

                        if (images.size == 1) {
                            if (moment.pictureWidth > 0) {
                                images[0].width = moment.pictureWidth
                                images[0].height = moment.pictureHeight
                            }
                        }

                        // Appended to any existing selection instead of replacing it.
                        selectedImage.addAll(images)
                        updateMediaData(selectedImage)
                    }
                }
                0 -> {
                }
                4 -> {
                    // Layout 4 rebuilds the video as compressed and uploaded, with every path set
                    // to the video address and a video MIME type so that updateMediaData
                    // recognises it; selectedImage is replaced by a new list holding only this
                    // item.
                    var images: ArrayList<LocalMedia2> = java.util.ArrayList()
                    var media = LocalMedia2()
                    media.coverUrl = moment.cover_image
                    media.realPath = moment.video
                    media.isCompressed = true
                    media.compressPath = moment.video
                    media.uploadStatus = MomentsImageAdapter.STATUS_UPLOADED
                    media.originalPath = moment.video
                    media.mimeType = "video/mp4"
                    media.path = moment.video
                    media.isOriginal = true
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
            // Tags from the moment replace the current set; they arrive comma-separated.
            var labels = moment.label.split(",")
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
            // The tag is set too, since collectData reads the position from the tag.
            findViewById<TextView>(R.id.tv_location).text = moment.position
            findViewById<TextView>(R.id.tv_location).tag = moment.position
        }

        //分享的动态
        if (moment.forward_id > 0) {
            // A forwarded moment shows its source in the share card.
            sharedId = moment.forward_id
            updateShareMomentInfo(moment)
        }

        //权限范围
        if (!TextUtils.isEmpty(moment.permission_type)) {
            // Permission ids arrive as comma-separated integers; an empty result falls back to
            // [1].
            var perms = moment.permission_type.split(",")
            var permissionSet = java.util.ArrayList<Int>()
            if (perms.size > 0) for (str in perms) {
                permissionSet.add(str.toInt())
            }
            if (permissionSet.size == 0) {
                permissionSet.add(1)
            }

            updateScopePermission(permissionSet)
        }

        // These lines only ever check the boxes; a 0 from the server leaves the current state,
        // which by default has the user page checked.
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
            // With no quota left, the platform scope is forced off even when the moment had it on.
            findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = false
            findViewById<RelativeLayout>(R.id.rl_scope_platform).setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)
        }

        if (moment.childList != null) {
            var size = moment.childList!!.size
        }

        //关联宝宝
        if (!TextUtils.isEmpty(moment.childrenIds)) {
            // Linked children arrive as comma-separated ids and become cb_scope_child's tag; when
            // the response includes childList, that list replaces childInfoList for the mini
            // avatar row.
            var childIds = moment.childrenIds.split(",")
            var childrenIds = java.util.ArrayList<Long>()
            for (childId in childIds) {
                childrenIds.add(childId.toLong())
            }
            if (childrenIds.size > 0) {
                findViewById<CheckBox>(R.id.cb_scope_child).tag = childrenIds
                findViewById<CheckBox>(R.id.cb_scope_child).isChecked = true
                findViewById<RelativeLayout>(R.id.rl_scope_child).setBackgroundResource(R.mipmap.bkg_publish_child_select)
                if (moment.childList != null) {
                    childInfoList = moment.childList//此接口返回关联宝宝的配置信息
                    bindChildren2Rv(childrenIds)
                }
            }
        }
        // Status 1 locks the scope controls; any other status unlocks them.
        if (moment.status == 1) {
            setPublishScopeEditable(false)
        } else {
            setPublishScopeEditable(true)
        }
    }

    override fun updateShareMomentInfo(moment: MomentInfoRsp) {
        // Hides the media grid and video panel and shows the share card instead. A forwarding code
        // is mapped back to its content type, the reverse of collectData's table, and the inner
        // forwarded item, when present, supplies both the card and the new sharedId, so a further
        // forward points at that inner item.
        if (sharedId > 0) {
            findViewById<RecyclerView>(R.id.rv_image_list).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_share).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_video).visibility = View.GONE

            var momentInfo: MomentInfoRsp = moment
            when (moment.forward_type) {
                ForwardType.TYPE_SHARE_MOMENT -> {
                    sharedMomentType = ForwardType.TYPE_DEFAULT
                    if (moment.forwardDynamic != null) {
                        momentInfo = moment.forwardDynamic!!
                    }
                }
                ForwardType.TYPE_SHARED_ARTICLE -> {
                    sharedMomentType = ForwardType.TYPE_ARTICLE
                    if (moment.forwardDynamic != null) {
                        momentInfo = moment.forwardDynamic!!
                    }
                }
                ForwardType.TYPE_SHARED_COURSE_VIDEO -> {
                    sharedMomentType = ForwardType.TYPE_COURSE_VIDEO
                    if (moment.forwardDynamic != null) {
                        momentInfo = moment.forwardDynamic!!
                    }
                }
                ForwardType.TYPE_SHARED_COURSE_LIVE -> {
                    sharedMomentType = ForwardType.TYPE_COURSE_LIVE
                    if (moment.forwardDynamic != null) {
                        momentInfo = moment.forwardDynamic!!
                    }
                }
                ForwardType.TYPE_SHARED_COURSE_SCHOLARSHIP -> {
                    sharedMomentType = ForwardType.TYPE_COURSE_SCHOLARSHIP
                    if (moment.forwardDynamic != null) {
                        momentInfo = moment.forwardDynamic!!
                    }
                }
                else -> {
                    sharedMomentType = moment.forward_type
                }
            }
            sharedId = momentInfo.id


            // getShareInfoByMoment also sets sharedMomentType for forward types it does not list.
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

    override fun updateChildrenList(list: List<ChildInfo>) {
        // The list is stored even when empty. With a launching child, that child is preselected in
        // the tag and view_scope_unclick3 covers the child scope. Child mode fills the big grid
        // and normal mode the mini row; both hide rl_scope_child.
        childInfoList = list
        if (list != null && list.size > 0) {
            val defaultCheck = ArrayList<Long>()
            if (childId > 0) {
                findViewById<CheckBox>(R.id.cb_scope_child).isChecked = true
                findViewById<View>(R.id.view_scope_unclick3).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.cb_scope_child).tag = arrayListOf(childId)
                defaultCheck.add(childId)
            }
            if (isOnlyChildMode) {
                findViewById<RelativeLayout>(R.id.rl_scope_child).visibility = View.INVISIBLE

                bindChildren2RvBig(defaultCheck)
            } else {
                findViewById<RelativeLayout>(R.id.rl_scope_child).visibility = View.INVISIBLE
                bindChildren2Rv(defaultCheck)
            }
        }

    }

    override fun updateShareInfo(sb: ShareNewBean) {
        // sharedType 2, 4 and 5 set the content type to 2, 4 and 3; 9 sets it to 5 directly; any
        // other type keeps the launcher's value. The bean then fills the share card.
        if (sharedId > 0 && sb != null) {
            findViewById<RecyclerView>(R.id.rv_image_list).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_share).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_video).visibility = View.GONE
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
        // Picks icon, title and subtitle by forward_type: each group reads its own nested object,
        // titles prefer darlingNickName over the nickname, and an empty icon falls back to the
        // moment's head_img. Example: type 0 with no cover and image "u1,u2" uses "u1" as the
        // icon.
        val shareTitle: String?
        val shareSubTitle: String?
        val shareIcon: String?
        when (moment.forward_type) {
            0 -> {
                shareIcon = if (!TextUtils.isEmpty(moment.cover_image)) {
                    moment.cover_image
                } else if (!TextUtils.isEmpty(moment.image)) {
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
                // Unlisted types also update sharedMomentType.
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
        val icon: String? = if (TextUtils.isEmpty(shareIcon)) moment.head_img else shareIcon
        return ShareNewBean().apply {
            this.icon = icon
            this.title = title
            this.sub_title = sub_title

        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateVideoStatus(media: LocalMedia2) {
        // Not started or finished: the play icon is shown and a tap plays realPath, which the !!
        // requires to be non-null. Uploading: progress is shown and taps are disabled. Failed: the
        // refresh icon is shown and a tap does nothing.
        when (media.uploadStatus) {
            MomentsImageAdapter.STATUS_NONE, MomentsImageAdapter.STATUS_UPLOADED -> {
                rl_video.findViewById<View>(R.id.iv_video_play)
                rl_video.findViewById<ProgressBar>(R.id.progress_video).visibility = View.GONE
                findViewById<TextView>(R.id.tv_video_progress).visibility = View.GONE
                findViewById<TextView>(R.id.tv_video_progress).text = ""
                rl_video.findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
                rl_video.findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ps_ic_video_play)
                rl_video.setOnClickListener {
                    PlayVideoActivity.startPlayVideo(mContext, media.realPath!!)
                }
            }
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

    //获取布局id
    override fun getLayoutId(): Int {
        // The layout whose views the synthetic properties and findViewById calls look up.
        return R.layout.activity_publish_moments
    }

    /**
     * 清除明细媒体数据(图片和视频)
     */
    private fun restoreMediaList(){
        // Empties the selection, shows a grid holding only the add tile and hides the video panel;
        // items uploaded earlier are dropped from the form as well.
        selectedImage?.clear()
        updateMediaData(null)
        findViewById<RelativeLayout>(R.id.rl_video).visibility = View.GONE
    }

    /**
     * 清空本次编辑保存的所有数据
     */
    fun clearAllData(){
        // Resets the form for a new post: draft id, location text, content, media, tags, schedule,
        // forward data and scopes (user page on, platform and children off, permission tag set to
        // the Int 1 with its text). The saved location preference, the label chip, the care switch
        // and childInfoList are left as they are.
        draftId = 0
        //清空地理位置
        findViewById<TextView>(R.id.tv_location).text = "不显示位置"
        findViewById<TextView>(R.id.tv_location).tag = null
        //清空正文
        findViewById<EditText>(R.id.et_content).setText("")
        //清空照片和视频
        restoreMediaList()
        //清空话题
        selectedTags?.clear()
        findViewById<TextView>(R.id.tv_label).text = ""
        //清空发布时间
        findViewById<TextView>(R.id.tv_publish_time).tag = null
        findViewById<RelativeLayout>(R.id.rl_publish_time).visibility = View.GONE
        //清空转发
        momentReq = MomentInfoReq()
        sharedId = 0
        shareNewBean = null
        sharedMomentType = 0
        findViewById<LinearLayout>(R.id.ll_share).visibility = View.GONE
        //清空发布权限
        findViewById<TextView>(R.id.tv_scope).tag = 1
        findViewById<TextView>(R.id.tv_scope).text = "所有人"
        findViewById<CheckBox>(R.id.cb_scope_user).isChecked = true
        findViewById<RelativeLayout>(R.id.rl_scope_user).setBackgroundResource(R.mipmap.bkg_publish_user_select)

        findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = false
        findViewById<RelativeLayout>(R.id.rl_scope_platform_icon).setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)
        findViewById<CheckBox>(R.id.cb_scope_child).tag = null
        findViewById<RelativeLayout>(R.id.rl_scope_child).setBackgroundResource(R.mipmap.bkg_publish_child_unselect)
        findViewById<CheckBox>(R.id.cb_scope_child).isChecked = false
        findViewById<RecyclerView>(R.id.rv_children_mini).visibility = View.GONE

        setPublishScopeEditable(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results go straight to super.
        if (resultCode != RESULT_OK){
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        if (requestCode == REQ_CODE_LOCATION){
            // The returned location fills both text and tag; a blank result changes nothing.
            val locationChoosen = data?.getStringExtra("location")
            if (!locationChoosen.isNullOrBlank()){
                findViewById<TextView>(R.id.tv_location).text = locationChoosen
                findViewById<TextView>(R.id.tv_location).tag = locationChoosen
            }
        } else if (requestCode == REQ_CODE_SETTING){
            // The visibility settings screen returns the permission and page flags, which
            // overwrite momentReq before the same sensitive-word check that publishing uses.
            val permission = data?.getIntExtra("permisson", 1)
            val share2Recommend = data?.getIntExtra("share2Recommend", 0)
            val share2MyOwnPage = data?.getIntExtra("share2MyOwnPage", 0)
            val childrenIds = data?.getStringExtra("childrenIds")

            // momentReq must already be non-null here. If data is null, permission is null and the
            // text stored is "null". A missing "permisson" extra gives 1.
            momentReq!!.permission_type = permission.toString()
            childrenIds?.let {
                momentReq!!.child_id_list = it
            }
            if (draftId>0) {
                momentReq!!.id = draftId
                momentReq!!.status = 1
            }
            // A missing flag defaults to 0; with null data both fields become null.
            momentReq!!.sendInfoPage = share2Recommend
            momentReq!!.sendHomePage = share2MyOwnPage
            OkLogger.e("准备提交的数据：" + Gson().toJson(momentReq))
            mPresenter?.checkSensitiveWord(momentReq!!, childId.toString()+"")
        } else if(requestCode == REQ_CODE_DRAFT){
            // A chosen draft clears the page and loads it. Then, if the draft being edited is
            // among the deleted ones (ids compared as strings), the page is cleared again.
            val selectedDraftId = data?.getLongExtra("draftId",0)
            if ((selectedDraftId ?:0) >0){
                clearAllData()
                draftId = selectedDraftId!!
                mPresenter?.getDraft(draftId)
            }

            val deleteDraftIds = data?.getStringArrayListExtra("deleteDraftIds")
            if (draftId>0 &&
                deleteDraftIds?.isNotEmpty() == true){
                // 当前编辑的草稿已被删除时清空页面
                for (id in deleteDraftIds) {
                    if ((draftId.toString()+"") == id){
                        clearAllData()
                        break
                    }
                }
            }
        }




        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Marking tv_save_draft makes a successful save from the warning dialog finish the screen,
        // and collectData refreshes momentReq for that save. Only non-empty text triggers the
        // warning, so media without text is left without asking.
        lastClickedId = R.id.tv_save_draft
        collectData()
        if (findViewById<EditText>(R.id.et_content).text?.isNotEmpty() == true){
            showLostDataWarning()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Uploads and compressions are cancelled before the activity is torn down.
        mPresenter?.cancelAllUploadingMedia()
        super.onDestroy()
    }

    /**
     * 当前数据未保存，确定是否需要保存到草稿箱
     */
    fun showLostDataWarning(){
        // Normal mode: save runs saveDraft, and the screen finishes once the save succeeds;
        // discard finishes at once. Child mode replaces the builder with an exit-or-cancel choice,
        // where exit discards the content.
        val dlg = ConfirmDlg(mContext)
        var builder = ConfirmDlg.DlgParamBuilder().
                setTitle("您当前有正在编辑的内容还未保存， 是否将其保存到草稿箱？")
                .setCancelable(true)
                .setCloseBtnType(2)
        builder.setRightClick("保存到草稿箱") {
            dlg.dismiss()
            lastClickedId = R.id.tv_save_draft
            saveDraft()
        }
        builder.setLeftClick("不保存") {
            dlg.dismiss()
            finish()
        }
        if (isOnlyChildMode){
            builder = ConfirmDlg.DlgParamBuilder().
                    setTitle("您当前有正在编辑的内容还未发布， 是否确认退出，退出后将会清空当前内容")
                    .setCancelable(true)
                    .setCloseBtnType(2)
            builder.setRightClick("退出") {
                dlg.dismiss()
                finish()
            }
            builder.setLeftClick("取消") {
                dlg.dismiss()
            }
        }

        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    /**
     * 询问是否保存到草稿箱，放弃则打开草稿箱
     */
    fun showSaveDraftDialog(){
        // Saving keeps lastClickedId as the caller set it (tv_use_draft), so a successful save
        // reopens the draft list; giving up opens the list without saving.
        val dlg = ConfirmDlg(mContext)
        val builder = ConfirmDlg.DlgParamBuilder().
                setTitle("是否保存内容到草稿箱？")
                .setCancelable(true)
                .setCloseBtnType(2)
        builder.setRightClick("保存到草稿箱") {
            dlg.dismiss()
            saveDraft()
        }
        builder.setLeftClick("放弃") {
            dlg.dismiss()
            DraftActivity.startActForResult(this, REQ_CODE_DRAFT)
        }

        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    /**
     * 设置是否进行发布权限的编辑
     */
    fun setPublishScopeEditable(editable: Boolean){
        // The overlay views block taps on the scope controls. Unlocking hides all three, including
        // the one updateChildrenList shows over the child scope; locking shows only the first two
        // and hides the no-quota bar.
        if (editable){
            findViewById<View>(R.id.view_scope_unclick).visibility = View.GONE
            findViewById<View>(R.id.view_scope_unclick2).visibility = View.GONE
            findViewById<View>(R.id.view_scope_unclick3).visibility = View.GONE
        } else {
            findViewById<View>(R.id.view_scope_unclick).visibility = View.VISIBLE
            findViewById<View>(R.id.view_scope_unclick2).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_no_times).visibility = View.GONE
        }
    }

    override fun showPlatformTimes(type: String?, time: Int, total: Int) {
        // A null type hides both the quota text and the no-quota bar and leaves platformTimes
        // unchanged.
        if (type == null){
            findViewById<LinearLayout>(R.id.ll_no_times).visibility = View.GONE
            findViewById<TextView>(R.id.tv_platform_times).visibility = View.GONE
            return
        }
        platformTimes = time
        // The unit per period is the last character of type. Example with a two-character type
        // "XY", time 3 and total 10: "XY还可发送3次,每Y可发送10次".
        val content = type + "还可发送" + time + "次,每" + type.subSequence(type.length-1, type.length) + "可发送" + total+ "次"
        val contentStyle = SpannableString(content)

        // With quota left, the platform scope is checked by default.
        if (platformTimes > 0){
            findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = true
            findViewById<RelativeLayout>(R.id.rl_scope_platform).setBackgroundResource(R.mipmap.bkg_publish_platform_select)
        } else {
            findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = false
            findViewById<RelativeLayout>(R.id.rl_scope_platform).setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)
        }

        // 次数数字使用大字号、粗体
        contentStyle.setSpan(AbsoluteSizeSpan(18,true), 6, ("" + time).length + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 不包括头尾
        // The time spans start at index 6, which is where the count begins only when type is two
        // characters long; in the example "3" sits at 6. The total spans run from the length minus
        // its digit count minus one to the length minus one, which covers "10" before the last
        // character.
        contentStyle.setSpan(AbsoluteSizeSpan(18,true), contentStyle.length - ("" + total).length - 1, contentStyle.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 不包括头尾
        contentStyle.setSpan(StyleSpan(Typeface.BOLD), 6, ("" + time).length + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 不包括头尾
        contentStyle.setSpan(StyleSpan(Typeface.BOLD), contentStyle.length - ("" + total).length - 1, contentStyle.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 不包括头尾


        findViewById<TextView>(R.id.tv_platform_times).text = contentStyle
        findViewById<TextView>(R.id.tv_platform_times).visibility = View.VISIBLE

        // With quota left the bar stays hidden; with none it shows the used-up message, and the
        // platform scope is turned off only after a bound moment whose status is not 1.
        if (time > 0){
            findViewById<LinearLayout>(R.id.ll_no_times).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_no_times).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_no_times_caution).text = "$type" + "次数已用完"
            if (onlineStatus > -1 && onlineStatus != 1) {
                findViewById<CheckBox>(R.id.cb_scope_platform).isChecked = false
                findViewById<RelativeLayout>(R.id.rl_scope_platform)
                    .setBackgroundResource(R.mipmap.bkg_publish_platform_unselect)
            }
        }

        // A moment with status 1 never shows the no-quota bar.
        if (onlineStatus == 1){
            findViewById<LinearLayout>(R.id.ll_no_times).visibility = View.GONE

        }
    }

    // Delete button on the video tile: stops that video's compression/upload and empties the media list.
    private fun onVideoClick(activity: PublishMomentsActivity, video: LocalMedia2, view: View) {
        // Cancels only this video's work, by id, then resets the media list to an empty grid.
        activity.mPresenter?.cancelUploadingMedia(video.id)
        activity.restoreMediaList()
    }
}
