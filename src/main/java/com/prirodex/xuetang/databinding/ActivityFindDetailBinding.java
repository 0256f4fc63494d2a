/*
 * Exposes the twelve required views of the activity_find_detail layout through typed fields on one
 * object whose root is a ConstraintLayout. The inflate overloads create the view tree, and bind
 * resolves every id in a fixed sequence. Only when all lookups succeed does bind call the private
 * constructor; otherwise it throws naming the first id that was not found. top_bar is the only
 * entry wrapped in a nested binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ActivityFindDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.ibtn_play_video; typed as ImageButton, so the layout must use that class or a
   * subclass there.
   */
  @NonNull
  public final ImageButton ibtnPlayVideo;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ivFindImage and ivFindVideo use the RoundedImageView library class, so the views under
   * iv_find_image and iv_find_video must be of that type for the assignments in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivFindImage;

  @NonNull
  public final RoundedImageView ivFindVideo;

  /**
   * Typed as the app's CircleImageView, so the view under R.id.iv_person_icon must be that class
   * or a subclass.
   */
  @NonNull
  public final CircleImageView ivPersonIcon;

  @NonNull
  public final RecyclerView rvImageShow;

  /**
   * Created by HeaderPublicTransparentBlackBinding.bind from the view under R.id.top_bar; the
   * bar's inner views are reached through this object.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityFindDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtnPlayVideo, @NonNull ImageView ivAuthIcon,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView ivFindImage,
      @NonNull RoundedImageView ivFindVideo, @NonNull CircleImageView ivPersonIcon,
      @NonNull RecyclerView rvImageShow, @NonNull HeaderPublicTransparentBlackBinding topBar,
      @NonNull TextView tvContent, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ibtnPlayVideo = ibtnPlayVideo;
    this.ivAuthIcon = ivAuthIcon;
    this.ivDelete = ivDelete;
    this.ivFindImage = ivFindImage;
    this.ivFindVideo = ivFindVideo;
    this.ivPersonIcon = ivPersonIcon;
    this.rvImageShow = rvImageShow;
    this.topBar = topBar;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView below alone decides attachment; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id names mix snake_case (tv_content) and camelCase (tvFollow); each must match the
    // layout's id exactly, so renaming one in the layout means changing its lookup here.
    missingId: {
      id = R.id.ibtn_play_video;
      ImageButton ibtnPlayVideo = rootView.findViewById(id);
      if (ibtnPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_auth_icon;
      ImageView ivAuthIcon = rootView.findViewById(id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_find_image;
      RoundedImageView ivFindImage = rootView.findViewById(id);
      if (ivFindImage == null) {
        break missingId;
      }

      id = R.id.iv_find_video;
      RoundedImageView ivFindVideo = rootView.findViewById(id);
      if (ivFindVideo == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      CircleImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.rv_image_show;
      RecyclerView rvImageShow = rootView.findViewById(id);
      if (rvImageShow == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Binding the top bar at this point means a fault inside that included layout is reported
      // before tv_content and the later text views are checked.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException even when all twelve lookups succeeded.
      return new ActivityFindDetailBinding((ConstraintLayout) rootView, ibtnPlayVideo, ivAuthIcon,
          ivDelete, ivFindImage, ivFindVideo, ivPersonIcon, rvImageShow, binding_topBar, tvContent,
          tvFollow, tvName, tvTime);
    }
    // For example, if tvTime alone is missing, the first eleven lookups pass, id is left as
    // R.id.tvTime, and the message ends with that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
