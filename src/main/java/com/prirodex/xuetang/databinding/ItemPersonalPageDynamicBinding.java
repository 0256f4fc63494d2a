/*
 * Binds the item_personal_page_dynamic layout, whose ConstraintLayout root holds two text views, a
 * delete ImageView and a RoundedImageView. inflate builds the hierarchy and passes it to bind,
 * which can also wrap a view inflated elsewhere. bind finds the four children in order, then
 * either constructs the binding or throws naming the first absent id.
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

public final class ItemPersonalPageDynamicBinding implements ViewBinding {
  /**
   * Stored after the cast in bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dynamicItemDateTv;

  @NonNull
  public final ImageView dynamicItemDeleteIv;

  @NonNull
  public final TextView dynamicItemNameTv;

  @NonNull
  public final RoundedImageView dynamicItemRiv;

  /**
   * Called only from bind, after all four children were found.
   */
  private ItemPersonalPageDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dynamicItemDateTv, @NonNull ImageView dynamicItemDeleteIv,
      @NonNull TextView dynamicItemNameTv, @NonNull RoundedImageView dynamicItemRiv) {
    this.rootView = rootView;
    this.dynamicItemDateTv = dynamicItemDateTv;
    this.dynamicItemDeleteIv = dynamicItemDeleteIv;
    this.dynamicItemNameTv = dynamicItemNameTv;
    this.dynamicItemRiv = dynamicItemRiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalPageDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalPageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is always the layout root. When
    // requested, attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.item_personal_page_dynamic, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalPageDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup breaks out with id pointing at that child, and the remaining lookups
    // are skipped. For example, a missing dynamicItemNameTv leaves id set to
    // R.id.dynamicItemNameTv, and dynamicItemRiv is not searched.
    missingId: {
      id = R.id.dynamicItemDateTv;
      TextView dynamicItemDateTv = rootView.findViewById(id);
      if (dynamicItemDateTv == null) {
        break missingId;
      }

      id = R.id.dynamicItemDeleteIv;
      ImageView dynamicItemDeleteIv = rootView.findViewById(id);
      if (dynamicItemDeleteIv == null) {
        break missingId;
      }

      id = R.id.dynamicItemNameTv;
      TextView dynamicItemNameTv = rootView.findViewById(id);
      if (dynamicItemNameTv == null) {
        break missingId;
      }

      id = R.id.dynamicItemRiv;
      RoundedImageView dynamicItemRiv = rootView.findViewById(id);
      if (dynamicItemRiv == null) {
        break missingId;
      }

      // Only reached with all four views present; a root that is not a ConstraintLayout causes
      // ClassCastException.
      return new ItemPersonalPageDynamicBinding((ConstraintLayout) rootView, dynamicItemDateTv,
          dynamicItemDeleteIv, dynamicItemNameTv, dynamicItemRiv);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
