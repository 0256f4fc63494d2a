/*
 * Drives the organization profile edit screen. It uploads a chosen avatar, loads the current
 * profile, and saves the profile through EditInfoModel once the input passes validation and a
 * sensitive-word check. It can also route to a certification screen based on the application
 * status. Loading indicators are keyed by type: 1 is used for uploading, saving and the status
 * check, and 0 for the profile fetch. Every hide call passes the same type as its show call.
 */
package com.prirodex.xuetang.setting.presenter;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.bean.RegionNew;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack;
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil;
import com.prirodex.xuetang.common.utils.SensitiveWordUtils;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.setting.model.EditInfoModel;
import com.prirodex.xuetang.setting.ui.activity.EditOrgInfoView;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

import java.util.List;

public class EditOrgInfoPresenter extends BasePresenter<EditOrgInfoView, EditInfoModel> {
    public EditOrgInfoPresenter(EditOrgInfoView mView) {
        super(mView);
    }

    @Override
    public EditInfoModel getModel() {
        return new EditInfoModel();
    }

    /**
     * Uploads through the shared UploadManagerUtil. On completion the returned key goes to the
     * view's loadImageSuccess; on failure the loader is hidden.
     */
    public void uploadImg(List<LocalMedia> mPhotos) {
        mView.showLoading(1);
        if (mPhotos != null && mPhotos.size() > 0) {
            UploadManagerUtil.getInstance().startUploadImage(mPhotos, new UploadFileCallBack() {
                @Override
                public void onFaileds() {
                    super.onFaileds();
                    mView.hideLoading(1);
                }

                @Override
                public void onComplete(String key) {
                    super.onComplete(key);
                    mView.hideLoading(1);
                    mView.loadImageSuccess(key);
                }

            });
        }
    }


    /**
     * 保存机构信息
     */
    public void uploadInfo(String headImgKey, String nickName, String adminName,
                                       String describe_info, RegionNew province, RegionNew city,RegionNew area,String address_detail
    ) {
        // Checks run in order and stop at the first failure, each showing its own toast, so only
        // one problem is reported per attempt.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast("请输入单位简介");
            return;
        }

        if (TextUtils.isEmpty(adminName)) {
            ToastUtil.showToast("请输入管理员名称");
            return;
        }

        // Location passes if any one level is chosen. For example, with only a province set, the
        // codes become (province.code, "", "") and the save proceeds.
        if (province == null &&
                city == null && area == null) {
            ToastUtil.showToast("请输入单位所在地");
            return;
        }

        // Unset levels become empty strings, so the request still carries province, city and area
        // keys.
        String provinceCode = province == null ? "" : province.code;
        String cityCode = city == null ? "" : city.code;
        String areaCode = area == null ? "" : area.code;

        mView.showLoading(1);
        // The four texts are joined into one string for a single check. By Java string
        // concatenation, a null describe_info or address_detail becomes the text "null" in what is
        // checked.
        SensitiveWordUtils.getSensitiveWord(nickName + adminName + describe_info + address_detail, intercepted -> {
            if (intercepted)
                mView.hideLoading(1);
            else {
                mModel.updateOrgInfo(headImgKey, nickName, adminName,
                        describe_info, provinceCode, cityCode, areaCode, address_detail,
                        new IResponseView() {
                            @Override
                            public void onSuccess(Object bean) {
                                mView.hideLoading(1);
                                ToastUtil.showToast("保存成功");
                                // Starts a fresh user-info fetch with no callback and does not
                                // wait for it before telling the view the save finished.
                                UserInfoUtil.refreshGetUserInfo(mContext, null);
                                mView.saveSuccess();
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                super.onFailure(errorCode, errorMsg);
                                mView.hideLoading(1);
                            }
                        });
            }
        });

    }

    /**
     * Looks up the certification application for the stored user id and routes by its status. A
     * null bean only hides the loader.
     */
    public void checkQualificationStatus() {
        mView.showLoading(1);
        mModel.findCertApplyInfo(Preferences.getUserId(), new IResponseView<UnitCertificationBean>() {
            @Override
            public void onSuccess(UnitCertificationBean bean) {
                super.onSuccess(bean);
                mView.hideLoading(1);
                if (bean != null) {
                    checkStatus(bean);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mView.hideLoading(1);
                super.onFailure(errorCode, errorMsg);
            }
        });
    }

    private void checkStatus(UnitCertificationBean bean) {
        // auth_status arrives as a string and is parsed here, so a null or non-numeric value
        // throws NumberFormatException. Numbers other than -1 through 5 match no case and cause no
        // navigation.
        switch (Integer.parseInt(bean.getAuth_status())) {
            case -1:
            case 4:
            case 5:
                mView.go2Qualification(bean);
                break;
            case 1:
                mView.go2UnitCertification(bean);
                break;
            case 0:
            case 2:
            case 3:
                mView.go2QualificationStatus(bean);
                break;
        }
    }

    /**
     * Fetches the profile by user id with a GET. On failure the view still receives the locally
     * cached user, so it is filled either way.
     */
    public void getUserIno() {
        mView.showLoading(0);
        RequestParams.getInstance(mContext)
                .setUrl(GlobalUrl.API_USER_MSG_GET)
                .addParams("id", Preferences.getUserId())
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(MyUserInfoBean.class)
                .setOnResponse(new IResponseView<MyUserInfoBean>() {
                    @Override
                    public void onSuccess(MyUserInfoBean userInfoBean) {
                        mView.hideLoading(0);
                        mView.getUserInfoSuccess(userInfoBean);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mView.hideLoading(0);
                        mView.getUserInfoSuccess(UserInfoUtil.getUserInfo());
                    }
                }).request();
     }

}
