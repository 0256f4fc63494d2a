/*
 * Binds the activity_parent_join_school_list layout, exposing a CommonTabLayout, a ViewPager and
 * an included header as a nested HeaderPublicWhiteBinding. inflate creates the tree, and bind
 * resolves the three ids in order and nests the header binding. A missing view ends in
 * NullPointerException naming its id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

/**
 * <p>申请入学</p>
 *
 */
public final class ActivityParentJoinSchoolListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the binding of the included header, so the header's child views are reached
   * through this object's own fields.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final CommonTabLayout tlTab;

  @NonNull
  public final ViewPager vp;

  private ActivityParentJoinSchoolListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull CommonTabLayout tlTab,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.header = header;
    this.tlTab = tlTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentJoinSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentJoinSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then attached with addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_parent_join_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentJoinSchoolListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.header;
      // The include is found by its id like any other view, so a missing header is reported as the
      // header id before any of its children are looked at.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before tl_tab is looked up, so this nested bind runs even when a later
      // lookup then fails.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.tl_tab;
      CommonTabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityParentJoinSchoolListBinding((LinearLayout) rootView, binding_header, tlTab,
          vp);
    }
    // id holds whichever of header, tl_tab or vp was null first; its resource name is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
