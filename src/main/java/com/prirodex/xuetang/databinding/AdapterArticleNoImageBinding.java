/*
 * Inflates one layout whose top element is a LinearLayout and holds typed references to five text
 * views and one plain view inside it. Both inflate overloads end in bind, which looks up each
 * required id and either builds the holder through the private constructor or throws, naming the
 * first missing id. Every field is therefore set once and is never null.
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

public final class AdapterArticleNoImageBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so a layout with another top element fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private AdapterArticleNoImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddrTimer, @NonNull TextView tvContent, @NonNull TextView tvReadNum,
      @NonNull TextView tvTimer, @NonNull TextView tvZeroTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvAddrTimer = tvAddrTimer;
    this.tvContent = tvContent;
    this.tvReadNum = tvReadNum;
    this.tvTimer = tvTimer;
    this.tvZeroTitle = tvZeroTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the new root itself; with true, parent
    // would come back and bind would search the wrong view.
    View root = inflater.inflate(R.layout.adapter_article_no_image, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root and its descendants for six ids, from tv_addr_timer to v_divider; the first
   * one not found ends the search.
   */
  @NonNull
  public static AdapterArticleNoImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with tv_read_num and tv_zero_title both absent, the search stops at tv_read_num and
    // only that name is reported.
    missingId: {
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

      return new AdapterArticleNoImageBinding((LinearLayout) rootView, tvAddrTimer, tvContent,
          tvReadNum, tvTimer, tvZeroTitle, vDivider);
    }
    // Resolves the int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
