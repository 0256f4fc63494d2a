/*
 * Edits one text value (an organisation short name, an admin nickname or an address), chosen by
 * the "type" extra. Callers open it through startActivity for a result, and initView fills the
 * title, hint and starting text. The TextWatcher keeps the counter, tip and clear icon in step
 * with the field. saveInfo sends the text to the presenter by type, and the saveSuccess view
 * callback returns the text to the caller.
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
import com.prirodex.xuetang.databinding.ActivityEditOrgNikeNameBinding;
import com.prirodex.xuetang.setting.presenter.EditOrgNikeNamePresenter;

public class EditOrgNikeNameActivity extends BaseActivity<EditOrgNikeNamePresenter, ActivityEditOrgNikeNameBinding> implements EditOrgNikeNameView, TextWatcher {
    /**
     * Extra key under which saveSuccess hands the saved text back to the caller's
     * onActivityResult.
     */
    public static String INTRODUCTION_RESULT = "introduction_result";
    /**
     * Type codes passed as the "type" extra; initView gives any value other than 1 or 2 the
     * address layout.
     */
    static public int TYPE_NIKE_NAME = 1;
    static public int TYPE_NAME = 2;
    static public int TYPE_DETAIL_AREA = 3;
    /**
     * Read once in initView, then used by saveInfo to pick the presenter call.
     */
    private int type;

    /**
     * resultCODE is used as the request code the caller's onActivityResult receives; content
     * pre-fills the field.
     */
    public static void startActivity(Activity activity, String content, int Type, int resultCODE) {
        Intent intent = new Intent(activity, EditOrgNikeNameActivity.class);
        intent.putExtra("type", Type);
        intent.putExtra("content", content);
        activity.startActivityForResult(intent, resultCODE);
    }

    @Override
    protected EditOrgNikeNamePresenter createPresenter() {
        return new EditOrgNikeNamePresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.header.topMenuRight.setText("保存");
        mBinding.header.topMenuRight.setTextColor(getResources().getColor(R.color.color_773085));
        getOnClicksViewList(mBinding.header.topMenuLeft, mBinding.header.topMenuRight, mBinding.ivIntroductionClear);
        // Attached before initView fills the field, so that setText already runs onTextChanged and
        // the counter, tip and clear icon start in the right state.
        mBinding.orgNikeNameEt.addTextChangedListener(this);
        initView();
    }

    private void initView() {
        if (getIntent() != null) {
            // A missing extra falls back to short-name mode.
            type = getIntent().getIntExtra("type", TYPE_NIKE_NAME);
            String content = getIntent().getStringExtra("content");
            if (type == TYPE_NIKE_NAME) {
                mBinding.header.topMenuTitle.setText("修改单位简称");
                mBinding.orgNikeNameEt.setHint("请输入单位简称");
            } else if (type == TYPE_NAME) {
                mBinding.header.topMenuTitle.setText("修改管理员昵称");
                mBinding.orgNikeNameEt.setHint("请输入管理员昵称");
            } else {
                mBinding.header.topMenuTitle.setText("修改地址");
                mBinding.orgNikeNameEt.setHint("请输入单位地址");
                mBinding.orgNikeNameTip.setVisibility(View.GONE);
            }
            // Null content becomes an empty field, which shows the required-field tip and a count
            // of 0.
            mBinding.orgNikeNameEt.setText(TextUtils.isEmpty(content) ? "" : content);
        }
    }


    /**
     * 文本监听器，显示已输入的字符数量
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Length comes from the field, not from s; for "abc" the counter shows 3 in the accent
        // colour and the clear icon appears, while 0 hides the icon.
        int contentLength = mBinding.orgNikeNameEt.getText().length();
        if (contentLength > 0) {
            mBinding.ivIntroductionClear.setVisibility(View.VISIBLE);
            mBinding.orgNikeNameTip.setText("最多可输入50个字符");
            mBinding.orgNikeNameLengthTv.setText(contentLength + "");
            mBinding.orgNikeNameLengthTv.setTextColor(getResources().getColor(R.color.color_773085));
        } else {
            mBinding.ivIntroductionClear.setVisibility(View.GONE);
            mBinding.orgNikeNameTip.setText("该字段为必填字段");
            mBinding.orgNikeNameLengthTv.setText(contentLength + "");
            mBinding.orgNikeNameLengthTv.setTextColor(getResources().getColor(R.color.color_aaaaaa));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_menu_left:
                // The left dialog button closes without setting a result, so the caller gets the
                // default cancelled result; the right one runs the same save path as the top-right
                // button.
                PublicDialog.getInstance(mContext).setTitle("是否保存").setButtonLeftName("取消").setButtonRightName("保存").setLeftListener(new PublicDialog.OnItemsLeftClickListener() {
                    @Override
                    public void leftListener() {
                        finish();
                    }
                }).setRightListener(new PublicDialog.OnItemsRightClickListener() {
                    @Override
                    public void rightListener() {
                        saveInfo();
                    }
                }).init().show();

                break;
            case R.id.top_menu_right:
                saveInfo();
                break;
            case R.id.iv_introduction_clear:
                // Clearing fires onTextChanged, which hides this icon again.
                mBinding.orgNikeNameEt.setText("");
                break;
        }
    }

    private void saveInfo() {
        String nameText = mBinding.orgNikeNameEt.getText().toString();
        // Address text reaches the presenter even when empty, while both name types stop empty
        // text with a 1.5-second error snackbar on the top activity's window.
        if (type == TYPE_DETAIL_AREA) {
            mPresenter.saveDetailArea(nameText);
        } else if (type == TYPE_NIKE_NAME) {
            if (TextUtils.isEmpty(nameText)) {
                TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), "单位简称不能为空", 1500).setErrorTipStyle(true).show();
            } else {
                mPresenter.saveOrgName(nameText);
            }
        } else if (type == TYPE_NAME) {
            if (TextUtils.isEmpty(nameText)) {
                TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), "管理员昵称不能为空", 1500).setErrorTipStyle(true).show();
            } else {
                mPresenter.saveAdminName(nameText);
            }
        }
    }

    @Override
    public void saveSuccess(String content) {
        UserInfoUtil.refreshGetUserInfo(this, null);
        Intent intent = new Intent();
        // Returns the content given to this callback, not the field's current text.
        intent.putExtra(INTRODUCTION_RESULT, content);
        setResult(RESULT_OK, intent);
        finish();
    }
}
