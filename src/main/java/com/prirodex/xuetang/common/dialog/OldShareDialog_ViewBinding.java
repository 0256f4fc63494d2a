/*
 * ButterKnife binding for OldShareDialog. The constructor finds the title and feed views in the
 * dialog's layout, assigns them to the dialog's fields, and attaches debounced click listeners
 * that forward to the five handler methods. Each clickable view is kept in a field so that unbind
 * can detach its listener; unbind also nulls the dialog's fields and may run only once.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class OldShareDialog_ViewBinding implements Unbinder {

    private OldShareDialog target;

    private View llShareFeedView;

    private View copyView;

    private View shareWechatView;

    private View shareCircleView;

    private View cancelView;

    /**
     * Searches from the window's decor view, so it works only after the dialog's content view has
     * been set.
     */
    public OldShareDialog_ViewBinding(OldShareDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OldShareDialog_ViewBinding(final OldShareDialog target, View source) {
        this.target = target;

        // The findRequired calls throw, naming the field or method in the message, when the id is
        // missing; castView also throws if llShareFeed is not a LinearLayout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.llShareFeed, "field 'llShareFeed' and method 'onShareFeedClick'");
        target.llShareFeed = Utils.castView(view, R.id.llShareFeed, "field 'llShareFeed'", LinearLayout.class);
        llShareFeedView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // re-enabled clicks after the previous one, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onShareFeedClick();
            }
        });
        // The local view variable is reused for each id; the per-view fields hold the references
        // that unbind needs.
        view = Utils.findRequiredView(source, R.id.copy_link, "method 'onCopyClick'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCopyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onShareWechatClick'");
        shareWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onShareWechatClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat_circle, "method 'onShareCircleClick'");
        shareCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onShareCircleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        OldShareDialog target = this.target;
        // A second unbind throws here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llShareFeed = null;

        // Clearing the listeners drops these views' references to the anonymous listeners, which
        // hold the dialog.
        llShareFeedView.setOnClickListener(null);
        llShareFeedView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        shareWechatView.setOnClickListener(null);
        shareWechatView = null;
        shareCircleView.setOnClickListener(null);
        shareCircleView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
