/*
 * Binds the item_policy_info layout, a RelativeLayout root with an ImageView and three text views,
 * to final typed fields. Inflation through either inflate method hands the root to bind. bind
 * resolves the four children and constructs the binding only if all exist, otherwise it throws
 * naming the missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemPolicyInfoBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind and returned as that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes only references it has already null-checked.
   */
  private ItemPolicyInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull TextView tvReadNum, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvReadNum = tvReadNum;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and a given parent only
    // determines its layout params.
    View root = inflater.inflate(R.layout.item_policy_info, parent, false);
    // When true, the parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result breaks out with id still holding that child's id, so only the first missing
    // view is reported. For example, if tv_tag is missing, imgPhoto and tvReadNum are found and
    // tv_title is never looked up.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // This id constant is read from the com.aliyun.vodplayer R class instead of the app's own R,
      // so the lookup matches whichever child of this layout carries that id value.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; a root of any type other than RelativeLayout fails here with
      // ClassCastException.
      return new ItemPolicyInfoBinding((RelativeLayout) rootView, imgPhoto, tvReadNum, tvTag,
          tvTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
