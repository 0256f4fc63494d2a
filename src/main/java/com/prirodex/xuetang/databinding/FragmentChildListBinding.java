/*
 * Holds typed references to the views of the fragment_child_list layout that callers need, so
 * fragment code can reach them without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required view by id in a fixed order. It builds the holder
 * only when every view is found, and otherwise throws an exception naming the first id it could
 * not find. All fields are final, so the references never change after construction.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.view.GradientTextView;

/**
 * The constructor is private and only bind calls it, so every public view field below is non-null
 * for the whole life of an instance.
 */
public final class FragmentChildListBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorViewIv;

  @NonNull
  public final TextView errorViewTitle;

  /**
   * A ConstraintLayout Group. Changing its visibility applies the change to every view the layout
   * lists as referenced by it; myChildGroup below works the same way.
   */
  @NonNull
  public final Group friendChildGroup;

  @NonNull
  public final LinearLayout llFriendChild;

  @NonNull
  public final LinearLayout llMyChild;

  @NonNull
  public final Group myChildGroup;

  @NonNull
  public final RelativeLayout rlErrorView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvFriendChild;

  @NonNull
  public final RecyclerView rvMyChild;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final GradientTextView tvAddChild;

  @NonNull
  public final TextView tvFriendChild;

  @NonNull
  public final TextView tvManagerChild;

  @NonNull
  public final TextView tvManagerMyChild;

  @NonNull
  public final TextView tvMyChild;

  /**
   * Stores the arguments without checks, because bind has already tested each one against null.
   */
  private FragmentChildListBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorViewIv,
      @NonNull TextView errorViewTitle, @NonNull Group friendChildGroup,
      @NonNull LinearLayout llFriendChild, @NonNull LinearLayout llMyChild,
      @NonNull Group myChildGroup, @NonNull RelativeLayout rlErrorView,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvFriendChild,
      @NonNull RecyclerView rvMyChild, @NonNull SmartRefreshLayout srl,
      @NonNull TextView topMenuTitle, @NonNull GradientTextView tvAddChild,
      @NonNull TextView tvFriendChild, @NonNull TextView tvManagerChild,
      @NonNull TextView tvManagerMyChild, @NonNull TextView tvMyChild) {
    this.rootView = rootView;
    this.errorViewIv = errorViewIv;
    this.errorViewTitle = errorViewTitle;
    this.friendChildGroup = friendChildGroup;
    this.llFriendChild = llFriendChild;
    this.llMyChild = llMyChild;
    this.myChildGroup = myChildGroup;
    this.rlErrorView = rlErrorView;
    this.rlTitleBar = rlTitleBar;
    this.rvFriendChild = rvFriendChild;
    this.rvMyChild = rvMyChild;
    this.srl = srl;
    this.topMenuTitle = topMenuTitle;
    this.tvAddChild = tvAddChild;
    this.tvFriendChild = tvFriendChild;
    this.tvManagerChild = tvManagerChild;
    this.tvManagerMyChild = tvManagerMyChild;
    this.tvMyChild = tvMyChild;
  }

  /**
   * Returns the LinearLayout given to bind, typed as LinearLayout rather than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while still returning the layout root, which bind needs, rather than the parent.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_child_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, whether it was just inflated or
   * not. findViewById searches rootView itself and all its descendants.
   */
  @NonNull
  public static FragmentChildListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // A failed lookup jumps past the return to the throw below. Reaching the return means all
    // seventeen views were found.
    missingId: {
      // The lookup order decides which id gets reported. If both error_view_iv and srl are absent,
      // the exception names error_view_iv, because it is checked first.
      id = R.id.error_view_iv;
      // findViewById takes its result type from the variable. A view that has this id but a
      // different class causes a ClassCastException, not the missing-view message.
      ImageView errorViewIv = rootView.findViewById(id);
      if (errorViewIv == null) {
        break missingId;
      }

      id = R.id.error_view_title;
      TextView errorViewTitle = rootView.findViewById(id);
      if (errorViewTitle == null) {
        break missingId;
      }

      id = R.id.friendChildGroup;
      Group friendChildGroup = rootView.findViewById(id);
      if (friendChildGroup == null) {
        break missingId;
      }

      id = R.id.llFriendChild;
      LinearLayout llFriendChild = rootView.findViewById(id);
      if (llFriendChild == null) {
        break missingId;
      }

      id = R.id.llMyChild;
      LinearLayout llMyChild = rootView.findViewById(id);
      if (llMyChild == null) {
        break missingId;
      }

      id = R.id.myChildGroup;
      Group myChildGroup = rootView.findViewById(id);
      if (myChildGroup == null) {
        break missingId;
      }

      id = R.id.rl_error_view;
      RelativeLayout rlErrorView = rootView.findViewById(id);
      if (rlErrorView == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rvFriendChild;
      RecyclerView rvFriendChild = rootView.findViewById(id);
      if (rvFriendChild == null) {
        break missingId;
      }

      id = R.id.rvMyChild;
      RecyclerView rvMyChild = rootView.findViewById(id);
      if (rvMyChild == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvAddChild;
      GradientTextView tvAddChild = rootView.findViewById(id);
      if (tvAddChild == null) {
        break missingId;
      }

      id = R.id.tvFriendChild;
      TextView tvFriendChild = rootView.findViewById(id);
      if (tvFriendChild == null) {
        break missingId;
      }

      id = R.id.tvManagerChild;
      TextView tvManagerChild = rootView.findViewById(id);
      if (tvManagerChild == null) {
        break missingId;
      }

      id = R.id.tvManagerMyChild;
      TextView tvManagerMyChild = rootView.findViewById(id);
      if (tvManagerMyChild == null) {
        break missingId;
      }

      id = R.id.tvMyChild;
      TextView tvMyChild = rootView.findViewById(id);
      if (tvMyChild == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child id is present.
      return new FragmentChildListBinding((LinearLayout) rootView, errorViewIv, errorViewTitle,
          friendChildGroup, llFriendChild, llMyChild, myChildGroup, rlErrorView, rlTitleBar,
          rvFriendChild, rvMyChild, srl, topMenuTitle, tvAddChild, tvFriendChild, tvManagerChild,
          tvManagerMyChild, tvMyChild);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. For
    // example, when only tvMyChild is missing, the name ends in id/tvMyChild.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
