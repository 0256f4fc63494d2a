/*
 * Runs the screen where a teacher edits their expert profile: nickname, avatar, tags, region, work
 * years, positions, subjects, company, job title and introduction. initData wires the clicks and
 * asks the presenter for the current user, and getUserInfoSuccess fills the form and the selection
 * fields. Each picker, dialog or child screen writes its result back into those fields. Positions
 * and subjects come back through onActivityResult under request codes 100 and 101, and those codes
 * are handed to the presenter, which matches the tags selectResult compares against. On save, the
 * text is validated and checked for sensitive words, and then every shared field is read and sent
 * through uploadInfo.
 */
package com.prirodex.xuetang.setting.ui.activity;

import android.Manifest;
import android.app.Activity;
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
import com.prirodex.xuetang.common.dialog.DlgActionBottom;
import com.prirodex.xuetang.common.dialog.DlgLocationPicker;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.picture.PictureSelectorUtil;
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.databinding.ActivityEditTeacherInfoBinding;
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean;
import com.prirodex.xuetang.mainPage.ui.fragment.SelectExpertTagFragment;
import com.prirodex.xuetang.setting.presenter.EditTeacherInfoPresenter;
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean;
import com.prirodex.xuetang.teacher.view.SelectPositionActivity;
import com.prirodex.xuetang.teacher.view.SelectSubjectActivity;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.videoClass.bean.CourseTypeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public class EditTeacherInfoActivity extends BaseActivity<EditTeacherInfoPresenter, ActivityEditTeacherInfoBinding> implements EditTeacherInfoView {
    /**
     * Avatar location given by uploadImageSuccess; it stays null until an avatar is uploaded and
     * is passed to uploadInfo as it is.
     */
    private String path;
    private String previousPath;
    /**
     * Created in initView, so checkPermission only works after initData has run.
     */
    private RxPermissions permissions;
    /**
     * Positions that arrive pre-selected in SelectPositionActivity; seeded from the profile, then
     * replaced by each returned result.
     */
    private List<SchoolPositionBean> schoolPositionBeanList;
    /**
     * Subjects that arrive pre-selected in SelectSubjectActivity; kept the same way as the
     * position list.
     */
    private List<SchoolPositionBean> schoolSubjectBeanList;
    // 记录已选职位
    private String positionIds;
    /**
     * Comma-separated subject ids sent on save; taken from the profile, then overwritten by
     * selectResult with tag 101.
     */
    private String subjectIds;
    /**
     * Free-text position entry. It is set from a profile entry whose id equals its name, or from
     * non-empty returned edit text, and an empty result never clears it.
     */
    private String editPosition = "";
    private String editSubject = "";
    //获取当前用户的专家标签
    private List<MyUserInfoBean.UserTagBean> tagInfos;
    //获取选择专家标签的信息
    private ArrayList<CourseTypeBean> courseTypeBeans = new ArrayList();
    private int type = 1;
    private RegionNew province;
    private RegionNew city;
    private DlgActionBottom bottom;

    //从业年限相关
    private List<String> workYearList = new ArrayList<>();

    /**
     * Years in practice, 1 to 30, stored as the picker index plus one; the default of 1 opens the
     * picker on its first row and is sent if the user never picks.
     */
    private int workYear = 1;

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, EditTeacherInfoActivity.class));
    }

    @Override
    protected EditTeacherInfoPresenter createPresenter() {
        return new EditTeacherInfoPresenter(this);
    }

    /**
     * initView runs before getUserInfo because getUserInfoSuccess adds to the position and subject
     * lists that initView creates.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.teacherTitle.setText("编辑教师教育专家信息");
        getOnClicksViewList(mBinding.teacherBack, mBinding.ivHeadImg, mBinding.positionLl, mBinding.subjectLl,
                mBinding.introductionLl, mBinding.btnSaveUserinfo,
                mBinding.tvTagContent, mBinding.tvLocationContent, mBinding.tvWorkYearContent);
        initView();
        mPresenter.getUserInfo();
        initEditTextListener();
    }

    private void initView() {
        permissions = new RxPermissions(this);
        schoolPositionBeanList = new ArrayList<>();
        schoolSubjectBeanList = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.teacher_back) {
            finish();
        } else if (id == R.id.iv_head_img) {//选择头像
            checkPermission();
        } else if (id == R.id.tvTagContent) {//选择标签
            // The fragment needs a non-null list, and the callback below clears this same list.
            if (tagInfos == null) {
                tagInfos = new ArrayList<>();
            }
            SelectExpertTagFragment selectExpertTagFragment = new SelectExpertTagFragment(tagInfos);
            selectExpertTagFragment.selectDataCallback(new Function1<ArrayList<CourseTypeBean>, Unit>() {
                @Override
                public Unit invoke(ArrayList<CourseTypeBean> courseTypeBeans) {
                    // The picker result replaces the stored types, and tagInfos is cleared and
                    // rebuilt from them so that save sends only the new selection.
                    EditTeacherInfoActivity.this.courseTypeBeans = courseTypeBeans;
                    tagInfos.clear();
                    if (ListUtils.isEmpty(EditTeacherInfoActivity.this.courseTypeBeans)) {
                        // showTagView hides the tag row for an empty list but never resets the
                        // label, so the grey placeholder is restored here.
                        showTagView();
                        mBinding.tvTagContent.setTextColor(Color.parseColor("#aaaaaa"));
                        mBinding.tvTagContent.setText("请选择");
                    } else {
                        // Copies each picked type into a user tag, in picker order, for lists of
                        // one to three entries.
                        switch (EditTeacherInfoActivity.this.courseTypeBeans.size()) {
                            case 1:
                                tagInfos.add(getUserTagBeanByTypeBean(EditTeacherInfoActivity.this.courseTypeBeans.get(0)));
                                break;
                            case 2:
                                tagInfos.add(getUserTagBeanByTypeBean(EditTeacherInfoActivity.this.courseTypeBeans.get(0)));
                                tagInfos.add(getUserTagBeanByTypeBean(EditTeacherInfoActivity.this.courseTypeBeans.get(1)));
                                break;
                            case 3:
                                tagInfos.add(getUserTagBeanByTypeBean(EditTeacherInfoActivity.this.courseTypeBeans.get(0)));
                                tagInfos.add(getUserTagBeanByTypeBean(EditTeacherInfoActivity.this.courseTypeBeans.get(1)));
                                tagInfos.add(getUserTagBeanByTypeBean(EditTeacherInfoActivity.this.courseTypeBeans.get(2)));
                                break;
                        }
                        showTagView();
                        mBinding.tvTagContent.setText("已选择，点击可修改");
                    }
                    return null;
                }
            });
            selectExpertTagFragment.show(getSupportFragmentManager());
        } else if (id == R.id.tvLocationContent) {//地区选择
            DlgLocationPicker mDlgLocationPicker = new DlgLocationPicker(this, new DlgLocationPicker.Callback() {
                @Override
                public void onSelectedLocation(RegionNew currentProvince, RegionNew currentCity) {
                    province = currentProvince;
                    city = currentCity;
                    // 市级可能为空，为空时只显示省级
                    if (city == null || StringUtil.isEmpty(city.name)) {
                        mBinding.tvLocationContent.setText(province.name);
                    } else {
                        mBinding.tvLocationContent.setText(province.name + "・" + city.name);
                    }
                }
            });
            // The picker is preset only when both province and city are known; otherwise it opens
            // at its own default.
            if (province != null && city != null) {
                mDlgLocationPicker.setProvinceCity(province.code, city.code);
            }
            mDlgLocationPicker.show();
        } else if (id == R.id.tvWorkYearContent) {
            showWorkYearsDialog();
        } else if (id == R.id.positionLl) {// 选择职位
            // Request code 100 must match the branch in onActivityResult and the tag in
            // selectResult; the current list and free text are passed so earlier choices show as
            // selected.
            SelectPositionActivity.startActivity(this, schoolPositionBeanList, editPosition, 100);
        } else if (id == R.id.subjectLl) {// 选择科目
            // Request code 101 ties this result to the subject branch in onActivityResult and in
            // selectResult.
            SelectSubjectActivity.startActivity(this, schoolSubjectBeanList, editSubject, 101);
        } else if (id == R.id.introductionLl) {//工作简介
            // The current introduction is passed in for editing, and the result comes back under
            // code 102.
            EditUserIntroductionActivity.startActivity(this, mBinding.introductionTv.getText().toString(), 102);
        } else if (id == R.id.btn_save_userinfo) {// 上传头像 昵称 简介 学校名称 职位等
            // Checks run in order and stop at the first failure: empty nickname, nickname with the
            // blocked digit run in either form, emoji in nickname, then empty introduction. Only
            // after these pass does the sensitive-word check run.
            final String etUsername = mBinding.etUsername.getText().toString().trim();
            if (etUsername.isEmpty()) {//昵称
                mBinding.tvTipName.setVisibility(View.VISIBLE);
                return;
            }
            if (etUsername.contains("5555") || etUsername.contains("五五五五")) {
                PublicDialog.getInstance(this).setTitle("该昵称已被使用，换个其他昵称吧").setContent("")
                        .setButtonLeftName("").setButtonRightName("知道了").isShowClose(true).show();
                return;
            }
            // 检测emoji
            if (StringUtil.containsEmoji(etUsername)) {
                PublicDialog.getInstance(this).setTitle("昵称中不能有表情符号哦，换其他昵称试试吧~").setContent("")
                        .setButtonLeftName("").setButtonRightName("知道了").isShowClose(true).show();
                return;
            }
            final String introductionTv = mBinding.introductionTv.getText().toString().trim();
            if (introductionTv.isEmpty()) {
                mBinding.tvTipIntroduction.setVisibility(View.VISIBLE);
                return;
            }
            // Nickname and introduction are joined with a comma and checked in one call; the
            // upload happens only inside the callback, which runs when the check passes.
            new SensitiveWordsCheckUtil().checkSensitiveWordListener(this, etUsername + "," + introductionTv, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Joins tag flag ids with commas and no trailing comma, e.g. flags 3, 7 and 9
                    // give "3,7,9"; with no tags an empty string is sent.
                    StringBuilder tagsId = new StringBuilder();
                    if (!ListUtils.isEmpty(tagInfos)) {
                        int size = tagInfos.size();
                        for (int i = 0; i < size; i++) {
                            if (i == size - 1) {
                                tagsId.append("" + tagInfos.get(i).getFlagId());
                            } else {
                                tagsId.append(tagInfos.get(i).getFlagId() + ",");
                            }
                        }
                    }
                    // 提交省市
                    String lastProvinceCode = province != null ? province.code : "";
                    // A region that was never chosen is sent as empty codes, not null.
                    String lastCityCode = city != null ? city.code : "";
                    // workYear is sent as text, e.g. 5 becomes "5"; positionIds and subjectIds may
                    // still be null if neither the profile nor a selection set them.
                    mPresenter.uploadInfo(path, mBinding.etUsername.getText().toString(), mBinding.etPosition.getText().toString(), subjectIds,
                            mBinding.introductionTv.getText().toString(), mBinding.etCompany.getText().toString(), tagsId.toString(), lastProvinceCode,
                            lastCityCode, workYear + "", positionIds);
                    return null;
                }
            });
        }
    }

    /**
     * Converts a picked course type into the user tag used for display and save. A non-numeric id
     * makes Integer.parseInt throw, and referId is always set to 1.
     */
    private MyUserInfoBean.UserTagBean getUserTagBeanByTypeBean(CourseTypeBean courseTypeBean) {
        MyUserInfoBean.UserTagBean userTag = new MyUserInfoBean.UserTagBean();
        userTag.setFlagId(Integer.parseInt(courseTypeBean.getId()));
        userTag.setReferId(1);
        userTag.setFlagName(courseTypeBean.getName());
        return userTag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a null intent is ignored, so the earlier selection stays.
        if (resultCode == Activity.RESULT_OK && data != null) {
            //职位信息
            if (requestCode == 100) {
                @SuppressWarnings("unchecked") List<SchoolPositionBean> selectedPosition = (List<SchoolPositionBean>) data.getSerializableExtra("selectedPosition");
                String selectedEdit = data.getStringExtra("selectedEdit");
                // The list is cleared before the null check, so an empty or missing selection
                // deselects everything.
                schoolPositionBeanList.clear();
                if (!ListUtils.isEmpty(selectedPosition)) {
                    // The selection replaces the list that is passed back to
                    // SelectPositionActivity next time.
                    schoolPositionBeanList.addAll(selectedPosition);
                }
                // An empty returned edit text keeps the previous free-text position.
                if (!TextUtils.isEmpty(selectedEdit)) {
                    editPosition = selectedEdit;
                }
                //处理选中的职位信息
                mPresenter.handlePosition(selectedPosition, editPosition, requestCode);
            } else if (requestCode == 101) {//科目信息
                @SuppressWarnings("unchecked") List<SchoolPositionBean> selectedSubject = (List<SchoolPositionBean>) data.getSerializableExtra("selectedSubject");
                String selectEdit = data.getStringExtra("selectEdit");
                schoolSubjectBeanList.clear();
                if (!ListUtils.isEmpty(selectedSubject)) {
                    schoolSubjectBeanList.addAll(selectedSubject);
                }
                // Works like the position branch: empty edit text keeps the previous free-text
                // subject.
                if (!TextUtils.isEmpty(selectEdit)) {
                    editSubject = selectEdit;
                }
                //处理选中的科目信息
                mPresenter.handlePosition(selectedSubject, editSubject, requestCode);
            } else if (requestCode == 102) {// 简介
                // A missing extra gives null, which leaves the introduction empty.
                String result = data.getStringExtra(EditUserIntroductionActivity.INTRODUCTION_RESULT);
                mBinding.introductionTv.setText(result);
            }
        }
    }

    /**
     * The tag is the request code passed to handlePosition; ids feed the save, names feed the
     * label, and any other tag is ignored.
     */
    @Override
    public void selectResult(String ids, String names, int tag) {
        if (tag == 100) {//选择职位
            positionIds = ids;
            mBinding.positionTv.setText(names);
        } else if (tag == 101) {//选择科目
            subjectIds = ids;
            mBinding.subjectTv.setText(names);
        }
    }

    /**
     * The parameter hides the field. The value is stored for the next save and shown at once as
     * the new avatar.
     */
    @Override
    public void uploadImageSuccess(String path) {
        this.path = path;
        GlideEngine.createGlideEngine().loadImage(this, path, mBinding.ivHeadImg);
    }

    /**
     * RxPermissions emits true only when both camera and storage are granted; one refusal shows
     * the failure toast instead of the picker.
     */
    public void checkPermission() {
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {//申请的权限全部允许
                        showSelectAvatarDialog();
                    } else {
                        ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启相机权限");
                    }
                });
    }

    /**
     * Picks one image through the crop engine. An empty or null result uploads nothing, and a
     * non-empty result goes to the presenter, which reports back through uploadImageSuccess.
     */
    private void showSelectAvatarDialog() {
        PictureSelectorUtil.Companion.get(this).selectOnePic(true,
                ImageCropEngine.getCropOptions(false, 1, 1), new MyResultCallback() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            mPresenter.uploadImg(result);
                        }
                    }
                }, null);
    }

    /**
     * Posts a refresh event carrying 0 so the main pages reload, then closes the screen.
     */
    @Override
    public void saveInfoSuccess() {
        EventBus.getDefault().post(new MainPagerRefreshBean(0));
        finish();
    }

    @Override
    public void getUserInfoSuccess(MyUserInfoBean userInfo) {
        // Falls back to the locally cached user when the presenter passes null.
        if (userInfo == null) {
            userInfo = UserInfoUtil.getUserInfo();
        }
        if (userInfo != null) {
            mBinding.etUsername.setText(userInfo.getNick_name());
            if (!TextUtils.isEmpty(userInfo.getHead_img())) {
                GlideEngine.createGlideEngine().loadImage(this, userInfo.getHead_img(), mBinding.ivHeadImg);
            }
            mBinding.positionTv.setText(userInfo.getDutuies_name());
            mBinding.subjectTv.setText(userInfo.getSubject_name());
            mBinding.introductionTv.setText(userInfo.getDescribe_info());
            // School name and job title are filled only for roles 12 and 13. The loop keeps the
            // last matching role entry, so with both present the later one in the list wins.
            if (userInfo.getRole_type_default() == 12 || userInfo.getRole_type_default() == 13) {//判断学校信息
                String schoolName = "";
                String position = "";
                if (!ListUtils.isEmpty(userInfo.getUser_role_info())) {
                    for (MyUserInfoBean.UserRoleInfo info : userInfo.getUser_role_info()) {
                        if ("12".equals(info.getRole_type())) {
                            schoolName = info.getSchool_name();
                            position = info.getPosition();
                        }
                        if ("13".equals(info.getRole_type())) {
                            schoolName = info.getSchool_name();
                            position = info.getPosition();
                        }
                    }
                }
                mBinding.etCompany.setText(schoolName);
                mBinding.etPosition.setText(position);
            }
            String dutuies = userInfo.getDutuies();
            // The raw id strings are kept as they are, so saving without reopening a picker sends
            // the profile's values back.
            positionIds = dutuies;
            String dutuiesName = userInfo.getDutuies_name();
            String subject = userInfo.getSubject();
            subjectIds = subject;
            String subjectName = userInfo.getSubject_name();
            // Ids and names are parallel comma lists. With ids "3,5,Head" and names
            // "Lead,Dean,Head", ids 3 and 5 become selected beans and "Head", whose id equals its
            // name, becomes the free-text entry.
            if (!TextUtils.isEmpty(dutuies) && !TextUtils.isEmpty(dutuiesName)) {
                try {
                    List<String> positionIds = Arrays.asList(dutuies.split(","));
                    List<String> positionNames = Arrays.asList(dutuiesName.split(","));
                    for (int i = 0; i < positionIds.size(); i++) {
                        String id = positionIds.get(i);
                        String name = positionNames.get(i);
                        if (id.equals(name)) {
                            editPosition = name;
                        } else {
                            SchoolPositionBean positionBean = new SchoolPositionBean();
                            positionBean.setId(id);
                            positionBean.setName(name);
                            positionBean.setSelect(true);
                            schoolPositionBeanList.add(positionBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Subjects are parsed the same way as positions, into schoolSubjectBeanList and
            // editSubject.
            if (!TextUtils.isEmpty(subject) && !TextUtils.isEmpty(subjectName)) {
                try {
                    List<String> subjectIds = Arrays.asList(subject.split(","));
                    List<String> subjectNames = Arrays.asList(subjectName.split(","));
                    for (int i = 0; i < subjectIds.size(); i++) {
                        String id = subjectIds.get(i);
                        String name = subjectNames.get(i);
                        if (id.equals(name)) {
                            editSubject = name;
                        } else {
                            SchoolPositionBean subjectBean = new SchoolPositionBean();
                            subjectBean.setId(id);
                            subjectBean.setName(name);
                            subjectBean.setSelect(true);
                            schoolSubjectBeanList.add(subjectBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The year list is rebuilt even without user info, so the picker always has 30 rows: index
        // 0 is "1年" and index 29 is "30年".
        workYearList.clear();
        for (int i = 0; i < 30; i++) {
            workYearList.add((i + 1) + "年");
        }
        // Returns only after the year list is built, so the work-year picker still works without a
        // profile.
        if (userInfo == null) {
            return;
        }
        // A stored value of 0 means unset, so the default of 1 and the placeholder label stay.
        if (userInfo.getWorkYears() != 0) {
            workYear = userInfo.getWorkYears();
            mBinding.tvWorkYearContent.setText(workYear + "年");
        }
        // 选择地区
        if (!StringUtil.isEmpty(userInfo.getProvince())) {
            String addressText = userInfo.getProvince_name();
            province = new RegionNew(userInfo.getProvince(), userInfo.getProvince_name());
            // A city is read only when a province exists, and the label joins the two with "・".
            if (!StringUtil.isEmpty(userInfo.getCity())) {
                city = new RegionNew(userInfo.getCity(), userInfo.getCity_name());
                addressText = addressText + "・" + userInfo.getCity_name();
            }
            mBinding.tvLocationContent.setText(addressText);
        }
        // Replaces the tags with the server list, which may be null; showTagView treats null as
        // empty.
        this.tagInfos = userInfo.getTagInfos();
        showTagView();
    }


    /**
     * Shows the introduction length as a "n/1000" counter and hides each field's tip once it has
     * text. introductionTv gets two watchers, one for the counter and one for its tip.
     */
    private void initEditTextListener() {
        mBinding.introductionTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only displays the count; for example, 250 characters shows "250/1000".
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
                // The tip is hidden once text appears but never shown again here; only the save
                // check shows it.
                if (s.length() > 0)
                    mBinding.tvTipName.setVisibility(View.GONE);
            }
        });
        mBinding.etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0)
                    mBinding.tvTipCompany.setVisibility(View.GONE);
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
                if (s.length() > 0)
                    mBinding.tvTipPosition.setVisibility(View.GONE);
            }
        });
        mBinding.introductionTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0)
                    mBinding.tvTipIntroduction.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Removes old chips first so that repeated calls do not duplicate them. An empty list hides
     * the row and its divider, and a non-empty list shows one chip per tag.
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
            for (MyUserInfoBean.UserTagBean userInfoBean : tagInfos) {
                // Inflating with attachToRoot false uses the container for layout params, then
                // addView attaches the chip.
                View inflate = LayoutInflater.from(this).inflate(R.layout.layout_company_position_tag, mBinding.llPositionTag, false);
                ((TextView) inflate.findViewById(R.id.tvTag)).setText(userInfoBean.getFlagName());
                mBinding.llPositionTag.addView(inflate);
            }
        }
    }

    private void showWorkYearsDialog() {
        // Builds a single-column picker over workYearList and preselects the current workYear.
        PickerOptions pickerOptions = new PickerOptions(1);
        pickerOptions.context = this;
        pickerOptions.dividerColor = ContextCompat.getColor(this, R.color.dddddd);
        pickerOptions.lineSpacingMultiplier = 2f;
        pickerOptions.optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is a zero-based index: picking index 4 gives workYear 5 and the label
                // "5年".
                workYear = options1 + 1;
                mBinding.tvWorkYearContent.setText(workYear + "年");
            }
        };
        CustomOptionsPickerView mOptions = new CustomOptionsPickerView<String>(pickerOptions);
        // Converts the 1-based workYear back to an index, so the default of 1 selects row 0.
        mOptions.setSelectOptions(workYear - 1);
        mOptions.setPicker(workYearList);
        mOptions.setTitleText("选择从业年限");
        mOptions.show();
    }

}
