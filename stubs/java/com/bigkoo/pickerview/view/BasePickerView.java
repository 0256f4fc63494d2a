// Stand-in for Android-PickerView's BasePickerView (com.contrarywind:Android-PickerView, not
// served): holds the picker's content (the caller's layout, or a bar with cancel, title and
// confirm over a row of wheels) and shows it at the bottom of the decor view, or in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected TextView tvTitle;
    private Dialog dialog;
    private OnDismissListener onDismissListener;
    private boolean showing;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) dismiss();
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(options.bgColorWheel);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The wheels named by id in the caller's layout, or new wheels in the default layout. A wheel
     * the layout lacks is null.
     */
    protected WheelView[] initWheels(String... idNames) {
        WheelView[] wheels = new WheelView[idNames.length];
        if (mPickerOptions.layoutRes != 0) {
            View view = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(view);
            for (int i = 0; i < idNames.length; i++) {
                int id = context.getResources().getIdentifier(idNames[i], "id", context.getPackageName());
                View wheel = id == 0 ? null : view.findViewById(id);
                if (wheel instanceof WheelView) wheels[i] = (WheelView) wheel;
            }
            if (mPickerOptions.customListener != null) mPickerOptions.customListener.customLayout(view);
        } else {
            contentContainer.addView(createTopBar());
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < idNames.length; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            contentContainer.addView(row);
        }
        for (WheelView wheel : wheels) {
            if (wheel == null) continue;
            wheel.setDividerColor(mPickerOptions.dividerColor);
            wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheel.setTextColorCenter(mPickerOptions.textColorCenter);
            wheel.setTextColorOut(mPickerOptions.textColorOut);
            wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        }
        return wheels;
    }

    private View createTopBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = barText(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, pad);
        cancel.setOnClickListener(v -> dismiss());
        tvTitle = barText(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, pad);
        tvTitle.setGravity(Gravity.CENTER);
        TextView confirm = barText(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, pad);
        confirm.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        return bar;
    }

    private TextView barText(String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Hands the chosen values to the select listener; called on confirm. */
    protected abstract void returnData(View v);

    public void setTitleText(String text) {
        if (tvTitle != null) tvTitle.setText(text);
    }

    /**
     * Shows the view at once with no animation; the library plays an enter animation on the
     * content.
     */
    public void show() {
        if (showing) return;
        showing = true;
        if (mPickerOptions.isDialog) {
            dialog = new Dialog(context);
            dialog.setCancelable(mPickerOptions.cancelable);
            dialog.setContentView(rootView);
            dialog.setOnDismissListener(d -> dismiss());
            dialog.show();
            return;
        }
        // With no decorView set, this stub follows ContextWrapper bases to an Activity and uses
        // its android.R.id.content view, and shows nothing if it finds none; the library casts the
        // context to Activity and uses its window's decor view.
        ViewGroup decor = mPickerOptions.decorView != null ? mPickerOptions.decorView : activityContent();
        if (decor != null && rootView.getParent() == null) decor.addView(rootView);
        rootView.requestFocus();
    }

    private ViewGroup activityContent() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? ((Activity) c).findViewById(android.R.id.content) : null;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Removes the view at once; the library first plays an exit animation and removes the view
     * when that animation ends.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    /** Whether the back key dismisses the picker. */
    public void setKeyBackCancelable(boolean cancelable) {
        rootView.setFocusableInTouchMode(cancelable);
        rootView.setOnKeyListener(!cancelable ? null : (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showing) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    /** Shows the items of a list. */
    static class ListWheelAdapter<T> implements WheelAdapter<T> {
        private final List<T> items;

        ListWheelAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public T getItem(int index) {
            return index >= 0 && index < getItemsCount() ? items.get(index) : null;
        }

        @Override
        public int indexOf(T o) {
            return items.indexOf(o);
        }
    }
}
