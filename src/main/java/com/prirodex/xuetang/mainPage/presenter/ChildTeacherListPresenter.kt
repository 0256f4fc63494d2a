/*
 * Turns a child's family, teacher and school data, fetched through ChildTeacherListModel, into
 * MutableLiveData values that a screen can observe. Each public method starts one request and
 * passes an anonymous IResponseView whose success and failure callbacks both write to that
 * method's LiveData, so every request ends with a posted value. Null or false stands for failure,
 * and in most methods an empty list is also posted as null. childListLD is written by two methods,
 * so if both are called, the response that arrives last is what observers see.
 */
package com.prirodex.xuetang.mainPage.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.mainPage.bean.AccessChildRoleBean
import com.prirodex.xuetang.mainPage.bean.AccessChildRoleParent
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.ChildListParent
import com.prirodex.xuetang.mainPage.bean.ChildRelativeFriendParent
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrgBean
import com.prirodex.xuetang.mainPage.bean.ChildTeacherBean
import com.prirodex.xuetang.mainPage.bean.ChildTeacherParent
import com.prirodex.xuetang.mainPage.bean.RelativeFriendBean
import com.prirodex.xuetang.mainPage.bean.RelativeFriendParent
import com.prirodex.xuetang.mainPage.bean.SetMemberRightParam
import com.prirodex.xuetang.mainPage.model.ChildTeacherListModel
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinLiveDataPresenter

class ChildTeacherListPresenter(mContext: AppCompatActivity?) :
    BaseKotlinLiveDataPresenter<ChildTeacherListModel>(mContext) {

    override fun getModel(): ChildTeacherListModel {
        return ChildTeacherListModel()
    }

    /**
     * Written by both childTeacherObtainChild and childRelativeObtainChild; it holds null rather
     * than an empty list when there are no children or the request fails.
     */
    val childListLD: MutableLiveData<ArrayList<ChildBean>> = MutableLiveData()
    fun childTeacherObtainChild() {
        mModel.getChildTeacherChildList(object : IResponseView<ChildRelativeFriendParent>() {
            override fun onSuccess(data: ChildRelativeFriendParent?) {
                // A null list makes isNotEmpty() == true false, so null and empty responses both
                // reach the else branch.
                if (data?.data != null && data.data?.isNotEmpty() == true) {
                    val tempChildList = ArrayList<ChildBean>()
                    data.data?.forEach {
                        // Copies only id, familyId, name and head_image from each item, so both
                        // ways of loading children post the same ChildBean type.
                        tempChildList.add(ChildBean(it.id, it.familyId, it.name, it.head_image))
                    }
                    // LiveData.setValue must run on the main thread, so these callbacks have to be
                    // delivered there.
                    childListLD.value = tempChildList
                } else {
                    childListLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                childListLD.value = null
            }
        })
    }

    fun childRelativeObtainChild() {
        mModel.getChildFriendChildList(object : IResponseView<ChildListParent>() {
            override fun onSuccess(data: ChildListParent?) {
                if (data?.data != null && data.data?.isNotEmpty() == true) {
                    // Unlike the teacher-side path, the response list is posted as it is, without
                    // copying into new ChildBean objects.
                    childListLD.value = data.data
                } else {
                    childListLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                childListLD.value = null
            }
        })
    }

    /**
     * Receives the raw teacher entries: an empty content list is posted as empty, not null, while
     * a missing data or content gives null.
     */
    val mTeacherSchLD: MutableLiveData<ArrayList<ChildTeacherBean>> = MutableLiveData()
    fun adoptChildObtainTeacherSchList(childId: String) {
        mModel.getTeacherListFromChild(childId, object : IResponseView<ChildTeacherParent>() {
            override fun onSuccess(data: ChildTeacherParent?) {
                mTeacherSchLD.setValue(data?.data?.content)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                mTeacherSchLD.value = null
            }

        })
    }

    val relativeListLD: MutableLiveData<ArrayList<RelativeFriendBean>> by lazy {
        MutableLiveData<ArrayList<RelativeFriendBean>>()
    }

    /**
     * Calls the same model request as adoptChildObtainTeacherSchList, but converts each entry and
     * posts the result to relativeListLD2, not relativeListLD.
     */
    fun adoptChildObtainTeacherList(childId: String) {
        mModel.getTeacherListFromChild(childId, object : IResponseView<ChildTeacherParent>() {
            override fun onSuccess(data: ChildTeacherParent?) {
                if (data?.data != null && data.data?.content?.isNotEmpty() == true) {
                    var tempRelativeBean: RelativeFriendBean? = null
                    val tempFriendList = ArrayList<RelativeFriendBean>()
                    data.data?.content?.forEach {
                        // A new bean is created for each entry, so the list never holds the same
                        // object twice even though the var is reused.
                        tempRelativeBean = RelativeFriendBean()
                        tempRelativeBean!!.userId = it.teacherUserId
                        tempRelativeBean!!.headImage = it.headImg
                        tempRelativeBean!!.name = it.teacherName
                        // Every converted entry gets this same fixed label; the entry's id is kept
                        // as relationId.
                        tempRelativeBean!!.memberTypeName = "老师"
                        tempRelativeBean!!.schoolName = it.schoolName
                        tempRelativeBean!!.relationId = it.id
                        tempFriendList.add(tempRelativeBean!!)
                    }
                    relativeListLD2.value = tempFriendList
                } else {
                    relativeListLD2.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                relativeListLD2.value = null
            }

        })
    }

    /**
     * Filled only by adoptChildObtainTeacherList; it is lazy, so it is created on first access by
     * either an observer or a callback.
     */
    val relativeListLD2: MutableLiveData<ArrayList<RelativeFriendBean>> by lazy {
        MutableLiveData<ArrayList<RelativeFriendBean>>()
    }

    /**
     * Posts familyMemberList to relativeListLD; an empty or missing list becomes null.
     */
    fun adoptChildObtainRelativeList(familyId: String) {
        mModel.getRelativeListFromChild(familyId, object : IResponseView<RelativeFriendParent>() {
            override fun onSuccess(data: RelativeFriendParent?) {
                if (data?.data != null && data.data?.familyMemberList?.isNotEmpty() == true) {
                    relativeListLD.value = data.data?.familyMemberList
                } else {
                    relativeListLD.value = null
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                relativeListLD.value = null
            }
        })
    }

    /*
    关注的老师列表
     */
    val relationshipTeacherList: MutableLiveData<List<RelativeFriendBean>> by lazy {
        MutableLiveData<List<RelativeFriendBean>>()
    }

    /**
     * data is typed non-null here, so only an empty list is mapped to null.
     */
    fun getChildRelationshipTeacherList(childId: String) {
        mModel.getChildRelationshipTeacherList(childId, object : IResponseView<List<RelativeFriendBean>>() {
            override fun onSuccess(data: List<RelativeFriendBean>) {
                if (data.isEmpty()) {
                    relationshipTeacherList.value = null
                } else {
                    relationshipTeacherList.value = data
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                relationshipTeacherList.value = null
            }
        })
    }

    val currentUserRightLD: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Fetches the same family member list as adoptChildObtainRelativeList, but reduces it to
     * whether the logged-in user, matched by Preferences.getUserId(), holds a manager flag.
     */
    fun currentUserRight(familyId: String, isManagerTeacher: Boolean = false) {
        mModel.getRelativeListFromChild(familyId, object : IResponseView<RelativeFriendParent>() {
            override fun onSuccess(data: RelativeFriendParent?) {
                if (data?.data != null && data.data?.familyMemberList?.isNotEmpty() == true) {//有亲友
                    var hasRight = false
                    // With isManagerTeacher, isManager values "1" and "2" both grant the right;
                    // otherwise only "1" does. For the user's entry with isManager "2", the result
                    // is true when isManagerTeacher is true and false by default.
                    if (isManagerTeacher) {
                        data.data?.familyMemberList?.forEach {
                            // The loop does not stop at a match and only ever sets hasRight to
                            // true, so a duplicate entry for the user cannot clear it.
                            if (it.userId == Preferences.getUserId() && (it.isManager == "1" || it.isManager == "2")) {
                                hasRight = true
                            }
                        }
                    } else {
                        data.data?.familyMemberList?.forEach {
                            if (it.userId == Preferences.getUserId() && it.isManager == "1") {
                                hasRight = true
                            }
                        }
                    }
                    currentUserRightLD.value = hasRight
                } else {
                    // An empty or missing member list counts as no right, the same as a failed
                    // request.
                    currentUserRightLD.value = false
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                currentUserRightLD.value = false
            }
        })
    }

    val schoolOrgList: MutableLiveData<List<ChildSchoolOrgBean>> = MutableLiveData()

    fun getSchoolOrgList(childId: String) {
        mModel.getChildSchoolOrgList(childId, object : IResponseView<List<ChildSchoolOrgBean>>() {
            override fun onSuccess(data: List<ChildSchoolOrgBean>?) {
                // Posted unchanged, so an empty list stays empty and a null body gives null.
                schoolOrgList.value = data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Calls IResponseView's own onFailure before posting null.
                super.onFailure(code, errorMsg)
                schoolOrgList.value = null
            }
        })
    }


    val cancelTeacherRelativeLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun cancelTeacherRelativeShip(id: String) {
        mModel.cancelTeacherFollow(id, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                // True only when the response code is 0; a null body or any other code gives
                // false. modifyMemberRight and changeChildRelative use the same rule.
                cancelTeacherRelativeLD.value = when (data?.code == 0) {
                    true -> true
                    else -> false
                }

            }

            override fun onFailure(code: Int, errorMsg: String?) {
                cancelTeacherRelativeLD.value = false
            }

        })
    }

    val modifyMemberRightLD: MutableLiveData<Boolean> = MutableLiveData()

    fun modifyMemberRight(setMemberRightParam: SetMemberRightParam) {
        mModel.modifyMemberRight(setMemberRightParam, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                modifyMemberRightLD.value = when (data?.code == 0) {
                    true -> true
                    else -> false
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                modifyMemberRightLD.value = false
            }
        })
    }


    val changeChildRelativeLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * The four arguments are passed straight to changeManager2Other, and the outcome is reported
     * on changeChildRelativeLD.
     */
    fun changeChildRelative(familyId: String, memberTypeId: String, memberType: String, memberTypeName: String) {
        mModel.changeManager2Other(familyId, memberTypeId, memberType, memberTypeName, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                changeChildRelativeLD.value = when (data?.code == 0) {
                    true -> true
                    else -> false
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                changeChildRelativeLD.value = false
            }
        })
    }

    /**
     * Writes accessChildRoleLD, which is declared below. Both are initialised when the presenter
     * is built, so the order in the file does not matter at call time.
     */
    fun getCurrentUserOperateChildRole(childId: String) {
        mModel.accessChildRoleInfo(childId, object : IResponseView<AccessChildRoleParent>() {
            override fun onSuccess(data: AccessChildRoleParent?) {
                accessChildRoleLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                accessChildRoleLD.value = null
            }
        })
    }

    /**
     * Holds the role data from the last getCurrentUserOperateChildRole call, or null after a
     * failure or an empty body.
     */
    val accessChildRoleLD: MutableLiveData<AccessChildRoleBean> = MutableLiveData()
}
