/*
 * Binds the organisation nickname edit layout: a LinearLayout root with a nested header binding,
 * an ImageView, an EditText and two TextViews. inflate builds the tree, then bind resolves the
 * header and four direct ids in a fixed order and calls the private constructor, so any returned
 * object has every field set. The first id not found is reported by name in a
 * NullPointerException.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 编辑机构昵称
 */
public final class ActivityEditOrgNikeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; bind creates it from the view with id header, so the
   * header's own children come from this object.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final ImageView ivIntroductionClear;

  @NonNull
  public final EditText orgNikeNameEt;

  @NonNull
  public final TextView orgNikeNameLengthTv;

  @NonNull
  public final TextView orgNikeNameTip;

  /**
   * Only bind calls this, after its null checks; the argument order mirrors the lookup order.
   */
  private ActivityEditOrgNikeNameBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull ImageView ivIntroductionClear,
      @NonNull EditText orgNikeNameEt, @NonNull TextView orgNikeNameLengthTv,
      @NonNull TextView orgNikeNameTip) {
    this.rootView = rootView;
    this.header = header;
    this.ivIntroductionClear = ivIntroductionClear;
    this.orgNikeNameEt = orgNikeNameEt;
    this.orgNikeNameLengthTv = orgNikeNameLengthTv;
    this.orgNikeNameTip = orgNikeNameTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOrgNikeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOrgNikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true, parent must be
    // non-null and the root is added by hand before binding.
    View root = inflater.inflate(R.layout.activity_edit_org_nike_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOrgNikeNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id, so a break lands below with id naming the missing view.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeaderPublicWhiteBinding.bind runs on the header subtree before the remaining lookups; any
      // requirements it places on the header layout come on top of this method's checks.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.iv_introduction_clear;
      ImageView ivIntroductionClear = rootView.findViewById(id);
      if (ivIntroductionClear == null) {
        break missingId;
      }

      id = R.id.orgNikeNameEt;
      EditText orgNikeNameEt = rootView.findViewById(id);
      if (orgNikeNameEt == null) {
        break missingId;
      }

      id = R.id.orgNikeNameLengthTv;
      TextView orgNikeNameLengthTv = rootView.findViewById(id);
      if (orgNikeNameLengthTv == null) {
        break missingId;
      }

      id = R.id.orgNikeNameTip;
      TextView orgNikeNameTip = rootView.findViewById(id);
      if (orgNikeNameTip == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityEditOrgNikeNameBinding((LinearLayout) rootView, binding_header,
          ivIntroductionClear, orgNikeNameEt, orgNikeNameLengthTv, orgNikeNameTip);
    }
    // Example: if orgNikeNameTip were missing, the first four lookups pass, id remains
    // R.id.orgNikeNameTip, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
