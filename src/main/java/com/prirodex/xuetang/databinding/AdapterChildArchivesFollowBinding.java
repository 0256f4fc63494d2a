/*
 * Wraps the adapter_child_archives_follow layout: a ConstraintLayout root holding a rounded header
 * image, four text views and a divider view. Callers inflate it or bind an existing view. bind
 * checks all six ids in turn and either returns a holder whose fields are all non-null or throws
 * with the first missing id. The fields are final, so a holder stays tied to the one view tree it
 * was built from.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterChildArchivesFollowBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete ConstraintLayout type; it is the view a list adapter
   * would hand to its row holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivHeaderIcon;

  @NonNull
  public final TextView tvFollowTip;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvSchGrade;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private AdapterChildArchivesFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivHeaderIcon, @NonNull TextView tvFollowTip,
      @NonNull TextView tvNameTips, @NonNull TextView tvSchGrade, @NonNull TextView tvUserName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.rivHeaderIcon = rivHeaderIcon;
    this.tvFollowTip = tvFollowTip;
    this.tvNameTips = tvNameTips;
    this.tvSchGrade = tvSchGrade;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildArchivesFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildArchivesFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so LayoutInflater never attaches the view itself. A true
    // attachToParent is handled by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_child_archives_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildArchivesFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If rivHeaderIcon is absent, id still equals R.id.rivHeaderIcon at the break, and that is
      // the name the error reports; later views are not looked up at all.
      id = R.id.rivHeaderIcon;
      RoundedImageView rivHeaderIcon = rootView.findViewById(id);
      if (rivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tvFollowTip;
      TextView tvFollowTip = rootView.findViewById(id);
      if (tvFollowTip == null) {
        break missingId;
      }

      id = R.id.tvNameTips;
      TextView tvNameTips = rootView.findViewById(id);
      if (tvNameTips == null) {
        break missingId;
      }

      id = R.id.tvSchGrade;
      TextView tvSchGrade = rootView.findViewById(id);
      if (tvSchGrade == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // This cast needs a ConstraintLayout root; bind on any other view type throws
      // ClassCastException here.
      return new AdapterChildArchivesFollowBinding((ConstraintLayout) rootView, rivHeaderIcon,
          tvFollowTip, tvNameTips, tvSchGrade, tvUserName, vDivider);
    }
    // id is always the id of the lookup that failed, because every break comes straight after its
    // own assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
