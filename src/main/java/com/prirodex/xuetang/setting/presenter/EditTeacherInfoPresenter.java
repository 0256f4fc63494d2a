/*
 * Drives the teacher-information edit screen: it loads the current profile, uploads an avatar
 * image, submits the edited fields through EditInfoModel and formats the chosen school positions.
 * getUserInfo hands a profile to getUserInfoSuccess on either outcome, using the cached one when
 * the request fails. uploadInfo rejects an empty name before any network work. After a successful
 * save it reloads user info before calling saveInfoSuccess. handlePosition is purely local: it
 * turns the selected positions into matching comma-separated id and name strings.
 */
package com.prirodex.xuetang.setting.presenter;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack;
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil;
import com.prirodex.xuetang.common.topsnackbar.TopSnackbar;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.setting.model.EditInfoModel;
import com.prirodex.xuetang.setting.ui.activity.EditTeacherInfoView;
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

import java.util.List;

public class EditTeacherInfoPresenter extends BasePresenter<EditTeacherInfoView, EditInfoModel> {
    public EditTeacherInfoPresenter(EditTeacherInfoView view) {
        super(view);
    }

    @Override
    public EditInfoModel getModel() {
        return new EditInfoModel();
    }

    public void getUserInfo() {
        RequestParams.getInstance(mContext)
                .setUrl(GlobalUrl.API_USER_MSG_GET)
                .addParams("id", Preferences.getUserId())
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(MyUserInfoBean.class)
                .setOnResponse(new IResponseView<MyUserInfoBean>() {
                    @Override
                    public void onSuccess(MyUserInfoBean data) {
                        mView.getUserInfoSuccess(data);
                    }

                    @Override
                    public void onFailure(int errcode, String errmsg) {
                        mView.getUserInfoSuccess(UserInfoUtil.getUserInfo());
                    }
                }).request();
    }

    /**
     * 上传图片
     */
    public void uploadImg(List<LocalMedia> datas) {
        // A null or empty list returns before loading is shown, so the view gets no callback at
        // all.
        if (datas == null || datas.size() <= 0) {
            return;
        }
        mView.showLoading(1);
        UploadManagerUtil.getInstance().startUploadImage(datas, new UploadFileCallBack() {
            @Override
            public void onFaileds() {
                super.onFaileds();
                mView.hideLoading(1);

            }

            @Override
            public void onComplete(String downloads) {
                super.onComplete(downloads);
                mView.hideLoading(1);
                // The upload result string is passed through unchanged.
                mView.uploadImageSuccess(downloads);
            }
        });
    }

    /**
     * The parameters reach updateTeacherInfo in a different order (name first, then gender and
     * intro). Adding a field means keeping both lists in step.
     */
    public void uploadInfo(String gender, String name, String mobile, String wechat, String intro, String educaion, String major, String workYears, String codes, String avatar, String dutuies) {

        // Name is the only field checked here. The warning is drawn on the decor view of the
        // current top activity in the error style with duration 1500, and no loading or request
        // follows.
        if (TextUtils.isEmpty(name)) {
            TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), "姓名不能为空", 1500)
                    .setErrorTipStyle(true)
                    .show();
            return;
        }

        mView.showLoading(1);

        mModel.updateTeacherInfo(name, gender, intro, mobile, wechat, educaion, major, workYears, codes, avatar, dutuies, new IResponseView() {
            @Override
            public void onSuccess(Object o) {
                // Loading is hidden and the success toast shown before the profile refresh.
                // saveInfoSuccess comes later, and only from the refresh's success result.
                mView.hideLoading(1);
                ToastUtils.showShortSuccess(mContext, "保存成功");
                UserInfoUtil.refreshGetUserInfo(mContext, new UserInfoUtil.RefreshUserInfoResult() {
                    @Override
                    public void onSuccessResult() {
                        mView.saveInfoSuccess();
                    }
                });
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                // An empty server message becomes a generic failure text. The toast is skipped
                // when no context is held, but loading is cleared either way.
                super.onFailure(errcode, errmsg);
                if (mContext != null) {
                    if (StringUtil.isEmpty(errmsg)) {
                        errmsg = "保存失败";
                    }
                    ToastUtils.showShortFailed(mContext, errmsg);
                }
                mView.hideLoading(1);
            }
        });
    }

    /**
     * Builds two parallel strings: each position adds its id and its name in list order, and
     * non-empty otherPosition text is appended to both, acting as its own id. For positions (3, A)
     * and (7, B) with other text X, the view gets "3,7,X" and "A,B,X".
     */
    public void handlePosition(List<SchoolPositionBean> positionBeans, String otherPosition, int chooseType) {
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        if (positionBeans != null) {
            for (SchoolPositionBean p : positionBeans) {
                ids.append(p.getId()).append(",");
                names.append(p.getName()).append(",");
            }
        }
        if (!TextUtils.isEmpty(otherPosition)) {
            ids.append(otherPosition).append(",");
            names.append(otherPosition).append(",");
        }
        String id = ids.toString();
        String name = names.toString();
        // Strips the trailing comma. With no positions and no other text, both strings stay empty
        // and are still passed on.
        if (!TextUtils.isEmpty(id)) {
            id = id.substring(0, id.length() - 1);
        }
        if (!TextUtils.isEmpty(name)) {
            name = name.substring(0, name.length() - 1);
        }
        // chooseType is not interpreted here, only passed back with the result.
        mView.selectResult(id, name, chooseType);
    }
}
