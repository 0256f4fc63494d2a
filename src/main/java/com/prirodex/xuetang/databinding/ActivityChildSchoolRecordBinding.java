/*
 * Binds the child school-record screen. It covers six views whose IDs begin child_record_float
 * (two labels, an image, a LinearLayout and two FrameLayouts), a FloatFrameLayout content area, an
 * empty-state label and an ExpandableRecyclerView. It also wraps two included layouts as
 * EmptyViewBinding and HeaderPublicWhiteBinding. bind checks eleven IDs in a fixed order and turns
 * each include root into its nested binding as soon as it is found. The instance is created only
 * after every lookup succeeds, so all public fields are non-null; otherwise the first missing ID
 * is thrown by its resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.expandable.ExpandableRecyclerView;
import com.prirodex.xuetang.common.view.FloatFrameLayout;

public final class ActivityChildSchoolRecordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout; all fields below were found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childRecordFloatAddClazzTv;

  @NonNull
  public final LinearLayout childRecordFloatAddLl;

  @NonNull
  public final TextView childRecordFloatAddSchoolTv;

  @NonNull
  public final FrameLayout childRecordFloatFl;

  @NonNull
  public final ImageView childRecordFloatIv;

  /**
   * Typed FrameLayout despite the Ll suffix, matching the type used for this lookup in bind.
   */
  @NonNull
  public final FrameLayout childRecordFloatLl;

  /**
   * An app-defined FrameLayout subclass; this class only finds and stores it.
   */
  @NonNull
  public final FloatFrameLayout childSchoolContentFl;

  @NonNull
  public final TextView childSchoolEmptyTv;

  /**
   * Nested binding for the included empty-state layout; reach its widgets through its fields.
   */
  @NonNull
  public final EmptyViewBinding childSchoolEmptyView;

  /**
   * Nested binding for the included header, built from the root found under
   * child_school_record_header.
   */
  @NonNull
  public final HeaderPublicWhiteBinding childSchoolRecordHeader;

  @NonNull
  public final ExpandableRecyclerView childSchoolRecordRv;

  private ActivityChildSchoolRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childRecordFloatAddClazzTv,
      @NonNull LinearLayout childRecordFloatAddLl, @NonNull TextView childRecordFloatAddSchoolTv,
      @NonNull FrameLayout childRecordFloatFl, @NonNull ImageView childRecordFloatIv,
      @NonNull FrameLayout childRecordFloatLl, @NonNull FloatFrameLayout childSchoolContentFl,
      @NonNull TextView childSchoolEmptyTv, @NonNull EmptyViewBinding childSchoolEmptyView,
      @NonNull HeaderPublicWhiteBinding childSchoolRecordHeader,
      @NonNull ExpandableRecyclerView childSchoolRecordRv) {
    this.rootView = rootView;
    this.childRecordFloatAddClazzTv = childRecordFloatAddClazzTv;
    this.childRecordFloatAddLl = childRecordFloatAddLl;
    this.childRecordFloatAddSchoolTv = childRecordFloatAddSchoolTv;
    this.childRecordFloatFl = childRecordFloatFl;
    this.childRecordFloatIv = childRecordFloatIv;
    this.childRecordFloatLl = childRecordFloatLl;
    this.childSchoolContentFl = childSchoolContentFl;
    this.childSchoolEmptyTv = childSchoolEmptyTv;
    this.childSchoolEmptyView = childSchoolEmptyView;
    this.childSchoolRecordHeader = childSchoolRecordHeader;
    this.childSchoolRecordRv = childSchoolRecordRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildSchoolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildSchoolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root for bind; attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_child_school_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildSchoolRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found, and later IDs are never checked.
    missingId: {
      id = R.id.child_record_float_add_clazz_tv;
      TextView childRecordFloatAddClazzTv = rootView.findViewById(id);
      if (childRecordFloatAddClazzTv == null) {
        break missingId;
      }

      id = R.id.child_record_float_add_ll;
      LinearLayout childRecordFloatAddLl = rootView.findViewById(id);
      if (childRecordFloatAddLl == null) {
        break missingId;
      }

      id = R.id.child_record_float_add_school_tv;
      TextView childRecordFloatAddSchoolTv = rootView.findViewById(id);
      if (childRecordFloatAddSchoolTv == null) {
        break missingId;
      }

      id = R.id.child_record_float_fl;
      FrameLayout childRecordFloatFl = rootView.findViewById(id);
      if (childRecordFloatFl == null) {
        break missingId;
      }

      id = R.id.child_record_float_iv;
      ImageView childRecordFloatIv = rootView.findViewById(id);
      if (childRecordFloatIv == null) {
        break missingId;
      }

      // Despite the _ll ID, the result is taken as a FrameLayout; a view of another class here
      // throws ClassCastException rather than the missing-ID message.
      id = R.id.child_record_float_ll;
      FrameLayout childRecordFloatLl = rootView.findViewById(id);
      if (childRecordFloatLl == null) {
        break missingId;
      }

      id = R.id.child_school_content_fl;
      // The generic findViewById casts to FloatFrameLayout, so a plain FrameLayout under this ID
      // fails with ClassCastException.
      FloatFrameLayout childSchoolContentFl = rootView.findViewById(id);
      if (childSchoolContentFl == null) {
        break missingId;
      }

      id = R.id.child_school_empty_tv;
      TextView childSchoolEmptyTv = rootView.findViewById(id);
      if (childSchoolEmptyTv == null) {
        break missingId;
      }

      id = R.id.child_school_empty_view;
      View childSchoolEmptyView = rootView.findViewById(id);
      if (childSchoolEmptyView == null) {
        break missingId;
      }
      // Converted as soon as it is found, so this nested bind runs before the header and list are
      // checked; nothing here catches what it throws.
      EmptyViewBinding binding_childSchoolEmptyView = EmptyViewBinding.bind(childSchoolEmptyView);

      id = R.id.child_school_record_header;
      View childSchoolRecordHeader = rootView.findViewById(id);
      if (childSchoolRecordHeader == null) {
        break missingId;
      }
      // Like the empty view, only the include's root is found here, and its children are resolved
      // by HeaderPublicWhiteBinding.bind.
      HeaderPublicWhiteBinding binding_childSchoolRecordHeader = HeaderPublicWhiteBinding.bind(childSchoolRecordHeader);

      id = R.id.child_school_record_rv;
      ExpandableRecyclerView childSchoolRecordRv = rootView.findViewById(id);
      if (childSchoolRecordRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the two nested bindings take the place of their raw
      // include views.
      return new ActivityChildSchoolRecordBinding((LinearLayout) rootView, childRecordFloatAddClazzTv,
          childRecordFloatAddLl, childRecordFloatAddSchoolTv, childRecordFloatFl, childRecordFloatIv,
          childRecordFloatLl, childSchoolContentFl, childSchoolEmptyTv, binding_childSchoolEmptyView,
          binding_childSchoolRecordHeader, childSchoolRecordRv);
    }
    // Example: if child_school_record_rv is absent, ten lookups and both nested binds succeed
    // first, and the message names child_school_record_rv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
