/*
 * Connects RichEditBar's annotated fields and click handlers to the views of its inflated layout,
 * and later disconnects them. The constructor looks up each view under source, requiring it to
 * exist and, for the six fields, to have the declared type. It then installs a debouncing click
 * listener that forwards to the matching RichEditBar method. Every view that received a listener
 * is also kept in a view field here, so unbind can remove the listener even after the target's own
 * fields are cleared. An instance binds once and can be unbound once.
 */
package com.prirodex.xuetang.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class RichEditBar_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private RichEditBar target;

    /**
     * Each of these holds one clicked view for unbind. ivBold, ivUnderline, tvTextSize and
     * tvTextColor are held both here and in the target, while the add-image, undo, redo, color and
     * size views are held only here.
     */
    private View view2131363443;
    private View view2131363469;
    private View view2131363809;
    private View view2131367159;
    private View view2131367157;
    private View view2131363714;
    private View view2131363713;
    private View view2131364155;
    private View view2131364156;
    private View view2131364157;
    private View view2131364158;
    private View view2131364159;
    private View view2131364160;
    private View view2131364161;
    private View view2131367036;
    private View view2131367037;
    private View view2131367038;
    private View view2131367039;
    private View view2131367040;
    private View view2131367041;
    private View view2131367042;

    /**
     * Uses the bar itself as the search root, which works because RichEditBar inflates its layout
     * into itself before binding.
     */
    public RichEditBar_ViewBinding(RichEditBar target) {
        this(target, target);
    }

    public RichEditBar_ViewBinding(final RichEditBar target, View source) {
        this.target = target;

        View view;
        // The two picker rows are fields only, with no click handler, so they get no listener and
        // no view field.
        target.llColorBar = Utils.findRequiredViewAsType(source, R.id.llColorBar, "field 'llColorBar'", LinearLayout.class);
        target.llColorSize = Utils.findRequiredViewAsType(source, R.id.llColorSize, "field 'llColorSize'", LinearLayout.class);
        // findRequiredView throws when the id is not found under source, and castView throws when
        // the view is not an ImageView; the description string names the field and method in that
        // error message.
        view = Utils.findRequiredView(source, R.id.ivBold, "field 'ivBold' and method 'onBoldClick'");
        target.ivBold = Utils.castView(view, R.id.ivBold, "field 'ivBold'", ImageView.class);
        view2131363469 = view;
        // DebouncingOnClickListener ignores further clicks until a reset it posts to the main
        // thread has run, so a quick double tap on the bold icon sends one bold command rather
        // than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBoldClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivUnderline, "field 'ivUnderline' and method 'onUnderlineClick'");
        target.ivUnderline = Utils.castView(view, R.id.ivUnderline, "field 'ivUnderline'", ImageView.class);
        view2131363809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnderlineClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTextSize, "field 'tvTextSize' and method 'onTextSizeClick'");
        target.tvTextSize = Utils.castView(view, R.id.tvTextSize, "field 'tvTextSize'", TextView.class);
        view2131367159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTextSizeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTextColor, "field 'tvTextColor' and method 'onTextColorClick'");
        target.tvTextColor = Utils.castView(view, R.id.tvTextColor, "field 'tvTextColor'", TextView.class);
        view2131367157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTextColorClick();
            }
        });
        // ivAddImage, ivRichUndo and ivRichDo are bound for their click methods only; RichEditBar
        // has no field for them, so no cast is done.
        view = Utils.findRequiredView(source, R.id.ivAddImage, "method 'onAddImageClick'");
        view2131363443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddImageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRichUndo, "method 'onRichUndoClick'");
        view2131363714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRichUndoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRichDo, "method 'onRichDoClick'");
        view2131363713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRichDoClick();
            }
        });
        // The seven color rows map in order to onColor0Click through onColor6Click, which pass
        // indices 0 to 6 into COLOR_ARR; a row missing from the layout makes construction throw.
        view = Utils.findRequiredView(source, R.id.llColor0, "method 'onColor0Click'");
        view2131364155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onColor0Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.llColor1, "method 'onColor1Click'");
        view2131364156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onColor1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.llColor2, "method 'onColor2Click'");
        view2131364157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onColor2Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.llColor3, "method 'onColor3Click'");
        view2131364158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onColor3Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.llColor4, "method 'onColor4Click'");
        view2131364159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onColor4Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.llColor5, "method 'onColor5Click'");
        view2131364160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onColor5Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.llColor6, "method 'onColor6Click'");
        view2131364161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onColor6Click();
            }
        });
        // The seven size labels likewise map tvSize0 through tvSize6 onto indices 0 to 6 of
        // SIZE_ARR and SIZE_ARR_ANROID.
        view = Utils.findRequiredView(source, R.id.tvSize0, "method 'onSize0Click'");
        view2131367036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSize0Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSize1, "method 'onSize1Click'");
        view2131367037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSize1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSize2, "method 'onSize2Click'");
        view2131367038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSize2Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSize3, "method 'onSize3Click'");
        view2131367039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSize3Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSize4, "method 'onSize4Click'");
        view2131367040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSize4Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSize5, "method 'onSize5Click'");
        view2131367041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSize5Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSize6, "method 'onSize6Click'");
        view2131367042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSize6Click();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and nulling this.target first makes a second call fail with
        // IllegalStateException instead of touching views that are already cleared.
        RichEditBar target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, RichEditBar code that touches these fields, such as the decoration listener
        // or the row toggles, must not run, since each would dereference null.
        target.llColorBar = null;
        target.llColorSize = null;
        target.ivBold = null;
        target.ivUnderline = null;
        target.tvTextSize = null;
        target.tvTextColor = null;
        // Listeners are removed through the view fields rather than the target's fields, which
        // were just nulled; dropping the anonymous listeners also releases their captured
        // reference to target.
        view2131363469.setOnClickListener(null);
        view2131363469 = null;
        view2131363809.setOnClickListener(null);
        view2131363809 = null;
        view2131367159.setOnClickListener(null);
        view2131367159 = null;
        view2131367157.setOnClickListener(null);
        view2131367157 = null;
        view2131363443.setOnClickListener(null);
        view2131363443 = null;
        view2131363714.setOnClickListener(null);
        view2131363714 = null;
        view2131363713.setOnClickListener(null);
        view2131363713 = null;
        view2131364155.setOnClickListener(null);
        view2131364155 = null;
        view2131364156.setOnClickListener(null);
        view2131364156 = null;
        view2131364157.setOnClickListener(null);
        view2131364157 = null;
        view2131364158.setOnClickListener(null);
        view2131364158 = null;
        view2131364159.setOnClickListener(null);
        view2131364159 = null;
        view2131364160.setOnClickListener(null);
        view2131364160 = null;
        view2131364161.setOnClickListener(null);
        view2131364161 = null;
        view2131367036.setOnClickListener(null);
        view2131367036 = null;
        view2131367037.setOnClickListener(null);
        view2131367037 = null;
        view2131367038.setOnClickListener(null);
        view2131367038 = null;
        view2131367039.setOnClickListener(null);
        view2131367039 = null;
        view2131367040.setOnClickListener(null);
        view2131367040 = null;
        view2131367041.setOnClickListener(null);
        view2131367041 = null;
        view2131367042.setOnClickListener(null);
        view2131367042 = null;
    }
}
