package com.prirodex.xuetang.discover

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.RegionNew
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.DlgRegionSelectedNew
import com.prirodex.xuetang.common.picture.LocalMedia2
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.adapter.ChildAvatarAdapter
import com.prirodex.xuetang.discover.adapter.MomentsImageAdapter
import com.prirodex.xuetang.discover.bean.ChildInfo
import com.prirodex.xuetang.discover.bean.MomentInfoReq
import com.prirodex.xuetang.discover.prestener.PublishMomentsPresenter
import com.prirodex.xuetang.discover.view.PublishMomentsView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_publish_moments.*

class PublishMomentsActivity : BaseKotlinActivity<PublishMomentsPresenter>(),
    PublishMomentsView {

    companion object {
        private const val TYPE_DEFAULT = 0
        private const val TYPE_FOR_SHARE = 1
        private const val TYPE_FOR_DRAFT = 2
    }

    private var lastClickedId: Int = 0
    private var childId: Long = 0
    private var sharedId: Long = 0
    private var sharedType: Int = 0
    private var sharedMomentType: Int = 0
    private var draftId: Long = 0
    private var shareNewBean: ShareNewBean? = null

    private var childInfoList: MutableList<ChildInfo>? = null
    private var childAvatarAdapter: ChildAvatarAdapter? = null

    var momentReq: MomentInfoReq? = null

    val REQ_CODE_LOCATION = 101
    val REQ_CODE_SETTING = 102
    val REQ_CODE_DRAFT = 103

    val TXT_MAX_SIZE = 500

    private var isPublishing: Boolean = false

    private val rxPermissions = RxPermissions(this)

    private var selectedImage = ArrayList<LocalMedia2>()

    private var adapter: MomentsImageAdapter = MomentsImageAdapter(selectedImage)

    private var provinceLocation: RegionNew? = null
    private var cityLocation: RegionNew? = null
    private var areaLocation: RegionNew? = null

    private var isOnlyChildMode = false

    private var dlgCitySelected: DlgRegionSelectedNew? = null
    private var selectedTags: HashSet<String>? = null

    private var onlineStatus = -1
    private var platformTimes = 1
    private var mChoiceDynamicsTip = "成长瞬间"
    private var mSwitchState = true
    private var mChoiceDynamicsList = ArrayList<TextView>()

    // True while the care switch is set by the user rather than by a server result
    private var isUserOperatingCareState = true
    private var operatingCareState: Boolean = false

    override fun createPresenter(): PublishMomentsPresenter {
        return PublishMomentsPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 0 means no child, so the page stays in normal mode.
        childId = intent.getLongExtra("childId", 0)
        val tmpList =
            intent.getParcelableArrayListExtra<LocalMedia>("selectedImage")
        if (tmpList != null && tmpList.isNotEmpty()) {
            // Posting defers this until initData has returned, so initRecyclerView below has
            // already attached the adapter before the intent's images are added.
            rv_image_list.post {
                initSelectedImage(tmpList)
            }
        }
        draftId = intent.getLongExtra("draftId", 0)
        sharedId = intent.getLongExtra("sharedId", 0)
        sharedType = intent.getIntExtra("sharedType", 0)
        sharedMomentType = intent.getIntExtra("sharedMomentType", 0)
        shareNewBean = intent.getSerializableExtra("shareNewBean") as ShareNewBean?

        var userPublishMomentLocation = Preferences.getUserPublishMomentLocation()

        if (userPublishMomentLocation != null) {
            // Joins the non-empty parts with dots, e.g. province "P", city "C" and an empty region
            // give "P.C".
            var location = "${userPublishMomentLocation.province?.name ?: ""}" +
                    "${if (!StringUtil.isEmpty(userPublishMomentLocation.city?.name)) ".${userPublishMomentLocation.city?.name}" else ""}" +
                    if (!StringUtil.isEmpty(userPublishMomentLocation.region?.name)) ".${userPublishMomentLocation.region?.name}" else ""

            tv_location.text = location
            // The tag keeps the same text as the label.
            tv_location.tag = location

            provinceLocation = userPublishMomentLocation.province
            cityLocation = userPublishMomentLocation.city
            areaLocation = userPublishMomentLocation.region
        }

        // A positive childId switches the page to child-only mode, which hides drafts and the
        // common scope options further down.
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

            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString()
                if (temp.length > TXT_MAX_SIZE) {
                    val cut = StringUtil.cleanName(
                        temp,
                        TXT_MAX_SIZE
                    );
                    // cleanName may still return more than TXT_MAX_SIZE characters, so the result
                    // is cut once more to guarantee the limit.
                    val resultStr =
                        if (cut.length > TXT_MAX_SIZE) cut.substring(0, TXT_MAX_SIZE) else cut
                    // setText fires this watcher again; the text is then at most TXT_MAX_SIZE
                    // long, so the second pass takes the else branch and the recursion stops
                    // there.
                    et_content.setText(resultStr)
                    et_content.setSelection(resultStr.length)
                    top_menu_title.text = "${resultStr.length}/$TXT_MAX_SIZE"
                    WarningUtil.showWarning(mContext, "最多只能输入${TXT_MAX_SIZE}个字");

                } else {

                    top_menu_title.text =
                        "${et_content.text.toString().length}/$TXT_MAX_SIZE"
                }
                // Publishing is allowed when there is either text or at least one image; with
                // images attached, an empty text still leaves the button active.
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
        view_scope_unclick.setOnClickListener(activity)
        view_scope_unclick2.setOnClickListener(activity)
        view_scope_unclick3.setOnClickListener(activity)
        ll_no_times.setOnClickListener(activity)
        // The loading dialog cannot be dismissed while a request is running.
        loadingDialog.setCancelable(false)
        // The user scope is checked by default, and its background is set to match.
        cb_scope_user.isChecked = true
        rl_scope_user.setBackgroundResource(R.mipmap.bkg_publish_user_select)
        initRecyclerView()

        // A share takes precedence over a draft. A passed ShareNewBean is shown directly without a
        // request; otherwise types 3 and 20, and any non-positive type, load the source as a
        // moment.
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
        if (UserInfoUtil.getUserInfo().role_type == 2)
            tv_scope_user.text = "单位主页"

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
            mPresenter?.sendDynamicCareSetLD?.observe(
                this,
                Observer {
                    // A server value overrides the switch, so mSwitchState is synced with it.
                    operatingCareState = false
                    isUserOperatingCareState = false
                    switchView.isEnabled = true
                    switchView.isChecked = it
                    mSwitchState = it
                })

            mPresenter?.setSendDynamicCareSetLD?.observe(
                this,
                Observer {
                    // The switch is re-enabled after every result, whether it succeeded or failed.
                    operatingCareState = false
                    switchView.isEnabled = true
                    // On failure the view and mSwitchState are both flipped back together, so they
                    // stay equal after the revert.
                    if (!it) {
                        // Cleared before the checked state is changed, so the revert is marked as
                        // not coming from the user.
                        isUserOperatingCareState = false
                        //changed失败，还原
                        switchView.isChecked = !mSwitchState
                        mSwitchState = !mSwitchState
                    } else {
                        // The success toast is shown only when the switch was turned on, not when
                        // it was turned off.
                        if (mSwitchState) {
                            ToastUtils.showShortSuccess(this, "同步功能已开启")
                        }

                    }
                })

            mPresenter?.checkCycleTaskLD?.observe(
                this,
                Observer { onCheckCycleTaskLoaded(activity, it) })
        } else {
            // Platform publish times are only requested outside child-only mode.
            mPresenter?.getPlatformTimes()
        }
    }
}
