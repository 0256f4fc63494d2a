/*
 * Binds the views of the header_organization_homepage layout, whose root is a RelativeLayout, to
 * typed final fields so callers need no lookups of their own. Both inflate methods inflate the
 * layout and pass its root to bind. bind finds each of the 21 child views by id, in the order the
 * fields are declared, and hands them with the root to the private constructor. A binding is built
 * only when every lookup returns a view; the first missing one stops bind with a
 * NullPointerException that names its resource.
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

public final class HeaderOrganizationHomepageBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it was given,
   * so this is the caller's own object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgOrgSign;

  @NonNull
  public final ImageView imgPublishTitle;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llToPerfect;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final ImageView tagAuth;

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
  public final TextView tvPublishTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPerfect;

  @NonNull
  public final View viewLine;

  private HeaderOrganizationHomepageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgLogo, @NonNull ImageView imgOrgSign, @NonNull ImageView imgPublishTitle,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llToPerfect, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlLogo, @NonNull ImageView tagAuth, @NonNull TagView tagLocation,
      @NonNull TextView tvDes, @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum,
      @NonNull TextView tvLikeNum, @NonNull TextView tvPublishTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvToPerfect, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.imgOrgSign = imgOrgSign;
    this.imgPublishTitle = imgPublishTitle;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.llNum = llNum;
    this.llToPerfect = llToPerfect;
    this.rlInfo = rlInfo;
    this.rlLogo = rlLogo;
    this.tagAuth = tagAuth;
    this.tagLocation = tagLocation;
    this.tvDes = tvDes;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvLikeNum = tvLikeNum;
    this.tvPublishTitle = tvPublishTitle;
    this.tvTitle = tvTitle;
    this.tvToPerfect = tvToPerfect;
    this.viewLine = viewLine;
  }

  /**
   * Hands back the stored root itself, so changes made through it affect the same views the fields
   * point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static HeaderOrganizationHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the inflater can build layout params for the root, but it never attaches
   * it because false is passed; the add happens below through addView. If attachToParent is true,
   * parent must be non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static HeaderOrganizationHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_organization_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Uses findViewById, which searches the root and its descendants, and returns as soon as all 21
   * views are found. It makes no other check on the layout.
   */
  @NonNull
  public static HeaderOrganizationHomepageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed; reaching the return means every view was found. Example: if ll_num is
    // absent, the first eight lookups succeed, id becomes R.id.ll_num, and the message names that
    // resource.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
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

      id = R.id.tv_publish_title;
      TextView tvPublishTitle = rootView.findViewById(id);
      if (tvPublishTitle == null) {
        break missingId;
      }

      // This id comes from a library package's R class rather than com.prirodex.xuetang.R, so the
      // lookup finds tvTitle only if that constant equals the tv_title id used in this layout.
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

      // The cast happens only here, after every lookup, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view exception.
      return new HeaderOrganizationHomepageBinding((RelativeLayout) rootView, imgBg, imgLogo,
          imgOrgSign, imgPublishTitle, llFans, llFollow, llLike, llNum, llToPerfect, rlInfo, rlLogo,
          tagAuth, tagLocation, tvDes, tvFansNum, tvFollowNum, tvLikeNum, tvPublishTitle, tvTitle,
          tvToPerfect, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
