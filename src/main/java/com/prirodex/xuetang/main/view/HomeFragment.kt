/*
 * Hosts the home screen: a seven-tab strip over a ViewPager2 of child fragments, plus a city
 * label, a search box, a publish button, a floating task icon and a sign-in marker. initView wires
 * the click listeners and LiveData observers, builds the tabs and posts the first location check.
 * Each onResume refreshes the role prompt, the sign-in state, the publish button, the live-course
 * marker and the scholarship card notices. EventBus events switch or refresh tabs and dismiss the
 * publish dialog; registration in initView is paired with unregistration in onDestroy. The flags
 * isDoTaskRequest and isDoTaskFinished are shared by clicks, resume and pause to decide when the
 * cycle-task icon is queried and shown.
 */
package com.prirodex.xuetang.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.certification.teacher.ChooseWayActivity
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.bean.HomeEventBusBean
import com.prirodex.xuetang.common.bean.RegionNew
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.DlgRegionSelectedNew
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.LocationUtil
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.cycletask.bean.HasCycleTaskParent
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.login.view.InputOldPhoneActivity
import com.prirodex.xuetang.main.bean.LiveMarkerRsp
import com.prirodex.xuetang.main.bean.UserRegionEvent
import com.prirodex.xuetang.message.view.HomeMessageActivity
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.scholarshipCard.bean.CardNoticeBean
import com.prirodex.xuetang.scholarshipCard.dialog.ScholarshipCardDialogFragment
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.user.bean.SignInListBean
import com.prirodex.xuetang.userguide.UserGuideEventBusBean
import com.prirodex.xuetang.userguide.UserGuideUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import kotlinx.android.synthetic.main.fragment_home_page.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Field

class HomeFragment : BaseSimpleKotlinFragment() {

    /**
     * Holds a page-switch event received through switchPosition; onResume applies its position to
     * vpContent and then clears it, so the switch happens on the next resume, not immediately.
     */
    private var eventBusBean: HomeEventBusBean? = null
    /**
     * Titles by index; the order must match the order in which initTabLayoutViewpager fills
     * mFragmentList, and index 4 is the tab whose living icon setLiveMarkerVisible toggles.
     */
    private val tabs = arrayOf("关注", "推荐", "咨询", "头条", "直播课", "视频课", "奖学金课")
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Latest publish dialog shown from the floating button; dialogDismisss closes it and drops the
     * reference.
     */
    private var publishDlg: PublishDialogFragment? = null
    /**
     * True once updatePublishButtonStatus has issued a cycle-task query; onResume resets it before
     * calling updatePublishButtonStatus, so every resume with a visible publish button queries
     * again.
     */
    private var isDoTaskRequest =false
    /**
     * Set when the publish button is clicked so the task icon stays hidden even if a later query
     * reports tasks; cleared only in onResume when a query had been made.
     */
    private var isDoTaskFinished =false
    /**
     * Only ever set to true, 5000 ms after the task icon appears; its observer stops the animation
     * and hides the icon.
     */
    private val deleteAnimalLD = MutableLiveData<Boolean>()
    //今日是否已签到
    private var hasFlowerSigned = false
    /**
     * Shared by both branches of noticeForMyFetchCard that fall back to the operation dialog.
     */
    private val mDialogUtil= OperationDialogUtil()
    /**
     * Receives whether the cycle-task query returned at least one entry; an empty or null list
     * yields false.
     */
    private val checkCycleTaskLD =MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        OkLogger.e("onCreate-------")
        super.onCreate(savedInstanceState)
    }


    override fun onFragmentFirstResume() {

    }

    private fun showRankFloat() {
    }

    /**
     * Registers for events, pads the title by the status bar height so it sits below it, builds
     * the title and tabs, then wires the publish button and the task-icon observers.
     */
    override fun initView() {
        //注册eventbus事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val top = ScreenUtils.getStatusBarHeight(requireContext())
        title.setPadding(0, top, 0, 0)
        initTitle()
        initTabLayoutViewpager()
        // Clicking publish also cancels the task icon for good until the next resume re-arms it.
        dfab_publish.setOnClickListener {
            //关闭消失动画
            ivDoTask.clearAnimation()
            isDoTaskFinished =true
            ivDoTask.visibility =View.GONE
            //点击悬浮按钮,弹出编辑发布的弹窗
            val userInfo = UserInfoUtil.getUserInfo()
            val user_role = userInfo.user_role
            /**
             * 只有老师/学生(role_type_default == 14)身份需要认证:
             * teacher_auth_status / teacher_school_auth_status / teach_expert_auth_status 任一为1即视为已认证
             */
            if (userInfo.role_type_default != 14){
                //非老师/学生身份,直接弹窗
                    publishDlg = PublishDialogFragment()
                    publishDlg!!.show(childFragmentManager)
            }else{
                if (user_role != null && user_role.teacher_auth_status == 1 ||
                    user_role != null && user_role.teacher_school_auth_status == 1 ||
                    user_role != null && user_role.teach_expert_auth_status == 1
                ) {
                    //已认证
                        publishDlg = PublishDialogFragment()
                        publishDlg!!.show(childFragmentManager)
                } else {
                    //未认证,跳转到上传认证页面
                    startActivity(Intent(mContext, ChooseWayActivity::class.java))
                }
            }
        }
        // Observers use the fragment as lifecycle owner; a true value shows the icon only while
        // isDoTaskFinished is false, schedules its removal and starts the horizontal animation.
        checkCycleTaskLD.observe(this){
            if (it &&!isDoTaskFinished){
                ivDoTask.visibility =View.VISIBLE
                // Posted on the icon's view, so the LiveData value is set on the main thread,
                // which setValue requires.
                ivDoTask.postDelayed({
                    deleteAnimalLD.value =true
                },5000)
                AnimationUtils.translateXViewAnimation(ivDoTask, 10f,100,100)
            }else{
                ivDoTask.visibility =View.GONE
            }
        }
        deleteAnimalLD.observe(this){
            ivDoTask.clearAnimation()
            ivDoTask.visibility =View.GONE
        }
        showRankFloat()
        // Posted so the location check runs after the title view is laid out and the city label
        // exists.
        title.post {
            checkIPLocation()
        }
    }

    /**
     * Runs only for role_type_default above 19 while the app-wide flag is set; the flag is cleared
     * before the phone check, so the prompt is considered once per flag even when a phone is
     * already bound.
     */
    private fun initUserRole() {
        val userInfo: MyUserInfoBean = UserInfoUtil.getUserInfo()
        if (userInfo.role_type_default > 19 && MyApplication.showBindPhoneDialog) {
            MyApplication.showBindPhoneDialog = false
            if (TextUtils.isEmpty(userInfo.user_phone)) {
                PublicDialog.getInstance(mContext).setTitle("提示")
                    .setContent("您还未绑定管理员手机号,快去绑定吧!")
                    .setButtonLeftName("我知道了")
                    .setButtonRightName("去绑定")
                    .setRightListener {
                        // Opens the bind-admin flow with request code 99.
                        InputOldPhoneActivity.startMe(activity, "bindAdmin", 99)
                    }
                    .init()
                    .show()
            }
        }
    }

    /**
     * Builds a place name from the located region: when province and city names are equal only one
     * is used, e.g. 北京市 and 北京市 gives 北京市; otherwise they are concatenated.
     */
    private fun showLocationDialog(data: UserRegionEvent) {
        var name = ""
        name = if (data.province.name == data.city.name) {
            data.province.name
        } else {
            data.province.name + data.city.name
        }
        PublicDialog.getInstance(mContext).setContent("定位显示您在${name},是否切换为定位的地址？")
            .setButtonLeftName("继续浏览")
            .setButtonRightName("切换地址")
            .setRightListener {
                //用户点击切换地址
                Preferences.saveUserRegionLocation(data)
                tv_city.text = (data.city.name)
                EventBus.getDefault().post(data)
            }
            .init().show()
        // Set as soon as the dialog is shown, whichever button is pressed, so checkIPLocation will
        // not ask the IP lookup again.
        MyApplication.hasSetLocation = true
    }

    private fun initTitle() {

        // The region picker's result is handled like a switch in the location dialog: persisted,
        // shown by city name and posted as a UserRegionEvent.
        tv_city.setOnClickListener {
            val drsn = DlgRegionSelectedNew(activity)
            drsn.setCallback { provienceEvent: RegionNew, cityEvent: RegionNew, regionEvent: RegionNew ->
                tv_city.text = (cityEvent.name)
                Preferences.saveUserRegionLocation(UserRegionEvent(provienceEvent, cityEvent, regionEvent))
                EventBus.getDefault().post(UserRegionEvent(provienceEvent, cityEvent, regionEvent))
            }
            drsn.show()
        }
        iv_msg.setOnClickListener {
            HomeMessageActivity.actionStart(mContext)
        }
        et_search_content.setOnClickListener {
            // A tap opens search with an empty query, passing the current tab index.
            SearchActivity.startAct(mContext!!, "", mTabLayout.currentTab)
        }
        // Enter on key-down is consumed with no action, so only the following key-up runs the
        // search; other keys return false and keep their default handling.
        et_search_content.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    //-------这个地方执行搜索操作--------
                    //这里捕获事件是执行2次的，所以进行过滤,否则执行2次跳转
                    if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                        return true
                    }
                    val searchContent = et_search_content.text.toString()
                    if (TextUtils.isEmpty(searchContent)) {
                        context?.let { WarningUtil.showWarning(it, "您尚未输入搜索内容") }
                    } else {
                        // The keyboard is hidden from the focused window before SearchActivity
                        // starts.
                        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(activity?.getCurrentFocus()?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                        SearchActivity.startAct(mContext!!, searchContent, mTabLayout.currentTab)
                    }
                    return true
                }
                return false
            }
        })
        home_recommend_float_bt.setOnClickListener {
            parentFragmentManager.let { it1 -> UserGuideUtil.showParentRankGuide(it1) }
        }
        main_flower_iv.setOnClickListener {
            FlowerTaskActivity.startAction(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("wyd", "homeFragment  == onResume")

        // Resets the status bar to light font on every resume.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        // Applies a page switch recorded by switchPosition while this fragment was not in front.
        if (eventBusBean != null) {
            vpContent.currentItem = eventBusBean!!.position
            eventBusBean = null
        }
        // The role prompt waits 1000 ms after resume.
        title.postDelayed({
            initUserRole()
        }, 1000)
        flowerSignStatus()
        // Re-arms the task query and icon; updatePublishButtonStatus below then issues the query
        // again.
        if (isDoTaskRequest){
            isDoTaskFinished =false
            isDoTaskRequest =false
        }
        updatePublishButtonStatus()
        updateLiveMarkerStatus()
        fetchSentCard()
    }

    /**
     * When a task query was made, the icon and its animation are removed on pause, so it does not
     * remain shown after a return.
     */
    override fun onPause() {
        super.onPause()
        if (isDoTaskRequest){
            ivDoTask.clearAnimation()
            ivDoTask.visibility =View.GONE
        }
    }

    /**
     * 检测IP位置
     */
    private fun checkIPLocation() {
        //从缓存取出来
        val userRegionEvent: UserRegionEvent? = Preferences.getUserRegionLocation()
        LogUtil.LogD("LocationUtil", " cityEvent = $userRegionEvent")
        if (userRegionEvent == null) {
            tv_city.text = ("北京市")
        } else {
            tv_city?.text = userRegionEvent.city?.name
        }
        if (!MyApplication.hasSetLocation) {
            // When the second result is null and the first is not, only the label is updated from
            // the first result's city; otherwise a switch dialog is offered for the first result.
            LocationUtil.requestIpLocation { provienceEvent, cityEvent ->
                if (cityEvent == null && provienceEvent != null) {
                    tv_city?.text = (provienceEvent.city.name)
                } else {
                    showLocationDialog(provienceEvent)
                }
            }
        }
    }

    /**
     * 处理首页事件:刷新当前tab、切换身份、检测位置或记录待切换的页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun switchPosition(bean: HomeEventBusBean) {
        if (bean.isRefresh) {
            // Refresh dispatches by the current page's type; OneToOneConsultFragment at index 2
            // matches no branch, so that tab is not refreshed.
            val currentFragment=mFragmentList.get(mTabLayout.currentTab)
            when(currentFragment){
                is MomentListFragment->currentFragment.scrollTopAndRefresh()
                is RecommendFragment->currentFragment.scrollTopAndRefresh()
                is ArticalFragment->currentFragment.scrollTopAndRefresh()
                is LiveCourseFragment->currentFragment.scrollTopAndRefresh()
                is VideoCourseFragment->currentFragment.scrollTopAndRefresh()
                is ScholarshipCourseFragment->currentFragment.scrollTopAndRefresh()
            }
        } else if (bean.changeUserIdentity) {
            updatePublishButtonStatus()
        } else if (bean.isCheckLocation) {
            checkIPLocation()
        } else if (bean.from == 0) {
            eventBusBean = bean
            EventBus.getDefault().removeStickyEvent(bean)
        }
    }

    /**
     * 根据身份显示或隐藏发布按钮
     */
    private fun updatePublishButtonStatus() {
        // Roles 0, 10 and 11 get no publish button; every other role shows it and queries tasks
        // once per re-arm of isDoTaskRequest.
        val roleType = UserInfoUtil.getUserInfo().role_type_default
        if (roleType == 0 || roleType == 10 || roleType == 11) {
            dfab_publish.visibility = View.GONE
        } else {
            dfab_publish.visibility = View.VISIBLE
            if (!isDoTaskRequest){
                isDoTaskRequest =true
                checkCycleTaskState()
            }
        }
    }
    //检查是否有任务
    private fun checkCycleTaskState() {
        // GET for the current userId; the list size decides the task icon, e.g. two entries gives
        // true and a null list gives false.
        RequestParams().setUrl(GlobalUrl.IS_HAS_PUBLISH_DYNAMIC_ARTICLE).setMethod(RequestMethod.GET)
            .setOnResponseClass(HasCycleTaskParent::class.java)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponse(object : IResponseView<HasCycleTaskParent?>() {
                override fun onSuccess(data: HasCycleTaskParent?) {
                    val size =if (data?.data != null) data.data?.size!! else 0
                    checkCycleTaskLD.value =(size>0)
                }
            })
            .request()
    }

    private fun updateLiveMarkerStatus() {
        // POST with no parameters; a count above 0 shows the living icon on tab 4, while a count
        // of 0 or a failed request hides it.
        RequestParams().setUrl("/api/live_course/haveLivingCourse").setMethod(RequestMethod.POST)
                .setOnResponseClass(LiveMarkerRsp::class.java).setOnResponse(object : IResponseView<LiveMarkerRsp>() {
                    override fun onSuccess(data: LiveMarkerRsp) {
                        val count = data.data.count
                        if (data.data.count > 0) {
                            setLiveMarkerVisible(true)
                        } else {
                            setLiveMarkerVisible(false)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        //隐藏
                        setLiveMarkerVisible(false)
                    }
                }).request()
    }

    //获取我领取的奖学金, 请求结束后查询领卡通知
    private fun fetchSentCard() {
        // Both success and failure continue to noticeForMyFetchCard, so the notice query follows
        // every card fetch whatever its outcome.
        RequestParams()
                .setUrl(GlobalUrl.API_SCHOLARCARD_FETCH_SENT_CARD)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(object : IResponseView<ResultData>() {
                    override fun onSuccess(data: ResultData) {
                        noticeForMyFetchCard()
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        noticeForMyFetchCard()
                    }
                })
                .request()
    }

    private fun noticeForMyFetchCard() {
        RequestParams()
                .setUrl(GlobalUrl.API_SCHOLARCARD_NOTICE_MYFETCH_CARD)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(Array<CardNoticeBean>::class.java)
                .setOnResponse(object : IResponseView<List<CardNoticeBean>>() {
                    // Only the first notice is shown, over a half-transparent black background;
                    // with no notices the operation dialog listener is registered instead,
                    // provided the context is an Activity that is neither finishing nor destroyed.
                    override fun onSuccess(datas: List<CardNoticeBean>?) {
                        if(!ListUtils.isEmpty(datas)){
                            val cardDlg = ScholarshipCardDialogFragment()
                            datas?.get(0)?.let {
                                cardDlg.setBgTransparent(Color.parseColor("#80000000")).setCardNotice(it).show(childFragmentManager)
                            }
                        }else{
                            mContext?.let {
                                if (it is Activity&&!it.isFinishing&&!it.isDestroyed){
                                    mDialogUtil.registerOperationDialogListener(it,1,"-1",true)
                                    }
                            }
                        }
                    }
                    // A failed notice query takes the same fallback as an empty list.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        mContext?.let {
                            if (it is Activity&&!it.isFinishing&&!it.isDestroyed){
                                mDialogUtil.registerOperationDialogListener(it,1,"-1",true)
                            }
                        }
                    }
                }).request()
    }

    /**
     * Posted to the tab layout so the icon on tab 4 is changed after layout; a null tab layout
     * skips the change.
     */
    private fun setLiveMarkerVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        val layout = mTabLayout
        layout?.post {
            mTabLayout?.setLivingIconVisible(4, visibility)
        }
    }

    /**
     * 切换到指定的tab
     * @param position
     */
    fun refreshPosition(position: Int) {
            // Values below 6 switch tabs; 6, the last tab, and anything higher are ignored.
            if (position < 6) {
                mTabLayout.currentTab = position
            }
    }

    private fun initTabLayoutViewpager() {
        // Only the first page is told to preload its data.
        mFragmentList.add(MomentListFragment.getInstanceFocus().let {
            it.setIsPreLoadData(true)
            it
        })
        mFragmentList.add(RecommendFragment.getInstance())
        mFragmentList.add(OneToOneConsultFragment.newInstance(false,false))
        mFragmentList.add(ArticalFragment.getInstance())
        mFragmentList.add(LiveCourseFragment.getInstance())
        mFragmentList.add(VideoCourseFragment.getInstance())
        mFragmentList.add(ScholarshipCourseFragment.getInstance())
        // A limit of size - 1, here 6, keeps all seven pages alive off screen.
        vpContent.offscreenPageLimit = mFragmentList.size - 1
        mTabLayout.setViewPager(vpContent, tabs, childFragmentManager, mFragmentList, lifecycle)
        // Starts on index 1; the zero-delay post enlarges that tab's title to 18 after layout.
        mTabLayout.currentTab = 1
        vpContent.setUserInputEnabled(true)
        mTabLayout.postDelayed({
            mTabLayout.getTitleView(mTabLayout.currentTab).setTextSize(18f)
        }, 0)
        //设置RecyclerView滑动多少距离距离之后才算滑动生效
        // ViewPager2 本质是RecyclerView实现的，通过反射拿到RecyclerView，然后修改其mTouchSlop
        try {
            val f: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            f.isAccessible = true
            val rv: RecyclerView = f.get(vpContent) as RecyclerView
            val patter: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            patter.isAccessible = true
            // Quadruples the inner RecyclerView's touch slop, e.g. 16 px becomes 64 px, so a
            // longer horizontal drag is needed before pages swipe; if reflection fails, the
            // default slop stays.
            patter.set(rv, (patter.get(rv) as Int) * 4)
        } catch (e: java.lang.Exception) {
            // NOTHING TO DO
        }
    }
    @Subscribe
    fun rankGuide(bean:UserGuideEventBusBean){
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_page
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册eventbus事件
        EventBus.getDefault().unregister(this)
    }
    /**
     * Dismisses allowing state loss, so it does not throw after state is saved, and always clears
     * the reference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dialogDismisss(refreshBean: PublishDialogDismiss) {
        if (publishDlg != null) {
            publishDlg!!.dismissAllowingStateLoss()
        }
        publishDlg = null
    }

    /**
     * 签到视图显示状态
     */
    private fun updateFlowerSignView(isSignIn: Boolean) {
        // The flag is stored before the detached check, so later resumes skip the request even
        // when the view was not updated.
        hasFlowerSigned = isSignIn
        if (isDetached) {
            return
        }
        if (isSignIn) {
            main_flower_sign_iv.visibility = View.GONE
        } else {
            main_flower_sign_iv.visibility = View.VISIBLE
        }
    }

    /**
     * 获取签到状态
     */
    private fun flowerSignStatus() {
        // Queries the sign-in list only until today is signed; a day counts when its dayName is 今天
        // and isSignIn is 1, and a null list counts as not signed.
        if (hasFlowerSigned) {
            return
        }
        RequestParams.getInstance(mContext).setUrl(GlobalUrl.API_USER_SIGN_SIGNINLIST).setMethod(RequestMethod.GET).setOnResponseClass(SignInListBean::class.java).setOnResponse(object : IResponseView<SignInListBean?>() {
            override fun onSuccess(data: SignInListBean?) {
                super.onSuccess(data)
                var isSigned = false
                if (data != null) {

                    if (data.userSignInListDTOList != null) {
                        for (item in data.userSignInListDTOList) {
                            if (item.dayName == "今天" && item.isSignIn == 1) {
                                isSigned = true
                            }
                        }
                    }
                }
                updateFlowerSignView(isSigned)
            }
        }).request()
    }

    companion object {
        /**
         * Each access builds a new HomeFragment rather than returning a shared one.
         */
        val instance: HomeFragment
            get() = HomeFragment()
    }
}
