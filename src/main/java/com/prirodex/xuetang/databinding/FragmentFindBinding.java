/*
 * Binds fragment_find, a ConstraintLayout root with a RecyclerView, a SmartRefreshLayout, a
 * TextView, a plain View and a ViewStub. inflate builds the tree and passes it to bind. bind
 * checks the five ids in field order and returns one immutable binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlParent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Binding the stub does not inflate it. Once the stub is inflated it removes itself from the
   * tree, so this field then refers to a view that is no longer shown.
   */
  @NonNull
  public final ViewStub viewStubNoData;

  private FragmentFindBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlParent, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull ViewStub viewStubNoData) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlParent = srlParent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewStubNoData = viewStubNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the ConstraintLayout root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_parent;
      SmartRefreshLayout srlParent = rootView.findViewById(R.id.srl_parent);
      if (srlParent == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's own. findViewById
      // matches only if the layout's title view carries that same id value.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.aliyun.vodplayer.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The stub is found only while it is still in the tree, that is, before it has been
      // inflated. Binding a tree after the stub has been inflated fails here.
      id = R.id.view_stub_noData;
      ViewStub viewStubNoData = rootView.findViewById(R.id.view_stub_noData);
      if (viewStubNoData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentFindBinding((ConstraintLayout) rootView, rvContent, srlParent, tvTitle,
          vLine, viewStubNoData);
    }
    // id holds whichever of the five lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
