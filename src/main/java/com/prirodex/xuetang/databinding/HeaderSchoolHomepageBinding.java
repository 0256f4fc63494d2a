/*
 * Binds the header_school_homepage layout, a RelativeLayout root with twenty-five required
 * descendants of image, linear, relative, text, plain View and TagView types. inflate creates the
 * tree and forwards the root to bind. bind searches for each ID in declaration order and keeps a
 * local for every hit. Only after all searches succeed does it cast the root and build the
 * immutable holder. The first absent ID aborts the whole bind with a NullPointerException carrying
 * that ID's resource name, so callers never receive a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.TagView;

public final class HeaderSchoolHomepageBinding implements ViewBinding {
  /**
   * Unlike the two header bindings above, no public field aliases the root here; only getRoot()
   * exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgOrgSign;

  @NonNull
  public final ImageView imgPublishTitle;

  @NonNull
  public final ImageView imgSchoolLogo;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final LinearLayout llToPerfect;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final ImageView tagAuth;

  /**
   * Typed as the app's own TagView, so the view registered under tag_location must be that class
   * or a subclass.
   */
  @NonNull
  public final TagView tagLocation;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvParentNum;

  @NonNull
  public final TextView tvPublishTitle;

  @NonNull
  public final TextView tvTeacherNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPerfect;

  /**
   * Declared as plain View, so any widget type carrying view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private HeaderSchoolHomepageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgOrgSign, @NonNull ImageView imgPublishTitle,
      @NonNull ImageView imgSchoolLogo, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llLike, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llTeacher,
      @NonNull LinearLayout llToPerfect, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlLogo, @NonNull ImageView tagAuth, @NonNull TagView tagLocation,
      @NonNull TextView tvDes, @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum,
      @NonNull TextView tvLikeNum, @NonNull TextView tvParentNum, @NonNull TextView tvPublishTitle,
      @NonNull TextView tvTeacherNum, @NonNull TextView tvTitle, @NonNull TextView tvToPerfect,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgOrgSign = imgOrgSign;
    this.imgPublishTitle = imgPublishTitle;
    this.imgSchoolLogo = imgSchoolLogo;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.llNum = llNum;
    this.llParent = llParent;
    this.llTeacher = llTeacher;
    this.llToPerfect = llToPerfect;
    this.rlInfo = rlInfo;
    this.rlLogo = rlLogo;
    this.tagAuth = tagAuth;
    this.tagLocation = tagLocation;
    this.tvDes = tvDes;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvLikeNum = tvLikeNum;
    this.tvParentNum = tvParentNum;
    this.tvPublishTitle = tvPublishTitle;
    this.tvTeacherNum = tvTeacherNum;
    this.tvTitle = tvTitle;
    this.tvToPerfect = tvToPerfect;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent-derived layout parameters; the caller decides
   * where it goes.
   */
  @NonNull
  public static HeaderSchoolHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets parent shape the root's layout parameters without adding
   * it. The explicit addView then attaches it only when asked, which requires parent to be
   * non-null.
   */
  @NonNull
  public static HeaderSchoolHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_school_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the two header bindings above, this method does not cast the root up front. A root of
   * the wrong type therefore passes all twenty-five searches and fails only with
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static HeaderSchoolHomepageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants depth first and returns the first
      // match, so a duplicated ID binds whichever copy comes first.
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_org_sign;
      ImageView imgOrgSign = rootView.findViewById(id);
      if (imgOrgSign == null) {
        break missingId;
      }

      id = R.id.img_publish_title;
      ImageView imgPublishTitle = rootView.findViewById(id);
      if (imgPublishTitle == null) {
        break missingId;
      }

      id = R.id.img_school_logo;
      ImageView imgSchoolLogo = rootView.findViewById(id);
      if (imgSchoolLogo == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.ll_to_perfect;
      LinearLayout llToPerfect = rootView.findViewById(id);
      if (llToPerfect == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = rootView.findViewById(id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.tag_auth;
      ImageView tagAuth = rootView.findViewById(id);
      if (tagAuth == null) {
        break missingId;
      }

      // The result is cast to TagView on assignment. A view of another class under this ID raises
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.tag_location;
      TagView tagLocation = rootView.findViewById(id);
      if (tagLocation == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_parent_num;
      TextView tvParentNum = rootView.findViewById(id);
      if (tvParentNum == null) {
        break missingId;
      }

      id = R.id.tv_publish_title;
      TextView tvPublishTitle = rootView.findViewById(id);
      if (tvPublishTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_num;
      TextView tvTeacherNum = rootView.findViewById(id);
      if (tvTeacherNum == null) {
        break missingId;
      }

      // This ID constant comes from the R class of the com.aliyun.vodplayer package, not the app's
      // R like every other lookup here. The search succeeds only if that constant equals the ID
      // the layout gives the title view.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_perfect;
      TextView tvToPerfect = rootView.findViewById(id);
      if (tvToPerfect == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-five locals are non-null, which upholds the @NonNull promise
      // on every field.
      return new HeaderSchoolHomepageBinding((RelativeLayout) rootView, imgBg, imgOrgSign,
          imgPublishTitle, imgSchoolLogo, llFans, llFollow, llLike, llNum, llParent, llTeacher,
          llToPerfect, rlInfo, rlLogo, tagAuth, tagLocation, tvDes, tvFansNum, tvFollowNum,
          tvLikeNum, tvParentNum, tvPublishTitle, tvTeacherNum, tvTitle, tvToPerfect, viewLine);
    }
    // Here id still holds the last ID searched, which is the one that came back null. For example,
    // a layout without ll_like ends with id equal to R.id.ll_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
