/*
 * Backs a user's personal home page by sending one request per public method and publishing the
 * outcome into a MutableLiveData field that the page observes. Most calls go through mModel with
 * an anonymous IResponseView. The image updates and the cycle-task check build a RequestParams
 * directly instead. Failures usually publish null or false, so observers must treat null as "no
 * data" rather than as an empty result. Every callback assigns `.value`, which LiveData only
 * allows on the main thread, so these responses must arrive there. The one piece of shared state
 * is `schoolRecommendNextPage`: `getSchoolRecommend` resets it and must run before
 * `getSchoolRecommendMore`.
 */
package com.prirodex.xuetang.mainPage.presenter

import android.content.Context
import android.util.SparseArray
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointInfo
import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointRes
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.cycletask.bean.HasCycleTaskParent
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.main.bean.AddFollowResultBean
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.main.bean.ArticleListBean
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.ConsultExpertSet
import com.prirodex.xuetang.main.bean.ConsultExpertSetBean
import com.prirodex.xuetang.main.bean.ConsultGuaranteeStateBean
import com.prirodex.xuetang.mainPage.UserMainConsultCounts
import com.prirodex.xuetang.mainPage.UserMainConsultCountsBean
import com.prirodex.xuetang.mainPage.bean.AccessChildRoleBean
import com.prirodex.xuetang.mainPage.bean.AccessChildRoleParent
import com.prirodex.xuetang.mainPage.bean.ChildCurrentReadSchoolBean
import com.prirodex.xuetang.mainPage.bean.ChildCurrentReadSchoolParent
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseCountParent
import com.prirodex.xuetang.mainPage.bean.ConsultComment
import com.prirodex.xuetang.mainPage.bean.ConsultCommentBean
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.mainPage.bean.ConsultTypeBean
import com.prirodex.xuetang.mainPage.bean.FlowerNumberBean
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.mainPage.bean.MainPageTabList
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChildBean
import com.prirodex.xuetang.mainPage.bean.MyCareSchoolOrganiseBean
import com.prirodex.xuetang.mainPage.bean.MyCareSchoolOrganiseParent
import com.prirodex.xuetang.mainPage.bean.RelativeFriendNumberBean
import com.prirodex.xuetang.mainPage.bean.TabDataBean
import com.prirodex.xuetang.mainPage.model.MainPagerModel
import com.prirodex.xuetang.plan.bean.MainPagerCourseRsp
import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.bean.PlanCourseCountRsp
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanCourseRsp
import com.prirodex.xuetang.publish.bean.PublishDataNumBean
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.statistics.bean.UserAuthenticationStateBean
import com.prirodex.xuetang.statistics.bean.UserRoleBean
import com.prirodex.xuetang.user.bean.UserWithStatsBean
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import org.greenrobot.eventbus.EventBus

/**
 * The activity is handed to the base presenter. The `mContext` and `mModel` used below are not
 * declared in this class.
 */
class MainPagerPresenter(mContext: AppCompatActivity):BaseKotlinLiveDataPresenter<MainPagerModel>(mContext) {

    /**
     * Returns a new MainPagerModel on each call. All the `mModel.*` requests below go through a
     * MainPagerModel.
     */
    override fun getModel(): MainPagerModel = MainPagerModel()

    /**
     * Filled only by setUserAuthenticLogo, which always assigns a freshly built MainPageUserInfo.
     */
    val mainPageUserLD = MutableLiveData<MainPageUserInfo>()

    /**
     * Receives a non-empty child list, or null when the list is empty, missing or the request
     * fails.
     */
    val mainPageChildLD by lazy { MutableLiveData<ArrayList<MineOrFriendChild>>() }

    /**
     * In this class it is only ever set to null: when the aggregate request returns no body or
     * fails. A successful fetch publishes to mainPageUserLD instead.
     */
    val mainPageUserAggregateLD by lazy { MutableLiveData<UserWithStatsBean>() }

    /**
     * Holds the `data` part of the expert-set response, or null on failure or when the body has no
     * data.
     */
    val consultExpertSetLD = MutableLiveData<ConsultExpertSet>()

    /**
     * Receives the whole response bean on success, or null on failure.
     */
    val inviteShowStateLD = MutableLiveData<PublishDataNumBean>()

    /**
     * Tab map keyed by the tab's Chinese label. getTabDataList always assigns a map here, never
     * null, and the map is empty when there is nothing to show.
     */
    val mainPageTabLD = MutableLiveData<HashMap<String,TabDataBean>>()

    /**
     * Page number for the next recommended-article request. getSchoolRecommend resets it to 1, and
     * it grows by one after each non-empty page. Example: after the first call it is 2, so the
     * next getSchoolRecommendMore asks for page 2 and then moves it to 3.
     */
    var schoolRecommendNextPage = 1
    //首次进入获取推荐的文章列表数据
    val articleListLD by lazy { MutableLiveData<ArrayList<ArticleListData>>() }
    //加载更多的文章列表数据
    val articleListMoreLD by lazy { MutableLiveData<ArrayList<ArticleListData>>() }

    //隐藏、显示身份
    val hideShowIdentityLD by lazy { MutableLiveData<Boolean>() }

    //添加关注
    val addCareLD by lazy { MutableLiveData<AddFollowResultBean>() }
    //取消关注
    val cancelCareLD by lazy { MutableLiveData<Boolean>() }

    //修改个人主页背景
    val modifyMainPagerBGLD = MutableLiveData<String>()
    //修改个人主页头像
    val modifyPersonHeaderImgLD by lazy { MutableLiveData<String>() }

    //操作孩子角色
    val accessChildRoleLD = MutableLiveData<AccessChildRoleBean>()

    //点击赠送个人主页小花
    val giveFlower by lazy { MutableLiveData<GiveFlowerBean>() }
    //别人赠送的小花
    val otherPeopleGiveFlower by lazy { MutableLiveData<GiveFlowerBean>() }

    //家长相关好友的数量
    val myRelativeFriendNumberLD = MutableLiveData<String>()
    //我的学生数量
    val myStudentNumberLD = MutableLiveData<String>()
    //家长汇聚学校数字统计
    val childSchoolOrganiseNumberLD = MutableLiveData<String>()

    //用户访问次数
    val userAccessNumLD = MutableLiveData<String>()
    //个人主页关注数量
    val careNumberLD = MutableLiveData<String>()

    //工作年数
    val workYearsLD = MutableLiveData<String>()
    //帮助的人数
    val helpPeopleNumberLD = MutableLiveData<UserMainConsultCounts>()
    //粉丝数量
    val fansNumberLD = MutableLiveData<String>()
    //咨询总量
    val consultNumLD = MutableLiveData<String>()
    //关注的学校和机构
    val careSchoolOrganiseLD = MutableLiveData<MyCareSchoolOrganiseBean>()

    //个人主页统计我的学习内容和内容数量
    val myStudyContentStatisticsLD = MutableLiveData<PlanCourseCount>()

    //获取个人主页的直播课或视频课
    val mainPagerCourseLD = MutableLiveData<List<PlanCourseDetail>>()

    //个人主页精品课程推荐
    val mainPagerBoutiqueRecommendLD  = MutableLiveData<List<PlanCourseDetail>>()

    //气泡
    val childCurrentReadSchoolLD = MutableLiveData<ArrayList<ChildCurrentReadSchoolBean>>()

    //验证是否有同步权限
    val checkSyncAuthLD = MutableLiveData<Int>()

    //儿童健康成长档案提交成功之后的提示
    val redPointDetail = MutableLiveData<ChildArchiveRedPointInfo>()

    //获取我的个人首页同步更新内容和内容数量
    val mineSyncGoodThingLD = MutableLiveData<PlanCourseCount>()

    //教师加入的机构数量
    val myTeacherJoinSchOrgLD = MutableLiveData<String>()

    //我的个人首页平台推荐内容和内容数量
    val platformRecommendNumLD = MutableLiveData<PlanCourseCount>()

    //清空在读孩子气泡
    val clearChildReadSchoolLD = MutableLiveData<Boolean>()

    //获取个人主页小红花数量
    val flowerNumberLD = MutableLiveData<String>()

    //获取意见咨询的类型列表
    val consultTypeListLD by lazy { MutableLiveData<List<ConsultType>>() }

    //评论列表
    val consultCommentLD by lazy { MutableLiveData<List<ConsultComment>>() }

    //咨询担保状态
    val consultGuaranteeStateLD by lazy { MutableLiveData<String>() }

    //咨询建立UFO资金帐号
    val createUFOLD by lazy { MutableLiveData<Boolean>() }

    //获取是否能够购买的状态
    val getCanBuyStatusLD by lazy { MutableLiveData<Boolean>() }

    //获取写动态、文章的周期任务展示状态
    val checkCycleTaskLD = MutableLiveData<Boolean>()

    /**
     * Shows a short toast only when mContext is non-null; `run` on the safe call skips everything
     * otherwise.
     */
    private fun showToast(content: String){
        mContext?.run {
            val toast = Toast.makeText(this,content, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * 更新个人主页信息
     */
    fun setUserAuthenticLogo(myUserInfoBean: UserWithStatsBean){
        // Builds a new MainPageUserInfo on every call, so fields not set here keep that class's
        // defaults. Nullable strings are turned into "" so the page never receives null for
        // province, city, name or phone.
        val mainPageUserInfo = MainPageUserInfo()
        mainPageUserInfo.provinceName = myUserInfoBean.province_name ?: ""
        mainPageUserInfo.cityName = myUserInfoBean.city_name ?: ""
        mainPageUserInfo.userName = myUserInfoBean.nick_name?: ""
        mainPageUserInfo.userPhone = myUserInfoBean.user_phone ?: ""
        mainPageUserInfo.userHeaderUrl = myUserInfoBean.head_img
        mainPageUserInfo.tagInfos = myUserInfoBean.tagInfos ?: ArrayList()
        mainPageUserInfo.userDescription = myUserInfoBean.describe_info
        mainPageUserInfo.defaultRole = myUserInfoBean.role_type_default
        mainPageUserInfo.backGroundURl = myUserInfoBean.background_img
        mainPageUserInfo.userNickName = ""
        // Falls back to the string "0" when either extData or statsData is missing.
        mainPageUserInfo.consultNum = myUserInfoBean.extData?.statsData?.consultNum ?: "0"
        mainPageUserInfo.userNumber = myUserInfoBean.user_number
        val userAuthenticState = UserAuthenticationStateBean()
        userAuthenticState.parent_auth_status = myUserInfoBean.user_role.parent_auth_status
        userAuthenticState.teach_expert_auth_status = myUserInfoBean.user_role.teach_expert_auth_status
        userAuthenticState.teacher_auth_status = myUserInfoBean.user_role.teacher_auth_status
        userAuthenticState.teacher_school_auth_status = myUserInfoBean.user_role.teacher_school_auth_status
        mainPageUserInfo.userAuthenticationState = userAuthenticState
        // Derives defaultRoleType and the identity icon from the numeric default role. It sits
        // after the auth-state copy but is independent of it.
        setAuthenticInfo(myUserInfoBean.role_type_default,mainPageUserInfo)
        // Both null and empty company names become "". Duties follow the same rule on the next
        // line.
        mainPageUserInfo.userCompany = if (myUserInfoBean.company_name.isNullOrEmpty())"" else myUserInfoBean.company_name
        mainPageUserInfo.dutuies = if (myUserInfoBean.dutuies.isNullOrEmpty()) "" else myUserInfoBean.dutuies
        mainPageUserInfo.userPosition = myUserInfoBean.position
        mainPageUserInfo.isCare = myUserInfoBean.is_care
        //角色信息（身份数组）
        mainPageUserInfo.roleTypeList = SparseArray<String>(3)
        mainPageUserInfo.userRoleInfoList.clear()
        // The four counters are copied, through toString, only when both extData and statsData are
        // present. Otherwise they keep whatever MainPageUserInfo gives them by default.
        myUserInfoBean.extData?.statsData?.run {
            mainPageUserInfo.fansNum = this.fans_number.toString()
            mainPageUserInfo.praiseNum = this.thumb_up_number.toString()
            mainPageUserInfo.careNum = this.care_number.toString()
            mainPageUserInfo.visitorNum = this.user_index_access_number.toString()
        }
        // Publishing here notifies observers immediately, so all fields above must be set before
        // this line.
        mainPageUserLD.value = mainPageUserInfo
    }

    /**
     * Maps the numeric default role to a display type and icon. Example: 11 gives type 1 with the
     * parent icon, and 14 gives type 3 with the expert icon. Any other code, such as 12, gives
     * type 0 with the parent icon.
     */
    private fun setAuthenticInfo(roleTypeDefault:Int, mainPageUserInfo: MainPageUserInfo){
       //默认的身份
        when(roleTypeDefault){
            11 -> {
                mainPageUserInfo.defaultRoleType = 1
                mainPageUserInfo.authenticIdentity = R.mipmap.icon_mine_auth_parent
            }
            //教育专家
            14 ->{
                mainPageUserInfo.defaultRoleType = 3
                mainPageUserInfo.authenticIdentity = R.mipmap.icon_auth_teahcer_edu_expert
            }
            else ->{
                mainPageUserInfo.defaultRoleType = 0
                mainPageUserInfo.authenticIdentity = R.mipmap.icon_mine_auth_parent
            }
        }

    }

    /**
     * Same mapping as the Int overload, but keyed by the role code as a string. It writes a
     * display name and icon into a UserRoleBean, and any unknown code falls back to the parent
     * label and icon.
     */
    private fun setAuthenticInfo(roleType:String,userRoleBean: UserRoleBean){
        //默认的身份
        when(roleType){
            "11" -> {
                userRoleBean.roleName = "家长身份"
                userRoleBean.authenticIdentity = R.mipmap.icon_mine_auth_parent
            }
            //教育专家
            "14" ->{
                userRoleBean.roleName = "教育专家身份"
                userRoleBean.authenticIdentity = R.mipmap.icon_auth_teahcer_edu_expert
            }
            else ->{
                userRoleBean.roleName = "家长身份"
                userRoleBean.authenticIdentity = R.mipmap.icon_mine_auth_parent
            }
        }
    }

    /**
     * Adds one label to roleTypeList under a fixed slot: "11" goes to slot 1, "12" and "13" share
     * slot 2, and "14" goes to slot 3. Unknown codes add nothing, and nothing happens when
     * roleTypeList is null because of the safe call.
     */
    private fun setRoleTypeInfo(roleType:String,mainPageUserInfo: MainPageUserInfo){
        when(roleType){
            "11" ->{
                mainPageUserInfo.roleTypeList?.put(1,"家长身份")
            }
            "12", "13" ->{
                mainPageUserInfo.roleTypeList?.put(2,"教师身份")
            }
            "14" ->{
                mainPageUserInfo.roleTypeList?.put(3,"教育专家身份")
            }
         }
    }

    /**
     * An empty list, a missing list and a failure all publish null, so observers never see an
     * empty list from this call.
     */
    fun getChildList(parentId:String,type:Int?){
        mModel.getChildList(parentId, type, object : IResponseView<MineOrFriendChildBean>(){
            override fun onSuccess(data: MineOrFriendChildBean?) {
                if (data?.data != null && data.data!!.isNotEmpty()){
                    mainPageChildLD.value = data.data
                }else{
                    mainPageChildLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mainPageChildLD.value = null
            }

        })
    }

    /**
     * On success the response is converted into mainPageUserLD through setUserAuthenticLogo. When
     * postMsg is true, a ChangeFragmentEvent is also posted on the default EventBus.
     */
    fun getUserAggregateInfo(userId: String,postMsg:Boolean = false){
        mModel.getUserAggregateInfo(userId,object : IResponseView<UserWithStatsBean>(){
            override fun onSuccess(data: UserWithStatsBean?) {
                if (data != null){
                    setUserAuthenticLogo(data)
                    if (postMsg){
                        // The event carries the user's default role and the fixed type string
                        // "type_main_page". It is posted only after mainPageUserLD has been
                        // updated.
                        val event = ChangeFragmentEvent()
                        event.roleType = data.role_type_default
                        event.type = "type_main_page"
                        EventBus.getDefault().post(event)
                    }
                }else{
                    // A success callback with a null body counts as failure: it clears the
                    // aggregate LiveData and shows a toast. The toast is skipped when mContext is
                    // null.
                    mainPageUserAggregateLD.value = null
                    showToast("获取用户详情失败！")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mainPageUserAggregateLD.value = null
            }

        })
    }

    fun getConsultExpertSet(userId: String){
        mModel.getConsultExpertSet(userId,object : IResponseView<ConsultExpertSetBean>(){
            override fun onSuccess(data: ConsultExpertSetBean?) {
                // Null when either the response or its data field is missing.
                consultExpertSetLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                consultExpertSetLD.value = null
            }

        })
    }

    fun getInviteShowState(){
        mModel.getInviteShowState(object : IResponseView<PublishDataNumBean>(){
            override fun onSuccess(data: PublishDataNumBean?) {
                // Publishes the whole bean rather than an inner field, unlike most methods here.
                inviteShowStateLD.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                inviteShowStateLD.value = null
            }
        })
    }

    /**
     * Builds one tab entry per content type with a positive count; types with a zero count get no
     * entry. Example: a charity count of 2, a live count of 0 and a video count of 3 produce
     * entries only under "咨询" and "视频课". A HashMap keeps no order, so the map itself carries no
     * tab order.
     */
    fun getTabDataList(userId: String){
        mModel.getMainPageTabList(userId, object : IResponseView<MainPageTabList>(){
            override fun onSuccess(data: MainPageTabList?) {
                val tabMap = HashMap<String,TabDataBean>()
                val tabData = data?.data
                if (tabData == null){
                    // A success without data still publishes an empty map rather than null.
                    mainPageTabLD.value = tabMap
                    return
                }
                // charityConsultCount is nullable, and null is treated as 0. The other counts are
                // compared directly.
                if ((tabData.charityConsultCount ?: 0) > 0){
                    // The third constructor argument differs for each tab (5, 0, 1, 3, 4) and is
                    // passed through as given.
                    tabMap["咨询"] = TabDataBean(tabData.charityConsultCount ?: 0,"咨询",5)
                }
                if (tabData.liveCourseCount > 0){
                    tabMap["直播课"] = TabDataBean(tabData.liveCourseCount,"直播课",0)
                }
                if (tabData.videoCourseCount > 0){
                    tabMap["视频课"] = TabDataBean(tabData.videoCourseCount,"视频课",1)
                }
                if (tabData.articleCount > 0){
                    tabMap["头条"] = TabDataBean(tabData.articleCount,"头条",3)
                }
                if (tabData.dynamicCount > 0){
                    tabMap["动态"] = TabDataBean(tabData.dynamicCount,"动态",4)
                }
                mainPageTabLD.value = tabMap
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Failure also publishes an empty map, so the observer handles "no tabs" the same
                // way in every case.
                mainPageTabLD.value = HashMap()
            }
        })
    }

    fun getSchoolRecommend(){
        // Reset before the request, so a refresh always starts from the first page whatever
        // getSchoolRecommendMore has advanced to.
        schoolRecommendNextPage = 1
        mModel.getSchoolRecommend(schoolRecommendNextPage,object : IResponseView<ArticleListBean>(){
            override fun onSuccess(data: ArticleListBean?) {
                //带数据才添加到列表
                if (data?.data == null || data.data.isEmpty()) {
                    // An empty page publishes null and leaves the page counter where it was.
                    articleListLD.value = null
                } else {
                    // The counter advances only after a page that actually had items.
                    schoolRecommendNextPage += 1
                    articleListLD.value = data?.data as ArrayList<ArticleListData>
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                articleListLD.value = null
            }
        })
    }

    fun getSchoolRecommendMore(){
        // Uses the current counter without resetting it. It therefore relies on getSchoolRecommend
        // having run first and advanced it past 1.
        mModel.getSchoolRecommend(schoolRecommendNextPage,object : IResponseView<ArticleListBean>(){
            override fun onSuccess(data: ArticleListBean?) {
                if (data?.data == null || data.data.isEmpty()) {
                    articleListMoreLD.value = null
                } else {
                    // As with the first page, an empty or failed load keeps the counter, so the
                    // next call asks for the same page again.
                    schoolRecommendNextPage += 1
                    articleListMoreLD.value = data?.data as ArrayList<ArticleListData>
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                articleListMoreLD.value = null
            }

        })
    }

    fun hideShowUserRole(isHidden:Int,roleType:String){
        // The model receives roleType before isHidden, the reverse of this method's parameter
        // order.
        mModel.hideShowUserRole(roleType,isHidden, object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                // True only when a body arrived with code 0. A body with any other code gives
                // false, just like a failure.
                hideShowIdentityLD.value = if (data != null && data.code == 0) true else false
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                hideShowIdentityLD.value = false
            }
        })
    }

    fun addCareOperate(userId: String){
        mModel.operateAddFollowed(userId, object : IResponseView<AddFollowResultParentBean>(){
            override fun onSuccess(data: AddFollowResultParentBean?) {
                // A response with a non-zero code is treated like a failure and publishes null.
                // Otherwise the inner follow result is published.
                if (data == null || data.code != 0) addCareLD.value = null
                else addCareLD.value = data.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addCareLD.value = null
            }
        })
    }

    fun cancelCareOperate(userId: String){
        mModel.operateCancelFollowed(userId, object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                // Same rule as hideShowUserRole: true only for a present body with code 0.
                cancelCareLD.value = if (data != null && data.code == 0) true else false
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                cancelCareLD.value = false
            }
        })
    }

    fun updatePerson(selectPhoto: java.util.ArrayList<LocalMedia>){
        // Two steps: the image is uploaded first, and only its returned URL is then posted as
        // background_img to the user-info endpoint. A failure in either step publishes null.
        UploadManagerUtil.getInstance().startUploadImage(selectPhoto,object : UploadFileCallBack() {
            override fun onComplete(url: String) {
                RequestParams().setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                    .setMethod(RequestMethod.POST)
                    .addParams("background_img",url)
                    .setOnResponse(object : IResponseView<ResultData>(){
                        override fun onSuccess(data: ResultData?) {
                            // Publishes the uploaded URL whenever this callback fires, without
                            // reading the ResultData code.
                            modifyMainPagerBGLD.value = url
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            modifyMainPagerBGLD.value = null
                        }
                    })
                    .request()
            }

            override fun onFaileds() {
                // The upload itself failed, so the update request is never sent.
                modifyMainPagerBGLD.value = null
            }

        })
    }

    fun updatePersonHeader(selectPhoto: List<LocalMedia>){
        // Same two-step flow as updatePerson, but the URL is stored as head_img and the result
        // goes to modifyPersonHeaderImgLD.
        UploadManagerUtil.getInstance().startUploadImage(selectPhoto,object : UploadFileCallBack() {

            override fun onComplete(url: String) {
                RequestParams().setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                    .setMethod(RequestMethod.POST)
                    .addParams("head_img",url)
                    .setOnResponse(object : IResponseView<ResultData>(){
                        override fun onSuccess(data: ResultData?) {
                            // The URL published is the one from the upload, not a value returned
                            // by the update call.
                            modifyPersonHeaderImgLD.value = url
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            modifyPersonHeaderImgLD.value = null
                        }
                    })
                    .request()
            }

            override fun onFaileds() {
                modifyPersonHeaderImgLD.value = null
            }
        })
    }

    /**
     * 获取家长当前的身份
     * @param childId String 家长的孩子的id
     * @param targetUserId String 登录客户的id
     */
    fun getCurrentUserOperateChildRole(childId:String,targetUserId: String){
        mModel.accessChildRoleInfo(childId, targetUserId, object :IResponseView<AccessChildRoleParent>(){
            override fun onSuccess(data: AccessChildRoleParent?) {
               // Null on failure or when the response has no data.
               accessChildRoleLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                accessChildRoleLD.value = null
            }
        })
    }

    fun giveFlower(userId: String,count:Int){
        mModel.giveFlower(userId,count, object : IResponseView<GiveFlowerBean>(){
            override fun onSuccess(data: GiveFlowerBean?) {
                giveFlower.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Failure is folded into a GiveFlowerBean so the observer can read the server code
                // and message. Example: a failure with code 3 and a null message yields a bean
                // with code 3, an empty msg, "" and 0.
                val failBean = GiveFlowerBean("",0)
                failBean.code = code
                failBean.msg = errorMsg ?: ""
                giveFlower.value = failBean
            }
        })
    }

    fun otherPeopleGiveFlower(){
        mModel.otherPeopleGiveFlower(object : IResponseView<GiveFlowerBean>(){
            override fun onSuccess(data: GiveFlowerBean?) {
                // This is the only place otherPeopleGiveFlower is assigned. The empty onFailure
                // leaves the previous value in place.
                otherPeopleGiveFlower.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {

            }

        })
    }

    fun clickOtherPeopleGiveFlower(){
        // The outcome is ignored: neither callback publishes anything.
        mModel.clickOtherPeopleGiveFlower(object : IResponseView<GiveFlowerBean>(){
            override fun onSuccess(data: GiveFlowerBean?) {
            }

            override fun onFailure(code: Int, errorMsg: String?) {
            }
        })
    }

    fun getMyRelativeFriendNumber(){
        mModel.getMyRelativeFriendNumber(object : IResponseView<RelativeFriendNumberBean>(){
            override fun onSuccess(data: RelativeFriendNumberBean?) {
                // Qualified with this@MainPagerPresenter because the assignment sits inside the
                // anonymous callback object. The result is the response's data field, or null.
                this@MainPagerPresenter.myRelativeFriendNumberLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                this@MainPagerPresenter.myRelativeFriendNumberLD.value = null
            }
        })
    }

    fun getMyStudentNumber(){
        mModel.getMyStudentNumber(object : IResponseView<ChildSchoolOrganiseCountParent>(){
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                // This and the next several count requests share the
                // ChildSchoolOrganiseCountParent shape and publish its `data.count` string, or
                // null.
                myStudentNumberLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                myStudentNumberLD.value = null
            }
        })
    }

    fun getChildSchoolOrganiseNumber(){
        mModel.getChildSchoolOrganiseNumber(object : IResponseView<ChildSchoolOrganiseCountParent>(){
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                childSchoolOrganiseNumberLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                childSchoolOrganiseNumberLD.value = null
            }
        })
    }

    /**
     * Visit count for the given user. It follows the same count-or-null rule.
     */
    fun getUserAccessNum(userId: String){
        mModel.getUserAccessNum(userId, object : IResponseView<ChildSchoolOrganiseCountParent>(){
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                userAccessNumLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                userAccessNumLD.value = null
            }
        })
    }

    fun getCareNumber(userId: String){
        // Follow count for the given user. It follows the same count-or-null rule.
        mModel.getCareNumber(userId, object : IResponseView<ChildSchoolOrganiseCountParent>(){
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                careNumberLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                careNumberLD.value = null
            }

        })
    }

    fun getWorkYears(userId: String){
        mModel.getWorkYears(userId, object :IResponseView<UserMainConsultCountsBean>(){
            override fun onSuccess(data: UserMainConsultCountsBean?) {
                // Takes only workYears out of the consult-count response. findExpertStatistics
                // publishes the whole object from the same response type.
                workYearsLD.value = data?.data?.workYears
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                workYearsLD.value = null
            }
        })
    }

    fun findExpertStatistics(userId: String){
        mModel.findExpertStatistics(userId, object :IResponseView<UserMainConsultCountsBean>(){
            override fun onSuccess(data: UserMainConsultCountsBean?) {
                // The full UserMainConsultCounts object goes to helpPeopleNumberLD, so observers
                // can read any of its counts.
                helpPeopleNumberLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                helpPeopleNumberLD.value = null
            }
        })
    }

    fun getFansNumber(userId: String){
        mModel.getFansNumber(userId, object :IResponseView<ChildSchoolOrganiseCountParent>(){
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                // Fan count for the given user, or null.
                fansNumberLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                fansNumberLD.value = null
            }
        })
    }


    fun getConsultNum(userId: String){
        mModel.getConsultNum(userId, object :IResponseView<ChildSchoolOrganiseCountParent>(){
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                // Consult total for the given user, or null.
                consultNumLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                consultNumLD.value = null
            }
        })
    }

    fun getUserCareSchoolOrganiseNum(userId: String){
        mModel.careSchoolOrOrganise(userId, object :IResponseView<MyCareSchoolOrganiseParent>(){
            override fun onSuccess(data: MyCareSchoolOrganiseParent?) {
                // Publishes the data object of the followed schools and organisations, or null.
                careSchoolOrganiseLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                careSchoolOrganiseLD.value = null
            }
        })
    }

    fun getStudyContentStatistics(userId: String){
        mModel.studyContentStatistics(userId, object :IResponseView<PlanCourseCountRsp>(){
            override fun onSuccess(data: PlanCourseCountRsp?) {
                // Study-content counts as a PlanCourseCount, or null.
                myStudyContentStatisticsLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                myStudyContentStatisticsLD.value = null
            }
        })
    }

    fun getUserNewIssueCourse(userId: String){
        // An empty user id returns before any request, leaving mainPagerCourseLD unchanged, so no
        // null is published in that case.
        if(userId.isEmpty()) return
        mModel.getUserNewIssueCourse(userId, object : IResponseView<MainPagerCourseRsp>(){
            override fun onSuccess(data: MainPagerCourseRsp?) {
                mainPagerCourseLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mainPagerCourseLD.value = null
            }

        })
    }

    fun getBoutiqueRecommendContent(){
        // The string "26" is passed as given. The list published is the `content` of the
        // response's data, or null when either level is missing.
        mModel.getBoutiqueRecommendContent("26", object : IResponseView<PlanCourseRsp>(){
            override fun onSuccess(data: PlanCourseRsp?) {
                mainPagerBoutiqueRecommendLD.value = data?.data?.content
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                mainPagerBoutiqueRecommendLD.value = null
            }
        })
    }

    fun getChildCurrentSchool(){
        mModel.getChildCurrentSchool(object :IResponseView<ChildCurrentReadSchoolParent>(){
            override fun onSuccess(data: ChildCurrentReadSchoolParent?) {
                // Null on failure or when the response has no data list.
                childCurrentReadSchoolLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                childCurrentReadSchoolLD.value = null
            }
        })
    }

    fun checkSyncAuth(userId:String,identity:String,isAuth:String){
        mModel.checkSyncAuth(userId,identity,isAuth, object : IResponseView<CheckSyncAuthParent>(){
            override fun onSuccess(data: CheckSyncAuthParent?) {
                // Publishes the integer result, or null when the response, its data or the result
                // is missing, and on failure.
                checkSyncAuthLD.value =  data?.data?.result
            }

            override fun onFailure(code: Int, errorMsg: String?) {
               checkSyncAuthLD.value = null
            }
        })
    }

    fun getRedPointDetail_2(){
        mModel.getRedPointDetail(object : IResponseView<ChildArchiveRedPointRes>(){
            override fun onSuccess(data: ChildArchiveRedPointRes?) {
                // The comparison with false is true only when data and its list are both present
                // and non-empty, which is why the `!!` below cannot throw there.
                if (data?.data?.isEmpty() == false){
                    // Only the first element is published. A missing or empty list on success
                    // leaves the value unchanged, while a failure sets it to null.
                    redPointDetail.value = data!!.data!![0]
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                redPointDetail.value = null
            }

        })
    }

    fun reportHideRedPoint(childId:String,recordType:Int){
        // Fire-and-forget: both callbacks are empty, so nothing is published either way.
        mModel.reportHideRedPoint(childId, recordType, object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
            }

            override fun onFailure(code: Int, errorMsg: String?) {
            }
        })
    }

    fun mineSyncGoodThing(userId:String,identity:String){
        mModel.mineSyncGoodThing(userId, identity, object : IResponseView<PlanCourseCountRsp>(){
            override fun onSuccess(data: PlanCourseCountRsp?) {
                // Synced content counts for the user and identity, or null.
                mineSyncGoodThingLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mineSyncGoodThingLD.value = null
            }

        })
    }

    fun teacherJoinSchOrgNum(){
        mModel.teacherJoinSchOrg(object : IResponseView<ChildSchoolOrganiseCountParent>(){
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                // Number of organisations the teacher has joined, or null.
                myTeacherJoinSchOrgLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                myTeacherJoinSchOrgLD.value = null
            }
        })
    }

    fun getPlatformRecommendNum(userId:String,roleType:String){
        // roleType is passed to the model after the callback, not before it like in the other
        // calls.
        mModel.getPlatformRecommendNum(userId, object : IResponseView<PlanCourseCountRsp>(){
            override fun onSuccess(data: PlanCourseCountRsp?) {
                platformRecommendNumLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                platformRecommendNumLD.value = null
            }
        },roleType)
    }

    fun clearChildReadSchool(userId: String,orgId:String){
        mModel.clearChildReadSchoolMsg(userId, orgId, object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                // True only for a present body with code 0; a failure publishes false.
                this@MainPagerPresenter.clearChildReadSchoolLD.value = data != null && data.code == 0
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                this@MainPagerPresenter.clearChildReadSchoolLD.value = false
            }
        })
    }

    fun getUserFlowerNum(userId: String){
        mModel.getUserFlowerNum(userId, object : IResponseView<FlowerNumberBean>(){
            override fun onSuccess(data: FlowerNumberBean?) {
                // Flower count string from the response's data, or null.
                this@MainPagerPresenter.flowerNumberLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                this@MainPagerPresenter.flowerNumberLD.value = null
            }
        })
    }

    /**
     * Flattens three groups into one list in a fixed order: text-image, then phone, then offline.
     * Each non-empty group is preceded by an extra ConsultType(0, k), with k as 1, 2 and 3, and
     * its own items get layoutType 1. Example: two text-image items, no phone items and one
     * offline item give a list of five: (0,1), t1, t2, (0,3), o1.
     */
    fun getConsultTypeList(userId: String){
        mModel.getConsultTypeList(userId, object : IResponseView<ConsultTypeBean>(){
            override fun onSuccess(data: ConsultTypeBean?) {
                if (data != null){
                    val list = ArrayList<ConsultType>()
                    // ListUtils.isEmpty guards each group, so an empty or missing group adds
                    // neither the extra entry nor items.
                    if (!ListUtils.isEmpty(data.textImageList)){
                        list.add(ConsultType(0, 1))
                        data.textImageList?.forEach {
                            it.layoutType = 1
                        }
                        data.textImageList?.let { list.addAll(it) }
                    }
                    if (!ListUtils.isEmpty(data.phoneList)){
                        list.add(ConsultType(0, 2))
                        data.phoneList?.forEach {
                            it.layoutType = 1
                        }
                        data.phoneList?.let { list.addAll(it) }
                    }
                    if (!ListUtils.isEmpty(data.offlineList)){
                        list.add(ConsultType(0, 3))
                        data.offlineList?.forEach {
                            it.layoutType = 1
                        }
                        data.offlineList?.let { list.addAll(it) }
                    }
                    // When all three groups are empty this publishes an empty list, not null. Only
                    // a null body or a failure gives null.
                    consultTypeListLD.value = list
                }else consultTypeListLD.value = null
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                consultTypeListLD.value = null
            }
        })
    }


    fun getConsultCommentList(userId: String){
        mModel.getConsultCommentList(userId, object : IResponseView<ConsultCommentBean>(){
            override fun onSuccess(data: ConsultCommentBean?) {
                // An empty comment list publishes null, so observers cannot tell "no comments"
                // from a failed request.
                if (data?.content == null || data.content.isEmpty()){
                    consultCommentLD.value = null
                }else consultCommentLD.value = data.content
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                consultCommentLD.value = null
            }
        })
    }

    fun getConsultGuaranteeState(userId: String){
        mModel.getConsultGuaranteeState(userId, object : IResponseView<ConsultGuaranteeStateBean>(){
            override fun onSuccess(data: ConsultGuaranteeStateBean?) {
                // On success a missing status becomes "", while a failure gives null, so the two
                // cases can be told apart.
                consultGuaranteeStateLD.value = data?.data?.status ?: ""
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                consultGuaranteeStateLD.value = null
            }
        })
    }
    
    fun createUFO(userId: String){
        mModel.createUFO(userId, object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                //直接建立完成
                createUFOLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                createUFOLD.value = null
            }

        })
    }

    fun getCanBuyStatus(goodId: String){
        mModel.getCanBuyStatus(goodId, object : IResponseView<ResultData>(){
            override fun onSuccess(data: ResultData?) {
                // Any success callback counts as allowed, without reading the ResultData.
                getCanBuyStatusLD.value = true
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // When isContextRun() is false this returns before the toast and without
                // publishing, so observers get no update for this failure.
                if (!isContextRun()) return
                // Shows the server's message, or "请求失败" when it is null, before publishing false.
                ToastUtils.showShortFailed(mContext as Context,errorMsg ?: "请求失败")
                getCanBuyStatusLD.value = false
            }
        })
    }

    fun checkCycleTaskState(){
        // Builds the GET request directly, bypassing the model, and takes the user id from
        // UserInfoUtil rather than a parameter. The response is parsed as HasCycleTaskParent.
        RequestParams().setUrl(GlobalUrl.IS_HAS_PUBLISH_DYNAMIC_ARTICLE)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(HasCycleTaskParent::class.java)
            .addParams("userId",UserInfoUtil.getUserId())
            .setOnResponse(object : IResponseView<HasCycleTaskParent>(){
                override fun onSuccess(data: HasCycleTaskParent?) {
                    // True when the returned list has at least one element. A null list counts as
                    // size 0 and gives false. This callback object defines no onFailure of its
                    // own.
                    checkCycleTaskLD.value = (data?.data?.size ?: 0) > 0
                }

            })
            .request()
    }

}
