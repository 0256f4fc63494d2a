/*
 * Gives typed access to the views of the adapter_collection_no_image_article layout, which has a
 * ConstraintLayout root holding a title, an abstract, a school line and a divider. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * the four views by id and throws on the first one it cannot find, so a constructed instance holds
 * no null fields.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.publish.view.SingleLineTextView;

public final class AdapterCollectionNoImageArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final SingleLineTextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider2;

  private AdapterCollectionNoImageArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAbstract, @NonNull SingleLineTextView tvSchool,
      @NonNull TextView tvTitle, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.tvAbstract = tvAbstract;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectionNoImageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionNoImageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // addView below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_collection_no_image_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionNoImageArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAbstract;
      TextView tvAbstract = rootView.findViewById(id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      SingleLineTextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; binding another view that merely
      // contains these ids throws ClassCastException.
      return new AdapterCollectionNoImageArticleBinding((ConstraintLayout) rootView, tvAbstract,
          tvSchool, tvTitle, vDivider2);
    }
    // Reached only through a break. For example, if tvAbstract exists but tvSchool does not, id
    // holds R.id.tvSchool and the message names it as package:id/tvSchool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
