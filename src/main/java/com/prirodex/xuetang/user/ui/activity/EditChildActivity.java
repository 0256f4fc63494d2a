/*
 * Edits one child's profile. initData reads the child and the mode from the intent and asks the
 * presenter for the child's details. The presenter returns them through showChildInfoView, which
 * stores mChildInfo and fills the form; until then every click handler returns early because
 * mChildInfo is null. Pickers and dialogs write straight into mChildInfo, and on save the text
 * fields are copied in as well, then checkInputIsValid and the nickname checks run before
 * postEditChildInfo is called. editChildStatus decides which fields are hidden and which are
 * required, and deletion goes through an SMS verification screen whose result is handled by the
 * launcher field.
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
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.necer.entity.Lunar;
import com.necer.utils.LunarUtil;
import com.qiniu.android.utils.StringUtils;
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
import com.prirodex.xuetang.common.utils.ScreenUtils;
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditChildActivity extends BaseActivity<EditChildPresenter, ActivityEditChildInfoBinding> implements EditChildViewInterface {
    /**
     * Both pickers are rebuilt on every click and seeded from startTime, so they always open on
     * the birthday last chosen or loaded.
     */
    private PersonDateThreeDialog showYearMonthDayDialog, showHourMinuteDialog;
    private ChildBean childBean;
    /**
     * Holds one of the two status constants below. It defaults to EDIT_CHILD_INFO_STATUS when the
     * extra is missing, and only EDIT_CHILD_ARCHIVES_STATUS turns on the required-field checks in
     * requiredInfoCheckIsNotNull and the sex check.
     */
    private int editChildStatus;
    /**
     * Stays null until showChildInfo runs, which is why each onClick branch except the back button
     * checks it first.
     */
    private ChildInfoEntity mChildInfo;
    private List<StageInfoBean> mLearnStageList;
    /**
     * Built in showChildInfo around the same entity object as mChildInfo, so a stage, grade or
     * class picked through it shows up in mChildInfo.
     */
    private SelectGradeHelper mSelectGradeHelper;//学校，年级，班级操作助手
    /**
     * childId stays "" when the intent has no childBean, as with actionClearTop; deleteChild
     * refuses to launch with an empty id.
     */
    private String childId = "", hourMinuteTime = "";
    /**
     * Birthday value taken from getBirthday, then replaced by whatever the date dialog returns;
     * both pickers start from it.
     */
    private long startTime;

    /**
     * Normal edit: only the nickname and the range and format checks apply, and the parent-contact
     * section is hidden.
     */
    public static final int EDIT_CHILD_INFO_STATUS = 1;//编辑孩子信息
    /**
     * Archive mode: extra fields become required and some optional ones are hidden.
     */
    public static final int EDIT_CHILD_ARCHIVES_STATUS = 2;//从孩子档案入口处过来

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires. deleteChild launches the SMS verification screen through
     * it; only RESULT_OK counts as a finished deletion.
     */
    ActivityResultLauncher register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        ToastUtil.showToast("删除成功");
                        // Moves the user to main tab 2 and posts a refresh event with code 3; this
                        // activity is not finished here.
                        NewMainActivity.StartAndSwitchTab(mContext,2);
                        EventBus.getDefault().post(new MainPagerRefreshBean(3));
                    }
                }
            });

    /**
     * Passes the child as a parcelable plus the mode; initData reads both back under the same
     * keys.
     */
    public static void actionStart(Context context, ChildBean childBean, int showDialogStatus) {
        Intent starter = new Intent(context, EditChildActivity.class);
        starter.putExtra("childBean", childBean);
        starter.putExtra("showDialogStatus", showDialogStatus);
        context.startActivity(starter);
    }

    /**
     * Starts without extras, so childBean is null, childId stays "" and the mode falls back to
     * EDIT_CHILD_INFO_STATUS; getChildDetail is then called with an empty id.
     */
    public static void actionClearTop(Context context) {
        Intent starter = new Intent(context, EditChildActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // May be null; only childId is read from it here, but toRelativeTeacher and
        // initWarmTipsDialog use it directly.
        childBean = getIntent().getParcelableExtra("childBean");
        editChildStatus = getIntent().getIntExtra("showDialogStatus", EDIT_CHILD_INFO_STATUS);
        if (childBean != null) {
            childId = childBean.getChildId();
        }
        mBinding.titleBar.topMenuTitle.setText("编辑孩子信息");

        // Every view listed here is routed to onClick below and dispatched by id.
        getOnClicksViewList(mBinding.titleBar.topMenuLeft, mBinding.editChildBtSave,
                mBinding.editChildHeadIv,
                mBinding.editChildBirthdayAev,
                mBinding.editChildBirthtimeAev,
                mBinding.editChildSchoolAev,
                mBinding.editChildClassAev,
                mBinding.editChildFatherWorkAev,
                mBinding.editChildMotherWorkAev,
                mBinding.editChildDeleteTv);

        // The selector reports a zero-based position while the entity stores 1 or 2, so position 0
        // becomes sex 1 and position 1 becomes sex 2.
        mBinding.editChildSexHsv.setOnItemClickListener((button, text, position) -> {
            mChildInfo.setSex(position + 1);
        });

        //身高
        mBinding.editChildHeightAev.getEditText().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Only digits can be typed; checkInputIsValid counts a value Integer.parseInt can't read
        // (too long, or a decimal from the server) as out of range.
        mBinding.editChildHeightAev.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        //体重
        mBinding.editChildWeightAev.getEditText().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Same digit-only rule as height, so weight can't be typed with a decimal point.
        mBinding.editChildWeightAev.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        //身份证号
        mBinding.editChildIdentityAev.getEditText().setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // Digits plus x or X, matching the characters StringUtil.isIDNumber is asked to accept at
        // save time.
        mBinding.editChildIdentityAev.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789xX"));
        // The blood-type field gets the "型" suffix handler; showChildInfo also shows the same
        // suffix tip when a stored value exists.
        mBinding.editChildBloodTypeAev.addEditListener("型");
        // The details come back through showChildInfoView; mChildInfo stays null until then.
        mPresenter.getChildDetail(childId);
        // The delete link shows only when the access bean's isManager equals 1; any other value
        // hides it.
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
        switch (v.getId()) {
            case R.id.top_menu_left:
                // Hides the keyboard before finishing so it doesn't stay open over the previous
                // screen.
                hiddenSoftware();
                finish();
                break;
            case R.id.edit_child_head_Iv:
                if (mChildInfo == null) {
                    return;
                }
                mPresenter.changeChildHeadImg(this);//更换头像
                break;
            case R.id.edit_child_birthday_aev:
                if (mChildInfo == null) {
                    return;
                }
                // Picking a date updates startTime, the entity's birthday and its lunar birthday
                // together, so the shown text and the submitted data stay in step.
                showYearMonthDayDialog = new PersonDateThreeDialog(mContext, PersonDateThreeDialog.SHOW_YEAR_MONTH_DAY)
                        .setTitle("请选择孩子的生日")
                        .setSelectTime(startTime)
                        .setListener(time -> {
                            // Stored back so the next opening of either picker starts on this
                            // date.
                            startTime = time;
                            mChildInfo.setBirthday(startTime);

                            int[] yearMonthDay = DateUtil.getYearMonthDay(startTime);
                            Lunar lunar = LunarUtil.getLunar(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);
                            // The library's month name "一月" is swapped for "正月" before the day is
                            // appended; for a date in the first lunar month with day string d, the
                            // result is "农历正月" followed by d.
                            String lunarString = "农历" + (TextUtils.equals(lunar.lunarMonthStr, "一月") ? "正月" : lunar.lunarMonthStr) + lunar.lunarDayStr;

                            mChildInfo.setLunarBirthday(lunarString);
                            // Shows the Chinese-format solar date with the lunar text beside it.
                            mBinding.editChildBirthdayAev.setSelectAndTransform(TimeUtil.getStringByFormat(startTime, TimeUtil.dateFormatYMDofChinese), lunarString);
                        });
                showYearMonthDayDialog.init();
                showYearMonthDayDialog.show();
                break;
            case R.id.edit_child_birthtime_aev:
                if (mChildInfo == null) {
                    return;
                }
                // The time picker only feeds the birth-time string; startTime and the birthday are
                // left unchanged.
                showHourMinuteDialog = new PersonDateThreeDialog(mContext, PersonDateThreeDialog.SHOW_HOUR_MINUTE)
                        .setTitle("请选择孩子的出生时刻")
                        .setSelectTime(startTime)
                        .setSelectTime(startTime)
                        .setListener(time -> {
                            int[] hourMinute = DateUtil.getHourMinute(time);
                            // Both parts are zero-padded to two digits, so hour 7 and minute 5
                            // become "07:05".
                            hourMinuteTime = String.format("%02d", hourMinute[0]) + ":" + String.format("%02d", hourMinute[1]);
                            mChildInfo.setBirthTime(hourMinuteTime);
                            mBinding.editChildBirthtimeAev.setSelect(hourMinuteTime);
                        });
                showHourMinuteDialog.init();
                showHourMinuteDialog.show();
                break;

            case R.id.edit_child_bt_save:
                if (mChildInfo == null) {
                    return;
                }
                hiddenSoftware();
                // Only the free-text fields are copied here; sex, birthday, birth time, school,
                // class and the parents' names and work are already written into mChildInfo by
                // their own handlers.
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

                // Validation runs first; the nickname checks below only decide whether a dialog is
                // shown instead of submitting.
                if (checkInputIsValid()) {
                    if (StringUtil.isEmpty(mChildInfo.getNickName())) {
                        mPresenter.postEditChildInfo(mChildInfo);
                    } else {
                        // A nickname containing either of these literals is rejected with a dialog
                        // and nothing is submitted.
                        if (mChildInfo.getNickName().contains("1911") || mChildInfo.getNickName().contains("一九一一")) {
                            PublicDialog.getInstance(this)
                                    .setTitle("该昵称已被使用，换个其他昵称吧")
                                    .setContent("")
                                    .setButtonLeftName("")
                                    .setButtonRightName("知道了")
                                    .isShowClose(true)
                                    .show();
                        } else {
                            // Emoji in the nickname also block submission with a dialog.
                            if (StringUtil.containsEmoji(mChildInfo.getNickName())) {
                                PublicDialog.getInstance(this)
                                        .setTitle("昵称中不能有表情符号哦，换其他昵称试试吧~")
                                        .setContent("")
                                        .setButtonLeftName("")
                                        .setButtonRightName("知道了")
                                        .isShowClose(true)
                                        .show();
                            } else {
                                // The submit call sits inside the callback, so saving depends on
                                // the sensitive-word utility invoking it; the callback returns
                                // null as its Unit result.
                                new SensitiveWordsCheckUtil().checkSensitiveWordListener(this, mChildInfo.getNickName(), new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        mPresenter.postEditChildInfo(mChildInfo);
                                        return null;
                                    }
                                });
                            }
                        }
                    }

                }
                break;
            case R.id.edit_child_school_aev:
                if (mChildInfo == null) {
                    return;
                }
                // Opens the school list with the current school name as its starting value.
                SchoolListActivity.startAction(this, mChildInfo.getSchoolName(), true, 2);
                break;
            case R.id.edit_child_class_aev:
                if (mChildInfo == null) {
                    return;
                }
                // Only a null school name is caught here; an empty name still goes on to the stage
                // request.
                if (mChildInfo.getSchoolName() == null) {
                    ToastUtil.showToast("请选择学校");
                    return;
                }
                // The stage list arrives in updateLearnStage, which opens the selection dialog.
                mPresenter.getLearnStage(mChildInfo.getSchoolId());//获取学段列表
                break;
            case R.id.edit_child_father_work_aev: {
                if (mChildInfo == null) {
                    return;
                }
                StringUtils.isBlank(mChildInfo.getFatherName());
                StringUtils.isBlank(mChildInfo.getFatherWork());
                // The dialog is prefilled with the stored father name and work; confirming shows
                // them on two lines and writes both back to the entity.
                new ParentInfoDialog(this).setTitle("孩子父亲姓名及工作单位")
                        .setEditOneTitle("父亲姓名")
                        .setEditOneHint("请输入孩子的父亲姓名")
                        .setEditTwoHint("请输入孩子的父亲工作单位")
                        .setEditOneText(mChildInfo.getFatherName())
                        .setEditTwoText(mChildInfo.getFatherWork())
                        .setEditTwoTitle("工作单位")
                        .setPositiveClicked((fatherName, fatherWork) -> {
                            mBinding.editChildFatherWorkAev.setSelect(fatherName + "\n" + fatherWork);
                            mChildInfo.setFatherName(fatherName);
                            mChildInfo.setFatherWork(fatherWork);
                        }).show();
                break;
            }

            case R.id.edit_child_mother_work_aev: {
                if (mChildInfo == null) {
                    return;
                }
                StringUtils.isBlank(mChildInfo.getMotherName());
                StringUtils.isBlank(mChildInfo.getMotherWork());
                // Same flow as the father dialog, writing the mother's name and work instead.
                new ParentInfoDialog(this)
                        .setTitle("孩子母亲姓名及工作单位")
                        .setEditOneTitle("母亲姓名")
                        .setEditOneHint("请输入孩子的母亲姓名")
                        .setEditTwoHint("请输入孩子的母亲工作单位")
                        .setEditOneText(mChildInfo.getMotherName())
                        .setEditTwoText(mChildInfo.getMotherWork())
                        .setEditTwoTitle("工作单位")
                        .setPositiveClicked((motherName, motherWork) -> {
                            mBinding.editChildMotherWorkAev.setSelect(motherName + "\n" + motherWork);
                            mChildInfo.setMotherName(motherName);
                            mChildInfo.setMotherWork(motherWork);
                        }).show();
                break;
            }
            case R.id.edit_child_delete_tv:
                if (mChildInfo == null) {
                    return;
                }
                hiddenSoftware();
                // Only asks for confirmation here; the actual deletion happens behind the SMS
                // verification screen.
                deleteChild();
                break;
        }
    }

    /**
     * Left button opens the relatives-and-teachers screen, right button opens archive creation for
     * the child and closes this screen. The checkbox state is saved under the key userId + "-" +
     * childId. childBean must be non-null when either button is pressed.
     */
    public void initWarmTipsDialog() {
        ChildArchivesReminderDialog.getInstance(mContext).setTitle("温馨提示")
                .setContent("孩子档案属于私密信息，只有您的亲友或者孩子的老师和学校才可以查看，您也可以对孩子的亲友、老师和学校单独设置相关权限。")
                .isShowClose(true)
                .setButtonLeftName("权限设置").setLeftListener(() -> {
                    toRelativeTeacher(1);
                })
                .setButtonRightName("继续生成").setRightListener(() -> {
                    ChildCreateArchivesActivity.Companion.startAction(mContext, childBean.getChildId());
                    finish();
                })
                .setCheckTipsListener(isChecked -> {
                    Preferences.saveUserChildTipsState(Preferences.getUserId() + "-" + childId, isChecked);
                })
                .init().show();
    }

    /**
     * Type 1 opens the relatives-and-teachers screen; any other value opens the
     * organization-and-school screen.
     */
    private void toRelativeTeacher(int type) {
        if (type == 1) {
            ChildRelationshipTeacherActivity.Companion.startAction(mContext, childBean);
        } else {
            ChildOrganizationAndSchoolActivity.Companion.startAction(mContext, childBean);
        }
    }

    /**
     * Runs every check even after one fails, so all error messages appear at once; flag only ever
     * moves from true to false. Each field either shows its error or is reset to the default
     * style.
     */
    private boolean checkInputIsValid() {
        boolean flag = true;
        //昵称
        String nickName = mChildInfo.getNickName();
        // The nickname is required in both modes and must be at least two characters; "A" fails,
        // "AB" passes.
        if (TextUtils.isEmpty(nickName)) {
            flag = false;
            mBinding.editChildNickNameAev.showErrorMessage("请输入孩子的小名或昵称");
        } else {
            if (nickName.length() < 2) {
                flag = false;
                mBinding.editChildNickNameAev.showErrorMessage("孩子的小名或昵称不能少于两个字");
            } else {
                mBinding.editChildNickNameAev.showDefaultStyle();
            }
        }
        //创建档案需要验证
        if (editChildStatus == EDIT_CHILD_ARCHIVES_STATUS) {
            // Only archive mode checks sex, and only values 1 and 2 pass; any other value shows
            // the shared tip text.
            if (mChildInfo.getSex() == -1 || (mChildInfo.getSex() != 1 && mChildInfo.getSex() != 2)) {
                mBinding.tipErrorTv.setVisibility(View.VISIBLE);
                mBinding.tipErrorTv.setText("请选择孩子性别");
                flag = false;
            } else {
                mBinding.tipErrorTv.setVisibility(View.GONE);
                mBinding.tipErrorTv.setText("");
            }
        }
        //身高
        String height = mChildInfo.getHeight();
        if (!TextUtils.isEmpty(height)) {
            // Accepted height is 1 to 300 inclusive; a value that is no int counts as out of range.
            int heightValue;
            try {
                heightValue = Integer.parseInt(height);
            } catch (NumberFormatException e) {
                heightValue = -1;
            }
            // "0" and "301" fail, "1" and "300" pass, and "170.5" fails to parse, becomes -1 and
            // fails.
            if (!(heightValue > 300 || heightValue < 1)) {
                mBinding.editChildHeightAev.showDefaultStyle();
            } else {
                mBinding.editChildHeightAev.showErrorMessage("请输入检查孩子身高是否正确");
                flag = false;
            }
        }
        //体重
        String weight = mChildInfo.getWeight();
        // Weight is optional; when present it must parse as an int from 1 to 500, so "60.5" turns
        // into -1 and is rejected.
        if (!TextUtils.isEmpty(weight)) {
            int weightValue;
            try {
                weightValue = Integer.parseInt(weight);
            } catch (NumberFormatException e) {
                weightValue = -1;
            }
            if (weightValue > 500 || weightValue < 1) {
                mBinding.editChildWeightAev.showErrorMessage("请输入检查孩子体重输入是否正确");
                flag = false;
            } else {
                mBinding.editChildWeightAev.showDefaultStyle();
            }
        }

        // An unset birthday of -1 becomes "", which fails only in archive mode; any other value,
        // including 0, counts as filled.
        flag = requiredInfoCheckIsNotNull(mBinding.editChildBirthdayAev, mChildInfo.getBirthday() == -1 ? "" : String.valueOf(mChildInfo.getBirthday()), "请选择孩子的生日", flag);
        //兴趣爱好
        String hobby = mChildInfo.getHobby();
        // Hobby is optional in both modes but needs at least two characters when given.
        if (!TextUtils.isEmpty(hobby)) {
            if (hobby.length() < 2) {
                flag = false;
                mBinding.editChildInterestAev.showErrorMessage("孩子兴趣爱好不能少于两个字");
            } else {
                mBinding.editChildInterestAev.showDefaultStyle();//判断长度
            }
        }
        //真实姓名
        String name = mChildInfo.getName();
        // A one-character name always fails; an empty name fails only in archive mode.
        if (!TextUtils.isEmpty(name)) {
            if (name.length() < 2) {
                flag = false;
                mBinding.editChildNameAev.showErrorMessage("孩子真实姓名不能少于两个字");
            } else {
                mBinding.editChildNameAev.showDefaultStyle();//判断长度
            }
        } else {
            flag = requiredInfoCheckIsNotNull(mBinding.editChildNameAev, name, "请输入孩子的真实姓名", flag);
        }
        //教育ID
        flag = requiredInfoCheckIsNotNull(mBinding.editChildEduId, mChildInfo.getEducationId(), "请输入孩子的教育ID", flag);
        //学校
        flag = requiredInfoCheckIsNotNull(mBinding.editChildSchoolAev, mChildInfo.getSchoolName(), "请选择孩子就读学校", flag);
        //年级
        flag = requiredInfoCheckIsNotNull(mBinding.editChildClassAev, mChildInfo.getClassName(), getString(R.string.choose_grade_and_class), flag);
        //户籍所在地
        String residence = mChildInfo.getRegisteredResidence();
        // A one-character residence always fails. Otherwise it goes to the required check, so an
        // empty residence fails only in archive mode.
        if (!TextUtils.isEmpty(residence) && residence.length() < 2) {
            flag = false;
            mBinding.editChildHouseholdAev.showErrorMessage("孩子的户口所在地不能少于两个字");
        } else {
            flag = requiredInfoCheckIsNotNull(mBinding.editChildHouseholdAev, residence, "请输入孩子的户口所在地", flag);
        }

        String identity = mChildInfo.getIdentityCardNum();
        // A non-empty ID must pass StringUtil.isIDNumber in both modes; an empty ID is rejected
        // only in archive mode.
        if (!TextUtils.isEmpty(identity) && !StringUtil.isIDNumber(identity)) {
            mBinding.editChildIdentityAev.showErrorMessage("请检查孩子身份证号是否正确");
            flag = false;
        } else {
            flag = requiredInfoCheckIsNotNull(mBinding.editChildIdentityAev, identity, "请输入孩子的身份证号", flag);
        }

        // Only the father's name is checked as required; his work unit isn't checked here.
        flag = requiredInfoCheckIsNotNull(mBinding.editChildFatherWorkAev, mChildInfo.getFatherName(), "请填写孩子父亲姓名及工作单位", flag);
        String fatherPhone = mChildInfo.getFatherPhone();
        // A non-empty phone must pass StringUtil.isPhone; empty is accepted except in archive
        // mode. The mother's fields below follow the same rules.
        if (!TextUtils.isEmpty(fatherPhone) && !StringUtil.isPhone(fatherPhone)) {
            flag = false;
            mBinding.editChildFatherPhoneAev.showErrorMessage("孩子父亲手机号输入有误");
        } else {
            flag = requiredInfoCheckIsNotNull(mBinding.editChildFatherPhoneAev, fatherPhone, "请输入孩子父亲联系方式", flag);
        }
        flag = requiredInfoCheckIsNotNull(mBinding.editChildMotherWorkAev, mChildInfo.getMotherName(), "请填写孩子母亲姓名及工作单位", flag);
        String motherPhone = mChildInfo.getMotherPhone();
        if (!TextUtils.isEmpty(motherPhone) && !StringUtil.isPhone(motherPhone)) {
            flag = false;
            mBinding.editChildMotherPhoneAev.showErrorMessage("孩子母亲手机号输入有误");
        } else {
            flag = requiredInfoCheckIsNotNull(mBinding.editChildMotherPhoneAev, motherPhone, "请输入孩子母亲联系方式", flag);
        }
        return flag;
    }

    /**
     * Resets the item's style first, so callers only use it on paths where no error was just shown
     * for that item. Outside archive mode it returns the incoming flag unchanged; in archive mode
     * an empty value shows toastMessage and returns false. It never turns false back into true.
     */
    private boolean requiredInfoCheckIsNotNull(ArchivesEditItemView itemView, String content, String toastMessage, boolean flag) {
        itemView.showDefaultStyle();
        if (editChildStatus == EDIT_CHILD_ARCHIVES_STATUS) {
            if (TextUtils.isEmpty(content)) {
                itemView.showErrorMessage(toastMessage);
                return false;
            }
        }
        return flag;
    }

    private void showChildInfo(ChildInfoEntity mChildInfo) {
        // The stored entity, the grade helper and startTime all come from this object, so later
        // edits and the grade dialog work on the same instance.
        this.mChildInfo = mChildInfo;
        mSelectGradeHelper = new SelectGradeHelper(this, mChildInfo);
        startTime = mChildInfo.getBirthday();

        // The remote head image is loaded only when the URL is non-empty and isUploadHeadImage is
        // 1; otherwise the layout's default image stays.
        if (!TextUtils.isEmpty(mChildInfo.getHeadImage()) && mChildInfo.isUploadHeadImage() == 1) {
            GlideUtils.loadImage(mContext, mChildInfo.getHeadImage(), mBinding.editChildHeadIv);
        }
        setItemInfo(mBinding.editChildNickNameAev, this.mChildInfo.getNickName());

        ArrayList<String> sex = new ArrayList<>();
        sex.add("  男  ");
        sex.add("  女  ");
        // Maps the stored sex to a selector index: 1 becomes 0, 2 becomes 1, and -1 stays -1 so
        // nothing is preselected.
        mBinding.editChildSexHsv.initData(sex, mChildInfo.getSex() != -1 ? mChildInfo.getSex() - 1 : -1);
        setItemInfo(mBinding.editChildHeightAev, this.mChildInfo.getHeight());
        // Birthday text is filled only for values above 0.
        if (mChildInfo.getBirthday() > 0) {
            int[] yearMonthDay = DateUtil.getYearMonthDay(mChildInfo.getBirthday());
            LunarCalendarUtil.solarToLunar(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);
            String luna = mChildInfo.getLunarBirthday();
            // A stored lunar string is reused as is; when it is empty it is computed the same way
            // as in the date picker and saved into the entity, so the next save sends it too.
            if (StringUtil.isEmpty(luna)) {
                Lunar lunar = LunarUtil.getLunar(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);
                luna = "农历" + (TextUtils.equals(lunar.lunarMonthStr, "一月") ? "正月" : lunar.lunarMonthStr) + lunar.lunarDayStr;
                mChildInfo.setLunarBirthday(luna);
            }
            mBinding.editChildBirthdayAev.setSelectAndTransform(TimeUtil.getStringByFormat(mChildInfo.getBirthday(), TimeUtil.dateFormatYMDofChinese), luna);
        }
        setItemInfo(mBinding.editChildInterestAev, this.mChildInfo.getHobby());
        setItemInfo(mBinding.editChildNameAev, this.mChildInfo.getName());
        setItemInfo(mBinding.editChildEduId, this.mChildInfo.getEducationId());
        setItemInfo(mBinding.editChildSchoolAev, this.mChildInfo.getSchoolName());
        setItemInfo(mBinding.editChildBloodTypeAev, this.mChildInfo.getBloodType());
        // The "型" suffix tip is shown only when a blood type is stored.
        if (!StringUtil.isEmpty(mChildInfo.getBloodType())) {
            mBinding.editChildBloodTypeAev.showVisibleTipsTv("型");
        }
        setItemInfo(mBinding.editChildWeightAev, this.mChildInfo.getWeight());
        setItemInfo(mBinding.editChildBirthtimeAev, this.mChildInfo.getBirthTime());
        // The class line is filled only when stage, grade and class names are all present.
        updateGradeView(this.mChildInfo);
        setItemInfo(mBinding.editChildIdentityAev, this.mChildInfo.getIdentityCardNum());
        setItemInfo(mBinding.editChildHouseholdAev, this.mChildInfo.getRegisteredResidence());
        setItemInfo(mBinding.editChildStudentStatusAev, this.mChildInfo.getStudyPlace());
        setItemInfo(mBinding.editChildPhoneAev, this.mChildInfo.getPhoneNumber());
        setItemInfo(mBinding.editChildFatherPhoneAev, this.mChildInfo.getFatherPhone());
        setItemInfo(mBinding.editChildMotherPhoneAev, this.mChildInfo.getMotherPhone());

        // Parent lines are shown only when both name and work are non-empty; if one is missing the
        // item keeps its hint.
        if (!TextUtils.isEmpty(this.mChildInfo.getFatherName()) && !TextUtils.isEmpty(this.mChildInfo.getFatherWork())) {
            setItemInfo(mBinding.editChildFatherWorkAev, this.mChildInfo.getFatherName() + "\n" + this.mChildInfo.getFatherWork());
        }
        if (!TextUtils.isEmpty(this.mChildInfo.getMotherName()) && !TextUtils.isEmpty(this.mChildInfo.getMotherWork())) {
            setItemInfo(mBinding.editChildMotherWorkAev, this.mChildInfo.getMotherName() + "\n" + this.mChildInfo.getMotherWork());
        }

        // Archive mode hides blood type, height, weight, birth time and the child's phone, and
        // marks the required fields with showMust. Normal edit mode hides the parent-contact
        // section and sets the divider height to 0.5 dp converted to pixels.
        if (editChildStatus == EDIT_CHILD_INFO_STATUS || editChildStatus == EDIT_CHILD_ARCHIVES_STATUS) {
            if (editChildStatus == EDIT_CHILD_ARCHIVES_STATUS) {
                mBinding.editChildBloodTypeAev.setVisibility(View.GONE);
                mBinding.editChildHeightAev.setVisibility(View.GONE);
                mBinding.editChildHeightAev.showMust(true);
                mBinding.editChildWeightAev.setVisibility(View.GONE);
                mBinding.editChildBirthtimeAev.setVisibility(View.GONE);
                mBinding.editChildPhoneAev.setVisibility(View.GONE);
                mBinding.editChildBirthdayAev.showMust(true);
                mBinding.editChildClassAev.showMust(true);
                mBinding.editChildFatherWorkAev.showMust(true);
                mBinding.editChildMotherWorkAev.showMust(true);
                mBinding.eidtChildImgIsMust.setVisibility(View.VISIBLE);
                mBinding.editChildNickNameAev.showMust(true);
                mBinding.editChildNameAev.showMust(true);
                mBinding.editChildEduId.showMust(true);
                mBinding.editChildSchoolAev.showMust(true);
                mBinding.editChildWeightAev.showMust(true);
                mBinding.editChildIdentityAev.showMust(true);
                mBinding.editChildHouseholdAev.showMust(true);
                mBinding.editChildFatherPhoneAev.showMust(true);
                mBinding.editChildMotherPhoneAev.showMust(true);
            } else {
                mBinding.llParentLinkType.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.vDivider.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(EditChildActivity.this, 0.5f);
            }
        }
    }

    /**
     * After 100 ms it makes the field focusable, focuses it, puts the cursor after value (position
     * 0 when value is empty) and toggles the soft keyboard.
     */
    private void editTextRequestFocus(EditText editText, String value) {

        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                editText.setSelection(TextUtils.isEmpty(value) ? 0 : value.length());
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    /**
     * A null value leaves the item untouched so its hint stays; an empty string is still set.
     */
    private void setItemInfo(ArchivesEditItemView itemView, String content) {
        if (content != null) itemView.setSelect(content);
    }

    //更新年级信息
    private void updateGradeView(ChildInfoEntity childInfo) {
        // The three names are joined with no separator, for example "小学", "三年级" and "2班" become
        // "小学三年级2班".
        if (childInfo.getLearnStageName() != null && childInfo.getGradeName() != null && childInfo.getClassName() != null) {
            String gradeInfo = String.format("%s%s%s",
                    childInfo.getLearnStageName(),
                    childInfo.getGradeName(),
                    childInfo.getClassName());
            setItemInfo(mBinding.editChildClassAev, gradeInfo);
        }
    }

    /**
     * Confirming opens SMS verification marked as a child deletion, passing childId. The screen is
     * launched through register so its RESULT_OK reaches the callback at the top. An empty childId
     * only shows a toast.
     */
    private void deleteChild() {
        PublicDialog.getInstance(this)
                .setTitle("删除孩子档案")
                .setContent("您确定要删除孩子" + mChildInfo.getNickName() + "的所有信息吗？删除后相关信息无法再次找回！")
                .setButtonLeftName("取消").setButtonRightName("确定")
                .isShowClose(false)
                .setRightListener(() -> {
                    Intent intent = new Intent(mContext, SmsVerificationActivity.class);
                    intent.putExtra(SmsVerificationActivity.Companion.getFROM(), SmsVerificationActivity.Companion.getTYPE_DELETE_CHILD());
                    if (TextUtils.isEmpty(childId)) {
                        ToastUtil.showToast("孩子ID为空。");
                    } else {
                        intent.putExtra("childId", childId);
                        register.launch(intent);
                    }
                }).init().isClickOutDis(true).show();
    }

    //更新学校信息
    @Subscribe
    public void updateSchoolInfo(SchoolBean schoolBean) {
        // Picking a different school clears stage, grade and class (numeric ids to -1, names to
        // "") and restores the class hint, so a class from the old school is never submitted with
        // the new one. Picking the same school keeps them.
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
        // Posts the plain string event "editChildInfoUpdate" before closing; both modes show the
        // same toast and finish.
        EventBus.getDefault().post("editChildInfoUpdate");
        if (editChildStatus == EDIT_CHILD_ARCHIVES_STATUS) {
            ToastUtils.showShortSuccess("保存成功");
            finish();
        } else {
            ToastUtils.showShortSuccess("保存成功");
            finish();
        }
    }

    @Override
    public void showUpdateFailed() {
        // The form and mChildInfo are left as they are, so the user can correct them and save
        // again.
        ToastUtils.showShortFailed("保存失败");
    }

    @Override
    public void showChildInfoView(ChildInfoEntity childInfo) {
        showChildInfo(childInfo);
    }

    @Override
    public void showChildHead(String imgUrl) {
        // The new URL is stored in the entity so the next save submits it, and the image view
        // shows it right away.
        mChildInfo.setHeadImage(imgUrl);
        GlideUtils.loadImage(mContext, imgUrl, mBinding.editChildHeadIv);
    }

    //Dialog显示所有的学段
    @Override
    public void updateLearnStage(List<StageInfoBean> infoBeans) {
        this.mLearnStageList = infoBeans;
        // The helper was built with the same entity, so once it calls back the class line is
        // rebuilt from mChildInfo's stage, grade and class names.
        mSelectGradeHelper.showLearnStageDialog(mLearnStageList, () -> {
            updateGradeView(mChildInfo);
        });
    }

    @Override
    public void showLoading() {
        // Delegates to the base class overload with 0.
        showLoading(0);
    }

    @Override
    public void hideLoading() {
        hideLoading(0);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears the activity down.
        mPresenter.destroy();
        super.onDestroy();
    }
}
