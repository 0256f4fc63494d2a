/*
 * Wraps the fragment_school_list layout, whose root is a FrameLayout, into an object with seven
 * typed fields: two text views, a LinearLayout, a RecyclerView, an EditText, a SmartRefreshLayout
 * and a Button. Both inflate overloads inflate the layout and hand the tree to bind. Bind finds
 * each child by id in the fixed order below and stops at the first missing one. The private
 * constructor only stores the found views, so every field of a built object is non-null. Callers
 * use getRoot as the top view and read the fields directly.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentSchoolListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView schoolListCancelTv;

  @NonNull
  public final LinearLayout schoolListContentLl;

  @NonNull
  public final TextView schoolListCurrentSchoolTv;

  @NonNull
  public final RecyclerView schoolListRv;

  @NonNull
  public final EditText schoolListSearchEt;

  @NonNull
  public final SmartRefreshLayout schoolListSmartRefreshLayout;

  @NonNull
  public final Button schoolNotFoundBt;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private FragmentSchoolListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView schoolListCancelTv, @NonNull LinearLayout schoolListContentLl,
      @NonNull TextView schoolListCurrentSchoolTv, @NonNull RecyclerView schoolListRv,
      @NonNull EditText schoolListSearchEt,
      @NonNull SmartRefreshLayout schoolListSmartRefreshLayout, @NonNull Button schoolNotFoundBt) {
    this.rootView = rootView;
    this.schoolListCancelTv = schoolListCancelTv;
    this.schoolListContentLl = schoolListContentLl;
    this.schoolListCurrentSchoolTv = schoolListCurrentSchoolTv;
    this.schoolListRv = schoolListRv;
    this.schoolListSearchEt = schoolListSearchEt;
    this.schoolListSmartRefreshLayout = schoolListSmartRefreshLayout;
    this.schoolNotFoundBt = schoolNotFoundBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; the attach flag stays false so the call
    // returns the layout's own FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_school_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolListBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the id of the first view not
    // found.
    int id;
    missingId: {
      id = R.id.school_list_cancel_tv;
      TextView schoolListCancelTv = (TextView) rootView.findViewById(id);
      if (schoolListCancelTv == null) {
        break missingId;
      }

      id = R.id.school_list_content_ll;
      LinearLayout schoolListContentLl = (LinearLayout) rootView.findViewById(id);
      if (schoolListContentLl == null) {
        break missingId;
      }

      id = R.id.school_list_current_school_tv;
      TextView schoolListCurrentSchoolTv = (TextView) rootView.findViewById(id);
      if (schoolListCurrentSchoolTv == null) {
        break missingId;
      }

      id = R.id.school_list_rv;
      RecyclerView schoolListRv = (RecyclerView) rootView.findViewById(id);
      if (schoolListRv == null) {
        break missingId;
      }

      id = R.id.school_list_search_et;
      // The cast requires this id to be on an EditText or a subclass; any other view type throws
      // ClassCastException.
      EditText schoolListSearchEt = (EditText) rootView.findViewById(id);
      if (schoolListSearchEt == null) {
        break missingId;
      }

      id = R.id.school_list_smartRefreshLayout;
      // The id name mixes cases as written in the layout, and the lookup must use it exactly as
      // spelled.
      SmartRefreshLayout schoolListSmartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (schoolListSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.school_not_found_bt;
      // The cast requires a Button or a subclass at this id.
      Button schoolNotFoundBt = (Button) rootView.findViewById(id);
      if (schoolNotFoundBt == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout; another root type throws ClassCastException.
      return new FragmentSchoolListBinding((FrameLayout) rootView, schoolListCancelTv,
          schoolListContentLl, schoolListCurrentSchoolTv, schoolListRv, schoolListSearchEt,
          schoolListSmartRefreshLayout, schoolNotFoundBt);
    }
    // Example: if the first four views exist but school_list_search_et is missing, id is
    // R.id.school_list_search_et when the break happens, and that resource's name goes into the
    // message. The refresh layout and button are never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
