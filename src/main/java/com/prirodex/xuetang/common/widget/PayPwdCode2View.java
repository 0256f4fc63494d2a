/*
 * Shows a six-slot verification-code entry that collects characters through one EditText and draws
 * them into six separate boxes. Text typed into the field is moved into the codes list one
 * character per entry, and the field is then emptied, while a delete key press removes the last
 * entry. After each change, showCode writes the list into the six TextViews, setColor shows a
 * blinking cursor under the next empty slot, and callBack tells the listener whether the code is
 * complete. The codes list is the single state all of these methods read and change.
 */
package com.prirodex.xuetang.common.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class PayPwdCode2View extends RelativeLayout {


    private Context context;

    /**
     * 验证码
     */
    private TextView tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6;

    /**
     * Holds at most six entries when filled through the text watcher, normally one character each;
     * showCode also splits a first entry of six or more characters into six single characters.
     */
    private List<String> codes = new ArrayList<>();
    public EditText et_code;

    /**
     * 指针
     */
    private View vCursor1, vCursor2, vCursor3, vCursor4, vCursor5, vCursor6;

    /**
     * 动画
     */
    private Animation animation;

    public PayPwdCode2View(Context context) {
        super(context);
        this.context = context;
        loadView();
    }
    public PayPwdCode2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    private void loadView(){
        // The layout is attached to this view, and initView must run before initEvent because the
        // listeners use et_code. The first showCode puts the cursor on slot one; its callBack
        // returns early because no listener can be set yet.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pay_pwd_phone_code,this);
        initView(view);
        initEvent();
        showCode();
    }


    private void initView(View view) {
        tvCode1 = (TextView) view.findViewById(R.id.tvCode1);
        tvCode2 = (TextView) view.findViewById(R.id.tvCode2);
        tvCode3 = (TextView) view.findViewById(R.id.tvCode3);
        tvCode4 = (TextView) view.findViewById(R.id.tvCode4);
        tvCode5 = (TextView) view.findViewById(R.id.tvCode5);
        tvCode6 = (TextView) view.findViewById(R.id.tvCode6);
        et_code = (EditText) view.findViewById(R.id.et_code);
        vCursor1 = view.findViewById(R.id.vCursor1);
        vCursor2 = view.findViewById(R.id.vCursor2);
        vCursor3 = view.findViewById(R.id.vCursor3);
        vCursor4 = view.findViewById(R.id.vCursor4);
        vCursor5 = view.findViewById(R.id.vCursor5);
        vCursor6 = view.findViewById(R.id.vCursor6);
        // Fades the cursor from invisible to opaque over 500 ms and back, repeating forever. The
        // same instance is shared, and setColor starts it on only one cursor at a time.
        animation = new AlphaAnimation(0, 1);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
    }

    private void initEvent() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText("") below fires this method again with empty text, and this return stops
                // that second pass.
                if (s == null || s.length() <= 0) return;
                // The field is emptied after every change, so it never holds the code. Each
                // character of a change becomes one entry in codes, including a pasted string.
                String text = s.toString();
                et_code.setText("");
                // The field is cleared even when six entries already exist, so extra input is
                // dropped. For example, with four entries, pasting "7890" adds "7" and "8" and
                // drops "9" and "0".
                if (codes.size() < 6) {
                    for (int i = 0; i < text.length() && codes.size() < 6; i++) {
                        codes.add(String.valueOf(text.charAt(i)));
                    }
                    showCode();
                }
            }

        });
        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only ACTION_DOWN is handled, so one press removes one entry. Returning true
                // consumes the key, and with an empty list false lets the default handling go on.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 显示输入的验证码
     */
    private void showCode() {
        String code1 = "";
        String code2 = "";
        String code3 = "";
        String code4 = "";
        String code5 = "";
        String code6 = "";
        if (codes.size() != 0) {
            // A first entry such as "123456" is replaced by "1" through "6" at indexes 0 to 5, and
            // characters after the sixth are not kept.
            if (codes.get(0).length() >= 6) {
                char[] codes = this.codes.get(0).toCharArray();
                code1 = String.valueOf(codes[0]);
                code2 = String.valueOf(codes[1]);
                code3 = String.valueOf(codes[2]);
                code4 = String.valueOf(codes[3]);
                code5 = String.valueOf(codes[4]);
                code6 = String.valueOf(codes[5]);
                tvCode1.setText(code1);
                tvCode2.setText(code2);
                tvCode3.setText(code3);
                tvCode4.setText(code4);
                tvCode5.setText(code5);
                tvCode6.setText(code6);
                this.codes.remove(0);
                this.codes.add(0, code1);
                this.codes.add(1, code2);
                this.codes.add(2, code3);
                this.codes.add(3, code4);
                this.codes.add(4, code5);
                this.codes.add(5, code6);
            }
        }
        // Slots past the list size keep the empty string, so a box is cleared after its entry is
        // deleted.
        code1 = codes.size() >= 1 ? codes.get(0) : code1;
        code2 = codes.size() >= 2 ? codes.get(1) : code2;
        code3 = codes.size() >= 3 ? codes.get(2) : code3;
        code4 = codes.size() >= 4 ? codes.get(3) : code4;
        code5 = codes.size() >= 5 ? codes.get(4) : code5;
        code6 = codes.size() >= 6 ? codes.get(5) : code6;

        tvCode1.setText(code1);
        tvCode2.setText(code2);
        tvCode3.setText(code3);
        tvCode4.setText(code4);
        tvCode5.setText(code5);
        tvCode6.setText(code6);
        // The cursor and boxes are updated before the listener is notified.
        setColor();
        callBack();
    }

    private void setColor(){
        vCursor1.setVisibility(View.INVISIBLE);
        vCursor1.clearAnimation();
        vCursor2.setVisibility(View.INVISIBLE);
        vCursor2.clearAnimation();
        vCursor3.setVisibility(View.INVISIBLE);
        vCursor3.clearAnimation();
        vCursor4.setVisibility(View.INVISIBLE);
        vCursor4.clearAnimation();
        vCursor5.setVisibility(View.INVISIBLE);
        vCursor5.clearAnimation();
        vCursor6.setVisibility(View.INVISIBLE);
        vCursor6.clearAnimation();
        // With six entries no branch matches, so every cursor stays hidden.
        View cursor = null;
        if (codes.size() == 0){
            cursor = vCursor1;
        }
        if (codes.size() == 1){
            cursor = vCursor2;
        }
        if (codes.size() == 2){
            cursor = vCursor3;
        }
        if (codes.size() == 3){
            cursor = vCursor4;
        }
        if (codes.size() == 4){
            cursor = vCursor5;
        }
        if (codes.size() == 5){
            cursor = vCursor6;
        }
        if (cursor != null) {
            cursor.setVisibility(View.VISIBLE);
            cursor.startAnimation(animation);
        }
    }



    private void callBack() {
        if (onInputListener == null) return;
        // Exactly six entries gives onSucess with the joined code, and any other count, including
        // zero after a delete or clearInput, gives onInput.
        if (codes.size() == 6) {
            onInputListener.onSucess(getPhoneCode());
        } else {
            onInputListener.onInput();
        }

    }

    private OnInputListener onInputListener;

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Posts the keyboard request on the field with a 500 ms delay, and the null check guards the
     * field before it is used.
     */
    public void showSoftInput(final Activity mContext) {
        et_code.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (et_code != null) {
                    KeyboardUtils.showKeyboard(et_code, mContext);
                }
            }
        }, 500);
    }

    /**
     * 获取验证码数字
     *
     * @return 123456~
     */
    public String getPhoneCode() {
        // Joins the entries in order, so ["1","2","3"] gives "123".
        StringBuilder sb = new StringBuilder();
        for (String s : codes) {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Resets all boxes to empty, puts the cursor back on slot one, and fires onInput if a listener
     * is set.
     */
    public void clearInput() {
        codes.clear();
        showCode();
    }


    /**
     * onInput is called after every change that leaves fewer or more than six entries, and
     * onSucess only when the count is exactly six.
     */
    public interface OnInputListener {
        void onInput();

        void onSucess(String code);
    }
}
