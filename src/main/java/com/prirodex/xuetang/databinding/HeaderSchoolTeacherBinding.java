/*
 * Binds the header_school_teacher layout, a LinearLayout root with ten required children. It has
 * the same nine views as HeaderSchoolParentBinding above plus llInput. inflate creates the tree
 * and hands its root to bind, which searches the IDs in declaration order. bind returns a fully
 * populated holder or throws a NullPointerException naming the first ID it could not find. The
 * root is cast to LinearLayout only at construction, after all searches succeed.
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

public final class HeaderSchoolTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This is the one view this binding requires beyond HeaderSchoolParentBinding. Binding a
   * header_school_parent tree here would stop at llInput.
   */
  @NonNull
  public final LinearLayout llInput;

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
   * Typed as View, so any widget class carrying this ID passes the lookup.
   */
  @NonNull
  public final View vHeaderStatusBarSpace;

  private HeaderSchoolTeacherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llJionApply,
      @NonNull LinearLayout llQRcode, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llWxChat, @NonNull TextView tvJionApplyCount,
      @NonNull TextView tvSearch, @NonNull TextView tvTitleInvite,
      @NonNull View vHeaderStatusBarSpace) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llInput = llInput;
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
   * Passes a null parent, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static HeaderSchoolTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and then calling addView means parent affects layout parameters even when
   * attachToParent is false. Attaching needs a non-null parent, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static HeaderSchoolTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_school_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSchoolTeacherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten searches. A break therefore leaves it pointing at
    // the missing child; for example, if llInput is absent, the later lookups never run and that
    // ID is reported.
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // Checked second, right after ivSearch, so a tree missing both reports ivSearch.
      id = R.id.llInput;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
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

      // All ten locals are non-null at this point. A wrong root type now throws ClassCastException
      // instead of the missing-ID message.
      return new HeaderSchoolTeacherBinding((LinearLayout) rootView, ivSearch, llInput, llJionApply,
          llQRcode, llSearch, llWxChat, tvJionApplyCount, tvSearch, tvTitleInvite,
          vHeaderStatusBarSpace);
    }
    // The resource name is looked up only on failure, to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
