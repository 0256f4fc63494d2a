/*
 * Lets the signed-in account edit its organization profile: name, avatar, region, introduction and
 * a grid of up to nine images. On creation it wires the click targets, builds the image adapter
 * and asks the presenter for the current user info, which getUserInfoSuccess uses to fill the form
 * and the region fields. Avatar and gallery picks both go through checkPermission and then
 * initBottom, with currentType recording which one started the flow so the presenter's upload
 * result goes to the right place. Saving validates the fields in a fixed order, runs a
 * sensitive-word check on name and introduction, then hands everything to the presenter;
 * saveInfoSuccess posts a home refresh event and closes the screen.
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

import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.bean.RegionNew;
import com.prirodex.xuetang.common.camera.GlideEngine;
import com.prirodex.xuetang.common.camera.MyResultCallback;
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
import com.prirodex.xuetang.databinding.ActivityEditOrgInfo2Binding;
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
 * 功能描述：编辑单位信息
 */

public class EditOrgInfo2Activity extends BaseActivity<EditSchoolInfoPresenter, ActivityEditOrgInfo2Binding> implements EditSchoolInfoView {
    /**
     * TYPE_HEAD and TYPE_IMG are the two values currentType takes; it is set just before
     * checkPermission and read again inside the picker callbacks.
     */
    private int TYPE_HEAD = 0;
    private int TYPE_IMG = 1;
    private int currentType = TYPE_HEAD;
    /**
     * Stay null until filled from the user info, the stored location or the region dialog; the
     * save button refuses to go on while any of the three is null.
     */
    private RegionNew curProvince, curCity, curArea;
    /**
     * Set by uploadHeadImageSuccess and passed as-is to saveInfo, so it stays null when the avatar
     * was not changed on this screen.
     */
    private String path;
    /**
     * Holds image path strings, with the entry "-1" standing for the add tile kept at the end of
     * the list.
     */
    private EditSchoolInfoImgAdapter adapter;
    /**
     * Created on first open and reused afterwards, so later opens keep the selection made in the
     * dialog.
     */
    private DlgRegionSelectedNew dlgRegionSelected;
    private RxPermissions permissions;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditOrgInfo2Activity.class));
    }

    @Override
    protected EditSchoolInfoPresenter createPresenter() {
        return new EditSchoolInfoPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.schoolTitle.setText("编辑单位信息");
        // Registering these views routes their clicks to onClick below.
        getOnClicksViewList(mBinding.schoolBack, mBinding.ivHeadImg,
                mBinding.btnSaveSchooleInfo, mBinding.schoolAreaLl);
        initView();
        // Used only from click handlers, which can fire only after initData has finished.
        permissions = new RxPermissions(this);
        initEditTextListener();
    }

    private void initView() {
        adapter = new EditSchoolInfoImgAdapter();
        // Tapping an image opens the preview at that position with the whole data list, which can
        // include the "-1" tile; the camera tile starts a gallery pick.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.school_img) {
                ImagePreviewActivity.Companion.startImagePreView(this, position, (ArrayList<String>) adapter.getData());
            } else if (view.getId() == R.id.iv_img_del) {
                this.adapter.remove(position);
                // Keeps an add tile available once the list drops below 9 items, such as after
                // deleting from a full set of 9 images, unless the list already has one.
                if (this.adapter.getItemCount() < 9 && !this.adapter.getData().contains("-1")) {
                    this.adapter.addData("-1");
                }
            } else if (view.getId() == R.id.iv_camera) {
                currentType = TYPE_IMG;
                checkPermission();
            }
        });
        // The result comes back through getUserInfoSuccess, which fills the form.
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
            // Checks run in order and stop at the first failure: empty name, a name containing
            // either of two fixed strings, emoji in the name, incomplete region, empty
            // introduction; each failure shows either a tip view or a dialog.
            String name = mBinding.schoolNameEt.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                mBinding.tvTipName.setVisibility(View.VISIBLE);
                return;
            }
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
                        .isShowClose(true)
                        .show();
                return;
            }
            if (curProvince == null || curCity == null || curArea == null) {
                mBinding.tvTipCity.setVisibility(View.VISIBLE);
                return;
            }
            String introduction = mBinding.schoolIntrTv.getText().toString().trim();
            if (TextUtils.isEmpty(introduction)) {
                mBinding.tvTipIntroduction.setVisibility(View.VISIBLE);
                return;
            }
            // Name and introduction are checked together as one comma-joined text, and saveInfo
            // runs inside the callback that the check utility invokes.
            new SensitiveWordsCheckUtil().checkSensitiveWordListener(this, name + "," + introduction, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Reads both fields afresh and passes the adapter data as it stands, including
                    // any "-1" tile.
                    mPresenter.saveInfo(mBinding.schoolNameEt.getText().toString(), "",
                            path, mBinding.schoolIntrTv.getText().toString(), curProvince, curCity,
                            curArea, "", adapter.getData());
                    return null;
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled result or missing data leaves the introduction text unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //编辑单位简介返回
            if (data != null) {
                String introduction = data.getStringExtra(EditOrgIntroductionActivity.INTRODUCTION_RESULT);
                mBinding.schoolIntrTv.setText(introduction);
            }
        }
    }

    /**
     * 权限检测
     */
    public void checkPermission() {
        // Both camera and storage permission must be granted for the picker to open; on refusal
        // only a toast appears and currentType keeps the value just set.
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
        // For gallery picks the limit is 10 minus the item count, which counts the add tile: with
        // 4 images plus the tile (5 items) up to 5 more can be chosen, bringing the total to 9.
        // Avatar picks allow one image with a 1:1 crop.
        int imgCount = 10;
        boolean isHead = false;
        if (currentType == TYPE_HEAD) {
            isHead = true;
            imgCount = 1;
        } else {
            imgCount = imgCount - adapter.getItemCount();
        }
        if (isHead) {
            PictureSelectorUtil.Companion.get(this).selectOnePic(isHead, ImageCropEngine.getCropOptions(
                    false, 1, 1), new MyResultCallback() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result != null && result.size() > 0) {
                        // currentType is read when the result arrives, not when the picker was
                        // opened.
                        if (currentType == TYPE_HEAD) {
                            mPresenter.uploadHeadImg(result);
                        } else {
                            mPresenter.updateImgs(result);
                        }
                    }
                }
            }, null);
        } else {
            PictureSelectorUtil.Companion.get(this).selectPics(imgCount, null, new MyResultCallback() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result != null && result.size() > 0) {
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


    /**
     * 弹出地区选择框
     */
    private void showAreDialog() {
        if (dlgRegionSelected == null) {
            dlgRegionSelected = new DlgRegionSelectedNew((Activity) mContext);
            // Presets the dialog with the current region when province and city are known,
            // otherwise with the location stored in preferences.
            if (curProvince != null && curCity != null) {
                dlgRegionSelected.setLocationParams(curProvince, curCity, curArea);
            } else {
                UserRegionEvent regionEvent = Preferences.getUserRegionLocation();
                dlgRegionSelected.setLocationParams(regionEvent.getProvince(), regionEvent.getCity(), regionEvent.getRegion());
            }
            dlgRegionSelected.setCallback((province, city, region) -> {
                curProvince = province;
                curCity = city;
                curArea = region;
                // Skips repeated levels: province A, city A, area C gives "A·C", and an area equal
                // to the city or named "市辖区" is dropped, so province A, city B, area B gives
                // "A·B".
                String cityText = curProvince.name + (TextUtils.equals(curProvince.name, curCity.name) ? "" : "·" + curCity.name) +
                        (TextUtils.equals(region.name, curCity.name) || "市辖区".equals(curArea.name) ? "" : "·" + curArea.name);
                mBinding.schoolAreaTv.setText(cityText);
            });
        }
        dlgRegionSelected.show();
    }

    @Override
    public void uploadHeadImageSuccess(String path) {
        this.path = path;
        // Only the shown avatar and the path change here; the profile is stored when the save
        // button goes through.
        GlideUtils.loadImage(this, path, mBinding.ivHeadImg);
    }

    @Override
    public void uploadImageSuccess(List<String> paths) {
        // Replaces the last item, the add tile, with the uploaded paths, then appends the tile
        // again while there are fewer than 9 images: size 4 (3 images plus tile) removes position
        // 3, adds 2 paths, and 3 + 2 < 9 appends the tile.
        int size = adapter.getItemCount();
        int position = size > 0 ? size - 1 : 0;
        adapter.remove(position);
        adapter.addData(paths);
        if ((position + paths.size()) < 9) {
            adapter.addData("-1");
        }
    }

    /**
     * Called by the presenter after a successful save; posts the refresh event and then closes
     * this screen.
     */
    @Override
    public void saveInfoSuccess() {
        //刷新首页数据
        EventBus.getDefault().post(new MainPagerRefreshBean(2));
        finish();
    }

    @Override
    public void getUserInfoSuccess(MyUserInfoBean infoBean) {
        // Falls back to the locally cached user info when the presenter passes null; if both are
        // null the form stays as laid out.
        if (infoBean == null) {
            infoBean = UserInfoUtil.getUserInfo();
        }
        if (infoBean != null) {
            String headImg = infoBean.getHead_img();
            if (!TextUtils.isEmpty(headImg)) {
                GlideEngine.createGlideEngine().loadImage(this, headImg, mBinding.ivHeadImg);
            }
            // With no province id in the profile the region comes from the stored location;
            // otherwise the three RegionNew values are built from the profile's ids and names.
            if (StringUtil.isEmpty(infoBean.getProvince())) {
                // The assignment is posted through runOnUiThread, so when this method is called
                // off the main thread the region fields are set after it returns.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UserRegionEvent regionEvent = Preferences.getUserRegionLocation();
                        curProvince = regionEvent.getProvince();
                        curCity = regionEvent.getCity();
                        curArea = regionEvent.getRegion();
                    }
                });
            } else {
                curProvince = new RegionNew(infoBean.getProvince(), infoBean.getProvince_name());
                curCity = new RegionNew(infoBean.getCity(), infoBean.getCity_name());
                curArea = new RegionNew(infoBean.getArea(), infoBean.getArea_name());
            }
            mBinding.schoolNameEt.setText(infoBean.getNick_name());
            mBinding.schoolIntrTv.setText(infoBean.getDescribe_info());

            // Shown when any one of the three names is non-empty, always joined with two
            // separators, so this label can differ from the one the region dialog builds.
            if (!TextUtils.isEmpty(infoBean.getProvince_name()) || !TextUtils.isEmpty(infoBean.getCity_name()) || !TextUtils.isEmpty(infoBean.getArea_name()))
                mBinding.schoolAreaTv.setText(String.format("%s·%s·%s", infoBean.getProvince_name(), infoBean.getCity_name(), infoBean.getArea_name()));
        }
    }

    /**
     * 输入框监听
     */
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
                // The counter shows the current length over 200 after every edit, e.g. "37/200".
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
                // The tip hides once text appears and is not shown again when the field is
                // cleared; only a save attempt shows it again.
                if (s.length() > 0) {
                    mBinding.tvTipName.setVisibility(View.GONE);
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
                // The area label changes only through the dialog callback or the user info, so the
                // city tip hides once either sets a non-empty label.
                if (s.length() > 0) {
                    mBinding.tvTipCity.setVisibility(View.GONE);
                }
            }
        });

        // A second watcher on the same introduction view; both run on every change, one updating
        // the counter and this one hiding the tip.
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
