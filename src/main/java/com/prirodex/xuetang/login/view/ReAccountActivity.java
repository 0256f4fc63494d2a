/*
 * Runs the account-recovery form: a unit short name, a business-licence name, two uploaded photos
 * (licence and ID card), a contact name, a contact phone and a 4-character SMS code, which are
 * checked and then posted to Constant.FIND_ACCOUNT. Picking a photo runs from the holder callback
 * to an explanation dialog, a storage-permission check, the picture selector and onActivityResult,
 * which starts one upload task per slot. The SMS button shares lastSendTime and timer with the
 * lifecycle methods to show a 60-second resend countdown, and it retries through a captcha dialog
 * when the server asks for one. Submitting checks the fields from top to bottom, and on success
 * opens ReAccountResultActivity and finishes. Both the hardware back key and the header back
 * button go through onBackClick, which asks before discarding input.
 */
package com.prirodex.xuetang.login.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.dialog.DlgTCaptcha;
import com.prirodex.xuetang.common.holder.UploadPicBigHolder;
import com.prirodex.xuetang.common.network.load.UploadBean;
import com.prirodex.xuetang.common.network.load.UploadManager;
import com.prirodex.xuetang.common.network.load.UploadMedia;
import com.prirodex.xuetang.common.network.load.UploadTask;
import com.prirodex.xuetang.common.network.load.UploadTaskCallback;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.picture.PictureSelectorUtil;
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine;
import com.prirodex.xuetang.common.topsnackbar.TopSnackbar;
import com.prirodex.xuetang.common.utils.EditTextUtils;
import com.prirodex.xuetang.common.utils.JumpUtil;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.user.dialog.IdCardShowDialog;
import com.prirodex.xuetang.user.dialog.LicenseShowDialog;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Form screen whose fields are bound by ButterKnife in onCreate; every bound view is null until
 * that bind call runs.
 */
public class ReAccountActivity extends BaseActivity {

    @BindView(R.id.etCompanyName)
    EditText etCompanyName;
    @BindView(R.id.ivCompanyNameClear)
    ImageView ivCompanyNameClear;
    @BindView(R.id.tvCompanyNameErrorTip)
    TextView tvCompanyNameErrorTip;
    @BindView(R.id.llCompanyName)
    LinearLayout llCompanyName;
    @BindView(R.id.etLicenseName)
    EditText etLicenseName;
    @BindView(R.id.ivLicenseNameClear)
    ImageView ivLicenseNameClear;
    @BindView(R.id.tvLicenseNameErrorTip)
    TextView tvLicenseNameErrorTip;
    @BindView(R.id.llLicenseName)
    LinearLayout llLicenseName;
    @BindView(R.id.vUploadLicense)
    View vUploadLicense;
    @BindView(R.id.vUploadIdCard)
    View vUploadIdCard;
    @BindView(R.id.etContactName)
    EditText etContactName;
    @BindView(R.id.ivContactNameClear)
    ImageView ivContactNameClear;
    @BindView(R.id.tvContactNameErrorTip)
    TextView tvContactNameErrorTip;
    @BindView(R.id.llContactName)
    LinearLayout llContactName;
    @BindView(R.id.etContactPhone)
    EditText etContactPhone;
    @BindView(R.id.ivContactPhoneClear)
    ImageView ivContactPhoneClear;
    @BindView(R.id.tvContactPhoneErrorTip)
    TextView tvContactPhoneErrorTip;
    @BindView(R.id.llContactPhone)
    LinearLayout llContactPhone;
    @BindView(R.id.etSmsCode)
    EditText etSmsCode;
    @BindView(R.id.tvSendSmsCode)
    TextView tvSendSmsCode;
    @BindView(R.id.llSmsCode)
    LinearLayout llSmsCode;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Plain launch helper; the screen takes no extras, so the form always starts empty.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ReAccountActivity.class));
    }

    /**
     * Countdown driving the resend label; it is non-null only while a countdown runs, which lets
     * startTimer avoid creating a second one.
     */
    private CountDownTimer timer;
    /**
     * Time of the last successful SMS send in epoch milliseconds. The initial 0 makes the elapsed
     * time huge, so the button starts in its "get code" state.
     */
    private long lastSendTime = 0;

    /**
     * Takes over the back key on press-down and returns true, so the default finish is skipped and
     * unsaved input goes through the same discard check as the header button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the visible window frame when the keyboard opens, and the global
        // layout listener in initView measures that shrink to hide the submit button.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setContentView(R.layout.activity_re_acctount);

        // Must follow setContentView and come before initView, because initView reads the bound
        // views straight away.
        ButterKnife.bind(this);

        baseHeader("找回账号");
        // Routes the header back arrow through the same confirmation as the hardware back key.
        header.topMenuLeft.setOnClickListener(v -> onBackClick());

        initView();
    }

    /**
     * Scroll container that onSubmitClick scrolls so the first invalid section sits near the top.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Holders for the two photo slots; onBackClick, onSubmitClick and findAccount read the chosen
     * media and its uploaded URL from them.
     */
    private UploadPicBigHolder uploadLicenseHolder;
    private UploadPicBigHolder uploadIdCardHolder;
    /**
     * Created lazily on the first photo request in checkPhotoPermission.
     */
    private RxPermissions permissions;

    private ProgressDialogUtils progressDialogUtils;

    /**
     * Wires the two photo holders, clear buttons, phone formatting, per-field focus styling and
     * keyboard detection, and must run after ButterKnife.bind.
     */
    private void initView() {

        // Each holder carries its own request code, so the code that comes back in selectMedia and
        // later in onActivityResult tells which slot a picked photo belongs to.
        uploadLicenseHolder = new UploadPicBigHolder(vUploadLicense, REQUEST_CODE_LICENSE, new UploadPicBigHolder.Callback() {
            @Override
            public void selectMedia(int requestCode) {
                // Shows an example dialog first; only its confirm action goes on to the permission
                // check and picker.
                new LicenseShowDialog(mContext, () -> checkPhotoPermission(requestCode)).show();
            }

            @Override
            public void uploadImage(UploadMedia uploadMedia) {
                // Lets the holder restart the licence upload itself, going through the same
                // cancel-and-replace path as a freshly picked photo.
                uploadLicense(uploadMedia);
            }
        });
        uploadLicenseHolder.setUiParam(341, 219, R.drawable.icon_upload_license, "上传照片");

        uploadIdCardHolder = new UploadPicBigHolder(vUploadIdCard, REQUEST_CODE_IDCARD, new UploadPicBigHolder.Callback() {
            @Override
            public void selectMedia(int requestCode) {
                new IdCardShowDialog(mContext, () -> checkPhotoPermission(requestCode)).show();
            }

            @Override
            public void uploadImage(UploadMedia uploadMedia) {
                uploadIdCard(uploadMedia);
            }
        });
        uploadIdCardHolder.setUiParam(342, 220, R.drawable.icon_upload_id_card, "上传照片");

        progressDialogUtils = new ProgressDialogUtils(mContext);

        EditTextUtils.bindClearView(etCompanyName, ivCompanyNameClear);
        EditTextUtils.bindClearView(etLicenseName, ivLicenseNameClear);
        EditTextUtils.bindClearView(etContactName, ivContactNameClear);
        EditTextUtils.bindClearView(etContactPhone, ivContactPhoneClear);

        // Sets the send button's first state before any text is typed; with lastSendTime at 0 it
        // shows "get code", disabled until 11 digits are entered.
        refreshResend();

        etContactPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String inputStr = s.toString();
                // Strips every space and reformats, so the text stays in one grouping whether the
                // user types, deletes or pastes.
                String formatStr = StringUtil.formatPhoneWithSpace(inputStr.replaceAll(" ", ""), " ");
                // setText below fires this watcher again; on that second pass the text already
                // equals its formatted form, so the check stops the loop.
                if (!TextUtils.equals(inputStr, formatStr)) {
                    etContactPhone.setText(formatStr);
                    // Moves the caret to the end, because setText would otherwise leave it at the
                    // start.
                    etContactPhone.setSelection(etContactPhone.getText().length());
                }
                // Re-checks the button on every edit, so it turns on exactly when the stripped
                // number reaches 11 characters and no countdown is running.
                refreshResend();
            }
        });

        // The four text fields share one focus pattern: gaining focus shows the active border,
        // hides the error tip and undoes the hint colour that setErrorItem sets; losing focus
        // restores the plain border and checks the field.
        etCompanyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The clear icon shows on focus only if there is text; on blur it becomes
                    // INVISIBLE, which keeps its space so the row does not shift.
                    ivCompanyNameClear.setVisibility(etCompanyName.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    llCompanyName.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                    tvCompanyNameErrorTip.setVisibility(View.GONE);
                    etCompanyName.setHintTextColor(0xFFAAAAAA);
                } else {
                    ivCompanyNameClear.setVisibility(View.INVISIBLE);
                    llCompanyName.setBackgroundResource(R.drawable.shape_bf8f3f9_c3);

                    // Runs after the plain background is set, so an over-long value (31 characters
                    // or more) replaces it with the error border and shows the tip on leaving the
                    // field.
                    if (etCompanyName.getText().length() > 30) {
                        llCompanyName.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                        tvCompanyNameErrorTip.setVisibility(View.VISIBLE);
                        tvCompanyNameErrorTip.setText("单位简称最多为30个字符，请修改后再次提交");
                    }
                }
            }
        });
        etLicenseName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivLicenseNameClear.setVisibility(etLicenseName.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    llLicenseName.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                    tvLicenseNameErrorTip.setVisibility(View.GONE);
                    etLicenseName.setHintTextColor(0xFFAAAAAA);
                } else {
                    ivLicenseNameClear.setVisibility(View.INVISIBLE);
                    llLicenseName.setBackgroundResource(R.drawable.shape_bf8f3f9_c3);
                    if (etLicenseName.getText().length() > 30) {
                        llLicenseName.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                        tvLicenseNameErrorTip.setVisibility(View.VISIBLE);
                        tvLicenseNameErrorTip.setText("营业执照名称最多为30个字符，请修改后再次提交");
                    }
                }
            }
        });
        etContactName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivContactNameClear.setVisibility(etContactName.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    llContactName.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                    tvContactNameErrorTip.setVisibility(View.GONE);
                    etContactName.setHintTextColor(0xFFAAAAAA);
                } else {
                    ivContactNameClear.setVisibility(View.INVISIBLE);
                    llContactName.setBackgroundResource(R.drawable.shape_bf8f3f9_c3);
                    // The contact name allows at most 15 characters, half the limit of the two
                    // name fields above; onSubmitClick applies the same limit.
                    if (etContactName.getText().length() > 15) {
                        llContactName.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                        tvContactNameErrorTip.setVisibility(View.VISIBLE);
                        tvContactNameErrorTip.setText("姓名字数最多为15个字符，请修改后再次提交");
                    }
                }
            }
        });
        etContactPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivContactPhoneClear.setVisibility(etContactPhone.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    llContactPhone.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                    tvContactPhoneErrorTip.setVisibility(View.GONE);
                    etContactPhone.setHintTextColor(0xFFAAAAAA);
                } else {
                    ivContactPhoneClear.setVisibility(View.INVISIBLE);
                    llContactPhone.setBackgroundResource(R.drawable.shape_bf8f3f9_c3);
                    // Spaces added by the formatter are removed before checking. An empty field is
                    // not flagged on blur; onSubmitClick reports it instead.
                    String phone = etContactPhone.getText().toString().replaceAll(" ", "");
                    if (!TextUtils.isEmpty(phone) && !StringUtil.isPhone(phone)) {
                        llContactPhone.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                        tvContactPhoneErrorTip.setVisibility(View.VISIBLE);
                        tvContactPhoneErrorTip.setText("您输入的手机号有误，请重新输入");
                    }
                }
            }
        });
        // The SMS field has no clear icon or error tip, so only its border and hint colour are
        // toggled.
        etSmsCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llSmsCode.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                    etSmsCode.setHintTextColor(0xFFAAAAAA);
                } else {
                    llSmsCode.setBackgroundResource(R.drawable.shape_bf8f3f9_c3);
                }
            }
        });

        // Treats the keyboard as open when the window's visible height falls short of the screen
        // height by more than a quarter. Example: with a 2000-px screen and a 1200-px visible
        // frame the gap is 800 > 500, so the submit button hides; with a 1900-px frame the gap is
        // 100 and the button shows.
        getWindow().getDecorView().findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //键盘高度 = Activity的高度 - 操作区的高度
                int phoneHeight = UtilDpOrPx.getPhoneHeightPixels(mContext);
                int heightDifference = phoneHeight - (r.bottom - r.top);
                boolean keyBoardVisible = heightDifference > phoneHeight / 4;
                btnSubmit.setVisibility(keyBoardVisible ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Resumes the countdown when the screen returns to the foreground; lastSendTime survives
     * onStop, so the remaining seconds pick up where they left off.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the timer while the screen is hidden; startTimer rebuilds it from lastSendTime.
        stopTimer();
    }

    /**
     * Refreshes the label right away, then creates a timer only when none exists and the last send
     * was less than 60 s ago, so repeated onStart calls never stack timers.
     */
    private void startTimer() {
        refreshResend();
        if (timer == null) {
            if (System.currentTimeMillis() - lastSendTime < 60000) {
                // Runs 61 s and ticks every 100 ms. In practice refreshResend stops it once 59 s
                // have passed, before onFinish is reached.
                timer = new CountDownTimer(60000 + 1000, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        refreshResend();
                    }

                    @Override
                    public void onFinish() {
                        stopTimer();
                    }
                };
                timer.start();
            }
        }
    }

    /**
     * Builds the button state purely from the clock and the phone text, so it can be called from
     * the timer, the watcher and the lifecycle methods in any order.
     */
    private void refreshResend() {
        // Seconds left = 59 minus whole seconds elapsed. Example: 5300 ms after a send gives 59 -
        // 5 = 54, shown as "54s后可重发"; at 59000 ms it reaches 0 and the button resets.
        long time = 60 - 1 - ((System.currentTimeMillis() - lastSendTime) / 1000);
        if (time <= 0) {
            stopTimer();
            tvSendSmsCode.setText("获取验证码");
            // Counts the 11 characters after spaces are removed and does not run
            // StringUtil.isPhone; reSendCode does that check on click.
            tvSendSmsCode.setEnabled(etContactPhone.getText().toString().replaceAll(" ", "").length() == 11);
        } else {
            tvSendSmsCode.setText(time + "s后可重发");
            tvSendSmsCode.setEnabled(false);
        }
        // Colour and border follow the enabled state decided just above, so both branches must set
        // it first.
        if (tvSendSmsCode.isEnabled()) {
            tvSendSmsCode.setTextColor(0xFF773085);
            tvSendSmsCode.setBackgroundResource(R.drawable.shape_btran_s1p2_c25);
        } else {
            tvSendSmsCode.setTextColor(0xFFAAAAAA);
            tvSendSmsCode.setBackgroundResource(R.drawable.shape_btran_s1aaaaaa_c25);
        }
    }

    /**
     * Cancels and clears the field, which lets startTimer create a fresh timer next time; calling
     * it with no timer does nothing.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Posts a send-code request for the stripped phone number. ticket and randstr come from a
     * solved captcha and are null on the first attempt.
     */
    private void sendSmsCode(String phone, String ticket, String randstr) {
        HttpParams params = new HttpParams();
        params.put("user_phone", phone, new boolean[0]);
        params.put("type", 25, new boolean[0]);
        // The captcha pair is added only when both values are non-empty, so the first plain
        // request carries neither key.
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(randstr)) {
            params.put("ticket", ticket, new boolean[0]);
            params.put("randstr", randstr, new boolean[0]);
        }

        ((PostRequest) OkGo.post(Constant.SEND_SMS))
                .tag(mContext)
                .params(params)
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<Object>() {
                    @Override
                    public void onSuc(Object data, String msg) {
                        // Clears any old code and moves focus to the code field so the user can
                        // type the new code at once.
                        etSmsCode.setText("");
                        etSmsCode.requestFocus();
                        etSmsCode.requestFocusFromTouch();
                        progressDialogUtils.dismissDialog();
                        ToastUtils.showShort(mContext, R.drawable.icon_toast_suc, "验证码已经发送成功");
                        // Recording the send time before startTimer is what makes startTimer's
                        // 60-second check pass and start the countdown.
                        lastSendTime = System.currentTimeMillis();
                        startTimer();
                    }

                    @Override
                    public void onE(int ret, int code, String msg, Object data) {
                        super.onE(ret, code, msg, data);
                        progressDialogUtils.dismissDialog();
                        // 需要先通过图形验证码
                        if (code == 200018) {
                            // After the captcha is solved, its callback calls sendSmsCode again
                            // with the same phone plus the ticket and randstr it returns.
                            DlgTCaptcha tcaptcha = new DlgTCaptcha(mContext);
                            tcaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                                @Override
                                public void finishCallback(String ticket, String randstr) {
                                    sendSmsCode(phone, ticket, randstr);
                                }
                            });
                            tcaptcha.show();
                        }
                    }
                });
    }

    /**
     * Hides the keyboard first so it does not cover the dialog or picker. It casts mContext to
     * FragmentActivity for RxPermissions, so mContext must be one.
     */
    private void checkPhotoPermission(int requestCode) {
        WindowUtils.hintKeyboard(mContext);
        if (permissions == null) {
            permissions = new RxPermissions((FragmentActivity) mContext);
        }

        // With storage already granted the picker opens directly; otherwise an explanation dialog
        // comes before the system prompt.
        if (permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            choosePhoto(requestCode);
        } else {
            ConfirmDlg dlg = new ConfirmDlg(mContext);
            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder();
            builder.setTitle("开启存储权限");
            builder.setDesc("示例应用将获取您的存储权限，以便选择图片");
            builder.setRightClick("好的", view -> {
                dlg.dismiss();
                // The system prompt is shown only after the user confirms the explanation dialog;
                // a denial ends with a toast and no picker.
                permissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    choosePhoto(requestCode);
                                } else {
                                    ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启存储权限");
                                }
                            }
                        });
            });
            builder.setLeftClick("取消", view -> dlg.dismiss());
            dlg.setDlgParam(builder.build());
            dlg.show();
        }
    }

    /**
     * Opens a single-image picker with cropping; both slots use the same 342×220 crop, and
     * requestCode carries the slot through to onActivityResult.
     */
    final void choosePhoto(int requestCode) {
        PictureSelectorUtil.Companion.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 342, 220), null, requestCode);
    }

    /**
     * Slot identifiers passed to the holders and picker and compared in onActivityResult; the two
     * values must stay different.
     */
    public static final int REQUEST_CODE_LICENSE = 153;
    public static final int REQUEST_CODE_IDCARD = 154;

    /**
     * Only RESULT_OK with at least one selected item is handled; a cancelled pick or an unknown
     * request code leaves both slots untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                // Only the first item is used, matching the single-image picker.
                LocalMedia media = selectList.get(0);

                // The upload is started before the holder is filled, so both share this one
                // UploadMedia, and onSubmitClick reads its status and URL from the holder.
                UploadMedia uploadMedia = new UploadMedia(media);
                if (requestCode == REQUEST_CODE_LICENSE) {
                    uploadLicense(uploadMedia);
                    uploadLicenseHolder.fill(uploadMedia);
                } else if (requestCode == REQUEST_CODE_IDCARD) {
                    uploadIdCard(uploadMedia);
                    uploadIdCardHolder.fill(uploadMedia);
                }
            }
        }
    }

    /**
     * One task per slot plus a long-lived callback per slot; the callback is reused and re-pointed
     * at each new task.
     */
    private UploadTask uploadLicenseTask;
    private UploadTaskCallback uploadLicenseCallback = new UploadTaskCallback();
    private UploadTask uploadIdCardTask;
    private UploadTaskCallback uploadIdCardCallback = new UploadTaskCallback();

    /**
     * Cancels any earlier licence upload so that only the newest photo can finish for this slot,
     * then points the shared callback at the new task before starting it.
     */
    private void uploadLicense(UploadMedia uploadMedia) {
        if (uploadLicenseTask != null) {
            uploadLicenseTask.cancel();
        }
        uploadLicenseTask = new UploadTask(new UploadBean(uploadMedia), uploadLicenseCallback);
        uploadLicenseCallback.setUploadTask(uploadLicenseTask);
        UploadManager.getInstance().startUploadImage(uploadLicenseTask);
    }

    /**
     * Does the same for the ID-card slot, with its own task and callback, so the two slots never
     * cancel each other.
     */
    private void uploadIdCard(UploadMedia uploadMedia) {
        if (uploadIdCardTask != null) {
            uploadIdCardTask.cancel();
        }
        uploadIdCardTask = new UploadTask(new UploadBean(uploadMedia), uploadIdCardCallback);
        uploadIdCardCallback.setUploadTask(uploadIdCardTask);
        UploadManager.getInstance().startUploadImage(uploadIdCardTask);
    }

    /**
     * Counts the form as changed if any text field has text or either photo slot holds media, even
     * one still uploading; an untouched form exits without asking.
     */
    void onBackClick() {
        boolean isChanged = etCompanyName.getText().length() > 0;
        isChanged = isChanged || etLicenseName.getText().length() > 0;
        isChanged = isChanged || uploadLicenseHolder.getUploadMedia() != null;
        isChanged = isChanged || uploadIdCardHolder.getUploadMedia() != null;
        isChanged = isChanged || etContactName.getText().length() > 0;
        isChanged = isChanged || etContactPhone.getText().length() > 0;
        isChanged = isChanged || etSmsCode.getText().length() > 0;

        if (isChanged) {
            ConfirmDlg dlg = new ConfirmDlg(mContext);
            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder();
            builder.setTitle("中途退出后，已编辑信息将\n不保存，确认退出吗？");
            builder.setCancelable(true);
            builder.setCloseBtnType(2);
            builder.setRightClick("确认退出", view -> {
                JumpUtil.overiderAnimsition(mContext);
                dlg.dismiss();
            });
            // The left button only closes the dialog and keeps the user on the form.
            builder.setLeftClick("继续入驻", view -> dlg.dismiss());
            dlg.setDlgParam(builder.build());
            dlg.show();
        } else {
            JumpUtil.overiderAnimsition(mContext);
        }
    }

    /**
     * Clicks arrive only while refreshResend has the button enabled, meaning no countdown and 11
     * characters in the phone field.
     */
    @OnClick(R.id.tvSendSmsCode)
    void reSendCode() {
        // Taking focus here makes the field the user was in lose focus, which runs its blur check,
        // such as the phone error tip.
        tvSendSmsCode.requestFocus();
        tvSendSmsCode.requestFocusFromTouch();
        String phone = etContactPhone.getText().toString().replaceAll(" ", "");
        // A number of the right length that still fails StringUtil.isPhone is dropped without a
        // message; the phone field's blur check has already flagged it.
        if (!StringUtil.isPhone(phone)) {
            return;
        }
        sendSmsCode(phone, null, null);
    }

    /**
     * Checks fields in on-screen order and stops at the first failure; each failure scrolls to the
     * bottom of the section above so the failing one sits near the top.
     */
    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        // Hides the keyboard so the submit button and error snackbars are not covered.
        WindowUtils.hintKeyboard(Utils.getTopActivity());
        btnSubmit.requestFocus();
        btnSubmit.requestFocusFromTouch();
        // Name lengths are counted as raw characters, with no trimming, so a name of only spaces
        // passes the empty check.
        if (etCompanyName.getText().length() == 0) {
            scrollView.scrollTo(0, 0);
            setErrorItem(llCompanyName, etCompanyName, "请输入单位简称");
            return;
        }
        if (etCompanyName.getText().length() > 30) {
            scrollView.scrollTo(0, 0);
            setErrorItem(llCompanyName, etCompanyName, "单位简称最多为30个字符，请修改后再次提交");
            return;
        }
        if (etLicenseName.getText().length() == 0) {
            scrollView.scrollTo(0, llCompanyName.getBottom());
            setErrorItem(llLicenseName, etLicenseName, "请输入营业执照名称");
            return;
        }
        if (etLicenseName.getText().length() > 30) {
            scrollView.scrollTo(0, llCompanyName.getBottom());
            setErrorItem(llLicenseName, etLicenseName, "营业执照名称最多为30个字符，请修改后再次提交");
            return;
        }

        // A photo still uploading gets its own message; a slot with no media, or one whose upload
        // left no URL, falls through to the "please upload" branch.
        if (uploadLicenseHolder.getUploadMedia() != null && uploadLicenseHolder.getUploadMedia().getStatus() == UploadMedia.STATUS.UPLOADING) {
            scrollView.scrollTo(0, llLicenseName.getBottom());
            TopSnackbar.make(getWindow().getDecorView(), "图片未上传完成", 1500).setErrorTipStyle(true).show();
            return;
        } else if (uploadLicenseHolder.getUploadMedia() == null || TextUtils.isEmpty(uploadLicenseHolder.getUploadMedia().getUrl())) {
            scrollView.scrollTo(0, llLicenseName.getBottom());
            TopSnackbar.make(getWindow().getDecorView(), "请上传手持营业执照照片", 1500).setErrorTipStyle(true).show();
            return;
        }


        // The ID-card checks mirror the licence checks, scrolling to the bottom of the licence
        // slot.
        if (uploadIdCardHolder.getUploadMedia() != null && uploadIdCardHolder.getUploadMedia().getStatus() == UploadMedia.STATUS.UPLOADING) {
            scrollView.scrollTo(0, vUploadLicense.getBottom());
            TopSnackbar.make(getWindow().getDecorView(), "图片未上传完成", 1500).setErrorTipStyle(true).show();
            return;
        } else if (uploadIdCardHolder.getUploadMedia() == null || TextUtils.isEmpty(uploadIdCardHolder.getUploadMedia().getUrl())) {
            scrollView.scrollTo(0, vUploadLicense.getBottom());
            TopSnackbar.make(getWindow().getDecorView(), "请上传手持身份证照片", 1500).setErrorTipStyle(true).show();
            return;
        }

        if (etContactName.getText().length() == 0) {
            scrollView.scrollTo(0, vUploadIdCard.getBottom());
            setErrorItem(llContactName, etContactName, "请输入申请人姓名");
            return;
        }
        if (etContactName.getText().length() > 15) {
            scrollView.scrollTo(0, vUploadIdCard.getBottom());
            setErrorItem(llContactName, etContactName, "姓名字数最多为15个字符，请修改后再次提交");
            return;
        }
        if (etContactPhone.getText().length() == 0) {
            scrollView.scrollTo(0, llContactName.getBottom());
            setErrorItem(llContactPhone, etContactPhone, "请输入申请人手机号");
            return;
        }
        // Spaces from the formatter are removed; the stripped number checked here is the one sent
        // to the server.
        String phone = etContactPhone.getText().toString().replaceAll(" ", "");
        if (!StringUtil.isPhone(phone)) {
            scrollView.scrollTo(0, llContactName.getBottom());
            setErrorItem(llContactPhone, etContactPhone, "请输入正确的手机号");
            return;
        }
        // The code must be exactly 4 characters; any other length, including empty, fails.
        if (etSmsCode.getText().length() != 4) {
            scrollView.scrollTo(0, llContactPhone.getBottom());
            setErrorItem(llSmsCode, etSmsCode, "请输入验证码");
            return;
        }
        // Reached only when every check passed, so both holders hold media with a non-empty URL,
        // which findAccount reads without checking.
        findAccount(phone);
    }

    /**
     * Must only be called after onSubmitClick's checks, since it reads both uploaded URLs straight
     * from the holders. The contact name is trimmed; the two name fields are sent as typed.
     */
    private void findAccount(String phone) {
        // Shows the progress dialog; both callback paths dismiss it first thing.
        progressDialogUtils.showDialogWithKeyboard();
        ((PostRequest) OkGo.post(Constant.FIND_ACCOUNT))
                .tag(mContext)
                .params("license_name", etLicenseName.getText().toString())
                .params("nick_name", etCompanyName.getText().toString())
                .params("license_image", uploadLicenseHolder.getUploadMedia().getUrl())
                .params("idcard_image", uploadIdCardHolder.getUploadMedia().getUrl())
                .params("complaint_name", etContactName.getText().toString().trim())
                .params("complaint_phone", phone)
                .params("sms_code", etSmsCode.getText().toString())
                .headers("client-type", "2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<Object>() {
                    @Override
                    public void onSuc(Object data, String msg) {
                        progressDialogUtils.dismissDialog();
                        // On success the result screen opens and this form finishes, so back does
                        // not return to a submitted form.
                        ReAccountResultActivity.startMe(mContext);
                        finish();
                    }

                    @Override
                    public void onE(int ret, int code, String msg, Object data) {
                        super.onE(ret, code, msg, data);
                        progressDialogUtils.dismissDialog();
                        // 该手机号已有申诉中的申请
                        if (100300 == code) {
                            ConfirmDlg dlg = new ConfirmDlg(mContext);
                            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder();
                            builder.setTitle("当前手机号已有正在申诉中\n的申请，请修改手机号，或\n点击去查询申诉进度");
                            builder.setCancelable(true);
                            builder.setCloseBtnType(2);
                            builder.setRightClick("重新输入", view -> {
                                dlg.dismiss();
                                WindowUtils.showSoftInputFromWindow(mContext, etContactPhone);
                            });
                            builder.setLeftClick("查询申诉进度", view -> {
                                dlg.dismiss();
                                ComplainProgressActivity.startMe(mContext);
                            });
                            dlg.setDlgParam(builder.build());
                            dlg.show();
                        } else if (ret == 200 && !TextUtils.isEmpty(msg)) {
                            TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), msg, 1500).setErrorTipStyle(true).show();
                        } else {
                            ToastUtils.showShort(Constant.ERROR_CONTEXT);
                        }
                    }

                    // Returning false turns off the callback's own error display, so onE is the
                    // only place failures are reported.
                    @Override
                    public boolean needShowError() {
                        return false;
                    }
                });
    }

    /**
     * Marks a field with the error border and a red hint colour, and shows a snackbar only for a
     * non-empty message. The field's focus listener undoes the styling when it next gains focus.
     */
    private void setErrorItem(View layout, TextView et, String errorMsg) {
        layout.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
        et.setHintTextColor(0xFFFF4000);
        if (!TextUtils.isEmpty(errorMsg)) {
            TopSnackbar.make(getWindow().getDecorView(), errorMsg, 1500).setErrorTipStyle(true).show();
        }
    }

}
