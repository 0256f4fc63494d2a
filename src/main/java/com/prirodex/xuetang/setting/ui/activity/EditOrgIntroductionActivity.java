/*
 * Edits an introduction text for either a school or an organization, chosen by the launcher's
 * "type" extra. A live character count flags text longer than 200 characters. Saving calls the
 * presenter method for that type. saveSuccess refreshes cached user info and returns the text
 * under INTRODUCTION_RESULT to the caller's request code.
 */
package com.prirodex.xuetang.setting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.topsnackbar.TopSnackbar;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.databinding.ActivityUpdateTeaIntroduceBinding;
import com.prirodex.xuetang.setting.presenter.EditOrgIntroductionPresenter;

public class EditOrgIntroductionActivity extends BaseActivity<EditOrgIntroductionPresenter, ActivityUpdateTeaIntroduceBinding>
        implements TextWatcher, EditOrgIntroductionView {
    /**
     * These constants are compared with the "type" extra; a missing extra defaults to 1, the
     * school type.
     */
    public static int TYPE_INTRODUCT_SCHOOL = 1;
    public static int TYPE_INTRODUCT_ORG = 2;
    public static String INTRODUCTION_RESULT = "introduction_result";
    private int type;
    private String content;

    /**
     * Started for a result, so the caller gets the saved text in onActivityResult under the
     * request code passed here.
     */
    public static void startActivity(Activity activity, String content, int type,int code) {
        Intent intent = new Intent(activity, EditOrgIntroductionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        activity.startActivityForResult(intent,code);
    }

    @Override
    protected EditOrgIntroductionPresenter createPresenter() {
        return new EditOrgIntroductionPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.header.topMenuTitle.setText("修改简介");
        mBinding.header.topMenuRight.setText("保存");
        mBinding.header.topMenuRight.setTextColor(getResources().getColor(R.color.color_773085));
        getOnClicksViewList(mBinding.header.topMenuLeft,mBinding.header.topMenuRight);
        // The listener is attached before setText so that the initial content also updates the
        // counter.
        mBinding.orgIntroduceTv.addTextChangedListener(this);
        if(getIntent()!=null){
            type = getIntent().getIntExtra("type",1);
            content = getIntent().getStringExtra("content");
        }
        mBinding.orgIntroduceTv.setText(content);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Length is counted in chars. At 201 the hint shows and the count turns the accent color;
        // at 200 it does not. Saving is not blocked either way.
        mBinding.lengthTv.setText("" + mBinding.orgIntroduceTv.getText().length());
        if (mBinding.orgIntroduceTv.getText().toString().length() > 200) {
            mBinding.upLengthTv.setVisibility(View.VISIBLE);
            mBinding.lengthTv.setTextColor(getResources().getColor(R.color.color_773085));
        } else {
            mBinding.upLengthTv.setVisibility(View.GONE);
            mBinding.lengthTv.setTextColor(getResources().getColor(R.color.f3));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.top_menu_left) {
            // Back asks whether to save. "取消" closes without setting a result, so the caller sees
            // RESULT_CANCELED. "保存" runs saveInfo, which closes only once the save succeeds.
            PublicDialog.getInstance(mContext).setTitle("是否保存").setButtonLeftName("取消").setButtonRightName("保存")
                    .setLeftListener(new PublicDialog.OnItemsLeftClickListener() {
                        @Override
                        public void leftListener() {
                            finish();
                        }
                    })
                    .setRightListener(new PublicDialog.OnItemsRightClickListener() {
                        @Override
                        public void rightListener() {
                            saveInfo();
                        }
                    }).init().show();
        } else if (i == R.id.iv_introduction_clear) {
            // Empties the text, which resets the counter through onTextChanged, and hides the
            // field.
            mBinding.orgIntroduceTv.setText("");
            mBinding.orgIntroduceTv.setVisibility(View.GONE);
        } else if(v.getId()==R.id.top_menu_right){
            saveInfo();
        }
    }

    private void saveInfo() {
        String content = mBinding.orgIntroduceTv.getText().toString();
        // An organization introduction is saved even when empty. An empty school introduction
        // shows a 1500 ms error snackbar and sends no request. Any other type does nothing.
        if(type==TYPE_INTRODUCT_ORG){
            mPresenter.saveOrgIntroduct(content);
        }else if(type==TYPE_INTRODUCT_SCHOOL){
            if(TextUtils.isEmpty(content)){
                TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), "学校介绍不能为空",
                        1500).setErrorTipStyle(true).show();
            }else{
                mPresenter.saveSchoolIntroduct(content);
            }
        }
    }

    @Override
    public void saveSuccess(String result) {
        UserInfoUtil.refreshGetUserInfo(this,null);
        Intent intent = new Intent();
        // The result carries the field's text as it is when the save completes.
        intent.putExtra(INTRODUCTION_RESULT, mBinding.orgIntroduceTv.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }
}
