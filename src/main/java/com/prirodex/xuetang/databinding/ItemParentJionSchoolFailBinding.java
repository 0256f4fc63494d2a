/*
 * Binds the item_parent_jion_school_fail layout, a RelativeLayout root, to nine required children:
 * an ImageView delteIv, two CircleImageView fields, five TextView fields and a plain View vLine.
 * Either inflate overload inflates the layout and hands the root to bind. bind can also wrap an
 * already inflated view. It checks the children in declaration order and returns a binding only
 * when all nine are present, otherwise throwing NullPointerException with the name of the first
 * missing id.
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

public final class ItemParentJionSchoolFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delteIv;

  @NonNull
  public final CircleImageView ivChildAvatar;

  @NonNull
  public final CircleImageView ivSchoolAvatar;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvReEdit;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Reachable only from bind; it copies the references into final fields with no checks.
   */
  private ItemParentJionSchoolFailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delteIv, @NonNull CircleImageView ivChildAvatar,
      @NonNull CircleImageView ivSchoolAvatar, @NonNull TextView tvChildName,
      @NonNull TextView tvReEdit, @NonNull TextView tvReason, @NonNull TextView tvSchoolName,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.delteIv = delteIv;
    this.ivChildAvatar = ivChildAvatar;
    this.ivSchoolAvatar = ivSchoolAvatar;
    this.tvChildName = tvChildName;
    this.tvReEdit = tvReEdit;
    this.tvReason = tvReason;
    this.tvSchoolName = tvSchoolName;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentJionSchoolFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentJionSchoolFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parent_jion_school_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentJionSchoolFailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup writes id first, so a break always leaves id at the view that failed and the
    // report names that view, not a later one.
    missingId: {
      id = R.id.delteIv;
      ImageView delteIv = rootView.findViewById(id);
      if (delteIv == null) {
        break missingId;
      }

      id = R.id.ivChildAvatar;
      // Cast to CircleImageView at this assignment, so a view of another class under ivChildAvatar
      // throws ClassCastException instead of being reported as missing.
      CircleImageView ivChildAvatar = rootView.findViewById(id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.ivSchoolAvatar;
      CircleImageView ivSchoolAvatar = rootView.findViewById(id);
      if (ivSchoolAvatar == null) {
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

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under vLine satisfies the lookup.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ItemParentJionSchoolFailBinding((RelativeLayout) rootView, delteIv, ivChildAvatar,
          ivSchoolAvatar, tvChildName, tvReEdit, tvReason, tvSchoolName, tvTime, vLine);
    }
    // For example, if tvReason is absent, id holds R.id.tvReason when the block exits.
    // tvSchoolName, tvTime and vLine are skipped, and the message ends with the package:type/entry
    // name for tvReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
