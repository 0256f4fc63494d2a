/*
 * Binds a LinearLayout root holding two ChildArchivesIntroduceView instances, a FrameLayout, a
 * NestedScrollView and two TextViews. inflate builds the tree and passes it to bind, which looks
 * each child up by id and throws on the first absent one, so a returned instance has all six
 * references set.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.ChildArchivesIntroduceView;

public final class LayoutEmptyChildTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChildArchivesIntroduceView beCarefulView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ChildArchivesIntroduceView introduceView;

  @NonNull
  public final NestedScrollView nsvInfo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBottomContent;

  /**
   * beCarefulView and introduceView arrive as separate arguments of the same type; swapping them
   * would compile but bind the wrong views.
   */
  private LayoutEmptyChildTabBinding(@NonNull LinearLayout rootView,
      @NonNull ChildArchivesIntroduceView beCarefulView, @NonNull FrameLayout flAdd,
      @NonNull ChildArchivesIntroduceView introduceView, @NonNull NestedScrollView nsvInfo,
      @NonNull TextView tvAdd, @NonNull TextView tvBottomContent) {
    this.rootView = rootView;
    this.beCarefulView = beCarefulView;
    this.flAdd = flAdd;
    this.introduceView = introduceView;
    this.nsvInfo = nsvInfo;
    this.tvAdd = tvAdd;
    this.tvBottomContent = tvBottomContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyChildTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyChildTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; when attachToParent is true,
    // the root is added as parent's last child, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_empty_child_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyChildTabBinding bind(@NonNull View rootView) {
    // Set before each search so the error path below reports whichever of the six ids failed
    // first.
    int id;
    missingId: {
      id = R.id.beCarefulView;
      ChildArchivesIntroduceView beCarefulView = rootView.findViewById(id);
      if (beCarefulView == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.introduceView;
      ChildArchivesIntroduceView introduceView = rootView.findViewById(id);
      if (introduceView == null) {
        break missingId;
      }

      id = R.id.nsvInfo;
      // findViewById searches the whole subtree, so nsvInfo may sit at any depth, not only as a
      // direct child of the root.
      NestedScrollView nsvInfo = rootView.findViewById(id);
      if (nsvInfo == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = rootView.findViewById(id);
      if (tvBottomContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown here.
      return new LayoutEmptyChildTabBinding((LinearLayout) rootView, beCarefulView, flAdd,
          introduceView, nsvInfo, tvAdd, tvBottomContent);
    }
    // The thrown NullPointerException carries the resource name of the first absent view, for
    // example a message ending in id/tvAdd when the first four lookups succeed but tvAdd is not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
