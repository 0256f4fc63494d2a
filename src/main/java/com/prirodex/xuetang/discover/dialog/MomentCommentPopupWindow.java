/*
 * Shows a comment input box pinned to the bottom of the screen. showPopupcomment inflates the
 * layout, picks the hint from replyName and isChild, opens the soft keyboard after a short delay
 * and wires up the touch and click handlers. Tapping outside the box or on its container dismisses
 * it, and every dismissal hides the keyboard through the dismiss listener. Send passes the
 * trimmed, non-empty text to the callback together with the popup, and the popup itself stays
 * open. The static show methods build a new instance on each call.
 */
package com.prirodex.xuetang.discover.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.KeyboardUtils;
import com.prirodex.xuetang.common.utils.ToastUtil;

public class MomentCommentPopupWindow {

    private EditText inputComment;
    private TextView btn_submit;
    private RelativeLayout rl_input_container;
    /**
     * The view and the popup are created only once per instance, so another show call on the same
     * object reuses them but attaches new listeners.
     */
    private View popupView = null;
    private String nInputContentText;
    private PopupWindow popupWindow;
    /**
     * Read only when replyName is null, and only to choose between the two default hints.
     */
    private boolean isChild;
    private String replyName;
    private Callback callBack;
    private Context context;

    public interface Callback {
        void onSend(PopupWindow popupWindow, View view, String content);
    }

    public static void show(Context context, String replyName, Callback callBack) {
        new MomentCommentPopupWindow().showPopupcomment(context, replyName, callBack);
    }

    public static void show(Context context, String replyName, boolean isChild, Callback callBack) {
        new MomentCommentPopupWindow()
                .showPopupcomment(context, replyName, isChild, callBack);
    }

    /**
     * showPopupcomment assigns replyName again from its own argument, so a value stored here does
     * not survive into the shown hint.
     */
    public MomentCommentPopupWindow setHint(String replyName) {
        this.replyName = replyName;
        return this;
    }

    public MomentCommentPopupWindow setCallBack(Callback callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Only an Activity context has its window alpha changed; any other context leaves everything
     * as it was.
     */
    public static void setBackgroundAlpha(Context context, float alpha) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public void showPopupcomment(final Context context, String replyName, boolean isChild, Callback callBack) {
        // The field has to be set before delegating, because the three-argument method reads
        // isChild when it picks the hint.
        this.isChild = isChild;
        showPopupcomment(context, replyName, callBack);
    }

    public void showPopupcomment(final Context context, String replyName, Callback callBack) {
        this.context = context;
        this.replyName = replyName;
        this.callBack = callBack;

        if (popupView == null) {
            // Inflating with a null parent drops any root layout params; the PopupWindow supplies
            // the width and height instead.
            popupView = LayoutInflater.from(context).inflate(R.layout.dialog_moment_comment, null);
        }
        inputComment = popupView.findViewById(R.id.et_input_comment);
        btn_submit = popupView.findViewById(R.id.btn_send);
        rl_input_container = popupView.findViewById(R.id.rl_input_container);
        // 延迟弹出软键盘
        rl_input_container.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(inputComment, context);
            }
        }, 200);

        if (this.replyName != null) {
            // For example, replyName "A" gives the hint "回复A:".
            inputComment.setHint("回复" + this.replyName + ":");
        } else {
            if (isChild) {
                inputComment.setHint("说点什么，关爱一下~");
            } else {
                inputComment.setHint("评论：");
            }
        }

        if (popupWindow == null) {
            // The popup is built as non-focusable, but setFocusable(true) right after makes it
            // focusable so the EditText can take input.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        // PopupWindow handles outside touches only when it has a background, so a transparent one
        // is set here.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //触摸外部时关闭
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }
                // Returning false lets every touch, the outside one included, go on to normal
                // handling.
                return false;
            }
        });
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call replaces the mode set on the line before, so the popup resizes to fit above
        // the keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //in bottom
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        // Applies the touch and focus settings made above to the window that is now showing.
        popupWindow.update();

        // Because the keyboard is hidden here, every way of closing the popup hides it, including
        // the outside-touch interceptor.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //隐藏输入法
                KeyboardUtils.hideKeyboard(context, inputComment);
            }
        });
        rl_input_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏输入法
                KeyboardUtils.hideKeyboard(context, inputComment);
                popupWindow.dismiss();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //输入内容
                nInputContentText = inputComment.getText().toString().trim();
                if (nInputContentText == null || "".equals(nInputContentText)) {
                    ToastUtil.showToast("请输入评论内容");
                } else {
                    if (callBack != null) {
                        // The popup is handed over because this handler never dismisses it; the
                        // callback decides when to close it.
                        callBack.onSend(popupWindow, inputComment, nInputContentText);
                    }
                }
            }
        });
    }
}
