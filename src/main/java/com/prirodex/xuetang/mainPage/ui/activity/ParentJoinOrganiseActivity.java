/*
 * Lets a parent apply for a child to join an organisation, either a unit or a community. initData
 * splits the "locationInfo" extra into an id, a name and a type, sets up the horizontal child
 * list, and asks the presenter for the children and the family-member types. The presenter keeps
 * the current AddSchoolChildBeanNew and the index of the selected family-member tag; the tag
 * clicks, the child switching and the save button all read and write them. Save copies the
 * organisation fields and the typed name into that bean and submits it; joinSchoolSuccess posts
 * EventBus events and closes the screen.
 */
package com.prirodex.xuetang.mainPage.ui.activity;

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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.camera.MyResultCallback;
import com.prirodex.xuetang.common.dialog.DlgRegionSelectedNew;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.picture.PictureSelectorUtil;
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.widget.TitleEditText;
import com.prirodex.xuetang.databinding.ActivityJoinOrganiseBinding;
import com.prirodex.xuetang.mainPage.bean.ChildBean;
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean;
import com.prirodex.xuetang.user.adapter.ParentJoinSchoolSelectChildAdapter;
import com.prirodex.xuetang.user.bean.AddSchoolChildBeanNew;
import com.prirodex.xuetang.user.bean.ChildInfoEntity;
import com.prirodex.xuetang.user.bean.FamilyMemberBean;
import com.prirodex.xuetang.user.bean.RepeatApplyBean;
import com.prirodex.xuetang.user.bean.StageInfoBean;
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent;
import com.prirodex.xuetang.user.presenter.ParentJoinSchoolPresenter;
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 申请加入机构
 */
public class ParentJoinOrganiseActivity extends BaseActivity<ParentJoinSchoolPresenter, ActivityJoinOrganiseBinding> implements ParentJoinSchoolView, TitleEditText.ItemClickListener {

    private DlgRegionSelectedNew dlgRegionSelectedNew;
    /**
     * initData fills these from one "#"-separated extra; for example "12#Name#3" gives schoolId
     * "12", organiseName "Name" and identityType 3.
     */
    private String locationInfo, schoolId, organiseName;// 格式：单位ID#单位名称#类型
    private int identityType; // 2 单位  3 社区
    /**
     * TYPE_NORMAL has no initializer, so it is 0 and TYPE_REPEAT is 1.
     */
    public static int TYPE_REPEAT = 1, TYPE_NORMAL; // 0 普通加入  1 重复加入

    private ParentJoinSchoolSelectChildAdapter adapter; // 所有孩子的适配器
    private List<FamilyMemberBean> familyMemberBeans; // 家庭成员   爷爷／奶奶等等
    private int mSelectedColor = Color.parseColor("#ffffff");
    private int mNormalColor = Color.parseColor("#252627");
    /**
     * These hold drawable resource ids, not colors; they are only passed to setBackgroundResource.
     */
    private int mSelectBgColor = R.drawable.shape_773085_c18, mNormalBgColor = R.drawable.shape_f5f5f5_c18;

    /**
     * Set from the "type" extra, with TYPE_NORMAL used when the extra is absent.
     */
    private int type = TYPE_NORMAL;

    public static void startActivity(Context context, long orderId, int type) {
        Intent intent = new Intent(context, ParentJoinOrganiseActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    public static void startActivity(Context context, long orderId, int type,boolean isOrganise) {
        Intent intent = new Intent(context, ParentJoinOrganiseActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("type", type);
        intent.putExtra("isOrganise", isOrganise);
        context.startActivity(intent);
    }
    /**
     * Only this overload supplies "locationInfo"; without it schoolId, organiseName and
     * identityType keep their defaults, and the title stays the unit one.
     */
    public static void startActivity(Context context, long orderId, int type,boolean isOrganise,String locationInfo) {
        Intent intent = new Intent(context, ParentJoinOrganiseActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("type", type);
        intent.putExtra("isOrganise", isOrganise);
        intent.putExtra("locationInfo", locationInfo);
        context.startActivity(intent);
    }


    @Override
    protected ParentJoinSchoolPresenter createPresenter() {
        return new ParentJoinSchoolPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.header.topMenuTitle.setText("申请加入单位");
        if (getIntent() != null){
            type = getIntent().getIntExtra("type",TYPE_NORMAL);
            locationInfo = getIntent().getStringExtra("locationInfo");
            // The split expects at least three parts, and the third must parse as an int.
            if (locationInfo != null && locationInfo.length() > 0){
                String[] ids = locationInfo.split("#");
                schoolId = ids[0];
                organiseName = ids[1];
                identityType = Integer.parseInt(ids[2]);
                // Type 2 means a unit and 3 a community; any other value leaves the default unit
                // title and the field's own label.
                if (identityType == 2){
                    mBinding.content.choiceAddOrganise.setTitleText("申请加入的单位");
                    mBinding.header.topMenuTitle.setText("申请加入单位");
                }else if(identityType == 3){
                    mBinding.content.choiceAddOrganise.setTitleText("申请加入的社区");
                    mBinding.header.topMenuTitle.setText("申请加入社区");
                }
            }
        }

        mBinding.header.topMenuLeft.setOnClickListener(view ->{
           finish();
        });
        // 孩子列表
        adapter = new ParentJoinSchoolSelectChildAdapter(this);
        mBinding.parentJoinSchoolRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.parentJoinSchoolRv.setAdapter(adapter);
        // The name field is shared by every child, so the typed name is stored in the current bean
        // before handleChildInfo switches to the tapped child's id.
        adapter.setOnItemClickListener((pos, holder) -> {   // 切换孩子，select 对应的 孩子列表
            if (mPresenter.getSchoolChildBean() != null) {
                mPresenter.getSchoolChildBean().setChildName(mBinding.content.addChildNameTet.getEditText().getText().toString());
            }
            mPresenter.handleChildInfo(pos.getId());
        });
        // Routes the back arrow, the save button and the avatar image to onClick; the back arrow
        // also has its own listener above, and both paths call finish.
        getOnClicksViewList(mBinding.header.topMenuLeft, mBinding.saveSchoolBtn, mBinding.content.parentJoinSchoolRiv);
        // The organisation reaches the presenter before the child list is requested; both values
        // may be null when no locationInfo was passed.
        mPresenter.setSchoolName(organiseName,schoolId);
        mPresenter.getChildList(true);     // 刷新列表
        mPresenter.getChildFamilyMember();
        // Limits the child name to 10 characters.
        mBinding.content.addChildNameTet.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});// 10个字
        mBinding.content.choiceAddOrganise.setShowDirection(false);
        mBinding.content.choiceAddOrganise.setText(organiseName==null?"":organiseName);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.top_menu_left) {
            finish();
        } else if (id == R.id.saveSchoolBtn) {
            // With no child bean selected yet, the user is only prompted and nothing is sent.
            if (mPresenter.getSchoolChildBean() == null) {
                showDialog();
            } else {
                String childName = mBinding.content.addChildNameTet.getEditText().getText().toString();
                // The organisation fields are written again on every save because switching
                // children can replace the bean held by the presenter.
                mPresenter.getSchoolChildBean().setSchoolId(schoolId);
                mPresenter.getSchoolChildBean().setSchoolName(organiseName);
                mPresenter.getSchoolChildBean().setOrgType(identityType);
                mPresenter.getSchoolChildBean().setChildName(childName);
                // Validation only checks the school name set just above, so it fails whenever
                // organiseName is empty.
                if(isValidView()){
                    mPresenter.joinSchool(mPresenter.getSchoolChildBean());
                }
            }
        } else if (id == R.id.parentJoinSchoolRiv) {
            checkPermission();
        }
    }

    /**
     * Clears the layout first so a repeated member update does not add a second copy of the tags;
     * each tag's index matches its list position, which is the index the presenter tracks.
     */
    private void showChildMember(List<FamilyMemberBean> familyMemberBeans) {
        mBinding.content.mFlowLayout.removeAllViews();
        for (int i = 0, size = familyMemberBeans.size(); i < size; i++) {
            mBinding.content.mFlowLayout.addView(operateAddNewTag(i, familyMemberBeans.get(i)));// 在上层创建标签 存储数据源
        }
    }

    // 利用布局文件添加自定义 View
    private TextView operateAddNewTag(int pos, FamilyMemberBean memberBean) {
        TextView button = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_textview_flowlayout, null);
        // The position tag lets the click handler compare against and update the presenter's
        // selected index without a lookup.
        button.setTag(R.id.tag_first, pos);// 保存源数据 0, 1
        button.setTag(R.id.tag_second, memberBean);// 保存源数据 数据源
        button.setText(memberBean.getTypeName());
        // The initial look comes from the presenter's stored index, so a rebuilt layout keeps the
        // earlier choice highlighted.
        if (pos == mPresenter.getSelMemberPosition()) {
            button.setTextColor(mSelectedColor);
            button.setBackgroundResource(mSelectBgColor);
        } else {
            button.setTextColor(mNormalColor);
            button.setBackgroundResource(mNormalBgColor);
        }
        button.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int  ps = (int)v.getTag(R.id.tag_first);
                // A tap on the already selected tag does nothing, and so does any tap made before
                // a child bean exists, so a relation is only ever recorded on a bean.
                if(ps == mPresenter.getSelMemberPosition()) return;
                if (mPresenter.getSchoolChildBean() == null) return;
                FamilyMemberBean memberBean = (FamilyMemberBean) v.getTag(R.id.tag_second);
                mPresenter.getSchoolChildBean().setRelationId(memberBean.getFamilyMemberTypeId());// 保存父母关系
                mPresenter.getSchoolChildBean().setRelationName(memberBean.getTypeName());// 保存父母关系
                changeSelectedItemView(ps);
            }
        });
        return button;
    }

    /**
     * Highlights the tag at pos, restores the normal look of the previous tag, then stores pos.
     * The old index must be read before setSelMemberPosition overwrites it: with the previous
     * index 2 and pos 0, tag 0 turns selected, tag 2 turns normal and 0 is stored. pos must be
     * within the layout's child count, or getChildAt returns null.
     */
    private void changeSelectedItemView(int pos) {
        TextView selectedTv = (TextView) mBinding.content.mFlowLayout.getChildAt(pos);
        selectedTv.setTextColor(mSelectedColor);
        selectedTv.setBackgroundResource(mSelectBgColor);

        // -1 means nothing has been selected yet, so there is no previous tag to reset.
        if (mPresenter.getSelMemberPosition() > -1 && pos != mPresenter.getSelMemberPosition()) {
            TextView defaultTv = (TextView) mBinding.content.mFlowLayout.getChildAt(mPresenter.getSelMemberPosition());
            defaultTv.setTextColor(mNormalColor);
            defaultTv.setBackgroundResource(mNormalBgColor);
        }
        mPresenter.setSelMemberPosition(pos);
    }

    // 未选择孩子时提示
    private void showDialog() {
        // The empty left-button name and the null title leave only the confirm button and the
        // message text.
        PublicDialog.getInstance(mContext).isShowClose(false).setTitle(null)
                .setContent("请选择哪个孩子提交入校申请").setButtonRightName("确定").setButtonLeftName("")
                .setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD).show();
    }

    private boolean isValidView() {
        boolean mValid = true;
        if (TextUtils.isEmpty(mPresenter.getSchoolChildBean().getSchoolName())) {
            mBinding.content.choiceAddOrganise.setErrorItem("请选择加入的单位");
            mValid = false;
        }
        return mValid;
    }

    @Override
    public void updateChildInfo(AddSchoolChildBeanNew schoolChildBean) {
        // The content area is made visible once a child's data has arrived.
        mBinding.content.getRoot().setVisibility(View.VISIBLE);
        mBinding.content.choiceAddOrganise.getEditText().clearFocus();

        // Overwrites the shared name field with the name stored on the newly selected child's
        // bean.
        mBinding.content.addChildNameTet.getEditText().setText(schoolChildBean.getChildName());
        updateFamilyMemberUI();
    }

    /**
     * 刷新孩子列表
     */
    @Override
    public void setChildList(List<ChildInfoEntity> mList, int selectedPosition) {
        // The selection is set before refreshData so that the rebound rows already see the new
        // selected position.
        adapter.setSelectedPosition(selectedPosition);
        adapter.refreshData(mList);
    }

    @Override
    public void joinSchoolSuccess(ChildBean childBean) {
        // These two string events are posted whether or not a ChildBean came back.
        EventBus.getDefault().post("joinSuccess");
        EventBus.getDefault().post("joinSchoolOrOrgSuccess");
        if (childBean != null) {
            // A child id of "0" marks a child added through this screen; only then is an event
            // posted to open that child's archive, with the name typed here.
            if (mPresenter.getSchoolChildBean().getChildId().equals("0")) { // 添加孩子逻辑的 加入机构成功之后要做的事情
                childBean.setParentType("1");
                childBean.setChildName(mBinding.content.addChildNameTet.getEditText().getText().toString());
                ChangeFragmentEvent changeFragmentEvent = new ChangeFragmentEvent();
                changeFragmentEvent.childBean = childBean;
                changeFragmentEvent.type = "type_child_archive";
                changeFragmentEvent.isSuperAdmin = true;
                EventBus.getDefault().post(changeFragmentEvent);
            }
        }
        finish();
    }


    @Override
    public void loadImgSuccess(String imgUrl) {
        // Shows the uploaded image URL in the avatar view.
        GlideUtils.loadImage(this, imgUrl, mBinding.content.parentJoinSchoolRiv);
    }

    @Override
    public void updateLearnStage(List<StageInfoBean> mList) {
    }

    @Override
    public void onItemClicked(View view) {
    }

    @Override// 存储家庭成员信息
    public void updateFamilyMember(List<FamilyMemberBean> infoList) {
        this.familyMemberBeans = infoList;
        showChildMember(infoList);
        updateFamilyMemberUI();   // 选中对应家庭成员
    }

    /**
     * Restores the relation for the current child: it selects the tag whose type id equals the
     * bean's relationId, and otherwise selects the first member and writes that member's id and
     * name into the bean. For example, relationId "5" with member ids ["3","5"] selects index 1.
     * It runs from both updateChildInfo and updateFamilyMember, and the null and empty checks make
     * it do nothing until both the bean and the member list are present.
     */
    private void updateFamilyMemberUI() {
        AddSchoolChildBeanNew addSchoolChildBean = mPresenter.getSchoolChildBean();
        // 添加的孩子
        if (addSchoolChildBean != null && addSchoolChildBean.getChildId() != null) {
            String relationId = addSchoolChildBean.getRelationId();
            if (!StringUtil.isEmpty(relationId) && !ListUtils.isEmpty(familyMemberBeans)) {
                for (int i = 0; i < familyMemberBeans.size(); i++) {
                    if (relationId.equals(familyMemberBeans.get(i).getFamilyMemberTypeId())) {
                        changeSelectedItemView(i);
                        return;
                    }
                }
            }
            //设置为第一个选中
            if (mPresenter.getSchoolChildBean() != null) {
                if (!ListUtils.isEmpty(familyMemberBeans)) {
                    mPresenter.getSchoolChildBean().setRelationId(familyMemberBeans.get(0).getFamilyMemberTypeId());// 设置第一个选中申请状态
                    mPresenter.getSchoolChildBean().setRelationName(familyMemberBeans.get(0).getTypeName());// 设置第一个选中申请状态
                    changeSelectedItemView(0);
                }
            }
        }
    }
    @Override
    public void getRepeatInfoSuccess(RepeatApplyBean repeatApplyBean) {
    }
    /**
     * RxPermissions emits true only when both camera and storage are granted; a refusal only shows
     * a toast.
     */
    private void checkPermission() {
        new RxPermissions(this).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                showBottomDialog();
            } else {
                ToastUtils.showShortFailed(this, "权限获取失败,请到设置应用管理开启相机权限");
            }
        });
    }

    private void showBottomDialog() {
        // A non-empty result is passed to the presenter's upload; the uploaded image then comes
        // back through loadImgSuccess.
        PictureSelectorUtil.Companion.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false,1,1), new MyResultCallback() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0){
                    mPresenter.uploadImg(result);
                }
            }

        }, null);

    }

    /**
     * 添加新的孩子刷新列表
     */
    @Subscribe
    public void addChildSuccess(MainPagerRefreshBean bean) {
        // Only refresh events of type 3 reload the child list, here with false instead of the true
        // used in initData.
        if (bean.getType() == 3) {
            mPresenter.getChildList(false);
        }
    }
}
