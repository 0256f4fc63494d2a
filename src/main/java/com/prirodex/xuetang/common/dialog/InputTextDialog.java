/*
 * Builds and runs a modal dialog with an optional icon, title, description, one text box, up to
 * two buttons and close icons, all configured by a DlgParam made with DlgParamBuilder. show()
 * refuses to open until a DlgParam is set, and onCreate, which runs on the first show, binds the
 * views, sizes the window and copies the DlgParam into them through fillDataToView. The DlgParam's
 * inputType picks a text watcher that caps length or filters characters, and onConfirmClcik checks
 * the same type before calling the right-button listener. tvTip carries the error text: the
 * confirm check shows it and the watchers hide it again as the user types.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ImeUtils;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;

public class InputTextDialog extends Dialog {
    /**
     * Views are assigned by ButterKnife.bind in onCreate, so every one of these fields is null
     * before the dialog is first shown.
     */
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.vSpaceLeft)
    View vSpaceLeft;
    @BindView(R.id.vSpaceRight)
    View vSpaceRight;
    @BindView(R.id.tvTip)
    TextView tvTip;


    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.ivCloseRightTop)
    View ivCloseRightTop;


    /**
     * Read once when the views are filled and again on every button click, so replacing it later
     * changes click handling and checks but not the views already filled.
     */
    private DlgParam dlgParam;
    private Context mContext;

    public InputTextDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_text);
        // Default only; fillDataToView overwrites it with the DlgParam value when one is set.
        this.setCanceledOnTouchOutside(false);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this, this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //宽度取屏幕宽高中较小的一边
        int screenHeight = UtilDpOrPx.getPhoneHeightPixels(mContext);
        int screenWidth = UtilDpOrPx.getPhoneWidthPixels(mContext);
        // The window is as wide as the shorter screen side, e.g. 1080 x 2340 gives 1080 px in
        // portrait and in landscape alike.
        int w = Math.min(screenHeight, screenWidth);
        lp.width = w;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        // Runs after binding, so the fields it writes to already hold views.
        fillDataToView();
        // Posted so the keyboard request runs once the text box is attached to the shown window.
        etInput.post(() -> ImeUtils.showKeyboard(etInput));
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard first if the focused view is a TextView (EditText included), so
        // it does not stay on screen after the window closes.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) this.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        super.dismiss();
    }

    @Override
    public void show() {
        // With no DlgParam the call does nothing, so a plain show() needs setDlgParam first.
        if (dlgParam != null) {
            super.show();
        }
    }

    /**
     * Stores the parameters, then shows; they reach the views only if this is the first show,
     * since onCreate runs once per dialog.
     */
    public void show(DlgParam dlgParam) {
        this.dlgParam = dlgParam;
        show();
    }

    /**
     * Does not show the dialog; call show() afterwards.
     */
    public void setDlgParam(DlgParam dlgParam) {
        this.dlgParam = dlgParam;
    }

    /**
     * 给对话框填充参数
     */
    private void fillDataToView() {
        // With no DlgParam the views keep whatever the layout defines.
        if (dlgParam != null) {

            this.setCanceledOnTouchOutside(dlgParam.canceledOnTouchOutside);
            //设置图标Logo
            if (dlgParam.iconResId == null) {
                ivIcon.setVisibility(View.GONE);
            } else {
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(dlgParam.iconResId);
            }
            tvTitle.setVisibility(TextUtils.isEmpty(dlgParam.title) ? View.GONE : View.VISIBLE);
            //标题行间距
            if (dlgParam.lineMultiTitle != null) {
                tvTitle.setLineSpacing(0, dlgParam.lineMultiTitle);
            }
            tvTitle.setText(dlgParam.title);
            tvDesc.setVisibility(TextUtils.isEmpty(dlgParam.desc) ? View.GONE : View.VISIBLE);
            tvDesc.setText(dlgParam.desc);
            // Lets links in a spanned description respond to taps.
            tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
            tvDesc.setGravity(dlgParam.descGravity);

            // maxLines of 0 or 1 gives a single-line box; 3 gives a multi-line box of at most 3
            // lines.
            etInput.setSingleLine(dlgParam.maxLines <= 1);
            etInput.setMaxLines(dlgParam.maxLines <= 1 ? 1 : dlgParam.maxLines);

            //限制长度
            if (dlgParam.maxLength != -1) {
                InputFilter[] inputFilters = {new InputFilter.LengthFilter(dlgParam.maxLength)};
                etInput.setFilters(inputFilters);
            }

            etInput.setHint(dlgParam.hintStr);

            if (!TextUtils.isEmpty(dlgParam.inputTxt)) {
                etInput.setText(dlgParam.inputTxt);
                // Puts the cursor after the preset text instead of at its start.
                etInput.setSelection(etInput.getText().length());
            }


            // Type 1: keyboard with no suggestions, only ASCII letters and digits, at most 20
            // characters.
            if (dlgParam.inputType == 1) {
                etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Watchers are added inside fillDataToView, which onCreate calls once, so each
                // dialog gets a single watcher.
                etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Hides the confirm error as soon as the box is non-empty.
                        if (s.length() > 0) {
                            tvTip.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            String text = s.toString();
                            // Only the last character is removed, but editing the Editable inside
                            // afterTextChanged calls the watcher again, so a 23-character paste is
                            // cut to 20 over three passes.
                            if (text.length() > 20) {
                                s.delete(text.length() - 1, text.length());
                                return;
                            }
                            //只允许输入数字和字母
                            for (int i = 0; i < text.length(); i++) {
                                char temp = text.charAt(i);
                                if (temp >= '0' && temp <= '9') {
                                    continue;
                                }
                                if (temp >= 'A' && temp <= 'Z') {
                                    continue;
                                }
                                if (temp >= 'a' && temp <= 'z') {
                                    continue;
                                }
                                // Every character is tested. Each deletion re-runs this check on
                                // the remaining text.
                                s.delete(i, i + 1);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (dlgParam.inputType == 2 || dlgParam.inputType == 3 || dlgParam.inputType == 4 || dlgParam.inputType == 6) {
                // 5 is the cap for type 2 and type 4.
                int length = 5;
                if (dlgParam.inputType == 3) {
                    length = 10;
                } else if (dlgParam.inputType == 4) {
                    length = 5;
                } else if (dlgParam.inputType == 6) {
                    length = 8;
                }
                int finalLength = length;
                etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length() > 0) {
                            tvTip.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            String text = s.toString();
                            // E.g. with finalLength 8, typing a ninth character removes it at
                            // once, leaving 8.
                            if (text.length() > finalLength) {
                                s.delete(text.length() - 1, text.length());
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (dlgParam.inputType == 5) {
                // Type 5: at most 15 characters.
                etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Here the tip is hidden before the edit, from the old text, so after an
                        // empty-box error it stays up through the first typed character and goes
                        // on the next edit.
                        if (s.length() > 0) {
                            tvTip.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same last-character trim as above, repeated until 15 remain.
                        if (s.length() > 15) {
                            s.delete(s.length() - 1, s.length());
                        }
                    }
                });
            } else if (dlgParam.inputType == 7) {
                // Type 7: at most 11 characters, any keyboard.
                etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        if (s.length() > 0) {
                            tvTip.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 11) {
                            s.delete(s.length() - 1, s.length());
                        }
                    }
                });
            } else if (dlgParam.inputType == 11) {
                // Type 11: phone keypad, at most 11 characters.
                etInput.setInputType(InputType.TYPE_CLASS_PHONE);
                etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        if (s.length() > 0) {
                            tvTip.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 11) {
                            s.delete(s.length() - 1, s.length());
                        }
                    }
                });
            }

            // A button with empty text is hidden, and its listener is never reachable from it.
            if (TextUtils.isEmpty(dlgParam.leftText)) {
                btnCancel.setVisibility(View.GONE);
            } else {
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setText(dlgParam.leftText);
            }
            if (TextUtils.isEmpty(dlgParam.rightText)) {
                btnConfirm.setVisibility(View.GONE);
            } else {
                btnConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setText(dlgParam.rightText);
            }
            //如果左右按钮都在
            if (!TextUtils.isEmpty(dlgParam.leftText) && !TextUtils.isEmpty(dlgParam.rightText)) {
                // Spacers show only when at most one button is visible, e.g. a right text with no
                // left text leaves btnConfirm flanked by both spacers.
                vSpaceLeft.setVisibility(View.GONE);
                vSpaceRight.setVisibility(View.GONE);
            } else {
                vSpaceLeft.setVisibility(View.VISIBLE);
                vSpaceRight.setVisibility(View.VISIBLE);
            }

            //设置关闭按钮
            if (dlgParam.closeBtnType == 1) {
                ivClose.setVisibility(View.VISIBLE);
                ivCloseRightTop.setVisibility(View.GONE);
            } else if (dlgParam.closeBtnType == 2) {
                ivClose.setVisibility(View.GONE);
                ivCloseRightTop.setVisibility(View.VISIBLE);
            } else if (dlgParam.closeBtnType == 3) {
                ivClose.setVisibility(View.VISIBLE);
                ivCloseRightTop.setVisibility(View.VISIBLE);
            } else {
                // closeBtnType 0, the default, and any value outside 1–3 hide both close icons.
                ivClose.setVisibility(View.GONE);
                ivCloseRightTop.setVisibility(View.GONE);
            }
            // Applied last; false blocks the back key from closing the dialog.
            setCancelable(dlgParam.cancelable);

        }

    }

    /**
     * Reads the live text, so it is only usable after onCreate has bound etInput.
     */
    public String getInputStr() {
        return etInput.getText().toString();
    }

    /**
     * 左边的按钮点击,默认关闭对话框
     */
    @OnClick(R.id.btnCancel)
    void onCancelClcik() {
        // A left listener replaces the default dismiss, so the dialog stays open unless the
        // listener closes it.
        if (dlgParam != null && dlgParam.leftClick != null) {
            dlgParam.leftClick.onClick(btnCancel);
        } else {
            dismiss();
        }

    }

    /**
     * 右边的按钮点击,默认关闭对话框
     */
    @OnClick(R.id.btnConfirm)
    void onConfirmClcik() {
        // Input is checked only when a right listener exists; without one the button just
        // dismisses.
        if (dlgParam != null && dlgParam.rightClick != null) {
            if (dlgParam.inputType == 2) {
                if (getInputStr().isEmpty()) {
                    tvTip.setText("请输入自定义年级");
                    tvTip.setVisibility(View.VISIBLE);
                    return;
                }
                // Only reached for type 2, whose watcher already trims to 5 characters.
                if (getInputStr().length() > 5) {
                    tvTip.setText("自定义年级不能超过5个字");
                    tvTip.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (dlgParam.inputType == 4) {
                if (getInputStr().isEmpty()) {
                    tvTip.setText("请输入学科名称");
                    tvTip.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (dlgParam.inputType == 3) {
                if (getInputStr().isEmpty()) {
                    tvTip.setText("请输入自定义奖项范围");
                    tvTip.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (dlgParam.inputType == 1) {
                if (getInputStr().isEmpty()) {
                    tvTip.setText("请输入平台号");
                    tvTip.setVisibility(View.VISIBLE);
                    return;
                } else if (getInputStr().length() < 6 || getInputStr().length() > 20) {
                    tvTip.setText("请输入6-20位字符");
                    tvTip.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (dlgParam.inputType == 5) {
                if (getInputStr().isEmpty()) {
                    tvTip.setText("请输入备注");
                    tvTip.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (dlgParam.inputType == 6) {
                if (getInputStr().isEmpty()) {
                    tvTip.setText("请输入与孩子关系");
                    tvTip.setVisibility(View.VISIBLE);
                    return;
                }
            } else if(dlgParam.inputType == 11) {
                if (getInputStr().isEmpty()) {
                    tvTip.setText("输入接听电话咨询的新手机号码");
                    tvTip.setVisibility(View.VISIBLE);
                    return;
                }
            }



            // All checks passed for the current type; the dialog is not dismissed here, so the
            // listener must close it when done.
            dlgParam.rightClick.onClick(btnConfirm);
        } else {
            dismiss();
        }
    }


    // 关闭
    @OnClick({R.id.ivClose, R.id.ivCloseRightTop})
    void onCloseClcik() {
        // Both close icons share this handler and only dismiss.
        dismiss();
    }


    /**
     * 对话框参数构建器
     */
    public static class DlgParamBuilder {
        /**
         * One DlgParam per builder; every setter writes to it and build() hands out that same
         * object.
         */
        private DlgParam dlgParam;

        public DlgParamBuilder() {
            dlgParam = new DlgParam();
        }

        /**
         * 设置图标Logo对应的id
         *
         * @param iconResId
         * @return
         */
        public DlgParamBuilder setIconResId(Integer iconResId) {
            dlgParam.iconResId = iconResId;
            return this;
        }

        /**
         * 设置标题，支持html
         *
         * @param title
         * @return
         */
        public DlgParamBuilder setTitle(CharSequence title) {
            dlgParam.title = title;
            return this;
        }

        /**
         * 设置标题行间距
         *
         * @param lineMultiOT
         * @return
         */
        public DlgParamBuilder setLineMultiTitle(float lineMultiOT) {
            // Stored boxed, so calling this turns on the title spacing branch in fillDataToView.
            dlgParam.lineMultiTitle = lineMultiOT;
            return this;
        }

        /**
         * 设置描述，支持html
         *
         * @param desc
         * @return
         */
        public DlgParamBuilder setDesc(CharSequence desc) {
            dlgParam.desc = desc;
            return this;
        }

        public DlgParamBuilder setInputText(CharSequence inputTxt) {
            dlgParam.inputTxt = inputTxt;
            return this;
        }

        /**
         * 描述显示的位置
         *
         * @param descGravity Gravity.CENTER_HORIZONTAL : 居中
         * @return
         */
        public DlgParamBuilder setDescGravity(int descGravity) {
            dlgParam.descGravity = descGravity;
            return this;
        }

        /**
         * 设置点击外部消失
         *
         * @param canceledOnTouchOutside
         * @return
         */
        public DlgParamBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            dlgParam.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 设置左边的按钮内容信息
         *
         * @param leftText  按钮显示文字
         * @param clickEven 点击事件,clickEven为null，则默认关闭此对话框
         * @return
         */
        public DlgParamBuilder setLeftClick(CharSequence leftText, View.OnClickListener clickEven) {
            dlgParam.leftText = leftText;
            dlgParam.leftClick = clickEven;
            return this;
        }


        /**
         * 设置右边按按钮的内容信息
         *
         * @param rightText 按钮显示文字
         * @param clickEven 点击事件,clickEven为null，则默认关闭此对话框
         * @return
         */
        public DlgParamBuilder setRightClick(CharSequence rightText, View.OnClickListener clickEven) {
            dlgParam.rightText = rightText;
            dlgParam.rightClick = clickEven;
            return this;
        }

        /**
         * 设置关闭按钮类型
         *
         * @param closeBtnType 1 底部居中  2 右上角  3 同时显示
         * @return
         */
        public DlgParamBuilder setCloseBtnType(int closeBtnType) {
            dlgParam.closeBtnType = closeBtnType;
            return this;
        }

        /**
         * 设置是否用户可以关闭（取消对话框）。用点击返回键或其他方式
         *
         * @param cancelable
         * @return
         */
        public DlgParamBuilder setCancelable(boolean cancelable) {
            dlgParam.cancelable = cancelable;
            return this;
        }

        public DlgParamBuilder setMaxLines(int maxLines) {
            dlgParam.maxLines = maxLines;
            return this;
        }

        public DlgParamBuilder setMaxLength(int maxLength) {
            // -1 means no length filter; it works beside the inputType caps, and the smaller of
            // the two limits what can be typed.
            dlgParam.maxLength = maxLength;
            return this;
        }

        public DlgParamBuilder setHintStr(String hintStr) {
            dlgParam.hintStr = hintStr;
            return this;
        }

        /**
         * Values the dialog acts on are 1–7 and 11; 0 and any other value get no watcher and no
         * confirm check.
         */
        public DlgParamBuilder setInputType(int inputType) {
            dlgParam.inputType = inputType;
            return this;
        }
        /**
         * 生成对象
         *
         * @return
         */
        public DlgParam build() {
            // Returns the builder's own instance, so later setter calls on the builder still
            // change it.
            return dlgParam;
        }
    }


    /**
     * 对话参数
     */
    public static class DlgParam {
        private Integer iconResId;//图标
        private CharSequence title;//标题
        /**
         * Null means keep the layout's title spacing.
         */
        private Float lineMultiTitle;//标题行间距
        private CharSequence desc;//描述
        private CharSequence inputTxt;//编辑框输入内容
        private CharSequence leftText;//左边按钮的显示文字
        private CharSequence rightText;//右边按钮的显示文字
        private View.OnClickListener leftClick;//点击左边的按钮
        private View.OnClickListener rightClick;//点击右边的按钮
        private int descGravity = Gravity.CENTER; //描述显示的位置
        private boolean cancelable = true; //是否用户可以关闭（取消对话框）。用点击返回键或其他方式
        /**
         * Values outside 1–3 hide both close icons.
         */
        private int closeBtnType;//关闭按钮类型 0 不显示  1 底部居中  2 右上角  3同时显示
        private int maxLines = 1;//输入框最大行数
        private int maxLength = -1;//文本最大长度
        private String hintStr = "";
        private int inputType = 0;//输入类型 0 普通输入
        /**
         * Applied by fillDataToView; the default false keeps taps outside the window from closing
         * it.
         */
        private boolean canceledOnTouchOutside = false;
    }

}
