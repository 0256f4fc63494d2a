/*
 * Binds the dialog_flower_show layout, a LinearLayout root with two TextViews, to typed fields.
 * Both inflate overloads create the tree and hand it to bind. bind looks up the two ids in order,
 * builds the binding when both exist, and otherwise throws a NullPointerException naming the first
 * missing id.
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

/**
 * The two TextView fields are final, so each binding keeps the views of one inflated tree for its
 * whole life.
 */
public final class DialogFlowerShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giveFlowerDescriptionTv;

  @NonNull
  public final TextView giveFlowerNumTv;

  private DialogFlowerShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giveFlowerDescriptionTv, @NonNull TextView giveFlowerNumTv) {
    this.rootView = rootView;
    this.giveFlowerDescriptionTv = giveFlowerDescriptionTv;
    this.giveFlowerNumTv = giveFlowerNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlowerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlowerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only to size the root, and attaches it by hand below when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_flower_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlowerShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The description view is looked up before the number view. If both ids were missing, the
    // message would name only give_flower_description_tv.
    missingId: {
      id = R.id.give_flower_description_tv;
      TextView giveFlowerDescriptionTv = rootView.findViewById(id);
      if (giveFlowerDescriptionTv == null) {
        break missingId;
      }

      id = R.id.give_flower_num_tv;
      TextView giveFlowerNumTv = rootView.findViewById(id);
      if (giveFlowerNumTv == null) {
        break missingId;
      }

      // Reached only when both TextViews were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogFlowerShowBinding((LinearLayout) rootView, giveFlowerDescriptionTv,
          giveFlowerNumTv);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
