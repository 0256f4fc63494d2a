/*
 * Lets the user change the relative type recorded for a member, named by the id passed in the
 * launch intent. initData reads the relative id, name and member id from the intent, then requests
 * the list of relative types. The LiveData observer fills memberIdentityList and choiceStrList
 * from that list and finds the current selection by name. Tapping the relative row opens an
 * AddNewRelativeFragment over choiceStrList. A chosen entry snapshots the old values, overwrites
 * relativeId and relativeName, and posts the change through changeManagerMember. If the choice is
 * refused or the request fails, restoreRelative puts the snapshot back, so the snapshot must be
 * taken before the fields are overwritten.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.bean.MemberIdentityBean
import com.prirodex.xuetang.mainPage.bean.MemberIdentityParent
import com.prirodex.xuetang.mainPage.ui.fragment.AddNewRelativeFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

class SuperManagerActivity : BaseSimpleActivity() {
    private var addNewRelativeFragment: AddNewRelativeFragment? = null
    /**
     * relativeId and relativeName hold the applied type. They start from the intent, relativeId is
     * replaced when the observer matches a name, and each selection overwrites both before the
     * server has answered.
     */
    var relativeId = ""
    var relativeName = ""
    var memberId = ""
    /**
     * Index into choiceStrList of the applied type. It stays -1 until the observer finds a
     * typeName equal to relativeName, and it is passed to the sheet as its selected position.
     */
    var currentRelativeSelected = -1
    /**
     * Snapshot of the three current fields, taken at the start of every onSelect, so
     * restoreRelative can undo exactly one step.
     */
    private var lastRelativeId = ""
    private var lastRelativeName = ""
    private var lastRelativeSelected = -1
    val memberIdentityList = arrayListOf<MemberIdentityBean>()
    /**
     * Names shown in the sheet. The observer appends one per fetched type, in the same order as
     * memberIdentityList, and onAdd appends typed names after them. Indexes below
     * memberIdentityList.size therefore map to fetched types, and higher indexes map to added
     * names.
     */
    val choiceStrList = arrayListOf<String>()
    private val memberIdentityLD: MutableLiveData<ArrayList<MemberIdentityBean>> = MutableLiveData()


    companion object {
        const val RELATIVE_ID = "RELATIVE_ID"
        const val RELATIVE_NAME = "RELATIVE_NAME"
        const val ID = "id"
        // initData reads the extras back under the same keys, and a missing extra becomes an empty
        // string there.
        fun startAction(
            context: Context,
            relativeId: String,
            relativeName: String,
            id : String
        ) {
            val intent = Intent(context, SuperManagerActivity::class.java).apply {
                putExtra(RELATIVE_ID, relativeId)
                putExtra(RELATIVE_NAME, relativeName)
                putExtra(ID, id)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_super_manager
    }

    override fun initData(savedInstanceState: Bundle?) {
        relativeId = intent?.getStringExtra(RELATIVE_ID) ?: ""
        relativeName = intent?.getStringExtra(RELATIVE_NAME) ?: ""
        memberId = intent?.getStringExtra(ID) ?: ""
        findViewById<TextView>(R.id.tvRelativeMember).text = relativeName
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.vRelativeChild).setOnClickListener {
            // The sheet opens only once choiceStrList holds names, so taps made before the type
            // list arrives do nothing.
            if (choiceStrList.size > 0) {
                addNewRelativeFragment = AddNewRelativeFragment(this)
                    .setDataList(choiceStrList)
                    .setShareDialogBottom(true)
                    .setIsSuperManager(true)
                    .setCallback(object : AddNewRelativeFragment.CallBack {
                        override fun onSelect(name: String, position: Int) {
                            lastRelativeId = relativeId
                            lastRelativeName = relativeName
                            lastRelativeSelected = currentRelativeSelected
                            currentRelativeSelected = position
                            if (position<memberIdentityList.size){
                                // Choosing the type already applied sends nothing, though the
                                // snapshot and currentRelativeSelected are still updated.
                                if (relativeId != memberIdentityList[position].familyMemberTypeId ?: ""){
                                    relativeId = memberIdentityList[position].familyMemberTypeId ?: ""
                                    relativeName = memberIdentityList[position].typeName ?: ""
                                    // A super manager may not take the "老师" type. That name shows
                                    // a dialog instead of sending a request, and relativeId and
                                    // relativeName, overwritten above, are put back.
                                    if (relativeName != "老师") {
                                        changeManagerMember(memberId, relativeId)
                                        return
                                    } else {
                                        restoreRelative()
                                        PublicDialog(this@SuperManagerActivity)
                                            .setTitle("超级管理员不能设置为老师")
                                            .setContent("")
                                            .setButtonLeftName("")
                                            .setButtonRightName("知道了")
                                            .isShowClose(false)
                                            .show()
                                    }
                                }
                            }else{
                                // Positions past the fetched list are names added through onAdd,
                                // which have no type id, so "0" is sent along with the typed name.
                                // For example, with three fetched types and one added name,
                                // position 3 gives relativeId "0" and relativeName
                                // choiceStrList[3].
                                relativeId = "0"
                                relativeName = choiceStrList[position]
                                if (relativeName != "老师") {
                                        changeManagerMember(memberId, relativeId)
                                        return
                                } else {
                                        restoreRelative()
                                        PublicDialog(this@SuperManagerActivity)
                                            .setTitle("超级管理员不能设置为老师")
                                            .setContent("")
                                            .setButtonLeftName("")
                                            .setButtonRightName("知道了")
                                            .isShowClose(false)
                                            .show()
                                }
                            }
                        }

                        override fun onAdd(name: String, position: Int) {
                            choiceStrList.add(name)
                        }

                        override fun unbindRelation() {

                        }
                    })
                // Set after the sheet is built so it highlights the applied type. The value is -1
                // when no name matched.
                addNewRelativeFragment?.mSelectedPosition = currentRelativeSelected
                addNewRelativeFragment?.show(supportFragmentManager)
            }
        }
        memberIdentityLD.observe(this@SuperManagerActivity) { it ->
            if (!ListUtils.isEmpty(it)) {
                // The list is rebuilt only when ListUtils.isEmpty reports entries, so an empty
                // result keeps the earlier list.
                memberIdentityList.clear()
                memberIdentityList.addAll(it)
                memberIdentityList.forEachIndexed { index, memberIdentityBean ->
                    choiceStrList.add(memberIdentityBean.typeName ?: "")
                    // Matching is by display name, because the intent supplies a name. The matched
                    // type's id then replaces the id from the intent. For example, if relativeName
                    // equals the typeName at index 2, currentRelativeSelected becomes 2.
                    if (memberIdentityBean.typeName == relativeName) {
                        relativeId = memberIdentityBean.familyMemberTypeId ?: ""
                        currentRelativeSelected = index
                    }
                }
            }
        }
        // 获取亲属关系名称
        getRelativeMember()
    }

    /**
     * Fetches the relative types with businessType 2 and publishes data?.data into
     * memberIdentityLD, where the observer in initData consumes it. On failure, null is posted
     * instead.
     */
    private fun getRelativeMember() {
        RequestParams().setUrl(GlobalUrl.API_GET_RELATIVE_MEMBER)
            .setMethod(RequestMethod.GET)
            .addParams("businessType", 2)
            .setOnResponseClass(MemberIdentityParent::class.java)
            .setOnResponse(object : IResponseView<MemberIdentityParent>() {
                override fun onSuccess(data: MemberIdentityParent?) {
                    memberIdentityLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    memberIdentityLD.value = null
                }
            }).request()
    }

    /**
     * Undoes the last onSelect by copying the snapshot back. It is called when the "老师" type is
     * picked or when the update request fails.
     */
    private fun restoreRelative() {
        relativeId = lastRelativeId
        relativeName = lastRelativeName
        currentRelativeSelected = lastRelativeSelected
    }

    /**
     * Posts the member id and the new type id. The fields are already set before the request, so
     * success only refreshes the label, and failure rolls the fields back.
     */
    fun changeManagerMember(id: String, memberTypeId: String) {
        RequestParams().setUrl(GlobalUrl.API_UPDATE_MEMBER_TYPE)
                .addParams("id", id)
                .addParams("memberTypeId", memberTypeId)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(object : IResponseView<ResultData?>() {
                    override fun onSuccess(data: ResultData?) {
                        // Reads the field when the reply arrives, so the label shows whatever
                        // relativeName holds at that moment.
                        findViewById<TextView>(R.id.tvRelativeMember).text = relativeName
                        ToastUtils.showShortSuccess(this@SuperManagerActivity, "设置孩子关系成功")
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        restoreRelative()
                        ToastUtils.showShortFailed(this@SuperManagerActivity, "设置孩子关系失败")
                    }
                }).request()
    }

}
