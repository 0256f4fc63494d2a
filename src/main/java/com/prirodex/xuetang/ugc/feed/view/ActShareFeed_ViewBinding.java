/*
 * Binds ActShareFeed's three annotated view fields to views found by id and clears them again on
 * unbind. A required view that is missing or of the wrong type makes the lookup throw.
 */
package com.prirodex.xuetang.ugc.feed.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class ActShareFeed_ViewBinding implements Unbinder {
    private ActShareFeed target;

    public ActShareFeed_ViewBinding(ActShareFeed target) {
        // Without an explicit root, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ActShareFeed_ViewBinding(ActShareFeed target, View source) {
        this.target = target;

        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ActShareFeed target = this.target;
        // A second unbind throws, because the target reference is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.ivPicture = null;
        target.tvTitle = null;
    }
}
