/*
 * Shows the signed-in user's organization profile for editing and sends the edited values to
 * EditOrgInfoPresenter. initData asks the presenter for the profile, and getUserInfoSuccess fills
 * the labels through initView. Text fields open editor screens for a result (request codes 100 to
 * 103), and onActivityResult writes each returned text back into its label. The region comes from
 * a dialog and the avatar from a permission check, then a picker, then a presenter upload. Save
 * reads the labels and the shared path and region fields; on success it posts EditInfoSuccessEvent
 * and closes.
 */
package com.prirodex.xuetang.setting.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.certification.PersonalCertificationActivity;
import com.prirodex.xuetang.certification.QualificationStatusActivity;
import com.prirodex.xuetang.certification.UnitCertificationActivity;
import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.certification.enter.QualificationCertifiActivity;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.bean.RegionNew;
import com.prirodex.xuetang.common.camera.MyResultCallback;
import com.prirodex.xuetang.common.dialog.DlgRegionSelectedNew;
import com.prirodex.xuetang.common.eventbus.EditInfoSuccessEvent;
import com.prirodex.xuetang.common.picture.PictureSelectorUtil;
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.TimeUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.ActivityEditMechanismInfoBinding;
import com.prirodex.xuetang.main.bean.UserRegionEvent;
import com.prirodex.xuetang.setting.presenter.EditOrgInfoPresenter;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.holder.RpAuthUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EditOrgInfoActivity extends BaseActivity<EditOrgInfoPresenter, ActivityEditMechanismInfoBinding> implements EditOrgInfoView{
    /**
     * Created on the first area tap and then reused, so its starting location is set only once;
     * later openings keep whatever the dialog itself holds.
     */
    private DlgRegionSelectedNew dlgRegionSelected;
    /**
     * The three region fields are what save sends. They come from the profile, from the stored
     * location when the profile has no province, or from the dialog callback.
     */
    private RegionNew curProvince;
    private RegionNew curCity;
    private RegionNew curArea;
    /**
     * Avatar URL. It starts as the profile's head image, loadImageSuccess replaces it after an
     * upload, and save passes it to the presenter even when null or empty.
     */
    private String path;
    private RxPermissions permissions;

    /**
     * Starts the screen with no extras and expects no result.
     */
    public static void startActicity(Context context) {
        context.startActivity(new Intent(context, EditOrgInfoActivity.class));
    }

    @Override
    protected EditOrgInfoPresenter createPresenter() {
        return new EditOrgInfoPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.header.topMenuTitle.setText("资料编辑");
        getOnClicksViewList(mBinding.header.topMenuLeft, mBinding.btnSaveUserinfo,
                mBinding.ivHeadImg, mBinding.orgNikeNameLl, mBinding.orgPersonalNameLl,
                mBinding.orgIntroduceLl, mBinding.orgAreLl,mBinding.orgDetailAreaLl,mBinding.orgPersonalAuthLl,mBinding.orgAuthLl);
        // Created here, before any view can be clicked, so checkPermission never finds the field
        // unset.
        permissions = new RxPermissions(this);
        // The answer arrives through getUserInfoSuccess, which fills the screen.
        mPresenter.getUserIno();
    }

    /**
     * A null bean leaves every label with its layout text and the region fields unset.
     */
    private void initView(MyUserInfoBean userInfo) {
        if(userInfo!=null){
            path = userInfo.getHead_img();
            if(!TextUtils.isEmpty(path)){
                GlideUtils.loadImage(this,path,mBinding.ivHeadImg);
            }
            // With no province in the profile, the stored location is used instead. runOnUiThread
            // runs the block at once on the UI thread and otherwise posts it, so the fields may be
            // set after the rest of initView.
            if (StringUtil.isEmpty(userInfo.getProvince())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UserRegionEvent region = Preferences.getUserRegionLocation();
                        curProvince = region.getProvince();
                        curCity = region.getCity();
                        curArea = region.getRegion();
                    }
                });
            } else {
                // Each RegionNew pairs the code from the profile with its display name.
                curProvince = new RegionNew(userInfo.getProvince(), userInfo.getProvince_name());
                curCity = new RegionNew(userInfo.getCity(), userInfo.getCity_name());
                curArea = new RegionNew(userInfo.getArea(), userInfo.getArea_name());
            }
            mBinding.orgNikeNameTv.setText(userInfo.getNick_name());
            mBinding.orgPersonalNameTv.setText(userInfo.getAdmin_name());
            mBinding.orgIntroduceTv.setText(userInfo.getDescribe_info());
            mBinding.orgLoginTimeTv.setText(TimeUtil.getStringByFormat(userInfo.getCreated_at(),TimeUtil.dateFormatYMDHMS));

            // The area label keeps its layout text when all three names are empty or missing.
            if(!TextUtils.isEmpty(userInfo.getProvince_name()) || !TextUtils.isEmpty(userInfo.getCity_name()) || !TextUtils.isEmpty(userInfo.getArea_name())){
                // All three names are always joined here, for example "A·B·C", unlike the dialog
                // callback, which drops repeated names.
                mBinding.orgAreaTv.setText(String.format("%s·%s·%s",
                        userInfo.getProvince_name(),userInfo.getCity_name(),userInfo.getArea_name()));
            }
            mBinding.orgDetailAreaTv.setText(userInfo.getAddress_detail());
            // Only status 1 shows the certified text; any other value clears the label.
            mBinding.orgPersonalAuthTv.setText(userInfo.getUser_real_auth_status()==1?"已认证":"");
            MyUserInfoBean.UserRoleBean userRole = userInfo.getUser_role();
            // When user_role is missing, the org license label keeps its layout text.
            if (userRole != null) {
                mBinding.orgAuthTv.setText(userRole.getLicense_auth_status() == 1 ? "已认证" : "");
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Only the views registered in initData reach this dispatch.
        if (v.getId() == R.id.top_menu_left) {
            finish();
        }else if(v.getId()==R.id.iv_head_img){
            checkPermission();
        }else if(v.getId()==R.id.orgNikeNameLl){
            // The type number and the request code are passed together; onActivityResult matches
            // 101, 102 and 103 to decide which label gets the returned text.
            EditOrgNikeNameActivity.startActivity(this, mBinding.orgNikeNameTv.getText().toString(),1,101);
        }else if(v.getId()==R.id.orgPersonalNameLl){
            EditOrgNikeNameActivity.startActivity(this, mBinding.orgPersonalNameTv.getText().toString(),2,102);
        }else if(v.getId()==R.id.orgIntroduceLl){
            // Request code 100 routes the returned introduction to orgIntroduceTv.
            EditOrgIntroductionActivity.startActivity(this, mBinding.orgIntroduceTv.getText().toString(),EditOrgIntroductionActivity.TYPE_INTRODUCT_ORG,100);
        }else if(v.getId()==R.id.orgAreLl){
            showAreDialog();
        }else if(v.getId()==R.id.orgDetailAreaLl){
            EditOrgNikeNameActivity.startActivity(this, mBinding.orgDetailAreaTv.getText().toString(),3,103);
        }else if(v.getId()==R.id.orgPersonalAuthLl){
            // Reads the cached user info from UserInfoUtil, not the bean shown on screen. Status 0
            // starts real-name verification, and a non-empty result only changes the label. Any
            // other status opens the personal certification screen.
            if(UserInfoUtil.getUserInfo().getUser_real_auth_status()==0){
                RpAuthUtil.RpAuthNew(this, result -> {
                    if(!TextUtils.isEmpty(result)){
                        mBinding.orgPersonalAuthTv.setText("已认证");
                    }
                });
            }else{
                startActivity(new Intent(this,PersonalCertificationActivity.class));
            }
        }else if(v.getId()==R.id.orgAuthLl){
            // Real-name verification always runs first. A non-empty result asks the presenter for
            // the qualification status, and the presenter answers through one of the go2 methods.
            RpAuthUtil.RpAuthNew(this, result -> {
                if(!TextUtils.isEmpty(result)){
                    mPresenter.checkQualificationStatus();
                }
            });
        }else if(v.getId()==R.id.btn_save_userinfo){
            // Sends whatever the labels show right now, including text set by child screens or by
            // the verification callback.
            mPresenter.uploadInfo(path,mBinding.orgNikeNameTv.getText().toString(),
                    mBinding.orgPersonalNameTv.getText().toString(),mBinding.orgIntroduceTv.getText().toString(),
                    curProvince, curCity, curArea,mBinding.orgDetailAreaTv.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, a null intent and unknown request codes all leave the labels
        // unchanged.
        if(resultCode==RESULT_OK&&data!=null){
            if(requestCode==100){
                // The introduction screen uses its own result key; codes 101 to 103 read
                // EditOrgNikeNameActivity's key.
                String content = data.getStringExtra(EditOrgIntroductionActivity.INTRODUCTION_RESULT);
                mBinding.orgIntroduceTv.setText(content);
            }else if(requestCode==101){
                String content = data.getStringExtra(EditOrgNikeNameActivity.INTRODUCTION_RESULT);
                mBinding.orgNikeNameTv.setText(content);
            }else if(requestCode==102){
                String content = data.getStringExtra(EditOrgNikeNameActivity.INTRODUCTION_RESULT);
                mBinding.orgPersonalNameTv.setText(content);
            }else if(requestCode==103){
                String content = data.getStringExtra(EditOrgNikeNameActivity.INTRODUCTION_RESULT);
                mBinding.orgDetailAreaTv.setText(content);
            }
        }

    }

    public void checkPermission() {
        // RxPermissions emits true only when every permission in the request is granted, so
        // denying either one shows the toast.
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
        // Picks a single picture with crop options. A non-empty result goes to uploadImg, and the
        // uploaded URL comes back through loadImageSuccess.
        PictureSelectorUtil.Companion.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1),
                new MyResultCallback() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if(null!=result&&result.size()>0) {
                            mPresenter.uploadImg(result);
                        }
                    }
                }, null);
    }

    private void showAreDialog() {
        if (dlgRegionSelected == null) {
            dlgRegionSelected = new DlgRegionSelectedNew((Activity) mContext);
            // Seeds the dialog with the current region when province and city are known, otherwise
            // with the stored location.
            if (curProvince != null && curCity != null) {
                dlgRegionSelected.setLocationParams(curProvince, curCity, curArea);
            } else {
                UserRegionEvent region = Preferences.getUserRegionLocation();
                dlgRegionSelected.setLocationParams(region.getProvince(), region.getCity(), region.getRegion());
            }
            dlgRegionSelected.setCallback((newProvince, newCity, newArea) -> {
                curProvince = newProvince;
                curCity = newCity;
                curArea = newArea;
                // A city name equal to the province is dropped, and so is an area equal to the
                // city or named "市辖区". For example, province X, city X, area Y gives "X·Y", and
                // province X, city Z, area "市辖区" gives "X·Z".
                String areaText = curProvince.name + (TextUtils.equals(curProvince.name,curCity.name)? "" : "·" + curCity.name)
                        +((TextUtils.equals(newArea.name,curCity.name)||"市辖区".equals(newArea.name))? "" : "·" + newArea.name);
                mBinding.orgAreaTv.setText(areaText);
            });
        }
        dlgRegionSelected.show();
    }

    @Override
    public void loadImageSuccess(String path) {
        // path is replaced even by an empty value, but the image is reloaded only for a non-empty
        // one.
        this.path = path;
        if(!TextUtils.isEmpty(this.path)){
            GlideUtils.loadImageNoApply(this,this.path,mBinding.ivHeadImg);
        }

    }

    @Override
    public void go2Qualification(UnitCertificationBean bean) {
        // The bean is not forwarded; the qualification screen starts with no extras.
        startActivity(new Intent(this,QualificationCertifiActivity.class));
    }

    @Override
    public void go2QualificationStatus(UnitCertificationBean bean) {
        Intent intent = new Intent(this, QualificationStatusActivity.class);
        // The status screen receives the bean under the "unit_data" key.
        intent.putExtra("unit_data",bean);
        startActivity(intent);
    }

    @Override
    public void go2UnitCertification(UnitCertificationBean bean) {
        Intent intent = new Intent(this, UnitCertificationActivity.class);
        intent.putExtra("unit_data",bean);
        startActivity(intent);
    }

    @Override
    public void saveSuccess() {
        // The event is posted before finish so that subscribers elsewhere can refresh the profile.
        EventBus.getDefault().post(new EditInfoSuccessEvent());
        finish();
    }

    @Override
    public void getUserInfoSuccess(MyUserInfoBean bean) {
        initView(bean);
    }
}
