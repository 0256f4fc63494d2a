/*
 * Binds the header_school_parent layout, whose root is a LinearLayout, to nine typed child
 * references. inflate builds the tree and passes its root to bind. bind finds the children in
 * declaration order and aborts on the first missing ID with a NullPointerException naming it. The
 * root is cast only after every lookup succeeds, so a root of the wrong type surfaces as
 * ClassCastException at construction.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class HeaderSchoolParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llJionApply;

  @NonNull
  public final LinearLayout llQRcode;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llWxChat;

  @NonNull
  public final TextView tvJionApplyCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleInvite;

  /**
   * Held as a plain View, so the layout may use any view type for this ID.
   */
  @NonNull
  public final View vHeaderStatusBarSpace;

  private HeaderSchoolParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llJionApply, @NonNull LinearLayout llQRcode,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llWxChat,
      @NonNull TextView tvJionApplyCount, @NonNull TextView tvSearch,
      @NonNull TextView tvTitleInvite, @NonNull View vHeaderStatusBarSpace) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llJionApply = llJionApply;
    this.llQRcode = llQRcode;
    this.llSearch = llSearch;
    this.llWxChat = llWxChat;
    this.tvJionApplyCount = tvJionApplyCount;
    this.tvSearch = tvSearch;
    this.tvTitleInvite = tvTitleInvite;
    this.vHeaderStatusBarSpace = vHeaderStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent-derived layout parameters.
   */
  @NonNull
  public static HeaderSchoolParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself because false is passed. The root is added by hand only
   * when attachToParent is true, and that path needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static HeaderSchoolParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_school_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSchoolParentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all nine checks one exit. id is updated before each search, so after
    // a break it identifies exactly which child was absent.
    missingId: {
      // findViewById also matches the root itself and returns the first hit in a depth-first
      // search, so duplicate IDs bind the earliest one.
      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llJionApply;
      LinearLayout llJionApply = rootView.findViewById(id);
      if (llJionApply == null) {
        break missingId;
      }

      id = R.id.llQRcode;
      LinearLayout llQRcode = rootView.findViewById(id);
      if (llQRcode == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llWxChat;
      LinearLayout llWxChat = rootView.findViewById(id);
      if (llWxChat == null) {
        break missingId;
      }

      id = R.id.tvJionApplyCount;
      TextView tvJionApplyCount = rootView.findViewById(id);
      if (tvJionApplyCount == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitleInvite;
      TextView tvTitleInvite = rootView.findViewById(id);
      if (tvTitleInvite == null) {
        break missingId;
      }

      id = R.id.vHeaderStatusBarSpace;
      View vHeaderStatusBarSpace = rootView.findViewById(id);
      if (vHeaderStatusBarSpace == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast is the only remaining way for bind to
      // fail.
      return new HeaderSchoolParentBinding((LinearLayout) rootView, ivSearch, llJionApply, llQRcode,
          llSearch, llWxChat, tvJionApplyCount, tvSearch, tvTitleInvite, vHeaderStatusBarSpace);
    }
    // For example, if llWxChat is missing, id equals R.id.llWxChat here and the message ends with
    // that ID's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
