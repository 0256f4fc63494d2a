/*
 * Drives the add and edit child screens: uploading the avatar, creating or updating the child,
 * checking the name, and loading family members, learning stages, schools, grades and one child's
 * details, plus inviting a school. Results go to two listeners: ChildInfoInterface for child data
 * and SchoolListInterface for school and grade lists. Each is called through a safe call, so
 * results are silently dropped until the matching register method has run. The class keeps three
 * pieces of state: an isOperating flag that blocks overlapping postChildInfo calls, a page counter
 * with an accumulated list for paged school search, and childModel, which receives the uploaded
 * avatar URL.
 */
package com.prirodex.xuetang.user.model

import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.bean.UserRegionEvent
import com.prirodex.xuetang.mainPage.bean.CheckChildNameBean
import com.prirodex.xuetang.user.bean.ChildInfoEntity
import com.prirodex.xuetang.user.bean.FamilyMemberBean
import com.prirodex.xuetang.user.bean.GradeBean
import com.prirodex.xuetang.user.bean.SchoolBean
import com.prirodex.xuetang.user.bean.StageInfoBean
import java.util.ArrayList

class ChildInfoModel : BaseModel() {

    companion object {
        const val TAG = "AddChildModel"
    }

    /**
     * Within this class, only uploadHeadImg writes to it, setting headImage. postChildInfo
     * serializes whatever entity it is given, so a caller that wants the uploaded avatar sent must
     * pass this object.
     */
    val childModel = ChildInfoEntity()      //对接服务端传递的模型

    private var mAddChildCallback: ChildInfoInterface? = null   //该pop回调

    private var mSchoolCallBack: SchoolListInterface? = null   //该pop回调

    /**
     * Set at the start of postChildInfo and cleared in both of its response callbacks. While it is
     * true, later postChildInfo calls return without sending anything.
     */
    private var isOperating = false // 网络是否繁忙

    //学校页次
    private var mSchoolPage = 0

    //存放总校区
    private val mSchoolList = mutableListOf<SchoolBean>()

    /**
     * Replaces any earlier school listener, so only the last registered one receives school, grade
     * and no-more-data callbacks.
     */
    fun registerSchoolCallback(callBack: SchoolListInterface) {
        mSchoolCallBack = callBack
    }

    /**
     * Replaces any earlier listener. Each method that reports child data calls the last one
     * registered.
     */
    fun registerAddChildCallback(callback: ChildInfoInterface) {
        mAddChildCallback = callback
    }

    /**
     * 上传头像
     * */
    fun uploadHeadImg(result: ArrayList<LocalMedia>) {
        // Loading is shown before the upload starts and hidden on both the success and the failure
        // path.
        mAddChildCallback?.showLoading()
        UploadManagerUtil.getInstance().startUploadImage(result, object : UploadFileCallBack() {
            // On success the URL is shown on the listener first and then stored in
            // childModel.headImage.
            override fun onComplete(url: String) {
                mAddChildCallback?.hideLoading()
                mAddChildCallback?.showChildHead(url)
                childModel.headImage = url

            }

            // On failure childModel.headImage keeps its previous value and only a toast is shown.
            override fun onFaileds() {
                mAddChildCallback?.hideLoading()
                ToastUtil.showToast("头像上传失败")
            }
        })
    }


    /**
     * isEditChild picks the update URL when true and the create URL otherwise, with create as the
     * default. Every non-null, non-skipped field of childInfo becomes a request parameter named
     * after the field.
     */
    fun postChildInfo(childInfo: ChildInfoEntity, isEditChild: Boolean = false) {

        // Drops the call when a previous post has not yet returned, so a double tap sends one
        // request.
        if (isOperating) {
            return
        } else {
            isOperating = true
        }

        mAddChildCallback?.showLoading()   //显示加载dialog

        //创建或修改孩子信息
        val childRequestParams = RequestParams()
            .setUrl(if (isEditChild) GlobalUrl.API_CHILD_UPDATE else GlobalUrl.API_CHILD_CREATE_POST)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(ChildInfoEntity::class.java)
        //通过反射拼接方法
        childInfo.javaClass.declaredFields.forEach {
            // Reads each field declared on the entity's runtime class, with access enabled so
            // private backing fields can be read. Null values are skipped. Numbers are sent only
            // when toLong() is above zero, so 0, -1 and 0.5 are dropped while 12 is sent. Empty
            // strings are skipped. Any other type, such as a Boolean, is sent as is.
            it.isAccessible = true
            val value = it.get(childInfo)
            value ?: return@forEach
            if (value is Number) {
                if (value.toLong() > 0) {
                    childRequestParams.addParams(it.name, value)
                }
            } else if (value is String) {
                if (value.isEmpty()) return@forEach else childRequestParams.addParams(it.name, value)
            } else {
                childRequestParams.addParams(it.name, value)
            }
        }
        // Both branches clear isOperating and hide loading before anything else. A successful
        // response with null data produces no addChildSuccess call.
        childRequestParams.setOnResponse(object : IResponseView<ChildInfoEntity>() {
            override fun onSuccess(data: ChildInfoEntity?) {
                isOperating = false
                mAddChildCallback?.hideLoading()
                data?.let {
                    mAddChildCallback?.addChildSuccess(it)
                }

            }

            override fun onFailure(code: Int, errorMsg: String) {
                isOperating = false
                mAddChildCallback?.hideLoading()
                mAddChildCallback?.showFailedMsg(errorMsg)

            }
        }).request()
    }

    fun getChildFamilyMember() {
        // No loading is shown and onFailure is not overridden, so a failure gets only
        // IResponseView's default handling and the listener receives no update.
        RequestParams()
            .setUrl(GlobalUrl.API_CHILD_FAMILY_MEMBER)
            .setMethod(RequestMethod.GET)
            .setOnResponseList(Array<FamilyMemberBean>::class.java)
            .setOnResponse(object : IResponseView<List<FamilyMemberBean>>() {
                override fun onSuccess(data: List<FamilyMemberBean>) {
                    mAddChildCallback?.updateChildMember(data)
                }
            })
            .request()
    }

    /*校验用户名是否存在*/
    fun checkChildName(childName: String) {
        RequestParams()
            .setUrl(GlobalUrl.API_CHILD_NEW_CHECK_CHILDNAME)
            .addParams("childName", childName)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(CheckChildNameBean::class.java)
            .setOnResponse(object : IResponseView<CheckChildNameBean>() {
                override fun onSuccess(data: CheckChildNameBean) {
                    // When the response or its inner data is null, isRepeat is reported as 0.
                    mAddChildCallback?.checkChildName(data.data?.isRepeat ?: 0)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // A null error message is replaced with a fixed fallback text before it
                    // reaches the listener.
                    mAddChildCallback?.checkChildNameFail(errorMsg ?: "请求失败")
                }
            })
            .request()
    }

    /**
     * 获取学段列表
     * */
    fun getLearnStageList(schoolId: String) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_STAGE_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("schoolId", schoolId)
            .setOnResponseList(Array<StageInfoBean>::class.java)
            .setOnResponse(object : IResponseView<List<StageInfoBean>>() {
                override fun onSuccess(data: List<StageInfoBean>) {
                    mAddChildCallback?.updateLearnStage(data)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // After the default failure handling, a fixed toast is shown and
                    // updateLearnStage is not called.
                    super.onFailure(code, errorMsg)
                    ToastUtils.showShortFailed("学段获取失败")
                }
            })
            .request()

    }

    /**
     * 获取学校列表
     */
    fun getSchoolList(
        keyWord: String?,
        location: UserRegionEvent,
        loadMore: Boolean,
        roleType: String = "21"
    ) {
        // A fresh search clears the accumulated list and resets the page, so the pre-increment
        // below requests page 1.
        if (!loadMore) {
            mSchoolList.clear()
            mSchoolPage = 0
        }
        val schoolRequestParams = RequestParams()
            .setUrl(GlobalUrl.API_FIND_RECOMMEND_SCHOOL)
            .setMethod(RequestMethod.GET)

        // The school name and the province, city and region codes are sent only when a keyword is
        // present. Without one, the request carries only page, roleType and limit.
        if (!keyWord.isNullOrEmpty()) {
            schoolRequestParams.addParams("schoolName", keyWord)
                .addParams("firstLevelCode", location.province?.code)
                .addParams("secondLevelCode", location.city?.code)
                .addParams("code", location.region?.code)
        }
        mSchoolCallBack?.showLoading()

        // The page is incremented before sending, so requests go out as 1, 2, 3 and so on. The
        // counter is not rolled back on failure, so the next load-more asks for the following
        // page.
        schoolRequestParams.addParams("page", ++mSchoolPage)
            .addParams("roleType", roleType)
            .addParams("limit", 20)
            .setOnResponseList(Array<SchoolBean>::class.java)
            .setOnResponse(object : IResponseView<List<SchoolBean>>() {
                override fun onSuccess(data: List<SchoolBean>) {
                    mSchoolCallBack?.hideLoading()
                    // An empty page after the first ends paging without touching the list. For
                    // example, an empty page 3 calls noMoreData. An empty first page still reaches
                    // updateSchoolData, which receives the cleared, empty list.
                    if (mSchoolPage > 1 && data.isEmpty()) {
                        mSchoolCallBack?.noMoreData()
                        return
                    }
                    mSchoolList.addAll(data)
                    // The same mutable list object is passed each time and holds every page loaded
                    // since the last fresh search.
                    mSchoolCallBack?.updateSchoolData(mSchoolList, keyWord)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    mSchoolCallBack?.hideLoading()
                }
            })
            .request()
    }

    /**
     * 获取孩子信息
     * */
    fun getChildIfo(childId: String?) {
        // Sends the current user's id as parent_id together with childId, which may be null. A
        // success with null data produces no callback.
        RequestParams()
            .setUrl(GlobalUrl.API_CHILD_GET_CHILD_LIST_GET)
            .setOnResponseClass(ChildInfoEntity::class.java)
            .addParams("parent_id", UserInfoUtil.getUserId())
            .addParams("id", childId)
            .setMethod(RequestMethod.GET)
            .setOnResponse(object : IResponseView<ChildInfoEntity>() {
                override fun onSuccess(data: ChildInfoEntity?) {
                    data?.let {
                        mAddChildCallback?.showChildInfo(it)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // Hides the ChildInfoInterface loading on failure; the success path does not
                    // hide it.
                    super.onFailure(code, errorMsg)
                    mAddChildCallback?.hideLoading()
                }

            })
            .request()
    }

    /**
     * 获取年级列表
     * */
    fun getGradeList(schoolId: Int, sectionId: String) {
        // The grade list goes to SchoolListInterface rather than ChildInfoInterface. schoolId is
        // sent as schoolUserId alongside the section id.
        RequestParams()
            .setUrl(GlobalUrl.API_GRADE_LIST_BY_SCHOOL)
            .setMethod(RequestMethod.GET)
            .addParams("schoolUserId", schoolId)
            .addParams("sectionId", sectionId)
            .setOnResponseList(Array<GradeBean>::class.java)
            .setOnResponse(object : IResponseView<List<GradeBean>>() {
                override fun onSuccess(data: List<GradeBean>) {
                    mSchoolCallBack?.updateGradeList(data)
                    LogUtil.LogD(TAG, "data = $data")
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            })
            .request()
    }

    /**
     *邀请机构加入
     */
    fun inviteSchool(schoolId: String, childId: String, familyId: String, type: Int, iResponseView: IResponseView<ResultData>) {
        // Sends the school, child and family ids together with the type as a POST, and hands the
        // ResultData to the caller's callback rather than to a registered listener.
        RequestParams()
            .setUrl(GlobalUrl.API_INVITE_SCHOOL)
            .setOnResponseClass(ResultData::class.java)
            .addParams("schoolUserId", schoolId)
            .addParams("childId", childId)
            .addParams("familyId", familyId)
            .addParams("type", type)
            .setMethod(RequestMethod.POST)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * Receives every child-related result of this class through mAddChildCallback, including the
     * loading toggles used by uploadHeadImg and postChildInfo.
     */
    open interface ChildInfoInterface {
        fun addChildSuccess(childInfo: ChildInfoEntity)
        fun showFailedMsg(msg: String)
        fun showLoading()
        fun hideLoading()

        fun showChildInfo(childInfo: ChildInfoEntity)

        //显示获取的孩子头像地址
        fun showChildHead(url: String?)

        //更新家庭成员列表
        fun updateChildMember(data: List<FamilyMemberBean>)

        //更新学段列表
        fun updateLearnStage(data: List<StageInfoBean>)

        /*校验用户名是否存在回调*/
        fun checkChildName(isRepeat: Int)

        /*校验用户名是否存在失败*/
        fun checkChildNameFail(errorMsg: String)
    }

    /**
     * Receives school search results, grade lists and the end-of-paging signal through
     * mSchoolCallBack. updateSchoolData is given the accumulated list together with the keyword
     * that produced it.
     */
    interface SchoolListInterface {
        fun showLoading()
        fun hideLoading()
        fun updateSchoolData(data: MutableList<SchoolBean>, keyWord: String?)
        fun updateGradeList(data: List<GradeBean>)

        //没有更多处理
        fun noMoreData()

        fun loadDataFailed()
    }
}
