/*
 * Binds the item_recommend_free_consult layout to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up five child views by id and
 * stores them, with the root, in a new instance. Callers can either inflate fresh or bind a root
 * they already have. Either way, a missing child ends in an exception that names its id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemRecommendFreeConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainPager;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvFreeConsult;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has
   * already passed a null check.
   */
  private ItemRecommendFreeConsultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainPager, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvFreeConsult, @NonNull TextView tvTagContent,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llMainPager = llMainPager;
    this.rivHeader = rivHeader;
    this.tvFreeConsult = tvFreeConsult;
    this.tvTagContent = tvTagContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFreeConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFreeConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent only supplying layout params. Attaching is left to the
    // addView below, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_free_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFreeConsultBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // Each lookup stores its id before the null check, so on break id holds the first missing one.
    // For example, if llMainPager and rivHeader are found but tvFreeConsult is null, the exception
    // names tvFreeConsult's resource.
    missingId: {
      id = R.id.llMainPager;
      LinearLayout llMainPager = rootView.findViewById(id);
      if (llMainPager == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvFreeConsult;
      TextView tvFreeConsult = rootView.findViewById(id);
      if (tvFreeConsult == null) {
        break missingId;
      }

      id = R.id.tvTagContent;
      TextView tvTagContent = rootView.findViewById(id);
      if (tvTagContent == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemRecommendFreeConsultBinding((LinearLayout) rootView, llMainPager, rivHeader,
          tvFreeConsult, tvTagContent, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
