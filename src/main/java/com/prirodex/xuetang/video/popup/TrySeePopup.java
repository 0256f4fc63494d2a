/*
 * Shows a centered, full-width popup offering a trial-view message and a purchase button. The view
 * and window are built once in the constructor. show writes the message with one part highlighted,
 * labels the button with the price, then opens the popup and dims the host window if it is not
 * already open. Dismissal, whether from the back button, an outside touch or dismiss, restores
 * full alpha. The context has to be an Activity because it is cast to one.
 */
package com.prirodex.xuetang.video.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.TextHighlighter;
import com.prirodex.xuetang.widget.StateButton;

/**
 * 试看弹窗
 */
public class TrySeePopup {

    private Context context;

    private View rootView;

    /**
     * 标题
     */
    private TextView titleView;

    /**
     * 正文
     */
    private TextView contentText;

    /**
     * 课程购买按钮
     */
    private StateButton commitButton;

    /**
     * 返回按钮
     */
    private ImageView backButton;

    private PopupWindow popupWindow;

    public TrySeePopup(Context context) {
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        rootView = View.inflate(context, R.layout.pop_try_see, null);
        titleView = rootView.findViewById(R.id.pop_see_title);
        contentText = rootView.findViewById(R.id.pop_see_content);
        commitButton = rootView.findViewById(R.id.pop_see_commit);
        backButton = rootView.findViewById(R.id.pop_see_back);
        // The back button follows the same rule as dismiss: it only dismisses when the popup is
        // showing.
        backButton.setOnClickListener(this::onBackClick);

        int width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        popupWindow = new PopupWindow(rootView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setWindowAlpha(((Activity) context).getWindow(), 1f);
            }
        });

    }

    private void onBackClick(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void show(String content, String highlight, String price, final View.OnClickListener listener) {
        int highColor = Color.parseColor("#FF4400");
        // The highlight text is colored #FF4400 within content through
        // TextHighlighter.highlightFirst.
        TextHighlighter textHighlighter = new TextHighlighter(context, content, highlight, highColor);

        contentText.setText(textHighlighter.highlightFirst().getSpannable());
        // With price "30" the button reads "课程购买:30学豆".
        commitButton.setText("课程购买:" + price + "学豆");

        // A call while already showing only updates the text and button listener, without showing
        // again or dimming twice.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.update();
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            ScreenUtils.setWindowAlpha(((Activity) context).getWindow(), 0.6f);
        }
        // Set after showing, replacing any listener from an earlier call.
        commitButton.setOnClickListener(listener);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
