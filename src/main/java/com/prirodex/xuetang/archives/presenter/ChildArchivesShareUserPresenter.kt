/*
 * Gathers the people a child's archive can be shared with (school or organisation contacts,
 * relatives, followed users and keyword search results) through ChildArchivesShareUserModel, and
 * posts each result to its own MutableLiveData for the page to observe. Relatives, search and the
 * care list are paged. A refresh method resets its counter to 1, and the matching "more" method
 * reuses whatever the last successful page advanced it to, so each refresh must run before its
 * "more". Relative and search results are mapped to ShareUserBean with a UserRole whose missing
 * auth statuses become -1. The class also fetches the flower cost of a share and submits the
 * share, passing failure codes back to the page. Most empty or failed responses post null rather
 * than an empty list, so observers must handle null.
 */
package com.prirodex.xuetang.archives.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.archives.bean.ChildShareCareBean
import com.prirodex.xuetang.archives.bean.ShareFlowersNumBean
import com.prirodex.xuetang.archives.bean.ShareUserBean
import com.prirodex.xuetang.archives.model.ChildArchivesShareUserModel
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.main.bean.SearchResultBean
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseParent
import com.prirodex.xuetang.mainPage.bean.MyRelativeFriendParent
import com.prirodex.xuetang.mainPage.bean.UserRoleInfo
import com.prirodex.xuetang.user.bean.UserRole
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

import java.util.ArrayList
import java.util.Objects

/**
 * 描述:孩子档案-分享用户搜索
 */
class ChildArchivesShareUserPresenter(mContext: AppCompatActivity?) :
    BaseKotlinLiveDataPresenter<ChildArchivesShareUserModel>(mContext) {
    //分页数字 (the care list's; relatives and search keep their own)
    private var mPage = 1
    /**
     * Page counter for relatives: getMyRelativeFriendList sets it to 1, and each non-empty
     * relatives page, refresh or more, adds one.
     */
    private var mRelativePage = 1
    /**
     * Page counter for user search: set to 1 by getSearchUserList and advanced only after a
     * non-empty result. The keywords are not kept here, so callers must pass the same keywords to
     * the "more" call.
     */
    private var mSearchPage = 1

    /**
     * Receives null when the list is empty or the request fails; otherwise it receives one
     * ShareUserBean per entry, in response order.
     */
    val childSchoolOrganiseLD = MutableLiveData<List<ShareUserBean>>()

    /**
     * Makes one unpaged request, so it has no counter and no "more" variant.
     */
    fun getChildSchoolOrganiseList() {
        mModel.getChildSchoolOrganiseList(object : IResponseView<ChildSchoolOrganiseParent>() {
            override fun onSuccess(data: ChildSchoolOrganiseParent?) {
                val list = data?.data
                if (ListUtils.isEmpty(list)) {
                    childSchoolOrganiseLD.value = null
                } else {
                    val listDate: MutableList<ShareUserBean> = ArrayList()
                    if (list != null) {
                        for (bean in list) {
                            val role = UserRole()
                            // Only the first userRoleInfo entry is read. With no entries,
                            // license_auth_status is left as UserRole's default and is not forced
                            // to -1 as in the other lists.
                            if (!ListUtils.isEmpty(bean.userRoleInfo)) {
                                val info = Objects.requireNonNull<UserRoleInfo>(
                                    bean.userRoleInfo?.get(0),
                                    "null cannot be cast to non-null type " +
                                            "com.prirodex.xuetang.mainPage.bean.UserRoleInfo"
                                )
                                // A blank status is replaced by "-1" before toInt, so "" gives -1
                                // and "2" gives 2, matching the -1 default the other lists use.
                                val s =
                                    if (StringUtil.isEmpty(info.license_audit_status)) "-1" else info.license_audit_status
                                role.license_auth_status = s?.toInt()
                            }
                            // The numeric id becomes a string, and a missing roleTypeDefault
                            // becomes 0.
                            val b = ShareUserBean(
                                bean.id.toString(), bean.roleTypeDefault?.toInt() ?: 0,
                                bean.nickName, bean.headImg, role
                            )
                            listDate.add(b)
                        }
                    }
                    childSchoolOrganiseLD.value = listDate
                }
            }

            // Failure and an empty list both post null, so the observer cannot tell them apart.
            override fun onFailure(code: Int, errorMsg: String?) {
                childSchoolOrganiseLD.value = null
            }
        })
    }

    //我的亲友--可分享给的人
    val myRelativeFriendLD = MutableLiveData<List<ShareUserBean>>()
    /**
     * Kept separate from myRelativeFriendLD so observers can tell a first page from a following
     * one.
     */
    val myRelativeFriendMoreLD = MutableLiveData<List<ShareUserBean>>()

    /**
     * Resets the relatives page, so a new refresh always starts from page 1 whatever "more" calls
     * came before.
     */
    fun getMyRelativeFriendList() {
        mRelativePage = 1
        mModel.getMyRelativeFriendList(mRelativePage, object : IResponseView<MyRelativeFriendParent>() {
            override fun onSuccess(data: MyRelativeFriendParent?) {
                val listData = data?.data?.content
                if (ListUtils.isEmpty(listData)) {
                    myRelativeFriendLD.value = null
                } else {
                    val listResult: MutableList<ShareUserBean> = ArrayList<ShareUserBean>()
                    listData?.forEach {
                        // Entries whose targetUserId equals their userId are skipped. If every
                        // entry is skipped, an empty list is posted rather than null, and the page
                        // counter still advances.
                        if (it.targetUserId != it.userId) {
                            val role = UserRole()
                            val userRole = it.targetUserDTO?.user_role
                            // Without user_role, all five statuses are set to -1, the same value
                            // each missing field gets when user_role exists.
                            if (userRole != null) {
                                role.license_auth_status = userRole.license_auth_status ?: -1
                                role.parent_auth_status = userRole.parent_auth_status ?: -1
                                role.teacher_auth_status = userRole.teacher_auth_status ?: -1
                                role.teacher_school_auth_status =
                                    userRole.teacher_school_auth_status ?: -1
                                role.teach_expert_auth_status =
                                    userRole.teach_expert_auth_status ?: -1
                            } else {
                                role.license_auth_status = -1
                                role.parent_auth_status = -1
                                role.teacher_auth_status = -1
                                role.teacher_school_auth_status = -1
                                role.teach_expert_auth_status = -1
                            }
                            // A missing targetUserId becomes "" and a missing role_type_default
                            // becomes 0. The nick name and head image may stay null.
                            val b = ShareUserBean(
                                it.targetUserId ?: "",
                                it.targetUserDTO?.role_type_default?.toInt() ?: 0,
                                it.targetUserDTO?.nick_name,
                                it.targetUserDTO?.head_img, role
                            )
                            listResult.add(b)
                        }

                    }
                    myRelativeFriendLD.value = listResult
                    // The page only advances after a non-empty page. An empty or failed response
                    // leaves mRelativePage unchanged, so the next "more" call asks for the same
                    // page again.
                    mRelativePage++
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                myRelativeFriendLD.value = null
            }

        })
    }

    /**
     * Reads mRelativePage without resetting it, so it asks for the page after the last relatives
     * page shown.
     */
    fun getMyRelativeFriendListMore() {
        // Maps entries exactly as the refresh does, but posts to myRelativeFriendMoreLD. An empty
        // page posts null and leaves the counter alone.
        mModel.getMyRelativeFriendList(mRelativePage, object : IResponseView<MyRelativeFriendParent>() {
            override fun onSuccess(data: MyRelativeFriendParent?) {
                val listData = data?.data?.content
                if (ListUtils.isEmpty(listData)) {
                    myRelativeFriendMoreLD.value = null
                } else {
                    val listResult: MutableList<ShareUserBean> = ArrayList<ShareUserBean>()
                    listData?.forEach {
                        if (it.targetUserId != it.userId) {
                            val role = UserRole()
                            val userRole = it.targetUserDTO?.user_role
                            if (userRole != null) {
                                role.license_auth_status = userRole.license_auth_status ?: -1
                                role.parent_auth_status = userRole.parent_auth_status ?: -1
                                role.teacher_auth_status = userRole.teacher_auth_status ?: -1
                                role.teacher_school_auth_status =
                                    userRole.teacher_school_auth_status ?: -1
                                role.teach_expert_auth_status =
                                    userRole.teach_expert_auth_status ?: -1
                            } else {
                                role.license_auth_status = -1
                                role.parent_auth_status = -1
                                role.teacher_auth_status = -1
                                role.teacher_school_auth_status = -1
                                role.teach_expert_auth_status = -1
                            }
                            val b = ShareUserBean(
                                it.targetUserId ?: "",
                                it.targetUserDTO?.role_type_default?.toInt() ?: 0,
                                it.targetUserDTO?.nick_name,
                                it.targetUserDTO?.head_img, role
                            )
                            listResult.add(b)
                        }

                    }
                    myRelativeFriendMoreLD.value = listResult
                    // Example: after a successful refresh the counter is 2. This call asks for
                    // page 2, and if that page is non-empty the counter moves to 3.
                    mRelativePage++
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                myRelativeFriendMoreLD.value = null
            }

        })
    }

    //我关注的
    val careListRefreshLD = MutableLiveData<List<ShareUserBean>>()
    /**
     * Gets "more" pages of followed users; the list is posted unmapped, exactly as the server
     * returned it.
     */
    val careListMoreLD = MutableLiveData<List<ShareUserBean>>()

    /**
     * Resets mPage and asks for page 1 directly; on success mPage becomes 2 for the next
     * getCareListMore.
     */
    fun getCareListRefresh() {
        mPage = 1
        mModel.getCareList(
            1,
            object : IResponseView<ChildShareCareBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    careListRefreshLD.value = null
                }

                override fun onSuccess(data: ChildShareCareBean?) {
                    // No emptiness check is made here. A null or empty list is posted as-is, and
                    // mPage advances even when the page was empty, unlike the relatives and search
                    // counters.
                    careListRefreshLD.value = data?.list
                    mPage++
                }
            })
    }

    /**
     * Uses mPage as left by the last successful care request. A failure posts null and leaves
     * mPage unchanged, so retrying asks for the same page again.
     */
    fun getCareListMore() {
        mModel.getCareList(
            mPage,
            object : IResponseView<ChildShareCareBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    careListMoreLD.value = null
                }

                override fun onSuccess(data: ChildShareCareBean?) {
                    careListMoreLD.value = data?.list
                    mPage++
                }
            })
    }

    //搜索用户
    val searchUserListLD = MutableLiveData<List<ShareUserBean>>()
    /**
     * Gets "more" search pages, kept apart from searchUserListLD as with the relatives lists.
     */
    val searchUserListMoreLD = MutableLiveData<List<ShareUserBean>>()

    /**
     * Starts a new search at page 1, discarding the position reached by earlier "more" calls.
     */
    fun getSearchUserList(keywords: String) {
        mSearchPage = 1
        mModel.getSearchUserList(
            mSearchPage, keywords,
            object : IResponseView<SearchResultBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    searchUserListLD.value = null
                }

                override fun onSuccess(data: SearchResultBean?) {
                    val dataContent = data?.data?.content
                    if (ListUtils.isEmpty(dataContent)) {
                        searchUserListLD.value = null
                    } else {
                        val userList: MutableList<ShareUserBean> = ArrayList()
                        dataContent?.forEach {
                            // Entries without userInfo are skipped. If all of them are skipped, an
                            // empty list is posted instead of null, and mSearchPage still
                            // advances.
                            val detail = it.detail.userInfo ?: return@forEach
                            val role = UserRole()
                            // Each status falls back to -1 whether user_role itself or only that
                            // one field is null.
                            role.license_auth_status = detail.user_role?.license_auth_status ?: -1
                            role.parent_auth_status = detail.user_role?.parent_auth_status ?: -1
                            role.teacher_auth_status = detail.user_role?.teacher_auth_status ?: -1
                            role.teacher_school_auth_status =
                                detail.user_role?.teacher_school_auth_status ?: -1
                            role.teach_expert_auth_status =
                                detail.user_role?.teach_expert_auth_status ?: -1
                            userList.add(
                                ShareUserBean(
                                    java.lang.Long.valueOf(detail.id).toString(),
                                    detail.role_type_default,
                                    detail.nick_name, detail.head_img, role
                                )
                            )
                        }
                        searchUserListLD.value = userList
                        // After page 1 succeeds, the counter is 2, which is what
                        // getSearchUserMoreList asks for next.
                        mSearchPage++
                    }
                }
            })
    }

    /**
     * Uses the current mSearchPage, so it depends on a previous successful getSearchUserList to
     * set the page.
     */
    fun getSearchUserMoreList(keywords: String) {
        mModel.getSearchUserList(
            mSearchPage, keywords,
            object : IResponseView<SearchResultBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    searchUserListMoreLD.value = null
                }

                // Maps entries the same way as the first search page, but posts to
                // searchUserListMoreLD and advances mSearchPage only on a non-empty page.
                override fun onSuccess(data: SearchResultBean?) {
                    val dataContent = data?.data?.content
                    if (ListUtils.isEmpty(dataContent)) {
                        searchUserListMoreLD.value = null
                    } else {
                        val userList: MutableList<ShareUserBean> = ArrayList()
                        dataContent?.forEach {
                            val detail = it.detail.userInfo ?: return@forEach
                            val role = UserRole()
                            role.license_auth_status = detail.user_role?.license_auth_status ?: -1
                            role.parent_auth_status = detail.user_role?.parent_auth_status ?: -1
                            role.teacher_auth_status = detail.user_role?.teacher_auth_status ?: -1
                            role.teacher_school_auth_status =
                                detail.user_role?.teacher_school_auth_status ?: -1
                            role.teach_expert_auth_status =
                                detail.user_role?.teach_expert_auth_status ?: -1
                            userList.add(
                                ShareUserBean(
                                    detail.id.toString(), detail.role_type_default,
                                    detail.nick_name, detail.head_img, role
                                )
                            )
                        }
                        searchUserListMoreLD.value = userList
                        // Example: pages 1 and 2 shown gives a counter of 3; an empty page 3 posts
                        // null and leaves it at 3.
                        mSearchPage++
                    }

                }
            })
    }

    //获取分享所需鲜花
    val getShareFlowersLD = MutableLiveData<Int>()
    /**
     * Posts the flower count from the response, or null when the body or its data is missing.
     */
    fun getShareFlowers() {
        mModel.getShareFlowers(object : IResponseView<ShareFlowersNumBean>() {
            override fun onSuccess(data: ShareFlowersNumBean?) {
                getShareFlowersLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // The failure toast is shown only while the context is still running, but null is
                // posted either way so observers always get a result.
                if (isContextRun) {
                    ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
                }
                getShareFlowersLD.value = null

            }
        })
    }

    //分享孩子档案给用户
    val shareChildDocCreateLD = MutableLiveData<Int>()
    fun shareChildDocCreate(childId: String, targetUserId: String, price: Int) {
        mModel.shareChildDocCreate(
            childId, targetUserId, price,
            object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    // When the context is no longer running, the method returns before
                    // shareChildDocCreateLD is touched, so observers get no value at all.
                    // getShareFlowers, by contrast, posts even then.
                    if (!isContextRun) return
                    ToastUtils.showShortSuccess(mContext, "分享成功")
                    // 0 marks success. Failures post the server code instead, and observers branch
                    // on that value.
                    shareChildDocCreateLD.value = 0

                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    if (!isContextRun) return
                    //100201:不弹提示，返回状态码让页面做不同的提示文言
                    if (code != 100201) {
                        ToastUtils.showShortFailed(mContext, errorMsg ?: "请求失败")
                    }
                    // The code is posted for every failure, including those that already showed a
                    // toast.
                    shareChildDocCreateLD.value = code

                }
            })
    }

    /**
     * Each call builds a new ChildArchivesShareUserModel; its methods carry out every request this
     * class makes.
     */
    override fun getModel() = ChildArchivesShareUserModel()
}
