/*
 * Wraps one inflated copy of the layout_child_read_invitation_see_archives layout, holding its
 * seven id'd children, two ScaleImageViews and five TextViews, as public final fields. inflate
 * turns the layout into a view tree and hands its root to bind. bind finds each child by id in
 * field order and creates the instance only when all seven exist; otherwise it throws a
 * NullPointerException carrying the resource name of the first one missing. The fields never
 * change after construction.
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
import com.prirodex.xuetang.common.widget.ScaleImageView;

/**
 * Each public field refers to the view object inside the inflated tree, so updates through it
 * affect the displayed layout.
 */
public final class LayoutChildReadInvitationSeeArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleImageView imvFirst;

  @NonNull
  public final ScaleImageView imvSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondContent;

  /**
   * Private, so bind creates every instance, passing only views whose lookups succeeded.
   */
  private LayoutChildReadInvitationSeeArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImageView imvFirst, @NonNull ScaleImageView imvSecond,
      @NonNull TextView tvFirst, @NonNull TextView tvFirstContent, @NonNull TextView tvFirstTitle,
      @NonNull TextView tvSecond, @NonNull TextView tvSecondContent) {
    this.rootView = rootView;
    this.imvFirst = imvFirst;
    this.imvSecond = imvSecond;
    this.tvFirst = tvFirst;
    this.tvFirstContent = tvFirstContent;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecond = tvSecond;
    this.tvSecondContent = tvSecondContent;
  }

  /**
   * Returns the stored root, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the caller gets a detached root and must attach it.
   */
  @NonNull
  public static LayoutChildReadInvitationSeeArchivesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it receives addView.
   */
  @NonNull
  public static LayoutChildReadInvitationSeeArchivesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout's own root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.layout_child_read_invitation_see_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static LayoutChildReadInvitationSeeArchivesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.imvFirst;
      ScaleImageView imvFirst = rootView.findViewById(id);
      if (imvFirst == null) {
        break missingId;
      }

      id = R.id.imvSecond;
      ScaleImageView imvSecond = rootView.findViewById(id);
      if (imvSecond == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFirstContent;
      TextView tvFirstContent = rootView.findViewById(id);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tvFirstTitle;
      TextView tvFirstTitle = rootView.findViewById(id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondContent;
      TextView tvSecondContent = rootView.findViewById(id);
      if (tvSecondContent == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new LayoutChildReadInvitationSeeArchivesBinding((LinearLayout) rootView, imvFirst,
          imvSecond, tvFirst, tvFirstContent, tvFirstTitle, tvSecond, tvSecondContent);
    }
    // For example, if imvSecond is missing, only imvFirst was found, and the resource name ends in
    // id/imvSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
