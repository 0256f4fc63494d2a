/*
 * Inflates one layout whose top element is a ConstraintLayout and holds typed references to a
 * rounded image view, three text views and two plain views inside it. Both inflate overloads end
 * in bind, which looks up each required id and either builds the holder through the private
 * constructor or throws, naming the first missing id. Every field is set once and is never null
 * after construction.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterArticle1ImageBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so a layout with another top element fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view with this id is not a RoundedImageView, bind throws ClassCastException at the
   * assignment rather than reporting it as missing.
   */
  @NonNull
  public final RoundedImageView iv1Icon;

  @NonNull
  public final TextView tv1AddrTimer;

  @NonNull
  public final TextView tv1Timer;

  @NonNull
  public final TextView tv1Title;

  /**
   * Both divider fields are plain View, so any view class with these ids passes the lookup.
   */
  @NonNull
  public final View v1Divider;

  @NonNull
  public final View vDivider;

  private AdapterArticle1ImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iv1Icon, @NonNull TextView tv1AddrTimer, @NonNull TextView tv1Timer,
      @NonNull TextView tv1Title, @NonNull View v1Divider, @NonNull View vDivider) {
    this.rootView = rootView;
    this.iv1Icon = iv1Icon;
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
  public static AdapterArticle1ImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticle1ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot is false so the inflater returns the
    // new root, and addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_article_1_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in the order they are listed, so when several are missing, the first in that
   * order is reported.
   */
  @NonNull
  public static AdapterArticle1ImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids use underscored names such as iv_1_icon while the fields use camel case. If only
    // v_divider is absent, the five earlier lookups succeed and just that name appears in the
    // message.
    missingId: {
      id = R.id.iv_1_icon;
      RoundedImageView iv1Icon = rootView.findViewById(id);
      if (iv1Icon == null) {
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

      // Reached only when all six lookups returned a view.
      return new AdapterArticle1ImageBinding((ConstraintLayout) rootView, iv1Icon, tv1AddrTimer,
          tv1Timer, tv1Title, v1Divider, vDivider);
    }
    // Converts the int id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
