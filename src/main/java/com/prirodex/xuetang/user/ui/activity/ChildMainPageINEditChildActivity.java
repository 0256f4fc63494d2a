/*
 * Shows and edits one child's profile, loaded by child id through EditChildPresenter, and saves it
 * back through the same presenter. The loaded ChildInfoEntity (mChildInfo) is the shared working
 * copy. Dialogs and pickers write into it as the user picks values, and the save button copies the
 * text rows into it before validating. Presenter callbacks drive each step: showChildInfoView
 * fills the form, updateLearnStage opens the grade picker, and showUpdateSuccess or
 * showUpdateFailed end a save. Archive mode, chosen by the launch extra, makes most rows required
 * and goes on to archive creation after a successful save; deleting a child goes through an SMS
 * verification screen whose result comes back through the registered launcher.
 */
package com.prirodex.xuetang.user.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.necer.entity.Lunar;
import com.necer.utils.LunarUtil;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.dialog.ChildArchivesReminderDialog;
import com.prirodex.xuetang.archives.ui.ChildCreateArchivesActivity;
import com.prirodex.xuetang.archives.utils.ChildArchivesUtil;
import com.prirodex.xuetang.archives.view.ArchivesEditItemView;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.utils.DateUtil;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.LunarCalendarUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.TimeUtil;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.ActivityEditChildInfoBinding;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.mainPage.bean.ChildBean;
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean;
import com.prirodex.xuetang.mainPage.ui.activity.ChildOrganizationAndSchoolActivity;
import com.prirodex.xuetang.mainPage.ui.activity.ChildRelationshipTeacherActivity;
import com.prirodex.xuetang.setting.ui.activity.SmsVerificationActivity;
import com.prirodex.xuetang.user.SelectGradeHelper;
import com.prirodex.xuetang.user.bean.ChildInfoEntity;
import com.prirodex.xuetang.user.bean.SchoolBean;
import com.prirodex.xuetang.user.bean.StageInfoBean;
import com.prirodex.xuetang.user.dialog.ParentInfoDialog;
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog;
import com.prirodex.xuetang.user.presenter.EditChildPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The View-side callbacks declared in EditChildViewInterface are the entry points the presenter
 * uses to hand back loaded data, upload results and save outcomes.
 */
public class ChildMainPageINEditChildActivity extends BaseActivity<EditChildPresenter, ActivityEditChildInfoBinding>
        implements
        EditChildViewInterface {


    /**
     * Starts as "" rather than null, so that the delete check, the detail request and the tips
     * preference key all work with a string when no child was passed in.
     */
    private String childId = "";
    /**
     * The parcelable passed by actionStart; the archive-creation and relative/teacher screens are
     * started from its child id, not from mChildInfo.
     */
    private ChildBean childBean;
    private PersonDateThreeDialog showYearMonthDayDialog;
    private PersonDateThreeDialog showHourMinuteDialog;
    /**
     * Birthday timestamp that seeds both pickers; taken from the loaded profile and replaced when
     * a new birthday is picked.
     */
    private long startTime;
    private String hourMinuteTime = "";
    /**
     * Null until showChildInfoView delivers the profile, which is why each click handler returns
     * early while it is null.
     */
    private ChildInfoEntity mChildInfo;
    /**
     * Either EDIT_CHILD_INFO_STATUS or EDIT_CHILD_ARCHIVES_STATUS from the launch extra; only
     * archive status turns on required-field checks.
     */
    private int editChildStatus;

    /**
     * 编辑页面状态
     * 正常编辑子女信息
     */
    public static final int EDIT_CHILD_INFO_STATUS = 0X0001;
    /**
     * 编辑的子女档案
     */
    public static final int EDIT_CHILD_ARCHIVES_STATUS = 0X0002;

    /**
     * Created in showChildInfo with the loaded profile, so it exists only after the details have
     * arrived.
     */
    private SelectGradeHelper mSelectGradeHelper;

    //短信验证删除孩子后的返回结果
    ActivityResultLauncher register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // Result of the SMS verification screen launched from deleteChild; only RESULT_OK counts
        // as a completed deletion, and any other code leaves this screen as it is.
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                ToastUtil.showToast("删除成功");
                // After a deletion, switches the main screen to tab index 2 and posts a refresh
                // event carrying 3, so that other screens reload without the deleted child.
                NewMainActivity.StartAndSwitchTab(mContext, 2);
                EventBus.getDefault().post(new MainPagerRefreshBean(3));
            }
        }
    });
    private List<StageInfoBean> mLearnStageList;

    /**
     * The child bean and status go in as extras that initData reads back; a missing status falls
     * back to EDIT_CHILD_INFO_STATUS.
     */
    public static void actionStart(Context context, ChildBean childBean, int showDialogStatus) {
        Intent intent = new Intent(context, ChildMainPageINEditChildActivity.class);
        intent.putExtra("childBean", childBean);
        intent.putExtra("showDialogStatus", showDialogStatus);
        context.startActivity(intent);
    }

    /**
     * Passes no extras, so initData finds no child bean, childId stays "" and the screen runs in
     * plain edit mode.
     */
    public static void actionClearTop(Context context) {
        Intent intent = new Intent(context, ChildMainPageINEditChildActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The intent extras are the only input; everything else on the form comes from the detail
        // request made further down.
        childBean = getIntent().getParcelableExtra("childBean");
        editChildStatus = getIntent().getIntExtra("showDialogStatus", EDIT_CHILD_INFO_STATUS);
        if (childBean != null) {
            childId = childBean.getChildId();
        }
        mBinding.titleBar.topMenuTitle.setText("编辑孩子信息");
        getOnClicksViewList(mBinding.titleBar.topMenuLeft, mBinding.editChildBtSave, mBinding.editChildHeadIv, mBinding.editChildBirthdayAev, mBinding.editChildBirthtimeAev, mBinding.editChildSchoolAev, mBinding.editChildClassAev, mBinding.editChildFatherWorkAev, mBinding.editChildMotherWorkAev, mBinding.editChildDeleteTv);
        // The selector positions are 0-based, while sex codes start at 1: position 0 stores 1 and
        // position 1 stores 2. showChildInfo does the reverse mapping.
        mBinding.editChildSexHsv.setOnItemClickListener((button, text, position) -> mChildInfo.setSex(position + 1));
        mBinding.editChildHeightAev.getEditText().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Only digits are accepted; checkInputIsValid counts a value Integer.parseInt can't read
        // (too long, or a decimal from the server) as out of range.
        mBinding.editChildHeightAev.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        mBinding.editChildWeightAev.getEditText().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mBinding.editChildWeightAev.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        // The identity field accepts digits plus x or X, and the cap-characters flag asks the
        // keyboard for upper case.
        mBinding.editChildIdentityAev.getEditText().setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        mBinding.editChildIdentityAev.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789xX"));
        mBinding.editChildBloodTypeAev.addEditListener("型");

        // Asks the presenter for the full profile; the form stays empty and clicks are ignored
        // until showChildInfoView answers.
        mPresenter.getChildDetail(childId);
        // Only a manager (flag value 1) sees the delete entry; for every other value it is hidden
        // and takes no space.
        if (ChildArchivesUtil.INSTANCE.getAccessBean().isManager() == 1) {
            mBinding.editChildDeleteTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.editChildDeleteTv.setVisibility(View.GONE);
        }
    }


    @Override
    protected EditChildPresenter createPresenter() {
        return new EditChildPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Every row except back needs mChildInfo, because each writes into or reads from the
        // loaded profile.
        switch (v.getId()) {
            case R.id.top_menu_left:
                hiddenSoftware();
                finish();
                break;
            case R.id.edit_child_class_aev:  //已选学校后选择年级班级
                if (mChildInfo == null) {
                    return;
                }
                // A grade and class can only be picked within a school, so a school id is needed
                // before the learning stages can be requested; the presenter answers in
                // updateLearnStage.
                if (mChildInfo.getSchoolName() == null) {
                    ToastUtil.showToast("请选择学校");
                    return;
                }
                mPresenter.getLearnStage(mChildInfo.getSchoolId());
                break;
            case R.id.edit_child_bt_save:
                if (mChildInfo == null) {
                    return;
                }
                hiddenSoftware();
                // checkInputIsValid reads from mChildInfo, not from the views, so every text row
                // has to be copied in first. Picker-driven fields such as birthday, school and
                // parents were already written by their own dialogs.
                mChildInfo.setNickName(mBinding.editChildNickNameAev.getSelect());
                mChildInfo.setHeight(mBinding.editChildHeightAev.getSelect());
                mChildInfo.setBloodType(mBinding.editChildBloodTypeAev.getSelect());
                mChildInfo.setWeight(mBinding.editChildWeightAev.getSelect());
                mChildInfo.setHobby(mBinding.editChildInterestAev.getSelect());
                mChildInfo.setName(mBinding.editChildNameAev.getSelect());
                mChildInfo.setEducationId(mBinding.editChildEduId.getSelect());
                mChildInfo.setIdentityCardNum(mBinding.editChildIdentityAev.getSelect());
                mChildInfo.setRegisteredResidence(mBinding.editChildHouseholdAev.getSelect());
                mChildInfo.setStudyPlace(mBinding.editChildStudentStatusAev.getSelect());
                mChildInfo.setPhoneNumber(mBinding.editChildPhoneAev.getSelect());
                mChildInfo.setFatherPhone(mBinding.editChildFatherPhoneAev.getSelect());
                mChildInfo.setMotherPhone(mBinding.editChildMotherPhoneAev.getSelect());

                // On failure the offending rows already show their errors, and nothing is sent. On
                // success the presenter reports back through showUpdateSuccess or
                // showUpdateFailed.
                if (checkInputIsValid()) {
                    mPresenter.postEditChildInfo(mChildInfo);
                }
                break;
            case R.id.edit_child_head_Iv:  //用户点击头像
                if (mChildInfo == null) {
                    return;
                }
                mPresenter.changeChildHeadImg(this);
                break;

            case R.id.edit_child_birthday_aev:  //出生日期点击事件
                if (mChildInfo == null) {
                    return;
                }
                showYearMonthDayDialog = new PersonDateThreeDialog(mContext,
                        PersonDateThreeDialog.SHOW_YEAR_MONTH_DAY);
                showYearMonthDayDialog.setTitle("请选择孩子的生日")
                        .setSelectTime(startTime)
                        .setListener(selectTime -> {
                            // Stores the picked time both as the new picker seed and on the
                            // profile, then derives the lunar date label from its solar year,
                            // month and day.
                            startTime = selectTime;
                            mChildInfo.setBirthday(startTime);
                            int[] yearMonthDay = DateUtil.getYearMonthDay(selectTime);
                            Lunar lunar = LunarUtil.getLunar(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);
                            // Lunar month "一月" is shown as "正月"; the label is "农历" + month + day
                            // string, for example "农历正月" followed by the day string.
                            String birthday = "农历" + (TextUtils.equals(lunar.lunarMonthStr, "一月") ? "正月" : lunar.lunarMonthStr) + lunar.lunarDayStr;
                            mChildInfo.setLunarBirthday(birthday);
                            // The row shows the Chinese-formatted solar date together with the
                            // lunar label.
                            mBinding.editChildBirthdayAev.setSelectAndTransform(TimeUtil.getStringByFormat(selectTime, TimeUtil.dateFormatYMDofChinese), birthday);
                        }).init();
                showYearMonthDayDialog.show();
                break;
            case R.id.edit_child_birthtime_aev: //出生时刻点击事件
                if (mChildInfo == null) {
                    return;
                }
                showHourMinuteDialog = new PersonDateThreeDialog(mContext,
                        PersonDateThreeDialog.SHOW_HOUR_MINUTE);
                showHourMinuteDialog.setTitle("请选择孩子的出生时刻")
                        .setSelectTime(startTime)
                        .setSelectTime(startTime)
                        .setListener(selectTime -> {
                            int[] hourMinute = DateUtil.getHourMinute(selectTime);
                            // Zero-pads both parts, so 9 hours and 5 minutes becomes "09:05"; that
                            // string is stored on the profile and shown.
                            hourMinuteTime = String.format("%02d", hourMinute[0]) + ":" + String.format("%02d", hourMinute[1]);
                            mChildInfo.setBirthTime(hourMinuteTime);
                            mBinding.editChildBirthtimeAev.setSelect(hourMinuteTime);
                        }).init();
                showHourMinuteDialog.show();
                break;
            case R.id.edit_child_school_aev: //当前就读学校
                if (mChildInfo == null) {
                    return;
                }
                // The selected school is not returned here; it arrives later through the EventBus
                // subscriber updateSchoolInfo.
                SchoolListActivity.startAction(this, mChildInfo.getSchoolName(), true, 2);
                break;
            case R.id.edit_child_father_work_aev:
                if (mChildInfo == null) {
                    return;
                }
                // The dialog is prefilled from the profile, and on confirm both the row text
                // (name, newline, workplace) and the two profile fields are updated.
                new ParentInfoDialog(this)
                        .setTitle("孩子父亲姓名及工作单位")
                        .setEditOneTitle("父亲姓名")
                        .setEditOneHint("请输入孩子的父亲姓名")
                        .setEditTwoHint("请输入孩子的父亲工作单位")
                        .setEditOneText(mChildInfo.getFatherName())
                        .setEditTwoText(mChildInfo.getFatherWork())
                        .setEditTwoTitle("工作单位")
                        .setPositiveClicked((parentName, parentWork) -> {
                            mBinding.editChildFatherWorkAev.setSelect(parentName + "\n" + parentWork);
                            mChildInfo.setFatherName(parentName);
                            mChildInfo.setFatherWork(parentWork);
                        }).show();
                break;
            case R.id.edit_child_mother_work_aev:
                if (mChildInfo == null) {
                    return;
                }
                new ParentInfoDialog(this)
                        .setTitle("孩子母亲姓名及工作单位")
                        .setEditOneTitle("母亲姓名")
                        .setEditOneHint("请输入孩子的母亲姓名")
                        .setEditTwoHint("请输入孩子的母亲工作单位")
                        .setEditOneText(mChildInfo.getMotherName())
                        .setEditTwoText(mChildInfo.getMotherWork())
                        .setEditTwoTitle("工作单位")
                        .setPositiveClicked((parentName, parentWork) -> {
                            mBinding.editChildMotherWorkAev.setSelect(parentName + "\n" + parentWork);
                            mChildInfo.setMotherName(parentName);
                            mChildInfo.setMotherWork(parentWork);
                        }).show();
                break;
            case R.id.edit_child_delete_tv:
                if (mChildInfo == null) {
                    return;
                }
                hiddenSoftware();
                // Only opens the confirmation dialog; the deletion itself needs SMS verification
                // first.
                deleteChild();
                break;
        }
    }

    /**
     * Shown after a successful save in archive mode, unless the user has earlier ticked the box
     * that turns it off.
     */
    public void initWarmTipsDialog() {
        ChildArchivesReminderDialog.getInstance(mContext)
                .setTitle("温馨提示").setContent("孩子档案属于私密信息，只有您的亲友或者孩子的老师和学校才可以查看，您也可以对孩子的亲友、老师和学校单独设置相关权限。").isShowClose(true)
                .setButtonLeftName("权限设置").setLeftListener(() -> {
                    // The permissions button opens the relationship-teacher screen and leaves this
                    // screen open.
                    toRelativeTeacher(1);
                })
                .setButtonRightName("继续生成").setRightListener(() -> {
                    //关闭当前页面去创建档案
                    ChildCreateArchivesActivity.Companion.startAction(mContext, childBean.getChildId());
                    finish();
                }).setCheckTipsListener(checkState -> {
                    // The tick state is stored under "userId-childId", e.g. "u1-c7" for user u1
                    // and child c7, the same key showUpdateSuccess reads back.
                    Preferences.saveUserChildTipsState(Preferences.getUserId() + "-" + childId, checkState);
                }).init().show();
    }

    /**
     * Status 1 opens the relationship-teacher screen; any other value opens the
     * organization-and-school screen.
     */
    private void toRelativeTeacher(int status) {
        if (status == 1) {
            ChildRelationshipTeacherActivity.Companion.startAction(mContext, childBean);
        } else {
            ChildOrganizationAndSchoolActivity.Companion.startAction(mContext, childBean);
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so each invalid row shows its
     * message at once. isInputValid only moves from true to false, and each row is reset to the
     * default style or given an error.
     */
    private boolean checkInputIsValid() {
        //校验输入信息是否有效，是则返回true，否则返回提示并返回false

        boolean isInputValid = true;

        //小名或者昵称
        String str;
        if (TextUtils.isEmpty(str = mChildInfo.getNickName())) {
            mBinding.editChildNickNameAev.showErrorMessage("请输入孩子的小名或昵称");
            isInputValid = false;
        } else if (str.length() < 2) {
            mBinding.editChildNickNameAev.showErrorMessage("孩子的小名或昵称不能少于两个字");
            isInputValid = false;
        } else {
            mBinding.editChildNickNameAev.showDefaultStyle();
        }

        // Sex is only checked in archive mode; valid codes are 1 and 2, and an unset value such as
        // -1 shows the shared error text.
        if (editChildStatus == EDIT_CHILD_ARCHIVES_STATUS) {
            //孩子性别 创建档案时必选
            if (mChildInfo.getSex() == 1 || mChildInfo.getSex() == 2) {
                mBinding.tipErrorTv.setVisibility(View.GONE);
                mBinding.tipErrorTv.setText("");
            } else {
                mBinding.tipErrorTv.setVisibility(View.VISIBLE);
                mBinding.tipErrorTv.setText("请选择孩子性别");
                isInputValid = false;
            }
        }

        //身高 范围（1-300）
        if (!TextUtils.isEmpty(str = mChildInfo.getHeight())) {
            int height;
            try {
                height = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                height = -1;
            }
            // Height must be 1 to 300 inclusive: "120" passes, while "0" or "301" fail. An
            // unreadable value is mapped to -1 and fails the same way.
            if (height > 300 || height < 1) {
                mBinding.editChildHeightAev.showErrorMessage("请输入检查孩子身高是否正确");
                isInputValid = false;
            } else {
                mBinding.editChildHeightAev.showDefaultStyle();
            }
        } else {
            String docStr = "请输入孩子的身高（单位厘米）";
            // An empty height is only an error in archive mode; in edit mode the helper leaves the
            // result as it was.
            isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildHeightAev, str, docStr, isInputValid);
        }

        //孩子体重 范围（1-500）
        if (!TextUtils.isEmpty(str = mChildInfo.getWeight())) {
            int weight;
            try {
                weight = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                weight = -1;
            }
            // Weight must be 1 to 500 inclusive, with unreadable text mapped to -1 so it fails.
            if (weight > 500 || weight < 1) {
                mBinding.editChildWeightAev.showErrorMessage("请输入检查孩子体重输入是否正确");
                isInputValid = false;
            } else {
                mBinding.editChildWeightAev.showDefaultStyle();
            }
        } else {
            String docStr = "请输入孩子的体重（单位公斤）";
            isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildWeightAev, str, docStr, isInputValid);
        }

        //孩子生日 创建档案的时候必填
        str = mChildInfo.getBirthday() != -1 ? String.valueOf(mChildInfo.getBirthday()) : "";
        String docStr = "请选择孩子的生日";
        isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildBirthdayAev, str, docStr, isInputValid);

        //孩子兴趣爱好 两字以上 不必填
        if (!TextUtils.isEmpty(str = mChildInfo.getHobby())) {
            if (str.length() < 2) {
                mBinding.editChildInterestAev.showErrorMessage("孩子兴趣爱好不能少于两个字");
                isInputValid = false;
            } else {
                mBinding.editChildInterestAev.showDefaultStyle();
            }
        }

        //孩子真实姓名
        if (!TextUtils.isEmpty(str = mChildInfo.getName())) {
            if (str.length() < 2) {
                mBinding.editChildNameAev.showErrorMessage("孩子真实姓名不能少于两个字");
                isInputValid = false;
            } else {
                mBinding.editChildNameAev.showDefaultStyle();
            }
        } else {
            docStr = "请输入孩子的真实姓名";
            isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildNameAev, str, docStr, isInputValid);
        }

        //教育ID
        docStr = "请输入孩子的教育ID";
        str = mChildInfo.getEducationId();
        isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildEduId, str, docStr, isInputValid);

        //孩子就读学校
        docStr = "请选择孩子就读学校";
        str = mChildInfo.getSchoolName();
        isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildSchoolAev, str, docStr, isInputValid);

        //孩子年级
        str = mChildInfo.getClassName();
        isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildClassAev, str, getString(R.string.choose_grade_and_class), isInputValid);

        //户口所在地
        if (!TextUtils.isEmpty(str = mChildInfo.getRegisteredResidence()) && str.length() < 2) {
            mBinding.editChildHouseholdAev.showErrorMessage("孩子的户口所在地不能少于两个字");
            isInputValid = false;
        } else {
            docStr = "请输入孩子的户口所在地";
            isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildHouseholdAev, str, docStr, isInputValid);
        }

        //孩子身份证
        if (!TextUtils.isEmpty(str = mChildInfo.getIdentityCardNum()) && !StringUtil.isIDNumber(str)) {
            mBinding.editChildIdentityAev.showErrorMessage("请检查孩子身份证号是否正确");
            isInputValid = false;
        } else {
            docStr = "请输入孩子的身份证号";
            isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildIdentityAev, str, docStr, isInputValid);
        }

        //孩子手机号
        mBinding.editChildPhoneAev.showDefaultStyle();
        if (!TextUtils.isEmpty(str = mChildInfo.getPhoneNumber())) {
            if (!StringUtil.isPhone(str)) {
                mBinding.editChildPhoneAev.showErrorMessage("孩子手机号输入有误");
                isInputValid = false;
            }
        }

        //孩子父亲姓名及工作单位
        str = mChildInfo.getFatherName();
        docStr = "请填写孩子父亲姓名及工作单位";
        isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildFatherWorkAev, str, docStr, isInputValid);

        //孩子父亲手机号
        if (!TextUtils.isEmpty(str = mChildInfo.getFatherPhone()) && !StringUtil.isPhone(str)) {
            mBinding.editChildFatherPhoneAev.showErrorMessage("孩子父亲手机号输入有误");
            isInputValid = false;
        } else {
            docStr = "请输入孩子父亲联系方式";
            isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildFatherPhoneAev, str, docStr, isInputValid);
        }

        //孩子母亲姓名及工作单位
        str = mChildInfo.getMotherName();
        docStr = "请填写孩子母亲姓名及工作单位";
        isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildMotherWorkAev, str, docStr, isInputValid);

        //孩子母亲手机号
        if (!TextUtils.isEmpty(str = mChildInfo.getMotherPhone()) && !StringUtil.isPhone(str)) {
            mBinding.editChildMotherPhoneAev.showErrorMessage("孩子母亲手机号输入有误");
            isInputValid = false;
        } else {
            docStr = "请输入孩子母亲联系方式";
            isInputValid = requiredInfoCheckIsNotNull(mBinding.editChildMotherPhoneAev, str, docStr, isInputValid);
        }

        return isInputValid;
    }

    /**
     * 根据状态确定孩子信息是否必填
     * 填写（完善）儿女档案时必填
     *
     * @param selectView 输入部分对应的选项
     * @param selectStr  选项填写的内容
     * @param docStr     选项下方的提示文字
     * @param inputValid 最终结果 是否有效
     * @return 最终结果
     */
    private boolean requiredInfoCheckIsNotNull(ArchivesEditItemView selectView, String selectStr, String docStr, boolean inputValid) {
        selectView.showDefaultStyle();
        if (editChildStatus == EDIT_CHILD_ARCHIVES_STATUS) {
            if (TextUtils.isEmpty(selectStr)) {
                selectView.showErrorMessage(docStr);
                return false;
            }
        }
        return inputValid;
    }

    private void showChildInfo(ChildInfoEntity childInfoBean) {

        // From here on mChildInfo is the working copy that all clicks and the save button edit.
        mChildInfo = childInfoBean;
        mSelectGradeHelper = new SelectGradeHelper(this, mChildInfo);
        startTime = mChildInfo.getBirthday();
        // The stored image is loaded only when the URL is non-empty and the upload flag is 1;
        // otherwise the layout's default image stays.
        if (!TextUtils.isEmpty(childInfoBean.getHeadImage()) && childInfoBean.isUploadHeadImage() == 1) {
            GlideUtils.loadImage(mContext, (childInfoBean.getHeadImage()), mBinding.editChildHeadIv);
        }

        setItemInfo(mBinding.editChildNickNameAev, mChildInfo.getNickName());
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add("  男  ");
        dataList.add("  女  ");
        // Sex codes 1 and 2 select positions 0 and 1; -1 passes -1 so nothing is selected.
        mBinding.editChildSexHsv.initData(dataList, childInfoBean.getSex() != -1 ? childInfoBean.getSex() - 1 : -1);
        setItemInfo(mBinding.editChildHeightAev, mChildInfo.getHeight());

        // A birthday of 0 or less leaves the row empty. A missing lunar label is computed the same
        // way as in the birthday picker and stored back on the profile, so a later save sends it.
        if (childInfoBean.getBirthday() > 0) {
            int[] yearMonthDay = DateUtil.getYearMonthDay(childInfoBean.getBirthday());
            LunarCalendarUtil.solarToLunar(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);
            String m_day;
            String m_lunarBirthday = childInfoBean.getLunarBirthday();  //农历生日
            if (StringUtil.isEmpty(m_lunarBirthday)) {
                Lunar lunar = LunarUtil.getLunar(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);
                m_day = "农历" + (TextUtils.equals(lunar.lunarMonthStr, "一月") ? "正月" : lunar.lunarMonthStr) + lunar.lunarDayStr;
                m_lunarBirthday = m_day;
                mChildInfo.setLunarBirthday(m_day);
            }

            mBinding.editChildBirthdayAev.setSelectAndTransform(TimeUtil.getStringByFormat(childInfoBean.getBirthday(), TimeUtil.dateFormatYMDofChinese), m_lunarBirthday);
        }
        setItemInfo(mBinding.editChildInterestAev, mChildInfo.getHobby());
        setItemInfo(mBinding.editChildNameAev, mChildInfo.getName());
        setItemInfo(mBinding.editChildEduId, mChildInfo.getEducationId());

        setItemInfo(mBinding.editChildSchoolAev, mChildInfo.getSchoolName());

        setItemInfo(mBinding.editChildBloodTypeAev, mChildInfo.getBloodType());
        // Blood type text is shown with a trailing "型" hint whenever a value is present.
        if (!StringUtil.isEmpty(mChildInfo.getBloodType())) {
            mBinding.editChildBloodTypeAev.showVisibleTipsTv("型");
        }
        setItemInfo(mBinding.editChildWeightAev, mChildInfo.getWeight());
        setItemInfo(mBinding.editChildBirthtimeAev, mChildInfo.getBirthTime());

        updateGradeView(mChildInfo);

        setItemInfo(mBinding.editChildIdentityAev, mChildInfo.getIdentityCardNum());
        setItemInfo(mBinding.editChildHouseholdAev, mChildInfo.getRegisteredResidence());
        setItemInfo(mBinding.editChildStudentStatusAev, mChildInfo.getStudyPlace());
        setItemInfo(mBinding.editChildPhoneAev, (mChildInfo.getPhoneNumber()));
        setItemInfo(mBinding.editChildFatherPhoneAev, mChildInfo.getFatherPhone());
        setItemInfo(mBinding.editChildMotherPhoneAev, mChildInfo.getMotherPhone());

        // A parent row is filled only when both name and workplace exist, in the same
        // "name\nworkplace" form the parent dialogs write.
        if (!TextUtils.isEmpty(mChildInfo.getFatherName()) && !TextUtils.isEmpty(mChildInfo.getFatherWork())) {
            setItemInfo(mBinding.editChildFatherWorkAev, mChildInfo.getFatherName() + "\n" + mChildInfo.getFatherWork());
        }

        if (!TextUtils.isEmpty(mChildInfo.getMotherName()) && !TextUtils.isEmpty(mChildInfo.getMotherWork())) {
            setItemInfo(mBinding.editChildMotherWorkAev, mChildInfo.getMotherName() + "\n" + mChildInfo.getMotherWork());
        }


        // Both known modes raise the keyboard on the nickname row. Archive mode also relabels the
        // save button and marks the rows that checkInputIsValid requires in that mode.
        if (editChildStatus == EDIT_CHILD_INFO_STATUS || editChildStatus == EDIT_CHILD_ARCHIVES_STATUS) {
            //第一次修改孩子信息时默认弹出键盘 EditText默认获得焦点弹出键盘
            mBinding.editChildNickNameAev.showKeyBoardEdit();
            if (editChildStatus == EDIT_CHILD_ARCHIVES_STATUS) {
                mBinding.editChildBtSave.setText("保存并生成孩子档案");
                mBinding.editChildBirthdayAev.showMust(true);
                mBinding.editChildClassAev.showMust(true);
                mBinding.editChildFatherWorkAev.showMust(true);
                mBinding.editChildMotherWorkAev.showMust(true);
                mBinding.eidtChildImgIsMust.setVisibility(View.VISIBLE);
                mBinding.editChildNickNameAev.showMust(true);
                mBinding.editChildHeightAev.showMust(true);
                mBinding.editChildNameAev.showMust(true);
                mBinding.editChildEduId.showMust(true);
                mBinding.editChildSchoolAev.showMust(true);
                mBinding.editChildWeightAev.showMust(true);
                mBinding.editChildIdentityAev.showMust(true);
                mBinding.editChildHouseholdAev.showMust(true);
                mBinding.editChildFatherPhoneAev.showMust(true);
                mBinding.editChildMotherPhoneAev.showMust(true);
            }
        }

    }


    // 延迟让 EditText 获取焦点并弹出键盘
    private void editTextRequestFocus(final EditText editText, final String text) {
        // Waits 100 ms before asking for focus and the keyboard, and places the cursor after any
        // given text (position 0 when the text is empty).
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setFocusable(true); //获取焦点的属性
                editText.setFocusableInTouchMode(true);//设置触摸聚焦
                editText.requestFocus();//请求焦点
                editText.setSelection(TextUtils.isEmpty(text) ? 0 : text.length());//光标的位置
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100L);
    }

    /**
     * A null value leaves the row's existing content or hint untouched, whereas an empty string is
     * still set.
     */
    private void setItemInfo(ArchivesEditItemView editItemView, String selected) {
        if (selected != null) {
            editItemView.setSelect(selected);
        }
    }

    /**
     * Shows stage, grade and class names joined with nothing between them, and only when all three
     * are non-null.
     */
    private void updateGradeView(ChildInfoEntity stageInfoBean) {
        if (stageInfoBean.getLearnStageName() != null && stageInfoBean.getGradeName() != null && stageInfoBean.getClassName() != null) {
            setItemInfo(mBinding.editChildClassAev, String.format("%s%s%s", stageInfoBean.getLearnStageName(), stageInfoBean.getGradeName(), stageInfoBean.getClassName()));
        }
    }

    private void deleteChild() {
        PublicDialog.getInstance(this)
                .setTitle("删除孩子档案")
                .setContent("您确定要删除孩子" + mChildInfo.getNickName() + "的所有信息吗？删除后相关信息无法再次找回！")
                .setButtonLeftName("取消")
                .setButtonRightName("确定")
                .isShowClose(false)
                .setRightListener(() -> {
                    Intent mIntent = new Intent(mContext, SmsVerificationActivity.class);
                    mIntent.putExtra(SmsVerificationActivity.Companion.getFROM(), SmsVerificationActivity.Companion.getTYPE_DELETE_CHILD());
                    if (TextUtils.isEmpty(childId)) {
                        ToastUtil.showToast("孩子ID为空。");
                        return;
                    }
                    mIntent.putExtra("childId", childId);
                    register.launch(mIntent);
                }).init().isClickOutDis(true).show();
    }

    /**
     * Receives the chosen school via EventBus. A different school id clears learning stage, grade
     * and class (ids set to -1, names to "") because they belonged to the old school, and the
     * class row goes back to its hint.
     */
    @Subscribe
    public void updateSchoolInfo(SchoolBean schoolBean) {
        if (!schoolBean.getSchoolId().equals(mChildInfo.getSchoolId())) {
            mChildInfo.setLearnStage("");
            mChildInfo.setLearnStageName("");
            mChildInfo.setGrade(-1);
            mChildInfo.setGradeName("");
            mChildInfo.setClassId(-1);
            mChildInfo.setClassName("");
            mBinding.editChildClassAev.setSeletHint(getString(R.string.choose_grade_and_class));
        }
        String schoolId = schoolBean.getSchoolId();
        mChildInfo.setSchoolId(schoolId);
        mChildInfo.setSchoolName(schoolBean.getSchoolName());
        mBinding.editChildSchoolAev.setSelect(schoolBean.getSchoolName());

    }

    @Override
    public void showUpdateSuccess() {
        // Posts the plain string "editChildInfoUpdate" so that subscribers to String events can
        // refresh after any successful save.
        EventBus.getDefault().post("editChildInfoUpdate");
        if (editChildStatus == EDIT_CHILD_ARCHIVES_STATUS) {
            //已勾选不再提示时直接去创建档案，否则弹出提示
            if (Preferences.getUserChildTipsState(Preferences.getUserId() + "-" + childId)) {
                ChildCreateArchivesActivity.Companion.startAction(mContext, childBean.getChildId());
                finish();
            } else {
                initWarmTipsDialog();
            }
        } else {
            ToastUtils.showShortSuccess("保存成功");
            finish();
        }
    }


    @Override
    public void showUpdateFailed() {
        ToastUtils.showShortFailed("保存失败");
    }

    @Override
    public void showChildInfoView(ChildInfoEntity childInfoBean) {
        showChildInfo(childInfoBean);
    }

    @Override
    public void showChildHead(String headUrl) {
        // Stores the new image URL on the profile so the next save sends it, then shows it.
        mChildInfo.setHeadImage(headUrl);
        GlideUtils.loadImage(mContext, headUrl, mBinding.editChildHeadIv);
    }

    @Override
    public void updateLearnStage(List<StageInfoBean> stageList) {
        mLearnStageList = stageList;
        // When the grade helper reports completion, the class row is rebuilt from the fields the
        // helper set on mChildInfo.
        mSelectGradeHelper.showLearnStageDialog(stageList, () -> updateGradeView(mChildInfo));
    }

    @Override
    public void showLoading() {
        this.showLoading(0);
    }

    @Override
    public void hideLoading() {
        this.hideLoading(0);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears the activity down.
        mPresenter.destroy();
        super.onDestroy();
    }
}
