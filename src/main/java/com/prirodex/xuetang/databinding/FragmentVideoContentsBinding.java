/*
 * Binds the fragment_video_contents layout, a LinearLayout root, to six typed child fields. The
 * inflate overloads build the tree and pass its root to bind. Bind looks the children up in a
 * fixed order and gives them, with the root, to the private constructor. If a lookup returns null,
 * bind throws with that id's resource name, so a returned binding has no null fields.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentVideoContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final RecyclerView rvVideoContents;

  @NonNull
  public final TextView tvContentsNum;

  @NonNull
  public final TextView tvContentsSpeak;

  @NonNull
  public final TextView tvContentsTitle;

  /**
   * Typed as plain View, so bind accepts any view class under v_divider and checks only that one
   * is present.
   */
  @NonNull
  public final View vDivider;

  private FragmentVideoContentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopInfo, @NonNull RecyclerView rvVideoContents,
      @NonNull TextView tvContentsNum, @NonNull TextView tvContentsSpeak,
      @NonNull TextView tvContentsTitle, @NonNull View vDivider) {
    // Assignment only; bind has already ensured none of these is null.
    this.rootView = rootView;
    this.llTopInfo = llTopInfo;
    this.rvVideoContents = rvVideoContents;
    this.tvContentsNum = tvContentsNum;
    this.tvContentsSpeak = tvContentsSpeak;
    this.tvContentsTitle = tvContentsTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attaching stays manual, so a null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_video_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoContentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; if both ll_top_info and v_divider were missing, the message
    // would name ll_top_info.
    missingId: {
      id = R.id.ll_top_info;
      LinearLayout llTopInfo = rootView.findViewById(id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.rv_video_contents;
      RecyclerView rvVideoContents = rootView.findViewById(id);
      if (rvVideoContents == null) {
        break missingId;
      }

      id = R.id.tv_contents_num;
      TextView tvContentsNum = rootView.findViewById(id);
      if (tvContentsNum == null) {
        break missingId;
      }

      id = R.id.tv_contents_speak;
      TextView tvContentsSpeak = rootView.findViewById(id);
      if (tvContentsSpeak == null) {
        break missingId;
      }

      id = R.id.tvContentsTitle;
      TextView tvContentsTitle = rootView.findViewById(id);
      if (tvContentsTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Casting the root ties the binding to a LinearLayout top element; another class raises
      // ClassCastException here.
      return new FragmentVideoContentsBinding((LinearLayout) rootView, llTopInfo, rvVideoContents,
          tvContentsNum, tvContentsSpeak, tvContentsTitle, vDivider);
    }
    // id still holds the failed lookup, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
