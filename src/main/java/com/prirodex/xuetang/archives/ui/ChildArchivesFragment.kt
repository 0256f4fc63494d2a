/*
 * Builds and drives a child's archive screen: a collapsing header with the child's profile, tabs
 * with red-point badges, counts of relatives and schools, an embedded record list, publish and
 * camera actions, and an invite-share poster. initData reads the arguments, sizes the header,
 * registers LiveData observers on the presenter and then calls loadForServer. That call produces
 * an access result, either set locally for a super admin or fetched by the presenter. The accessLD
 * observer sets the role-based UI, replaces the record list fragment and requests the child
 * detail, which setData2View then writes into the views. EventBus subscribers only raise refresh
 * flags, and onResume consumes them. The share flow goes getShareUrl, then generateShareBitmap,
 * then the main-thread handler, and finally the invite button.
 */
package com.prirodex.xuetang.archives.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.StateListAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.AccessBean2
import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointDetail
import com.prirodex.xuetang.archives.bean.ChildArchivesDetail
import com.prirodex.xuetang.archives.dialog.ChildArchivesReminderDialog
import com.prirodex.xuetang.archives.presenter.ChildArchivesPresenter2
import com.prirodex.xuetang.archives.ui.fragment.RecordListFragment
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.InputTextDialog
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.utils.EventUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.invite_user.ui.fragments.InviteShareDialogFrg
import com.prirodex.xuetang.invite_user.ui.views.GetShareInvitePosterView
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.ui.activity.ChildOrganizationAndSchoolActivity
import com.prirodex.xuetang.mainPage.ui.activity.ChildRelationshipTeacherActivity
import com.prirodex.xuetang.mainPage.ui.activity.MyRelativeFriendActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.mainPage.view.DlgChoicePhoto
import com.prirodex.xuetang.setting.ui.activity.SetChildDynamicSeePermissionActivity
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent
import com.prirodex.xuetang.user.ui.activity.EditChildActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

import kotlinx.android.synthetic.main.fragment_child_archive.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The fragment must be created with arguments, normally through newInstance, because
 * initDeliverParam uses requireArguments and throws without them; the presenter is typed
 * ChildArchivesPresenter2 and supplies every LiveData observed here.
 */
class ChildArchivesFragment : BaseKotlinFragment<ChildArchivesPresenter2>() {

    /**
     * Pixel sizes computed once in initTopLayout and reused for the toolbar minimum height, header
     * paddings, badge margins and the collapse-fade calculation in the offset listener.
     */
    private var statusBarHeight = 0
    private var minAppBarHeight = 0
    private var topTitleMargin = 0

    /**
     * Reassigned on every accessLD emission, so it only ever refers to the most recently added
     * record list.
     */
    private var recordListFragment: RecordListFragment? = null

    /**
     * Latest detail from childDetailLD; it stays null until the first emission, so the name
     * lookups built on it fall back to an empty string.
     */
    private var archivesDetail: ChildArchivesDetail? = null

    // app需求，学校名称最大显示宽度
    private var mSchoolMaxWidth = 0
    /**
     * mMarginRight is 17dp in pixels and is used as the bottom padding of llChildInfoFold.
     */
    private var mScreenWidth = 0
    private var mMarginRight = 0

    /**
     * Raw integer copy of AccessBean2.isManager, kept separately from the Boolean isManager; only
     * the value 1 enables the age prompt, the manager flag for the relative-friend screen, and it
     * is passed as-is to the detail activity.
     */
    private var managerValue = 0

    /**
     * 标记从超级管理变为班级管理刷新数据
     */
    private var changeSuperManaher = false

    /**
     * 是否显示切换孩子按钮
     */
    private var showSwitchChildBtn = true

    /**
     * Set by refreshData on an edit event and consumed once in onResume, so the reload waits until
     * the screen is visible again.
     */
    private var needRefresh = false

    /**
     * Read from the CHILD_BEAN argument; setData2View later overwrites its childName with the
     * nickname, and the edit and relationship paths write familyName into it.
     */
    var childBean: ChildBean? = null

    /**
     * Assigned only in the non-manager branch of setViewHideOrShow, from seeChildDoc == 1;
     * onSeeChildArchiveClick checks it before loading the archive.
     */
    private var seeChildInfo = false//是否有查看孩子档案的权限

    //是否是平台运营最高管理者
    private var mIsSuperAdmin = false

    //	是否是班级管理员
    private var isManager = true

    /**
     * Gates the click on sltRelativeTeacher; sltSchoolOrganise is gated by seeSchoolOrg in the
     * same way.
     */
    private var seeRelativeTeacher = true

    private var seeSchoolOrg = true

    /**
     * Passed to the access request and to ChildArchivesListActivity; it is empty when the argument
     * is missing.
     */
    private var targetUserId = ""

    /**
     * Poster bitmaps shown in the invite dialog; only the handler below replaces the contents, and
     * it does so on the main thread.
     */
    private var bitmapList: ArrayList<Bitmap> = ArrayList()

    /**
     * An empty value means the share URL has not been fetched yet, and the invite click triggers a
     * fetch in that case.
     */
    private var shareUrl = ""

    /**
     * Becomes true once the poster callback has fired, even before the handler has copied the
     * bitmaps in.
     */
    private var generateImageFlag = false

    /**
     * Routes the poster result through the main looper so the list is swapped on the same thread
     * where the invite click reads it; returning false leaves the message unhandled by the
     * callback, so the Handler's own handleMessage still runs.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        bitmapList.clear()
        // msg.obj must be an ArrayList, otherwise the cast throws; the list is cleared first so an
        // old poster never mixes with a new one.
        bitmapList.addAll(msg.obj as ArrayList<Bitmap>)
        false
    }

    private var isShowDialog: Boolean = false

    /**
     * When true, a non-manager sees the archive entry pulse once after layout.
     */
    private var isFromSysMessage: Boolean = false

    /**
     * Created lazily on the first click and then reused, so it keeps the childId and childName it
     * was built with.
     */
    private  var mPublishRecordDialog: RecordActionDialogFragment? = null

    /**
     * Arguments are read before anything touches childBean, and the observers are registered
     * before loadForServer so that the access and detail emissions reach them; listeners capture
     * childId after the arguments are in place.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverParam()
        initTopLayout()
        observeLiveData()
        loadForServer()
        addViewListener()
        if (showSwitchChildBtn){
            // The last-viewed child is reported only in the switch-child layout.
            mPresenter?.reportLastViewChild(childBean?.childId)
        }
    }

    private fun initDeliverParam() {
        // childBean may be null here; later calls that use childBean?.childId!! then throw, so
        // callers must pass a child with an id.
        childBean = requireArguments().getParcelable<ChildBean>("CHILD_BEAN")
        targetUserId = requireArguments().getString("targetUserId") ?: ""
        // If the key is absent, the switch-child layout is used by default.
        showSwitchChildBtn = requireArguments().getBoolean(showSwitchChildBtnKey, true)
        mIsSuperAdmin = requireArguments().getBoolean(isSuperAdminKey, false)
        isFromSysMessage = requireArguments().getBoolean("isFromSysMessage",false)
    }

    /**
     * Shows the switch-child buttons or the avatar and name depending on the mode, then converts
     * dp sizes to pixels. For example, with a 72px status bar at density 3, minAppBarHeight is
     * 180, topTitleMargin is 30, and the toolbar minimum height is 72+180+30+30 = 312.
     */
    private fun initTopLayout() {
        if (showSwitchChildBtn) {
            tvSwitchChild.visibility = View.VISIBLE
            tvSwitchChild1.visibility = View.VISIBLE
            rivChildHeader.visibility = View.GONE
            tvUserName.visibility = View.GONE
        } else {
            tvSwitchChild.visibility = View.GONE
            tvSwitchChild1.visibility = View.GONE
            rivChildHeader.visibility = View.VISIBLE
            tvUserName.visibility = View.VISIBLE
        }

        mScreenWidth = ScreenUtils.getScreenWidth(mContext)
        //流式布局，学校信息的最大宽度
        mSchoolMaxWidth =
            mScreenWidth - ScreenUtils.dip2px(mContext, 126f)
        mMarginRight = ScreenUtils.dip2px(mContext, 17f)
        statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        minAppBarHeight = ScreenUtils.dip2px(mContext, 60f)
        topTitleMargin = ScreenUtils.dip2px(mContext, 10f)
        // A state list animator with an empty state set matches every state, so the app bar's
        // elevation is always animated to 0 and it never shows a shadow.
        val mStateListAnimator = StateListAnimator()
        mStateListAnimator.addState(
            intArrayOf(), ObjectAnimator.ofFloat(
                appbarLayout, "elevation", 0F
            )
        )
        appbarLayout.stateListAnimator = mStateListAnimator
        // The collapsed height of the header is this minimum height; the offset listener divides
        // by the app bar height minus this same sum.
        toolbar.minimumHeight = statusBarHeight + minAppBarHeight + topTitleMargin + topTitleMargin

        //		flTopLayout1的paddingTop第一项为状态栏的高度，第二项是小标题在二级页面时的高度
        flTopLayout1.setPadding(0, statusBarHeight + topTitleMargin, 0, 0)
        //		llChildInfoFold的paddingTop第一项为状态栏的高度，第二项是小标题在二级页面时的高度，第三项是防止与小标题的标题重叠
        llChildInfoFold.setPadding(
            0,
            statusBarHeight + topTitleMargin + topTitleMargin,
            0,
            mMarginRight
        )
    }

    /**
     * Builds the list with the Boolean isManager as it stands when called, which is after
     * setViewHideOrShow in the accessLD observer; its onRefresh re-runs loadForServer, which
     * repeats the whole access, list and detail chain.
     */
    private fun addFragment(childId: String) {

        val childName = childBean?.childName ?: ""
        recordListFragment = RecordListFragment().newInstance(childId, childName,0,isManager).apply {
            onRefreshListener = (object : RecordListFragment.OnRefreshListener {
                override fun onRefresh() {
                    loadForServer()
                }

                override fun onEmptyViewShow(isNetError: Boolean) {}

                override fun onBack2TopBtnClick() {
                    appbarLayout?.setExpanded(true)
                }

            })
        }
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // The record list is added to the activity's fragment manager, not childFragmentManager.
        // Each accessLD emission replaces the one in the container.
        transaction.replace(R.id.fl_record_list_container, recordListFragment!!).commit()
    }

    /**
     * All observers are tied to this fragment's lifecycle; a null child detail produces a failure
     * toast instead of updating the views.
     */
    private fun observeLiveData() {
        mPresenter?.redPointDetail?.observe(this) { it?.apply { this@ChildArchivesFragment.updateRedPointInfo(this) } }
        mPresenter?.childDetailLD?.observe(this) {
            it?.apply {
                setData2View(this)
            } ?: ToastUtils.showShortFailed(requireActivity(), "获取孩子信息失败")
        }
        // The body runs even when the value is null: the role UI is then left unchanged, but the
        // list is still replaced and the detail requested. It requires a non-null childId.
        mPresenter?.accessLD?.observe(this) {
            it?.apply {
                setViewHideOrShow(this)
                // Inside apply, isManager resolves to AccessBean2's integer field, not to the
                // fragment's Boolean of the same name.
                managerValue = isManager
            }
            addFragment(childBean?.childId ?: "")
            mPresenter?.getChildDetail(childBean?.childId!!)
        }
        // The result is only requested for managers (checkCycleTaskState in setViewHideOrShow);
        // when it is true, the badges are shown below the status bar and llTabTitle opens the
        // flower task screen.
        mPresenter?.checkCycleTaskLD?.observe(this) {
            if (it) {
                ivPraseLogo.visibility = View.VISIBLE
                ivPraseLogo2.visibility = View.VISIBLE
                // These casts require ivPraseLogo2 to sit in a FrameLayout and ivPraseLogo in a
                // CollapsingToolbarLayout; any other parent throws ClassCastException.
                val params = ivPraseLogo2.layoutParams as FrameLayout.LayoutParams
                params.topMargin = statusBarHeight + ScreenUtils.dip2px(mContext, 15f)

                val params1 = ivPraseLogo.layoutParams as CollapsingToolbarLayout.LayoutParams
                params1.topMargin = statusBarHeight + ScreenUtils.dip2px(mContext, 5f)

                tvCycleTaskTitle.visibility = View.VISIBLE
                tvCycleTaskDetail.visibility = View.VISIBLE
                llTabTitle.setOnClickListener {
                    FlowerTaskActivity.startAction(it.context)
                }
            } else {
                ivPraseLogo.visibility = View.GONE
                ivPraseLogo2.visibility = View.GONE
            }
        }

        mPresenter?.isShowDialogLD?.observe(this) {
            isShowDialog = it
        }

        // Counts are capped for display: 120 shows as "99+", while 99 shows as "99".
        mPresenter?.myRelativeFriendNumLD?.observe(this) {
            tvFriendTeacherNum.text = if (it > 99) "99+" else it.toString()
        }

        mPresenter?.childSchoolOrganiseNum?.observe(this) {
            tvSchoolCompanyNum.text = if (it > 99) "99+" else it.toString()
        }

    }

    /**
     * childId and childName are captured once here, so the closures that use them do not see the
     * nickname that setData2View writes later; jumpChildArchives reads childBean fresh instead.
     */
    private fun addViewListener() {
        val childId = childBean?.childId ?: ""
        val childName = childBean?.childName ?: ""
        rlTabMoment.setOnClickListener { // 动态
            // Each tab ignores rapid repeat taps through EventUtil.isFastDoubleClick.
            if (EventUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Clears the dynamic count on the presenter's current value and sets hideWhich to 1,
            // then posts it; hideRedPoint subscribes to this type, and 1 falls into its else
            // branch, which hides dynamicRedPoint. Nothing is posted while the value is still
            // null.
            mPresenter?.redPointDetail?.value?.dynamic = 0
            mPresenter?.redPointDetail?.value?.hideWhich = 1
            mPresenter?.redPointDetail?.value?.apply {
                EventBus.getDefault()
                    .post(mPresenter?.redPointDetail?.value)
            }
            // Passes the Boolean isManager as it is at click time.
            RecordListActivity.startAct(requireActivity(),childId, childName, 1,isManager)
        }
        rlTabAward.setOnClickListener {
            if (EventUtil.isFastDoubleClick()) {
                return@setOnClickListener;
            }
            //  奖惩
            mContext?.let { jumpChildArchives(it, 0) }
        }
        rlTabScore.setOnClickListener {
            // 学科成绩
            if (EventUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            mContext?.let { jumpChildArchives(it, 1) }
        }
        rlTabTraining.setOnClickListener { // 家庭教育培训
            if (EventUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            mContext?.let { jumpChildArchives(it, 2) }
        }
        rlTabActivity.setOnClickListener { // 课外活动
            if (EventUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            mContext?.let { jumpChildArchives(it, 3) }
        }
        // 就读过的学校
        tvChildSchool2.setOnClickListener { v: View? ->
            childBean?.apply {
                // The last argument is 0 for a manager and 1 otherwise; llSchoolManager below
                // opens the same screen with the same rule.
                ChildPastSchoolActivity.startAction(
                    v!!.context,
                    childId ?: "",
                    if (isManager) 0 else 1
                )
            }
        }
        // 亲友老师
        llFriendManager.setOnClickListener {
            MyRelativeFriendActivity.startAction(it.context)
        }

        // 学校单位
        llSchoolManager.setOnClickListener {
            childBean?.apply {
                ChildPastSchoolActivity.startAction(
                    it.context,
                    childId ?: "",
                    if (isManager) 0 else 1
                )
            }
        }

        tvFriendChild.setOnClickListener {
            if (showSwitchChildBtn) {
                // The name falls back from nickName to name to an empty string; managerValue == 1
                // is passed as the flag, and mContext must be non-null.
                ChildRelativeFriendSchoolActivity.startAct(
                    mContext!!,
                    childId,
                    archivesDetail?.nickName ?: archivesDetail?.name ?: "",
                    archivesDetail?.platformNum ?: "",
                    managerValue == 1
                )
            } else {
                // Outside the switch-child mode, this opens the archive list of targetUserId
                // instead.
                ChildArchivesListActivity.startAct(it.context, targetUserId)
            }
        }

        rlAddRecord.setOnClickListener { v ->
            showPublishRecordDialog()
        }

        // 孩子档案小标题点击
        rl_see_child_file.setOnClickListener { onSeeChildArchiveClick() }

        // 孩子档案小标题点折叠后的档案查看、录入
        rl_see_child_file_fold.setOnClickListener { onSeeChildArchiveClick() }

        // toRelativeTeacher uses 1 by default, which opens the relationship-teacher screen; 0
        // opens the organization-and-school screen.
        sltRelativeTeacher.setOnClickListener {
            if (seeRelativeTeacher) {
                toRelativeTeacher()
            }
        }

        sltSchoolOrganise.setOnClickListener {
            if (seeSchoolOrg) {
                toRelativeTeacher(0)
            }
        }

        appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val abs = Math.abs(verticalOffset)
            val mHeight = appBarLayout.height - statusBarHeight - minAppBarHeight
            // The denominator equals the app bar height minus the toolbar minimum height. For
            // example, with a 900px bar it is 900-72-180-60 = 588, so an offset of -294 gives an
            // alpha of 0.5 and -588 gives 1.
            flTopParent.alpha =
                abs.toFloat() / (mHeight - topTitleMargin - topTitleMargin).toFloat()
            // The top bar only becomes visible past 300px of scroll; the divider appears from
            // alpha 0.9, which is about 529px with the numbers above.
            flTopParent.visibility = if (abs > 300) View.VISIBLE else View.GONE
            vTopParentDivider.visibility = if (flTopParent.alpha >= 0.9f) View.VISIBLE else View.INVISIBLE
        })

        // A short tap opens the photo-or-camera chooser, while a long press opens the publish
        // screen directly with no media; childId must parse as a Long, and a missing id is sent as
        // 0.
        ivCamera1.setOnClickListener {
            showDialog2PublishDynamic()
        }

        ivCamera.setOnClickListener {
            showDialog2PublishDynamic()
        }

        ivCamera1.setOnLongClickListener {
            PublishMomentsActivity.startActForChild(
                mContext!!,
                childBean?.childId?.toLong() ?: 0, null
            )
            true
        }

        ivCamera.setOnLongClickListener {
            PublishMomentsActivity.startActForChild(
                mContext!!,
                childBean?.childId?.toLong() ?: 0, null
            )
            true
        }

        // Both entries open the archive detail page without choosing a tab.
        ivCamera2.setOnClickListener {
            jumpChildArchives(it.context)
        }

        tvChildArchives.setOnClickListener {
            jumpChildArchives(it.context)
        }

        // In switch-child mode, back asks for the child list through EventBus; otherwise it
        // finishes the host activity. flBack1 behaves the same way.
        flBack.setOnClickListener {
            if (showSwitchChildBtn) {
                //如果是切换孩子的样式进来
                toChildListActivity()
            } else {
                requireActivity().finish()
            }
        }
        flBack1.setOnClickListener {
            if (showSwitchChildBtn) {
                //如果是切换孩子的样式进来
                toChildListActivity()
            } else {
                requireActivity().finish()
            }
        }

        tvInviteFriendRelative.setOnClickListener {
            // The checks run in order: ready bitmaps open the dialog; an empty URL fetches it, and
            // a successful fetch builds the poster; a flag that is set while the list is still
            // empty regenerates the poster, which covers the gap between the callback and the
            // handler copy; any other state, meaning a URL exists but the poster is not done,
            // shows a "try later" toast.
            if (generateImageFlag && bitmapList.size > 0) {
                InviteShareDialogFrg(it.context).setBitmapList(bitmapList)
                    .show(childFragmentManager)
            } else if (shareUrl.isEmpty()) {
                getShareUrl()
            } else if (generateImageFlag && bitmapList.size == 0) {
                generateShareBitmap()
            } else {
                ToastUtils.showShortFailed(mContext, "请稍后再试")
            }
        }

        tvSwitchChild.setOnClickListener {
            toChildListActivity()
        }

        tvSwitchChild1.setOnClickListener {
            toChildListActivity()
        }

        tvSeeSet.setOnClickListener {
            SetChildDynamicSeePermissionActivity.startAction(it.context)
        }
    }

    /**
     * Only success is handled; an empty or missing share_url leaves shareUrl empty and no poster
     * is built.
     */
    private fun getShareUrl() {
        getShareInfo(object : IResponseView<ShareNewBean>() {
            override fun onSuccess(entity: ShareNewBean?) {
                shareUrl = entity?.share_url ?: ""
                if (shareUrl.isNotEmpty()) {
                    generateShareBitmap()
                }
            }

        })
    }

    /**
     * Each call creates a new poster view from shareUrl; its callback forwards the bitmaps through
     * the handler and only then raises generateImageFlag. mContext must be non-null.
     */
    private fun generateShareBitmap() {
        val posterView = GetShareInvitePosterView(mContext!!)
        posterView.initViewDataOneBitmap(shareUrl)
        posterView.resultCallback = {
            val msg = handler.obtainMessage()
            msg.obj = it
            handler.sendMessage(msg)
            generateImageFlag = true
        }
    }

    private fun getShareInfo(iResponse: IResponseView<ShareNewBean>) {
        // GET request with type 16 and the current user's id; the response is parsed into
        // ShareNewBean and delivered to the given callback.
        RequestParams.getInstance(mContext)
            .setUrl(GlobalUrl.API_GET_SHARE_INFO_GET)
            .setMethod(RequestMethod.GET)
            .addParams("type", 16)
            .addParams("id", UserInfoUtil.getUserId())
            .setOnResponseClass(ShareNewBean::class.java)
            .setOnResponse(iResponse as IResponse<*>)
            .request()
    }

    private fun showDialog2PublishDynamic() {
        // true picks up to 9 items from the gallery, and false opens the camera for all media
        // types; either result opens the publish screen for this child, and cancelling does
        // nothing.
        DlgChoicePhoto().setMCallBack { b: Boolean ->
            if (b) {
                PictureSelectorUtil.get(this@ChildArchivesFragment)
                    .showPicture(9, ArrayList(), object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            PublishMomentsActivity.startActForChild(
                                requireContext(),
                                childBean?.childId?.toLong() ?: 0, result
                            )
                        }

                        override fun onCancel() {}
                    }, null)
            } else {
                PictureSelectorUtil.get(this@ChildArchivesFragment)
                    .showCamera(SelectMimeType.ofAll(), null, object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            PublishMomentsActivity.startActForChild(
                                requireContext(),
                                childBean?.childId?.toLong() ?: 0, result
                            )
                        }

                        override fun onCancel() {}
                    })
            }
        }.show(childFragmentManager)
    }

    /**
     * Starts no activity itself; it posts a ChangeFragmentEvent of type "type_child_list" for a
     * subscriber elsewhere to handle.
     */
    private fun toChildListActivity() {
        val event = ChangeFragmentEvent()
        event.type = "type_child_list"
        EventBus.getDefault().post(event)
    }

    private fun onSeeChildArchiveClick() {
        if (seeChildInfo) {
            loadChildArchive()
        } else {
            // Without permission, a one-button notice is shown, because the left button name is
            // empty.
            PublicDialog(mContext!!).setTitle("抱歉您没有权限查看该用户的孩子档案")
                .setButtonRightName("确认")
                .setButtonLeftName("")
                .show()
        }
    }

    /**
     * 显示发布记录Dialog
     */
    private fun showPublishRecordDialog() {
        // Does nothing when childBean is null; the dialog is shown on the activity's fragment
        // manager, not on childFragmentManager.
        childBean?.apply {
            if (mPublishRecordDialog == null) {
                mPublishRecordDialog = RecordActionDialogFragment(childId, childName)
            }
            mPublishRecordDialog?.show(requireActivity().supportFragmentManager)
        }
    }

    //控制View显示隐藏
    private fun setViewHideOrShow(accessBean: AccessBean2) {
        // Any positive isManager counts as a manager; only the value 1 also makes the name, age
        // and avatar open the edit screen and binds the platform-number editor. Zero or negative
        // values take the parent/teacher branch.
        if (accessBean.isManager > 0) {
            isManager = true
            llTabTitle.visibility = View.VISIBLE
            // The cycle-task state is requested only for managers; the other branch hides the
            // badges directly.
            mPresenter?.checkCycleTaskState()
            if (accessBean.isManager == 1) {
                val drawable =
                    ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_menu_edit_small)
                tvChildAge.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                tvChildName.setOnClickListener { v: View -> jumpEditChild(v.context) }
                tvChildAge.setOnClickListener { v: View -> jumpEditChild(v.context) }
                flHeader.setOnClickListener { v: View -> jumpEditChild(v.context) }
                ivEdit.visibility = View.GONE
                setView2EditChild()
            } else {
                ivEdit.visibility = View.GONE
            }
            llCenter1.visibility = View.GONE
            ctlCenter1.visibility = View.VISIBLE
            tvArchives.visibility = View.GONE
            ivCamera2.visibility = View.VISIBLE
            ivCamera1.visibility = View.VISIBLE
            ivCamera.visibility = View.VISIBLE

            tvChildArchives.visibility = View.VISIBLE
            llOtherActive.visibility = View.VISIBLE
            tvChildSchool2.visibility = View.VISIBLE

            tvInviteFriendRelative.visibility = View.VISIBLE
            tvChildPlatNum.visibility = View.GONE

        } else {
            isManager = false
            //普通父母和老师没有此功能，隐藏徽章
            ivPraseLogo.visibility = View.GONE
            ivPraseLogo2.visibility = View.GONE
            tvChildPlatNum.visibility = View.VISIBLE
            llCenter1.visibility = View.VISIBLE
            //隐藏孩子档案小标题的布局
            ctlCenter1.visibility =
                View.GONE
            tvChildArchives.visibility = View.GONE
            llOtherActive.visibility = View.GONE
            tvChildSchool2.visibility = View.VISIBLE
            tvInviteFriendRelative.visibility = View.GONE

            if (isFromSysMessage) {
                // post delays the pulse until the view is laid out; it scales from 1 to 1.2 and
                // back to 1 over 1000ms.
                flLookChildArchives.post {
                    //放大缩小，时间为1秒
                    val p1 = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f);
                    val p2 = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f);
                    ObjectAnimator.ofPropertyValuesHolder(flLookChildArchives, p1, p2)
                        .setDuration(1000)
                        .start()
                }
            }

            flLookChildArchives.setOnClickListener {
                onSeeChildArchiveClick()
            }
            llTabTitle.visibility = View.VISIBLE
            ivCamera1.visibility = View.GONE
            ivCamera.visibility = View.VISIBLE
            // Replaces the long-press publish listener from addViewListener and returns false, so
            // the long press is not consumed; the short tap is rebound to the archive permission
            // check and the icon is swapped.
            ivCamera.setOnLongClickListener { false }
            ivCamera.setImageResource(R.mipmap.look_child_archives_image)
            ivCamera.setOnClickListener {
                onSeeChildArchiveClick()
            }
            ivCamera2.visibility = View.GONE
            //是否有查看孩子档案的权限
            seeChildInfo = accessBean.seeChildDoc == 1
        }
    }

    private fun seeNotChildSchoolOrg() {
        tvSchoolOrganise.showInvalidColor()
        tvSchoolCount.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        tvSchoolCount.setBackgroundResource(R.drawable.shape_cccccc_c3)
    }

    private fun seeNotChildTeacherRelative() {
        tvChildRelativeTeacher.showInvalidColor()
        tvTeacherCount.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        tvTeacherCount.setBackgroundResource(R.drawable.shape_cccccc_c3)
    }

    private fun setView2EditChild() {
        // A tap on ivEdit opens the platform-number dialog.
        ivEdit.setOnClickListener {
            modifyPlatform()
        }
    }

    private fun jumpEditChild(context: Context) {
        childBean?.apply {
            // Writes the display name into the shared childBean before passing it on, so the other
            // screens that read familyName see the same value.
            familyName = archivesDetail?.nickName ?: archivesDetail?.name ?: ""
            EditChildActivity.actionStart(context, this, 1)
        }

    }

    private fun jumpEditChildRequiredInfo(context: Context) {
        childBean?.apply {
            familyName = archivesDetail?.nickName ?: archivesDetail?.name ?: ""
            EditChildActivity.actionStart(context, this, 2)
        }
    }

    private fun setData2View(childArchivesDetail: ChildArchivesDetail) {
        // The nickname replaces childBean.childName, so later navigation through jumpChildArchives
        // uses it; both avatar views get the same image and the same placeholders.
        archivesDetail = childArchivesDetail
        childBean?.childName = childArchivesDetail.nickName

        GlideUtils.loadImage(
            requireActivity(),
            childArchivesDetail.headImage,
            rivChildHeader1,
            R.drawable.default_child_avatar,
            R.drawable.default_child_avatar,
            0
        )

        GlideUtils.loadImage(
            requireActivity(),
            childArchivesDetail.headImage,
            rivChildHeader,
            R.drawable.default_child_avatar,
            R.drawable.default_child_avatar,
            0
        )


        // 1 and 2 select the two sex icons; any other value hides the icon.
        when (childArchivesDetail.sex) {
            1 -> {
                ivChildSex1.visibility = View.VISIBLE
                ivChildSex1.setImageResource(R.mipmap.child_sex_man_logo)
            }
            2 -> {
                ivChildSex1.visibility = View.VISIBLE
                ivChildSex1.setImageResource(R.mipmap.icon_iv_sex_nv_red)
            }
            else -> {
                ivChildSex1.visibility = View.GONE
            }
        }

        tvChildName.text = childArchivesDetail.nickName
        tvUserName.text = childArchivesDetail.nickName
        val ageOfYearAndMonth = childArchivesDetail.ageOfYearAndMonth
        if (ageOfYearAndMonth.isNullOrEmpty()) {
            // With no age, a type-1 manager sees the "点击完善" prompt, which links to editing because
            // tvChildAge opens the edit screen in that case; everyone else has the field hidden.
            if (managerValue == 1) {
                tvChildAge.text = "点击完善"
            } else {
                tvChildAge.visibility = View.GONE
            }
        } else {
            tvChildAge.text = ageOfYearAndMonth.toString()
        }

        val schoolName = childArchivesDetail.schoolName
        if (schoolName.isNullOrEmpty()) {
            tvChildSchool.visibility = View.GONE
            ivGoInNextPager.visibility = View.GONE
        } else {
            tvChildSchool.visibility = View.VISIBLE
            ivGoInNextPager.visibility = View.VISIBLE
            // An empty schoolId or "0" means there is no school page to open, so the arrow is
            // hidden and the click listener below does nothing.
            if (StringUtil.isEmpty(childArchivesDetail.schoolId) || childArchivesDetail.schoolId == "0") {
                ivGoInNextPager.visibility = View.GONE
            }
            // Names longer than 16 characters are cut: a 20-character name becomes its first 16
            // characters plus "...", while exactly 16 characters show in full.
            tvChildSchool.text =
                if (schoolName.length > 16) schoolName.subSequence(0, 16).toString() + "..."
                else schoolName
        }
        tvChildPlatNum.text = "孩子的平台号:" + childArchivesDetail.platformNum
        tvTeacherCount.text = childArchivesDetail.familyFriendsCount.toString() + "人"
        tvSchoolCount.text = childArchivesDetail.teacherSchoolCount.toString() + "所"
        tvChildSchool.setOnClickListener {
            if (!StringUtil.isEmpty(childArchivesDetail.schoolId) && childArchivesDetail.schoolId != "0") {
                UserMainPagerActivity.startAction(
                    requireActivity(),
                    childArchivesDetail.schoolId ?: "",
                    "1",
                    "21"
                )
            }
        }


    }

    private fun getGradeStr(childArchivesDetail: ChildArchivesDetail): String {
        var gradeStr = "${childArchivesDetail.learnStageName}"
        if (!childArchivesDetail.gradeName.isNullOrEmpty()) {
            gradeStr += childArchivesDetail.gradeName
        }
        if (!childArchivesDetail.className.isNullOrEmpty()) {
            gradeStr += childArchivesDetail.className
        }
        return gradeStr
    }

    /**
     * 网络接收数据
     */
    private fun loadForServer() {
        // A super admin skips the server check; setting accessLD directly triggers the same
        // observer chain as a server result. Both branches require a non-null childId.
        if (mIsSuperAdmin) {
            val bean = AccessBean2(1, 1, 1, 1)
            mPresenter?.accessLD?.value = bean
        } else {
            mPresenter?.getUserChildAccess(childBean?.childId!!, targetUserId)
        }
        // Each call also refreshes the dialog flag and the share URL; it runs from initData,
        // onResume, record-list refresh and a successful platform-number change.
        mPresenter?.getIsShowDialog(childBean?.childId!!)
        getShareUrl()
    }

    private fun jumpChildArchives(context: Context) {
        val childName = childBean?.childName ?: ""
        val childId = childBean?.childId ?: ""
        val childHeadImg = childBean?.childHeadImg ?: ""
        //跳转到孩子档案页面
        ChildArchivesDetailActivity.startAct(context,childName,childId,managerValue,1,"",childHeadImg)
    }

    /**
     * Same navigation as the one-argument overload, plus the tab to open; childName is read at
     * call time, so it reflects the nickname once it has loaded.
     */
    private fun jumpChildArchives(context: Context, tabPosition: Int) {
        val childName = childBean?.childName ?: ""
        val childId = childBean?.childId ?: ""
        val childHeadImg = childBean?.childHeadImg ?: ""
        //跳转到孩子档案页面
        ChildArchivesDetailActivity.startAct(
            context,
            childName,
            childId,
            managerValue,
            1,
            "",
            childHeadImg,
            tabPosition
        )
    }

    /**
     * 加载孩子档案：班级管理员进入档案页（未勾选过时先弹温馨提示），其他人进入档案创建页
     */
    private fun loadChildArchive() {
            // 先判断是否需要显示"温馨提示"
            if (isManager) {
                // The tips choice is stored per user and child, as "userId-childId", under the
                // same key that initWarmTipsDialog saves.
                val userChildTipsKey = "${Preferences.getUserId()}-${childBean?.childId}"
                val showWarmTips: Boolean = Preferences.getUserChildTipsState(userChildTipsKey)
                // true means the user ticked the tips box before, so the archive page opens
                // directly.
                if (showWarmTips) {
                    toChildDocPage()
                } else { // 展示温馨提示
                    initWarmTipsDialog()
                }
            } else {
                childBean?.apply {
                    // Non-managers go to the create-archive page instead, which requires a
                    // non-null childId.
                    ChildCreateArchivesActivity.startAction(requireContext(), childId!!)
                }
            }
    }

    private fun toRelativeTeacher(type: Int = 1) {
        // Like jumpEditChild, this writes familyName into childBean before handing it to either
        // screen.
        childBean?.apply {
            familyName = archivesDetail?.nickName ?: archivesDetail?.name ?: ""

            if (type == 1) {
                ChildRelationshipTeacherActivity.startAction(requireContext(), this)
            } else {
                ChildOrganizationAndSchoolActivity.startAction(requireContext(), this)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies light status-bar icons on every resume, since other screens may have changed
        // them.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // 当前界面回掉
        if (needRefresh) {
            needRefresh = false
            loadForServer()
        }
        if (changeSuperManaher) {
            changeSuperManaher = false
            loadForServer()
        }
    }

    override fun createPresenter(): ChildArchivesPresenter2 {
        // The hosting activity must be an AppCompatActivity, otherwise the cast throws.
        return ChildArchivesPresenter2(requireActivity() as AppCompatActivity)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_child_archive
    }

    /**
     * 修改平台编号
     */
    private fun modifyPlatform() {
        // The input is only trimmed and is not checked locally against the 6–20 hint; the dialog
        // is dismissed right after the request is sent, without waiting for the reply.
        val dialog = InputTextDialog(mContext)
        val builder = InputTextDialog.DlgParamBuilder()
            .setTitle("一年只可修改一次孩子平台号")
            .setCancelable(false)
            .setHintStr("请输入6-20位字符")
            .setInputType(1)
            .setCloseBtnType(2).setLeftClick(
                "取消"
            ) { view: View? -> dialog.dismiss() }
            .setRightClick("确定") { v: View? ->
                RequestParams().setUrl(GlobalUrl.API_MODIFY_PLATFORMNUMBER).setMethod(
                    RequestMethod.POST
                ).addParams("id", archivesDetail?.id)
                    .addParams("platformNum", dialog.inputStr.trim())
                    .setOnResponse(object : IResponse<JSONObject> {

                        override fun onSuccess(jsonObject: JSONObject?) {
                            // On success, the data is reloaded and the user id is posted as a
                            // String; refreshData receives Strings but ignores anything other than
                            // its two literals.
                            loadForServer()
                            val userId = Preferences.getUserId()
                            EventBus.getDefault().post(userId)
                        }

                        fun onEmpty() {
                            ToastUtils.showShortFailed(requireContext(), "修改孩子平台编号失败")
                        }

                        // Shows the server message, or a generic failure text when the message is
                        // empty.
                        override fun onFailure(errorCode: Int, msg: String?) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showShortFailed(requireContext(), "修改孩子平台编号失败")
                            } else {
                                ToastUtils.showShortFailed(requireContext(), msg)
                            }
                        }
                    }).request()
                dialog.dismiss()
            }

        dialog.setDlgParam(builder.build())
        dialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: String) {
        // Any other string is ignored; both cases only set a flag, and the reload happens in
        // onResume.
        if (event == "editChildInfoUpdate") {
            needRefresh = true
            EventBus.getDefault().post(MainPagerRefreshBean(3))
        } else if (event == "changeSuperManager2Other") {
            changeSuperManaher = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideRedPoint(event: ChildArchiveRedPointDetail) {
        // 2 to 5 map to award, score, training and activity; every other value, including 1 from
        // the moment tab, hides the dynamic badge.
        when (event.hideWhich) {
            2 -> {
                awardRedPoint.visibility = View.GONE
            }
            3 -> {
                scoreRedPoint.visibility = View.GONE
            }
            4 -> {
                trainingRedPoint.visibility = View.GONE
            }
            5 -> {
                activityRedPoint.visibility = View.GONE
            }
            else -> {
                dynamicRedPoint.visibility = View.GONE
            }
        }

        // The hide is also reported to the server, which requires a non-null childId.
        mPresenter?.reportHideRedPoint(childBean?.childId!!, event.hideWhich)
    }

    private fun initWarmTipsDialog() {
        // The left button opens the relationship-teacher screen and the right button opens the
        // archive page; the checkbox state is saved under the key that loadChildArchive reads, so
        // a ticked box skips this dialog next time.
        ChildArchivesReminderDialog.getInstance(requireContext())
            .setTitle("温馨提示")
            .setContent("孩子档案属于私密信息，只有您的亲友或者孩子的老师和学校才可以查看，您也可以对孩子的亲友、老师和学校单独设置相关权限。")
            .isShowClose(true)
            .setButtonLeftName("权限设置")
            .setLeftListener {
                toRelativeTeacher(1)
            }
            .setButtonRightName("继续生成")
            .setRightListener { toChildDocPage() }
            .setCheckTipsListener { b: Boolean ->
                val userChildTipsKey = "${Preferences.getUserId()}-${childBean?.childId}"
                Preferences.saveUserChildTipsState(userChildTipsKey, b)
            }
            .init()
            .show()
    }

    private fun toChildDocPage() {
        // Does nothing when mContext is null.
        mContext?.apply { jumpChildArchives(this) }
    }

    /**
     * Only turns badges on for counts above zero; badges are hidden only through hideRedPoint.
     */
    private fun updateRedPointInfo(redPointDetail: ChildArchiveRedPointDetail) {
        if (redPointDetail.dynamic > 0) {
            dynamicRedPoint.visibility = View.VISIBLE
        }

        if (redPointDetail.score > 0) {
            scoreRedPoint.visibility = View.VISIBLE
        }

        if (redPointDetail.award > 0) {
            awardRedPoint.visibility = View.VISIBLE
        }
        if (redPointDetail.training > 0) {
            trainingRedPoint.visibility = View.VISIBLE
        }
        if (redPointDetail.activity > 0) {
            activityRedPoint.visibility = View.VISIBLE
        }
    }


    companion object {

        /**
         * These keys, together with the literal keys below, must match the ones initDeliverParam
         * reads.
         */
        const val showSwitchChildBtnKey = "showSwitchChildBtnKey"
        const val isSuperAdminKey = "isSuperAdminKey"

        @JvmStatic
        fun newInstance(childBean: ChildBean?, targetUserId: String, showSwitchChildBtn: Boolean = true, isSuperAdmin: Boolean = false, isFromSysMessage: Boolean = false):ChildArchivesFragment {
            return ChildArchivesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CHILD_BEAN", childBean)
                    putBoolean(showSwitchChildBtnKey,showSwitchChildBtn)
                    putString("targetUserId",targetUserId)
                    putBoolean(isSuperAdminKey,isSuperAdmin)
                    putBoolean("isFromSysMessage",isFromSysMessage)
                }
            }
        }
    }
}
