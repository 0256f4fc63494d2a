/*
 * Binds the adapter_me_publish_data layout, whose root is a FrameLayout, to fields for fifteen
 * child views: one ImageView, four LinearLayouts and ten TextViews. inflate builds the layout
 * detached, adds it to a parent only on request, and passes the root to bind. bind can also wrap a
 * root inflated elsewhere. It finds every child by id in a fixed order and throws a
 * NullPointerException naming the first missing one instead of returning a partly filled binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterMePublishDataBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only by getRoot, typed as FrameLayout; it is the only
   * field not found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llBetween1;

  @NonNull
  public final LinearLayout llBetween2;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvContentBetween1;

  @NonNull
  public final TextView tvContentBetween2;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvStudyNumBetween1;

  @NonNull
  public final TextView tvStudyNumBetween2;

  @NonNull
  public final TextView tvStudyNumLeft;

  @NonNull
  public final TextView tvStudyNumRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller and passes only views it has already found.
   */
  private AdapterMePublishDataBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTitleIcon,
      @NonNull LinearLayout llArticle, @NonNull LinearLayout llBetween1,
      @NonNull LinearLayout llBetween2, @NonNull LinearLayout llRight,
      @NonNull TextView tvContentBetween1, @NonNull TextView tvContentBetween2,
      @NonNull TextView tvContentLeft, @NonNull TextView tvContentRight, @NonNull TextView tvCounts,
      @NonNull TextView tvStudyNumBetween1, @NonNull TextView tvStudyNumBetween2,
      @NonNull TextView tvStudyNumLeft, @NonNull TextView tvStudyNumRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleIcon = ivTitleIcon;
    this.llArticle = llArticle;
    this.llBetween1 = llBetween1;
    this.llBetween2 = llBetween2;
    this.llRight = llRight;
    this.tvContentBetween1 = tvContentBetween1;
    this.tvContentBetween2 = tvContentBetween2;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvCounts = tvCounts;
    this.tvStudyNumBetween1 = tvStudyNumBetween1;
    this.tvStudyNumBetween2 = tvStudyNumBetween2;
    this.tvStudyNumLeft = tvStudyNumLeft;
    this.tvStudyNumRight = tvStudyNumRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMePublishDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMePublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root for bind; the parent only
    // supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.adapter_me_publish_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMePublishDataBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still naming that view, so the
    // return below is skipped.
    missingId: {
      // Lookups go in this order and stop at the first miss. If llBetween2 and tvTitle were both
      // absent, id ends as R.id.llBetween2, and only that name reaches the message.
      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.llArticle;
      LinearLayout llArticle = rootView.findViewById(id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.llBetween1;
      LinearLayout llBetween1 = rootView.findViewById(id);
      if (llBetween1 == null) {
        break missingId;
      }

      id = R.id.llBetween2;
      LinearLayout llBetween2 = rootView.findViewById(id);
      if (llBetween2 == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these TextViews are found wherever they sit,
      // including inside the LinearLayouts found above.
      id = R.id.tvContentBetween1;
      TextView tvContentBetween1 = rootView.findViewById(id);
      if (tvContentBetween1 == null) {
        break missingId;
      }

      id = R.id.tvContentBetween2;
      TextView tvContentBetween2 = rootView.findViewById(id);
      if (tvContentBetween2 == null) {
        break missingId;
      }

      id = R.id.tvContentLeft;
      TextView tvContentLeft = rootView.findViewById(id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tvContentRight;
      TextView tvContentRight = rootView.findViewById(id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tvCounts;
      TextView tvCounts = rootView.findViewById(id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tvStudyNumBetween1;
      TextView tvStudyNumBetween1 = rootView.findViewById(id);
      if (tvStudyNumBetween1 == null) {
        break missingId;
      }

      id = R.id.tvStudyNumBetween2;
      TextView tvStudyNumBetween2 = rootView.findViewById(id);
      if (tvStudyNumBetween2 == null) {
        break missingId;
      }

      id = R.id.tvStudyNumLeft;
      TextView tvStudyNumLeft = rootView.findViewById(id);
      if (tvStudyNumLeft == null) {
        break missingId;
      }

      id = R.id.tvStudyNumRight;
      TextView tvStudyNumRight = rootView.findViewById(id);
      if (tvStudyNumRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; a root that is not a FrameLayout
      // throws ClassCastException at this cast.
      return new AdapterMePublishDataBinding((FrameLayout) rootView, ivTitleIcon, llArticle,
          llBetween1, llBetween2, llRight, tvContentBetween1, tvContentBetween2, tvContentLeft,
          tvContentRight, tvCounts, tvStudyNumBetween1, tvStudyNumBetween2, tvStudyNumLeft,
          tvStudyNumRight, tvTitle);
    }
    // Looks up the failing id's package:type/name text; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout that no longer has one of these ids is reported here rather
    // than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
