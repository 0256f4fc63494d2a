/*
 * Drives the school-information edit screen: it loads the current profile, uploads school pictures
 * and a head image, and submits the edited fields through EditInfoModel. Picture uploads go one
 * file at a time through a self-recursive callback chain. That chain shares three fields (a
 * failure flag, the next index and the collected URLs), so updateImgs must reset them before each
 * batch. Saving turns optional region objects into codes and the selected nature list into a
 * comma-joined string. It then refreshes the cached user info before telling the view the save
 * finished.
 */
package com.prirodex.xuetang.setting.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.bean.RegionNew;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack;
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.setting.model.EditInfoModel;
import com.prirodex.xuetang.setting.ui.activity.EditSchoolInfoView;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @文件名： EditSchoolInfoPresenter
 * @功能： 编辑学校信息界面P层
 */

public class EditSchoolInfoPresenter extends BasePresenter<EditSchoolInfoView, EditInfoModel> {

    /**
     * Set by a failed upload so that a later uploadImg call stops at once; only updateImgs clears
     * it.
     */
    private boolean hasFialed = false;
    /**
     * Index of the next picture to upload, which also equals the number of pictures already
     * uploaded in this batch.
     */
    private int updateNum;
    /**
     * URLs returned by successful uploads, in list order; this same list instance is passed to
     * uploadImageSuccess.
     */
    private List<String> results = new ArrayList<>();

    public EditSchoolInfoPresenter(EditSchoolInfoView mView) {
        super(mView);
    }

    @Override
    public EditInfoModel getModel() {
        return new EditInfoModel();
    }

    /**
     * Either outcome reaches getUserInfoSuccess. A failed request falls back to the locally cached
     * profile from UserInfoUtil, so the view has a single entry point.
     */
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
     * An empty selection is ignored: no loading indicator appears and uploadImageSuccess is not
     * called.
     */
    public void updateImgs(List<LocalMedia> selectList) {
        if (!ListUtils.isEmpty(selectList)) {
            hasFialed = false;
            updateNum = 0;
            results.clear();
            uploadImg(selectList);
        }
    }

    /**
     * Each call uploads only the item at updateNum. Its completion callback advances the index and
     * calls back in, so files go up strictly in sequence. For three pictures the calls see
     * updateNum 0, 1 and 2, then 3, which exceeds 2 and delivers all three URLs.
     */
    public void uploadImg(final List<LocalMedia> list) {

        // Shown again at every step of the chain; each exit path below hides it.
        mView.showLoading(1);

        if (hasFialed) {
            mView.hideLoading(1);
            ToastUtil.showToast("上传失败！请重试！");
            return;
        }

        // Reached immediately when the list is empty, since 0 > -1.
        if (updateNum > list.size() - 1) {
            mView.hideLoading(1);
            mView.uploadImageSuccess(results);
            return;
        }

        List<LocalMedia> oneList = new ArrayList<>();
        // The single item is wrapped in a list because startUploadImage takes a list.
        oneList.add(list.get(updateNum));

        UploadManagerUtil.getInstance().startUploadImage(oneList, new UploadFileCallBack() {

            @Override
            public void onFaileds() {
                super.onFaileds();
                mView.hideLoading(1);
                // Setting the flag ends the batch: onComplete does not run for this file, so no
                // further recursive call is made.
                hasFialed = true;
                ToastUtil.showToast("上传失败！请重试！");
            }

            @Override
            public void onComplete(String downloads) {
                super.onComplete(downloads);
                updateNum++;
                results.add(downloads);
                uploadImg(list);
            }
        });
    }

    /**
     * Uploads the whole selection with one callback and passes the returned string straight to
     * uploadHeadImageSuccess. None of the batch fields are touched.
     */
    public void uploadHeadImg(List<LocalMedia> selectList) {
        if (ListUtils.isEmpty(selectList)) {
            return;
        }
        mView.showLoading(1);
        UploadManagerUtil.getInstance().startUploadImage(selectList, new UploadFileCallBack() {
            @Override
            public void onFaileds() {
                super.onFaileds();
                mView.hideLoading(1);
                ToastUtil.showToast("上传失败！请重试！");

            }

            @Override
            public void onComplete(String downloads) {
                super.onComplete(downloads);
                mView.hideLoading(1);
                mView.uploadHeadImageSuccess(downloads);
            }
        });
    }

    public void saveInfo(String id, String brief, String address, String tel,
                         RegionNew cityProvince, RegionNew city, RegionNew area, String pics,
                         List<String> selectedNatureList) {
        mView.showLoading(1);

        // A missing region becomes an empty code rather than null, so the model always receives
        // strings.
        String provinceCode = cityProvince == null ? "" : cityProvince.code;
        String cityCode = city == null ? "" : city.code;
        String areaCode = area == null ? "" : area.code;

        if (!ListUtils.isEmpty(selectedNatureList)) {
            selectedNatureList.remove(selectedNatureList.remove(selectedNatureList.size() - 1));
        }

        // Joins the remaining entries with commas and skips the placeholder "-1"; for
        // ["2","-1","5"] this builds "2,5," before trimming.
        StringBuilder sb = new StringBuilder();
        if (!ListUtils.isEmpty(selectedNatureList)) {
            for (int i = 0; i < selectedNatureList.size(); i++) {
                if ("-1".equals(selectedNatureList.get(i))) {
                    continue;
                }
                sb.append(selectedNatureList.get(i)).append(",");
            }
        }

        String natureString = sb.toString();
        // Drops the trailing comma, giving "2,5". When nothing was appended, the string stays
        // empty.
        if (natureString.length() > 0) {
            natureString = natureString.substring(0, natureString.length() - 1);
        }

        mModel.updateSchoolData(id, brief, address, tel, provinceCode, cityCode, areaCode, pics, natureString, new IResponseView() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                mView.hideLoading(1);
                if (mContext != null) {
                    ToastUtils.showShortSuccess(mContext, "保存成功");
                }
                // saveInfoSuccess is called only from the refresh's success result, so the view is
                // told of the save after user info has been reloaded.
                UserInfoUtil.refreshGetUserInfo(mContext, new UserInfoUtil.RefreshUserInfoResult() {
                    @Override
                    public void onSuccessResult() {
                        mView.saveInfoSuccess();
                    }
                });
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                super.onFailure(errcode, errmsg);
                mView.hideLoading(1);
                if (mContext != null) {
                    // An empty server message is replaced with a generic failure text before it is
                    // shown.
                    if (StringUtil.isEmpty(errmsg)) {
                        errmsg = "保存失败";
                    }
                    ToastUtils.showShortFailed(mContext, errmsg);
                }
            }
        });
    }
}
