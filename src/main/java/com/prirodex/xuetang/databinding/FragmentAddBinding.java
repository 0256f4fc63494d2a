/*
 * Gives direct references to the views of the fragment_add layout so callers avoid repeated
 * lookups. Either inflate overload inflates the layout and hands its root to bind. bind finds ten
 * child views by resource ID and passes them, with the root, to the private constructor. bind also
 * works on a view inflated elsewhere. A missing child makes bind throw a NullPointerException that
 * names the absent ID, so no partial binding is ever returned.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentAddBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPublishArticle;

  @NonNull
  public final ImageView ivPublishDynamics;

  @NonNull
  public final TextView tvArticleDesc;

  @NonNull
  public final TextView tvDynamicsDesc;

  @NonNull
  public final TextView tvPublishArticle;

  @NonNull
  public final TextView tvPublishDynamics;

  @NonNull
  public final TextView tvTopbar;

  /**
   * Typed as plain View, so bind accepts any kind of view under this ID without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vPublishArticle;

  @NonNull
  public final View vPublishDynamics;

  private FragmentAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPublishArticle,
      @NonNull ImageView ivPublishDynamics, @NonNull TextView tvArticleDesc,
      @NonNull TextView tvDynamicsDesc, @NonNull TextView tvPublishArticle,
      @NonNull TextView tvPublishDynamics, @NonNull TextView tvTopbar, @NonNull View vLine,
      @NonNull View vPublishArticle, @NonNull View vPublishDynamics) {
    this.rootView = rootView;
    this.ivPublishArticle = ivPublishArticle;
    this.ivPublishDynamics = ivPublishDynamics;
    this.tvArticleDesc = tvArticleDesc;
    this.tvDynamicsDesc = tvDynamicsDesc;
    this.tvPublishArticle = tvPublishArticle;
    this.tvPublishDynamics = tvPublishDynamics;
    this.tvTopbar = tvTopbar;
    this.vLine = vLine;
    this.vPublishArticle = vPublishArticle;
    this.vPublishDynamics = vPublishDynamics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than parent, while parent
    // still supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_add, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves id holding the ID that was just looked up, so the code after the block can
    // name it; reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.iv_publish_article;
      // findViewById is generic, so a view of another type under this ID throws ClassCastException
      // here rather than the missing-view error.
      ImageView ivPublishArticle = rootView.findViewById(id);
      if (ivPublishArticle == null) {
        break missingId;
      }

      id = R.id.iv_publish_dynamics;
      ImageView ivPublishDynamics = rootView.findViewById(id);
      if (ivPublishDynamics == null) {
        break missingId;
      }

      id = R.id.tv_article_desc;
      TextView tvArticleDesc = rootView.findViewById(id);
      if (tvArticleDesc == null) {
        break missingId;
      }

      id = R.id.tv_dynamics_desc;
      TextView tvDynamicsDesc = rootView.findViewById(id);
      if (tvDynamicsDesc == null) {
        break missingId;
      }

      id = R.id.tv_publish_article;
      TextView tvPublishArticle = rootView.findViewById(id);
      if (tvPublishArticle == null) {
        break missingId;
      }

      id = R.id.tv_publish_dynamics;
      TextView tvPublishDynamics = rootView.findViewById(id);
      if (tvPublishDynamics == null) {
        break missingId;
      }

      id = R.id.tv_topbar;
      TextView tvTopbar = rootView.findViewById(id);
      if (tvTopbar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_publish_article;
      View vPublishArticle = rootView.findViewById(id);
      if (vPublishArticle == null) {
        break missingId;
      }

      id = R.id.v_publish_dynamics;
      View vPublishDynamics = rootView.findViewById(id);
      if (vPublishDynamics == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentAddBinding((ConstraintLayout) rootView, ivPublishArticle,
          ivPublishDynamics, tvArticleDesc, tvDynamicsDesc, tvPublishArticle, tvPublishDynamics,
          tvTopbar, vLine, vPublishArticle, vPublishDynamics);
    }
    // Example: if iv_publish_dynamics is absent, the second break fires with id still set to
    // R.id.iv_publish_dynamics, and getResourceName expands it to its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
