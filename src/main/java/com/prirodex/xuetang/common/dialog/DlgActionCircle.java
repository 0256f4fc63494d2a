/*
 * Shows a bottom-anchored dialog that lays out actions as a four-column grid of icon-and-text
 * cells, with an optional title above and an optional cancel button below. Callers fill a Builder
 * with actions, a title and cancel text, call build with the host Activity, and then attach
 * callbacks. The dialog reads all of this only when it is first created, in onCreate. Item taps
 * are forwarded to CallBack without dismissing. The cancel button either forwards to
 * CancelCallBack or, when none is set, dismisses the dialog itself.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共弹框
 * 描述：用圆形图标表示的底部弹出功能
 */
public class DlgActionCircle extends Dialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvAction)
    RecyclerView rvAction;
    @BindView(R.id.vSpaceCancel)
    View vSpaceCancel;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    /**
     * Held so the grid layout manager can be built in onCreate; the same Activity is also passed
     * to the Dialog constructor.
     */
    private Activity mContext;
    /**
     * List handed over by the Builder and passed straight to the adapter; it is null when the
     * Builder never received an action.
     */
    private List<Item> items;
    private String cancelText;
    private CallBack callBack;
    private CancelCallBack cancelCallBack;
    private String title;

    /**
     * Private, so instances come only from Builder.build, which also copies the title onto the new
     * dialog.
     */
    private DlgActionCircle(Activity mContext, List<Item> items, String cancelText) {
        super(mContext, R.style.ActionDialog);
        this.mContext = mContext;
        this.items = items;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_action_circle);
        ButterKnife.bind(this, this);
        // Stretches the window to full width, sizes it to its content and pins it to the bottom,
        // so the panel sits along the lower screen edge.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        // An empty or null title hides the title row entirely rather than leaving a blank line.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        // Four cells per row: six actions, for example, give a first row of four and a second row
        // of two.
        rvAction.setLayoutManager(new GridLayoutManager(mContext, 4));
        Adapter adapter = new Adapter(R.layout.item_action_circle, items);
        // The item is read back from the adapter by position. The dialog stays open after the
        // callback, so closing it is up to the listener; with no callBack set, taps do nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (callBack != null) {
                callBack.onItemClick(adapter.getData().get(position));
            }
        });
        rvAction.setAdapter(adapter);
        // Spacer and button are hidden together when cancelText is null or empty, for example
        // after Builder.setCancelText(null).
        vSpaceCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        tvCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        tvCancel.setText(cancelText);
    }

    @OnClick(R.id.tvCancel)
    void onCancelClick() {
        if (cancelCallBack != null) {
            cancelCallBack.onCancelClick();
        } else {
            dismiss();
        }
    }

    /**
     * 监听
     */
    public interface CallBack {
        void onItemClick(Item item);
    }

    public interface CancelCallBack {
        void onCancelClick();
    }

    /**
     * 数据类
     */
    public static class Item {
        public Item(int actionId, String text, Integer resId, Integer textColor) {
            this.actionId = actionId;
            this.text = text;
            this.resId = resId;
            this.textColor = textColor;
        }

        public int actionId;
        public String text;
        public Integer resId;
        public Integer textColor;
    }

    /**
     * 构建类
     */
    public static class Builder {
        /**
         * Created by the first addAction call, so it stays null, and the dialog receives a null
         * list, if no action is ever added.
         */
        private List<Item> items;
        private String title;
        /**
         * Non-empty by default, so the cancel button shows unless the caller clears this text.
         */
        private String cancelText = "取消";

        /**
         * Each overload appends in call order, which becomes left-to-right, top-to-bottom order in
         * the grid; the shorter forms pass null for the missing icon and color.
         */
        public Builder addAction(int actionId, String text, Integer resId, Integer textColor) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(new Item(actionId, text, resId, textColor));
            return Builder.this;
        }
        public Builder addAction(int actionId, String text, Integer resId) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(new Item(actionId, text, resId, null));
            return Builder.this;
        }
        public Builder addAction(int actionId, String text) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(new Item(actionId, text, null, null));
            return Builder.this;
        }

        /**
         * Returns nothing, unlike the other setters, so it cannot sit inside a call chain.
         */
        public void setCancelText(String cancelText) {
            this.cancelText = cancelText;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return Builder.this;
        }

        public DlgActionCircle build(Activity mContext) {
            DlgActionCircle dialog = new DlgActionCircle(mContext, items, cancelText);
            // The title is assigned after construction but read only in onCreate, so it reaches
            // the view once the dialog is shown.
            dialog.title = title;
            return dialog;
        }
    }

    /**
     * 数据绑定
     */
    private static class Adapter extends BaseQuickAdapter<Item, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<Item> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Item item) {
            // Without a resource id the icon view is hidden, so a recycled cell does not keep an
            // image from an earlier item.
            if (item.resId != null) {
                helper.setImageResource(R.id.ivActionIcon, item.resId);
                helper.setVisible(R.id.ivActionIcon, true);
            } else {
                helper.setVisible(R.id.ivActionIcon, false);
            }
            helper.setText(R.id.tvActionText, item.text);
            // A null textColor falls back to the fixed color #252627.
            helper.setTextColor(R.id.tvActionText, item.textColor == null ? Color.parseColor("#252627") : item.textColor);
        }
    }

    /**
     * Can be called after build, before or after show, because the click lambda reads the field at
     * tap time.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setCancelCallBack(CancelCallBack cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }
}
