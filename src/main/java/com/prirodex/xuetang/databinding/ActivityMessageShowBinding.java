/*
 * Maps the activity_message_show layout onto typed fields on a LinearLayout root. These include a
 * TabLayout, a NoScrollViewPager and a nested MessageShowTabTitleItemBinding for the view found
 * under title_bar. inflate produces the view tree and passes it to bind. bind looks up each ID in
 * order and stops with a NullPointerException naming the first missing one. The nested binding is
 * built inside that sequence, so the outer binding is constructed only after the inner bind has
 * returned.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.message.widget.NoScrollViewPager;

public final class ActivityMessageShowBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the supplied root to LinearLayout, so that must be the
   * layout's root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTopmenu;

  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  @NonNull
  public final TabLayout tablayout;

  /**
   * A binding object, not a view. It is built by passing the view found under title_bar to
   * MessageShowTabTitleItemBinding.bind, and that class's fields give access to the included
   * views.
   */
  @NonNull
  public final MessageShowTabTitleItemBinding titleBar;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuRight;

  @NonNull
  public final ImageView topMenuRightImg;

  private ActivityMessageShowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTopmenu, @NonNull NoScrollViewPager noScrollViewPager,
      @NonNull TabLayout tablayout, @NonNull MessageShowTabTitleItemBinding titleBar,
      @NonNull LinearLayout titleLl, @NonNull ImageView topMenuLeft, @NonNull TextView topMenuRight,
      @NonNull ImageView topMenuRightImg) {
    this.rootView = rootView;
    this.layoutTopmenu = layoutTopmenu;
    this.noScrollViewPager = noScrollViewPager;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.titleLl = titleLl;
    this.topMenuLeft = topMenuLeft;
    this.topMenuRight = topMenuRight;
    this.topMenuRightImg = topMenuRightImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Passing false keeps the returned view as
    // the layout root that bind must search.
    View root = inflater.inflate(R.layout.activity_message_show, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID about to be looked up. When a lookup returns null, the break leaves
    // that value for the message built below the block.
    missingId: {
      id = R.id.layout_topmenu;
      RelativeLayout layoutTopmenu = rootView.findViewById(R.id.layout_topmenu);
      if (layoutTopmenu == null) {
        break missingId;
      }

      id = R.id.noScrollViewPager;
      NoScrollViewPager noScrollViewPager = rootView.findViewById(R.id.noScrollViewPager);
      if (noScrollViewPager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is not stored directly. It is wrapped in its own
      // binding on the next step.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // This runs before title_ll and the later IDs are checked, so any exception thrown by the
      // nested bind propagates from here ahead of them.
      MessageShowTabTitleItemBinding binding_titleBar = MessageShowTabTitleItemBinding.bind(titleBar);

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(R.id.title_ll);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(R.id.top_menu_left);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_right;
      TextView topMenuRight = rootView.findViewById(R.id.top_menu_right);
      if (topMenuRight == null) {
        break missingId;
      }

      id = R.id.top_menu_right_img;
      ImageView topMenuRightImg = rootView.findViewById(R.id.top_menu_right_img);
      if (topMenuRightImg == null) {
        break missingId;
      }

      // Receives the nested binding rather than the raw title_bar view. The LinearLayout cast
      // fails with a ClassCastException if the root type differs.
      return new ActivityMessageShowBinding((LinearLayout) rootView, layoutTopmenu,
          noScrollViewPager, tablayout, binding_titleBar, titleLl, topMenuLeft, topMenuRight,
          topMenuRightImg);
    }
    // Only a break out of the block reaches this. The ID's resource name makes the message
    // identify which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
