package com.prirodex.xuetang.module.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirodex.xuetang.R;

/**
 * The title bar (layout top_menu) of a screen: back button, title and right action.
 */
public class BaseHeader {

    public final ImageView topMenuLeft;
    public final TextView topMenuTitle;
    public final TextView topMenuRight;

    public BaseHeader(View root) {
        topMenuLeft = root.findViewById(R.id.top_menu_left);
        topMenuTitle = root.findViewById(R.id.top_menu_title);
        topMenuRight = root.findViewById(R.id.top_menu_right);
    }
}
