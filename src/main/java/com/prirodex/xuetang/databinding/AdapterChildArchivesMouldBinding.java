/*
 * Binds the adapter_child_archives_mould layout, whose root is a LinearLayout, to six typed child
 * views: a rounded image, a plain image and four text views. inflate creates the tree detached and
 * optionally adds it to a parent, then passes it to bind. bind checks each view in declaration
 * order and throws a NullPointerException naming the first absent id. Otherwise it returns a
 * holder whose fields never change.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterChildArchivesMouldBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete class without a cast by the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivMould;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvExchangeType;

  @NonNull
  public final TextView tvExemptionType;

  @NonNull
  public final TextView tvFlowerType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the sole entry point and passes only views it has confirmed non-null.
   */
  private AdapterChildArchivesMouldBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMould, @NonNull ImageView ivType,
      @NonNull TextView tvExchangeType, @NonNull TextView tvExemptionType,
      @NonNull TextView tvFlowerType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMould = ivMould;
    this.ivType = ivType;
    this.tvExchangeType = tvExchangeType;
    this.tvExemptionType = tvExemptionType;
    this.tvFlowerType = tvFlowerType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildArchivesMouldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildArchivesMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root without
    // adding it. The manual addView that follows runs only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_child_archives_mould, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildArchivesMouldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookups stop at the first null, so the error can only ever name one missing view even
      // if more are absent.
      id = R.id.ivMould;
      RoundedImageView ivMould = rootView.findViewById(id);
      if (ivMould == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvExchangeType;
      TextView tvExchangeType = rootView.findViewById(id);
      if (tvExchangeType == null) {
        break missingId;
      }

      id = R.id.tvExemptionType;
      TextView tvExemptionType = rootView.findViewById(id);
      if (tvExemptionType == null) {
        break missingId;
      }

      id = R.id.tvFlowerType;
      TextView tvFlowerType = rootView.findViewById(id);
      if (tvFlowerType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is given a root of a different
      // type.
      return new AdapterChildArchivesMouldBinding((LinearLayout) rootView, ivMould, ivType,
          tvExchangeType, tvExemptionType, tvFlowerType, tvTitle);
    }
    // Only a break reaches this point, so id is the resource id whose lookup returned null, and
    // getResourceName turns it into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
