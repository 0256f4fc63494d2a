/*
 * Binds the item_child_grage_tag_flow_layout layout, whose root LinearLayout is exposed both
 * through getRoot and as the accountContent field, alongside a TagFlowLayout and a title TextView.
 * inflate delegates to bind, which looks up the two child ids and throws a NullPointerException
 * naming the first one that is missing.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemChildGrageTagFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout accountContent;

  @NonNull
  public final TagFlowLayout tflTags;

  @NonNull
  public final TextView tvGradeTitle;

  private ItemChildGrageTagFlowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContent, @NonNull TagFlowLayout tflTags,
      @NonNull TextView tvGradeTitle) {
    this.rootView = rootView;
    this.accountContent = accountContent;
    this.tflTags = tflTags;
    this.tvGradeTitle = tvGradeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildGrageTagFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildGrageTagFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, comes back. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_grage_tag_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildGrageTagFlowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up by id. This cast runs before any lookup,
      // so a root that is not a LinearLayout fails with ClassCastException instead of the
      // missing-id message.
      LinearLayout accountContent = (LinearLayout) rootView;

      id = R.id.tflTags;
      TagFlowLayout tflTags = rootView.findViewById(id);
      if (tflTags == null) {
        break missingId;
      }

      id = R.id.tvGradeTitle;
      TextView tvGradeTitle = rootView.findViewById(id);
      if (tvGradeTitle == null) {
        break missingId;
      }

      return new ItemChildGrageTagFlowLayoutBinding((LinearLayout) rootView, accountContent,
          tflTags, tvGradeTitle);
    }
    // Reached only through a break, by which point id holds the tflTags or tvGradeTitle id,
    // whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
