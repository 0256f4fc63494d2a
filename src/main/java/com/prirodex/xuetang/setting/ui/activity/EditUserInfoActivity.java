/*
 * Shows and saves the signed-in user's profile form, laying the form out by the cached role code
 * (10, 11 or 14), where only role 14 gets company, position, tag, location and work-year rows.
 * initData asks the presenter for the current profile, and getUserInfoSuccess hands the result to
 * initView to fill the fields. The avatar, tag, location and work-year pickers write into shared
 * fields (path, tagInfos, province, city, workYear). The save button checks those fields and the
 * inputs, runs a sensitive-word check, and only inside its callback calls saveUserInfo. A
 * successful save posts a refresh event and closes the screen.
 */
package com.prirodex.xuetang.setting.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.CustomOptionsPickerView;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.bean.RegionNew;
import com.prirodex.xuetang.common.camera.GlideEngine;
import com.prirodex.xuetang.common.camera.MyResultCallback;
import com.prirodex.xuetang.common.dialog.DlgLocationPicker;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.picture.PictureSelectorUtil;
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.databinding.ActivityEditUserInfoBinding;
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean;
import com.prirodex.xuetang.mainPage.ui.fragment.SelectExpertTagFragment;
import com.prirodex.xuetang.releaseDynamics.view.HeightListener;
import com.prirodex.xuetang.releaseDynamics.view.SoftwareHeightProvider;
import com.prirodex.xuetang.setting.presenter.EditUserInfoPresenter;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.videoClass.bean.CourseTypeBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for EditUserInfoPresenter, which reports back through loadImageSuccess,
 * getUserInfoSuccess and saveSuccess, and as the soft-keyboard HeightListener.
 */
public class EditUserInfoActivity extends BaseActivity<EditUserInfoPresenter, ActivityEditUserInfoBinding> implements
        EditUserInfoView, HeightListener {
    /**
     * Avatar URL sent with the save: the loaded head image at first, replaced by the uploaded URL
     * in loadImageSuccess, and set to null just before saving if it still equals previousPath.
     */
    private String path;
    /**
     * Built and started in initSoftWareHeightProvider; it reports keyboard open and close to
     * onSoftwareOpen and onSoftwareClose.
     */
    private SoftwareHeightProvider softwareHeightProvider = null;
    //UserTagBean: 对应个人信息 tag
    private ArrayList<CourseTypeBean> courseTypeBeans = new ArrayList<>();
    /**
     * Tags currently shown and saved; filled from the profile in initView, rebuilt by the tag
     * picker callback, and joined into a comma-separated id string on save.
     */
    private List<MyUserInfoBean.UserTagBean> tagInfos;
    /**
     * Created in initData; checkPermission uses it before opening the image picker.
     */
    private RxPermissions permissions;
    /**
     * Set from the role code in initData: 10 gives 1, 11 gives 2, 14 gives 3; any other code
     * leaves the default 1.
     */
    private int type = 1;//默认为1,代表普通用户 2家长 3专家
    /**
     * Picker labels "1年" to "30年", filled only in initView for role 14, so index i stands for i +
     * 1 years.
     */
    private List<String> workYearList = new ArrayList<>();
    /**
     * Years of experience, 1-based; it is shown as "N年", preselected in the picker as index
     * workYear - 1, and sent as a string on save.
     */
    private int workYear = 1;
    /**
     * Region chosen for the profile; its code is sent on save, or "" when null.
     */
    private RegionNew province;
    /**
     * Optional second level of the location; the label adds its name after "・" only when it is
     * non-null and has a name.
     */
    private RegionNew city;
    /**
     * Head image URL from the loaded profile; comparing it with path at save time tells whether
     * the avatar was replaced.
     */
    private String previousPath;//之前的path

    /**
     * Opens this screen from any Context with a plain Intent that carries no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditUserInfoActivity.class));
    }

    @Override
    protected EditUserInfoPresenter createPresenter() {
        return new EditUserInfoPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout follows the role in the locally cached user info, while initView later checks
        // the role in the fetched profile.
        int role_type_default = UserInfoUtil.getUserInfo().getRole_type_default();
        // Role 10 hides every expert-only row and divider, leaving nickname, avatar and
        // introduction.
        if (role_type_default == 10) {
            type = 1;
            mBinding.tvUserName.setText("用户昵称");
            mBinding.etUsername.setHint("请输入您的昵称");
            mBinding.tvTipName.setText("请输入您的昵称");

            mBinding.header.topMenuTitle.setText("编辑个人信息");
            mBinding.tvIntroductionTitle.setText("个人简介");
            mBinding.tvTipIntroduction.setText("请输入个人简介");
            mBinding.ivNickName.setVisibility(View.GONE);
            mBinding.ivIntroduction.setVisibility(View.GONE);
            mBinding.llCompany.setVisibility(View.GONE);
            mBinding.llPosition.setVisibility(View.GONE);

            mBinding.vDivider1.setVisibility(View.GONE);
            mBinding.vDivider.setVisibility(View.GONE);
            mBinding.llTag.setVisibility(View.GONE);
            mBinding.vDivider12.setVisibility(View.GONE);
            mBinding.llPositionTag.setVisibility(View.GONE);

            mBinding.vDivider13.setVisibility(View.GONE);
            mBinding.llLocation.setVisibility(View.GONE);
            mBinding.vDivider14.setVisibility(View.GONE);
            mBinding.llWorkYear.setVisibility(View.GONE);
            mBinding.vDivider15.setVisibility(View.GONE);
        } else if (role_type_default == 14) {
            type = 3;
            mBinding.tvUserName.setText("昵称");
            mBinding.etUsername.setHint("请输入昵称");
            mBinding.tvTipName.setText("请输入昵称");

            mBinding.header.topMenuTitle.setText("编辑专家信息");
            mBinding.tvIntroductionTitle.setText("教师教育专家个人简介");
            mBinding.tvTipIntroduction.setText("请输入教师教育专家个人简介");
            mBinding.tvCompany.setText("单位名称");

            mBinding.etCompany.setHint("请输入您的单位名称");
            mBinding.tvPosition.setText("单位职位");
            mBinding.etPosition.setHint("请输入您的单位职位");
            mBinding.etIntroduction.setHint("请您用简洁、明晰的语言简述您擅长的子女教育专业，让家长在开打您的主页时，能够快速了解您能够帮助家长解决哪些问题。如：如某地区升学咨询，提供定制化解决方案，协助家长培养孩子良好学习习惯，缓解鸡娃爹妈焦虑提前上岸等。");

            mBinding.ivNickName.setVisibility(View.VISIBLE);
            mBinding.ivIntroduction.setVisibility(View.VISIBLE);
            mBinding.llCompany.setVisibility(View.VISIBLE);
            mBinding.llPosition.setVisibility(View.VISIBLE);
            mBinding.llTag.setVisibility(View.VISIBLE);
            mBinding.vDivider12.setVisibility(View.VISIBLE);
            mBinding.llPositionTag.setVisibility(View.VISIBLE);

            mBinding.vDivider13.setVisibility(View.VISIBLE);
            mBinding.llLocation.setVisibility(View.VISIBLE);
            mBinding.vDivider14.setVisibility(View.VISIBLE);
            mBinding.llWorkYear.setVisibility(View.VISIBLE);
            mBinding.vDivider15.setVisibility(View.VISIBLE);
        } else if (role_type_default == 11) {
            type = 2;
            mBinding.tvUserName.setText("用户昵称");
            mBinding.etUsername.setHint("请输入您的昵称");
            mBinding.tvTipName.setText("请输入您的昵称");

            mBinding.header.topMenuTitle.setText("编辑家长信息");
            mBinding.tvIntroductionTitle.setText("个人简介");
            mBinding.tvTipIntroduction.setText("请输入个人简介");
            mBinding.ivNickName.setVisibility(View.GONE);
            mBinding.ivIntroduction.setVisibility(View.GONE);
            mBinding.llCompany.setVisibility(View.GONE);
            mBinding.llPosition.setVisibility(View.GONE);

            mBinding.vDivider1.setVisibility(View.GONE);
            mBinding.vDivider.setVisibility(View.GONE);
            mBinding.llTag.setVisibility(View.GONE);
            mBinding.vDivider12.setVisibility(View.GONE);
            mBinding.llPositionTag.setVisibility(View.GONE);

            mBinding.vDivider13.setVisibility(View.GONE);
            mBinding.llLocation.setVisibility(View.GONE);
            mBinding.vDivider14.setVisibility(View.GONE);
            mBinding.llWorkYear.setVisibility(View.GONE);
            mBinding.vDivider15.setVisibility(View.GONE);
        }
        // Sends taps on these views to onClick, which switches on the view id.
        getOnClicksViewList(
                mBinding.header.topMenuLeft,
                mBinding.btnSaveUserinfo,
                mBinding.ivHeadImg,
                mBinding.tvTagContent,
                mBinding.tvLocationContent,
                mBinding.tvWorkYearContent
        );

        permissions = new RxPermissions(this);
        // Loads the profile asynchronously; the form is filled in getUserInfoSuccess, not here.
        mPresenter.getUserInfo();

        // Listeners are attached after the role labels are set, because the name watcher chooses
        // its tip text by the same role code.
        initSoftWareHeightProvider();
        initEditTextListener();
    }

    /**
     * 设置软件盘监控
     */
    private void initSoftWareHeightProvider() {
        softwareHeightProvider = new SoftwareHeightProvider(this);
        softwareHeightProvider.setHeightListener(this);
        softwareHeightProvider.init();
    }

    /**
     * Copies the fetched profile into the form, then builds the expert-only state (work-year list,
     * location, tags) when the profile's role is 14; a null bean leaves the form as initData set
     * it.
     */
    private void initView(MyUserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            mBinding.etUsername.setText(userInfoBean.getNick_name());
            if (!TextUtils.isEmpty(userInfoBean.getHead_img())) {
                // Setting both fields to the same URL is what makes the save step send null when
                // no new avatar is uploaded.
                previousPath = path = userInfoBean.getHead_img();
                GlideUtils.loadImage(EditUserInfoActivity.this, userInfoBean.getHead_img(), mBinding.ivHeadImg);
            }
            if (!TextUtils.isEmpty(userInfoBean.getDescribe_info())) {
                mBinding.etIntroduction.setText(userInfoBean.getDescribe_info());
            }
            if (userInfoBean.getRole_type_default() == 14) {
                mBinding.etCompany.setText(userInfoBean.getCompany_name());
                mBinding.etPosition.setText(userInfoBean.getPosition());
                this.workYearList.clear();
                // Builds 30 labels so that picker index 0 is "1年" and index 29 is "30年".
                for (int i = 0; i < 30; i++) {
                    workYearList.add((i + 1) + "年");
                }
                // A stored value of 0 keeps the default workYear of 1 but leaves the label
                // unchanged.
                if (userInfoBean.getWorkYears() != 0) {
                    workYear = userInfoBean.getWorkYears();
                    mBinding.tvWorkYearContent.setText(workYear + "年");
                }

                String locationStr = "";
                // The location is read only when a province code exists; a city without a province
                // is ignored. For example, province "P" with name "A" and city "C" with name "B"
                // shows "A・B".
                if (!StringUtil.isEmpty(userInfoBean.getProvince())) {
                    locationStr = userInfoBean.getProvince_name();
                    province = new RegionNew(userInfoBean.getProvince(), userInfoBean.getProvince_name());
                    if (!StringUtil.isEmpty(userInfoBean.getCity())) {
                        city = new RegionNew(userInfoBean.getCity(), userInfoBean.getCity_name());
                        locationStr += "・" + userInfoBean.getCity_name();
                    }
                    mBinding.tvLocationContent.setText(locationStr);
                }
                tagInfos = userInfoBean.getTagInfos();
                showTagView();
            }
        }
    }

    /**
     * Handles every registered click; only the save branch checks input and reaches the presenter.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.top_menu_left) {
            finish();
        } else if (id == R.id.tvTagContent) {
            // The fragment is given the current tag list, so it must not be null.
            if (this.tagInfos == null) {
                this.tagInfos = new ArrayList<>();
            }
            SelectExpertTagFragment selectExpertTagFragment = new SelectExpertTagFragment(tagInfos);
            // Rebuilds tagInfos from the picker result; an empty result clears the tags, greys the
            // label and resets it to "请选择".
            selectExpertTagFragment.selectDataCallback(courseTypeBeans1 -> {
                this.courseTypeBeans = courseTypeBeans1;
                this.tagInfos.clear();
                if (ListUtils.isEmpty(this.courseTypeBeans)) {
                    showTagView();
                    mBinding.tvTagContent.setTextColor(Color.parseColor("#aaaaaa"));
                    mBinding.tvTagContent.setText("请选择");
                } else {
                    // Only results of one to three entries are copied into tagInfos; any other
                    // size leaves tagInfos empty before showTagView runs.
                    switch (this.courseTypeBeans.size()) {
                        case 1:
                            this.tagInfos.add(getUserTagBeanByTypeBean(this.courseTypeBeans.get(0)));
                            break;
                        case 2:
                            this.tagInfos.add(getUserTagBeanByTypeBean(this.courseTypeBeans.get(0)));
                            this.tagInfos.add(getUserTagBeanByTypeBean(this.courseTypeBeans.get(1)));
                            break;
                        case 3:
                            this.tagInfos.add(getUserTagBeanByTypeBean(this.courseTypeBeans.get(0)));
                            this.tagInfos.add(getUserTagBeanByTypeBean(this.courseTypeBeans.get(1)));
                            this.tagInfos.add(getUserTagBeanByTypeBean(this.courseTypeBeans.get(2)));
                            break;
                    }
                    showTagView();
                    mBinding.tvTagContent.setText("已选择，点击可修改");
                }
                return null;
            });
            selectExpertTagFragment.show(getSupportFragmentManager());
        } else if (id == R.id.tvLocationContent) {
            // The callback stores both regions on the activity and relabels the row; with no city
            // name, only the province name is shown.
            DlgLocationPicker pickerPopup = new DlgLocationPicker(this, new DlgLocationPicker.Callback() {
                @Override
                public void onSelectedLocation(RegionNew province, RegionNew city) {
                    EditUserInfoActivity.this.province = province;
                    EditUserInfoActivity.this.city = city;
                    if (EditUserInfoActivity.this.city == null || StringUtil.isEmpty(EditUserInfoActivity.this.city.name)) {
                        mBinding.tvLocationContent.setText(EditUserInfoActivity.this.province.name);
                    } else {
                        mBinding.tvLocationContent.setText(EditUserInfoActivity.this.province.name + "・" + city.name);
                    }
                }
            });
            // Preselects the saved location only when both a province and a city are known.
            if (province != null && city != null) {
                pickerPopup.setProvinceCity(province.code, city.code);
            }
            pickerPopup.show();
        } else if (id == R.id.tvWorkYearContent) {
            showWorkYearsDialog();
        } else if (id == R.id.iv_head_img) {
            // The avatar flow continues through checkPermission, then initBottom, then the
            // presenter upload, then loadImageSuccess.
            checkPermission();
        } else if (id == R.id.btn_save_userinfo) {
            // Checks run in order and the first failing one stops the save: empty name, blocked
            // strings, emoji, length over 15, then for experts company over 15 and position over
            // 8.
            String nickName = mBinding.etUsername.getText().toString().trim();
            if (nickName.isEmpty()) {
                mBinding.tvTipName.setVisibility(View.VISIBLE);
                return;
            } else if (nickName.contains("1911") || nickName.contains("一九一一")) {
                PublicDialog.getInstance(this)
                        .setTitle("该昵称已被使用，换个其他昵称吧")
                        .setContent("")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了")
                        .isShowClose(true)
                        .show();
                return;
            } else if (StringUtil.containsEmoji(nickName)) {
                PublicDialog.getInstance(this)
                        .setTitle("昵称中不能有表情符号哦，换其他昵称试试吧~")
                        .setContent("")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了")
                        .isShowClose(true)
                        .show();
                return;
            }
            String introduction = mBinding.etIntroduction.getText().toString().trim();
            // The name is read a second time; for the length rule, a 16-character name returns
            // here without a message, and the name watcher shows the limit tip while the name is
            // that long.
            String username = mBinding.etUsername.getText().toString().trim();
            if (username.isEmpty()) {
                mBinding.tvTipName.setVisibility(View.VISIBLE);
                return;
            } else if (username.length() > 15) {
                return;
            }

            // Company and position limits apply only when the cached role is 14; their watchers
            // show the same tips as the user types.
            if (UserInfoUtil.getUserInfo().getRole_type_default() == 14) {//专家
                if (mBinding.etCompany.getText().toString().trim().length() > 15) {
                    mBinding.tvTipCompany.setVisibility(View.VISIBLE);
                    return;
                }

                if (mBinding.etPosition.getText().toString().trim().length() > 8) {
                    mBinding.tvTipPosition.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // An avatar that was not replaced is sent as null rather than as its old URL.
            if (previousPath != null && previousPath.equals(path)) {
                this.path = null;
            }
            // The name and introduction are checked together as one string joined by a comma, and
            // the save runs only from inside the callback given to the checker.
            new SensitiveWordsCheckUtil().checkSensitiveWordListener(this, username + "," + introduction, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    StringBuilder tagString = new StringBuilder();
                    // Joins flag ids with commas and no trailing comma; for example, ids 3 and 7
                    // give "3,7", and no tags give "".
                    if (!ListUtils.isEmpty(tagInfos)) {
                        int size = tagInfos.size();
                        for (int i = 0; i < size; i++) {
                            if (i == size - 1) {
                                tagString.append("" + tagInfos.get(i).getFlagId());
                            } else {
                                tagString.append(tagInfos.get(i).getFlagId() + ",");
                            }
                        }
                    }
                    String province1 = province != null ? province.code : "";
                    String city1 = city != null ? city.code : "";

                    // The sixth argument is always 0 here; location codes fall back to "" and
                    // workYear is sent as text.
                    mPresenter.saveUserInfo(mBinding.etUsername.getText().toString(), path, mBinding.etIntroduction.getText().toString(),
                            mBinding.etCompany.getText().toString(), mBinding.etPosition.getText().toString(), 0, tagString.toString()
                            , province1, city1, workYear + "");
                    return null;
                }
            });
        }
    }

    /**
     * Rebuilds the tag row from scratch on each call, so earlier chips never pile up; an empty or
     * null list hides the row and its divider.
     */
    private void showTagView() {
        mBinding.llPositionTag.removeAllViews();
        if (ListUtils.isEmpty(tagInfos)) {
            mBinding.llPositionTag.setVisibility(View.GONE);
            mBinding.vDivider13.setVisibility(View.GONE);
        } else {
            mBinding.tvTagContent.setText("已选择，点击可修改");
            mBinding.llPositionTag.setVisibility(View.VISIBLE);
            mBinding.vDivider13.setVisibility(View.VISIBLE);
            // Inflates one chip per tag without attaching it at once, sets the chip's text to the
            // tag name, then adds it to the row.
            for (MyUserInfoBean.UserTagBean tagInfo : tagInfos) {
                View tagView = LayoutInflater.from(this).inflate(R.layout.layout_company_position_tag, mBinding.llPositionTag, false);
                TextView textView = tagView.findViewById(R.id.tvTag);
                textView.setText(tagInfo.getFlagName());
                mBinding.llPositionTag.addView(tagView);
            }
        }
    }

    /**
     * Opens a single-column picker over workYearList, starting at the current value; the chosen
     * index plus one becomes workYear, so index 4 gives 5 and the label "5年".
     */
    private void showWorkYearsDialog() {
        //条件选择器
        PickerOptions pickerOptions = new PickerOptions(1);
        pickerOptions.context = this;
        pickerOptions.dividerColor = ContextCompat.getColor(EditUserInfoActivity.this, R.color.dddddd);
        pickerOptions.lineSpacingMultiplier = 2.0f;
        pickerOptions.optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                workYear = options1 + 1;
                mBinding.tvWorkYearContent.setText(workYear + "年");
            }
        };

        CustomOptionsPickerView builder = new CustomOptionsPickerView(pickerOptions);
        // workYear is 1-based and the picker index is 0-based, so 1 is subtracted here and 1 is
        // added back in the listener.
        builder.setSelectOptions(workYear - 1);
        builder.setPicker(workYearList);
        builder.setTitleText("选择从业年限");
        builder.show();
    }

    /**
     * Turns a picked course type into a profile tag, parsing its string id as an int and always
     * setting referId to 1; an id that is not numeric throws NumberFormatException.
     */
    private MyUserInfoBean.UserTagBean getUserTagBeanByTypeBean(CourseTypeBean courseTypeBean) {
        MyUserInfoBean.UserTagBean bean = new MyUserInfoBean.UserTagBean();
        bean.setFlagId(Integer.parseInt(courseTypeBean.getId()));
        bean.setReferId(1);
        bean.setFlagName(courseTypeBean.getName());
        return bean;
    }

    /**
     * Requests camera and storage access together; with RxPermissions the single boolean is true
     * only when all are granted, and only then does the image picker open.
     */
    public void checkPermission() {
        permissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        initBottom();
                    } else {
                        ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启相机权限");
                    }
                });
    }

    /**
     * Opens a single-image picker with cropping; a non-empty result is handed to the presenter for
     * upload, and an empty or null result is ignored.
     */
    private void initBottom() {
        PictureSelectorUtil.Companion.get(this)
                .selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1), new MyResultCallback() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            mPresenter.uploadImg(result);
                        }
                    }
                }, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Puts the introduction returned by EditUserIntroductionActivity into the field when the
        // request code, RESULT_OK and non-null data all match.
        if (requestCode == EditUserIntroductionActivity.INTRODUCTION_RESULT_CODE
                && resultCode == RESULT_OK
                && data != null) {
            String stringExtra = data.getStringExtra(EditUserIntroductionActivity.INTRODUCTION_RESULT);
            mBinding.etIntroduction.setText(stringExtra);
        }
    }

    /**
     * Called after an upload; the new URL differs from previousPath, so it is sent on save and not
     * replaced by null.
     */
    @Override
    public void loadImageSuccess(String path) {
        this.path = path;
        GlideEngine.createGlideEngine().loadImage(this, path, mBinding.ivHeadImg);
    }

    @Override
    public void saveSuccess() {
        // Tells other screens through EventBus that the profile changed before this one closes.
        EventBus.getDefault().post(new MainPagerRefreshBean(0));
        finish();
    }

    @Override
    public void getUserInfoSuccess(MyUserInfoBean myUserInfoBean) {
        initView(myUserInfoBean);
    }

    /**
     * Live tips: the introduction counter and the name limit apply to every role, while the
     * company and position watchers are attached only for role 14.
     */
    private void initEditTextListener() {
        mBinding.etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the empty-introduction tip once text exists, and updates the counter on
                // every change, for example 12 characters show "12/1000".
                if (s.length() > 0) {
                    mBinding.tvTipIntroduction.setVisibility(View.GONE);
                }
                mBinding.tvInputNum.setText(s.length() + "/1000");
            }
        });

        mBinding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text hides the tip unless it is over 15 characters, which brings it back
                // with the limit message; empty text restores the role's prompt but does not
                // change visibility.
                if (s.length() > 0) {
                    mBinding.tvTipName.setVisibility(View.GONE);
                    if (s.length() > 15) {
                        mBinding.tvTipName.setVisibility(View.VISIBLE);
                        mBinding.tvTipName.setText("最多可输入15个字");
                    }
                } else {
                    if (UserInfoUtil.getUserInfo().getRole_type_default() == 14) {
                        mBinding.tvTipName.setText("请输入昵称");
                    } else {
                        mBinding.tvTipName.setText("请输入您的昵称");
                    }
                }
            }
        });

        if (UserInfoUtil.getUserInfo().getRole_type_default() == 14) {
            mBinding.etCompany.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern as the name field with a 15-character company limit; clearing
                    // the field resets the message to the prompt.
                    if (s.length() > 0) {
                        mBinding.tvTipCompany.setVisibility(View.GONE);
                        if (s.length() > 15) {
                            mBinding.tvTipCompany.setVisibility(View.VISIBLE);
                            mBinding.tvTipCompany.setText("最多可输入15个字");
                        }
                    } else {
                        mBinding.tvTipCompany.setText("请输入单位名称");
                    }
                }
            });

            mBinding.etPosition.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern with an 8-character position limit, matching the check in the
                    // save branch.
                    if (s.length() > 0) {
                        mBinding.tvTipPosition.setVisibility(View.GONE);
                        if (s.length() > 8) {
                            mBinding.tvTipPosition.setVisibility(View.VISIBLE);
                            mBinding.tvTipPosition.setText("最多可输入8个字");
                        }
                    } else {
                        mBinding.tvTipPosition.setText("请输入单位职位");
                    }
                }
            });
        }
    }

    @Override
    public void onSoftwareOpen(int height) {
        // Shows the spacer view while the keyboard is open; the height value is not used.
        mBinding.vEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSoftwareClose(int height) {
        mBinding.vEmpty.setVisibility(View.GONE);
    }
}
