/*
 * Sends the requests behind the user's personal page. These cover default identity and role
 * visibility, profile and stats, counts of visitors, followed users, fans, students, flowers and
 * unread messages, marquee items, children and schools, certification status, sign-ins, the
 * account overview and relative lists. Each method sets up one RequestParams builder, with or
 * without a Context, and passes the parsed bean or array to the supplied view. The class holds no
 * fields, so calls share no state. The user id comes from Preferences in some methods and from
 * UserInfoUtil in others.
 */
package com.prirodex.xuetang.user.model;

import android.content.Context;
import android.os.Build;

import com.prirodex.xuetang.account.bean.AccountAmountBean;
import com.prirodex.xuetang.certification.bean.CertifiTeacherInSchoolBean;
import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.bean.ResultData;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.live.bean.CheckSyncAuthParent;
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseCountParent;
import com.prirodex.xuetang.mainPage.bean.ChildSchoolOrganiseParent;
import com.prirodex.xuetang.mainPage.bean.MyRelativeFriendParent;
import com.prirodex.xuetang.message.bean.MessageNoReadNumberBean;
import com.prirodex.xuetang.publish.bean.PublishDataNumBean;
import com.prirodex.xuetang.teacher.bean.FamilyParentData;
import com.prirodex.xuetang.user.bean.HorseRaceLampBean;
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;
import com.prirodex.xuetang.user.bean.SignInListBean;
import com.prirodex.xuetang.user.bean.UserFlowersNumberBean;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;

import java.util.List;

public class MineModel extends BaseModel {

    /**
     * Posts the role chosen as default for the stored user; the path is written as a literal
     * instead of a GlobalUrl constant.
     */
    public void changeDefaultIdentity(Context context, int roleType, IResponseView<ResultData> iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl("/api/user/role/default")
                .addParams("user_id", Preferences.getUserId())
                .addParams("role_type", roleType)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * Uses Object.class as the response type, unlike getUserInfoGetWithStats, which sends the same
     * id parameter but parses into UserWithStatsBean.
     */
    public void getUserInfo(Context context,IResponseView iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl(GlobalUrl.API_USER_MSG_GET)
                .addParams("id", Preferences.getUserId())
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(Object.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * Sends the role as userRole and expects a PublishDataNumBean back.
     */
    public void getInviteStateByRoleDefault(Context context, int roleType, IResponseView<PublishDataNumBean> iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl(GlobalUrl.GET_ENTRANCE_OPEN_STATUS)
                .addParams("userRole", roleType)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(PublishDataNumBean.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * Sent as a POST although it carries no parameters; the result is parsed as a
     * HorseRaceLampBean array.
     */
    public void getMarqueeList(Context context,IResponseView<List<HorseRaceLampBean>> iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl(GlobalUrl.GET_MARQUEE_LIST)
                .setMethod(RequestMethod.POST)
                .setOnResponseList(HorseRaceLampBean[].class)
                .setOnResponse(iResponseView)
                .request();
    }


    /**
     * Asks only for page 1 with a limit of 100, so no more than 100 school-type children are
     * requested.
     */
    public void getChildList(Context context, IResponseView response){
        RequestParams
                .getInstance(context)
                .setUrl(GlobalUrl.API_CHILD_GET_CHILD_LIST_DANG_AN_GET)
                .addParams("parent_id", Preferences.getUserId())
                .addParams("type","school")
                .addParams("page", 1)
                .addParams("limit",100)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(MyChildListDangAnBean[].class)
                .setOnResponse(response)
                .request();
    }

    public void getUserInfoGetWithStats(Context context,IResponseView iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl("/api/user/getWithStats")
                .addParams("id", Preferences.getUserId())
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(UserWithStatsBean.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * This and the next two count requests share one shape: a GET with userId from UserInfoUtil,
     * parsed into ChildSchoolOrganiseCountParent. Only the path differs.
     */
    public void getUserAccessNum(Context context, IResponseView iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl("/api/user/getUserAccessNum")
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseClass(ChildSchoolOrganiseCountParent.class)
                .setOnResponse(iResponseView)
                .request();
    }

    public void getCareNumber(Context context, IResponseView iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl("/api/user/getCareNumber")
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseClass(ChildSchoolOrganiseCountParent.class)
                .setOnResponse(iResponseView)
                .request();
    }

    public void getFansNumber(Context context, IResponseView iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl("/api/user/getFansNumber")
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserId())
                .setOnResponseClass(ChildSchoolOrganiseCountParent.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * Uses the same response type as the counts above but sends no user id.
     */
    public void getMyStudentNumber(Context context, IResponseView iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl(GlobalUrl.API_GET_MY_STUDENT_NUM)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildSchoolOrganiseCountParent.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * The groupId argument is sent as userId. isNeedIdentity is fixed at the integer 0, and
     * businessType and businessId at the string "0".
     */
    public void checkSyncAuth(String groupId,String identity,String isAuth,IResponseView iResponseView){
        new RequestParams()
                .setUrl(GlobalUrl.API_CHECK_SYNC_AUTH)
                .setMethod(RequestMethod.GET)
                .addParams("userId",groupId)
                .addParams("identity",identity)
                .addParams("isNeedIdentity",0)
                .addParams("isAuth",isAuth)
                .addParams("businessType","0")
                .addParams("businessId","0")
                .setOnResponseClass(CheckSyncAuthParent.class)
                .setOnResponse(iResponseView).request();
    }


    /**
     * Adds a client-type header and a device-model header joined from model and release. For
     * example, model "X1" on release "13" gives "X1/android13".
     */
    public void getNoReadMessageNumber(IResponseView iResponseView){
        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_QUERY_COUNT_COLLECTION)
                .setMethod(RequestMethod.GET)
                .addHeaders("client-type","2")
                .addHeaders("device-model",Build.MODEL+"/android"+ Build.VERSION.RELEASE)
                .setOnResponseClass(MessageNoReadNumberBean.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * Long.parseLong runs while the builder is being set up. An empty or non-numeric stored user
     * id therefore throws NumberFormatException on the calling thread, and nothing is sent.
     */
    public void getParentJoinedSchool(Context context, IResponseView<List<ParentJoinedSchoolBean>> iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl(GlobalUrl.API_USER_PARENT_JOIN_SCHOOL_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("parent_user_id",Long.parseLong(Preferences.getUserId()))
                .addParams("need_uniq",1)
                .setOnResponseList(ParentJoinedSchoolBean[].class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * Takes an IResponse instead of an IResponseView and builds the request without a Context.
     */
    public void findCertApplyInfo(String id, IResponse<UnitCertificationBean> iResponseView){
        new RequestParams()
                .setUrl(GlobalUrl.API_FIND_CERT_APPLY_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id",id)
                .setOnResponseClass(UnitCertificationBean.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * Reads the organization's authorization status by id through the Context-bound builder,
     * parsed into CertifiTeacherInSchoolBean.
     */
    public void getSchoolStatus(Context context,String id,IResponse<CertifiTeacherInSchoolBean> iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl( GlobalUrl.API_FIND_ORG_AUTH_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id",id)
                .setOnResponseClass(CertifiTeacherInSchoolBean.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * The current time in milliseconds is sent as time, so two calls never send the same query.
     */
    public void getFlowerNumber(Context context,IResponse<UserFlowersNumberBean> iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl( GlobalUrl.API_FLOWER_USER_USERFLOWERSNUMBER)
                .setMethod(RequestMethod.GET)
                .addParams("time",System.currentTimeMillis())
                .setOnResponseClass(UserFlowersNumberBean.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * A GET with no parameters, parsed into SignInListBean.
     */
    public void signInList(Context context, IResponse<SignInListBean> iResponseView){
        RequestParams
                .getInstance(context)
                .setUrl( GlobalUrl.API_USER_SIGN_SIGNINLIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(SignInListBean.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * 喵币接口
     */
    public void getAccountOverview(Context context, IResponse<List<AccountAmountBean>> iResponseView){
        // The type and source filters are each sent as one comma-joined string. The user id is
        // read from the UserInfoUtil user object at call time.
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_ORDER_ACCOUNT_AMOUNT)
                .setMethod(RequestMethod.GET)
                .addParams("userId", UserInfoUtil.getUserInfo().getId())
                .addParams("type", "2,3")
                .addParams("source", "1,2,7")
                .setOnResponseList(AccountAmountBean[].class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * Fetches only the first page of 10 parents for the given school user id.
     */
    public void getSchoolParentList(String schoolUserId,IResponseView<FamilyParentData> iResponseView){
        new RequestParams()
                .setUrl(GlobalUrl.API_USER_PARENT_SEARCH_GET)
                .setMethod(RequestMethod.GET)
                .addParams("school_user_id",schoolUserId)
                .addParams("limit", 10)
                .addParams("page", 1)
                .setOnResponseClass(FamilyParentData.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * Sends the stored user id and role with isHidden passed through unchanged as the string
     * is_hidden.
     */
    public void hideShowUserRole(int userRole,String isHidden,IResponseView<ResultData> iResponseView){
        new RequestParams()
                .setUrl(GlobalUrl.API_HIDE_USER_ROLE)
                .addParams("userId",Preferences.getUserId())
                .addParams("userRole",userRole)
                .addParams("is_hidden",isHidden)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /** 我的亲友 */
    public void getMyRelativeFriendList(IResponseView<MyRelativeFriendParent> iResponseView) {
        // Only the first page of 10 entries is requested.
        new RequestParams().setUrl(GlobalUrl.API_GET_MY_RELATIVE_FRIEND)
                .setMethod(RequestMethod.GET)
                .addParams("limit", 10)
                .addParams("page", 1)
                .setOnResponseClass(MyRelativeFriendParent.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /** 孩子注册的学校 */
    public void getChildSchoolOrganiseList(IResponseView<ChildSchoolOrganiseParent> iResponseView) {
        // Differs from getChildSchoolNotStationedList only in endpoint; both parse into
        // ChildSchoolOrganiseParent and send no parameters.
        new RequestParams().setUrl(GlobalUrl.API_GET_CHILD_SCHOOL_ORGANISE_V2)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildSchoolOrganiseParent.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /** 孩子未入驻的学校 */
    public void getChildSchoolNotStationedList(IResponseView<ChildSchoolOrganiseParent> iResponseView) {
        new RequestParams().setUrl(GlobalUrl.API_UNREGIST_SCHOOL_ORG_LIST)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildSchoolOrganiseParent.class)
                .setOnResponse(iResponseView)
                .request();
    }

}
