/*
 * Edits a single profile field chosen by the intent's integer "type": 1 nickname, 2 company, 3
 * email, 4 real name. initView shows only that field's row, sets the title and pre-fills the text
 * from the matching intent extra. The right button validates the chosen field and posts a sticky
 * InputInfoEvent carrying the type and all four fields' current text. The left button hides the
 * keyboard and closes with a slide-out.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.eventbus.InputInfoEvent;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;
import com.prirodex.xuetang.utils.RegexUtils;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.EditTextUtils;
import com.prirodex.xuetang.utils.KeyboardUtils;
import com.prirodex.xuetang.utils.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述： 个人信息界面, 输入昵称 单位 邮箱 真实姓名 界面
 */

public class InputInfoActivity extends BaseActivity {

    private static final int UPDATE_USER_INFO = 0x08;
    @BindView(R.id.input_info_name)
    MyClearEditText userName;
    @BindView(R.id.input_info_nameLinear)
    LinearLayout nameLinear;
    @BindView(R.id.input_info_realNameLinear)
    LinearLayout realNameLinear;
    @BindView(R.id.input_info_realName)
    MyClearEditText realName;
    @BindView(R.id.input_info_company)
    MyClearEditText company;
    @BindView(R.id.input_info_companyLinear)
    LinearLayout companyLinear;
    @BindView(R.id.input_info_email)
    MyClearEditText email;
    @BindView(R.id.input_info_emailLinear)
    LinearLayout emailLinear;
    @BindView(R.id.info_left)
    ImageView left;
    @BindView(R.id.info_title)
    TextView title;
    @BindView(R.id.info_right)
    TextView right;

    /**
     * Field selector read from the intent in initView. It stays 0 when the extra is missing, which
     * reaches the toast branch.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            //昵称
            nameLinear.setVisibility(View.VISIBLE);
            companyLinear.setVisibility(View.GONE);
            emailLinear.setVisibility(View.GONE);
            realNameLinear.setVisibility(View.GONE);
            title.setText("昵称");
            // getStringExtra returns null when the extra is absent, and setText shows null as
            // empty text.
            userName.setText(getIntent().getStringExtra("name"));
        } else if (type == 2) {
            //单位
            nameLinear.setVisibility(View.GONE);
            companyLinear.setVisibility(View.VISIBLE);
            emailLinear.setVisibility(View.GONE);
            realNameLinear.setVisibility(View.GONE);
            title.setText("单位");
            company.setText(getIntent().getStringExtra("company"));
        } else if (type == 3) {
            //邮箱
            nameLinear.setVisibility(View.GONE);
            companyLinear.setVisibility(View.GONE);
            emailLinear.setVisibility(View.VISIBLE);
            realNameLinear.setVisibility(View.GONE);
            title.setText("邮箱");
            email.setText(getIntent().getStringExtra("email"));
        } else if (type == 4) {
            //真实姓名
            nameLinear.setVisibility(View.GONE);
            companyLinear.setVisibility(View.GONE);
            emailLinear.setVisibility(View.GONE);
            realNameLinear.setVisibility(View.VISIBLE);
            title.setText("真实姓名");
            realName.setText(getIntent().getStringExtra("realName"));
        } else {
            // No row visibility is changed in this branch, so the layout's own defaults decide
            // what is shown.
            ToastUtils.show("没有收到type");
        }
        // Strips symbols from the nickname as it is typed. When stripping changes the text,
        // setText rewrites the field, which fires this watcher again with the filtered text. The
        // rewriting stops once stripping leaves the text unchanged.
        userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String data = userName.getText().toString();
                String stringFilter = EditTextUtils.stripSymbols(data.toString());
                if ( !data.equals(stringFilter)) {
                    userName.setText(stringFilter);
                    // setText puts the cursor at the start, so it is moved back to the end of the
                    // filtered text to keep typing natural.
                    userName.setSelection(stringFilter.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(v);
                // The keyboard is hidden first so that it does not linger over the previous screen
                // during the slide-out.
                ActivityUtils.finishWithSlideOut((Activity) mContext);
            }
        });
        // Each type validates its own field, then hands an InputInfoEvent to postSticky and closes. A type
        // outside 1 to 4 matches no branch, so the button does nothing.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    //昵称
                    if (TextUtils.isEmpty(userName.getText().toString())) {
                        ToastUtils.show("请输入昵称");
                        return;
                    }
                    // Length is counted in chars. For example, "a" (1) and a 19-char name both
                    // fail, while 2 to 18 pass. Only length is checked here; which characters
                    // remain is decided by the symbol filter in the watcher above.
                    if (userName.getText().toString().length() > 18 || userName.getText().toString().length() < 2) {
                        ToastUtils.show("昵称为2-18位英文、数字以及下划线");
                        return;
                    }
                    // postSticky keeps the latest event of this class in EventBus, so a subscriber
                    // that registers after this activity finishes still receives it. The hidden
                    // fields were not pre-filled and go out with whatever text the layout gave
                    // them.
                    EventBus.getDefault().postSticky(new InputInfoEvent(type, userName.getText().toString(), realName.getText().toString(), company.getText().toString(), email.getText().toString()));
                    KeyboardUtils.hideSoftInput(getWindow().getDecorView());
                    finish();
                } else if (type == 2) {
                    //单位
                    EventBus.getDefault().postSticky(new InputInfoEvent(type, userName.getText().toString(), realName.getText().toString(), company.getText().toString(), email.getText().toString()));
                    KeyboardUtils.hideSoftInput(view);
                    finish();
                } else if (type == 3) {
                    //邮箱
                    if (TextUtils.isEmpty(email.getText().toString())) {
                        ToastUtils.show("请输入邮箱");
                        return;
                    }
                    // RegexUtils.isEmail decides the format. The empty check above gives its own
                    // message first.
                    if (!RegexUtils.isEmail(email.getText().toString())) {
                        ToastUtils.show("请输入正确的邮箱");
                        return;
                    }
                    EventBus.getDefault().postSticky(new InputInfoEvent(type, userName.getText().toString(), realName.getText().toString(), company.getText().toString(), email.getText().toString()));
                    KeyboardUtils.hideSoftInput(view);
                    finish();
                } else if (type == 4) {
                    //真实姓名
                    if (TextUtils.isEmpty(realName.getText())) {
                        ToastUtils.show("请输入真实姓名");
                        return;
                    }
                    // Up to 20 chars pass and 21 fails. There is no minimum beyond being
                    // non-empty.
                    if (realName.getText().toString().length() > 20) {
                        ToastUtils.show("真实姓名不能大于20个字");
                        return;
                    }
                    EventBus.getDefault().postSticky(new InputInfoEvent(type, userName.getText().toString(), realName.getText().toString(), company.getText().toString(), email.getText().toString()));
                    KeyboardUtils.hideSoftInput(getWindow().getDecorView());
                    finish();
                }
            }
        });

    }

}
