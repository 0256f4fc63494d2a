/*
 * Wraps the activity_fans_list layout in typed references to its views so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the four required views by id in a fixed order and builds the binding only when every
 * one is found. The header and type_layout entries are exposed as their own binding objects, built
 * from the views found under those ids.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivityFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by HeaderPublicWhiteBinding.bind from the view under R.id.header, so the header's inner
   * views are reached through this object.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutGuanzhuFensiAllTypeBinding typeLayout;

  private ActivityFansListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LayoutGuanzhuFensiAllTypeBinding typeLayout) {
    this.rootView = rootView;
    this.header = header;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the parent supply the root's layout
    // params, while attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if rv is absent, header has already been found and bound, id holds R.id.rv, and
    // the break skips the return and reaches the throw with that id.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This nested bind can throw on its own if the header layout lacks one of its required
      // views, before rv is even checked.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smart_refreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.type_layout;
      View typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }
      LayoutGuanzhuFensiAllTypeBinding binding_typeLayout = LayoutGuanzhuFensiAllTypeBinding.bind(typeLayout);

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityFansListBinding((LinearLayout) rootView, binding_header, rv,
          smartRefreshLayout, binding_typeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example one ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
