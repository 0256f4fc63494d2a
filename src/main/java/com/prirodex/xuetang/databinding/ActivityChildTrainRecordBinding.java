/*
 * Binds the views of the activity_child_train_record layout, whose root is a LinearLayout, to
 * typed final fields. inflate builds the root and hands it to bind, which looks up six plain views
 * and two included layouts. Each included layout is turned into its own nested binding before the
 * constructor stores everything. If any required ID is absent, bind throws a NullPointerException
 * naming the first one missing, in lookup order.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivityChildTrainRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout childTrainingRecordAddFl;

  @NonNull
  public final TextView childTrainingRecordAddTv;

  @NonNull
  public final LinearLayout childTrainingRecordContentLl;

  /**
   * Nested binding for an included layout; its inner views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final EmptyViewBinding childTrainingRecordEmptyView;

  /**
   * Also a nested binding; both included layouts must be present, or bind fails before an instance
   * exists.
   */
  @NonNull
  public final HeaderPublicWhiteBinding childTrainingRecordHeader;

  @NonNull
  public final RecyclerView childTrainingRecordRv;

  /**
   * Holds the SmartRefreshLayout library widget; it is found by ID like the platform views, so the
   * layout must declare that class, or a subclass of it, under this ID.
   */
  @NonNull
  public final SmartRefreshLayout childTrainingRecordSrl;

  @NonNull
  public final TextView childTrainingRecordTip;

  /**
   * Only bind calls this, so each field is non-null once built; parameter order must match the
   * argument list in bind.
   */
  private ActivityChildTrainRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout childTrainingRecordAddFl, @NonNull TextView childTrainingRecordAddTv,
      @NonNull LinearLayout childTrainingRecordContentLl,
      @NonNull EmptyViewBinding childTrainingRecordEmptyView,
      @NonNull HeaderPublicWhiteBinding childTrainingRecordHeader,
      @NonNull RecyclerView childTrainingRecordRv,
      @NonNull SmartRefreshLayout childTrainingRecordSrl,
      @NonNull TextView childTrainingRecordTip) {
    this.rootView = rootView;
    this.childTrainingRecordAddFl = childTrainingRecordAddFl;
    this.childTrainingRecordAddTv = childTrainingRecordAddTv;
    this.childTrainingRecordContentLl = childTrainingRecordContentLl;
    this.childTrainingRecordEmptyView = childTrainingRecordEmptyView;
    this.childTrainingRecordHeader = childTrainingRecordHeader;
    this.childTrainingRecordRv = childTrainingRecordRv;
    this.childTrainingRecordSrl = childTrainingRecordSrl;
    this.childTrainingRecordTip = childTrainingRecordTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; to show it, the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, which bind needs; the
    // parent, if any, is used only for layout params.
    View root = inflater.inflate(R.layout.activity_child_train_record, parent, false);
    if (attachToParent) {
      // addView is called only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildTrainRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // Breaking out of this labeled block skips the constructor and goes straight to the exception
    // below, with id still holding the ID of the failed lookup.
    missingId: {
      id = R.id.child_training_record_add_fl;
      // findViewById searches rootView and its descendants and returns null when nothing matches;
      // the result is implicitly cast to FrameLayout, so a view of another class with this ID
      // throws ClassCastException instead of taking the missing-view path.
      FrameLayout childTrainingRecordAddFl = rootView.findViewById(R.id.child_training_record_add_fl);
      if (childTrainingRecordAddFl == null) {
        break missingId;
      }

      id = R.id.child_training_record_add_tv;
      TextView childTrainingRecordAddTv = rootView.findViewById(R.id.child_training_record_add_tv);
      if (childTrainingRecordAddTv == null) {
        break missingId;
      }

      id = R.id.child_training_record_content_ll;
      LinearLayout childTrainingRecordContentLl = rootView.findViewById(R.id.child_training_record_content_ll);
      if (childTrainingRecordContentLl == null) {
        break missingId;
      }

      id = R.id.child_training_record_empty_view;
      View childTrainingRecordEmptyView = rootView.findViewById(R.id.child_training_record_empty_view);
      if (childTrainingRecordEmptyView == null) {
        break missingId;
      }
      // The included view is checked for null first, so the nested bind always receives a non-null
      // root.
      EmptyViewBinding binding_childTrainingRecordEmptyView = EmptyViewBinding.bind(childTrainingRecordEmptyView);

      id = R.id.child_training_record_header;
      View childTrainingRecordHeader = rootView.findViewById(R.id.child_training_record_header);
      if (childTrainingRecordHeader == null) {
        break missingId;
      }
      // Same pattern as the empty view: a null check, then the nested binding is built right away.
      HeaderPublicWhiteBinding binding_childTrainingRecordHeader = HeaderPublicWhiteBinding.bind(childTrainingRecordHeader);

      id = R.id.child_training_record_rv;
      RecyclerView childTrainingRecordRv = rootView.findViewById(R.id.child_training_record_rv);
      if (childTrainingRecordRv == null) {
        break missingId;
      }

      id = R.id.child_training_record_srl;
      SmartRefreshLayout childTrainingRecordSrl = rootView.findViewById(R.id.child_training_record_srl);
      if (childTrainingRecordSrl == null) {
        break missingId;
      }

      id = R.id.child_training_record_tip;
      TextView childTrainingRecordTip = rootView.findViewById(R.id.child_training_record_tip);
      if (childTrainingRecordTip == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; this holds only when the layout's root element is a
      // LinearLayout or a subclass.
      return new ActivityChildTrainRecordBinding((LinearLayout) rootView, childTrainingRecordAddFl,
          childTrainingRecordAddTv, childTrainingRecordContentLl, binding_childTrainingRecordEmptyView,
          binding_childTrainingRecordHeader, childTrainingRecordRv, childTrainingRecordSrl,
          childTrainingRecordTip);
    }
    // getResourceName gives the full package:type/entry name for the stored ID, so the message
    // names the first absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
