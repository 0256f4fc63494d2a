/*
 * Gives typed access to the join-school apply list layout, whose LinearLayout root holds a header,
 * a TextView, a ViewPager and a CommonTabLayout. Both inflate overloads end in bind. bind looks
 * each view up by id under the given root and either builds the binding or throws, naming the
 * first id it could not find. The private constructor sets every field once, and nothing changes
 * them afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

public final class ActivityJoinSchoolApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final TextView parentJoinSchoolListTv;

  @NonNull
  public final ViewPager parentJoinSchoolListVp;

  @NonNull
  public final CommonTabLayout tlTab;

  private ActivityJoinSchoolApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull TextView parentJoinSchoolListTv,
      @NonNull ViewPager parentJoinSchoolListVp, @NonNull CommonTabLayout tlTab) {
    this.rootView = rootView;
    this.header = header;
    this.parentJoinSchoolListTv = parentJoinSchoolListTv;
    this.parentJoinSchoolListVp = parentJoinSchoolListVp;
    this.tlTab = tlTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinSchoolApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinSchoolApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without adding the view. The addView below does the attaching, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_school_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinSchoolApplyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The header is looked up first. When it is absent, control falls out of the labeled block
      // with id still set to R.id.header, so the message names the header.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header != null) {
        // The header view is handed to HeaderPublicWhiteBinding.bind, and the field keeps that
        // binding rather than the raw view.
        HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);
        id = R.id.parentJoinSchoolListTv;
        TextView parentJoinSchoolListTv = rootView.findViewById(id);
        if (parentJoinSchoolListTv == null) {
          break missingId;
        }

        id = R.id.parentJoinSchoolListVp;
        ViewPager parentJoinSchoolListVp = rootView.findViewById(id);
        if (parentJoinSchoolListVp == null) {
          break missingId;
        }

        id = R.id.tl_tab;
        CommonTabLayout tlTab = rootView.findViewById(id);
        if (tlTab == null) {
          break missingId;
        }

        // The root is cast to LinearLayout. A root of another view type fails here with a
        // ClassCastException, not with the missing-view error.
        return new ActivityJoinSchoolApplyListBinding((LinearLayout) rootView, binding_header,
            parentJoinSchoolListTv, parentJoinSchoolListVp, tlTab);
      }
    }
    // This line is reached only after a break, and id then holds the lookup that returned null.
    // For example, with the tab layout absent, id is R.id.tl_tab and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
