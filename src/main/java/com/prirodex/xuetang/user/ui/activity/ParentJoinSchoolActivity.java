/*
 * Runs the screen where a parent picks one of their children, fills in name, grade and class,
 * relation and photo, and submits a request to join the school passed in the intent. initData
 * wires the views and asks the presenter for the child list and family members. The
 * ParentJoinSchoolView callbacks below then fill the form. The form's state lives in the
 * presenter's AddSchoolChildBeanNew: the view writes user choices into it, validates it and hands
 * it back to joinSchool. The index of the selected relation tag is also kept in the presenter, and
 * the activity reads and writes it.
 */
package com.prirodex.xuetang.user.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.camera.MyResultCallback;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.picture.PictureSelectorUtil;
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.WarningUtil;
import com.prirodex.xuetang.common.widget.TitleEditText;
import com.prirodex.xuetang.databinding.ActivityJoinSchoolBinding;
import com.prirodex.xuetang.mainPage.bean.ChildBean;
import com.prirodex.xuetang.user.SelectGradeHelper;
import com.prirodex.xuetang.user.adapter.ParentJoinSchoolSelectChildAdapter;
import com.prirodex.xuetang.user.bean.AddSchoolChildBeanNew;
import com.prirodex.xuetang.user.bean.ChildInfoEntity;
import com.prirodex.xuetang.user.bean.FamilyMemberBean;
import com.prirodex.xuetang.user.bean.RepeatApplyBean;
import com.prirodex.xuetang.user.bean.StageInfoBean;
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent;
import com.prirodex.xuetang.user.presenter.ParentJoinSchoolPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ParentJoinSchoolActivity
    extends
    BaseActivity<ParentJoinSchoolPresenter, ActivityJoinSchoolBinding> implements ParentJoinSchoolView, TitleEditText.ItemClickListener {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_REPEAT = 1;
    /**
     * Text colors for the relation tags: white for the selected tag, dark for the others.
     */
    private int mSelectedColor = Color.parseColor("#ffffff");
    private int mNormalColor = Color.parseColor("#252627");

    /**
     * These hold drawable resource ids, not colors; they are passed to setBackgroundResource for
     * the selected and unselected tag backgrounds.
     */
    private int mSelectBgColor = R.drawable.shape_773085_c18;
    private int mNormalBgColor = R.drawable.shape_f5f5f5_c18;

    private String schoolName;
    private String schoolId;
    private List<FamilyMemberBean> familyMemberBeans;
    /**
     * Set to 1 while the rbConfirm radio button is checked and to 0 otherwise; it is copied into
     * the bean on save.
     */
    private int isCurrentSchool = 0;

    /**
     * Rebuilt each time the selected child changes, so the stage dialog in updateLearnStage always
     * works on the current childInfoEntity.
     */
    private SelectGradeHelper mSelectGradeHelper;
    private ChildInfoEntity childInfoEntity;
    private ParentJoinSchoolSelectChildAdapter adapter;

    /**
     * This overload supplies schoolName and schoolId. initData sets up the screen only when the
     * schoolId extra is present.
     */
    public static void startActivity(
        Context context,
        long childId,
        int type,// TYPE_NORMAL 或 TYPE_REPEAT
        String schoolName,
        String schoolId
    ) {
        Intent intent = new Intent(context, ParentJoinSchoolActivity.class);
        intent.putExtra("id", childId);
        intent.putExtra("type", type);
        intent.putExtra("schoolName", schoolName);
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, long childId, int type) {
        Intent intent = new Intent(context, ParentJoinSchoolActivity.class);
        intent.putExtra("id", childId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, long childId, int type, boolean isOrganise) {
        Intent intent = new Intent(context, ParentJoinSchoolActivity.class);
        intent.putExtra("id", childId);
        intent.putExtra("type", type);
        intent.putExtra("isOrganise", isOrganise);
        context.startActivity(intent);
    }

    @Override
    protected ParentJoinSchoolPresenter createPresenter() {
        return new ParentJoinSchoolPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            schoolName = getIntent().getStringExtra("schoolName");
            schoolId = getIntent().getStringExtra("schoolId");
        }
        // Without a schoolId the method returns before any listener, adapter or presenter load is
        // set up.
        if (schoolId == null) return;
        mBinding.header.topMenuTitle.setText(getString(R.string.parent_join_school_title));
        mBinding.header.topMenuLeft.setOnClickListener(v -> finish());
        adapter = new ParentJoinSchoolSelectChildAdapter(this);
        mBinding.parentJoinSchoolRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.parentJoinSchoolRv.setAdapter(adapter);
        // When another child is tapped, the name typed so far is stored in the current bean before
        // the presenter handles the new child's id.
        adapter.setOnItemClickListener((childInfoEntity, isOrganiseChild) -> {
            if (mPresenter.getSchoolChildBean() != null) {
                mPresenter.getSchoolChildBean().setChildName(mBinding.content.addChildNameTet.getEditText().getText().toString());
            }
            this.childInfoEntity = childInfoEntity;
            mSelectGradeHelper = new SelectGradeHelper(mContext, childInfoEntity);
            mPresenter.handleChildInfo(childInfoEntity.getId());
        });
        // Routes taps on these views to onClick below.
        getOnClicksViewList(mBinding.header.topMenuLeft, mBinding.saveSchoolBtn, mBinding.content.parentJoinSchoolRiv);
        mBinding.content.rGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbConfirm) {
                    isCurrentSchool = 1;
                }else {
                    isCurrentSchool = 0;
                }
            }
        });
        mBinding.content.addChildGradeTet.onItemClickListener(this);
        // The school is given to the presenter before the loads. onItemClicked later refuses to
        // open the stage picker while the bean has no school name.
        mPresenter.setSchoolName(schoolName, schoolId);
        mPresenter.getChildList(true);
        mPresenter.getChildFamilyMember();
        // The name is capped at 10 characters and isValidView needs at least 2, so an accepted
        // name has 2 to 10 characters.
        mBinding.content.addChildNameTet.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mBinding.content.addChildGradeTet.getEditText().setTextColor(Color.parseColor("#330300"));
        mBinding.content.addChildSchoolTet.setShowDirection(false);
        mBinding.content.addChildSchoolTet.setText(schoolName == null ? "" : schoolName);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.top_menu_left) finish();

        else if (i == R.id.saveSchoolBtn) {
            // A null bean means no child has been selected yet, so the user is asked to choose one
            // instead of saving.
            if (mPresenter.getSchoolChildBean() == null) {
                showDialog();
                return;
            }
            String childNAme = mBinding.content.addChildNameTet.getEditText().getText().toString();
            // The bean's school, org type (always 1 here), name and current-school flag are
            // refreshed from the form right before validation, so isValidView checks what is on
            // screen now.
            mPresenter.getSchoolChildBean().setSchoolId(schoolId);
            mPresenter.getSchoolChildBean().setSchoolName(schoolName);
            mPresenter.getSchoolChildBean().setOrgType(1);
            mPresenter.getSchoolChildBean().setChildName(childNAme);
            mPresenter.getSchoolChildBean().setCurrentSchool(isCurrentSchool);
            boolean isValidView = isValidView();
            if (isValidView) {
                mPresenter.joinSchool(mPresenter.getSchoolChildBean());
            }

        } else if (i == R.id.parentJoinSchoolRiv) {
            checkPermission();
        }
    }

    /**
     * 创建家庭成员标签
     *
     * @param list 成员关系列表
     */
    private void showChildMember(List<FamilyMemberBean> list) {
        // All tags are rebuilt each time, so each tag's index in the flow layout equals its index
        // in the list. changeSelectedItemView relies on this when it calls getChildAt.
        mBinding.content.mFlowLayout.removeAllViews();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            View view = operateAddNewTag(i, list.get(i));
            mBinding.content.mFlowLayout.addView(view);
        }
    }

    /**
     * 动态添加新标签
     *
     * @param position index
     */
    private TextView operateAddNewTag(int position, FamilyMemberBean familyMemberBean) {
        // tag_first stores the position and tag_second the bean, and the click listener reads both
        // back from the clicked view.
        TextView tvTagName = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_textview_flowlayout, null);
        tvTagName.setTag(R.id.tag_first, position);
        tvTagName.setTag(R.id.tag_second, familyMemberBean);
        tvTagName.setText(familyMemberBean.getTypeName());
        //选中项默认颜色
        if (position == mPresenter.getSelMemberPosition()) {
            tvTagName.setTextColor(mSelectedColor);
            tvTagName.setBackgroundResource(mSelectBgColor);
        } else {
            tvTagName.setTextColor(mNormalColor);
            tvTagName.setBackgroundResource(mNormalBgColor);
        }
        ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTagName.setLayoutParams(params);
        tvTagName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag(R.id.tag_first);
                // Tapping the already-selected tag, or any tag before a child's bean exists,
                // changes nothing.
                if (position == mPresenter.getSelMemberPosition() || mPresenter.getSchoolChildBean() == null) {
                    return;
                }
                FamilyMemberBean familyMemberBean = (FamilyMemberBean) v.getTag(R.id.tag_second);
                mPresenter.getSchoolChildBean().setRelationId(familyMemberBean.getFamilyMemberTypeId());
                mPresenter.getSchoolChildBean().setRelationName(familyMemberBean.getTypeName());
                changeSelectedItemView(position);

            }
        });
        return tvTagName;
    }

    /**
     * Highlights the tag at position and resets the previously selected one, then records the new
     * index in the presenter. Example: selected index 2, tap index 0 gives tag 0 the white text
     * and selected background, tag 2 the normal look, and a stored index of 0. If the stored index
     * is -1, only the new tag is painted.
     */
    private void changeSelectedItemView(int position) {
        TextView newTextView = (TextView) mBinding.content.mFlowLayout.getChildAt(position);
        newTextView.setTextColor(mSelectedColor);
        newTextView.setBackgroundResource(mSelectBgColor);
        if (mPresenter.getSelMemberPosition() > -1 && position != mPresenter.getSelMemberPosition()) {
            TextView oldTextView = (TextView) mBinding.content.mFlowLayout.getChildAt(mPresenter.getSelMemberPosition());
            oldTextView.setTextColor(mNormalColor);
            oldTextView.setBackgroundResource(mNormalBgColor);
        }
        mPresenter.setSelMemberPosition(position);
    }


    /**
     * The left button name is empty and the close icon is hidden, leaving only the confirm button.
     */
    private void showDialog() {
        PublicDialog.getInstance(mContext)
            .isShowClose(false)
            .setTitle(null)
            .setContent("请选择哪个孩子提交入校申请")
            .setButtonRightName("确定")
            .setButtonLeftName("")
            .setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD)
            .show();
    }

    /**
     * Checks every field instead of stopping at the first failure, so all invalid fields show
     * their error together and valid ones are reset to the default style. For the grade field only
     * the class name is checked. For example, a set stage with an empty class still fails with the
     * grade-and-class message.
     */
    private boolean isValidView() {
        AddSchoolChildBeanNew addSchoolChildBeanNew = mPresenter.getSchoolChildBean();

        boolean isValid = true;
        if (TextUtils.isEmpty(addSchoolChildBeanNew.getChildName())) {
            isValid = false;
            mBinding.content.addChildNameTet.setErrorItem("请输入孩子的真实姓名");
        } else if (addSchoolChildBeanNew.getChildName().length() < 2) {
            isValid = false;
            mBinding.content.addChildNameTet.setErrorItem("请输入孩子的真实姓名不少于2个字");
        } else {
            mBinding.content.addChildNameTet.setDefaultStyle();
        }

        if (TextUtils.isEmpty(addSchoolChildBeanNew.getSchoolName())) {
            isValid = false;
            mBinding.content.addChildSchoolTet.setErrorItem("请选择加入的学校");
        } else {
            mBinding.content.addChildSchoolTet.setDefaultStyle();
        }

        if (
            TextUtils.isEmpty(addSchoolChildBeanNew.getClassName())
        ) {
            isValid = false;
            mBinding.content.addChildGradeTet.setErrorItem("请选择孩子的年级和班级");
        } else {
            mBinding.content.addChildGradeTet.setDefaultStyle();
        }
        return isValid;
    }

    @Override
    public void onItemClicked(View v) {
        int id = v.getId();
        if (id == R.id.add_child_grade_tet) {
            // A stage list is only requested once the bean has a school name. The stages come back
            // through updateLearnStage.
            if (TextUtils.isEmpty(mPresenter.getSchoolChildBean().getSchoolName())) {
                WarningUtil.INSTANCE.showWarning(this, "请选择学校");
                return;
            }
            mPresenter.getLearnStageList();
        }
    }

    @Override
    public void updateChildInfo(AddSchoolChildBeanNew addSchoolChildBeanNew) {
        // The form content becomes visible once a child's data has been applied.
        mBinding.content.getRoot().setVisibility(View.VISIBLE);
        mBinding.content.addChildSchoolTet.getEditText().clearFocus();
        mBinding.content.addChildNameTet.getEditText().setText(addSchoolChildBeanNew.getChildName());

        // Null or empty parts become "", so the format below never prints "null".
        String gradeName = StringUtil.isEmpty(addSchoolChildBeanNew.getGradeName()) ? "" : addSchoolChildBeanNew.getGradeName();
        String className = StringUtil.isEmpty(addSchoolChildBeanNew.getClassName()) ? "" : addSchoolChildBeanNew.getClassName();
        String stageName = StringUtil.isEmpty(addSchoolChildBeanNew.getStageName()) ? "" : addSchoolChildBeanNew.getStageName();

        // The grade field text is built in one of four ways. With a stage plus a grade or class,
        // it is "stage | gradeclass" with the bar drawn in grey, e.g. stage S, grade G3, class C2
        // gives "S | G3C2". A stage alone is shown as is. Grade and class without a stage are
        // joined with no separator. Otherwise the field is cleared.
        if (
            !StringUtil.isEmpty(stageName) && (!StringUtil.isEmpty(gradeName) || !StringUtil.isEmpty(className))
        ) {
            String textStr = String.format("%s | %s%s", stageName, gradeName, className);
            StringFormatUtil spanStrBuilder = new StringFormatUtil(textStr);
            spanStrBuilder.fillColor("|", Color.parseColor("#AAAAAA"));
            mBinding.content.addChildGradeTet.getEditText().setText(spanStrBuilder.getResult());
        } else if (!StringUtil.isEmpty(stageName)) {
            mBinding.content.addChildGradeTet.getEditText().setText(stageName);
        } else if (!StringUtil.isEmpty(gradeName) || !StringUtil.isEmpty(className)) {
            mBinding.content.addChildGradeTet.getEditText().setText(gradeName + className);
        } else {
            mBinding.content.addChildGradeTet.getEditText().setText("");
        }
        // The relation tag is re-selected from this child's data. updateFamilyMember calls the
        // same method, so whichever of the two runs last applies the selection with both the bean
        // and the member list.
        updateFamilyMemberUI();
    }

    @Override
    public void setChildList(List<ChildInfoEntity> childInfoEntities, int selectPosition) {
        // selectPosition must be a valid index into the list. Setting childInfoEntity and the
        // helper here lets the stage picker work before the user taps any child.
        childInfoEntity = childInfoEntities.get(selectPosition);
        mSelectGradeHelper = new SelectGradeHelper(mContext, childInfoEntity);
        adapter.setSelectedPosition(selectPosition);
        adapter.refreshData(childInfoEntities);
    }

    @Override
    public void loadImgSuccess(String imgUrl) {
        // Shows the uploaded image's URL in the photo view via Glide.
        GlideUtils.loadImage(this, imgUrl, mBinding.content.parentJoinSchoolRiv);

    }

    @Override
    public void joinSchoolSuccess(ChildBean childBean) {
        // Both string events are posted on every success, before the finish-or-switch decision.
        EventBus.getDefault().post("joinSuccess");
        EventBus.getDefault().post("joinSchoolOrOrgSuccess");
        // The activity closes straight away when no ChildBean came back or the bean's child id is
        // anything other than "0". Only with a returned ChildBean and a child id of "0" is a
        // ChangeFragmentEvent posted first.
        if (childBean == null || !mPresenter.getSchoolChildBean().getChildId().equals("0")) {
            finish();
            return;
        }
        // The event's ChildBean gets parent type "1" and the name currently typed in the form.
        childBean.setParentType("1");
        childBean.setChildName(mBinding.content.addChildNameTet.getEditText().getText().toString());

        ChangeFragmentEvent changeFragmentEvent = new ChangeFragmentEvent();
        changeFragmentEvent.childBean = childBean;
        changeFragmentEvent.type = "type_child_archive";
        changeFragmentEvent.isSuperAdmin = true;
        EventBus.getDefault().post(changeFragmentEvent);
        finish();
    }

    @Override
    public void getRepeatInfoSuccess(RepeatApplyBean repeatApplyBean) {

    }

    @Override
    public void updateLearnStage(List<StageInfoBean> stageInfoBeanList) {
        // The dialog's callback reads stage, grade and class back from childInfoEntity, the same
        // object the helper was built with. It copies their names and ids into the bean and
        // formats the grade field with the same four rules as updateChildInfo.
        mSelectGradeHelper.showLearnStageDialog(stageInfoBeanList, () -> {
            String gradeName = StringUtil.isEmpty(childInfoEntity.getGradeName()) ? "" : childInfoEntity.getGradeName();
            String className = StringUtil.isEmpty(childInfoEntity.getClassName()) ? "" : childInfoEntity.getClassName();
            String stageName = StringUtil.isEmpty(childInfoEntity.getLearnStageName()) ? "" : childInfoEntity.getLearnStageName();
            mPresenter.getSchoolChildBean().setGradeName(gradeName);
            mPresenter.getSchoolChildBean().setClassName(className);
            mPresenter.getSchoolChildBean().setStageName(stageName);
            mPresenter.getSchoolChildBean().setStageId(childInfoEntity.getLearnStage());
            mPresenter.getSchoolChildBean().setClassId(childInfoEntity.getClassId());
            mPresenter.getSchoolChildBean().setGrade(childInfoEntity.getGrade());

            if (!StringUtil.isEmpty(stageName) && (!StringUtil.isEmpty(gradeName) || !StringUtil.isEmpty(className))) {
                String textStr = String.format("%s | %s%s", stageName, gradeName, className);
                StringFormatUtil spanStrBuilder = new StringFormatUtil(textStr);
                spanStrBuilder.fillColor("|", Color.parseColor("#AAAAAA"));
                mBinding.content.addChildGradeTet.getEditText().setText(spanStrBuilder.getResult());
            } else if (!StringUtil.isEmpty(stageName)) {
                mBinding.content.addChildGradeTet.getEditText().setText(stageName);
            } else if (!StringUtil.isEmpty(gradeName) || !StringUtil.isEmpty(className)) {
                mBinding.content.addChildGradeTet.getEditText().setText(gradeName + className);
            } else {
                mBinding.content.addChildGradeTet.getEditText().setText("");
            }
        });
    }

    @Override
    public void updateFamilyMember(List<FamilyMemberBean> familyMemberBeans) {
        // The list is kept in a field because updateFamilyMemberUI looks up relation ids in it by
        // index.
        this.familyMemberBeans = familyMemberBeans;
        showChildMember(familyMemberBeans);
        updateFamilyMemberUI();
    }

    /**
     * Selects the relation tag for the current child. If the bean's relationId matches a member's
     * type id, that tag is selected. Otherwise the first member becomes the relation and is
     * written into the bean. Example: relationId "3" with member ids ["1", "3"] selects index 1,
     * while relationId "9" falls back to index 0. Nothing happens while there is no bean or the
     * bean has no child id.
     */
    private void updateFamilyMemberUI() {
        AddSchoolChildBeanNew addSchoolChildBeanNew = mPresenter.getSchoolChildBean();
        if (
            addSchoolChildBeanNew == null || addSchoolChildBeanNew.getChildId() == null
        ) {
            return;
        }

        String relationId = addSchoolChildBeanNew.getRelationId();
        if (
            !StringUtil.isEmpty(relationId) && !ListUtils.isEmpty(familyMemberBeans)
        ) {
            int size = familyMemberBeans.size();
            for (int i = 0; i < size; i++) {
                if (relationId.equals(familyMemberBeans.get(i).getFamilyMemberTypeId())) {
                    changeSelectedItemView(i);
                    return;
                }
            }
        }

        if (mPresenter.getSchoolChildBean() == null || ListUtils.isEmpty(familyMemberBeans)) {
            return;
        }

        // This fallback also runs when the bean already had a relationId that matches no member,
        // replacing it with the first member's.
        mPresenter.getSchoolChildBean().setRelationId(familyMemberBeans.get(0).getFamilyMemberTypeId());
        mPresenter.getSchoolChildBean().setRelationName(familyMemberBeans.get(0).getTypeName());
        changeSelectedItemView(0);
    }


    private void checkPermission() {
        // RxPermissions emits a single boolean that is true only when every requested permission
        // is granted, so both camera and storage are needed to open the picker.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
            granted -> {
                if (granted) {
                    showBottomDialog();
                } else {
                    ToastUtils.showShortFailed(this, "权限获取失败,请到设置应用管理开启相机权限");
                }
            });
    }

    /**
     * 显示底部弹窗
     */
    private void showBottomDialog() {
        // Picks one picture with the given crop options, and a non-empty result is passed to the
        // presenter for upload.
        PictureSelectorUtil.Companion.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1), new MyResultCallback() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    mPresenter.uploadImg(result);
                }
            }
        }, null);
    }
}
