/*
 * Looks up each title-bar view by id once, at construction. A view missing under the given root
 * stays null, so callers must null-check, as BaseActivity.baseHeader does.
 */
package com.prirodex.xuetang.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirodex.xuetang.R;

/**
 * The views of the public title bar (layout header_public) found under a root view.
 */
public class BaseHeader {
    public View layout_topmenu;
    public ImageView topMenuLeft;
    public TextView topMenuTitle;
    public TextView topMenuRight;
    public ImageView topMenuRightImg;

    /**
     * The root may be a decor view or any subtree, and findViewById searches all of it.
     */
    public BaseHeader(View root) {
        layout_topmenu = root.findViewById(R.id.layout_topmenu);
        topMenuLeft = root.findViewById(R.id.top_menu_left);
        topMenuTitle = root.findViewById(R.id.top_menu_title);
        topMenuRight = root.findViewById(R.id.top_menu_right);
        topMenuRightImg = root.findViewById(R.id.top_menu_right_img);
    }
}
