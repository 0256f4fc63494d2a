/*
 * Collects a teacher's name, phone, positions and subjects for the school whose id arrives in the
 * intent. The name and phone fields are checked when they lose focus; a failed check shows an
 * inline error line and a warning background. The bottom button runs the same checks in order,
 * adds a top snackbar and stops at the first failure. Results from position and subject selection
 * are joined into one summary line each, using separate, with an optional custom entry added last.
 */
package com.prirodex.xuetang.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.topsnackbar.TopSnackbar;
import com.prirodex.xuetang.common.utils.EditTextUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.user.bean.SchoolPosition;
import com.prirodex.xuetang.user.bean.Subject;

import java.util.ArrayList;

public class SchoolInputTeacherInfoActivity extends BaseActivity {
    /**
     * Extra key under which startMe stores the school id; onCreate reads it back with the same
     * key.
     */
    public static final String INTENT_KEY_SCHOOL_ID = "INTENT_KEY_SCHOOL_ID";
    /**
     * Request codes that onActivityResult uses to tell a position result from a subject result, so
     * the two values must differ.
     */
    public static final int REQUEST_POSITION_SELECT = 1237;
    public static final int REQUEST_SUBJECT_SELECT = 973;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ivNameClear)
    ImageView ivNameClear;
    @BindView(R.id.tvNameErrorTip)
    TextView tvNameErrorTip;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.ivPhoneClear)
    ImageView ivPhoneClear;
    @BindView(R.id.tvPhoneErrorTip)
    TextView tvPhoneErrorTip;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvBottomBtn)
    TextView tvBottomBtn;
    private String schoolId;
    /**
     * Joiner placed between names in the position and subject summaries.
     */
    public final String separate = "、";

    public static void startMe(Context context, String schoolId) {
        Intent intent = new Intent(context, SchoolInputTeacherInfoActivity.class);
        intent.putExtra(INTENT_KEY_SCHOOL_ID, schoolId);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_input_teacher_info);
        ButterKnife.bind(this);
        schoolId = getIntent().getStringExtra(INTENT_KEY_SCHOOL_ID);
        baseHeader("录入教师信息");
        initView();
    }

    /**
     * Selections and free-text custom entries that onActivityResult turns into summary text. A
     * null list or an empty custom value adds nothing to the result.
     */
    private ArrayList<SchoolPosition> selectedPosition;
    private ArrayList<Subject> selectedSubject;
    private String customPosition;
    private String customSubject;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the text unchanged. Example: positions A and B
        // plus custom C give A、B、C. No positions plus custom C give just C, because the separator
        // before the custom value is added only when sb is not empty.
        if (resultCode == RESULT_OK && requestCode == REQUEST_POSITION_SELECT) {
            StringBuffer sb = new StringBuffer();
            // The null check sits in the loop condition, so a null list runs zero times instead of
            // throwing. A separator follows every name except the last.
            for (int i = 0; selectedPosition != null && i < selectedPosition.size(); i++) {
                sb.append(selectedPosition.get(i).name);
                if (i < selectedPosition.size() - 1) {
                    sb.append(separate);
                }
            }
            if (!TextUtils.isEmpty(customPosition)) {
                if (sb.length() > 0) {
                    sb.append(separate);
                }
                sb.append(customPosition);
            }
            tvPosition.setText(sb);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_SUBJECT_SELECT) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; selectedSubject != null && i < selectedSubject.size(); i++) {
                sb.append(selectedSubject.get(i).name);
                if (i < selectedSubject.size() - 1) {
                    sb.append(separate);
                }
            }
            if (!TextUtils.isEmpty(customSubject)) {
                if (sb.length() > 0) {
                    sb.append(separate);
                }
                sb.append(customSubject);
            }
            tvSubject.setText(sb);
        }
    }

    private void initView() {
        // The helper receives this focus listener along with the container, the field and the
        // clear icon; the listener itself only adds the empty-name error.
        EditTextUtils.setBgAndClearAndFocuseListener(llName, etName, ivNameClear, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvNameErrorTip.setVisibility(View.GONE);
                } else {
                    // Only an empty field is flagged here; any non-empty name passes without
                    // further checks.
                    if (etName.getText().length() == 0) {
                        llName.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                        tvNameErrorTip.setVisibility(View.VISIBLE);
                        tvNameErrorTip.setText("姓名不能为空");
                    }
                }
            }
        });
        EditTextUtils.setBgAndClearAndFocuseListener(llPhone, etPhone, ivPhoneClear, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvPhoneErrorTip.setVisibility(View.GONE);
                } else {
                    // Spaces are removed before checking, so a number typed in digit groups
                    // separated by spaces is tested as one unbroken digit run.
                    final String trimmed = etPhone.getText().toString().replaceAll(" ", "");
                    if (TextUtils.isEmpty(trimmed)) {//空
                        llPhone.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                        tvPhoneErrorTip.setVisibility(View.VISIBLE);
                        tvPhoneErrorTip.setText("手机号不能为空");
                    } else if (!StringUtil.isPhone(trimmed)) {//非手机号
                        llPhone.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                        tvPhoneErrorTip.setVisibility(View.VISIBLE);
                        tvPhoneErrorTip.setText("请输入正确的手机号");
                    }
                }
            }
        });
        EditTextUtils.addPhoneTextFormat(etPhone);
    }

    @OnClick(R.id.llPosition)
    void onllPositionClick() {

    }

    @OnClick(R.id.llSubject)
    void onllSubjectClick() {

    }

    @OnClick(R.id.tvBottomBtn)
    void onBottomBtnClick() {
        // Moving focus onto the button first makes any focused field lose focus, so that field's
        // own focus check runs as well.
        tvBottomBtn.requestFocus();
        tvBottomBtn.requestFocusFromTouch();
        // Checks run in this order: name, empty phone, then invalid phone. Each failure marks the
        // field, shows a snackbar on the top activity's decor view with 1500 passed as its
        // duration, and returns, so only the first problem is reported.
        if (etName.getText().length() == 0) {
            llName.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
            tvNameErrorTip.setVisibility(View.VISIBLE);
            tvNameErrorTip.setText("姓名不能为空");
            TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), "姓名不能为空", 1500).setErrorTipStyle(true).show();
            return ;
        }
        // Uses the same space-stripped value and the same two phone rules as the focus listener,
        // so the button check and the focus-loss check agree.
        final String trimmed = etPhone.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(trimmed)) {//空
            llPhone.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
            tvPhoneErrorTip.setVisibility(View.VISIBLE);
            tvPhoneErrorTip.setText("手机号不能为空");
            TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), "手机号不能为空", 1500).setErrorTipStyle(true).show();
            return ;
        } else if (!StringUtil.isPhone(trimmed)) {//非手机号
            llPhone.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
            tvPhoneErrorTip.setVisibility(View.VISIBLE);
            tvPhoneErrorTip.setText("请输入正确的手机号");
            TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), "请输入正确的手机号", 1500).setErrorTipStyle(true).show();
            return ;
        }
    }

    @Override
    protected int titleColor() {
        return -1;
    }
}
