/*
 * Sends the requests for a parent applying to add a child to a school or an organization. It lists
 * the parent's children, loads stage and family-member options, reads back an earlier application,
 * and posts the application. Both apply methods post to the same endpoint and turn each non-null
 * field of the application bean into a request parameter by reflection. joinOrganise differs only
 * by adding orgType "2".
 */
package com.prirodex.xuetang.user.model;

import android.content.Context;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.mainPage.bean.ChildBean;
import com.prirodex.xuetang.user.bean.AddSchoolChildBeanNew;
import com.prirodex.xuetang.user.bean.ChildInfoEntity;
import com.prirodex.xuetang.user.bean.FamilyMemberBean;
import com.prirodex.xuetang.user.bean.StageInfoBean;

import java.lang.reflect.Field;

public class JoinSchoolModel extends BaseModel {

    /**
     * Lists the children of the stored user id with purpose fixed at "1", parsed as a
     * ChildInfoEntity array.
     */
    public void getChildList(Context context, IResponseView response){
        RequestParams
                .getInstance(context)
                .setUrl(GlobalUrl.API_CHILD_GET_CHILD_LIST_GET_V2)
                .addParams("parent_id", Preferences.getUserId())
                .addParams("purpose", "1")
                .setMethod(RequestMethod.GET)
                .setOnResponseList(ChildInfoEntity[].class)
                .setOnResponse(response)
                .request();
    }

    public void joinSchool(Context context, AddSchoolChildBeanNew addSchoolChildBean, IResponseView<ChildBean> response,boolean isNew) {
        RequestParams requestParams = RequestParams
                .getInstance(context)
                .setUrl(GlobalUrl.API_USER_PARENT_APPLY_JOIN_SCHOOL_ORG)
                .addParams("user_id", Preferences.getUserId());
        // getDeclaredFields covers only fields declared by the bean's runtime class, static ones
        // included but inherited ones not. Each non-null value is sent under its Java field name,
        // so a field left null is simply omitted.
        Field[] declaredFields = addSchoolChildBean.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            // Exceptions are caught per field, so a field that cannot be read is skipped while the
            // remaining fields are still sent.
            try {
                Object value = field.get(addSchoolChildBean);
                if(value!=null) {
                    requestParams.addParams(field.getName(),value);
                }
            } catch (Exception e) {

            }
        }
        requestParams.setMethod(RequestMethod.POST)
                .setOnResponseClass(ChildBean.class)
                .setOnResponse(response)
                .request();
    }

    public void joinOrganise(Context context, AddSchoolChildBeanNew addSchoolChildBean, IResponseView<ChildBean> response, boolean isNew) {
        RequestParams requestParams = RequestParams
                .getInstance(context)
                .setUrl(GlobalUrl.API_USER_PARENT_APPLY_JOIN_SCHOOL_ORG)
                .addParams("user_id", Preferences.getUserId());

        Field[] declaredFields = addSchoolChildBean.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            try {
                Object value = field.get(addSchoolChildBean);
                if(value!=null) {
                    requestParams.addParams(field.getName(),value);
                }
            } catch (Exception e) {

            }
        }
        // Added after the reflected fields; this parameter is the only one that separates an
        // organization application from joinSchool.
        requestParams.addParams("orgType","2");
        requestParams.setMethod(RequestMethod.POST)
                .setOnResponseClass(ChildBean.class)
                .setOnResponse(response)
                .request();
    }

    /**
     * Sends the school id as schoolId and parses the stage list as a StageInfoBean array.
     */
    public void getLearnStageList(String school,IResponseView response){
        new RequestParams()
                .setUrl(GlobalUrl.API_GET_STAGE_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("schoolId",school)
                .setOnResponseList(StageInfoBean[].class)
                .setOnResponse(response)
                .request();
    }

    public void getChildFamilyMember(IResponseView response){
        new RequestParams()
                .setUrl(GlobalUrl.API_CHILD_FAMILY_MEMBER)
                .setMethod(RequestMethod.GET)
                .setOnResponseList(FamilyMemberBean[].class)
                .setOnResponse(response)
                .request();
    }

    /**
     * Reads back an earlier application by id, parsed as AddSchoolChildBeanNew, the same bean type
     * the apply methods post.
     */
    public void parentJoinSchoolRepeat(Context context,long id, IResponseView<AddSchoolChildBeanNew> response){
        RequestParams
                .getInstance(context)
                .setUrl(GlobalUrl.API_USER_PARENT_JOIN_SCHOOL_REPEAT)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponseClass(AddSchoolChildBeanNew.class)
                .setOnResponse(response)
                .request();
    }

}
