/*
 * Binds the activity_family_edu_course_gift_bag layout: a LinearLayout root holding a header
 * binding, a SmartRefreshLayout and a RecyclerView. inflate delegates to bind, which resolves the
 * three IDs in order and throws NullPointerException naming the first one that is absent.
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

public final class ActivityFamilyEduCourseGiftBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header, built from the view with ID header by
   * HeaderPublicWhiteBinding.bind.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityFamilyEduCourseGiftBagBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull SmartRefreshLayout mSRLRefresh,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.header = header;
    this.mSRLRefresh = mSRLRefresh;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyEduCourseGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyEduCourseGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching stays under the attachToParent flag. A null
    // parent with that flag set fails in addView.
    View root = inflater.inflate(R.layout.activity_family_edu_course_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyEduCourseGiftBagBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built before mSRLRefresh and rvContent are looked up, so a failure in the header binding
      // is raised first.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
      return new ActivityFamilyEduCourseGiftBagBinding((LinearLayout) rootView, binding_header,
          mSRLRefresh, rvContent);
    }
    // For a missing rvContent, id holds that ID and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
