/*
 * Four-box code entry widget that, besides drawing the typed characters, marks the box awaiting
 * input with a stroked background. A single EditText from the inflated layout receives keystrokes;
 * its text is moved character by character into the codes list, capped at four, and the field is
 * emptied again. Each change to the list runs through showCode, which fills the four TextViews,
 * resets every box background and cursor, highlights the next empty box with a blinking cursor,
 * and then notifies the listener. Deletion pops the last character, clearInput resets everything,
 * and showSoftInput focuses the field for the given Activity.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirodex.xuetang.R;

import java.util.ArrayList;
import java.util.List;

public class PwdPhoneCodeView extends RelativeLayout {

    /**
     * Characters in box order, one per entry. Appends stop at four and deletions only drop the
     * tail, so the size is always zero to four. showCode, setColor and callBack all read this
     * size.
     */
    private List<String> codes = new ArrayList<>();
    private TextView tv_code1;
    private TextView tv_code2;
    private TextView tv_code3;
    private TextView tv_code4;
    /**
     * Exposed publicly, but its text never persists. The watcher empties it after every change.
     */
    public EditText et_code;
    private Context context;
    private InputMethodManager imm;
    private View vCursor1;
    private View vCursor2;
    private View vCursor3;
    private View vCursor4;
    private Animation animation;

    public interface OnInputListener {
        void onInput();

        void onSucess(String code);
    }

    public PwdPhoneCodeView(Context context) {
        super(context);
        // Set before loadView, because inflation reads this field.
        this.context = context;
        loadView();
    }

    public PwdPhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        loadView();
    }

    private void loadView() {
        // The layout is attached under this view, so the findViewById calls in initView resolve
        // against its children.
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_pwd_phone_code, this);
        // Views must exist before initEvent wires listeners to et_code. The final showCode renders
        // the blank state with the first box highlighted.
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
        // Alpha 0 to 1 over 500 ms, reversed and repeated without end, so the active cursor blinks
        // once per second. The same instance moves between cursors.
        animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
    }

    private void initEvent() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The setText("") below triggers this watcher again with empty content, and this
                // check stops that nested call.
                if (s == null || s.length() <= 0) return;
                // Clearing the field means each keystroke shows up as new text rather than
                // accumulating in the EditText.
                et_code.setText("");
                if (codes.size() < 4) {
                    String text = s.toString();
                    // Splits the new text into single-character boxes until four are filled.
                    // Typing "9" with two entries already stored yields three entries.
                    for (int i = 0; i < text.length() && codes.size() < 4; i++) {
                        codes.add(String.valueOf(text.charAt(i)));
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
                // Acting only on ACTION_DOWN removes a single character per key press, since the
                // matching ACTION_UP is ignored.
                if (keyCode == KeyEvent.KEYCODE_DEL
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        // Consumes the delete key when something was removed. With no entries the
                        // method returns false and the key is not consumed.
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
        // Missing positions stay as the empty string, so a list of ["5"] shows "5" in the first
        // box and blanks in the other three.
        code1 = codes.size() >= 1 ? codes.get(0) : code1;
        code2 = codes.size() >= 2 ? codes.get(1) : code2;
        code3 = codes.size() >= 3 ? codes.get(2) : code3;
        code4 = codes.size() >= 4 ? codes.get(3) : code4;

        tv_code1.setText(code1);
        tv_code2.setText(code2);
        tv_code3.setText(code3);
        tv_code4.setText(code4);

        // Highlight and listener run after the texts are set, so both reflect the updated list.
        setColor();
        callBack();
    }

    private void setColor() {
        // Every box is first reset to the plain background, which removes the highlight from
        // whichever box was active before.
        tv_code1.setBackgroundResource(R.drawable.shape_b26f8f3f9_c5);
        tv_code2.setBackgroundResource(R.drawable.shape_b26f8f3f9_c5);
        tv_code3.setBackgroundResource(R.drawable.shape_b26f8f3f9_c5);
        tv_code4.setBackgroundResource(R.drawable.shape_b26f8f3f9_c5);
        // 光标闪烁
        vCursor1.setVisibility(INVISIBLE);
        // Clearing animations on all cursors leaves at most one blinking after the selection
        // below.
        vCursor1.clearAnimation();
        vCursor2.setVisibility(INVISIBLE);
        vCursor2.clearAnimation();
        vCursor3.setVisibility(INVISIBLE);
        vCursor3.clearAnimation();
        vCursor4.setVisibility(INVISIBLE);
        vCursor4.clearAnimation();
        View cursor = null;
        // The highlighted box and visible cursor are at index codes.size(). With zero entries that
        // is the first box, and with four entries none match, so no box is highlighted and no
        // cursor shows.
        if (codes.size() == 0) {
            tv_code1.setBackgroundResource(R.drawable.shape_bf8f3f9_c5_stroke1);
            cursor = vCursor1;
        }
        if (codes.size() == 1) {
            tv_code2.setBackgroundResource(R.drawable.shape_bf8f3f9_c5_stroke1);
            cursor = vCursor2;
        }
        if (codes.size() == 2) {
            tv_code3.setBackgroundResource(R.drawable.shape_bf8f3f9_c5_stroke1);
            cursor = vCursor3;
        }
        if (codes.size() == 3) {
            tv_code4.setBackgroundResource(R.drawable.shape_bf8f3f9_c5_stroke1);
            cursor = vCursor4;
        }
        if (cursor != null) {
            cursor.setVisibility(VISIBLE);
            cursor.startAnimation(animation);
        }
    }

    private void callBack() {
        if (onInputListener == null) return;
        // A full set of four calls onSucess with the joined string. Fewer entries call onInput,
        // which also happens after deletions and clearInput.
        if (codes.size() == 4) {
            String phoneCode = getPhoneCode();
            onInputListener.onSucess(phoneCode);
        }
        else onInputListener.onInput();
    }

    /**
     * Null until the setter runs. callBack skips all reporting while it is null, including the
     * initial render from the constructor.
     */
    private PhoneCodeView.OnInputListener onInputListener;
    public void setOnInputListener(PhoneCodeView.OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void showSoftInput(final Activity mContext) {
        // Deferred by 300 ms and run on the UI thread. The Activity supplies the window whose soft
        // input mode is set to always visible.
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
        // Concatenates entries in order: ["4","0","1","8"] becomes "4018", and an empty list
        // yields "".
        for (String code : codes) builder.append(code);
        return builder.toString();
    }

    public void clearInput() {
        // After emptying the list, showCode blanks the boxes, highlights the first box and sends
        // onInput to any listener.
        codes.clear();
        showCode();
    }
}
