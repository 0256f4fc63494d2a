/*
 * Binds the item_child_list layout, exposing its nine required child views, a RoundedImageView
 * among them, as public final fields beside the ConstraintLayout root. Both inflate overloads end
 * in bind. bind finds each child by id in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first id not found. Nothing is cached between calls: each bind
 * call does fresh lookups and returns a new holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * Callers get instances only from bind or inflate, since the constructor is private.
 */
public final class ItemChildListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckBn;

  @NonNull
  public final ImageView ivChildSex;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RoundedImageView rivChildHeader;

  @NonNull
  public final TextView tvAlreadyAdd;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvClickLook;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final View vDivider;

  private ItemChildListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckBn,
      @NonNull ImageView ivChildSex, @NonNull LinearLayout llParent,
      @NonNull RoundedImageView rivChildHeader, @NonNull TextView tvAlreadyAdd,
      @NonNull TextView tvChildName, @NonNull TextView tvClickLook, @NonNull TextView tvSchoolName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCheckBn = ivCheckBn;
    this.ivChildSex = ivChildSex;
    this.llParent = llParent;
    this.rivChildHeader = rivChildHeader;
    this.tvAlreadyAdd = tvAlreadyAdd;
    this.tvChildName = tvChildName;
    this.tvClickLook = tvClickLook;
    this.tvSchoolName = tvSchoolName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params
    // during this inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout root that
    // bind expects. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error path,
    // with id still holding the id that was being searched.
    missingId: {
      id = R.id.ivCheckBn;
      ImageView ivCheckBn = rootView.findViewById(id);
      if (ivCheckBn == null) {
        break missingId;
      }

      id = R.id.ivChildSex;
      ImageView ivChildSex = rootView.findViewById(id);
      if (ivChildSex == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rivChildHeader;
      RoundedImageView rivChildHeader = rootView.findViewById(id);
      if (rivChildHeader == null) {
        break missingId;
      }

      id = R.id.tvAlreadyAdd;
      TextView tvAlreadyAdd = rootView.findViewById(id);
      if (tvAlreadyAdd == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      // Example: if the layout lacks tvClickLook, the first six lookups succeed, id is left as the
      // tvClickLook id, and the message ends in :id/tvClickLook.
      id = R.id.tvClickLook;
      TextView tvClickLook = rootView.findViewById(id);
      if (tvClickLook == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemChildListBinding((ConstraintLayout) rootView, ivCheckBn, ivChildSex,
          llParent, rivChildHeader, tvAlreadyAdd, tvChildName, tvClickLook, tvSchoolName,
          vDivider);
    }
    // The root view's resources turn the numeric id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
