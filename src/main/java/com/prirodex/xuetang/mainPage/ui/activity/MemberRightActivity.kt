/*
 * Edits one relative's rights within a child's family: launch extras seed a SetMemberRightParam,
 * the server's list of relation types fills a picker, and three switches plus the picker update
 * that param in place. The edited param is handed off by posting it on EventBus when the user
 * leaves through the back arrow or back press, or, with type set to 1, after a successful delete.
 * initData fixes the call order: extras are read before the param is seeded, and observers are
 * registered before the requests whose results they consume. choiceStrList, memberIdentityList and
 * the currentRelative fields are shared between the load observer and the picker callbacks.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.InputTextDialog
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.MemberIdentityBean
import com.prirodex.xuetang.mainPage.bean.MemberIdentityParent
import com.prirodex.xuetang.mainPage.bean.SetMemberRightParam
import com.prirodex.xuetang.mainPage.ui.fragment.AddNewRelativeFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import org.greenrobot.eventbus.EventBus

/**
 * Des：设置亲友权限界面
 */
class MemberRightActivity : BaseSimpleActivity() {

    /**
     * Kept in a field so the add-tag dialog's confirm handler can push the new tag into the picker
     * that is still open.
     */
    var addNewRelativeFragment: AddNewRelativeFragment? = null

    companion object {
        const val CHILD_BEAN = "CHILD_BEAN"
        const val CURRENT_RELATIVE = "CURRENT_RELATIVE"
        const val MEMBER_RIGHT = "MEMBER_RIGHT"
        const val ADD_RIGHT = "ADD_RIGHT"
        const val SHARE_RIGHT = "SHARE_RIGHT"
        const val SELF_RIGHT = "SELF_RIGHT"
        const val USER_ID = "USER_ID"


        /**
         * Packs every argument into extras under the keys above; rights travel as strings, where
         * selfRight "1" or "2" and memberRight "0" or "2" select the branches in initViewData, and
         * addRight and shareRight default to "1".
         */
        fun startAction(
            context: Context,
            childBean: ChildBean,
            currentRelative: String,
            memberRight: String,
            userId: String,
            selfRight: String,
            addRight: String = "1",
            shareRight: String = "1"
        ) {
            val intent = Intent(context, MemberRightActivity::class.java)
            intent.putExtra(CHILD_BEAN, childBean)
            intent.putExtra(CURRENT_RELATIVE, currentRelative)
            intent.putExtra(MEMBER_RIGHT, memberRight)
            intent.putExtra(ADD_RIGHT, addRight)
            intent.putExtra(SHARE_RIGHT, shareRight)
            intent.putExtra(SELF_RIGHT, selfRight)
            intent.putExtra(USER_ID, userId)

            context.startActivity(intent)
        }
    }

    /***********************************↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓　　　　接收数据　　　　↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓***********************************/

    /**孩子bean */
    private var childBean: ChildBean? = null

    /**用户在孩子家庭中的身份 */
    var currentRelative: String = ""

    /**
     * Server id of the relation type matching currentRelative; empty until the list loads and a
     * match is found, and "0" after picking a custom tag.
     */
    var currentRelativeId: String = ""

    /**
     * Index into choiceStrList of the current relation, handed to the picker as its preselected
     * row; stays -1 when no loaded type name matches.
     */
    var currentRelativeSelected: Int = -1

    /**账户权限 */
    private var memberRight: String = ""

    /**新增动态权限 */
    private var addRight: String = "1"

    /**分享动态权限 */
    private var shareRight: String = "1"

    /**该成员在孩子家庭中的权限 */
    private var selfRight: String = "2"

    /**该用户ID */
    private var userId: String = ""

    /**
     * Order matters: initVariableValue needs the extras, and both observers must be attached
     * before loadDataForServer or a delete can set their LiveData.
     */
    override fun initData(savedInstanceState: Bundle?) {

        //接收跳转过来的数据
        receiveDeliverData()
        //初始化赋值
        initVariableValue()
        //接收加载数据
        receiveLoadData()
        //初始化view数据
        initViewData()
        //设置所有view的点击事件监听
        setViewClickListener()
        //向服务器加载数据
        loadDataForServer()
    }

    private fun receiveDeliverData() {
        // An absent extra becomes "" and overwrites the field defaults, so the later == "1" checks
        // treat it as off.
        childBean = intent?.getParcelableExtra(CHILD_BEAN)
        currentRelative = intent?.getStringExtra(CURRENT_RELATIVE) ?: ""
        memberRight = intent?.getStringExtra(MEMBER_RIGHT) ?: ""
        addRight = intent?.getStringExtra(ADD_RIGHT) ?: ""
        shareRight = intent?.getStringExtra(SHARE_RIGHT) ?: ""
        selfRight = intent?.getStringExtra(SELF_RIGHT) ?: ""
        userId = intent?.getStringExtra(USER_ID) ?: ""
    }

    /***********************************↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑***********************************/

    var memberIdentityList: ArrayList<MemberIdentityBean> = arrayListOf()

    /**
     * Picker labels: server type names in server order, then custom tags appended by onAdd;
     * indices below memberIdentityList.size map to server beans and higher ones to custom tags,
     * which onSelect relies on.
     */
    var choiceStrList = arrayListOf<String>()

    /*** 自定义的角色标签 */
    var addTagList = arrayListOf<String>()

    /**
     * Collects every edit on this screen and is the object posted on EventBus on exit; isManager,
     * addDynamic and shareDynamic hold string codes "0", "1" or "2".
     */
    var setMemberRightParam: SetMemberRightParam = SetMemberRightParam()

    /**
     * familyId stays null when no ChildBean was passed; memberType and memberTypeId are filled
     * later by the list observer or the picker.
     */
    private fun initVariableValue() {
        setMemberRightParam.familyId = childBean?.familyId
        setMemberRightParam.userId = userId
        setMemberRightParam.memberTypeName = currentRelative
        setMemberRightParam.shareDynamic = shareRight
        setMemberRightParam.addDynamic = addRight
    }

    /**
     * Set by getRelativeMember: the list on success, null on failure.
     */
    private val memberIdentityLD: MutableLiveData<ArrayList<MemberIdentityBean>> = MutableLiveData()

    private fun receiveLoadData() {

        // A null or empty list is ignored and earlier state kept; if several type names equal
        // currentRelative the last match wins, e.g. names [A, B] with currentRelative B give index
        // 1 and B's id and memberType.
        memberIdentityLD.observe(this, Observer {
            if (it == null || it.isEmpty()) return@Observer
            memberIdentityList.clear()
            memberIdentityList.addAll(it)
            for ((index, bean) in memberIdentityList.withIndex()) {
                choiceStrList.add(bean.typeName ?: "")
                if (bean.typeName == currentRelative) {
                    currentRelativeId = bean.familyMemberTypeId ?: ""
                    currentRelativeSelected = index
                    setMemberRightParam.memberType = bean.memberType
                    setMemberRightParam.memberTypeId = currentRelativeId
                }
            }
        })

        // true shows a toast, marks the param with type 1 before posting it and closes the screen;
        // false only shows a toast and stays.
        mDeleteLD.observe(this, Observer {
            if (it) {
                Toast.makeText(this, "删除好友成功", Toast.LENGTH_SHORT).show()
                setMemberRightParam.type = 1
                EventBus.getDefault().post(setMemberRightParam)
                finish()
            } else {
                Toast.makeText(this, "删除好友失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_member_right


    private fun initViewData() {

        findViewById<TextView>(R.id.tvRelativeMember).text = currentRelative

        //管理员权限
        if (selfRight == "1") {

            // Only reached when selfRight is "1". Member right "0" leaves add and share editable
            // and showing the passed rights; "2" forces all three switches on and locks add and
            // share; any other value leaves the switches as laid out and isManager unset.
            when (memberRight) {
                "0" -> {
                    setMemberRightParam.isManager = "0"
                    // These writes run before setViewClickListener attaches listeners, so they do
                    // not change the param; in the "2" case addDynamic and shareDynamic keep the
                    // passed values although the switches show on.
                    findViewById<Switch>(R.id.switchView1).isChecked = false
                    findViewById<Switch>(R.id.switchView2).isEnabled = true
                    findViewById<Switch>(R.id.switchView3).isEnabled = true
                    findViewById<Switch>(R.id.switchView2).isChecked = addRight == "1"
                    findViewById<Switch>(R.id.switchView3).isChecked = shareRight == "1"
                }
                "2" -> {
                    setMemberRightParam.isManager = "2"
                    findViewById<Switch>(R.id.switchView1).isChecked = true
                    findViewById<Switch>(R.id.switchView2).isChecked = true
                    findViewById<Switch>(R.id.switchView3).isChecked = true
                    findViewById<Switch>(R.id.switchView2).isEnabled = false
                    findViewById<Switch>(R.id.switchView3).isEnabled = false
                }
            }

        } else if (selfRight == "2") {
            // For selfRight "2" the manager switch is forced off and disabled, and isManager is
            // fixed at "0".
            findViewById<Switch>(R.id.switchView1).isChecked = false
            findViewById<Switch>(R.id.switchView1).isEnabled = false
            setMemberRightParam.isManager = "0"
            findViewById<Switch>(R.id.switchView2).isChecked = addRight == "1"
            findViewById<Switch>(R.id.switchView3).isChecked = shareRight == "1"
        }
    }

    /***********************************↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓　　　　设置view的点击监听事件　　　　↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓***********************************/

    private fun setViewClickListener() {

        // Posts the current param before closing, the same hand-off as onBackPressed.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            EventBus.getDefault().post(setMemberRightParam)
            finish()
        }

        findViewById<TextView>(R.id.tvDelRelative).setOnClickListener {
            // Deletion runs only from the confirm button; a missing familyId is sent as "".
            PublicDialog(this).setButtonRightName("确认")
                .setRightListener {
                    val familyId = childBean?.familyId ?: ""
                    deleteRelativeMember(familyId, userId)
                }
                .setButtonLeftName("取消")
                .setTitle("确认删除此亲友")
                .show()
        }

        // Checking manager turns add and share on, which fires their listeners and sets both param
        // fields to "1", then locks them; unchecking re-enables them but leaves them checked.
        findViewById<Switch>(R.id.switchView1).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<Switch>(R.id.switchView2).isChecked = true
                findViewById<Switch>(R.id.switchView3).isChecked = true
                findViewById<Switch>(R.id.switchView2).isEnabled = false
                findViewById<Switch>(R.id.switchView3).isEnabled = false
                setMemberRightParam.isManager = "2"
            } else {
                setMemberRightParam.isManager = "0"
                findViewById<Switch>(R.id.switchView2).isEnabled = true
                findViewById<Switch>(R.id.switchView3).isEnabled = true
            }
        }

        // Mirrors the switch into the param as "1" or "0"; switch3 below does the same for
        // sharing.
        findViewById<Switch>(R.id.switchView2).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setMemberRightParam.addDynamic = "1"
            } else {
                setMemberRightParam.addDynamic = "0"
            }
        }

        findViewById<Switch>(R.id.switchView3).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setMemberRightParam.shareDynamic = "1"
            } else {
                setMemberRightParam.shareDynamic = "0"
            }
        }

        findViewById<View>(R.id.vRelativeChild).setOnClickListener {
            // The picker opens only after at least one label exists, so taps before the list
            // loads, or with no ChildBean, do nothing.
            if (choiceStrList.size > 0) {
                addNewRelativeFragment = AddNewRelativeFragment(this).setDataList(choiceStrList)
                    .setShareDialogBottom(true)
                    .setCallback(object : AddNewRelativeFragment.CallBack {
                        override fun onSelect(name: String, position: Int) {
                            // 如果当前角色为其他角色，并且该角色在memberIdentityList中的索引越界了，则属于标签数据是本地化存储的数据
                            currentRelativeSelected = position
                            // Example: three server types and one custom tag give four labels;
                            // position 3 is not below 3, so it takes the else branch with id "0",
                            // memberType "2" and the label text as name.
                            if (position < memberIdentityList.size) {
                                currentRelativeId =
                                    memberIdentityList[position].familyMemberTypeId ?: ""
                                setMemberRightParam.memberType =
                                    memberIdentityList[position].memberType
                                currentRelative = memberIdentityList[position].typeName ?: ""
                            } else {
                                currentRelativeId = "0"
                                setMemberRightParam.memberType = "2"
                                currentRelative = choiceStrList[position]
                            }
                            setMemberRightParam.memberTypeId = currentRelativeId
                            setMemberRightParam.memberTypeName = currentRelative
                            findViewById<TextView>(R.id.tvRelativeMember).text =
                                currentRelative
                        }

                        override fun onAdd(name: String, position: Int) {
                            // The tag dialog allows at most 8 characters; on confirm the text is
                            // appended to choiceStrList, addTagList and the open picker, so its
                            // index lands in the custom-tag range used by onSelect.
                            val inputTextDialog = InputTextDialog(mContext)
                            inputTextDialog.show(
                                InputTextDialog.DlgParamBuilder().setCancelable(true).setCloseBtnType(
                                    3
                                ).setHintStr("请输入新身份")
                                    .setTitle("输入新的关系标签").setMaxLength(8)
                                    .setLeftClick("取消", null).setRightClick("确定"
                                    ) {
                                        choiceStrList.add(inputTextDialog.inputStr)
                                        addTagList.add(inputTextDialog.inputStr)
                                        addNewRelativeFragment?.addNewRelativeTag(inputTextDialog.inputStr)
                                        inputTextDialog.dismiss()
                                    }.build()
                            )
                        }

                        override fun unbindRelation() {
                        }
                    })

                // Preselects the current relation, or -1 when none matched.
                addNewRelativeFragment?.mSelectedPosition = currentRelativeSelected
                addNewRelativeFragment?.show(supportFragmentManager)
            }
        }
    }


    /***********************************↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑***********************************/

    private fun loadDataForServer() {
        // Without a ChildBean no request is made, so the picker never gets labels.
        childBean?.let {
            //加载身份列表
            getRelativeMember(it.familyId ?: "")
        }
    }

    /**
     * Posts before calling super so the param is sent before the screen closes.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(setMemberRightParam)
        super.onBackPressed()
    }

    /**
     * GET request; the parsed wrapper's data list goes to memberIdentityLD, and a failure sets
     * null, which the observer ignores.
     */
    private fun getRelativeMember(family: String) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_RELATIVE_MEMBER)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(MemberIdentityParent::class.java)
            .setOnResponse(object : IResponseView<MemberIdentityParent>() {
                override fun onSuccess(data: MemberIdentityParent?) {
                    memberIdentityLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    memberIdentityLD.value = null
                }
            })
            .request()
    }

    /**
     * 删除亲友成员
     */
    private fun deleteRelativeMember(familyId: String, userIds: String) {
        // POST with familyId and userIds as form params; success means a non-null body whose code
        // is 0, while any other code, a null body or a failure reports false.
        RequestParams()
            .setUrl(GlobalUrl.API_DELETE_RELATIVE_MEMBER)
            .setMethod(RequestMethod.POST)
            .addParams("familyId", familyId)
            .addParams("userIds", userIds)
            .setOnResponseClass(ResultData::class.java)
            .setOnResponse(object : IResponseView<ResultData>() {
                override fun onSuccess(data: ResultData?) {
                    mDeleteLD.value = data != null && data.code == 0
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    mDeleteLD.value = false
                }
            })
            .request()
    }

    /**
     * Created lazily on first access, which is the observe call in receiveLoadData, so it exists
     * before any delete result is written.
     */
    val mDeleteLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /***********************************↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑***********************************/
}
