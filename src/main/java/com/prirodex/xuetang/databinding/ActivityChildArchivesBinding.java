/*
 * Holds typed references to the views of the activity_child_archives layout, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind looks up twenty-two views by id; one of them, header_top_bar, is wrapped
 * in its own binding, and the private constructor runs only after every lookup has succeeded. A
 * binding therefore always has every field set, and a layout missing any id makes bind throw
 * before an object exists. All fields are final, so one binding describes one inflated tree for
 * its whole life.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * Implementing ViewBinding lets code that only knows that interface still reach the root through
 * getRoot.
 */
public final class ActivityChildArchivesBinding implements ViewBinding {
  /**
   * The top view of the tree; bind casts the root to LinearLayout, so a layout whose top element
   * has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView childArchivesNsv;

  @NonNull
  public final LinearLayout clInfo;

  /**
   * Holds the binding of the included header rather than a view, so the header's child views are
   * reached through this object and not by id here.
   */
  @NonNull
  public final HeaderTopChildArchivesBinding headerTopBar;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final ImageView ivIdEdit;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final CommonTabLayout slideTabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolOrgTitle;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which checks each reference for null first; the
   * constructor itself stores them without checks.
   */
  private ActivityChildArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView childArchivesNsv, @NonNull LinearLayout clInfo,
      @NonNull HeaderTopChildArchivesBinding headerTopBar, @NonNull HorizontalScrollView hsv,
      @NonNull ImageView imgGender, @NonNull RoundedImageView imgUser, @NonNull ImageView ivIdEdit,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llFriend, @NonNull LinearLayout llId,
      @NonNull LinearLayout llTeacher, @NonNull CommonTabLayout slideTabLayout,
      @NonNull TextView tvAdd, @NonNull TextView tvFriend, @NonNull TextView tvFriendTitle,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvSchool,
      @NonNull TextView tvSchoolOrgTitle, @NonNull TextView tvTeacher, @NonNull TextView tvTip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.childArchivesNsv = childArchivesNsv;
    this.clInfo = clInfo;
    this.headerTopBar = headerTopBar;
    this.hsv = hsv;
    this.imgGender = imgGender;
    this.imgUser = imgUser;
    this.ivIdEdit = ivIdEdit;
    this.llAdd = llAdd;
    this.llFriend = llFriend;
    this.llId = llId;
    this.llTeacher = llTeacher;
    this.slideTabLayout = slideTabLayout;
    this.tvAdd = tvAdd;
    this.tvFriend = tvFriend;
    this.tvFriendTitle = tvFriendTitle;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvSchoolOrgTitle = tvSchoolOrgTitle;
    this.tvTeacher = tvTeacher;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater ignores the root's layout_ attributes; a caller
    // that adds the root to a container later must supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for the root
    // from that parent; the view is added only below, and only when asked.
    View root = inflater.inflate(R.layout.activity_child_archives, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing a required id fails here with the exception that bind throws, so inflate
    // never returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityChildArchivesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Only a run that found every view returns from inside this block, so reaching the code after
    // it always means id names the absent view.
    missingId: {
      id = R.id.child_archives_nsv;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout. Its generic return is cast to the declared type, so a view of the
      // wrong type throws ClassCastException instead of being reported as missing.
      NestedScrollView childArchivesNsv = rootView.findViewById(id);
      if (childArchivesNsv == null) {
        break missingId;
      }

      id = R.id.cl_info;
      LinearLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.header_top_bar;
      // The lookup is typed as a plain View because the next step hands it to the header's own
      // binding class.
      View headerTopBar = rootView.findViewById(id);
      if (headerTopBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the header's own bind comes
      // before a missing view further down is reported.
      HeaderTopChildArchivesBinding binding_headerTopBar = HeaderTopChildArchivesBinding.bind(headerTopBar);

      id = R.id.hsv;
      HorizontalScrollView hsv = rootView.findViewById(id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.img_gender;
      ImageView imgGender = rootView.findViewById(id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.imgUser;
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ivIdEdit;
      ImageView ivIdEdit = rootView.findViewById(id);
      if (ivIdEdit == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llFriend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.llId;
      LinearLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.llTeacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.slideTabLayout;
      CommonTabLayout slideTabLayout = rootView.findViewById(id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvFriendTitle;
      TextView tvFriendTitle = rootView.findViewById(id);
      if (tvFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvSchoolOrgTitle;
      TextView tvSchoolOrgTitle = rootView.findViewById(id);
      if (tvSchoolOrgTitle == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order: the list has nine TextView
      // arguments and several LinearLayouts, and swapping two of the same type would still
      // compile.
      return new ActivityChildArchivesBinding((LinearLayout) rootView, childArchivesNsv, clInfo,
          binding_headerTopBar, hsv, imgGender, imgUser, ivIdEdit, llAdd, llFriend, llId, llTeacher,
          slideTabLayout, tvAdd, tvFriend, tvFriendTitle, tvId, tvName, tvSchool, tvSchoolOrgTitle,
          tvTeacher, tvTip, viewPager);
    }
    // For example, if hsv is the first absent view, the four lookups before it succeed, id still
    // holds R.id.hsv, and getResourceName turns it into a name in package:type/entry form ending
    // in id/hsv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException that carries the resource name, so the log says
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
