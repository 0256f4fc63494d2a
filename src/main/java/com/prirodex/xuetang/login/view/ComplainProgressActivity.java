/*
 * Looks up the status of an appeal from a phone number and a receipt number, checking both fields
 * locally before it sends a GET request. initView sets up listeners that regroup the phone digits
 * with spaces as they are typed, and that switch each field's background between its focused, idle
 * and error drawables. onSubmitClick strips the spaces out again, checks the inputs in a fixed
 * order, shows a progress dialog and sends the query. Its callback dismisses that dialog in both
 * outcomes, then shows a ConfirmDlg chosen by audit_status or an error message. setErrorItem is
 * the one way the submit checks mark a field as wrong.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.topsnackbar.TopSnackbar;
import com.prirodex.xuetang.common.utils.EditTextUtils;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.Utils;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.login.bean.ComplainResp;

/**
 * @desc 申诉进度查询
 */

public class ComplainProgressActivity extends BaseActivity {

    /**
     * These eight views are assigned directly by ComplainProgressActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate, so they must stay non-private.
     */
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.ivPhoneClear)
    ImageView ivPhoneClear;
    @BindView(R.id.tvPhoneErrorTip)
    TextView tvPhoneErrorTip;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.etOrder)
    EditText etOrder;
    @BindView(R.id.ivOrderClear)
    ImageView ivOrderClear;
    @BindView(R.id.tvOrderErrorTip)
    TextView tvOrderErrorTip;

    /**
     * Created in initView; onSubmitClick shows it and both callback paths dismiss it.
     */
    private ProgressDialogUtils progressDialogUtils;


    /**
     * Starts the screen with an empty intent, because everything it needs is typed in by the user.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ComplainProgressActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_progress);
        // The binding looks up views in the layout inflated just above, so it has to follow
        // setContentView and precede initView, which uses the bound fields at once.
        ButterKnife.bind(this);
        baseHeader("申诉进度查询");
        initView();
    }

    private void initView() {
        progressDialogUtils = new ProgressDialogUtils(mContext);
        EditTextUtils.bindClearView(etPhone,ivPhoneClear);
        EditTextUtils.bindClearView(etOrder,ivOrderClear);
        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // All spaces are removed before regrouping, so text that was typed or pasted with
                // spaces in odd places still gets the single layout from formatPhoneWithSpace.
                String srcStr = StringUtil.formatPhoneWithSpace(s.toString().replaceAll(" ", ""), " ");
                // setText below fires this watcher again, and on that second pass the text already
                // equals its formatted form, so this check ends the recursion.
                if (TextUtils.equals(s.toString(), srcStr))
                    return;
                etPhone.setText(srcStr);
                // setText replaces the whole content, so the caret is put back at the end of the
                // reformatted number to let typing continue.
                etPhone.setSelection(etPhone.getText().length());
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The clear icon appears on focus only if the field already has text.
                    ivPhoneClear.setVisibility(etPhone.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    llPhone.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                    tvPhoneErrorTip.setVisibility(View.GONE);
                    // Restores the grey hint in case setErrorItem had turned it red during an
                    // earlier failed submit.
                    etPhone.setHintTextColor(0xFFAAAAAA);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space in the row while the field
                    // is unfocused.
                    ivPhoneClear.setVisibility( View.INVISIBLE);
                    llPhone.setBackgroundResource(R.drawable.shape_bf8f3f9_c3);
                    String strPhone = etPhone.getText().toString().replaceAll(" ", "");
                    // An empty field is not flagged on blur; only a non-empty number that fails
                    // isPhone gets the error background and tip, and the empty case is left to
                    // onSubmitClick.
                    if (!TextUtils.isEmpty(strPhone) && !StringUtil.isPhone(strPhone)) {
                        llPhone.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
                        tvPhoneErrorTip.setVisibility(View.VISIBLE);
                        tvPhoneErrorTip.setText("您输入的手机号有误，请重新输入");
                    }
                }
            }
        });

        // The receipt field gets no format check on blur; leaving it only restores the idle
        // background.
        etOrder.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivOrderClear.setVisibility(etOrder.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    llOrder.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                    tvOrderErrorTip.setVisibility(View.GONE);
                    etOrder.setHintTextColor(0xFFAAAAAA);
                }else{
                    ivOrderClear.setVisibility( View.INVISIBLE);
                    llOrder.setBackgroundResource(R.drawable.shape_bf8f3f9_c3);

                }
            }
        });
    }


    @OnClick(R.id.tvSubmit)
    void onSubmitClick() {
        // The checks run in the order phone empty, phone invalid, receipt empty, and the first one
        // that fails marks its field and stops the submit.
        if (etPhone.getText().length() == 0) {
            setErrorItem(llPhone, etPhone, "请输入申请人手机号");
            return;
        }

        String phone = etPhone.getText().toString().replaceAll(" ", "");
        if (!StringUtil.isPhone(phone)) {
            setErrorItem(llPhone, etPhone, "请输入正确的手机号");
            return;
        }
        if (etOrder.getText().length() == 0) {
            setErrorItem(llOrder, etOrder, "请输入回执单号");
            return;
        }

        // The phone is sent without spaces, but the receipt number is sent exactly as typed, with
        // no trimming.
        progressDialogUtils.showDialogWithKeyboard();
        // The request is tagged with the activity context, which is the key OkGo uses to cancel
        // requests by tag.
        GetRequest<ComplainResp> httpRequest = OkGo.<ComplainResp>get(Constant.QUERY_COMPLAINT_PROGRESS)
                .tag(mContext)
                .params("complaint_phone", phone)
                .params("receipt_number", etOrder.getText().toString());
        httpRequest.headers("client-type", "2");//请求头
        // Joins the device model and the Android release with a dash; for example, model "X" on
        // release "13" sends "X-13".
        httpRequest.headers("system-model", Build.MODEL+"-"+Build.VERSION.RELEASE);
        httpRequest.headers("appVer", "9.2.9");
        httpRequest.headers("device-model",  "android");
        httpRequest.execute(new NewJsonCallback<ComplainResp>() {

            @Override
            public boolean needShowError() {
                return false;
            }

            @Override
            public void onSuc(ComplainResp resp, String errMsg) {
                // The progress dialog is dismissed before any result dialog is built, so it never
                // covers the result.
                progressDialogUtils.dismissDialog();
                // Status 1 shows the under-review message and status 3 shows the server's
                // audit_remark as the reason; any other value, including unknown codes, falls
                // through to the approved dialog.
                if(resp.audit_status==1){
                    ConfirmDlg confirmDlg = new ConfirmDlg(mContext);
                    ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                            .setTitle("正在审核中")
                            .setDesc("工作人员正在审核中，我们将在您申诉起的5个工作日内完成审核，结果将以短信发送到您的手机号，请您耐心等待").setCancelable(true);
                    builder.setRightClick("我知道了",v->confirmDlg.dismiss());
                    confirmDlg.setDlgParam(builder.build());
                    confirmDlg.show();
                }else if(resp.audit_status==3){
                    ConfirmDlg confirmDlg = new ConfirmDlg(mContext);
                    ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                            .setTitle("审核失败")
                            .setDesc(resp.audit_remark).setCancelable(true);
                    builder.setRightClick("我知道了", v->confirmDlg.dismiss());
                    confirmDlg.setDlgParam(builder.build());
                    confirmDlg.show();
                }else {
                    ConfirmDlg confirmDlg = new ConfirmDlg(mContext);
                    ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder()
                            .setTitle("审核通过").setCancelable(true);
                    builder.setRightClick("我知道了",v->confirmDlg.dismiss());
                    confirmDlg.setDlgParam(builder.build());
                    confirmDlg.show();
                }



            }

            @Override
            public void onE(int st_error, int data, String errMsg,ComplainResp complainResp) {
                // The base handling runs first, and the progress dialog is dismissed afterwards.
                super.onE(st_error, data, errMsg,complainResp);
                progressDialogUtils.dismissDialog();
                // A server message comes with st_error 200 and is shown in a snackbar on the
                // current top activity; every other error shows the generic Constant.ERROR_CONTEXT
                // toast.
                if (st_error == 200 && !TextUtils.isEmpty(errMsg)) {
                    TopSnackbar.make(Utils.getTopActivity().getWindow().getDecorView(), errMsg, 1500).setErrorTipStyle(true).show();
                }else {
                    ToastUtils.showShort(Constant.ERROR_CONTEXT);
                }
            }
        });

    }

    /**
     * Sets the error background on the field's container and turns its hint orange-red, which
     * shows only while the field is empty; a blank prompt marks the field without showing a
     * snackbar.
     */
    private void setErrorItem(View parent, TextView editText, String prompt) {
        parent.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3);
        editText.setHintTextColor(0xFFFF4000);
        if (!TextUtils.isEmpty(prompt)) {
            TopSnackbar.make(getWindow().getDecorView(), prompt, 1500).setErrorTipStyle(true).show();
        }
    }



}
