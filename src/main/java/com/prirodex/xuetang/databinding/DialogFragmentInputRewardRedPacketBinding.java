/*
 * Binds the reward red packet input dialog layout, exposing its edit text, the frame around the
 * input, a close image and four text views as final fields. Both inflate paths end in bind, which
 * looks up the seven views by id in declaration order under a LinearLayout root. The first lookup
 * that returns null stops the chain, and its id is turned into a resource name for the exception
 * message.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogFragmentInputRewardRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's assignment casts the view it finds, so the layout view with this id must be an EditText
   * or a subclass of it.
   */
  @NonNull
  public final EditText edtRedPacket;

  @NonNull
  public final FrameLayout flInputParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRedPacketDesc2;

  @NonNull
  public final TextView tvRewardBn;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentInputRewardRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtRedPacket, @NonNull FrameLayout flInputParent,
      @NonNull ImageView ivClose, @NonNull TextView tvRedPacketDesc2, @NonNull TextView tvRewardBn,
      @NonNull TextView tvRewardDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtRedPacket = edtRedPacket;
    this.flInputParent = flInputParent;
    this.ivClose = ivClose;
    this.tvRedPacketDesc2 = tvRedPacketDesc2;
    this.tvRewardBn = tvRewardBn;
    this.tvRewardDesc = tvRewardDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and false; the result is detached.
   */
  @NonNull
  public static DialogFragmentInputRewardRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInputRewardRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when asked, the root is added to parent afterwards, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.dialog_fragment_input_reward_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInputRewardRedPacketBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // findViewById also matches rootView itself, so a root carrying one of these ids would be
      // returned by that lookup.
      id = R.id.edtRedPacket;
      EditText edtRedPacket = rootView.findViewById(id);
      if (edtRedPacket == null) {
        break missingId;
      }

      id = R.id.flInputParent;
      FrameLayout flInputParent = rootView.findViewById(id);
      if (flInputParent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvRedPacketDesc2;
      TextView tvRedPacketDesc2 = rootView.findViewById(id);
      if (tvRedPacketDesc2 == null) {
        break missingId;
      }

      id = R.id.tvRewardBn;
      TextView tvRewardBn = rootView.findViewById(id);
      if (tvRewardBn == null) {
        break missingId;
      }

      id = R.id.tvRewardDesc;
      TextView tvRewardDesc = rootView.findViewById(id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // With all seven views present, the root is cast to LinearLayout and every field is filled;
      // if tvRewardBn were missing, the five views before it would be found, id would hold
      // R.id.tvRewardBn, and the code below would report it.
      return new DialogFragmentInputRewardRedPacketBinding((LinearLayout) rootView, edtRedPacket,
          flInputParent, ivClose, tvRedPacketDesc2, tvRewardBn, tvRewardDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
