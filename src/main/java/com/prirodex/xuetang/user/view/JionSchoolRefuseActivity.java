/*
 * Screen for rejecting a school-join application from a parent or a teacher. startMe packs the
 * school id, the application bean and the applicant type into the Intent. onCreate binds the views
 * with ButterKnife and reads those extras back, and initView then switches between the child-info
 * and teacher-info sections. initView also sets the reason hint and passes etReason, tvTextCount
 * and 50 to EditTextUtils.setEditWordCount. The cancel button closes the screen.
 */
package com.prirodex.xuetang.user.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.utils.EditTextUtils;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;

/**
 * 教师/家长拒绝加入学校
 */
public class JionSchoolRefuseActivity extends BaseActivity {
    /**
     * Keys for the Intent extras written by startMe and read back in onCreate, so both sides must
     * use the same constants.
     */
    public static final String INTENT_KEY_SCHOOL_ID = "INTENT_KEY_SCHOOL_ID";
    public static final String INTENT_KEY_JION_SCHOOL_APPLY = "INTENT_KEY_JION_SCHOOL_APPLY";
    public static final String INTENT_KEY_APPLY_TYPE = "INTENT_KEY_APPLY_TYPE";
    /**
     * Applicant types sent under INTENT_KEY_APPLY_TYPE. initView only tests for TYPE_TEACHER, so
     * any other value is laid out as a parent.
     */
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_TEACHER = 1;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.llChildInfo)
    LinearLayout llChildInfo;
    @BindView(R.id.tvChildName)
    TextView tvChildName;
    @BindView(R.id.tvChildClass)
    TextView tvChildClass;
    @BindView(R.id.tvChildTeacherName)
    TextView tvChildTeacherName;
    @BindView(R.id.tvChildTeacherPhone)
    TextView tvChildTeacherPhone;
    @BindView(R.id.tvChildApplyTime)
    TextView tvChildApplyTime;
    @BindView(R.id.llEvidence)
    LinearLayout llEvidence;
    @BindView(R.id.ivEvidence)
    ImageView ivEvidence;
    @BindView(R.id.llTeacherInfo)
    LinearLayout llTeacherInfo;
    @BindView(R.id.tvTeacherPosition)
    TextView tvTeacherPosition;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvTeacherApplyTime)
    TextView tvTeacherApplyTime;
    @BindView(R.id.etReason)
    EditText etReason;
    @BindView(R.id.tvTextCount)
    TextView tvTextCount;
    private int type;
    private String schoolId;
    private ParentJoinedSchoolBean joinSchoolApply;

    /**
     * onCreate reads the bean back with getSerializableExtra and casts it, so it travels as a
     * Serializable extra.
     */
    public static void startMe(Context context, String schoolId, ParentJoinedSchoolBean joinSchoolApply,int type) {
        Intent intent = new Intent(context, JionSchoolRefuseActivity.class);
        intent.putExtra(INTENT_KEY_SCHOOL_ID, schoolId);
        intent.putExtra(INTENT_KEY_JION_SCHOOL_APPLY, joinSchoolApply);
        intent.putExtra(INTENT_KEY_APPLY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected int titleColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jion_school_refuse);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout,
        // and must precede initView, which uses them.
        ButterKnife.bind(this);
        schoolId = getIntent().getStringExtra(INTENT_KEY_SCHOOL_ID);
        joinSchoolApply = (ParentJoinedSchoolBean) getIntent().getSerializableExtra(INTENT_KEY_JION_SCHOOL_APPLY);
        // A missing type extra falls back to TYPE_PARENT.
        type = getIntent().getIntExtra(INTENT_KEY_APPLY_TYPE, TYPE_PARENT);
        baseHeader("拒绝确认");
        initView();
    }

    private void initView() {

        // The two sections never show together: TYPE_TEACHER shows only llTeacherInfo, and
        // anything else shows only llChildInfo.
        llChildInfo.setVisibility(type == TYPE_TEACHER ? View.GONE : View.VISIBLE);
        llTeacherInfo.setVisibility(type == TYPE_TEACHER ? View.VISIBLE : View.GONE);
        // The two hints differ only in naming a teacher or a parent as the one who will correct
        // the application.
        etReason.setHint(type==TYPE_TEACHER ?"请填写拒绝原因，方便教师进行信息修改，如“申请信息不符”":"请填写拒绝原因，方便家长进行信息修改，如“申请信息不符”");
        EditTextUtils.setEditWordCount(etReason, tvTextCount, 50);

    }

    @OnClick(R.id.tvBtnCancel)
    void ontvBtnCancelClick() {
        finish();
    }

    @OnClick(R.id.tvBtnCommit)
    void ontvBtnCommitClick() {

    }
}
