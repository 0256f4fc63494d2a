/*
 * Holds the adapter_image_find layout, a LinearLayout root with one RoundedImageView, giving
 * callers ivContent without a lookup. inflate builds the tree and passes it to bind, which throws
 * a NullPointerException naming iv_content when that id is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterImageFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivContent;

  private AdapterImageFindBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params; the root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_image_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageFindBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_content;
      // A view with id iv_content of another class fails the assignment cast with
      // ClassCastException.
      RoundedImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after ivContent was
      // found.
      return new AdapterImageFindBinding((LinearLayout) rootView, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
