/*
 * Edits one project-experience entry in a form and returns it to the calling screen as an activity
 * result. The two static starters open the form either blank for adding or prefilled with an
 * ExperienceListBean, its list position and a delete flag. initData reads those extras and
 * switches between the add and edit button sets. startTime and endTime hold the chosen months as
 * milliseconds and are shared by the two date pickers and checkDate. On save the fields are
 * validated, copied into a new bean and sent back with the position under result code
 * TYPE_EXPERIENCE_LIST_ITEM_RESULT, while delete sends a null bean instead.
 */
package com.prirodex.xuetang.becomeExperts.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.becomeExperts.bean.ExperienceListBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;
import com.prirodex.xuetang.common.dialog.DlgYearMonthDatePicker;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.utils.DateUtil;
import com.prirodex.xuetang.common.utils.FastClickUtil;
import com.prirodex.xuetang.databinding.ActivityAddExperienceProjectBinding;

/**
 * 添加成为专家：经历--项目经历
 */
public class AddExperienceProjectActivity extends BaseActivity<IBasePresenter, ActivityAddExperienceProjectBinding>  {

    /**
     * Add mode sends no extras, so initData keeps position at -1 and the bean null, which shows
     * the commit button and makes the caller append the result.
     */
    public static void startActivityForResults(Activity context, int requestCode) {
        Intent intent = new Intent(context, AddExperienceProjectActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Edit mode: the bean is read back with getSerializableExtra, so it travels as a Serializable
     * extra, and position is echoed in the result so the caller can replace or remove that entry.
     */
    public static void startActivityForResults(Activity context, ExperienceListBean experienceListBean, int position, boolean isShowDel, int requestCode) {
        Intent intent = new Intent(context, AddExperienceProjectActivity.class);
        intent.putExtra("experienceListBean", experienceListBean);
        intent.putExtra("position", position);
        intent.putExtra("isShowDel", isShowDel);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * -1 marks a new entry and is returned unchanged, so the list appends instead of replacing.
     */
    private int position = -1;
    /**
     * Hides the delete button when false; the list screen passes false when it holds only one
     * entry.
     */
    boolean isShowDel = true;
    /**
     * Months in milliseconds. endTime starts at -1 as an unset marker; initData turns that into
     * the current time when no end month was loaded, and the end picker sets it back to -1 when
     * the open-ended choice is picked.
     */
    long startTime = 0, endTime = -1;
    /**
     * Non-null only in edit mode; the delete confirmation sets it to null before putting it into
     * the result.
     */
    ExperienceListBean experienceListBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.titleBar.topMenuTitle.setText("添加项目经历");
        getOnClicksViewList(mBinding.titleBar.topMenuLeft, mBinding.tvStartTime, mBinding.tvEndTime, mBinding.btnCommit, mBinding.btnBianjiOk, mBinding.btnBianjiDelect);
        // Each callback receives a visibility value and applies it directly to the empty-field
        // hint under that input.
        mBinding.etProjectName.setLintensr(visibility -> mBinding.tvEmptyProjectName.setVisibility(visibility));
        mBinding.etJobsName.setLintensr((visibility) -> mBinding.tvEmptyJobsName.setVisibility(visibility));
        if (getIntent() != null) {
            experienceListBean = (ExperienceListBean) getIntent().getSerializableExtra("experienceListBean");
            position = getIntent().getIntExtra("position", -1);
            isShowDel = getIntent().getBooleanExtra("isShowDel", true);
        }
        if (experienceListBean != null) {//编辑，有数据传过来
            // TextUtils.isEmpty covers both null and an empty string, so either one leaves the
            // field blank.
            mBinding.etProjectName.setText((TextUtils.isEmpty(experienceListBean.getTitle()) ? "" : experienceListBean.getTitle()));
            mBinding.etJobsName.setText((TextUtils.isEmpty(experienceListBean.getDesc()) ? "" : experienceListBean.getDesc()));
            mBinding.etProjectContent.setText((TextUtils.isEmpty(experienceListBean.getDesc_2()) ? "" : experienceListBean.getDesc_2()));
            if (experienceListBean.getStart_time() == null) {
                mBinding.tvStartTime.setText("");
            } else {
                String start_time = experienceListBean.getStart_time();
                // The stored string is both shown as is and parsed into milliseconds, so startTime
                // matches the label from the moment the form opens.
                startTime = DateUtil.getDateYearMonth(start_time).getTime();
                mBinding.tvStartTime.setText(start_time);
            }
            // A missing end month and the literal 至今 are treated alike: the label shows 至今 and
            // endTime stays at -1 until the fallback below.
            if (experienceListBean.getEnd_time() == null || "至今".equals(experienceListBean.getEnd_time())) {
                mBinding.tvEndTime.setText("至今");
            } else {
                String end_time = experienceListBean.getEnd_time();
                endTime = DateUtil.getDateYearMonth(end_time).getTime();
                mBinding.tvEndTime.setText(end_time);
            }
            mBinding.llBianji.setVisibility(View.VISIBLE);
            mBinding.btnCommit.setVisibility(View.GONE);
        } else {
            mBinding.llBianji.setVisibility(View.GONE);
            mBinding.btnCommit.setVisibility(View.VISIBLE);
        }

        if (isShowDel) {
            mBinding.btnBianjiDelect.setVisibility(View.VISIBLE);
        } else {//有一个不能删除
            mBinding.btnBianjiDelect.setVisibility(View.GONE);
        }

        // Open-ended and new entries get the current time as the end bound, so an entry loaded
        // with end 至今 reaches the pickers with endTime equal to the current millis rather than -1.
        if (endTime == -1) {
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_menu_left://返回
                // Leaves without asking only when all three inputs are empty, there is no start
                // month and the end label reads 至今; anything else asks before discarding.
                if (TextUtils.isEmpty(mBinding.etProjectName.getText().toString()) && TextUtils.isEmpty(mBinding.etJobsName.getText().toString())
                        && TextUtils.isEmpty(mBinding.etProjectContent.getText().toString()) && TextUtils.isEmpty(mBinding.tvStartTime.getText().toString()) && "至今".equals(mBinding.tvEndTime.getText().toString())) {
                    finish();
                } else {
                    // Confirmation only; the right-hand button finishes without setting a result,
                    // so the list is left unchanged.
                    PublicDialog.getInstance(this).setTitle("提示").setContent("现在退出，内容将不会保存").setButtonLeftName("取消")
                            .setButtonRightName("退出")
                            .setRightListener(new PublicDialog.OnItemsRightClickListener() {
                                public void rightListener() {
                                    finish();
                                }
                            }).init().show();
                }
                break;
            case R.id.btn_commit://提交
            // Both save buttons share one path, so adding and editing produce the same result
            // shape and differ only in position.
            case R.id.btn_bianji_ok: {
                // Runs first so that every empty-field hint is shown or hidden from the current
                // text before isCommitCan reads those visibilities.
                checkContent();
                // Returns before the hint check when the dates fail, so a wrong order stops saving
                // even if every field is filled.
                if (!checkDate()) return;
                // Saving goes ahead only when none of the listed hint views is VISIBLE.
                if (isCommitCan(mBinding.tvEmptyProjectName, mBinding.tvEmptyJobsName, mBinding.tvEmptyProjectContent, mBinding.tvEmptyStartTime, mBinding.tvEmptyProjectContent)) {
                    // A fresh bean is built from the on-screen text, so the end value may be the
                    // literal 至今, and the saved dates are the displayed strings rather than
                    // startTime and endTime.
                    ExperienceListBean experienceListBean = new ExperienceListBean();
                    experienceListBean.setTitle(mBinding.etProjectName.getText().toString());
                    experienceListBean.setDesc(mBinding.etJobsName.getText().toString());
                    experienceListBean.setDesc_2(mBinding.etProjectContent.getText().toString());
                    experienceListBean.setStart_time(mBinding.tvStartTime.getText().toString());
                    experienceListBean.setEnd_time(mBinding.tvEndTime.getText().toString());
                    Intent intent = new Intent();
                    intent.putExtra(ExperienceListItemLayout.TYPE_EXPERIENCE_LIST_ADD_RESULT_NAME, experienceListBean);
                    intent.putExtra(ExperienceListItemLayout.TYPE_EXPERIENCE_LIST_ADD_RESULT_POSITION, position);
                    // The caller routes on this result code and reads the bean and position under
                    // the keys declared in ExperienceListItemLayout.
                    setResult(ExperienceListItemLayout.TYPE_EXPERIENCE_LIST_ITEM_RESULT, intent);
                    finish();
                }
            }
            break;
            case R.id.btn_bianji_delect://删除
                PublicDialog.getInstance(mContext).setTitle("提示").setContent("确定要删除这条职业经历吗？").setButtonLeftName("取消")
                        .setButtonRightName("删除").isShowClose(true)
                        .setRightListener(() -> {
                            Intent intent3 = new Intent();
                            // A null bean under the result key is how
                            // ExperienceListItemLayout.addExperience tells a removal of the entry
                            // at position apart from an edit.
                            experienceListBean = null;
                            intent3.putExtra(ExperienceListItemLayout.TYPE_EXPERIENCE_LIST_ADD_RESULT_NAME, experienceListBean);
                            intent3.putExtra(ExperienceListItemLayout.TYPE_EXPERIENCE_LIST_ADD_RESULT_POSITION, position);
                            setResult(ExperienceListItemLayout.TYPE_EXPERIENCE_LIST_ITEM_RESULT, intent3);
                            finish();
                        }).init().show();
                break;
            case R.id.tv_start_time:
                // Skips opening a second picker while FastClickUtil reports a fast click.
                if (FastClickUtil.isFastClick()) return;
                // Both pickers receive the current startTime and endTime as bounds; this one gets
                // 0 and false where the end picker gets 1 and true.
                DlgYearMonthDatePicker dlgYearMonthDatePicker = new DlgYearMonthDatePicker(mContext, 0, startTime, endTime, false, new DlgYearMonthDatePicker.Callback() {
                    @Override
                    public void onSelectedDate(long time) {
                        String date;
                        // A -1 from the picker shows 至今 but leaves startTime at its previous
                        // value.
                        if (time == -1) {//至今
                            date = "至今";
                        } else {
                            startTime = time;
                            date = DateUtil.longToDate(time);
                        }
                        // Resets the field background once a value is chosen.
                        mBinding.tvStartTime.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                        mBinding.tvStartTime.setText(date);
                    }
                });
                dlgYearMonthDatePicker.setTitle("开始时间");
                dlgYearMonthDatePicker.show();
                break;
            case R.id.tv_end_time:
                if (FastClickUtil.isFastClick()) return;
                DlgYearMonthDatePicker dlgYearMonthDatePicker2 = new DlgYearMonthDatePicker(mContext, 1, startTime, endTime, true, new DlgYearMonthDatePicker.Callback() {
                    @Override
                    public void onSelectedDate(long time) {
                        String date;
                        if (time == -1) {//至今
                            // Storing -1 here makes checkDate skip the order test, since that test
                            // runs only when endTime is positive.
                            endTime = time;
                            date = "至今";
                        } else {
                            endTime = time;
                            date = DateUtil.longToDate(time);
                        }
                        mBinding.tvEndTime.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                        mBinding.tvEndTime.setText(date);
                    }
                });
                dlgYearMonthDatePicker2.setTitle("结束时间");
                dlgYearMonthDatePicker2.show();
                break;
        }
    }

    /**
     * Reports whether the start month can be saved against the end month.
     */
    private boolean checkDate() {
        // When DateUtil returns null for startTime, saving stops and no message is shown.
        if (DateUtil.getYearMonthDay(startTime) == null) {
            return false;
        }
        // Example: with start 2021-06 and end 2020-01 as millis, startTime > endTime, so the hint
        // text is replaced with the order error and made visible; an endTime of -1 skips this
        // test.
        if (endTime > 0 && startTime > endTime) {//有结束时间，且开始时间大于结束时间，认为有问题
            mBinding.tvEmptyStartTime.setText("开始时间不能大于结束时间");
            mBinding.tvEmptyStartTime.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }


    /**
     * Only the three inputs and the start month are checked here; the end label is left to
     * checkDate.
     */
    private void checkContent() {
        checkEditTextContent(mBinding.etProjectName, mBinding.tvEmptyProjectName);
        checkTextViewContent(mBinding.etJobsName, mBinding.tvEmptyJobsName);
        checkEditTextContent(mBinding.etProjectContent, mBinding.tvEmptyProjectContent);
        checkTextViewContent(mBinding.tvStartTime, mBinding.tvEmptyStartTime);
    }

    /**
     * Shows tvEmpty when the field's text is empty and hides it otherwise; a null field leaves the
     * hint untouched.
     */
    private void checkEditTextContent(EditText editText, TextView tvEmpty) {
        if (editText != null) {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rule as checkEditTextContent, but it takes any TextView, so it also covers the
     * start-month label.
     */
    private void checkTextViewContent(TextView valueTextView, TextView tvEmpty) {
        if (valueTextView != null) {
            if (TextUtils.isEmpty(valueTextView.getText().toString())) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True when no given view is VISIBLE; INVISIBLE and GONE both pass, and an empty argument list
     * returns true.
     */
    private boolean isCommitCan(View... view) {
        for (View view1 : view) {
            if (view1.getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
