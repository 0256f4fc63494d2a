/*
 * Binds the item_homepage_num layout, a LinearLayout root, to its one TextView, tvFansNum. Both
 * inflate overloads end in bind, which throws if that view is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemHomepageNumBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFansNum;

  private ItemHomepageNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFansNum) {
    this.rootView = rootView;
    this.tvFansNum = tvFansNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageNumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attach and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_homepage_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageNumBinding bind(@NonNull View rootView) {
    // The id is tv_fans_num in snake case while the field is tvFansNum.
    int id = R.id.tv_fans_num;
    TextView tvFansNum = rootView.findViewById(id);
    if (tvFansNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a LinearLayout root; another root type throws ClassCastException.
    return new ItemHomepageNumBinding((LinearLayout) rootView, tvFansNum);
  }
}
