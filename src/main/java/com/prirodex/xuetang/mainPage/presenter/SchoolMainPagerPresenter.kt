/*
 * Backs a user or school home page. Each public method sends one request, either through
 * MainPagerModel or a direct RequestParams call, and turns the reply into a value on its own
 * MutableLiveData, which the screen observes. Failures and empty replies are usually published as
 * null, false or -1 rather than skipped, so observers get one update per call, though a few
 * methods publish only on success. Profile data is flattened into a SchoolMainPagerBean, tab
 * counts are filtered into a tab list, and image changes run an upload followed by a profile
 * update. The only state kept between calls is the page counter for the paged good-content list.
 * All results are written with setValue, so the callbacks must arrive on the main thread.
 */
package com.prirodex.xuetang.mainPage.presenter

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.cycletask.bean.HasCycleTaskParent
import com.prirodex.xuetang.discover.bean.MomentInfoListBean
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolBean
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolConsultBean
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent
import com.prirodex.xuetang.main.bean.AddFollowResultBean
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.main.bean.ArticleListBean
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.ArticleLiveFeatureBean
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.WeekNewVideoCourseResultBean
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseCountParent
import com.prirodex.xuetang.mainPage.bean.FindLastedRecordBean
import com.prirodex.xuetang.mainPage.bean.FindLastedRecordParent
import com.prirodex.xuetang.mainPage.bean.GiveFlowerBean
import com.prirodex.xuetang.mainPage.bean.MainPageTabList
import com.prirodex.xuetang.mainPage.bean.ParentJoinSchoolOrOrgStateBean
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.bean.TabDataBean
import com.prirodex.xuetang.mainPage.bean.UserCreateSchoolParent
import com.prirodex.xuetang.mainPage.bean.UserStatisticalData
import com.prirodex.xuetang.mainPage.bean.UserStatisticalParent
import com.prirodex.xuetang.mainPage.model.MainPagerModel
import com.prirodex.xuetang.plan.bean.MainPagerCourseRsp
import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.bean.PlanCourseCountRsp
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanCourseRsp
import com.prirodex.xuetang.user.bean.UserWithStatsBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

/**
 * Apart from the activity handed to the base class, which is used here only for toasts, every
 * result leaves this presenter through the LiveData fields below.
 */
class SchoolMainPagerPresenter(mContext: AppCompatActivity) :
    BaseKotlinLiveDataPresenter<MainPagerModel>(mContext) {

    /**
     * Receives the profile built by convertOperate, which only getUserAggregateInfo calls.
     */
    val mSchoolMainPagerLD: MutableLiveData<SchoolMainPagerBean> = MutableLiveData<SchoolMainPagerBean>()

    /**
     * Holds the same kind of profile as mSchoolMainPagerLD but is fed only by
     * getUserAggregateInfo2, so the two loads can be observed separately.
     */
    val mSchoolMainPagerLD2: MutableLiveData<SchoolMainPagerBean> = MutableLiveData<SchoolMainPagerBean>()

    /**
     * Set to true when a profile load ends. getUserAggregateInfo sets it on every outcome, while
     * getUserAggregateInfo2 sets it only on a null body or a failure.
     */
    val onRefreshFinishedLD: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Null means the request failed or no tab has a positive tabNum. Otherwise it holds only the
     * tabs whose tabNum is above zero, in their built order.
     */
    val mainPageTabLD: MutableLiveData<ArrayList<TabDataBean>> = MutableLiveData<ArrayList<TabDataBean>>()

    /**
     * Null when the week's course list is missing, empty or failed. The lazy delegate only defers
     * creating the LiveData object until its first read.
     */
    val weekNewVideoCourseLD: MutableLiveData<List<VideoCourse>> by lazy {
        MutableLiveData<List<VideoCourse>>()
    }

    val boutiqueRecommendLD: MutableLiveData<List<LiveFeatureContent>> by lazy {
        MutableLiveData<List<LiveFeatureContent>>()
    }

    val mTopNewsLD: MutableLiveData<List<ArticleListData>> by lazy {
        MutableLiveData<List<ArticleListData>>()
    }

    /**
     * Carries the uploaded background image URL once the profile update succeeds, or null if
     * either the upload or the update fails.
     */
    val modifyMainPagerBGLD: MutableLiveData<String> = MutableLiveData<String>()

    val addCareLD: MutableLiveData<AddFollowResultBean> by lazy {
        MutableLiveData<AddFollowResultBean>()
    }

    val cancelCareLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val modifyPersonHeaderImgLD: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Nullable so that both a missing body and a failed request can clear the last value.
     */
    val userStatisticalLD: MutableLiveData<UserStatisticalData?> by lazy {
        MutableLiveData<UserStatisticalData?>()
    }

    val addUserCreateSchoolLD: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Holds the join status from getParentJoinSchOrOrgState, or -1 when there is no record or the
     * request fails.
     */
    val parentJoinStateLD: MutableLiveData<Int> = MutableLiveData<Int>()

    val userCreateSchoolHasDynamicLD: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val giveFlower: MutableLiveData<GiveFlowerBean> by lazy {
        MutableLiveData<GiveFlowerBean>()
    }

    /**
     * These count fields take the count exactly as the server sends it, and are set to null on
     * failure or when the body is missing.
     */
    val userAccessNumLD: MutableLiveData<String?> = MutableLiveData<String?>()

    val careNumberLD: MutableLiveData<String?> = MutableLiveData<String?>()

    val fansNumberLD: MutableLiveData<String?> = MutableLiveData<String?>()

    val parentCountLD: MutableLiveData<String?> = MutableLiveData<String?>()

    val teacherCountLD: MutableLiveData<String?> = MutableLiveData<String?>()

    val otherPeopleGiveFlower: MutableLiveData<GiveFlowerBean> by lazy {
        MutableLiveData<GiveFlowerBean>()
    }

    val mainPagerCourseLD: MutableLiveData<List<PlanCourseDetail>?> = MutableLiveData<List<PlanCourseDetail>?>()

    val mainPagerBoutiqueRecommendLD: MutableLiveData<List<PlanCourseDetail>?> = MutableLiveData<List<PlanCourseDetail>?>()

    val checkSyncAuthLD: MutableLiveData<Int> = MutableLiveData<Int>()

    val mineSyncGoodThingLD: MutableLiveData<PlanCourseCount> = MutableLiveData<PlanCourseCount>()

    val findLastedRecordLD: MutableLiveData<FindLastedRecordBean> = MutableLiveData<FindLastedRecordBean>()

    val platformRecommendNumLD: MutableLiveData<PlanCourseCount> = MutableLiveData<PlanCourseCount>()

    val mineSendOrReceivedConsultLD: MutableLiveData<List<EnterSchoolConsultBean>> = MutableLiveData<List<EnterSchoolConsultBean>>()

    /**
     * Receives only the first page of the good-content list; planCourseDetailListMoreLD below
     * receives each later page on its own.
     */
    val planCourseDetailListLD: MutableLiveData<ArrayList<PlanCourseDetail>?> = MutableLiveData<ArrayList<PlanCourseDetail>?>()

    val planCourseDetailListMoreLD: MutableLiveData<ArrayList<PlanCourseDetail>?> = MutableLiveData<ArrayList<PlanCourseDetail>?>()

    /**
     * Creates a new MainPagerModel on every call.
     */
    override fun getModel(): MainPagerModel? {
        return MainPagerModel()
    }

    /**
     * Holds the next page to request in getGoodContentList. It starts at 1 and only grows after a
     * non-empty page arrives.
     */
    private var goodTingsPage: Int = 1

    val checkCycleTaskLD: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Skips the toast when mContext is null.
     */
    private fun showToast(content: String) {
        mContext?.let {
            Toast.makeText(it, content, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads the profile and stats for schoolId into mSchoolMainPagerLD. The refresh flag is raised
     * before the body is checked, so it is set even when the body is null and only a toast
     * appears.
     */
    fun getUserAggregateInfo(schoolId: String) {
        mModel.getUserAggregateInfo(schoolId, object : IResponseView<UserWithStatsBean>() {
            override fun onSuccess(data: UserWithStatsBean?) {
                onRefreshFinishedLD.value = true

                if (data != null) {
                    convertOperate(data)
                } else {
                    showToast("获取用户详情失败！")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                onRefreshFinishedLD.value = true
                showToast("获取用户详情失败！")
            }
        })
    }

    /**
     * Copies the reply into a fresh SchoolMainPagerBean. isGovernParentAuth is true only when
     * license_auth_status is 1, and license_auth_status is kept as a string that stays null when
     * the value is absent.
     */
    private fun convertOperate(data: UserWithStatsBean) {
        val bean = SchoolMainPagerBean()
        bean.topBackgroundUrl = data.background_img
        bean.schoolHeaderUrl = data.head_img
        bean.schoolName = data.nick_name
        bean.userPhone = data.user_phone
        bean.schoolDesc = data.describe_info
        bean.isCared = data.is_care
        bean.userNumber = data.user_number

        //获取认证信息
        val license_auth_status = data.extData?.authData?.license_auth_status
        bean.isGovernParentAuth = (license_auth_status == 1)
        bean.license_auth_status = license_auth_status?.toString()

        // schoolType is true only when register_client_type equals 7; any other value, including
        // null, gives false.
        bean.schoolType = (7 == data.register_client_type)
        bean.schoolDefaultRole = data.role_type_default

        val school_province = data.province_name
        val school_city = data.city_name
        // Joins province and city with a middle dot. For example, "A" and "B" give "A·B", an empty
        // province gives just the city, and both null or empty give "".
        val schoolLocation = when {
            school_province.isNullOrEmpty() && school_city.isNullOrEmpty() -> ""
            school_province.isNullOrEmpty() -> school_city
            school_city.isNullOrEmpty() -> school_province
            else -> "$school_province·$school_city"
        }
        bean.schoolLocation = schoolLocation

        bean.province = data.province
        bean.city = data.city
        bean.area = data.area

        //获取运营数据信息
        bean.fansNum = (data.extData?.statsData?.fans_number ?: 0).toString()

        bean.visitorNum = (data.extData?.statsData?.user_index_access_number ?: 0).toString()

        bean.praiseNum = (data.extData?.statsData?.thumb_up_number ?: 0).toString()

        bean.followNum = (data.extData?.statsData?.care_number ?: 0).toString()

        // The bean is filled completely before it is published, so observers never see a
        // half-filled object.
        mSchoolMainPagerLD.value = bean
    }

    //获取用户聚合信息
    fun getUserAggregateInfo2(schoolId: String) {
        mModel.getUserAggregateInfo(schoolId, object : IResponseView<UserWithStatsBean>() {
            override fun onSuccess(data: UserWithStatsBean?) {
                if (data != null) {
                    convertOperate2(data)
                } else {
                    onRefreshFinishedLD.value = true
                    showToast("获取用户详情失败！")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                onRefreshFinishedLD.value = true
                showToast("获取用户详情失败！")
            }
        })
    }

    /**
     * Builds exactly the same bean as convertOperate and differs only in the target LiveData, so
     * any change to the mapping has to be made in both.
     */
    private fun convertOperate2(data: UserWithStatsBean) {
        val bean = SchoolMainPagerBean()
        bean.topBackgroundUrl = data.background_img
        bean.schoolHeaderUrl = data.head_img
        bean.schoolName = data.nick_name
        bean.userPhone = data.user_phone
        bean.schoolDesc = data.describe_info
        bean.isCared = data.is_care
        bean.userNumber = data.user_number

        //获取认证信息
        val license_auth_status = data.extData?.authData?.license_auth_status
        bean.isGovernParentAuth = (license_auth_status == 1)
        bean.license_auth_status = license_auth_status?.toString()

        bean.schoolType = (7 == data.register_client_type)
        bean.schoolDefaultRole = data.role_type_default

        val school_province = data.province_name
        val school_city = data.city_name
        val schoolLocation = when {
            school_province.isNullOrEmpty() && school_city.isNullOrEmpty() -> ""
            school_province.isNullOrEmpty() -> school_city
            school_city.isNullOrEmpty() -> school_province
            else -> "$school_province·$school_city"
        }
        bean.schoolLocation = schoolLocation

        bean.province = data.province
        bean.city = data.city
        bean.area = data.area

        //获取运营数据信息
        bean.fansNum = (data.extData?.statsData?.fans_number ?: 0).toString()

        bean.visitorNum = (data.extData?.statsData?.user_index_access_number ?: 0).toString()

        bean.praiseNum = (data.extData?.statsData?.thumb_up_number ?: 0).toString()

        bean.followNum = (data.extData?.statsData?.care_number ?: 0).toString()

        mSchoolMainPagerLD2.value = bean
    }

    /**
     * Builds five tabs in a fixed order, each with a count, a label and a type number, then drops
     * those whose tabNum is not positive.
     */
    fun getTabDataList(schoolId: String) {
        mModel.getMainPageTabList(schoolId, object : IResponseView<MainPageTabList>() {
            override fun onSuccess(data: MainPageTabList?) {
                if (data?.data == null) {
                    mainPageTabLD.value = null
                    return
                }

                val list = ArrayList<TabDataBean>()
                val bean = data.data!!
                list.add(TabDataBean(bean.dynamicCount, "动态", 4))
                list.add(TabDataBean(bean.articleCount, "头条", 3))
                list.add(TabDataBean(bean.liveCourseCount, "直播课", 0))
                list.add(TabDataBean(bean.videoCourseCount, "视频课", 1))
                list.add(TabDataBean(bean.scholarshipCount, "奖学金课", 2))

                // list2 keeps the built order, because list is sorted in place below and is used
                // only to find the largest tabNum.
                val list2 = ArrayList<TabDataBean>()
                list2.addAll(list)

                if (list.size > 1) {
                    list.sortBy { it.tabNum }
                }
                // After the ascending sort the last element has the largest tabNum, and if that is
                // 0 no tab qualifies and null is published. For example, tabNum values 5, 0, 2, 0,
                // 0 in built order give a maximum of 5 and a result of the first and third tabs,
                // still in built order.
                val lastBean = list[list.size - 1]
                if (lastBean.tabNum == 0) {
                    mainPageTabLD.value = null
                    return
                }

                val list3 = ArrayList<TabDataBean>()
                // Filters the unsorted copy so that the surviving tabs keep their original order.
                list2.forEachIndexed { index, item ->
                    if (list2[index].tabNum > 0) {
                        list3.add(list2[index])
                    }
                }
                mainPageTabLD.value = list3
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mainPageTabLD.value = null
            }
        })
    }

    /**
     * Publishes the week's new courses, or null when the list is null, empty or the request fails.
     * The !! below is reached only after isNullOrEmpty has shown that both data and data.data are
     * non-null.
     */
    fun requestWeekCourse() {
        mModel.getWeekNewCourse(object : IResponseView<WeekNewVideoCourseResultBean>() {
            override fun onSuccess(data: WeekNewVideoCourseResultBean?) {
                if (data?.data.isNullOrEmpty()) {
                    weekNewVideoCourseLD.value = null
                    return
                }

                weekNewVideoCourseLD.value = data!!.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                weekNewVideoCourseLD.value = null
            }
        })
    }

    /**
     * Publishes the live feature content, or null when any level of the reply is missing or empty.
     * The isNullOrEmpty check guards both !! operators.
     */
    fun requestLiveFeatureList() {
        mModel.getLiveFeatureList(object : IResponseView<ArticleLiveFeatureBean>() {
            override fun onSuccess(data: ArticleLiveFeatureBean?) {
                if (data?.data?.content.isNullOrEmpty()) {
                    boutiqueRecommendLD.value = null
                    return
                }

                boutiqueRecommendLD.value = data!!.data!!.content
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                boutiqueRecommendLD.value = null
            }
        })
    }

    /**
     * Publishes the top news articles, or null when the list is null, empty or the request fails.
     */
    fun requestTopNewsList() {
        mModel.getTopNewsList(object : IResponseView<ArticleListBean>() {
            override fun onSuccess(data: ArticleListBean?) {
                if (data?.data.isNullOrEmpty()) {
                    mTopNewsLD.value = null
                    return
                }

                mTopNewsLD.value = data!!.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mTopNewsLD.value = null
            }
        })
    }

    /**
     * Runs two steps in order: the image upload must yield a URL before the profile update can
     * send it as background_img. If either step fails, null is published. On success the LiveData
     * receives the uploaded URL, not anything from the update reply.
     */
    fun updatePerson(selectPhoto: List<LocalMedia>) {
        UploadManagerUtil.getInstance().startUploadImage(selectPhoto, object : UploadFileCallBack() {
            override fun onComplete(url: String) {
                RequestParams().setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                    .setMethod(RequestMethod.POST)
                    .addParams("background_img", url)
                    .setOnResponse(object : IResponseView<Any>() {
                        override fun onSuccess(data: Any?) {
                            modifyMainPagerBGLD.value = url
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            modifyMainPagerBGLD.value = null
                        }
                    }).request()
            }

            override fun onFaileds() {
                modifyMainPagerBGLD.value = null
            }
        })
    }

    /**
     * Treats a missing body or any code other than 0 as failure and publishes null; otherwise it
     * publishes the inner result bean.
     */
    fun addCareOperate(userId: String) {
        mModel.operateAddFollowed(userId, object : IResponseView<AddFollowResultParentBean>() {
            override fun onSuccess(data: AddFollowResultParentBean?) {
                if (data == null || data.code != 0) {
                    addCareLD.value = null
                    return
                }

                addCareLD.value = data.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                addCareLD.value = null
            }
        })
    }

    /**
     * Publishes true only for a non-null reply with code 0, and false in every other case.
     */
    fun cancelCareOperate(userId: String) {
        mModel.operateCancelFollowed(userId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                cancelCareLD.value = (data != null && data.code == 0)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                cancelCareLD.value = false
            }

        })
    }


    /**
     * Follows the same upload-then-update sequence as updatePerson, but sends the URL as head_img
     * and reports to modifyPersonHeaderImgLD.
     */
    fun updatePersonHeader(selectPhoto: List<LocalMedia>) {
        UploadManagerUtil.getInstance().startUploadImage(selectPhoto, object : UploadFileCallBack() {
            override fun onComplete(url: String) {
                RequestParams().setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                    .setMethod(RequestMethod.POST)
                    .addParams("head_img", url)
                    .setOnResponse(object : IResponseView<Any>() {
                        override fun onSuccess(data: Any?) {
                            modifyPersonHeaderImgLD.value = url
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            modifyPersonHeaderImgLD.value = null
                        }
                    }).request()
            }

            override fun onFaileds() {
                modifyPersonHeaderImgLD.value = null
            }
        })
    }

    /**
     * Publishes the inner data, which is null both when the body is missing and when the request
     * fails.
     */
    fun getUserStatisticalData(userId: String) {
        mModel.getStatisticalData(userId, object : IResponseView<UserStatisticalParent>() {
            override fun onSuccess(data: UserStatisticalParent?) {
                userStatisticalLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                userStatisticalLD.value = null
            }
        })
    }

    /**
     * Publishes true only when the reply's isJoin equals 1; a null body, null data or a failed
     * request gives false.
     */
    fun getIsAddUserCreateSchool(schoolId: String, identity: String) {
        mModel.userCreateSchoolAddState(
            schoolId,
            identity,
            object : IResponseView<UserCreateSchoolParent>() {
                override fun onSuccess(data: UserCreateSchoolParent?) {
                    addUserCreateSchoolLD.value = (1 == data?.data?.isJoin)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    addUserCreateSchoolLD.value = false
                }
            })
    }

    /**
     * Uses -1 for "no record": both a missing data object and a failed request map to it.
     * Otherwise the record's status is passed on.
     */
    fun getParentJoinSchOrOrgState(schoolOrOrgId: String) {
        mModel.findLatestRecordV2(
            schoolOrOrgId,
            object : IResponseView<ParentJoinSchoolOrOrgStateBean>() {
                override fun onSuccess(data: ParentJoinSchoolOrOrgStateBean?) {
                    val integer = if (data?.data == null) {
                        -1
                    } else {
                        data?.data?.status
                    }

                    parentJoinStateLD.value = integer
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    parentJoinStateLD.value = -1
                }
            })
    }

    /**
     * schoolId must parse as a Long, since toLong throws NumberFormatException otherwise.
     * Publishes true when the moment list has at least one item.
     */
    fun getUserCreateSchoolHasDynamic(schoolId: String) {
        mModel.getMomentListByDefaultSchoolId(
            schoolId.toLong(),
            object : IResponseView<MomentInfoListBean>() {
                override fun onSuccess(data: MomentInfoListBean?) {
                    // Negating isNullOrEmpty makes a null body, null data and empty content all
                    // read as false.
                    val hasDynamic = !data?.data?.content.isNullOrEmpty()
                    userCreateSchoolHasDynamicLD.value = hasDynamic
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    userCreateSchoolHasDynamicLD.value = false
                }
            })
    }

    //给用户/机构送花
    fun giveFlower(userId: String, count: Int) {
        // On success the reply is passed through unchanged, even if null. On failure a
        // GiveFlowerBean is built carrying the error code and message (an empty string when the
        // message is null), so the observer reads either outcome from one object.
        mModel.giveFlower(userId, count, object : IResponseView<GiveFlowerBean>() {
            override fun onSuccess(data: GiveFlowerBean?) {
                giveFlower.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                val resultBean = GiveFlowerBean("", 0)
                resultBean.code = code
                resultBean.msg = errorMsg ?: ""
                giveFlower.value = resultBean
            }
        })
    }

    //获取用户被访问量
    fun getUserAccessNum(userId: String) {
        // Passes the count on as received; a null body and a failure both publish null.
        // getCareNumber, getFansNumber, getParentCount and getTeacherCount below follow the same
        // pattern, each with its own LiveData.
        mModel.getUserAccessNum(userId, object : IResponseView<ChildSchoolOrganiseCountParent>() {
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                userAccessNumLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                userAccessNumLD.value = null
            }
        })
    }

    //获取用户关注量
    fun getCareNumber(userId: String) {
        mModel.getCareNumber(userId, object : IResponseView<ChildSchoolOrganiseCountParent>() {
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                careNumberLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                careNumberLD.value = null
            }
        })
    }

    //获取用户粉丝量
    fun getFansNumber(userId: String) {
        mModel.getFansNumber(userId, object : IResponseView<ChildSchoolOrganiseCountParent>() {
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                fansNumberLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                fansNumberLD.value = null
            }
        })
    }

    //获取用户家长数量
    fun getParentCount(userId: String) {
        mModel.getParentCount(userId, object : IResponseView<ChildSchoolOrganiseCountParent>() {
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                parentCountLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                parentCountLD.value = null
            }
        })
    }

    //获取用户老师数量
    fun getTeacherCount(userId: String) {
        mModel.getTeacherCount(userId, object : IResponseView<ChildSchoolOrganiseCountParent>() {
            override fun onSuccess(data: ChildSchoolOrganiseCountParent?) {
                teacherCountLD.value = data?.data?.count
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                teacherCountLD.value = null
            }
        })
    }

    fun clickOtherPeopleGiveFlower() {
        // Sends the request and ignores its reply; nothing is published on either outcome.
        mModel.clickOtherPeopleGiveFlower(object : IResponseView<GiveFlowerBean>() {
            override fun onSuccess(data: GiveFlowerBean?) {

            }

            override fun onFailure(code: Int, errorMsg: String?) {

            }
        })
    }

    //他人给予花朵奖励通知
    fun otherPeopleGiveFlower() {
        // Publishes the reply on success. A failure publishes nothing, so the LiveData keeps its
        // last value.
        mModel.otherPeopleGiveFlower(object : IResponseView<GiveFlowerBean>() {
            override fun onSuccess(data: GiveFlowerBean?) {
                otherPeopleGiveFlower.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {

            }
        })
    }

    //获取个人或机构主页新发布的课程
    fun getUserNewIssueCourse(userId: String) {
        // Publishes the inner course list, or null when the body is missing or the request fails.
        mModel.getUserNewIssueCourse(userId, object : IResponseView<MainPagerCourseRsp>() {
            override fun onSuccess(data: MainPagerCourseRsp?) {
                mainPagerCourseLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mainPagerCourseLD.value = null
            }
        })
    }

    //获取本机构精品推荐课程
    fun getBoutiqueRecommendContent() {
        // Requests with the fixed argument "27" and publishes only the inner content list, which
        // is null if any level of the reply is missing.
        mModel.getBoutiqueRecommendContent("27", object : IResponseView<PlanCourseRsp>() {
            override fun onSuccess(data: PlanCourseRsp?) {
                val dataContent = data?.data?.content
                mainPagerBoutiqueRecommendLD.value = dataContent
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mainPagerBoutiqueRecommendLD.value = null
            }

        })
    }

    // 检查是否可同步
    fun checkSyncAuth(userId: String, identity: String, isAuth: String) {
        // Publishes the inner result, or null on failure. Observers can therefore receive null
        // even though the type argument is Int.
        mModel.checkSyncAuth(
            userId,
            identity,
            isAuth,
            object : IResponseView<CheckSyncAuthParent>() {
                override fun onSuccess(data: CheckSyncAuthParent?) {
                    checkSyncAuthLD.value = data?.data?.result
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    checkSyncAuthLD.value = null
                }
            })
    }

    // 我的同步好内容个数
    fun mineSyncGoodThing(userId: String, identity: String) {
        // Publishes the inner count object, or null when the body is missing or the request fails.
        mModel.mineSyncGoodThing(
            userId,
            identity,
            object : IResponseView<PlanCourseCountRsp>() {
                override fun onSuccess(data: PlanCourseCountRsp?) {
                    mineSyncGoodThingLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mineSyncGoodThingLD.value = null
                }
            })
    }

    fun checkUserJoinSchool(orgId: String) {
        // Publishes the latest join record for orgId, or null when it is missing or the request
        // fails.
        mModel.checkUserJoinSchool(orgId, object : IResponseView<FindLastedRecordParent>() {
            override fun onSuccess(data: FindLastedRecordParent?) {
                findLastedRecordLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                findLastedRecordLD.value = null
            }
        })
    }

    fun getPlatformRecommendNum(userId: String, roleType: String, isAuth: String) {
        // The model method takes the callback before roleType and isAuth, so the argument order
        // differs from this method's own signature.
        mModel.getPlatformRecommendNum(
            userId,
            object : IResponseView<PlanCourseCountRsp>() {
                override fun onSuccess(data: PlanCourseCountRsp?) {
                    platformRecommendNumLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    platformRecommendNumLD.value = null
                }
            }, roleType, isAuth
        )
    }

    // 获取咨询列表信息
    fun getSchoolConsultExpert(schoolId: String) {
        // Only success is handled in this presenter: a null reply publishes null, and a failure
        // publishes nothing here.
        mModel.getSchoolConsultExpert(schoolId, object : IResponseView<EnterSchoolBean>() {
            override fun onSuccess(data: EnterSchoolBean?) {
                mineSendOrReceivedConsultLD.value = data?.consultExpertList
            }
        })
    }

    // 获取指定用户好内容列表（分页）
    fun getGoodContentList(userId: String, currentIdentityId: Int, isAuth: Int) {
        // Requests page goodTingsPage. A non-empty page goes to planCourseDetailListLD when it is
        // page 1 and to planCourseDetailListMoreLD after that, and then the counter advances. An
        // empty or failed reply changes nothing, so the next call asks for the same page again.
        // For example, the first call loads page 1 into the first LiveData and moves the counter
        // to 2; the second loads page 2 into the "more" LiveData and moves it to 3.
        mModel.getGoodContentList(
            userId,
            currentIdentityId,
            isAuth,
            goodTingsPage,
            object : IResponseView<PlanCourseRsp>() {
                override fun onSuccess(data: PlanCourseRsp?) {
                    val dataContent = data?.data?.content
                    if (dataContent.isNullOrEmpty()) {
                        return
                    }
                    // The LiveData holds an ArrayList, so the reply content is copied into a new
                    // one.
                    val list = ArrayList<PlanCourseDetail>()
                    list.addAll(dataContent)
                    if (goodTingsPage == 1) {
                        planCourseDetailListLD.value = list
                    } else {
                        planCourseDetailListMoreLD.value = list
                    }
                    // The counter is incremented in the callback rather than when the request is
                    // sent, so two calls made before the first reply both request the same page.
                    goodTingsPage++
                }

                override fun onFailure(code: Int, errorMsg: String?) {

                }
            })
    }

    fun checkCycleTaskState() {
        // Sends a GET with the current user id from UserInfoUtil and publishes true only when the
        // returned list has at least one entry; a null body or null list gives false. Failure is
        // not overridden here, so this presenter publishes nothing in that case.
        RequestParams().setUrl(GlobalUrl.IS_HAS_PUBLISH_DYNAMIC_ARTICLE)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(HasCycleTaskParent::class.java)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponse(object : IResponseView<HasCycleTaskParent?>() {
                override fun onSuccess(data: HasCycleTaskParent?) {
                    val size = data?.data?.size
                    checkCycleTaskLD.value = size != null && size > 0
                }
            }).request()
    }
}
