/*
 * Binds the adapter_no_image_article layout, a ConstraintLayout root holding title, abstract,
 * time, school, edit and delete texts and two divider views, into one holder of final public
 * fields. The inflate overloads inflate that layout and pass its root to bind. bind looks up the
 * eight children in a fixed order and either builds the holder with all of them or throws on the
 * first that is missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.publish.view.SingleLineTextView;

public final class AdapterNoImageArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final SingleLineTextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  private AdapterNoImageArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAbstract, @NonNull TextView tvArticleTime, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull SingleLineTextView tvSchool, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.tvAbstract = tvAbstract;
    this.tvArticleTime = tvArticleTime;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoImageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no layout params from a parent and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoImageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false
    // and the addView below attaches it, so the inflater returns the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.adapter_no_image_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoImageArticleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break exits with id
    // naming that view; the lookups after it are skipped.
    missingId: {
      id = R.id.tvAbstract;
      TextView tvAbstract = rootView.findViewById(R.id.tvAbstract);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tvArticleTime;
      TextView tvArticleTime = rootView.findViewById(R.id.tvArticleTime);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(R.id.tvEdit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      // The implicit cast from findViewById means a view of another type under tvSchool throws
      // ClassCastException here instead of breaking.
      SingleLineTextView tvSchool = rootView.findViewById(R.id.tvSchool);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The dividers are looked up as plain View, so any view type carrying these ids passes the
      // check.
      id = R.id.vDivider;
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(R.id.vDivider2);
      if (vDivider2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new AdapterNoImageArticleBinding((ConstraintLayout) rootView, tvAbstract, tvArticleTime, tvDelete, tvEdit, tvSchool, tvTitle, vDivider, vDivider2);
    }
    // Reached only through a break. getResourceName converts the recorded id into its full
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
