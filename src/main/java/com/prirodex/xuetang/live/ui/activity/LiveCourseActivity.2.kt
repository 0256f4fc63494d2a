package com.prirodex.xuetang.live.ui.activity

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.live.bean.ApplyUserDTO
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.fragment.LiveCourseDetailFragment
import com.prirodex.xuetang.live.ui.fragment.LiveInteractFragment
import com.prirodex.xuetang.live.ui.fragment.LiveNoticeDetailFragment
import com.prirodex.xuetang.live.ui.fragment.LiveRecommendFragment
import com.prirodex.xuetang.live.ui.fragment.StudyExperienceFragment
import com.prirodex.xuetang.live.ui.manager.LiveVideoManager
import com.prirodex.xuetang.live.view.ShareLiveDialogFragment
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus

class LiveCourseActivity : BaseKotlinActivity<LiveCoursePresenter>() ,HeightListener,CoroutineScope by MainScope(){

    @JvmField
    var liveCourseId = ""


    private var courseTitle = ""
    private var retailRoleType = ""
    private var retailLogId = ""
    private var isRightWatch = false
    private var isNeed2PayMoney = false

    private var detailFragTag = "detailFragmentTag"
    private var interactFragTag = "interactFragment"
    private var noticeDetailFragTag = "noticeDetailFragment"
    private var noticeDetailFragTag2 = "noticeDetailFragment2"
    private var experienceFragTag = "experienceFragment"


    private var isOperateOneClick = false
    private var shareHomeLiveCourseBean:HomeLiveCourseDetailChildBean? = null
    /** 一键同步    */
    private fun syncLiveCourse() {
        // Type "4" with the user's default role; nothing is sent while the presenter is null.
        if(null!=mPresenter) mPresenter.onClickToSync(liveCourseId,"4",UserInfoUtil.getUserInfo().role_type_default.toString())
    }

    private fun onSyncDialogDismiss(di: DialogInterface){
        // Clears the flag on every dismissal so sync can be triggered again.
        isOperateOneClick =false
    }

    private fun showSyncResult(result:Boolean?){
        if(result == true){
            PublicDialog(this).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步成功！该内容已同步至\"我同步的好学习内容\"里").show()
            EventBus.getDefault().post(MainPagerRefreshBean(11))//发送刷新数据地址
            // The button is hidden only after a successful sync; after a failure it stays for a
            // retry.
            findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.GONE
        }else{
            PublicDialog(this).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步失败！请您重试").show()
        }

    }


    private fun showGiveFlowerDialog(needGiveNumber: Int) {
        // Zero or negative counts show no dialog.
        if(needGiveNumber>0){
            GetFlowerUtil.showFlowerDialog(this, needGiveNumber)
        }
    }
    //发送消息（消息）
    fun sendMessage(content: String) {
        // The message is silently dropped while no video manager exists.
        liveVideoManager?.sendMessageWord(content)
    }

    //发送消息（消息）
    fun sendImageMessage(imagePath: String) {
        KeyboardUtils.hideKeyboard(mContext,findViewById<EditText>(R.id.edtInteract))
        liveVideoManager?.sendMessageImage(imagePath)
    }

    /**
     * 初始化播放器
     */
    private fun initBJYPlayer( homeLiveCourseBean: HomeLiveCourseDetailChildBean) {
        // This must be stored before setCareState runs below, because that method reads
        // darlingNickName from it.
        shareHomeLiveCourseBean = homeLiveCourseBean
        findViewById<TextView>(R.id.tvTitle).text = homeLiveCourseBean.title
        findViewById<TextView>(R.id.tvDesc).text = homeLiveCourseBean.intro
        GlideUtils.loadImage(mContext,homeLiveCourseBean.coverImage,findViewById(R.id.ivDefaultIcon),R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)
        // Everything in this block, including the video manager, the video click handlers and the
        // lifecycle observer, is set up only when userDTO is present; without it the page shows
        // only the details and fragments.
        homeLiveCourseBean.userDTO?.let { userDTO ->
            if (homeLiveCourseBean.payType == "1") {//不收费
                isRightWatch = homeLiveCourseBean.haveViewRights
            }  else if (homeLiveCourseBean.payType == "2") {//收费
                if (homeLiveCourseBean.viewType == "1"){//收费学费
                    isRightWatch = true
                }else if(homeLiveCourseBean.viewType == "2"){//收费会员
                    isRightWatch = homeLiveCourseBean.haveViewRights
                }
            }

            // The small frame shows only when model is not "1" and the viewer may watch; model "1"
            // always hides it.
            findViewById<FrameLayout>(R.id.mFlSmall).visibility = if (homeLiveCourseBean.model != "1") {//模式 1 纯视频
                if (isRightWatch){//直播视频
                    View.VISIBLE
                }else{
                    View.GONE
                }
            } else {
                    View.GONE
            }
            initLiveVideoManager(homeLiveCourseBean, userDTO)

            findViewById<FrameLayout>(R.id.mFlSmall).setOnClickListener {
                changeWhiteboardVideo()
            }
            findViewById<ImageView>(R.id.ivChangeLarge).setOnClickListener { changeFullScreen() }

            findViewById<ImageView>(R.id.ivChangeVideo).setOnClickListener {
                changeWhiteboardVideo()
            }

            // This relies on initLiveVideoManager having assigned liveVideoManager; if it is still
            // null, the !! throws here.
            lifecycle.addObserver(liveVideoManager!!)
        }
        liveCourseDetailFragment = LiveCourseDetailFragment.getInstance(1,homeLiveCourseBean.content?:"")
        // A missing roomId or user id is passed as an empty string, not null.
        liveInteractFragment = LiveInteractFragment.getInstance(homeLiveCourseBean.roomId?:"",homeLiveCourseBean.userDTO?.id?:"")
        studyExperienceFragment = StudyExperienceFragment.getInstance(liveCourseId)
        // courseTitle and the retail values are captured as they stand at this moment; later
        // changes do not reach this fragment.
        liveNoticeDetailFragment2 = LiveNoticeDetailFragment.getInstance(JumpRecordBean(liveCourseId,courseTitle,0,retailLogId,retailRoleType),liveCourseId)
        liveNoticeDetailFragment = LiveRecommendFragment.getInstance()
        // All five fragments share one container. Each is added and hidden, then exactly one is
        // shown: interaction when no payment is needed, otherwise course details.
        supportFragmentManager.beginTransaction().let {
            it.add(R.id.mFlContainer, liveInteractFragment!!,interactFragTag)
            it.add(R.id.mFlContainer, liveCourseDetailFragment!!, detailFragTag)
            it.add(R.id.mFlContainer, liveNoticeDetailFragment!!, noticeDetailFragTag)
            it.add(R.id.mFlContainer, studyExperienceFragment!!, experienceFragTag)
            it.add(R.id.mFlContainer, liveNoticeDetailFragment2!!, noticeDetailFragTag2)

            it.hide(liveInteractFragment!!)
            it.hide(liveNoticeDetailFragment!!)
            it.hide(liveNoticeDetailFragment2!!)
            it.hide(studyExperienceFragment!!)
            it.hide(liveCourseDetailFragment!!)
            if(!isNeed2PayMoney){
                it.show(liveInteractFragment!!)
            }else{
                it.show(liveCourseDetailFragment!!)
            }
            it.commit()
        }

        // The teacher header is set only when applyUserDTO is present.
        homeLiveCourseBean.applyUserDTO?.let { setCareState(it,homeLiveCourseBean.userRoleStatus) }
        initTabChange()
        initBJYObserve()
    }
    private var liveVideoManager: LiveVideoManager? = null

    private var liveInteractFragment: LiveInteractFragment? = null
    private var liveCourseDetailFragment:LiveCourseDetailFragment? = null
    private var liveNoticeDetailFragment:LiveRecommendFragment? = null
    private var liveNoticeDetailFragment2:LiveNoticeDetailFragment? = null
    private var studyExperienceFragment: StudyExperienceFragment?= null


    private fun setCareState(applyUserDTO: ApplyUserDTO, userRoleBean: MyUserInfoBean.UserRoleBean?) {
        GlideUtils.loadImage(this,applyUserDTO.head_img, findViewById<CircleImageView>(R.id.ivTeacherIcon),R.drawable.default_avatar,R.drawable.default_avatar,0)
        /** 设置老师头像点击事件*/
        findViewById<LinearLayout>(R.id.llCareParent).setOnClickListener {
            Jump2Homepage.toHomepage(mContext,applyUserDTO.id?:"",applyUserDTO.role_type?:"",applyUserDTO.role_type_default?:"")
            // The room is exited before finish() so the session does not outlive the page.
            liveVideoManager?.exitRoom()
            // The course is pushed onto PAGER_LIST only when the teacher is not the logged-in
            // user.
            if(applyUserDTO.id != Preferences.getUserId()){
                PAGER_LIST.push(JumpRecordBean(liveCourseId,courseTitle,0,retailLogId,retailRoleType))
            }
            finish()
        }
        userRoleBean?.let {
            // A null role_type_default counts as 0; a non-numeric value makes toInt throw
            // NumberFormatException.
            val roleTypeDefault = (applyUserDTO.role_type_default?:"0").toInt()
            // 21 is a school, 25 a community, any other value above 21 an organisation. Below 21
            // the text changes only if one of the four auth statuses is 1, otherwise the existing
            // text stays.
            when (roleTypeDefault) {
                21 -> {//学校
                    findViewById<TextView>(R.id.tvFollow).text = "进入学校"
                }
                25 -> {//社区
                    findViewById<TextView>(R.id.tvFollow).text = "进入社区"
                }
                else -> {
                    if(roleTypeDefault>21){//机构
                        findViewById<TextView>(R.id.tvFollow).text = "进入单位"
                    }else{//老师 家长
                        if(userRoleBean.teacher_school_auth_status ==1 || userRoleBean.teacher_auth_status == 1 || userRoleBean.teach_expert_auth_status ==1 || userRoleBean.parent_auth_status ==1){
                            findViewById<TextView>(R.id.tvFollow).text = "进入主页"
                        }
                    }
                }
            }
            //设置图标显示 是否认证
            if(userRoleBean.license_auth_status == 1){//机构认证
                // With license auth, 21 gets the school icon and above 21 the organisation icon;
                // anything below 21 hides the icon even if other auths are set.
                if(roleTypeDefault ==21){
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_school_sign)
                }else if(roleTypeDefault >21){//机构
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_org_authed)
                }else{
                    findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
                }
            }else{
                if(userRoleBean.teacher_school_auth_status ==1 || userRoleBean.teacher_auth_status == 1 || userRoleBean.teach_expert_auth_status ==1 || userRoleBean.parent_auth_status ==1){
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_teacher_authed)
                }else {
                    findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
                }
            }
        }?: kotlin.run {
            // Without role info the auth icon is always hidden.
            findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
        }
        // A non-empty darlingNickName takes precedence over the teacher's nick_name.
        if(shareHomeLiveCourseBean?.darlingNickName.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvTeacherName).text = applyUserDTO.nick_name
        }else{
            findViewById<TextView>(R.id.tvTeacherName).text = shareHomeLiveCourseBean?.darlingNickName
        }
    }

    //分享到微信
    fun shareToWeiXin(){
        // Sharing does nothing until initBJYPlayer has stored the course bean.
        shareHomeLiveCourseBean?.let {shareHomeLiveCourseBean->
            ShareLiveDialogFragment(this).setShareLiveData(shareHomeLiveCourseBean).show(supportFragmentManager)
        }
    }
}
