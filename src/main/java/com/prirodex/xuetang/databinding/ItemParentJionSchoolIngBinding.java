/*
 * Holds typed references to the children of the item_parent_jion_school_ing layout, whose root is
 * a RelativeLayout holding two CircleImageView avatars, a clear icon, seven text views and a
 * divider view. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind. Both routes end in bind, which resolves every child by id and
 * only then calls the private constructor. A returned instance therefore never holds a null view,
 * and getRoot gives back the same root that bind received.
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
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemParentJionSchoolIngBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the supplied view to RelativeLayout
   * before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivChildAvatar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final CircleImageView ivSchoolAvatar;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvReEdit;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ItemParentJionSchoolIngBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivChildAvatar, @NonNull ImageView ivClear,
      @NonNull CircleImageView ivSchoolAvatar, @NonNull TextView tvAuditStatus,
      @NonNull TextView tvChildName, @NonNull TextView tvReEdit, @NonNull TextView tvReason,
      @NonNull TextView tvSchoolName, @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivChildAvatar = ivChildAvatar;
    this.ivClear = ivClear;
    this.ivSchoolAvatar = ivSchoolAvatar;
    this.tvAuditStatus = tvAuditStatus;
    this.tvChildName = tvChildName;
    this.tvReEdit = tvReEdit;
    this.tvReason = tvReason;
    this.tvSchoolName = tvSchoolName;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentJionSchoolIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until some caller adds
    // it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentJionSchoolIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, but
    // attachToRoot is always false. The view is then added by hand below, and bind receives the
    // layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_parent_jion_school_ing, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentJionSchoolIngBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before calling findViewById, so a break leaves id holding
    // the first missing id and skips every later lookup. For example, if tvReason is absent, the
    // first six views resolve, the block exits at tvReason, and that name is the one reported.
    missingId: {
      id = R.id.ivChildAvatar;
      CircleImageView ivChildAvatar = rootView.findViewById(id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSchoolAvatar;
      CircleImageView ivSchoolAvatar = rootView.findViewById(id);
      if (ivSchoolAvatar == null) {
        break missingId;
      }

      id = R.id.tvAuditStatus;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvReEdit;
      TextView tvReEdit = rootView.findViewById(id);
      if (tvReEdit == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given view is not a RelativeLayout.
      return new ItemParentJionSchoolIngBinding((RelativeLayout) rootView, ivChildAvatar, ivClear,
          ivSchoolAvatar, tvAuditStatus, tvChildName, tvReEdit, tvReason, tvSchoolName,
          tvTeacherName, tvTime, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
