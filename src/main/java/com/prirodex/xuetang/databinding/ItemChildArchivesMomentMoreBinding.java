/*
 * Holds typed references to every view of the item_child_archives_moment_more layout, so callers
 * use fields instead of repeating lookups. Both inflate overloads end in bind. bind looks up each
 * required id under the given root and either builds the holder through the private constructor or
 * throws an exception naming the first id it could not find. The holder keeps no state beyond
 * these final references, and getRoot returns the layout's top ConstraintLayout.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class ItemChildArchivesMomentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final ConstraintLayout layoutPraise;

  @NonNull
  public final LinearLayout llThumbUp;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final ImageTextView tvCollection;

  @NonNull
  public final ImageTextView tvComment;

  @NonNull
  public final TextView tvPraiseName;

  @NonNull
  public final TextView tvPublishData;

  @NonNull
  public final ImageTextView tvShare;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final View viewDivider;

  private ItemChildArchivesMomentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPraise, @NonNull ImageView ivThumbUp,
      @NonNull ConstraintLayout layoutPraise, @NonNull LinearLayout llThumbUp,
      @NonNull RecyclerView rvCommentList, @NonNull ImageTextView tvCollection,
      @NonNull ImageTextView tvComment, @NonNull TextView tvPraiseName,
      @NonNull TextView tvPublishData, @NonNull ImageTextView tvShare, @NonNull TextView tvThumbUp,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.ivThumbUp = ivThumbUp;
    this.layoutPraise = layoutPraise;
    this.llThumbUp = llThumbUp;
    this.rvCommentList = rvCommentList;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvPraiseName = tvPraiseName;
    this.tvPublishData = tvPublishData;
    this.tvShare = tvShare;
    this.tvThumbUp = tvThumbUp;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildArchivesMomentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, so the root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildArchivesMomentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the inflated root itself rather than the parent, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_child_archives_moment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildArchivesMomentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was missing. Checks run in this fixed order, and only the first absent view is reported.
    missingId: {
      id = R.id.ivPraise;
      // findViewById searches the root and all its descendants, so the view may sit at any depth
      // of the layout.
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivThumbUp;
      ImageView ivThumbUp = rootView.findViewById(id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.layoutPraise;
      ConstraintLayout layoutPraise = rootView.findViewById(id);
      if (layoutPraise == null) {
        break missingId;
      }

      id = R.id.llThumbUp;
      LinearLayout llThumbUp = rootView.findViewById(id);
      if (llThumbUp == null) {
        break missingId;
      }

      id = R.id.rvCommentList;
      RecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      ImageTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvComment;
      ImageTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvPraiseName;
      TextView tvPraiseName = rootView.findViewById(id);
      if (tvPraiseName == null) {
        break missingId;
      }

      id = R.id.tvPublishData;
      TextView tvPublishData = rootView.findViewById(id);
      if (tvPublishData == null) {
        break missingId;
      }

      id = R.id.tvShare;
      ImageTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvThumbUp;
      TextView tvThumbUp = rootView.findViewById(id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // view passed in is not itself a ConstraintLayout.
      return new ItemChildArchivesMomentMoreBinding((ConstraintLayout) rootView, ivPraise,
          ivThumbUp, layoutPraise, llThumbUp, rvCommentList, tvCollection, tvComment, tvPraiseName,
          tvPublishData, tvShare, tvThumbUp, viewDivider);
    }
    // getResourceName turns the numeric id into package:id/entry form, so a missing ivThumbUp
    // yields "Missing required view with ID: <package>:id/ivThumbUp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
