/*
 * Four-box code entry widget: one EditText in the inflated layout takes keystrokes, and each typed
 * character is moved out of it into the codes list, one per box, up to four. Every change to that
 * list goes through showCode, which writes the boxes into the four TextViews, moves a blinking
 * cursor view to the next empty box, and then reports to the listener. The delete key removes the
 * last character, clearInput empties the list, and getPhoneCode joins what is stored. Callers
 * attach a listener with setOnInputListener and may pass the hosting Activity to showSoftInput to
 * focus the field and raise the keyboard.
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
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirodex.xuetang.R;

import java.util.ArrayList;
import java.util.List;

public class PwdPhoneCode2View extends RelativeLayout {

    /**
     * Entered characters in box order. The text watcher only appends while the size is below four,
     * and the delete key only removes the last entry, so the size stays between zero and four.
     * That size decides both the cursor position and which callback fires.
     */
    private List<String> codes = new ArrayList<>();
    private TextView tv_code1;
    private TextView tv_code2;
    private TextView tv_code3;
    private TextView tv_code4;
    /**
     * Public, so callers can reach the input field directly. Its own text is emptied after each
     * change, so the digits live only in codes.
     */
    public EditText et_code;
    private View vCursor1;
    private View vCursor2;
    private View vCursor3;
    private View vCursor4;
    private Animation animation;
    /**
     * Stays null until setOnInputListener is called. callBack returns early while it is null, so
     * the render during construction reports nothing.
     */
    private PhoneCodeView.OnInputListener onInputListener;
    private Context context;

    public interface OnInputListener {
        void onInput();

        void onSucess(String code);
    }

    public PwdPhoneCode2View(Context context) {
        super(context);
        // The context must be stored before loadView, which inflates the layout with it.
        this.context = context;
        loadView();
    }

    public PwdPhoneCode2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    private void loadView() {
        // Inflating with this as the parent attaches the layout's views to this RelativeLayout, so
        // the lookups in initView search this view's own children.
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_pwd_phone_code2, this);
        // Order matters: views must be found before initEvent attaches listeners to et_code, and
        // the closing showCode draws the empty state with the cursor on the first box.
        initView(layout);
        initEvent();
        showCode();
    }

    private void initView(View layout) {
        tv_code1 = (TextView) layout.findViewById(R.id.tv_code1);
        tv_code2 = (TextView) layout.findViewById(R.id.tv_code2);
        tv_code3 = (TextView) layout.findViewById(R.id.tv_code3);
        tv_code4 = (TextView) layout.findViewById(R.id.tv_code4);
        et_code = (EditText) layout.findViewById(R.id.et_code);
        vCursor1 = layout.findViewById(R.id.vCursor1);
        vCursor2 = layout.findViewById(R.id.vCursor2);
        vCursor3 = layout.findViewById(R.id.vCursor3);
        vCursor4 = layout.findViewById(R.id.vCursor4);
        // Fades a cursor from transparent to opaque in 500 ms and back again, without end, giving
        // a one-second blink. One instance is shared by whichever cursor is active.
        animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
    }

    private void initEvent() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field below re-enters this watcher with empty text, and this guard
                // ends that nested call.
                if (s == null || s.length() <= 0) return;
                // Emptying the field keeps it from holding digits, so each keystroke arrives as
                // new text.
                et_code.setText("");
                if (codes.size() < 4) {
                    String input = s.toString();
                    // Each character becomes its own box, and the loop stops at four. Pasting
                    // "123456" into an empty view stores "1","2","3","4" and drops the rest.
                    for (int i = 0; i < input.length() && codes.size() < 4; i++) {
                        codes.add(String.valueOf(input.charAt(i)));
                    }
                    showCode();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the press is handled, so one tap removes one character rather than one on
                // press and another on release.
                if (keyCode == KeyEvent.KEYCODE_DEL
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        // Returning true consumes the key. With an empty list the code falls
                        // through to false and leaves the event to default handling.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void showCode() {
        String code1 = "";
        String code2 = "";
        String code3 = "";
        String code4 = "";
        if (codes.size() != 0) {
            if (codes.get(0).length() >= 4) {
                char[] chars = codes.get(0).toCharArray();
                code1 = String.valueOf(chars[0]);
                code2 = String.valueOf(chars[1]);
                code3 = String.valueOf(chars[2]);
                code4 = String.valueOf(chars[3]);

                tv_code1.setText(code1);
                tv_code2.setText(code2);
                tv_code3.setText(code3);
                tv_code4.setText(code4);

                codes.remove(0);
                codes.add(0, code1);
                codes.add(1, code2);
                codes.add(2, code3);
                codes.add(3, code4);
            }
        }
        // Boxes past the list size keep the empty string, so with codes ["7","3"] the boxes show
        // "7","3","","".
        code1 = codes.size() >= 1 ? codes.get(0) : code1;
        code2 = codes.size() >= 2 ? codes.get(1) : code2;
        code3 = codes.size() >= 3 ? codes.get(2) : code3;
        code4 = codes.size() >= 4 ? codes.get(3) : code4;

        tv_code1.setText(code1);
        tv_code2.setText(code2);
        tv_code3.setText(code3);
        tv_code4.setText(code4);

        // The cursor and the listener are updated after the text, so both see the final list.
        setColor();
        callBack();
    }

    private void setColor() {
        // 光标闪烁
        vCursor1.setVisibility(INVISIBLE);
        // Each cursor's animation is cleared so that only the cursor chosen below keeps blinking.
        vCursor1.clearAnimation();
        vCursor2.setVisibility(INVISIBLE);
        vCursor2.clearAnimation();
        vCursor3.setVisibility(INVISIBLE);
        vCursor3.clearAnimation();
        vCursor4.setVisibility(INVISIBLE);
        vCursor4.clearAnimation();
        View cursor = null;
        // The cursor goes in the box at index codes.size(). With four entries none of these checks
        // match, and all cursors stay hidden.
        if (codes.size() == 0) {
            cursor = vCursor1;
        }
        if (codes.size() == 1) {
            cursor = vCursor2;
        }
        if (codes.size() == 2) {
            cursor = vCursor3;
        }
        if (codes.size() == 3) {
            cursor = vCursor4;
        }
        if (cursor != null) {
            cursor.setVisibility(VISIBLE);
            cursor.startAnimation(animation);
        }
    }

    private void callBack() {
        if (onInputListener == null) return;
        // Four entries report the joined code through onSucess. Any shorter state, including after
        // a deletion or clearInput, reports onInput.
        if (codes.size() == 4) {
            String phoneCode = getPhoneCode();
            onInputListener.onSucess(phoneCode);
        }
        else onInputListener.onInput();
    }

    public void setOnInputListener(PhoneCodeView.OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Runs 300 ms later on the UI thread through the field's handler. The Activity is needed
     * because the soft input mode is set on its window.
     */
    public void showSoftInput(final Activity mContext) {
        et_code.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (et_code != null) {
                    et_code.setFocusable(true);
                    et_code.setFocusableInTouchMode(true);
                    et_code.requestFocus();
                    mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        }, 300);
    }

    public String getPhoneCode() {
        StringBuilder builder = new StringBuilder();
        // Joins the boxes in order: ["1","2","3"] gives "123", and an empty list gives "".
        for (String code : codes) builder.append(code);
        return builder.toString();
    }

    public void clearInput() {
        // Re-rendering after the clear blanks all four boxes, puts the cursor back on the first
        // box and fires onInput on any listener.
        codes.clear();
        showCode();
    }
}
