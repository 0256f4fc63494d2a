/*
 * Wraps the item_select_school layout: it holds the RelativeLayout root plus one ImageView and one
 * TextView found inside it by ID. Either inflate overload builds the view tree and passes it to
 * bind, which looks up each child once and stores it in a final public field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemSelectSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSchoolIcon;

  @NonNull
  public final TextView tvSchoolName;

  private ItemSelectSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSchoolIcon, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.imgSchoolIcon = imgSchoolIcon;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view yet. The add happens just below, so a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_select_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSchoolBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently searched for. A break therefore leaves the missing
    // view's ID in place for the error message after the block.
    missingId: {
      id = R.id.img_school_icon;
      ImageView imgSchoolIcon = (ImageView) rootView.findViewById(id);
      if (imgSchoolIcon == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = (TextView) rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemSelectSchoolBinding((RelativeLayout) rootView, imgSchoolIcon, tvSchoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
