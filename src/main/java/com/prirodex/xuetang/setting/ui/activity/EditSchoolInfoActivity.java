/*
 * Edits the school profile: loads the current user info through the presenter, lets the user
 * change the avatar, gallery images, name, region and introduction, then validates and saves. Taps
 * and picker results go to the presenter, which reports back through the view callbacks such as
 * uploadHeadImageSuccess, uploadImageSuccess and saveInfoSuccess. Shared fields carry state
 * between these steps: path and previousPath for the avatar, curProvince/curCity/curArea for the
 * region, and currentType, which decides where the next picker result is uploaded. The gallery
 * list ends with a "-1" entry that acts as the add-image slot while fewer than nine images are
 * present.
 */
package com.prirodex.xuetang.setting.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.bean.RegionNew;
import com.prirodex.xuetang.common.camera.GlideEngine;
import com.prirodex.xuetang.common.camera.MyResultCallback;
import com.prirodex.xuetang.common.dialog.DlgActionBottom;
import com.prirodex.xuetang.common.dialog.DlgRegionSelectedNew;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.picture.PictureSelectorUtil;
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.ActivityEditSchoolInfoBinding;
import com.prirodex.xuetang.main.bean.UserRegionEvent;
import com.prirodex.xuetang.main.view.ImagePreviewActivity;
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean;
import com.prirodex.xuetang.setting.adapter.EditSchoolInfoImgAdapter;
import com.prirodex.xuetang.setting.presenter.EditSchoolInfoPresenter;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

/**
 * 学校信息编辑界面
 **/
public class EditSchoolInfoActivity extends BaseActivity<EditSchoolInfoPresenter, ActivityEditSchoolInfoBinding> implements EditSchoolInfoView {

    /**
     * Built on the first region tap and reused afterwards, so its starting location is only set
     * once.
     */
    private DlgRegionSelectedNew dlgRegionSelected;
    private RxPermissions permissions;
    private DlgActionBottom bottom;
    private EditSchoolInfoImgAdapter adapter;
    /**
     * Avatar URL passed to saveInfo: the profile value on load, replaced after an upload, and set
     * to null at save time if it still equals previousPath.
     */
    private String path;//头像
    private RegionNew curProvince;
    private RegionNew curCity;
    private RegionNew curArea;
    /**
     * Avatar URL as loaded from the profile, used to tell whether the avatar changed before
     * saving.
     */
    private String previousPath;
    private int TYPE_HEAD = 0;
    private int TYPE_IMG = 1;
    /**
     * Set just before checkPermission so the picker callback knows whether to upload an avatar or
     * gallery images.
     */
    private int currentType = TYPE_HEAD;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditSchoolInfoActivity.class));
    }


    @Override
    protected EditSchoolInfoPresenter createPresenter() {
        return new EditSchoolInfoPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.schoolTitle.setText("编辑学校信息");
        // Registers these views so their taps reach onClick below.
        getOnClicksViewList(mBinding.schoolBack,
                mBinding.ivHeadImg,
                mBinding.btnSaveSchooleInfo,
                mBinding.schoolAreaLl);
        initView();
        permissions = new RxPermissions(this);
        initEditTextListener();
    }

    private void initView() {
        adapter = new EditSchoolInfoImgAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.school_img) {
                    // Opens the preview at the tapped index over the adapter's whole data list.
                    ImagePreviewActivity.Companion.startImagePreView(EditSchoolInfoActivity.this, position, (ArrayList<String>) adapter.getData());
                } else if (view.getId() == R.id.iv_delete) {
                    EditSchoolInfoActivity.this.adapter.remove(position);
                    int remaining = EditSchoolInfoActivity.this.adapter.getData().size();
                    Object last = remaining > 0 ? EditSchoolInfoActivity.this.adapter.getData().get(remaining - 1) : null;
                    if (EditSchoolInfoActivity.this.adapter.getItemCount() < 9 && !"-1".equals(last)) {
                        // "-1" is the add-image slot entry. It is appended after a delete whenever
                        // fewer than 9 items remain and the list does not already end with it.
                        EditSchoolInfoActivity.this.adapter.addData("-1");
                    }
                } else if (view.getId() == R.id.iv_camera) {
                    // Routes the next picker result to the gallery upload rather than the avatar
                    // upload.
                    currentType = TYPE_IMG;
                    checkPermission();
                }
            }
        });
        // The profile arrives in getUserInfoSuccess, which fills the form and the region fields.
        mPresenter.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.school_back) {
            finish();
        } else if (v.getId() == R.id.iv_head_img) {
            currentType = TYPE_HEAD;
            checkPermission();
        } else if (v.getId() == R.id.schoolAreaLl) {
            showAreDialog();
        } else if (v.getId() == R.id.btn_save_schoole_info) {
            // Checks run in order and each failure returns at once, so only the first problem is
            // shown as a tip or dialog.
            String name = mBinding.schoolNameEt.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                mBinding.tvTipCompany.setVisibility(View.VISIBLE);
                return;
            }
            // Names containing either string are rejected with a dialog and nothing is saved.
            if (name.contains("1911") || name.contains("一九一一")) {
                PublicDialog.getInstance(this).setTitle("该昵称已被使用，换个其他昵称吧")
                        .setContent("")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了")
                        .isShowClose(true)
                        .show();
                return;
            }
            if (StringUtil.containsEmoji(name)) {
                PublicDialog.getInstance(this).setTitle("昵称中不能有表情符号哦，换其他昵称试试吧~")
                        .setContent("")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了")
                        .isShowClose(true).show();
                return;
            }
            // All three region parts must be set, either from the profile load or from the region
            // dialog.
            if (curProvince == null || curCity == null || curArea == null) {
                mBinding.tvTipCity.setVisibility(View.VISIBLE);
                return;
            }
            String introduction = mBinding.schoolIntrTv.getText().toString().trim();
            if (TextUtils.isEmpty(introduction)) {
                mBinding.tvTipIntroduction.setVisibility(View.VISIBLE);
                return;
            }

            // An avatar that was never changed is sent as null instead of the old URL.
            if (previousPath != null) {
                if (previousPath.equals(path)) {
                    path = null;
                }
            }
            // Name and introduction are checked together, joined by a comma. On pass, saveInfo
            // re-reads both fields untrimmed. The refresh event is posted by saveInfoSuccess.
            new SensitiveWordsCheckUtil().checkSensitiveWordListener(EditSchoolInfoActivity.this, name + "," + introduction, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    mPresenter.saveInfo(mBinding.schoolNameEt.getText().toString(), "", path,
                            mBinding.schoolIntrTv.getText().toString(), curProvince,
                            curCity, curArea, "", adapter.getData());
                    return null;
                }
            });

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled, and its returned introduction replaces
        // the current text.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                String resultIntroduction = data.getStringExtra(EditOrgIntroductionActivity.INTRODUCTION_RESULT);
                mBinding.schoolIntrTv.setText(resultIntroduction);
            }
        }
    }

    public void checkPermission() {
        // The callback receives true only when both camera and storage are granted; otherwise a
        // toast is shown and no picker opens.
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        initBottom();
                    } else {
                        ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启相机权限");
                    }
                });
    }


    private void initBottom() {
        // Avatar picks are limited to one image; gallery picks get the room left below nine
        // images.
        int size = 1;
        boolean single = true;
        if (currentType == TYPE_HEAD) {
            size = 1;
            single = true;
        } else {
            // Example: 3 images plus the "-1" slot give 4 items, so size is 6 and the gallery can
            // reach 9 images.
            size = 10 - adapter.getItemCount();
            single = false;
        }
        if (single) {
            // Single selection with crop options is used only for the avatar.
            PictureSelectorUtil.Companion.get(EditSchoolInfoActivity.this).selectOnePic(single,
                    ImageCropEngine.getCropOptions(false, 1, 1), new MyResultCallback() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result != null && result.size() > 0) {
                                //上传头像
                                if (currentType == TYPE_HEAD) {
                                    mPresenter.uploadHeadImg(result);
                                } else {
                                    mPresenter.updateImgs(result);
                                }
                            }
                        }
                    }, null);
        } else {
            // Multi-selection of up to size images, without crop options.
            PictureSelectorUtil.Companion.get(EditSchoolInfoActivity.this).selectPics(size, null,
                    new MyResultCallback() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result != null && result.size() > 0) {
                                //上传头像
                                if (currentType == TYPE_HEAD) {
                                    mPresenter.uploadHeadImg(result);
                                } else {
                                    mPresenter.updateImgs(result);
                                }
                            }
                        }
                    }, null);
        }
    }

    private void showAreDialog() {
        if (dlgRegionSelected == null) {
            dlgRegionSelected = new DlgRegionSelectedNew((Activity) mContext);
            // Starts from the region already chosen or loaded when province and city are known,
            // otherwise from the stored user location.
            if (curProvince != null && curCity != null) {
                dlgRegionSelected.setLocationParams(curProvince, curCity, curArea);
            } else {
                UserRegionEvent userRegionLocation = Preferences.getUserRegionLocation();
                dlgRegionSelected.setLocationParams(userRegionLocation.getProvince(),
                        userRegionLocation.getCity(),
                        userRegionLocation.getRegion());
            }
            dlgRegionSelected.setCallback((provinceNew, cityNew, areaNew) -> {
                curProvince = provinceNew;
                curCity = cityNew;
                curArea = areaNew;
                String provinceName = curProvince.name;
                // Repeated names are dropped from the label: province "北京", city "北京", area "朝阳区"
                // gives "北京·朝阳区"; an area equal to the city or named "市辖区" is omitted too.
                String cityName = TextUtils.equals(provinceName, curCity.name) ? "" : "·" + curCity.name;
                String areaName = (TextUtils.equals(areaNew.name, curCity.name) || "市辖区".equals(curArea.name)) ? "" : "·" + curArea.name;
                String region = provinceName + cityName + areaName;
                mBinding.schoolAreaTv.setText(region);
            });
        }
        dlgRegionSelected.show();
    }

    @Override
    public void uploadHeadImageSuccess(String imagePath) {
        path = imagePath;
        GlideUtils.loadImage(this, imagePath, mBinding.ivHeadImg);
    }

    @Override
    public void uploadImageSuccess(List<String> imageUrl) {
        // The last item is taken to be the "-1" slot and replaced by the new URLs. Example: 3
        // images plus the slot give 4, index 3 is removed, 2 URLs are added, and 3 + 2 = 5 < 9
        // re-adds the slot; with 7 images the total 9 adds no slot.
        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            itemCount--;
        }
        adapter.remove(itemCount);
        adapter.addData(imageUrl);
        if (itemCount + imageUrl.size() < 9) {
            adapter.addData("-1");
        }
    }

    @Override
    public void saveInfoSuccess() {
        // Tells listeners on the main pages to refresh before this screen closes.
        EventBus.getDefault().post(new MainPagerRefreshBean(1));
        finish();
    }

    @Override
    public void getUserInfoSuccess(MyUserInfoBean userInfo) {
        // A null result falls back to the locally cached user info.
        MyUserInfoBean userInfoRes = null;
        if (userInfo == null) {
            userInfoRes = UserInfoUtil.getUserInfo();
        } else {
            userInfoRes = userInfo;
        }

        if (userInfoRes != null) {
            path = userInfoRes.getHead_img();
            previousPath = path;
            if (!TextUtils.isEmpty(path)) {
                GlideEngine.createGlideEngine().loadImage(EditSchoolInfoActivity.this, path, mBinding.ivHeadImg);
            }
            // With no province on the profile, the region comes from the stored user location
            // instead.
            if (StringUtil.isEmpty(userInfoRes.getProvince())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UserRegionEvent userRegionLocation = Preferences.getUserRegionLocation();
                        curProvince = userRegionLocation.getProvince();
                        curCity = userRegionLocation.getCity();
                        curArea = userRegionLocation.getRegion();
                    }
                });
            } else {
                curProvince = new RegionNew(userInfoRes.getProvince(), userInfoRes.getProvince_name());
                curCity = new RegionNew(userInfoRes.getCity(), userInfoRes.getCity_name());
                curArea = new RegionNew(userInfoRes.getArea(), userInfoRes.getArea_name());
            }
            mBinding.schoolNameEt.setText(userInfoRes.getNick_name());
            mBinding.schoolIntrTv.setText(userInfoRes.getDescribe_info());
            // Null parts become empty strings, and the label is set only when at least one part is
            // non-empty; empty parts still keep their "·" separators.
            String provinceLabel = userInfoRes.getProvince_name() == null ? "" : userInfoRes.getProvince_name();
            String cityLabel = userInfoRes.getCity_name() == null ? "" : userInfoRes.getCity_name();
            String areaLabel = userInfoRes.getArea_name() == null ? "" : userInfoRes.getArea_name();
            if (!TextUtils.isEmpty(provinceLabel + cityLabel + areaLabel)) {
                mBinding.schoolAreaTv.setText(String.format("%s·%s·%s", provinceLabel, cityLabel, areaLabel));
            }
        }

    }

    private void initEditTextListener() {
        mBinding.schoolIntrTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current introduction length against 200.
                mBinding.tvInputNum.setText(s.length() + "/200");
            }
        });
        mBinding.schoolNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Typing a name hides the missing-name tip shown by the save check.
                if (s.length() > 0) {
                    mBinding.tvTipCompany.setVisibility(View.GONE);
                }

            }
        });
        mBinding.schoolAreaTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any region label, from the profile or the dialog, hides the missing-region tip.
                if (s.length() > 0) {
                    mBinding.tvTipCity.setVisibility(View.GONE);
                }
            }
        });
        // A second watcher on the introduction field; it hides the missing-introduction tip once
        // text is present.
        mBinding.schoolIntrTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBinding.tvTipIntroduction.setVisibility(View.GONE);
                }
            }
        });
    }

}
