/*
 * Lets the user invite either a teacher or a family member for a child, using share data fetched
 * from the server. The launch extras are read inside getLayoutId, so identityType, childBean and
 * userHeaderUrl already hold their values when initData sets the description text and builds the
 * request. The request result is posted to shareUrlLD. Its observer stores the result in
 * shareNewBean and only then attaches the WeChat and QR click handlers, so taps before a response
 * arrives do nothing.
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
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

/**
 * description:添加成员
 */
class AddMemberActivity : BaseSimpleActivity() {

    //身份类型：0 邀请老师，1 邀请亲友
    private var identityType = "1"
    /**
     * Passed unchanged to QrInviteMemberActivity for the QR invite screen.
     */
    private var userHeaderUrl = ""
    /**
     * Stays null when the activity is launched through the startAction overload that takes no
     * child.
     */
    private var childBean: ChildBean? = null
    private var shareUrl = ""
    /**
     * Carries the share response from the network callback to the observer registered in
     * receiveLoadData.
     */
    private val shareUrlLD = MutableLiveData<ShareNewBean>()
    private var shareNewBean:ShareNewBean?=null

    override fun getLayoutId(): Int {
        // Reads the launch extras as a side effect before returning the layout id.
        receiveDeliverData()
        return R.layout.activity_add_member2
    }

    override fun initData(savedInstanceState: Bundle?) {
        receiveLoadData()
        initViewData()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        loadDataForServer()
    }

    private fun loadDataForServer() {
        getShareUrl()
    }

    /**
     * Runs on every emission of shareUrlLD. Each run replaces both listeners rather than adding
     * more.
     */
    private fun setViewClickListener(){
        //微信邀请成员事件
        findViewById<View>(R.id.vClickWX).setOnClickListener {
            //调用分享到微信
            if(shareNewBean!=null){
                // Builds the WeChat share dialog from the title, sub_title, icon and share_url of
                // the fetched bean.
                WxShareSelectDialog(this).setType(9,"")
                    .setShareTitle(shareNewBean?.title)
                    .setShareDesc(shareNewBean?.sub_title)
                    .setIcon(shareNewBean?.icon)
                    .setShareUrl(shareNewBean?.share_url)
                    .init()
                    .show()
            }
        }
        //扫码邀请事件
        findViewById<View>(R.id.vClickQR).setOnClickListener {
            //调用展示二维码方法
            if(shareNewBean!=null){
                // A missing share_url or familyName is passed on as an empty string.
                val shareCodeUrl = shareNewBean?.share_url?:""
                val familyName = childBean?.familyName?:""
                QrInviteMemberActivity.startAction(mContext, userHeaderUrl, shareCodeUrl, familyName)
            }
        }
    }

    /**
     * 初始化视图数据
     */
    private fun initViewData() {
        //添加老师成员的文案描述更改
        if (identityType == "0") {
            // For teacher invites the child's familyName appears three times. An identityType
            // other than "0" or "1" leaves the layout's own text.
            findViewById<TextView>(R.id.tvDescTips).text = "您可以邀请" + childBean?.familyName +
                    "的老师与孩子相关联，关联后老师可以在他的关注列表中看到" +
                    childBean?.familyName + "的动态，并查看" + childBean?.familyName + "的成长档案。"
        } else if (identityType == "1") {//添加亲友成员的文案描述更改
            findViewById<TextView>(R.id.tvDescTips).text ="邀请家人到您的亲友组中，一起记录，一起见证孩子的成长吧"
        }
    }

    private fun receiveLoadData(){
        // Uses this activity as the lifecycle owner, so values are delivered only while the page
        // is active.
        shareUrlLD.observe(this) {
            shareNewBean = it
            setViewClickListener()
        }
    }

    private fun receiveDeliverData() {
        childBean = intent.getParcelableExtra<ChildBean>(CHILD_BEAN)
        // A missing extra falls back to "1", the family invite.
        identityType = intent.getStringExtra(IDENTITY_TYPE) ?: "1"
        userHeaderUrl = intent.getStringExtra(USER_HEADER_URL)?:""
    }

    /**
     * 获取添加成员的分享链接
     *
     * type - 默认12；邀请老师关联孩子时为13
     * paramsString - 孩子id,家庭id,用户名称,用户id,用户头像
     */
    private fun getShareUrl() {
        // Maps "0" to request type "13". Every other value, including "1" and unknown ones, maps
        // to "12".
        var type = "12"
        type = if (identityType == "0") {
            "13"
        } else if (identityType == "1") {
            "12"
        } else {
            "12"
        }
        // paramsString joins childId, familyId, nick name, user id and head image with commas.
        // With no childBean, the first two slots hold the text null.
        RequestParams.getInstance(mContext).setUrl(GlobalUrl.API_GET_SHARE_INFO_GET)
            .setMethod(RequestMethod.GET)
            .addParams("type", type)
            .addParams(
                "paramsString", childBean?.childId.toString() + "," + childBean?.familyId +
                        "," + UserInfoUtil.getUserInfo().nick_name + "," + UserInfoUtil.getUserInfo().id + "," +
                        UserInfoUtil.getUserInfo().head_img
            )
            .addParams("id", UserInfoUtil.getUserInfo().id)
            .setOnResponseClass(ShareNewBean::class.java)
            .setOnResponse(object : IResponseView<ShareNewBean>() {
                // Only a non-null body is posted. A null body leaves shareUrlLD unchanged, and the
                // invite buttons stay inactive.
                override fun onSuccess(data: ShareNewBean?) {
                    data?.let {
                        shareUrlLD.value = it
                    }
                }
            }).request()
    }

    companion object {
        const val CHILD_BEAN = "CHILD_BEAN"
        const val IDENTITY_TYPE = "IDENTITY_TYPE"//身份类型
        private const val USER_HEADER_URL = "USER_HEADER_URL"
        /**
         * Launches an invite tied to a specific child.
         */
        fun startAction(
            context: Context,
            childBean: ChildBean,
            identityType: String,
            userHeaderUrl :String
        ) {
            val intent = Intent(context, AddMemberActivity::class.java)
            intent.putExtra(CHILD_BEAN, childBean)
            intent.putExtra(IDENTITY_TYPE, identityType)
            intent.putExtra(USER_HEADER_URL,userHeaderUrl)
            context.startActivity(intent)
        }
        /**
         * Launches without a child, so childBean stays null.
         */
        fun startAction(context: Context,identityType: String,userHeaderUrl :String){
            val intent = Intent(context, AddMemberActivity::class.java)
            intent.putExtra(IDENTITY_TYPE, identityType)
            intent.putExtra(USER_HEADER_URL,userHeaderUrl)
            context.startActivity(intent)
        }
    }
}
