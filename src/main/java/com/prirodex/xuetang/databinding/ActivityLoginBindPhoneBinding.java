/*
 * Holds typed references to the root RelativeLayout and nine child views of the
 * activity_login_bind_phone layout. inflate builds the tree from the layout resource and passes
 * its root to bind. bind looks each child up by ID in a fixed order and constructs the binding
 * only once all nine are found. The fields are final and set once in the private constructor, so a
 * binding stays tied to the one tree it was bound to.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public final class ActivityLoginBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyClearEditText etAccountPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvAccountErrorTip;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final View vStatusBarSpace;

  private ActivityLoginBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MyClearEditText etAccountPhone, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRoot, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvAccountErrorTip, @NonNull TextView tvGetSmsCode,
      @NonNull TextView tvLoginDesc, @NonNull TextView tvLoginType, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.etAccountPhone = etAccountPhone;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.rivHeader = rivHeader;
    this.tvAccountErrorTip = tvAccountErrorTip;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvLoginDesc = tvLoginDesc;
    this.tvLoginType = tvLoginType;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout's own root, which bind then
    // casts to RelativeLayout; attaching happens through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    // id records the ID of the lookup in progress, so after a break the error path still knows
    // which view was not found.
    int id;
    // The labeled block is the single exit for failures: any null lookup breaks out to the throw
    // below and skips the constructor call.
    missingId: {
      id = R.id.etAccountPhone;
      MyClearEditText etAccountPhone = rootView.findViewById(id);
      if (etAccountPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvAccountErrorTip;
      TextView tvAccountErrorTip = rootView.findViewById(id);
      if (tvAccountErrorTip == null) {
        break missingId;
      }

      id = R.id.tvGetSmsCode;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tvLoginDesc;
      TextView tvLoginDesc = rootView.findViewById(id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException, even though every child was found.
      return new ActivityLoginBindPhoneBinding((RelativeLayout) rootView, etAccountPhone, ivBack,
          llRoot, rivHeader, tvAccountErrorTip, tvGetSmsCode, tvLoginDesc, tvLoginType,
          vStatusBarSpace);
    }
    // Example: if etAccountPhone and ivBack resolve but llRoot does not, id still holds
    // R.id.llRoot, so the message ends with llRoot's full resource name; only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
