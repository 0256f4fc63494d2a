/*
 * Lets a logged-in, real-name-verified user repost an item to the feed with their own comment.
 * startMe checks the gates and launches the screen with a ShareToFeedObj extra. onCreate reads
 * that extra, and the title bar and preview are then set up from it. Pressing publish sends the
 * trimmed comment and the item id in a POST and closes the screen on success. Leaving through the
 * header back button or the hardware back key goes through onBackClick, which asks for
 * confirmation whenever the input is not empty.
 */
package com.prirodex.xuetang.ugc.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.router.AUriMgr;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.JumpUtil;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.ugc.feed.bean.ShareToFeedObj;
import com.prirodex.xuetang.user.holder.RpAuthUtil;

public class ActShareFeed extends BaseActivity {

    public static final String INTENT_KEY_SHARE_TO_FEED_OBJ = "INTENT_KEY_SHARE_TO_FEED_OBJ";

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.ivPicture)
    ImageView ivPicture;

    @BindView(R.id.tvTitle)
    TextView tvTitle;


    private ShareToFeedObj shareToFeedObj;


    /**
     * The checks run in order: a non-Activity context returns silently, and with no logged-in user
     * the login page opens instead. An account whose is_real_auth is not 1 gets a prompt dialog
     * instead of the screen. Only when all three pass is the activity started.
     */
    public static void startMe(Context context, ShareToFeedObj shareToFeedObj) {

        if (!(context instanceof Activity)) {
            return;
        }

        if (UriConstant.mineEntity == null) {
            AUriMgr.instance().router(context, "user/login");
            return;
        }

        if (UriConstant.accountSecurity.is_real_auth != 1) {
            ConfirmDlg dlg = new ConfirmDlg(context);
            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                    .setTitle("请完成实人认证后再使用该功能")
                    .setCancelable(true)
                    .setCloseBtnType(2);
            // After a successful verification with a non-empty code, startMe is called again, so
            // every check runs once more before the screen opens. The dialog is dismissed right
            // after verification is launched.
            builder.setRightClick("去实人认证", view -> {
                RpAuthUtil.RpAuth((Activity) context, new RpAuthUtil.Callback() {
                    @Override
                    public void onAuthSucc(String code) {
                        if (!TextUtils.isEmpty(code)) {
                            //实人认证成功回调
                            startMe(context, shareToFeedObj);
                        }
                    }
                });
                dlg.dismiss();
            });
            dlg.setDlgParam(builder.build());
            dlg.show();
            return;
        }

        Intent intent = new Intent(context, ActShareFeed.class);
        intent.putExtra(INTENT_KEY_SHARE_TO_FEED_OBJ, shareToFeedObj);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_to_feed);
        ButterKnife.bind(this);

        // The extra must be present, since initView calls methods on this object without a null
        // check.
        shareToFeedObj = (ShareToFeedObj) getIntent().getSerializableExtra(INTENT_KEY_SHARE_TO_FEED_OBJ);

        initTitleBar();

        initView();
    }

    private void initTitleBar() {
        baseHeader("转发");
        header.topMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackClick returns false only when the input is empty, and in that case
                // JumpUtil handles leaving the screen.
                if (!onBackClick()) {
                    JumpUtil.overiderAnimsition(mContext);
                }
            }
        });
        header.topMenuRight.setText("发布");
        header.topMenuRight.setTextColor(Color.parseColor("#FF9F5ABA"));
        header.topMenuRight.setVisibility(View.VISIBLE);
        header.topMenuRight.setOnClickListener(v -> ActShareFeed.this.onPublishClick());
    }

    private void initView() {
        // Created here because onPublishClick uses it to show and hide the progress dialog.
        progressDialogUtils = new ProgressDialogUtils(mContext);
        String imageUrl = shareToFeedObj.getImage();
        // Non-article items yield an empty image URL, so the picture view is hidden for them.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.loadImage(mContext, imageUrl, ivPicture);
            ivPicture.setVisibility(View.VISIBLE);
        } else {
            ivPicture.setVisibility(View.GONE);
        }

        tvTitle.setText(shareToFeedObj.getTitle());
    }

    private void onPublishClick() {
        // Whitespace-only input trims to empty and is rejected with a toast before any request is
        // made.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入您的看法");
            return;
        }

        progressDialogUtils.showDialogWithKeyboard();

        HttpParams params = new HttpParams();
        // For non-article items getId returns an empty string, and that empty string is sent as
        // the source id.
        params.put("p_source_id", shareToFeedObj.getId());
        params.put("content", content);
        params.put("devicetype", "android");

        ((PostRequest) OkGo.post(Constant.SHARE_TO_FEED)
                .tag(mContext)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android"))
                .execute(new NewJsonCallback<Object>() {
                    // On failure the base callback runs first and then the dialog is hidden; the
                    // screen stays open with the typed text kept.
                    @Override
                    public void onE(int responseCode, int httpResultCode, String msg, Object data) {
                        super.onE(responseCode, httpResultCode, msg, data);
                        progressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onSuc(Object data, String msg) {
                        // On success the dialog is hidden, a toast is shown and the screen closes
                        // without the exit confirmation.
                        progressDialogUtils.dismissDialog();
                        ToastUtils.showShort(mContext, R.drawable.icon_toast_suc, "发布成功");
                        ActShareFeed.this.finish();
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key-down is intercepted. It is consumed when onBackClick showed the exit
        // dialog; otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (onBackClick()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Built on first use and reused for later back presses.
     */
    private ConfirmDlg exitConfirmDlg;

    private boolean onBackClick() {
        // Uses the untrimmed length, so even whitespace-only input asks for confirmation. Returns
        // true when the back press is handled here.
        if (etContent.getText().length() > 0) {
            if (exitConfirmDlg == null) {
                exitConfirmDlg = new ConfirmDlg(mContext);
                ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                        .setTitle("现在退出？内容将不会保存")
                        .setCloseBtnType(0);
                builder.setRightClick("退出", view -> finish());
                builder.setLeftClick("取消", view -> exitConfirmDlg.dismiss());
                exitConfirmDlg.setDlgParam(builder.build());
            }

            // Keeps the same dialog from being shown twice when back is pressed repeatedly.
            if (!exitConfirmDlg.isShowing()) {
                exitConfirmDlg.show();
            }
            return true;
        }
        return false;
    }


    private ProgressDialogUtils progressDialogUtils;
}
