/*
 * Binds the layout_publish_data_user_teacher layout under a ConstraintLayout root. The fields are
 * a ConstraintLayout, an ImageView, a LineChartView, a PublishDataDateSwitchLayout and three
 * TextViews. Both inflate overloads build the tree from that resource and delegate to bind. bind
 * looks up the seven children in a fixed order and either returns a fully populated binding or
 * throws naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.publish.view.LineChartView;
import com.prirodex.xuetang.publish.view.PublishDataDateSwitchLayout;

public final class LayoutPublishDataUserTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFansUser;

  @NonNull
  public final ImageView ivFansArrow;

  @NonNull
  public final LineChartView lvContentUser;

  @NonNull
  public final PublishDataDateSwitchLayout swTeacherLayout;

  @NonNull
  public final TextView tvAddFansTip;

  @NonNull
  public final TextView tvFansContentTeacher;

  @NonNull
  public final TextView tvFansTeacherNum;

  private LayoutPublishDataUserTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFansUser, @NonNull ImageView ivFansArrow,
      @NonNull LineChartView lvContentUser,
      @NonNull PublishDataDateSwitchLayout swTeacherLayout, @NonNull TextView tvAddFansTip,
      @NonNull TextView tvFansContentTeacher, @NonNull TextView tvFansTeacherNum) {
    this.rootView = rootView;
    this.clFansUser = clFansUser;
    this.ivFansArrow = ivFansArrow;
    this.lvContentUser = lvContentUser;
    this.swTeacherLayout = swTeacherLayout;
    this.tvAddFansTip = tvAddFansTip;
    this.tvFansContentTeacher = tvFansContentTeacher;
    this.tvFansTeacherNum = tvFansTeacherNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishDataUserTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishDataUserTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; when attachToParent is true the root is added below, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.layout_publish_data_user_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishDataUserTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before searching. On a break, id holds the first id that was not
    // found; for example, if lvContentUser is absent, the exception names lvContentUser and the
    // last four lookups are skipped.
    missingId: {
      id = R.id.clFansUser;
      ConstraintLayout clFansUser = rootView.findViewById(id);
      if (clFansUser == null) {
        break missingId;
      }

      id = R.id.ivFansArrow;
      // The result is assigned to an ImageView, so a view with this id of a non-ImageView type
      // throws ClassCastException rather than breaking out.
      ImageView ivFansArrow = rootView.findViewById(id);
      if (ivFansArrow == null) {
        break missingId;
      }

      id = R.id.lvContentUser;
      LineChartView lvContentUser = rootView.findViewById(id);
      if (lvContentUser == null) {
        break missingId;
      }

      id = R.id.swTeacherLayout;
      // A PublishDataDateSwitchLayout is required here; a view of another class with this id fails
      // with ClassCastException.
      PublishDataDateSwitchLayout swTeacherLayout = rootView.findViewById(id);
      if (swTeacherLayout == null) {
        break missingId;
      }

      id = R.id.tvAddFansTip;
      TextView tvAddFansTip = rootView.findViewById(id);
      if (tvAddFansTip == null) {
        break missingId;
      }

      id = R.id.tvFansContentTeacher;
      TextView tvFansContentTeacher = rootView.findViewById(id);
      if (tvFansContentTeacher == null) {
        break missingId;
      }

      id = R.id.tvFansTeacherNum;
      TextView tvFansTeacherNum = rootView.findViewById(id);
      if (tvFansTeacherNum == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root is cast only at this point, so a root that is not a
      // ConstraintLayout fails after every child was found.
      return new LayoutPublishDataUserTeacherBinding((ConstraintLayout) rootView, clFansUser,
          ivFansArrow, lvContentUser, swTeacherLayout, tvAddFansTip, tvFansContentTeacher,
          tvFansTeacherNum);
    }
    // id still names the failed lookup. getResourceName turns it into its full resource name for
    // the message, and throwing keeps a partial binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
