/*
 * Holds typed references to the views of the layout_publish_data_business_teacher layout: three
 * ConstraintLayout groups, a LineChartView, a PublishDataDateSwitchLayout and six TextViews, with
 * a ConstraintLayout root. The inflate overloads build the tree from that resource and pass its
 * root to bind. bind finds each child by id in a fixed order and either returns a binding with
 * every field set or throws, naming the first id it could not find. The root is exposed twice,
 * through getRoot and through llUserTotalBusiness.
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

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.publish.view.LineChartView;
import com.prirodex.xuetang.publish.view.PublishDataDateSwitchLayout;

public final class LayoutPublishDataBusinessTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFansBusiness;

  @NonNull
  public final ConstraintLayout clParentsBusiness;

  @NonNull
  public final ConstraintLayout clTeachersBusiness;

  /**
   * This field is not found by id; bind fills it with the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llUserTotalBusiness;

  @NonNull
  public final LineChartView lvContentBusiness;

  @NonNull
  public final PublishDataDateSwitchLayout swBusinessLayout;

  @NonNull
  public final TextView tvFansBusinessNum;

  @NonNull
  public final TextView tvFansContentBusiness;

  @NonNull
  public final TextView tvParentsBusinessNum;

  @NonNull
  public final TextView tvParentsContentBusiness;

  @NonNull
  public final TextView tvTeachersBusinessNum;

  @NonNull
  public final TextView tvTeachersContentBusiness;

  private LayoutPublishDataBusinessTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFansBusiness, @NonNull ConstraintLayout clParentsBusiness,
      @NonNull ConstraintLayout clTeachersBusiness, @NonNull ConstraintLayout llUserTotalBusiness,
      @NonNull LineChartView lvContentBusiness,
      @NonNull PublishDataDateSwitchLayout swBusinessLayout, @NonNull TextView tvFansBusinessNum,
      @NonNull TextView tvFansContentBusiness, @NonNull TextView tvParentsBusinessNum,
      @NonNull TextView tvParentsContentBusiness, @NonNull TextView tvTeachersBusinessNum,
      @NonNull TextView tvTeachersContentBusiness) {
    this.rootView = rootView;
    this.clFansBusiness = clFansBusiness;
    this.clParentsBusiness = clParentsBusiness;
    this.clTeachersBusiness = clTeachersBusiness;
    this.llUserTotalBusiness = llUserTotalBusiness;
    this.lvContentBusiness = lvContentBusiness;
    this.swBusinessLayout = swBusinessLayout;
    this.tvFansBusinessNum = tvFansBusinessNum;
    this.tvFansContentBusiness = tvFansContentBusiness;
    this.tvParentsBusinessNum = tvParentsBusinessNum;
    this.tvParentsContentBusiness = tvParentsContentBusiness;
    this.tvTeachersBusinessNum = tvTeachersBusinessNum;
    this.tvTeachersContentBusiness = tvTeachersContentBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishDataBusinessTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishDataBusinessTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added separately below,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_publish_data_business_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishDataBusinessTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup first stores its id in id. A break therefore leaves id holding the failed id,
    // and the code after the block reports it. For example, if clFansBusiness and
    // clParentsBusiness are found but clTeachersBusiness is not, the exception names
    // clTeachersBusiness and no later lookup runs.
    missingId: {
      id = R.id.clFansBusiness;
      ConstraintLayout clFansBusiness = rootView.findViewById(id);
      if (clFansBusiness == null) {
        break missingId;
      }

      id = R.id.clParentsBusiness;
      ConstraintLayout clParentsBusiness = rootView.findViewById(id);
      if (clParentsBusiness == null) {
        break missingId;
      }

      id = R.id.clTeachersBusiness;
      ConstraintLayout clTeachersBusiness = rootView.findViewById(id);
      if (clTeachersBusiness == null) {
        break missingId;
      }

      // The root itself is used for this field, and the cast runs here, after the first three
      // lookups. A root that is not a ConstraintLayout throws ClassCastException before the
      // remaining children are checked.
      ConstraintLayout llUserTotalBusiness = (ConstraintLayout) rootView;

      id = R.id.lvContentBusiness;
      // findViewById's result is assigned to a LineChartView, so a view with this id of another
      // type throws ClassCastException rather than breaking out. The same holds for every typed
      // lookup below.
      LineChartView lvContentBusiness = rootView.findViewById(id);
      if (lvContentBusiness == null) {
        break missingId;
      }

      id = R.id.swBusinessLayout;
      PublishDataDateSwitchLayout swBusinessLayout = rootView.findViewById(id);
      if (swBusinessLayout == null) {
        break missingId;
      }

      id = R.id.tvFansBusinessNum;
      TextView tvFansBusinessNum = rootView.findViewById(id);
      if (tvFansBusinessNum == null) {
        break missingId;
      }

      id = R.id.tvFansContentBusiness;
      TextView tvFansContentBusiness = rootView.findViewById(id);
      if (tvFansContentBusiness == null) {
        break missingId;
      }

      id = R.id.tvParentsBusinessNum;
      TextView tvParentsBusinessNum = rootView.findViewById(id);
      if (tvParentsBusinessNum == null) {
        break missingId;
      }

      id = R.id.tvParentsContentBusiness;
      TextView tvParentsContentBusiness = rootView.findViewById(id);
      if (tvParentsContentBusiness == null) {
        break missingId;
      }

      id = R.id.tvTeachersBusinessNum;
      TextView tvTeachersBusinessNum = rootView.findViewById(id);
      if (tvTeachersBusinessNum == null) {
        break missingId;
      }

      id = R.id.tvTeachersContentBusiness;
      TextView tvTeachersContentBusiness = rootView.findViewById(id);
      if (tvTeachersContentBusiness == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups succeeded. The same root is passed both as
      // rootView and as llUserTotalBusiness.
      return new LayoutPublishDataBusinessTeacherBinding((ConstraintLayout) rootView,
          clFansBusiness, clParentsBusiness, clTeachersBusiness, llUserTotalBusiness,
          lvContentBusiness, swBusinessLayout, tvFansBusinessNum, tvFansContentBusiness,
          tvParentsBusinessNum, tvParentsContentBusiness, tvTeachersBusinessNum,
          tvTeachersContentBusiness);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into its full resource
    // name for the message, and the throw means no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
