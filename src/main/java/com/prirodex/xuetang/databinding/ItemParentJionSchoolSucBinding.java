/*
 * Binds the item_parent_jion_school_suc layout, whose LinearLayout root holds an action icon, a
 * CircleImageView school avatar and six text views, to final typed fields. Both inflate overloads
 * create the view hierarchy and delegate to bind, which can also be called on its own with a view
 * that is already inflated. bind looks up all eight children in a fixed order and either builds
 * the binding with every field set or throws naming the first absent id.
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

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemParentJionSchoolSucBinding implements ViewBinding {
  /**
   * bind stores the root after casting it to LinearLayout, so getRoot can return that type without
   * a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionMore;

  @NonNull
  public final CircleImageView ivSchoolAvatar;

  @NonNull
  public final TextView tvChildClassTile;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvGoSchool;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvState;

  /**
   * Reachable only from bind, after every view has been found.
   */
  private ItemParentJionSchoolSucBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActionMore, @NonNull CircleImageView ivSchoolAvatar,
      @NonNull TextView tvChildClassTile, @NonNull TextView tvChildName,
      @NonNull TextView tvClassName, @NonNull TextView tvGoSchool, @NonNull TextView tvSchoolName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivActionMore = ivActionMore;
    this.ivSchoolAvatar = ivSchoolAvatar;
    this.tvChildClassTile = tvChildClassTile;
    this.tvChildName = tvChildName;
    this.tvClassName = tvClassName;
    this.tvGoSchool = tvGoSchool;
    this.tvSchoolName = tvSchoolName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentJionSchoolSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentJionSchoolSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.item_parent_jion_school_suc, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentJionSchoolSucBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block acts as an early exit: the first lookup that returns null breaks out with
    // id still set to that view's id. For example, if tvGoSchool is missing, the four views before
    // it are found and tvGoSchool's id is reported.
    missingId: {
      id = R.id.ivActionMore;
      ImageView ivActionMore = rootView.findViewById(id);
      if (ivActionMore == null) {
        break missingId;
      }

      id = R.id.ivSchoolAvatar;
      CircleImageView ivSchoolAvatar = rootView.findViewById(id);
      if (ivSchoolAvatar == null) {
        break missingId;
      }

      id = R.id.tvChildClassTile;
      TextView tvChildClassTile = rootView.findViewById(id);
      if (tvChildClassTile == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvGoSchool;
      TextView tvGoSchool = rootView.findViewById(id);
      if (tvGoSchool == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // All eight views were found; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemParentJionSchoolSucBinding((LinearLayout) rootView, ivActionMore,
          ivSchoolAvatar, tvChildClassTile, tvChildName, tvClassName, tvGoSchool, tvSchoolName,
          tvState);
    }
    // Converts the id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
