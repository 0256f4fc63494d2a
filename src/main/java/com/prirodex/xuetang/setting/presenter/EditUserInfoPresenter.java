/*
 * Drives the profile editing screen: it loads the current user's profile, uploads a chosen avatar
 * image and saves the edited fields, reporting each outcome to the view. Loading the profile uses
 * loading slot 0, while uploading and saving both use slot 1. Saving goes through the model, then
 * refreshes the cached user info through UserInfoUtil, and the view's saveSuccess is only
 * signalled once that refresh reports success.
 */
package com.prirodex.xuetang.setting.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack;
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.setting.model.EditInfoModel;
import com.prirodex.xuetang.setting.ui.activity.EditUserInfoView;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

import java.util.List;

/**
 * mView, mModel and mContext are inherited from BasePresenter; getModel builds a new EditInfoModel
 * each time it is called.
 */
public class EditUserInfoPresenter extends BasePresenter<EditUserInfoView,EditInfoModel> {


    public EditUserInfoPresenter(EditUserInfoView view) {
        super(view);
    }

    @Override
    public EditInfoModel getModel() {
        return new EditInfoModel();
    }

    /**
     * Issues a GET for the stored user id. On failure the view still receives getUserInfoSuccess,
     * but with the locally cached profile from UserInfoUtil, so the fields are filled from
     * whatever was last cached.
     */
    public void getUserInfo() {
        mView.showLoading(0);
        RequestParams.getInstance(mContext)
                .setUrl(GlobalUrl.API_USER_MSG_GET)
                .addParams("id", Preferences.getUserId())
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(MyUserInfoBean.class)
                .setOnResponse(new IResponseView<MyUserInfoBean>() {
                    @Override
                    public void onSuccess(MyUserInfoBean myUserInfoBean) {
                        mView.hideLoading(0);
                        mView.getUserInfoSuccess(myUserInfoBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mView.hideLoading(0);
                        mView.getUserInfoSuccess(UserInfoUtil.getUserInfo());
                    }
                })
                .request();

    }


    /**
     * An upload only starts when the list has at least one item. The remote URL from the upload
     * callback is handed to loadImageSuccess, and a failure only hides the indicator without any
     * message.
     */
    public void uploadImg(List<LocalMedia> localMedia) {
        mView.showLoading(1);
        if (localMedia != null && localMedia.size() > 0) {
            UploadManagerUtil.getInstance().startUploadImage(localMedia, new UploadFileCallBack() {
                @Override
                public void onFaileds() {
                    // The super calls keep the base UploadFileCallBack handling running alongside
                    // the view updates.
                    super.onFaileds();
                    mView.hideLoading(1);
                }

                @Override
                public void onComplete(String strRemoteUrl) {
                    super.onComplete(strRemoteUrl);
                    mView.hideLoading(1);
                    mView.loadImageSuccess(strRemoteUrl);
                }
            });
        }
    }

    /**
     * 保存修改信息
     * @param avatar 头像
     * @param nickName 昵称
     * @param name  姓名
     * @param email 邮箱
     * @param mobile 电话
     * @param sex 性别
     * @param birthday 生日
     * @param info 介绍
     * @param qq  qq
     * @param wechat 微信号
     */
    public void saveUserInfo(String avatar,String nickName,String name,String email ,String mobile,int sex,
                              String birthday,String info,String qq,String wechat) {
        mView.showLoading(1);
        // The argument order differs between the two calls: the model takes sex right after
        // nickName, whereas this method receives it after mobile.
        mModel.updateUserInfo(avatar,nickName,sex,name,email,mobile,birthday,info,qq,wechat,
                new IResponseView(){
                    @Override
                    public void onSuccess(Object o) {
                        mView.hideLoading(1);
                        // The toast is skipped when no context is attached, but the refresh below
                        // still runs.
                        if (mContext != null) {
                            ToastUtils.showShortSuccess(mContext, "保存成功");
                        }
                        // The loading indicator is already hidden at this point. If the refresh
                        // never reports success, the view never gets saveSuccess, even though the
                        // save succeeded and the success toast was shown.
                        UserInfoUtil.refreshGetUserInfo(mContext, new UserInfoUtil.RefreshUserInfoResult() {
                            @Override
                            public void onSuccessResult() {
                                    mView.saveSuccess();
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mView.hideLoading(1);
                        if (mContext != null) {
                            // A non-empty server message is shown as is; otherwise the fixed
                            // failure text is used.
                            ToastUtils.showShortFailed(mContext, StringUtil.isEmpty(msg) ? "保存失败" : msg);
                        }

                    }
                });
    }
}
