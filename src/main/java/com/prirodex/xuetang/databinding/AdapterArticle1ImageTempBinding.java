/*
 * Inflates one layout whose top element is a ConstraintLayout and holds typed references to a
 * rounded image view, a plain image view, three text views and two plain views inside it. Both
 * inflate overloads end in bind, which looks up each required id and either builds the holder
 * through the private constructor or throws, naming the first missing id. Every field is set once
 * and is never null after construction.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterArticle1ImageTempBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iv1Icon;

  /**
   * Typed as plain ImageView while iv1Icon is a RoundedImageView; findViewById is generic, so a
   * view of the wrong class under either id throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tv1AddrTimer;

  @NonNull
  public final TextView tv1Timer;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final View v1Divider;

  /**
   * Plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View vDivider;

  private AdapterArticle1ImageTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iv1Icon, @NonNull ImageView ivDelete,
      @NonNull TextView tv1AddrTimer, @NonNull TextView tv1Timer, @NonNull TextView tv1Title,
      @NonNull View v1Divider, @NonNull View vDivider) {
    this.rootView = rootView;
    this.iv1Icon = iv1Icon;
    this.ivDelete = ivDelete;
    this.tv1AddrTimer = tv1AddrTimer;
    this.tv1Timer = tv1Timer;
    this.tv1Title = tv1Title;
    this.v1Divider = v1Divider;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticle1ImageTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's XML layout params are not applied; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticle1ImageTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, is returned and bound, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_article_1_image_temp, parent, false);
    // addView runs on parent here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven ids in a fixed order, from iv_1_icon to v_divider; all must resolve before
   * the constructor runs.
   */
  @NonNull
  public static AdapterArticle1ImageTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if ivDelete and tv_1_title are both absent, the break after ivDelete fires and only
    // its name is reported.
    missingId: {
      id = R.id.iv_1_icon;
      RoundedImageView iv1Icon = rootView.findViewById(id);
      if (iv1Icon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_1_addr_timer;
      TextView tv1AddrTimer = rootView.findViewById(id);
      if (tv1AddrTimer == null) {
        break missingId;
      }

      id = R.id.tv_1_timer;
      TextView tv1Timer = rootView.findViewById(id);
      if (tv1Timer == null) {
        break missingId;
      }

      id = R.id.tv_1_title;
      TextView tv1Title = rootView.findViewById(id);
      if (tv1Title == null) {
        break missingId;
      }

      id = R.id.v_1_divider;
      View v1Divider = rootView.findViewById(id);
      if (v1Divider == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new AdapterArticle1ImageTempBinding((ConstraintLayout) rootView, iv1Icon, ivDelete,
          tv1AddrTimer, tv1Timer, tv1Title, v1Divider, vDivider);
    }
    // Resolves the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
