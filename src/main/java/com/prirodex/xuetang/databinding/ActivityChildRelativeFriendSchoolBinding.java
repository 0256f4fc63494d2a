/*
 * Binds the nine views of the relative-and-friend school screen to final fields: back and
 * next-page icons, three LinearLayout rows, a CommonTabLayout, two text labels and a ViewPager.
 * inflate creates the layout detached, optionally adds it to a parent, and then calls bind. bind
 * resolves the IDs in the same order the fields are declared. The instance exists only if all nine
 * are found, so every public field is non-null for the binding's whole life. A missing view stops
 * the search and throws with that ID's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

public final class ActivityChildRelativeFriendSchoolBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout; every field below was found by searching
   * within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextPager;

  @NonNull
  public final LinearLayout llChangeChild;

  @NonNull
  public final LinearLayout llDynamicAuth;

  @NonNull
  public final LinearLayout llModifyPlatformNum;

  /**
   * bind only finds this tab strip; nothing in this class links it to vp.
   */
  @NonNull
  public final CommonTabLayout tlTabTitle;

  @NonNull
  public final TextView tvPlatformNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  private ActivityChildRelativeFriendSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNextPager,
      @NonNull LinearLayout llChangeChild, @NonNull LinearLayout llDynamicAuth,
      @NonNull LinearLayout llModifyPlatformNum, @NonNull CommonTabLayout tlTabTitle,
      @NonNull TextView tvPlatformNum, @NonNull TextView tvTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNextPager = ivNextPager;
    this.llChangeChild = llChangeChild;
    this.llDynamicAuth = llDynamicAuth;
    this.llModifyPlatformNum = llModifyPlatformNum;
    this.tlTabTitle = tlTabTitle;
    this.tvPlatformNum = tvPlatformNum;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildRelativeFriendSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildRelativeFriendSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root rather than parent; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_child_relative_friend_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildRelativeFriendSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // Each lookup writes id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNextPager;
      ImageView ivNextPager = rootView.findViewById(id);
      if (ivNextPager == null) {
        break missingId;
      }

      id = R.id.llChangeChild;
      LinearLayout llChangeChild = rootView.findViewById(id);
      if (llChangeChild == null) {
        break missingId;
      }

      id = R.id.llDynamicAuth;
      LinearLayout llDynamicAuth = rootView.findViewById(id);
      if (llDynamicAuth == null) {
        break missingId;
      }

      id = R.id.llModifyPlatformNum;
      LinearLayout llModifyPlatformNum = rootView.findViewById(id);
      if (llModifyPlatformNum == null) {
        break missingId;
      }

      id = R.id.tlTabTitle;
      // findViewById is generic, so a view under this ID of some other class fails with
      // ClassCastException at this assignment instead of reaching the missing-ID message.
      CommonTabLayout tlTabTitle = rootView.findViewById(id);
      if (tlTabTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatformNum;
      TextView tvPlatformNum = rootView.findViewById(id);
      if (tvPlatformNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; arguments follow the constructor's parameter order.
      return new ActivityChildRelativeFriendSchoolBinding((LinearLayout) rootView, ivBack,
          ivNextPager, llChangeChild, llDynamicAuth, llModifyPlatformNum, tlTabTitle, tvPlatformNum,
          tvTitle, vp);
    }
    // Example: if only vp is missing, all eight earlier lookups succeed, id ends as R.id.vp, and
    // the exception text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
