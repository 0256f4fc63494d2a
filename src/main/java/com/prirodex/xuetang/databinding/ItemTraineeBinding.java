/*
 * Exposes an avatar and five TextViews from a list item whose root is a ShadowLayout. bind looks
 * the children up by id and throws with the first missing one's resource name. The card field is
 * not looked up: it is the root itself, so slCardview and getRoot() return the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemTraineeBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ShadowLayout slCardview;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvExpert;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvTeacher;

  private ItemTraineeBinding(@NonNull ShadowLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ShadowLayout slCardview, @NonNull TextView tvDescribe, @NonNull TextView tvExpert,
      @NonNull TextView tvName, @NonNull TextView tvParent, @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.slCardview = slCardview;
    this.tvDescribe = tvDescribe;
    this.tvExpert = tvExpert;
    this.tvName = tvName;
    this.tvParent = tvParent;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_trainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraineeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out with id naming that view, so the error reports the first
    // absent one in this order.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and reused. A root of another type throws
      // ClassCastException before the tv_describe lookup and the ones after it run.
      ShadowLayout slCardview = (ShadowLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_expert;
      TextView tvExpert = rootView.findViewById(id);
      if (tvExpert == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Reached only after all five TextView lookups and the avatar lookup succeed.
      return new ItemTraineeBinding((ShadowLayout) rootView, ivAvatar, slCardview, tvDescribe,
          tvExpert, tvName, tvParent, tvTeacher);
    }
    // For example, if tv_parent is absent, tv_teacher is never looked up and the message names
    // tv_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
