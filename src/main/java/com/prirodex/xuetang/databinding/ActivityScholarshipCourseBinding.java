/*
 * Gives typed access to the views of the activity_scholarship_course layout. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up five required children by
 * id and stores them, with the root, in a new instance. Callers can also call bind directly on a
 * tree inflated elsewhere. An instance holds only final references, set once in the private
 * constructor.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivityScholarshipCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub stays a placeholder until it is inflated, and this field keeps pointing at the stub
   * itself. Code that inflates it must use the view returned by that call to reach the inflated
   * content.
   */
  @NonNull
  public final ViewStub noDataViewStub;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ActivityScholarshipCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub noDataViewStub, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.noDataViewStub = noDataViewStub;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from parent, yet still returns the layout's own root. Attaching by hand afterwards
    // means bind receives that root rather than parent.
    View root = inflater.inflate(R.layout.activity_scholarship_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return, so control reaches the exception with id
    // holding the first id whose lookup came back null. For example, if rv_content is absent, the
    // no_data_view_stub lookup passes, id becomes R.id.rv_content, and the message names that
    // resource.
    missingId: {
      id = R.id.no_data_view_stub;
      ViewStub noDataViewStub = rootView.findViewById(id);
      if (noDataViewStub == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new ActivityScholarshipCourseBinding((LinearLayout) rootView, noDataViewStub,
          rvContent, srlRefresh, tvTitle, vLine);
    }
    // getResourceName turns the int id into its full package:type/entry name, which reads far
    // better in the crash message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
