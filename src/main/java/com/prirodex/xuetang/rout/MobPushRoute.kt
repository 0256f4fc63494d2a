/*
 * Turns a push-notification intent into navigation. parseMobPushIntent reads the JSON array taken
 * from the intent and gathers a route key, a message id and a parameter map into instance fields.
 * It may then report the open to a statistics endpoint before choosing a screen. Most route keys
 * have their own branch that calls a screen's start helper. Any other key falls back to
 * routerClassMap, which names an activity class to launch with the parameters as extras. Because
 * the results live in fields, one instance handles one intent at a time, and NavigationActivity
 * creates a fresh instance for each call.
 */
package com.prirodex.xuetang.rout

import android.content.Context
import android.content.Intent
import android.os.Build

import com.mob.pushsdk.MobPushUtils
import com.prirodex.xuetang.account.ui.activity.AccountActivity
import com.prirodex.xuetang.chat.ui.activity.ConsultChatActivity2
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.cycletask.ui.CycleTaskDetailActivity
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.MomentDetailActivity
import com.prirodex.xuetang.enterSchool.EnterSchoolActivity
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.order.detail.OrderDetailActivity
import com.prirodex.xuetang.scholarshipCard.activity.MineCardActivity
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.teacher.bean.DeliverParam
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

import org.json.JSONObject

class MobPushRoute {

    companion object {

        /**
         * Its value is read as text, and setParams parses it again as a JSON object.
         */
        private const val PARAM_KEY = "jxParams"

        private const val CLASS_PATH_KEY = "jxPath"

        private const val MESSAGE_ID = "messageId"

        /**
         * Maps a route key to a fully qualified activity class name and is read only in the
         * fallback branch of parseMobPushIntent. An empty name marks a key that either has its own
         * branch or has nothing to fall back to. The lookup is case sensitive, while the branches
         * compare keys ignoring case.
         */
        private val routerClassMap = mutableMapOf(
            "studyPlanRouter" to "",                    // 学习计划页面
            "invitationRouter" to "com.prirodex.xuetang.mainPage.ui.activity.MyRelativeFriendActivity",  // 办公邀请页
            "syncRelativesRouter" to "com.prirodex.xuetang.mainPage.ui.activity.MyRelativeFriendActivity",// 空间页面

            "dynamicDetailRouter" to "com.prirodex.xuetang.discover.MomentDetailActivity",// 动态详情
            "articleDetailRouter" to "com.prirodex.xuetang.discover.ArticleDetailActivity",// 文章详情

            "liveDetailRouter" to "",  // 直播详情
            "videoDetailRouter" to "",   // 录播详情
            "joinSchoolParentsRouter" to "com.prirodex.xuetang.teacher.SchoolInviteActivity",  //加入学校 - 添加家长
            "joinSchoolTeacherRouter" to "com.prirodex.xuetang.teacher.SchoolInviteActivity",  // 加入学校 - 添加教师
            "joinOrgParentsRouter" to "com.prirodex.xuetang.teacher.SchoolInviteActivity",  //加入机构 - 添加家长
            "joinOrgTeacherRouter" to "com.prirodex.xuetang.teacher.SchoolInviteActivity",  // 加入机构 - 添加教师
            "chooseCoursesRouter" to "",   // 选课
            "scholarshipCardRouter" to ""   // 奖学金卡
        )

        // 咨询跳转路径
        // consultMessageRouter	个人消息
        // consultEvaluateRouter	用户通话完毕评价页面
        // buyOrderDetailRouter	买家订单详情
        // sellOrderDetailRouter	卖家订单详情
        // myOtherIncomeRouter	其他收入（打赏）
        // periodicTaskMessageRouter	周期性模式设置页面
        // askOfflineConsultLsRouter	面谈列表
        // askTelConsultLsRouter	电话咨询列表
        // expertOfflineConsultLsRouter	专家面谈咨询列表页
        // expertTelConsultLsRouter	专家电话咨询列表页
    }

    /**
     * Holds the route key from the last array element that carries jxPath, and is reset to empty
     * at the start of each parse.
     */
    private var mClazzPathKey = ""

    /**
     * Holds the merged entries of every jxParams element, so a key seen twice keeps the later
     * value. It is cleared at the start of each parse.
     */
    private val mParamMap = mutableMapOf<String, Any>()

    // 消息id
    private var messageId = ""


    /**
     * context serves the dedicated branches, while the fallback launches from the application
     * context. Within an element the path is read first, then the message id, then the params, and
     * later elements overwrite earlier ones. With a null array the path and params stay cleared
     * and nothing opens.
     */
    fun parseMobPushIntent(context: NavigationActivity, intent: Intent) {
        val jsonArray = MobPushUtils.parseMainPluginPushIntent(intent)
        mClazzPathKey = ""
        mParamMap.clear()
        if (jsonArray != null) {
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                if (jsonObject.has(CLASS_PATH_KEY)) {
                    setClassPath(jsonObject)
                }

                if (jsonObject.has(MESSAGE_ID)) {
                    setMessageId(jsonObject)
                }

                if (jsonObject.has(PARAM_KEY)) {
                    setParams(jsonObject)
                }
            }
            // Everything after collection sits inside this try, so a failed cast or a throwing
            // start helper is only logged and no screen opens.
            try {
                val clazzName = routerClassMap[mClazzPathKey]
                // The open report goes out whenever a message id arrived, whether or not a route
                // matches. Its callbacks are empty, so the result is ignored and navigation does
                // not wait for it.
                if (!StringUtil.isEmpty(messageId)) {
                    // 调用统计接口
                    RequestParams().setUrl(GlobalUrl.API_MESSAGE_CAL_OPEN_NUM).setMethod(RequestMethod.POST)
                        .addParams("messageId", messageId)
                        .addParams("messageType", 3)
                        .addHeaders("client-type", "2")
                        .addHeaders("system-model", "${Build.MODEL}-${Build.VERSION.RELEASE}")
                        .addHeaders("appVer", "9.2.9")
                        .addHeaders("device-model", "android")
                        .setOnResponseClass(ResultData::class.java).setOnResponse(object : IResponseView<ResultData>() {

                            override fun onSuccess(data: ResultData?) {

                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                            }

                        }).request()

                }
                if (mClazzPathKey.equals("liveDetailRouter", true)) {   // 跳转直播详情页
                    // A missing courseId becomes the text "null", because toString is called on
                    // the nullable map value. The same holds for the other toString lookups below.
                    JumpCourseDetailUtils.jumpToLivePage(context, mParamMap["courseId"].toString())

                } else if (mClazzPathKey.equals("videoDetailRouter", true)) {   // 跳转录播详情页
                    JumpCourseDetailUtils.jump2CourseDetail(context, mParamMap["courseId"].toString())

                } else if (mClazzPathKey.equals("syncRelativesRouter", true)) {  // 跳转个人空间页
                    // Defaults to 0 when absent. A value that is not an Int throws
                    // ClassCastException, which the catch below logs.
                    val orgRoleType = if (mParamMap["orgRoleType"] == null) 0 else mParamMap["orgRoleType"] as Int
                    Jump2Homepage.toHomepage(context,orgRoleType,mParamMap["userId"].toString())

                } else if (mClazzPathKey.equals("chooseCoursesRouter", true)) {  // 选课跳转

                    // Only unit logins that carry a serviceSchoolId open the school page;
                    // otherwise this push does nothing.
                    if (UserInfoUtil.getLoginTypeIsUnit()) {
                        val schoolId = mParamMap["serviceSchoolId"]
                        if (schoolId != null) {
                            EnterSchoolActivity.startAct(context, schoolId.toString())
                        }
                    }

                } else if (mClazzPathKey.equals("studyPlanRouter", true)) {  // 学习计划推送
                    startPlanLearn()

                } else if (mClazzPathKey.equals("joinSchoolParentsRouter", true)) {   //加入学校 - 添加家长
                    // The arguments are (isOrganise, isParent), so this call is school plus
                    // parents.
                    jumpSchoolInviteActivity(context,false,true)

                } else if (mClazzPathKey.equals("joinSchoolTeacherRouter", true)) {  // 加入学校 - 添加教师
                    jumpSchoolInviteActivity(context,false,false)

                } else if (mClazzPathKey.equals("joinOrgParentsRouter", true)) {  //加入机构 - 添加家长
                    jumpSchoolInviteActivity(context,true,true)

                } else if (mClazzPathKey.equals("joinOrgTeacherRouter", true)) {  //加入机构 - 添加教师
                    jumpSchoolInviteActivity(context,true,false)

                } else if (mClazzPathKey.equals("dynamicDetailRouter", true)) {  // 跳转动态详情

                    // The value is cast through Number because org.json may store the id as
                    // Integer or Long; a missing id passes null.
                    MomentDetailActivity.startAct(context, (mParamMap["momentId"] as Number?)?.toLong())

                } else if (mClazzPathKey.equals("articleDetailRouter", true)) {  // 跳转文章详情

                    ArticleDetailActivity.startAct(context, (mParamMap["articleId"] as Number?)?.toLong())

                } else if (mClazzPathKey.equals("scholarshipCardRouter", true)) {       // 我的奖学金
                    MineCardActivity.startAction(context)

                } else if (mClazzPathKey.equals("consultMessageRouter", true)){     // 个人消息
                    ConsultChatActivity2.startAct(context,mParamMap["userId"].toString())

                } else if (mClazzPathKey.equals("consultEvaluateRouter",true)){     // 用户通话完毕评价页面
                    // goodsType "2" gives the same call as the telephone list route below (1, 1),
                    // and "3" or "4" the same as the face-to-face list (1, 2). "1" gives tab 0,
                    // and any other value opens nothing.
                    val type = mParamMap["goodsType"].toString()
                    when(type){
                        "1" -> MineConsultActivity.startAction(context,1,0)
                        "2" -> MineConsultActivity.startAction(context,1,1)
                        "3","4" -> MineConsultActivity.startAction(context,1,2)
                        else ->{}
                    }

                }else if (mClazzPathKey.equals("buyOrderDetailRouter",true)){       // 买家订单详情
                    OrderDetailActivity.startDetailByOrderNo(context,mParamMap["orderNo"].toString())
                }else if (mClazzPathKey.equals("sellOrderDetailRouter",true)){      // 卖家订单详情
                    OrderDetailActivity.startDetailByOrderNo(context,mParamMap["orderNo"].toString())
                }else if (mClazzPathKey.equals("askTelConsultLsRouter",true)){      // 电话咨询列表
                    MineConsultActivity.startAction(context,1,1)
                }else if (mClazzPathKey.equals("expertTelConsultLsRouter",true)){   // 专家电话咨询列表页
                    MineConsultActivity.startAction(context,0,1)
                }else if (mClazzPathKey.equals("askOfflineConsultLsRouter",true)){  // 面谈咨询列表
                    MineConsultActivity.startAction(context,1,2)
                }else if (mClazzPathKey.equals("expertOfflineConsultLsRouter",true)){   // 专家面谈咨询列表页
                    MineConsultActivity.startAction(context,0,2)
                }else if (mClazzPathKey.equals("myOtherIncomeRouter",true)){        // 其他收入
                    AccountActivity.statAccountActivity(context,1)
                }else if (mClazzPathKey.equals("periodicTaskMessageRouter",true)){  // 周期性模式设置页面
                    CycleTaskDetailActivity.startAct(context,mParamMap["taskId"].toString())
                }else {

                    // Fallback for keys without a branch, such as invitationRouter. Booleans stay
                    // Booleans, and every other value becomes a String extra, so a numeric userId
                    // 42 arrives as "42". FLAG_ACTIVITY_NEW_TASK is needed because the start goes
                    // through the application context.
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    for (key in mParamMap.keys) {
                        val value = mParamMap[key]
                        if (value is Boolean) {
                            intent.putExtra(key, value)
                        } else {
                            intent.putExtra(key, value.toString())
                        }

                    }
                    // clazzName is null for keys absent from routerClassMap and empty for
                    // placeholder entries; both cases are logged instead of launched.
                    if (!clazzName.isNullOrEmpty()) {
                        intent.setClassName(MyApplication.appContext.packageName, clazzName)
                        MyApplication.appContext.startActivity(intent)
                    } else {
                        LogUtil.d("MobPushRoute", "exception = 缺少跳转路径")
                    }
                }
            } catch (e: Exception) {
                LogUtil.d("MobPushRoute", "exception = $e")
            }
        }
    }

    private fun setClassPath(jsonObject: JSONObject) {
        val classStr = jsonObject.getString(CLASS_PATH_KEY)
        mClazzPathKey = classStr
    }

    private fun setMessageId(jsonObject: JSONObject) {
        val id = jsonObject.getString(MESSAGE_ID)
        messageId = id
    }

    /**
     * Parses the jxParams text into a new JSONObject and copies each top-level entry unchanged,
     * overwriting existing keys. Invalid JSON throws JSONException here.
     */
    private fun setParams(jsonObject: JSONObject) {
        val paramsStr = jsonObject.getString(PARAM_KEY)
        val paramsObj = JSONObject(paramsStr)
        val iterator = paramsObj.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = paramsObj.get(key)
            mParamMap[key] = value
        }
    }


    /**
     * Public so NavigationActivity can call it directly. A default role type of 14 or less opens
     * the learning screen in TYPE_LEARN mode; a higher one opens the main screen on tab 1.
     */
    fun startPlanLearn(){
        if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
            LearnOrConsultActivity.startAction(MyApplication.appContext, "TYPE_LEARN")
        } else {
            NewMainActivity.StartAndSwitchTab(MyApplication.appContext,1)
        }
    }

    /**
     * A parent invite sets type 1 and the parent-list texts, while a teacher invite keeps a
     * default DeliverParam. The organisation variant differs only by the trailing true argument.
     */
    private fun jumpSchoolInviteActivity(context: Context,isOrganise:Boolean,isParent:Boolean) {
        val params = DeliverParam()
        if (isParent) {
            params.type = 1
            params.contentTitle = "邀请家长"
            params.pageTitle = "家长列表"
            params.searchHint = "搜索家长"
            params.inviteInfo = "家长加入申请信息"
        }

        if (isOrganise){
            SchoolInviteActivity.jumpSchoolInviteTeacher(context, Preferences.getUserId(), params, true)
        }else{
            SchoolInviteActivity.jumpSchoolInviteTeacher(context, Preferences.getUserId(), params)
        }
    }
}
