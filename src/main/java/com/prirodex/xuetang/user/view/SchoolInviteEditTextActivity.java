/*
 * Hosts an editor for an invitation's title and body text, opened for a result through startMe.
 * onCreate binds etTitle and etContent, builds the header, then fills both fields from the launch
 * extras. The header's right button calls save, which writes both fields back under the same extra
 * keys with RESULT_OK. The header's left button and the hardware back key both go through
 * onBackClick, so the two exits behave alike.
 */
package com.prirodex.xuetang.user.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.utils.JumpUtil;
import com.prirodex.xuetang.common.utils.WindowUtils;

public class SchoolInviteEditTextActivity extends BaseActivity {

    public static final String INTENT_KEY_START_TEXT = "INTENT_KEY_START_TEXT";  // 起始标题
    public static final String INTENT_KEY_CONTENT_TEXT = "INTENT_KEY_CONTENT_TEXT";  // 起始内容

    /**
     * Uses startActivityForResult, so context must be an Activity; requestCode comes back to that
     * Activity's onActivityResult together with the edited text.
     */
    public static void startMe(Activity context,String startText,String contentText,int requestCode) {
        Intent intent = new Intent(context, SchoolInviteEditTextActivity.class);
        intent.putExtra(INTENT_KEY_START_TEXT, startText);
        intent.putExtra(INTENT_KEY_CONTENT_TEXT, contentText);
        context.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.etTitle) EditText etTitle;
    @BindView(R.id.etContent) EditText etContent;

    /**
     * Chooses what onBackClick does: false, its initial value, leaves without calling setResult,
     * so the caller gets the platform default RESULT_CANCELED and no text; true makes back act
     * like the save button.
     */
    private boolean isBackSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_school_invite_text);
        ButterKnife.bind(this);

        initTitleBar();
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is consumed; returning true stops the default back
        // handling, so this exit always goes through onBackClick.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initTitleBar() {
        baseHeader("编辑邀请语");
        // 设置保存按钮
        header.topMenuRight.setVisibility(View.VISIBLE);
        header.topMenuRight.setText("保存");
        header.topMenuRight.setTextColor(0xFF773085);
        header.topMenuRight.setOnClickListener(view -> save());
        header.topMenuLeft.setOnClickListener(view -> onBackClick());
    }

    @Override protected int titleColor() {
        return Color.WHITE;
    }


    private void onBackClick() {
        if (isBackSave) {
            save();
        } else {
            WindowUtils.hintKeyboard(mContext);
            JumpUtil.overiderAnimsition(mContext);
        }
    }


    private void save() {
        Intent intent = getIntent();
        // Reuses the launch intent as the result data, overwriting the incoming extras with the
        // edited text; setResult runs before the keyboard is hidden and JumpUtil is called.
        intent.putExtra(INTENT_KEY_START_TEXT,etTitle.getText().toString());
        intent.putExtra(INTENT_KEY_CONTENT_TEXT,etContent.getText().toString());
        setResult(Activity.RESULT_OK,intent);
        WindowUtils.hintKeyboard(mContext);
        JumpUtil.overiderAnimsition(mContext);
    }

    private void initView() {
        String startText = getIntent().getStringExtra(INTENT_KEY_START_TEXT);
        String contentText = getIntent().getStringExtra(INTENT_KEY_CONTENT_TEXT);
        etTitle.setText(startText);
        etContent.setText(contentText);
    }


}
