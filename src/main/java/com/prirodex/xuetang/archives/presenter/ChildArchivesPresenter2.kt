/*
 * Fetches child-archive data through ChildArchivesModel and publishes each result into a public
 * MutableLiveData field that an observing screen reads. Each fetch method passes an IResponseView
 * callback. On success it writes the parsed value. Most failures write a fallback (null, false or
 * 0), so observers still get a value. Two report calls send data and ignore the reply, and the
 * cycle-task check builds its request directly with RequestParams instead of going through the
 * model. Values are assigned through LiveData's value setter, which requires the main thread, so
 * these callbacks must arrive there.
 */
package com.prirodex.xuetang.archives.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.archives.bean.AccessBean2
import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointDetail
import com.prirodex.xuetang.archives.bean.ChildArchiveRedPointRes
import com.prirodex.xuetang.archives.bean.ChildArchivesDetail
import com.prirodex.xuetang.archives.bean.ChildJoinSchoolBean
import com.prirodex.xuetang.archives.bean.ShowDialogParent
import com.prirodex.xuetang.archives.model.ChildArchivesModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.cycletask.bean.HasCycleTaskParent
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseParent
import com.prirodex.xuetang.mainPage.bean.MyRelativeFriendParent
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ChildArchivesPresenter2(mContext: AppCompatActivity?) :
    BaseKotlinLiveDataPresenter<ChildArchivesModel>(mContext) {
    /**
     * Holds the last message entry whose childId matched the request; it becomes null after an
     * empty body or a failed request.
     */
    val redPointDetail = MutableLiveData<ChildArchiveRedPointDetail?>()
    val childDetailLD = MutableLiveData<ChildArchivesDetail?>()
    val accessLD = MutableLiveData<AccessBean2?>()
    /**
     * True only when the server's result field is exactly the string "1".
     */
    val isShowDialogLD = MutableLiveData<Boolean>()
    val myRelativeFriendNumLD = MutableLiveData<Int>()
    /**
     * Both getChildSchoolOrganiseNum_2 and getChildSchoolOrganiseList write this field, so when
     * both are called, the response that arrives last decides the count.
     */
    val childSchoolOrganiseNum = MutableLiveData<Int>()
    val checkCycleTaskLD = MutableLiveData<Boolean>()
    override fun getModel(): ChildArchivesModel {
        return ChildArchivesModel()
    }

    /**
     * 获取档案小红点详情
     *
     * @param childId
     */
    fun getRedPointDetail(childId: String) {
        mModel.getRedPointDetail(childId, object : IResponseView<ChildArchiveRedPointRes>() {
            override fun onSuccess(bean: ChildArchiveRedPointRes?) {
                val datas = bean?.data
                if (datas == null) {
                    // An empty body is treated like a failure and clears any earlier detail.
                    redPointDetail.value = null
                    return
                }
                // Scans every group and every message in it. Each match overwrites the value, so
                // the last matching entry wins. When nothing matches, the value keeps whatever it
                // held before this call.
                for (childInfo in datas) {
                    val childMsgList = childInfo.childMsgList
                    if (childMsgList != null && childMsgList.size > 0) {
                        for (childDetail in childMsgList) {
                            // Compares the string form of the entry's id with the argument, so a
                            // numeric id 42 matches "42" but not "042".
                            if (childDetail.childId.toString() == childId) {
                                redPointDetail.value = childDetail
                            }
                        }
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                redPointDetail.value = null
            }
        })
    }

    /**
     * 隐藏小红点
     *
     * @param childId
     * @param recordType
     */
    fun reportHideRedPoint(childId: String, recordType: Int) {
        // Both callbacks are empty, so the caller learns nothing about whether the red point was
        // hidden on the server.
        mModel.reportHideRedPoint(childId, recordType, object : IResponseView<ResultData>() {
            override fun onSuccess(bean: ResultData?) {}

            override fun onFailure(code: Int, errorMsg: String?) {}
        })
    }

    /**
     * 获取孩子信息
     *
     * @param childId
     */
    fun getChildDetail(childId: String) {
        mModel.getChildInfo(childId, object : IResponseView<ChildArchivesDetail>() {
            override fun onSuccess(bean: ChildArchivesDetail?) {
                childDetailLD.value = bean
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                childDetailLD.value = null
            }
        })
    }

    /**
     * 获取孩子关联权限
     *
     * @param childId
     */
    fun getUserChildAccess(childId: String, targetUserId: String) {
        mModel.getUserChildAccess(
            childId,
            UserInfoUtil.getUserId(),
            object : IResponseView<AccessBean2>() {
                override fun onSuccess(bean: AccessBean2?) {
                    accessLD.value = bean
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    accessLD.value = null
                }
            },
            targetUserId
        )
    }

    /**
     * 获取是否显示新的家长的身份
     * @param childId
     */
    fun getIsShowDialog(childId: String) {
        mModel.getIsShowDialog(childId, object : IResponseView<ShowDialogParent>() {
            override fun onSuccess(bean: ShowDialogParent?) {
                // The null-propagating chain turns a missing body, data or result into null, which
                // is unequal to "1". For example, "0", null or "true" all give false.
                isShowDialogLD.value = bean?.data?.result == "1"
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                isShowDialogLD.value = false
            }
        })
    }

    /**
     * 上报最后访问的孩子
     *
     * @param childId
     */
    fun reportLastViewChild(childId: String?) {
        // Like reportHideRedPoint, the reply is ignored. A null childId is passed to the model
        // unchanged.
        mModel.reportLastViewChild(childId, object : IResponseView<ResultData>() {
            override fun onSuccess(bean: ResultData?) {}

            override fun onFailure(code: Int, errorMsg: String?) {}
        })
    }

    /**
     * 获取我的关系亲友
     */
    fun getMyRelativeFriendNum() {
        mModel.getMyRelativeFriendList(object : IResponseView<MyRelativeFriendParent>() {
            override fun onSuccess(bean: MyRelativeFriendParent?) {
                // A missing body, data or content list counts as zero friends instead of leaving
                // the value unset.
                val size = bean?.data?.content?.size ?: 0
                myRelativeFriendNumLD.value = size
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                myRelativeFriendNumLD.value = 0
            }
        })
    }

    /**
     * 获取孩子加入的学习圈
     */
    fun getChildSchoolOrganiseNum_2() {
        mModel.getChildSchoolOrganiseList(object : IResponseView<ChildSchoolOrganiseParent>() {
            override fun onSuccess(bean: ChildSchoolOrganiseParent?) {
                val mList = bean?.data
                val size = mList?.size ?: 0
                childSchoolOrganiseNum.value = size
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                childSchoolOrganiseNum.value = 0
            }
        })
    }

    /**
     * 获取孩子加入的学习圈
     * @param childId
     */
    fun getChildSchoolOrganiseList(childId: String?, isOthers: Int?) {
        // Feeds the same LiveData as the parameterless variant, but the request is scoped by
        // childId and isOthers, and the response is parsed as a bare list rather than a wrapper
        // object.
        mModel.getChildSchoolOrganiseList(childId, isOthers, object : IResponseView<List<ChildJoinSchoolBean>>() {
            override fun onSuccess(bean: List<ChildJoinSchoolBean>?) {
                val size = bean?.size ?: 0
                childSchoolOrganiseNum.value = size
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                childSchoolOrganiseNum.value = 0
            }
        })
    }

    /**
     * 检查周期性任务状态
     */
    fun checkCycleTaskState() {
        // Sends a GET to GlobalUrl.IS_HAS_ARCHIVE_CYCLE_TASK with the current user's id as the
        // userId parameter.
        RequestParams().setUrl(GlobalUrl.IS_HAS_ARCHIVE_CYCLE_TASK).setMethod(RequestMethod.GET)
            .setOnResponseClass(HasCycleTaskParent::class.java)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponse(object : IResponseView<HasCycleTaskParent?>() {
                // Only onSuccess is overridden, so this method writes nothing to checkCycleTaskLD
                // when the request fails, and observers keep the previous value.
                override fun onSuccess(bean: HasCycleTaskParent?) {
                    // Despite its name, totalElements is the size of the data list. For example, 2
                    // entries give true, while an empty or missing list gives false.
                    val totalElements = bean?.data?.size ?: 0
                    checkCycleTaskLD.value = totalElements > 0
                }
            }).request()
    }
}
