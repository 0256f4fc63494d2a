/*
 * Inflates one layout whose top element is a FrameLayout and holds typed references to an image
 * view, five text views and one plain view inside it. Both inflate overloads end in bind, which
 * looks up each required id and either builds the holder through the private constructor or
 * throws, naming the first missing id. Every field is set once and is never null after
 * construction.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterArticleNoImageTempBinding implements ViewBinding {
  /**
   * bind casts the received view to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * findViewById is generic, so a view with this id that is not an ImageView throws
   * ClassCastException at the assignment in bind rather than being reported as missing.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAddrTimer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvZeroTitle;

  /**
   * Plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View vDivider;

  private AdapterArticleNoImageTempBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvAddrTimer, @NonNull TextView tvContent,
      @NonNull TextView tvReadNum, @NonNull TextView tvTimer, @NonNull TextView tvZeroTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvAddrTimer = tvAddrTimer;
    this.tvContent = tvContent;
    this.tvReadNum = tvReadNum;
    this.tvTimer = tvTimer;
    this.tvZeroTitle = tvZeroTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleNoImageTempBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not applied; the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleNoImageTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot false makes the inflater return the new
    // root, which bind needs.
    View root = inflater.inflate(R.layout.adapter_article_no_image_temp, parent, false);
    // addView is called on parent here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven ids in a fixed order, starting with ivDelete and ending with v_divider; all
   * must be found before the constructor runs.
   */
  @NonNull
  public static AdapterArticleNoImageTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so a break carries the missing id. Example: if only
    // tv_timer is absent, the first four lookups succeed and the message names tv_timer.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_addr_timer;
      TextView tvAddrTimer = rootView.findViewById(id);
      if (tvAddrTimer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_zero_title;
      TextView tvZeroTitle = rootView.findViewById(id);
      if (tvZeroTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new AdapterArticleNoImageTempBinding((FrameLayout) rootView, ivDelete, tvAddrTimer,
          tvContent, tvReadNum, tvTimer, tvZeroTitle, vDivider);
    }
    // Converts the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
