/*
 * Gives typed access to the views of the fragment_home_video_course_temp layout, whose root is a
 * LinearLayout that contains a refresh layout, a RecyclerView, a ViewStub placeholder and several
 * text views. inflate builds the tree and passes it to bind, and bind can also wrap an existing
 * tree. bind checks ten required ids in order and throws naming the first one absent, so a
 * returned binding has every field set.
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

public final class FragmentHomeVideoCourseTempBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopInfo3;

  /**
   * Holds the stub object; after it is inflated the stub leaves the hierarchy, so the inflated
   * view must come from the inflate() return value.
   */
  @NonNull
  public final ViewStub noDataViewStub;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvChildDevelopment;

  /**
   * Declared and looked up as an ImageView, so the view with this id must be an ImageView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvExpertColumnTitle;

  @NonNull
  public final TextView tvMoreData;

  @NonNull
  public final TextView tvParentCourse;

  @NonNull
  public final TextView tvPhysicalHealth;

  @NonNull
  public final TextView tvSkillImprovement;

  /**
   * Private, so every instance comes from bind with all views already checked non-null.
   */
  private FragmentHomeVideoCourseTempBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopInfo3, @NonNull ViewStub noDataViewStub,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvChildDevelopment, @NonNull ImageView tvExpertColumnTitle,
      @NonNull TextView tvMoreData, @NonNull TextView tvParentCourse,
      @NonNull TextView tvPhysicalHealth, @NonNull TextView tvSkillImprovement) {
    this.rootView = rootView;
    this.llTopInfo3 = llTopInfo3;
    this.noDataViewStub = noDataViewStub;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvChildDevelopment = tvChildDevelopment;
    this.tvExpertColumnTitle = tvExpertColumnTitle;
    this.tvMoreData = tvMoreData;
    this.tvParentCourse = tvParentCourse;
    this.tvPhysicalHealth = tvPhysicalHealth;
    this.tvSkillImprovement = tvSkillImprovement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoCourseTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoCourseTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only provides layout params; a null parent
    // leaves the root without them.
    View root = inflater.inflate(R.layout.fragment_home_video_course_temp, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree; rootView must be a LinearLayout or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeVideoCourseTempBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the exception if it is missing.
    int id;
    // A null lookup breaks out of this block with id already set to the view just tried, so the
    // code after the block can name it; when all lookups pass, the method returns from inside.
    missingId: {
      // Lookup order decides which id is reported: if both ll_top_info3 and rvContent are missing,
      // only ll_top_info3 appears in the message.
      id = R.id.ll_top_info3;
      LinearLayout llTopInfo3 = rootView.findViewById(R.id.ll_top_info3);
      if (llTopInfo3 == null) {
        break missingId;
      }

      id = R.id.noDataViewStub;
      ViewStub noDataViewStub = rootView.findViewById(R.id.noDataViewStub);
      if (noDataViewStub == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srlRefresh);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvChildDevelopment;
      TextView tvChildDevelopment = rootView.findViewById(R.id.tvChildDevelopment);
      if (tvChildDevelopment == null) {
        break missingId;
      }

      id = R.id.tvExpertColumnTitle;
      ImageView tvExpertColumnTitle = rootView.findViewById(R.id.tvExpertColumnTitle);
      if (tvExpertColumnTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreData;
      TextView tvMoreData = rootView.findViewById(R.id.tvMoreData);
      if (tvMoreData == null) {
        break missingId;
      }

      id = R.id.tvParentCourse;
      TextView tvParentCourse = rootView.findViewById(R.id.tvParentCourse);
      if (tvParentCourse == null) {
        break missingId;
      }

      id = R.id.tvPhysicalHealth;
      TextView tvPhysicalHealth = rootView.findViewById(R.id.tvPhysicalHealth);
      if (tvPhysicalHealth == null) {
        break missingId;
      }

      id = R.id.tvSkillImprovement;
      TextView tvSkillImprovement = rootView.findViewById(R.id.tvSkillImprovement);
      if (tvSkillImprovement == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; the root cast runs last.
      return new FragmentHomeVideoCourseTempBinding((LinearLayout) rootView, llTopInfo3,
          noDataViewStub, rvContent, srlRefresh, tvChildDevelopment, tvExpertColumnTitle, tvMoreData,
          tvParentCourse, tvPhysicalHealth, tvSkillImprovement);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
