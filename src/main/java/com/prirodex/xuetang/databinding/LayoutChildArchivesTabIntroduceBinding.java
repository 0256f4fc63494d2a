/*
 * Wraps one inflated copy of the layout_child_archives_tab_introduce layout, holding its three
 * id'd children, a ScaleImageView and two TextViews, as public final fields. inflate creates the
 * view tree and passes it to bind, which finds each child by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;

public final class LayoutChildArchivesTabIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleImageView sImv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views only after their lookups
   * succeeded.
   */
  private LayoutChildArchivesTabIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImageView sImv, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sImv = sImv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildArchivesTabIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; false is passed to inflate so the layout's own
   * root comes back for bind rather than parent.
   */
  @NonNull
  public static LayoutChildArchivesTabIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_child_archives_tab_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static LayoutChildArchivesTabIntroduceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.sImv;
      ScaleImageView sImv = rootView.findViewById(id);
      if (sImv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutChildArchivesTabIntroduceBinding((LinearLayout) rootView, sImv, tvContent,
          tvTitle);
    }
    // For example, with sImv and tvContent found but tvTitle absent, id holds R.id.tvTitle and the
    // name ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
