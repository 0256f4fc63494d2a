/*
 * Builds POST requests to the user-info update endpoint for several profile kinds, plus a GET
 * lookup of certification application status. Each update method maps its arguments to form
 * parameters and adds the current user's default role as nowRole. It then sends the request with
 * the caller's IResponseView and an untyped Object body. No argument is validated here; the only
 * conditional logic is skipping an empty head image in some methods.
 */
package com.prirodex.xuetang.setting.model;

import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.UserInfoUtil;

public class EditInfoModel extends BaseModel {

    /**
     * Personal profile update, where sex goes out as an int and privinceId and cityId are sent
     * under the keys province and city. UserInfoUtil.getUserInfo() is dereferenced while building,
     * so it must return a non-null user.
     */
    public void updateUserInfo(String nickName, String base64Img, int sex, String describe_info, String company_name, String position, String tagIds, String privinceId, String cityId, String workYears, IResponseView response) {
        RequestParams builder = new RequestParams()
                .setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("nick_name", nickName)
                .addParams("sex", sex)
                .addParams("describe_info", describe_info)
                .addParams("company_name", company_name)
                .addParams("position", position)
                .addParams("tagIds", tagIds)
                .addParams("workYears", workYears)
                .addParams("province", privinceId)
                .addParams("city", cityId)
                .addParams("nowRole", UserInfoUtil.getUserInfo().getRole_type_default())
                .setOnResponseClass(Object.class)
                .setOnResponse(response);
        // A null or empty image leaves out the head_img key entirely rather than sending a blank
        // value.
        if (base64Img != null && !base64Img.isEmpty())
            builder.addParams("head_img", base64Img);
        builder.request();
    }

    /**
     * Teacher-style update on the same endpoint. Unlike updateUserInfo it sends subject, dutuies
     * and school_name and does not send sex or company_name. Argument order differs from key order
     * (work_type goes to position, wrok_describe to describe_info), so check the mapping when
     * adding parameters.
     */
    public void updateTeacherInfo(String nikeName, String headImg,
                                  String wrok_describe, String work_type,
                                  String educational_subject, String schoolName,
                                  String expertise_tag,
                                  String work_area_province, String work_area_city, String work_years,
                                  String dutuies, IResponseView response) {
        RequestParams builder = new RequestParams()
                .setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("nick_name", nikeName)
                .addParams("position", work_type)
                .addParams("describe_info", wrok_describe)
                .addParams("subject", educational_subject)
                .addParams("dutuies", dutuies)
                .addParams("tagIds", expertise_tag)
                .addParams("workYears", work_years)
                .addParams("province", work_area_province)
                .addParams("city", work_area_city)
                .addParams("school_name", schoolName)
                .addParams("nowRole", UserInfoUtil.getUserInfo().getRole_type_default())
                .setOnResponseClass(Object.class)
                .setOnResponse(response);
        // Same rule as updateUserInfo: head_img is only added for a non-empty value.
        if (headImg != null && !headImg.isEmpty())
            builder.addParams("head_img", headImg);
        builder.request();
    }

    /**
     * Organization update that also sends admin_name, area and address_detail. Unlike the other
     * update methods, it adds head_img with no empty check.
     */
    public void updateOrgInfo(String headImg, String nikeName,
                              String adminName, String wrok_describe,
                              String work_area_province, String work_area_city, String workAreaDistance,
                              String addressDetail,
                              IResponseView response) {
        RequestParams builder = new RequestParams()
                .setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("nick_name", nikeName)
                .addParams("head_img", headImg)
                .addParams("admin_name", adminName)
                .addParams("describe_info", wrok_describe)
                .addParams("province", work_area_province)
                .addParams("city", work_area_city)
                .addParams("area", workAreaDistance)
                .addParams("address_detail", addressDetail)
                .addParams("nowRole", UserInfoUtil.getUserInfo().getRole_type_default())
                .setOnResponseClass(Object.class)
                .setOnResponse(response);
                builder.request();
    }

    /**
     * School update that sends fullName as full_name and schoolImage as a single school_image
     * string parameter. head_img is optional, as in updateUserInfo.
     */
    public void updateSchoolData(String nikeName,String fullName, String headImg,String wrok_describe,
                                  String work_area_province, String work_area_city, String workAreaDistance,
                                  String addressDetail,
                         String schoolImage,
                                 IResponseView response) {
        RequestParams builder = new RequestParams()
                .setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("nick_name", nikeName)
                .addParams("full_name", fullName)
                .addParams("describe_info", wrok_describe)
                .addParams("province", work_area_province)
                .addParams("city", work_area_city)
                .addParams("area", workAreaDistance)
                .addParams("address_detail", addressDetail)
                .addParams("school_image", schoolImage)
                .addParams("nowRole", UserInfoUtil.getUserInfo().getRole_type_default())
                .setOnResponseClass(Object.class)
                .setOnResponse(response);
        if (headImg != null && !headImg.isEmpty())
            builder.addParams("head_img", headImg);
        builder.request();
    }

    /**
     * GET by id whose body is parsed into UnitCertificationBean; it is built the same way as
     * SettingModel.findCertApplyInfo.
     */
    public void findCertApplyInfo(String id, IResponse<UnitCertificationBean> response) {
        new RequestParams()
                .setUrl(GlobalUrl.API_FIND_CERT_APPLY_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponseClass(UnitCertificationBean.class)
                .setOnResponse(response)
                .request();
    }
}
