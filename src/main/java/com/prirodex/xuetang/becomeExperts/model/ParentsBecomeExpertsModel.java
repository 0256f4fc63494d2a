/*
 * Builds the network calls for the expert application flow through the RequestParams fluent
 * builder: fetching the current user's application status, submitting an application, and
 * cancelling one. Each call sets a URL, method and form fields, names ParentsBecomeResultBean as
 * the class to parse the reply into, and fires the request with the caller's IResponseView as the
 * receiver. apiTest sends a fixed request without a Context.
 */
package com.prirodex.xuetang.becomeExperts.model;

import android.content.Context;

import com.prirodex.xuetang.becomeExperts.bean.ParentsBecomeResultBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;

public class ParentsBecomeExpertsModel extends BaseModel {

    /**
     * @param onResponse 回调接口
     * @intend 获取申请结果
     */
    public void getBecomeParentsResult(Context context, IResponseView onResponse) {

        // The user id comes from Preferences rather than from the caller, so the status returned
        // is always the signed-in user's.
        RequestParams params = RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_EXPERT_APPLY_FINISH_STATUS_GET)
                .setMethod(RequestMethod.GET)
                .addParams("id", Preferences.getUserId())
                .setOnResponseClass(ParentsBecomeResultBean.class)
                .setOnResponse(onResponse);
        params.request();
    }

    /**
     * @param onResponse 回调接口
     * @intend 申请家长信息
     */
    public void setBecomeParentsApply(Context context, String occupationExperienceJson, String educationExperienceJson, String projectExperienceJson,String professionalAchievement
            ,String professionalAchievementImg,String professionalAchievementProofImg, String social_account, IResponseView onResponse) {

        // The three experience lists arrive already serialized as JSON strings, and they are sent
        // as plain form fields. The user id is sent under "user_id" here, while the status query
        // uses "id".
        RequestParams params = RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_EXPERT_APPLY_POST)
                .setMethod(RequestMethod.POST)
                .addParams("user_id", Preferences.getUserId())
                .addParams("occupation_experience_json", occupationExperienceJson)
                .addParams("education_experience_json", educationExperienceJson)
                .addParams("project_experience_json", projectExperienceJson)
                .addParams("professional_achievement", professionalAchievement)
                .addParams("professional_achievement_img", professionalAchievementImg)
                .addParams("professional_achievement_proof_img", professionalAchievementProofImg)
                .addParams("social_account", social_account)
                .setOnResponseClass(ParentsBecomeResultBean.class)
                .setOnResponse(onResponse);
        params.request();

    }

    /**
     * @param onResponse 回调接口
     * @intend 取消申请
     */
    public void getBecomeParentsCannel(Context context, String id, IResponseView onResponse) {

        // Unlike the other two calls, the id to cancel is supplied by the caller rather than read
        // from Preferences.
        RequestParams params = RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_EXPERT_APPLY_CANNEL_POST)
                .setMethod(RequestMethod.POST)
                .addParams("id", id)
                .setOnResponseClass(ParentsBecomeResultBean.class)
                .setOnResponse(onResponse);
        params.request();

    }

    /**
     * 无网络接口调试
     */
    public static void apiTest(String phone, IResponseView onResponse) {
        // Built with the no-argument constructor instead of getInstance(context), so no Context is
        // attached. The phone argument is not sent, only a fixed code "1", and the reply is parsed
        // as a plain Object.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(GlobalUrl.API_USER_TEACHER_REMOVE_POST)
                .setMethod(RequestMethod.POST)
                .addParams("code", "1")
                .setOnResponseClass(Object.class)
                .setOnResponse(onResponse)
                .request();
    }
}
