/*
 * Gives typed access to the views of the fragment_home_video_course layout so callers need no
 * per-view lookups. Either inflate overload builds the view tree and hands it to bind, and bind
 * can also wrap a tree that already exists. bind looks up each required view by id in a fixed
 * order and returns a binding only when every one is present. The root must be a NestedScrollView,
 * ten references are ViewStub placeholders, and all fields are final and set once.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class FragmentHomeVideoCourseBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot; its type ties this binding to layouts
   * whose top element is a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The ViewStub fields keep the stub objects themselves; once a stub is inflated it replaces
   * itself in its parent, so this field then points at a detached stub and the inflated view must
   * be taken from the return value of inflate().
   */
  @NonNull
  public final ViewStub includeExpert1;

  @NonNull
  public final ViewStub includeExpert2;

  @NonNull
  public final ViewStub includeExpert3;

  @NonNull
  public final ViewStub includeExpert4;

  @NonNull
  public final ViewStub includeExpertHeader;

  @NonNull
  public final ViewStub includeExpertHeader2;

  @NonNull
  public final ViewStub includeOrganise1;

  @NonNull
  public final ViewStub includeOrganise2;

  @NonNull
  public final ViewStub includeQuality1;

  @NonNull
  public final ViewStub includeQuality2;

  @NonNull
  public final ImageView ivExpertAuth;

  @NonNull
  public final RoundedImageView rivExpertHeader;

  /**
   * Declared and looked up as an ImageView, so the view with this id must be an ImageView or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvExpertColumnTitle;

  @NonNull
  public final TextView tvExpertDesc;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvExpertPosition;

  /**
   * 机构课
   */
  @NonNull
  public final ImageView tvOrganiseCourse;

  @NonNull
  public final ImageView tvQualityCourse;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentHomeVideoCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewStub includeExpert1, @NonNull ViewStub includeExpert2,
      @NonNull ViewStub includeExpert3, @NonNull ViewStub includeExpert4,
      @NonNull ViewStub includeExpertHeader, @NonNull ViewStub includeExpertHeader2,
      @NonNull ViewStub includeOrganise1, @NonNull ViewStub includeOrganise2,
      @NonNull ViewStub includeQuality1, @NonNull ViewStub includeQuality2,
      @NonNull ImageView ivExpertAuth, @NonNull RoundedImageView rivExpertHeader,
      @NonNull ImageView tvExpertColumnTitle, @NonNull TextView tvExpertDesc,
      @NonNull TextView tvExpertName, @NonNull TextView tvExpertPosition,
      @NonNull ImageView tvOrganiseCourse, @NonNull ImageView tvQualityCourse) {
    this.rootView = rootView;
    this.includeExpert1 = includeExpert1;
    this.includeExpert2 = includeExpert2;
    this.includeExpert3 = includeExpert3;
    this.includeExpert4 = includeExpert4;
    this.includeExpertHeader = includeExpertHeader;
    this.includeExpertHeader2 = includeExpertHeader2;
    this.includeOrganise1 = includeOrganise1;
    this.includeOrganise2 = includeOrganise2;
    this.includeQuality1 = includeQuality1;
    this.includeQuality2 = includeQuality2;
    this.ivExpertAuth = ivExpertAuth;
    this.rivExpertHeader = rivExpertHeader;
    this.tvExpertColumnTitle = tvExpertColumnTitle;
    this.tvExpertDesc = tvExpertDesc;
    this.tvExpertName = tvExpertName;
    this.tvExpertPosition = tvExpertPosition;
    this.tvOrganiseCourse = tvOrganiseCourse;
    this.tvQualityCourse = tvQualityCourse;
  }

  /**
   * Returns the same view object that was passed to bind, already narrowed to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * for the caller to add.
   */
  @NonNull
  public static FragmentHomeVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params and any add is
   * done separately afterwards.
   */
  @NonNull
  public static FragmentHomeVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_video_course, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so a missing view throws when the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Reports only the first missing id in lookup order: if include_expert3 and tvExpertDesc are
   * both absent, the message names include_expert3.
   */
  @NonNull
  public static FragmentHomeVideoCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the exception if it is missing.
    int id;
    // Each step stores the id before the lookup and leaves this labeled block on a null result, so
    // falling out of the block means id names the absent view; success returns from inside.
    missingId: {
      id = R.id.include_expert1;
      // findViewById also checks rootView itself and searches its whole subtree; if an id appears
      // more than once, the first match found is used.
      ViewStub includeExpert1 = rootView.findViewById(R.id.include_expert1);
      if (includeExpert1 == null) {
        break missingId;
      }

      id = R.id.include_expert2;
      ViewStub includeExpert2 = rootView.findViewById(R.id.include_expert2);
      if (includeExpert2 == null) {
        break missingId;
      }

      id = R.id.include_expert3;
      ViewStub includeExpert3 = rootView.findViewById(R.id.include_expert3);
      if (includeExpert3 == null) {
        break missingId;
      }

      id = R.id.include_expert4;
      ViewStub includeExpert4 = rootView.findViewById(R.id.include_expert4);
      if (includeExpert4 == null) {
        break missingId;
      }

      id = R.id.include_expert_header;
      ViewStub includeExpertHeader = rootView.findViewById(R.id.include_expert_header);
      if (includeExpertHeader == null) {
        break missingId;
      }

      id = R.id.include_expert_header2;
      ViewStub includeExpertHeader2 = rootView.findViewById(R.id.include_expert_header2);
      if (includeExpertHeader2 == null) {
        break missingId;
      }

      id = R.id.include_organise1;
      ViewStub includeOrganise1 = rootView.findViewById(R.id.include_organise1);
      if (includeOrganise1 == null) {
        break missingId;
      }

      id = R.id.include_organise2;
      ViewStub includeOrganise2 = rootView.findViewById(R.id.include_organise2);
      if (includeOrganise2 == null) {
        break missingId;
      }

      id = R.id.include_quality1;
      ViewStub includeQuality1 = rootView.findViewById(R.id.include_quality1);
      if (includeQuality1 == null) {
        break missingId;
      }

      id = R.id.include_quality2;
      ViewStub includeQuality2 = rootView.findViewById(R.id.include_quality2);
      if (includeQuality2 == null) {
        break missingId;
      }

      id = R.id.ivExpertAuth;
      ImageView ivExpertAuth = rootView.findViewById(R.id.ivExpertAuth);
      if (ivExpertAuth == null) {
        break missingId;
      }

      id = R.id.rivExpertHeader;
      RoundedImageView rivExpertHeader = rootView.findViewById(R.id.rivExpertHeader);
      if (rivExpertHeader == null) {
        break missingId;
      }

      id = R.id.tvExpertColumnTitle;
      ImageView tvExpertColumnTitle = rootView.findViewById(R.id.tvExpertColumnTitle);
      if (tvExpertColumnTitle == null) {
        break missingId;
      }

      id = R.id.tvExpertDesc;
      TextView tvExpertDesc = rootView.findViewById(R.id.tvExpertDesc);
      if (tvExpertDesc == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = rootView.findViewById(R.id.tv_expert_name);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvExpertPosition;
      TextView tvExpertPosition = rootView.findViewById(R.id.tvExpertPosition);
      if (tvExpertPosition == null) {
        break missingId;
      }

      id = R.id.tvOrganiseCourse;
      ImageView tvOrganiseCourse = rootView.findViewById(R.id.tvOrganiseCourse);
      if (tvOrganiseCourse == null) {
        break missingId;
      }

      id = R.id.tvQualityCourse;
      ImageView tvQualityCourse = rootView.findViewById(R.id.tvQualityCourse);
      if (tvQualityCourse == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups succeeded; the root cast happens here, so a root of
      // the wrong type fails only after every child was found.
      return new FragmentHomeVideoCourseBinding((NestedScrollView) rootView, includeExpert1,
          includeExpert2, includeExpert3, includeExpert4, includeExpertHeader, includeExpertHeader2,
          includeOrganise1, includeOrganise2, includeQuality1, includeQuality2, ivExpertAuth,
          rivExpertHeader, tvExpertColumnTitle, tvExpertDesc, tvExpertName, tvExpertPosition,
          tvOrganiseCourse, tvQualityCourse);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
