/*
 * Shows the accounts tied to one phone number and lets the user pick one. The launching screen
 * passes the accounts as a JSON string in the intent; initIntentParam parses it into loginRespNew,
 * which setData2View then reads, so initData must call them in that order. setData2ItemView fills
 * up to three row containers. Tapping a row either returns the chosen role to the caller (when
 * jumpType is non-zero) or calls createToken with the account id and hands off to
 * ConfirmIdentityOperateManager. A random tip from tipArrayList is shown in tvContent.
 */
package com.prirodex.xuetang.login.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.login.bean.CreateTokenParent
import com.prirodex.xuetang.login.bean.LoginRespNew
import com.prirodex.xuetang.login.bean.UserInfoNew
import com.prirodex.xuetang.login.util.ConfirmIdentityOperateManager
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import kotlinx.android.synthetic.main.activity_choice_identity_by_phone.*

class ChoiceIdentityByPhoneActivity : BaseSimpleActivity() {
    companion object {

        /**
         * Request code passed to startActivityForResult by the reselect launcher; the caller
         * matches it in onActivityResult to read the roleDefaultType and identity extras.
         */
        const val FIND_PWD_CHOICE_IDENTITY = 4369

        //重新选择身份进入页面
        fun startAct(context: Activity, loginRespNewStr: String, jumpType: Int) {
            val intent = Intent(context, ChoiceIdentityByPhoneActivity::class.java)
            intent.putExtra("loginRespNewStr", loginRespNewStr)
            intent.putExtra("jumpType", jumpType)
            // Reselect mode: a non-zero jumpType makes initIntentParam parse loginRespNewStr as a
            // bare JSON list of UserInfoNew, and makes a row tap end the screen with a result
            // instead of fetching a token.
            context.startActivityForResult(intent, FIND_PWD_CHOICE_IDENTITY)
        }

        //初次选择身份进入页面
        fun startAct(context: Context, loginRespNewStr: String) {
            val intent = Intent(context, ChoiceIdentityByPhoneActivity::class.java)
            intent.putExtra("loginRespNewStr", loginRespNewStr)
            // No jumpType extra is put here, so it reads back as 0 and loginRespNewStr must be a
            // whole LoginRespNew object whose user_infos holds the accounts.
            context.startActivity(intent)
        }

    }

    //标记是否是重选身份跳转的页面(0=初次登录标志，1=重选身份)
    private var jumpType = 0
    // Assigned in initIntentParam; reading it before that throws because it is lateinit.
    private lateinit var loginRespNew: ArrayList<UserInfoNew>

    // Holds 12 entries, matching the bound passed to nextInt in initData.
    private val tipArrayList = arrayListOf(
        "父母教育孩子的过程, 也是自身不断感悟和学习的过程",
        "家庭教育的任务, 首先是父母教育、父母学习",
        "孩子没有好坏之分, 只有进步的快慢不同",
        "赏识孩子要有一定的限度, 惩罚孩子要有一定的分寸",
        "教育孩子首先要学会求知、学会包容、学会做人、\n学会生活、学会创造",
        "尊重孩子的人格和思想, 理解他们跨时代的意识和观念\n允许他们犯错误, 给他们成长的空间",
        "行为养成习惯, 习惯形成品质, 品质决定命运",
        "如果家庭教育出了问题, 那么孩子在学校可能会过的\n比较辛苦, 孩子很可能会成为学校的问题儿童",
        "不要对孩子的失败表示瞧不起",
        "孩子的理性是不断的在成长的, 我们不要喂养他们\n而是要引导他们",
        "孩子的坏习惯80%都是在家里形成的",
        "丰富的想象力远比书本上的知识要重要")

    override fun getLayoutId(): Int =
        R.layout.activity_choice_identity_by_phone

    override fun initData(savedInstanceState: Bundle?) {
       initIntentParam()
       setData2View()
       // nextInt(12) returns 0 to 11, so every tip can be picked; changing the list size without
       // changing 12 either hides tips or causes an index error.
       val tipStr = kotlin.random.Random.nextInt(12)
       tvContent.text = tipArrayList[tipStr]
    }

    //初始化传递过来的参数
    private fun initIntentParam(){
        // A missing intent or extra falls back to 0, which selects first-login mode.
        jumpType = intent?.getIntExtra("jumpType",0)?:0
        val loginRespNewStr = intent?.getStringExtra("loginRespNewStr")?:""
        if(jumpType==0){
            // The !! throws a NullPointerException if the response JSON has no user_infos.
            loginRespNew = Gson().fromJson(loginRespNewStr, LoginRespNew::class.java).user_infos!!
        }else{
            // The TypeToken keeps the element type, so Gson builds UserInfoNew objects instead of
            // generic maps.
            val listType = object : TypeToken<List<UserInfoNew>>() {}.type
            loginRespNew = Gson().fromJson(loginRespNewStr,listType)
        }
    }

    //设置所有控件上的数据
    private fun setData2View(){
        ivTopMenuLeft.setOnClickListener {
            onBackPressed()
        }
        // Reads index 0, so the list must not be empty; every row shares the first account's phone
        // number.
        findViewById<TextView>(R.id.tvPhoneNumber).text = loginRespNew[0].user_phone
        // Only sizes 1, 2 and 3 make rows visible here; any other size leaves all three containers
        // as the layout defines them.
        when(loginRespNew.size){
            1->{
                ctlParent1.visibility = View.VISIBLE
                setData2ItemView(loginRespNew[0],ctlParent1)
            }
            2->{
                ctlParent1.visibility = View.VISIBLE
                ctlParent2.visibility = View.VISIBLE
                setData2ItemView(loginRespNew[0],ctlParent1)
                setData2ItemView(loginRespNew[1],ctlParent2)
            }
            3->{
                ctlParent1.visibility = View.VISIBLE
                ctlParent2.visibility = View.VISIBLE
                ctlParent3.visibility = View.VISIBLE
                setData2ItemView(loginRespNew[0],ctlParent1)
                setData2ItemView(loginRespNew[1],ctlParent2)
                setData2ItemView(loginRespNew[2],ctlParent3)
            }
        }
    }

    //设置每个条目上的数据
    private fun setData2ItemView(userInfoNew: UserInfoNew, ctlParent: ConstraintLayout){
        // Children are read by position: 0 avatar, 1 the view shown only for experts, 2 name, 3
        // role label. Reordering the layout breaks these casts.
        val tvName = ctlParent.getChildAt(2) as TextView
        tvName.text = userInfoNew.nick_name
        ctlParent.setOnClickListener {
            // In reselect mode the tap returns to the caller without creating a token.
            if(jumpType!=0){
                val intent = Intent()
                intent.putExtra("roleDefaultType",userInfoNew.role_type_default)
                userInfoNew.role_type_default.apply {
                    when{
                        // Roles "11" and "14" map to identity 1 and all other roles map to 2; for
                        // example, a school account with "21" returns identity 2.
                        userInfoNew.role_type_default == "11" ->{
                            intent.putExtra("identity", 1)
                        }
                        userInfoNew.role_type_default == "14" ->{
                            intent.putExtra("identity", 1)
                        }
                        else ->{
                            intent.putExtra("identity", 2)
                        }
                    }
                }
                // The caller receives this in onActivityResult under FIND_PWD_CHOICE_IDENTITY.
                setResult(Activity.RESULT_OK, intent)
                finish()
                return@setOnClickListener
            }
            userInfoNew.id.apply {
                // A null id is sent as an empty string, so the request still runs.
                createToken(this?:"")
            }
        }
        // The same "11"/"14"/other split picks the avatar placeholder, the label text and the
        // label style.
        userInfoNew.role_type_default.apply {
            when{
                userInfoNew.role_type_default == "11" ->{//普通家长
                    val rivIcon = ctlParent.getChildAt(0) as RoundedImageView
                    GlideUtils.loadImage(this@ChoiceIdentityByPhoneActivity, userInfoNew.head_img,rivIcon,R.drawable.default_avatar,R.drawable.default_avatar,0)
                    val tvPosition = ctlParent.getChildAt(3) as TextView
                    tvPosition.text = "家长"
                    tvPosition.setTextColor(Color.parseColor("#5E51BD"))
                    tvPosition.setBackgroundResource(R.drawable.shape_e9e6ff_c10)
                }
                userInfoNew.role_type_default == "14" ->{//专家
                    val rivIcon = ctlParent.getChildAt(0) as RoundedImageView
                    GlideUtils.loadImage(this@ChoiceIdentityByPhoneActivity, userInfoNew.head_img,rivIcon,R.drawable.default_avatar,R.drawable.default_avatar,0)
                    val tvPosition = ctlParent.getChildAt(3) as TextView
                    tvPosition.text = "教师教育专家"
                    tvPosition.setTextColor(Color.parseColor("#ffffff"))
                    // The child at index 1 is only made visible for experts; other roles leave it
                    // as the layout sets it.
                    ctlParent.getChildAt(1).visibility = View.VISIBLE
                    tvPosition.setBackgroundResource(R.mipmap.expert_identity_position_logo)
                }
                else ->{//机构
                    val rivIcon = ctlParent.getChildAt(0) as RoundedImageView
                    GlideUtils.loadImage(this@ChoiceIdentityByPhoneActivity, userInfoNew.head_img,rivIcon,R.drawable.ic_default_head_portrait_org,R.drawable.ic_default_head_portrait_org,0)
                    val tvPosition = ctlParent.getChildAt(3) as TextView
                    tvPosition.setTextColor(Color.parseColor("#5E51BD"))
                    // Codes other than 21 to 25 keep the label's layout text but still get the
                    // purple colour and background.
                    when(userInfoNew.role_type_default){
                        "21" ->{//学校
                            tvPosition.text = "学校"
                        }
                        "22" ->{//政府/社会组织
                            tvPosition.text = "政府/社会组织"
                        }
                        "23" ->{//企业
                            tvPosition.text = "企业"
                        }
                        "24" ->{//媒体
                            tvPosition.text = "媒体"
                        }
                        "25" ->{//社区
                            tvPosition.text = "社区"
                        }
                    }
                    tvPosition.setBackgroundResource(R.drawable.shape_e9e6ff_c10)

                }
            }
        }
    }

    //根据用户id调用创建token的接口
    private fun createToken(userId: String) {
        // A GET request sends the account id as "id", and the response is parsed into
        // CreateTokenParent.
        RequestParams()
                .setUrl(GlobalUrl.LOGIN_CREATE_TOKEN_BY_USER_ID)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(CreateTokenParent::class.java)
                .addParams("id", userId)
                .setOnResponse(object : IResponseView<CreateTokenParent>() {
                    override fun onSuccess(data: CreateTokenParent?) {
                        // Identity number 1 is stored for every account picked here, whatever its
                        // role.
                        Preferences.saveUserIdentityNum(1)
                        val token = data?.data?.token
                        // The token is null when the response has no data or no nested data, and
                        // it is saved even in that case.
                        Preferences.saveUserTokenKey(token)
                        Preferences.saveUserId(userId)
                        val confirmIdentityManager = ConfirmIdentityOperateManager(this@ChoiceIdentityByPhoneActivity)
                        // Registering the manager as an observer ties it to this activity's
                        // lifecycle before it starts its work.
                        lifecycle.addObserver(confirmIdentityManager)
                        confirmIdentityManager.conformIdentityOperate(userId)
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        // On failure the page stays open, so the user can tap a row again to
                        // retry.
                        ToastUtils.showShortFailed(this@ChoiceIdentityByPhoneActivity,errorMsg)
                    }
                }).request()
    }
}
