/*
 * Edits the invitation title and content handed in by the caller and returns both through the
 * activity result. Pressing "done" sends only the content to the presenter: updateQiYeInfo for a
 * unit login, otherwise updateUserInfo. resultSuccess, the QrcodeEditView callback, packs both
 * fields into a RESULT_OK intent and closes. Leaving through the back button finishes without
 * setting a result.
 */
package com.prirodex.xuetang.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.databinding.ActivityQrcodeEditorBinding;
import com.prirodex.xuetang.qrcode.presenter.QrcodeEditorPresenter;
import com.prirodex.xuetang.qrcode.view.QrcodeEditView;

public class QrcodeEditorActivity extends BaseActivity<QrcodeEditorPresenter, ActivityQrcodeEditorBinding> implements QrcodeEditView {


    /**
     * 邀请函编写
     */
    public static void startActivityForResults(Activity activity, String title, String content, int requestCode) {
        // The caller's request code is passed through unchanged, so the caller's onActivityResult
        // can match this result.
        Intent intent = new Intent(activity, QrcodeEditorActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected QrcodeEditorPresenter createPresenter() {
        return new QrcodeEditorPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.titleBar.topMenuTitle.setText("编辑邀请语");
        mBinding.titleBar.topMenuRight.setText("完成");
        getOnClicksViewList(mBinding.titleBar.topMenuLeft,
                mBinding.titleBar.topMenuRight);
        // Prefills the fields from the extras; a missing extra gives null, which leaves that field
        // empty.
        mBinding.etTitle.setText(getIntent().getStringExtra("title"));
        mBinding.etContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_menu_left:
                finish();
                break;
            // The title is not sent to the presenter; it only travels back to the caller in
            // resultSuccess.
            case R.id.top_menu_right:
                //是否单位登陆
                if (UserInfoUtil.getLoginTypeIsUnit()) {
                    //更新单位
                    mPresenter.updateQiYeInfo(mBinding.etContent.getText().toString());
                } else {
                    mPresenter.updateUserInfo(mBinding.etContent.getText().toString());
                }
                break;
        }
    }

    @Override
    public void resultSuccess() {
        //向上一层传数据
        Intent intent = new Intent();
        // The extra keys "title" and "content" must match the keys QrcodeActivity.onActivityResult
        // reads.
        intent.putExtra("title", mBinding.etTitle.getText().toString());
        intent.putExtra("content", mBinding.etContent.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }


}
