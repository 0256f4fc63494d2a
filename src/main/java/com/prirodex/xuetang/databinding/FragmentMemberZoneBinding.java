/*
 * Binds the fragment_member_zone layout, whose root is a NestedScrollView, to twenty-six typed
 * view fields. These are a BGABanner, two RecyclerViews, six image views (one a RoundedImageView),
 * ten TextViews and seven plain Views. inflate builds the tree and bind resolves every field from
 * its root once, throwing on the first absent id. The private constructor then stores the views in
 * final fields. The class holds no state beyond these references, so keeping an instance keeps the
 * whole view tree reachable.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * View binding for the layout resource {@code fragment_member_zone.xml}.
 *
 * @see ViewBinding
 */
public final class FragmentMemberZoneBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView; bind casts the passed view to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * BGABanner is a library view. If the id belongs to another class, the lookup in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final ImageView ivBoutiqueRecommend;

  @NonNull
  public final ImageView ivDiscountCourseIcon;

  @NonNull
  public final ImageView ivFreeCourseIcon;

  @NonNull
  public final ImageView ivMemberHotList;

  /**
   * Typed as RoundedImageView, unlike the other image fields, so a plain ImageView under
   * ivMemberIcon would not satisfy bind.
   */
  @NonNull
  public final RoundedImageView ivMemberIcon;

  @NonNull
  public final ImageView ivScholarshipCourseIcon;

  /**
   * Both RecyclerView fields are stored exactly as found. Nothing here sets an adapter or layout
   * manager, so the caller has to.
   */
  @NonNull
  public final RecyclerView rvBoutiqueRecommend;

  @NonNull
  public final RecyclerView rvMemberHotList;

  @NonNull
  public final TextView tvDiscountCourseName;

  @NonNull
  public final TextView tvFreeCourseName;

  @NonNull
  public final TextView tvMemberLimitedPeriod;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMoreBoutiqueRecommend;

  @NonNull
  public final TextView tvMoreMemberHotList;

  @NonNull
  public final TextView tvNextBoutiqueRecommend;

  @NonNull
  public final TextView tvNextMemberHotList;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvScholarshipCourseName;

  /**
   * This field and the six v-prefixed fields after it are typed as plain View, so bind accepts any
   * view class under their ids.
   */
  @NonNull
  public final View vBottomView;

  @NonNull
  public final View vDiscountCourse;

  @NonNull
  public final View vFreeCourse;

  @NonNull
  public final View vMyMember;

  @NonNull
  public final View vNextBoutiqueRecommend;

  @NonNull
  public final View vNextMemberHotList;

  @NonNull
  public final View vScholarshipCourse;

  /**
   * Takes 26 views by position, and many share a type: ten TextViews, seven Views and five plain
   * ImageViews. A reordered argument therefore compiles but wires the wrong view to a field. Keep
   * this parameter list, the assignments and the call in bind in the same order.
   */
  private FragmentMemberZoneBinding(@NonNull NestedScrollView rootView,
      @NonNull BGABanner bgaBanner, @NonNull ImageView ivBoutiqueRecommend,
      @NonNull ImageView ivDiscountCourseIcon, @NonNull ImageView ivFreeCourseIcon,
      @NonNull ImageView ivMemberHotList, @NonNull RoundedImageView ivMemberIcon,
      @NonNull ImageView ivScholarshipCourseIcon, @NonNull RecyclerView rvBoutiqueRecommend,
      @NonNull RecyclerView rvMemberHotList, @NonNull TextView tvDiscountCourseName,
      @NonNull TextView tvFreeCourseName, @NonNull TextView tvMemberLimitedPeriod,
      @NonNull TextView tvMemberName, @NonNull TextView tvMoreBoutiqueRecommend,
      @NonNull TextView tvMoreMemberHotList, @NonNull TextView tvNextBoutiqueRecommend,
      @NonNull TextView tvNextMemberHotList, @NonNull TextView tvOpenRenew,
      @NonNull TextView tvScholarshipCourseName, @NonNull View vBottomView,
      @NonNull View vDiscountCourse, @NonNull View vFreeCourse, @NonNull View vMyMember,
      @NonNull View vNextBoutiqueRecommend, @NonNull View vNextMemberHotList,
      @NonNull View vScholarshipCourse) {
    // Only stores references and neither reads nor changes the views, so creating a binding has no
    // visible effect on the screen.
    this.rootView = rootView;
    this.bgaBanner = bgaBanner;
    this.ivBoutiqueRecommend = ivBoutiqueRecommend;
    this.ivDiscountCourseIcon = ivDiscountCourseIcon;
    this.ivFreeCourseIcon = ivFreeCourseIcon;
    this.ivMemberHotList = ivMemberHotList;
    this.ivMemberIcon = ivMemberIcon;
    this.ivScholarshipCourseIcon = ivScholarshipCourseIcon;
    this.rvBoutiqueRecommend = rvBoutiqueRecommend;
    this.rvMemberHotList = rvMemberHotList;
    this.tvDiscountCourseName = tvDiscountCourseName;
    this.tvFreeCourseName = tvFreeCourseName;
    this.tvMemberLimitedPeriod = tvMemberLimitedPeriod;
    this.tvMemberName = tvMemberName;
    this.tvMoreBoutiqueRecommend = tvMoreBoutiqueRecommend;
    this.tvMoreMemberHotList = tvMoreMemberHotList;
    this.tvNextBoutiqueRecommend = tvNextBoutiqueRecommend;
    this.tvNextMemberHotList = tvNextMemberHotList;
    this.tvOpenRenew = tvOpenRenew;
    this.tvScholarshipCourseName = tvScholarshipCourseName;
    this.vBottomView = vBottomView;
    this.vDiscountCourse = vDiscountCourse;
    this.vFreeCourse = vFreeCourse;
    this.vMyMember = vMyMember;
    this.vNextBoutiqueRecommend = vNextBoutiqueRecommend;
    this.vNextMemberHotList = vNextMemberHotList;
    this.vScholarshipCourse = vScholarshipCourse;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The same instance that bind received, typed as NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentMemberZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller attaches getRoot() later, and the root's layout_ attributes are not
    // applied until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the NestedScrollView root even when a parent is given, which
    // the cast in bind needs.
    View root = inflater.inflate(R.layout.fragment_member_zone, parent, false);
    if (attachToParent) {
      // Explicit attach; a null parent with a true flag throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberZoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups go in field-name order, bgaBanner first and vScholarshipCourse last, and stop at the
    // first miss. If both ivMemberIcon and tvOpenRenew are absent, only ivMemberIcon is reported;
    // tvOpenRenew shows up once the first is restored.
    missingId: {
      id = R.id.bgaBanner;
      BGABanner bgaBanner = rootView.findViewById(id);
      if (bgaBanner == null) {
        break missingId;
      }

      id = R.id.ivBoutiqueRecommend;
      ImageView ivBoutiqueRecommend = rootView.findViewById(id);
      if (ivBoutiqueRecommend == null) {
        break missingId;
      }

      id = R.id.ivDiscountCourseIcon;
      ImageView ivDiscountCourseIcon = rootView.findViewById(id);
      if (ivDiscountCourseIcon == null) {
        break missingId;
      }

      id = R.id.ivFreeCourseIcon;
      ImageView ivFreeCourseIcon = rootView.findViewById(id);
      if (ivFreeCourseIcon == null) {
        break missingId;
      }

      id = R.id.ivMemberHotList;
      ImageView ivMemberHotList = rootView.findViewById(id);
      if (ivMemberHotList == null) {
        break missingId;
      }

      // Assigning to a RoundedImageView local throws ClassCastException if the view found is some
      // other ImageView.
      id = R.id.ivMemberIcon;
      RoundedImageView ivMemberIcon = rootView.findViewById(id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.ivScholarshipCourseIcon;
      ImageView ivScholarshipCourseIcon = rootView.findViewById(id);
      if (ivScholarshipCourseIcon == null) {
        break missingId;
      }

      id = R.id.rvBoutiqueRecommend;
      RecyclerView rvBoutiqueRecommend = rootView.findViewById(id);
      if (rvBoutiqueRecommend == null) {
        break missingId;
      }

      id = R.id.rvMemberHotList;
      RecyclerView rvMemberHotList = rootView.findViewById(id);
      if (rvMemberHotList == null) {
        break missingId;
      }

      id = R.id.tvDiscountCourseName;
      TextView tvDiscountCourseName = rootView.findViewById(id);
      if (tvDiscountCourseName == null) {
        break missingId;
      }

      id = R.id.tvFreeCourseName;
      TextView tvFreeCourseName = rootView.findViewById(id);
      if (tvFreeCourseName == null) {
        break missingId;
      }

      id = R.id.tvMemberLimitedPeriod;
      TextView tvMemberLimitedPeriod = rootView.findViewById(id);
      if (tvMemberLimitedPeriod == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvMoreBoutiqueRecommend;
      TextView tvMoreBoutiqueRecommend = rootView.findViewById(id);
      if (tvMoreBoutiqueRecommend == null) {
        break missingId;
      }

      id = R.id.tvMoreMemberHotList;
      TextView tvMoreMemberHotList = rootView.findViewById(id);
      if (tvMoreMemberHotList == null) {
        break missingId;
      }

      id = R.id.tvNextBoutiqueRecommend;
      TextView tvNextBoutiqueRecommend = rootView.findViewById(id);
      if (tvNextBoutiqueRecommend == null) {
        break missingId;
      }

      id = R.id.tvNextMemberHotList;
      TextView tvNextMemberHotList = rootView.findViewById(id);
      if (tvNextMemberHotList == null) {
        break missingId;
      }

      id = R.id.tvOpenRenew;
      TextView tvOpenRenew = rootView.findViewById(id);
      if (tvOpenRenew == null) {
        break missingId;
      }

      id = R.id.tvScholarshipCourseName;
      TextView tvScholarshipCourseName = rootView.findViewById(id);
      if (tvScholarshipCourseName == null) {
        break missingId;
      }

      // From here to vScholarshipCourse the locals are plain View, so only presence is checked,
      // not class.
      id = R.id.vBottomView;
      View vBottomView = rootView.findViewById(id);
      if (vBottomView == null) {
        break missingId;
      }

      id = R.id.vDiscountCourse;
      View vDiscountCourse = rootView.findViewById(id);
      if (vDiscountCourse == null) {
        break missingId;
      }

      id = R.id.vFreeCourse;
      View vFreeCourse = rootView.findViewById(id);
      if (vFreeCourse == null) {
        break missingId;
      }

      id = R.id.vMyMember;
      View vMyMember = rootView.findViewById(id);
      if (vMyMember == null) {
        break missingId;
      }

      id = R.id.vNextBoutiqueRecommend;
      View vNextBoutiqueRecommend = rootView.findViewById(id);
      if (vNextBoutiqueRecommend == null) {
        break missingId;
      }

      id = R.id.vNextMemberHotList;
      View vNextMemberHotList = rootView.findViewById(id);
      if (vNextMemberHotList == null) {
        break missingId;
      }

      id = R.id.vScholarshipCourse;
      View vScholarshipCourse = rootView.findViewById(id);
      if (vScholarshipCourse == null) {
        break missingId;
      }

      // Reached only after all 26 lookups pass; the argument order mirrors the constructor's
      // parameters.
      return new FragmentMemberZoneBinding((NestedScrollView) rootView, bgaBanner,
          ivBoutiqueRecommend, ivDiscountCourseIcon, ivFreeCourseIcon, ivMemberHotList, ivMemberIcon,
          ivScholarshipCourseIcon, rvBoutiqueRecommend, rvMemberHotList, tvDiscountCourseName,
          tvFreeCourseName, tvMemberLimitedPeriod, tvMemberName, tvMoreBoutiqueRecommend,
          tvMoreMemberHotList, tvNextBoutiqueRecommend, tvNextMemberHotList, tvOpenRenew,
          tvScholarshipCourseName, vBottomView, vDiscountCourse, vFreeCourse, vMyMember,
          vNextBoutiqueRecommend, vNextMemberHotList, vScholarshipCourse);
    }
    // The resource name rather than the numeric id makes the message readable: a missing vMyMember
    // gives a name ending in id/vMyMember.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
