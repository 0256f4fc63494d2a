/*
 * Lets the user write or edit a personal introduction and save it through EditUserInfoPresenter. A
 * caller opens it with startActivity and passes any existing text, which initData puts into the
 * field and uses to switch the title. Saving trims the text, rejects an empty result and sends the
 * rest to the presenter. When the presenter reports success through saveSuccess, the trimmed text
 * goes back to the caller under INTRODUCTION_RESULT with RESULT_OK and the screen closes. The
 * other view callbacks do nothing here.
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
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.databinding.ActivityEditUserIntroductionBinding;
import com.prirodex.xuetang.setting.presenter.EditUserInfoPresenter;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

/**
 *  编辑用户简介
 */

public class EditUserIntroductionActivity extends BaseActivity<EditUserInfoPresenter, ActivityEditUserIntroductionBinding> implements EditUserInfoView {
    /**
     * Extra key under which saveSuccess puts the saved text in the result Intent, for the caller
     * to read in its result handler.
     */
    public static String INTRODUCTION_RESULT = "introduction_result";
    public static int INTRODUCTION_RESULT_CODE = 100;
    @Override
    protected EditUserInfoPresenter createPresenter() {
        return new EditUserInfoPresenter(this);
    }
    /**
     * Opens the editor for a result, and requestCode comes back to the caller so it can tell this
     * result apart. The existing text travels under the "content" extra that initData reads.
     */
    public static void startActivity(Activity activity, String introduction, int requestCode) {
        Intent intent = new Intent(activity, EditUserIntroductionActivity.class);
        intent.putExtra("content", introduction);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.header.topMenuTitle.setText("编辑个人简介");
        mBinding.header.topMenuRight.setText("保存");
        mBinding.header.topMenuRight.setTextColor(getResources().getColor(R.color.color_773085));
        // The three views given here are the ones onClick switches on by id.
        getOnClicksViewList(mBinding.header.topMenuLeft, mBinding.ivIntroductionClear, mBinding.header.topMenuRight);
        mBinding.etIntroductionContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds text, so it disappears as
                // soon as the last character is removed.
                if (TextUtils.isEmpty(s)) {
                    mBinding.ivIntroductionClear.setVisibility(View.GONE);
                } else {
                    mBinding.ivIntroductionClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 200. For example, typing 12 characters
                // shows 12/200.
                mBinding.tvInputNum.setText(s.length() + "/200");
            }
        });
        if (getIntent() != null) {
            String content = getIntent().getStringExtra("content");
            // Only non-empty incoming text fills the field and switches the title to the edit
            // wording. setText also fires the watcher, so the clear button and counter match the
            // filled-in text.
            if (!TextUtils.isEmpty(content)) {
                mBinding.etIntroductionContent.setText(content);
                mBinding.header.topMenuTitle.setText("修改简介");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        WindowUtils.hintKeyboard(EditUserIntroductionActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_menu_left:
                // Leaving asks whether to save. The left button closes without saving. The right
                // one runs saveInfo, which closes the screen only after the presenter reports
                // success, so empty input keeps the user here.
                PublicDialog.getInstance(mContext).setTitle("是否保存").setButtonLeftName("取消")
                        .setButtonRightName("保存").setLeftListener(new PublicDialog.OnItemsLeftClickListener() {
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
            case R.id.iv_introduction_clear:
                // Clearing fires the watcher as well, which resets the counter to 0/200.
                mBinding.etIntroductionContent.setText("");
                mBinding.ivIntroductionClear.setVisibility(View.GONE);
                break;
            case R.id.top_menu_right:
                saveInfo();
                break;
        }
    }

    private void saveInfo() {
        // Trimming makes whitespace-only input count as empty. For example, three spaces become an
        // empty string, the error snackbar shows and nothing is sent.
        String content = mBinding.etIntroductionContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), "自我介绍不能为空", 1500)
                    .setErrorTipStyle(true).show();
            return;
        } else {
            // Only the third argument carries the introduction. The others are passed blank, or as
            // the fixed 1.
            mPresenter.saveUserInfo("", "",
                    content, "",
                   "", 1, "", "", "", "");
        }
    }

    @Override
    public void getUserInfoSuccess(MyUserInfoBean userInfo) {

    }

    @Override
    public void loadImageSuccess(String url) {

    }

    @Override
    public void saveSuccess() {
        Intent intent = new Intent();
        // The text is read again from the field and trimmed the same way as in saveInfo, so the
        // caller gets what was sent unless the field changed in the meantime.
        String introduction = mBinding.etIntroductionContent.getText().toString().trim();
        intent.putExtra(INTRODUCTION_RESULT, introduction);
        setResult(RESULT_OK, intent);
        finish();
    }
}
