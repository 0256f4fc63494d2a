/*
 * Wraps the views of the fragment_home_course_scholarship_temp layout in typed final fields so
 * callers need no findViewById calls of their own. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child in a fixed order and throws on the first one
 * that is absent. Callers that already hold an inflated view can call bind directly.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentHomeCourseScholarshipTempBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it was given, so that view
   * must be the layout's root LinearLayout, not a child or a wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopInfo2;

  /**
   * This refers to the ViewStub itself. Once the stub is inflated it removes itself from the
   * hierarchy, so the inflated content must be reached through the View its inflate call returns,
   * not through this field.
   */
  @NonNull
  public final ViewStub noDataViewStub;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * It is declared and looked up as an ImageView despite its tv prefix, so code that uses it as a
   * TextView will not compile.
   */
  @NonNull
  public final ImageView tvExpertColumnTitle;

  @NonNull
  public final TextView tvHasMoney;

  @NonNull
  public final TextView tvHasMoneyText;

  @NonNull
  public final TextView tvMoreData;

  @NonNull
  public final TextView tvWithdrawalMoney;

  @NonNull
  public final TextView tvWithdrawalMoneyText;

  private FragmentHomeCourseScholarshipTempBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopInfo2, @NonNull ViewStub noDataViewStub,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull ImageView tvExpertColumnTitle, @NonNull TextView tvHasMoney,
      @NonNull TextView tvHasMoneyText, @NonNull TextView tvMoreData,
      @NonNull TextView tvWithdrawalMoney, @NonNull TextView tvWithdrawalMoneyText) {
    this.rootView = rootView;
    this.llTopInfo2 = llTopInfo2;
    this.noDataViewStub = noDataViewStub;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvExpertColumnTitle = tvExpertColumnTitle;
    this.tvHasMoney = tvHasMoney;
    this.tvHasMoneyText = tvHasMoneyText;
    this.tvMoreData = tvMoreData;
    this.tvWithdrawalMoney = tvWithdrawalMoney;
    this.tvWithdrawalMoneyText = tvWithdrawalMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCourseScholarshipTempBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams, so the layout_ attributes on the
    // layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCourseScholarshipTempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. attachToRoot stays false
    // because true would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home_course_scholarship_temp, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCourseScholarshipTempBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id holding the lookup that failed. For example, if ll_top_info2 is found
    // but no_data_view_stub is not, the second break fires with id equal to
    // R.id.no_data_view_stub, and no later view is searched.
    missingId: {
      id = R.id.ll_top_info2;
      LinearLayout llTopInfo2 = rootView.findViewById(id);
      if (llTopInfo2 == null) {
        break missingId;
      }

      id = R.id.no_data_view_stub;
      ViewStub noDataViewStub = rootView.findViewById(id);
      if (noDataViewStub == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvExpertColumnTitle;
      ImageView tvExpertColumnTitle = rootView.findViewById(id);
      if (tvExpertColumnTitle == null) {
        break missingId;
      }

      id = R.id.tvHasMoney;
      TextView tvHasMoney = rootView.findViewById(id);
      if (tvHasMoney == null) {
        break missingId;
      }

      id = R.id.tvHasMoneyText;
      TextView tvHasMoneyText = rootView.findViewById(id);
      if (tvHasMoneyText == null) {
        break missingId;
      }

      id = R.id.tvMoreData;
      TextView tvMoreData = rootView.findViewById(id);
      if (tvMoreData == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalMoney;
      TextView tvWithdrawalMoney = rootView.findViewById(id);
      if (tvWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalMoneyText;
      TextView tvWithdrawalMoneyText = rootView.findViewById(id);
      if (tvWithdrawalMoneyText == null) {
        break missingId;
      }

      return new FragmentHomeCourseScholarshipTempBinding((LinearLayout) rootView, llTopInfo2,
          noDataViewStub, rvContent, srlRefresh, tvExpertColumnTitle, tvHasMoney, tvHasMoneyText,
          tvMoreData, tvWithdrawalMoney, tvWithdrawalMoneyText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
