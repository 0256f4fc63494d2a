/*
 * Binds the fragment_home_message layout. inflate creates the view tree, and bind resolves its
 * required children into final fields, throwing as soon as one is absent. The root must be a
 * LinearLayout, because bind casts the given view to that type when it builds the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentHomeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeMessageRv;

  @NonNull
  public final SmartRefreshLayout homeMessageSrl;

  @NonNull
  public final TextView homeMessageTitleTv;

  @NonNull
  public final FrameLayout layoutTopmenu;

  private FragmentHomeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeMessageRv, @NonNull SmartRefreshLayout homeMessageSrl,
      @NonNull TextView homeMessageTitleTv, @NonNull FrameLayout layoutTopmenu) {
    this.rootView = rootView;
    this.homeMessageRv = homeMessageRv;
    this.homeMessageSrl = homeMessageSrl;
    this.homeMessageTitleTv = homeMessageTitleTv;
    this.layoutTopmenu = layoutTopmenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching,
    // when asked for, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null one ends the block with id still naming it, so
    // later views are never searched.
    missingId: {
      id = R.id.home_message_rv;
      RecyclerView homeMessageRv = rootView.findViewById(id);
      if (homeMessageRv == null) {
        break missingId;
      }

      id = R.id.home_message_srl;
      SmartRefreshLayout homeMessageSrl = rootView.findViewById(id);
      if (homeMessageSrl == null) {
        break missingId;
      }

      id = R.id.home_message_title_tv;
      TextView homeMessageTitleTv = rootView.findViewById(id);
      if (homeMessageTitleTv == null) {
        break missingId;
      }

      id = R.id.layout_topmenu;
      // findViewById searches rootView and its descendants, so this id must resolve inside this
      // layout.
      FrameLayout layoutTopmenu = rootView.findViewById(id);
      if (layoutTopmenu == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails here with ClassCastException, even after every
      // child was found.
      return new FragmentHomeMessageBinding((LinearLayout) rootView, homeMessageRv,
          homeMessageSrl, homeMessageTitleTv, layoutTopmenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
