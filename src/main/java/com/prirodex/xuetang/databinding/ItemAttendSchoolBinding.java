/*
 * Binds item_attend_school, a list row built around a ClassesView with icons and text, to typed
 * fields. inflate creates the view tree from that layout and passes its root to bind. bind finds
 * six children by id in field order. It returns a binding only if all six are found, and otherwise
 * throws naming the first missing id.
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
import com.prirodex.xuetang.archives.view.ClassesView;

public final class ItemAttendSchoolBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ClassesView is a project view class; the view with id class_view must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClassesView classView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSchoolIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolClass;

  @NonNull
  public final TextView tvSee;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private ItemAttendSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassesView classView, @NonNull ImageView imgMore,
      @NonNull ImageView imgSchoolIcon, @NonNull TextView tvName,
      @NonNull TextView tvSchoolClass, @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.classView = classView;
    this.imgMore = imgMore;
    this.imgSchoolIcon = imgSchoolIcon;
    this.tvName = tvName;
    this.tvSchoolClass = tvSchoolClass;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and its layout params are
    // not tailored to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout root and gives it params
    // suited to that parent. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_attend_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups go in field order, so if both img_more and tv_see are absent the error names
    // img_more.
    missingId: {
      id = R.id.class_view;
      ClassesView classView = rootView.findViewById(id);
      if (classView == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_school_icon;
      ImageView imgSchoolIcon = rootView.findViewById(id);
      if (imgSchoolIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school_class;
      TextView tvSchoolClass = rootView.findViewById(id);
      if (tvSchoolClass == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here once
      // all lookups succeed.
      return new ItemAttendSchoolBinding((RelativeLayout) rootView, classView, imgMore,
          imgSchoolIcon, tvName, tvSchoolClass, tvSee);
    }
    // Only reached through a break, when id is the lookup that returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
