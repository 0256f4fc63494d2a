/*
 * Binds the layout_publish_data_user_school layout to typed fields under a LinearLayout root. The
 * fields are four ConstraintLayouts, a LineChartView, a PublishDataDateSwitchLayout, three
 * ImageViews and seven TextViews. The inflate overloads build the tree from that resource and pass
 * the root to bind. bind checks all sixteen children by id in a fixed order, and either returns a
 * binding with every field set or throws naming the first absent one. Unlike the business-teacher
 * binding, llUserTotal here is a child found by id rather than the root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.publish.view.LineChartView;
import com.prirodex.xuetang.publish.view.PublishDataDateSwitchLayout;

public final class LayoutPublishDataUserSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clParents;

  @NonNull
  public final ConstraintLayout clTeachers;

  @NonNull
  public final ConstraintLayout llUserTotal;

  @NonNull
  public final LineChartView lvContent;

  @NonNull
  public final PublishDataDateSwitchLayout swSchoolLayout;

  /**
   * Typed as ImageView, as are tvParent and tvTeacher. bind assigns the lookup result to an
   * ImageView variable, so the view with this id must be an ImageView or a subclass, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final ImageView tvFan;

  @NonNull
  public final TextView tvFansContent;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final ImageView tvParent;

  @NonNull
  public final TextView tvParentsContent;

  @NonNull
  public final TextView tvParentsNum;

  @NonNull
  public final ImageView tvTeacher;

  @NonNull
  public final TextView tvTeachersContent;

  @NonNull
  public final TextView tvTeachersNum;

  @NonNull
  public final TextView tvUserTotal;

  private LayoutPublishDataUserSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFans, @NonNull ConstraintLayout clParents,
      @NonNull ConstraintLayout clTeachers, @NonNull ConstraintLayout llUserTotal,
      @NonNull LineChartView lvContent, @NonNull PublishDataDateSwitchLayout swSchoolLayout,
      @NonNull ImageView tvFan, @NonNull TextView tvFansContent, @NonNull TextView tvFansNum,
      @NonNull ImageView tvParent, @NonNull TextView tvParentsContent,
      @NonNull TextView tvParentsNum, @NonNull ImageView tvTeacher,
      @NonNull TextView tvTeachersContent, @NonNull TextView tvTeachersNum,
      @NonNull TextView tvUserTotal) {
    this.rootView = rootView;
    this.clFans = clFans;
    this.clParents = clParents;
    this.clTeachers = clTeachers;
    this.llUserTotal = llUserTotal;
    this.lvContent = lvContent;
    this.swSchoolLayout = swSchoolLayout;
    this.tvFan = tvFan;
    this.tvFansContent = tvFansContent;
    this.tvFansNum = tvFansNum;
    this.tvParent = tvParent;
    this.tvParentsContent = tvParentsContent;
    this.tvParentsNum = tvParentsNum;
    this.tvTeacher = tvTeacher;
    this.tvTeachersContent = tvTeachersContent;
    this.tvTeachersNum = tvTeachersNum;
    this.tvUserTotal = tvUserTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishDataUserSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishDataUserSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; when attachToParent is true the root is added below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_publish_data_user_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishDataUserSchoolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. For
    // example, if the first five views are found but swSchoolLayout is not, the exception names
    // swSchoolLayout and the ten later lookups never run.
    missingId: {
      id = R.id.clFans;
      ConstraintLayout clFans = rootView.findViewById(id);
      if (clFans == null) {
        break missingId;
      }

      id = R.id.clParents;
      ConstraintLayout clParents = rootView.findViewById(id);
      if (clParents == null) {
        break missingId;
      }

      id = R.id.clTeachers;
      ConstraintLayout clTeachers = rootView.findViewById(id);
      if (clTeachers == null) {
        break missingId;
      }

      // Found by id as a child, not taken from the root, so this layout must contain a separate
      // view with this id.
      id = R.id.llUserTotal;
      ConstraintLayout llUserTotal = rootView.findViewById(id);
      if (llUserTotal == null) {
        break missingId;
      }

      id = R.id.lvContent;
      // The result is assigned to a LineChartView, so a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      LineChartView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.swSchoolLayout;
      PublishDataDateSwitchLayout swSchoolLayout = rootView.findViewById(id);
      if (swSchoolLayout == null) {
        break missingId;
      }

      id = R.id.tvFan;
      ImageView tvFan = rootView.findViewById(id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tvFansContent;
      TextView tvFansContent = rootView.findViewById(id);
      if (tvFansContent == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvParent;
      ImageView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tvParentsContent;
      TextView tvParentsContent = rootView.findViewById(id);
      if (tvParentsContent == null) {
        break missingId;
      }

      id = R.id.tvParentsNum;
      TextView tvParentsNum = rootView.findViewById(id);
      if (tvParentsNum == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      ImageView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTeachersContent;
      TextView tvTeachersContent = rootView.findViewById(id);
      if (tvTeachersContent == null) {
        break missingId;
      }

      id = R.id.tvTeachersNum;
      TextView tvTeachersNum = rootView.findViewById(id);
      if (tvTeachersNum == null) {
        break missingId;
      }

      id = R.id.tvUserTotal;
      TextView tvUserTotal = rootView.findViewById(id);
      if (tvUserTotal == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups succeeded. The root is cast only now, so a root
      // that is not a LinearLayout fails after every child was found.
      return new LayoutPublishDataUserSchoolBinding((LinearLayout) rootView, clFans, clParents,
          clTeachers, llUserTotal, lvContent, swSchoolLayout, tvFan, tvFansContent, tvFansNum,
          tvParent, tvParentsContent, tvParentsNum, tvTeacher, tvTeachersContent, tvTeachersNum,
          tvUserTotal);
    }
    // The id left by the failed lookup is converted to its full resource name for the
    // NullPointerException message, so no binding with a null field is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
