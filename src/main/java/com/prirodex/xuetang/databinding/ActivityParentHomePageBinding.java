/*
 * Holds typed references to the views of the activity_parent_home_page layout, whose root must be
 * a LinearLayout, so callers need no findViewById calls of their own. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required view by id and hands all of them
 * to the private constructor, and it can also be called directly on a tree inflated elsewhere.
 * Every field is final and set once, so a binding belongs to one view tree and must be rebuilt if
 * that tree is inflated again. A missing view makes bind throw NullPointerException rather than
 * return a partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.user.widget.FansView;

/**
 * <p>家长首页</p>
 *
 */
public final class ActivityParentHomePageBinding implements ViewBinding {

  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and marked NonNull because bind builds the binding only after
   * every lookup has returned a view; a view that is hidden or gone in the layout still counts as
   * present, since findViewById ignores visibility.
   */
  @NonNull
  public final AppBarLayout ablMycourse;

  @NonNull
  public final ImageView back;

  /**
   * Typed as RoundedImageView, so the layout must use that class under this id; a plain ImageView
   * there would make the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView headRiv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView parentSharedIv;

  @NonNull
  public final LinearLayout personalAuthedExpertLl;

  @NonNull
  public final ImageView personalAuthedIv;

  @NonNull
  public final LinearLayout personalAuthedLl;

  @NonNull
  public final LinearLayout personalAuthedTeacherLl;

  @NonNull
  public final ImageView personalButtonIv;

  @NonNull
  public final LinearLayout personalButtonLl;

  @NonNull
  public final TextView personalButtonTv;

  @NonNull
  public final LinearLayout personalChildLl;

  /**
   * One of two RecyclerView fields, the other being personalDynamicRv; the binding only exposes
   * them, so the caller must set adapters and layout managers.
   */
  @NonNull
  public final RecyclerView personalChildRv;

  @NonNull
  public final ImageView personalChildTitle;

  @NonNull
  public final TextView personalCompanyTv;

  @NonNull
  public final RecyclerView personalDynamicRv;

  /**
   * personalDynamicSrl and personalPageRootsrl are both SmartRefreshLayout instances looked up by
   * separate ids, so a listener set on one has no effect on the other.
   */
  @NonNull
  public final SmartRefreshLayout personalDynamicSrl;

  /**
   * Four fields share the FansView type (personalFabulousFv, personalFansFv, personalFollowFv and
   * personalVisitorFv); each maps to its own id, and their behaviour lives in that class.
   */
  @NonNull
  public final FansView personalFabulousFv;

  @NonNull
  public final FansView personalFansFv;

  @NonNull
  public final FansView personalFollowFv;

  @NonNull
  public final ConstraintLayout personalIntroduceCl;

  @NonNull
  public final CardView personalIntroduceDetailCv;

  @NonNull
  public final TextView personalIntroduceDetailTitleTv;

  @NonNull
  public final TextView personalIntroduceDetailTv;

  @NonNull
  public final TextView personalIntroduceTv;

  @NonNull
  public final ImageView personalMore;

  @NonNull
  public final SmartRefreshLayout personalPageRootsrl;

  @NonNull
  public final LinearLayout personalToAuthLl;

  @NonNull
  public final FansView personalVisitorFv;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself just stores references and does no checking.
   */
  private ActivityParentHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablMycourse, @NonNull ImageView back,
      @NonNull RoundedImageView headRiv, @NonNull TextView nameTv,
      @NonNull ImageView parentSharedIv, @NonNull LinearLayout personalAuthedExpertLl,
      @NonNull ImageView personalAuthedIv, @NonNull LinearLayout personalAuthedLl,
      @NonNull LinearLayout personalAuthedTeacherLl, @NonNull ImageView personalButtonIv,
      @NonNull LinearLayout personalButtonLl, @NonNull TextView personalButtonTv,
      @NonNull LinearLayout personalChildLl, @NonNull RecyclerView personalChildRv,
      @NonNull ImageView personalChildTitle, @NonNull TextView personalCompanyTv,
      @NonNull RecyclerView personalDynamicRv, @NonNull SmartRefreshLayout personalDynamicSrl,
      @NonNull FansView personalFabulousFv, @NonNull FansView personalFansFv,
      @NonNull FansView personalFollowFv, @NonNull ConstraintLayout personalIntroduceCl,
      @NonNull CardView personalIntroduceDetailCv,
      @NonNull TextView personalIntroduceDetailTitleTv,
      @NonNull TextView personalIntroduceDetailTv, @NonNull TextView personalIntroduceTv,
      @NonNull ImageView personalMore, @NonNull SmartRefreshLayout personalPageRootsrl,
      @NonNull LinearLayout personalToAuthLl, @NonNull FansView personalVisitorFv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablMycourse = ablMycourse;
    this.back = back;
    this.headRiv = headRiv;
    this.nameTv = nameTv;
    this.parentSharedIv = parentSharedIv;
    this.personalAuthedExpertLl = personalAuthedExpertLl;
    this.personalAuthedIv = personalAuthedIv;
    this.personalAuthedLl = personalAuthedLl;
    this.personalAuthedTeacherLl = personalAuthedTeacherLl;
    this.personalButtonIv = personalButtonIv;
    this.personalButtonLl = personalButtonLl;
    this.personalButtonTv = personalButtonTv;
    this.personalChildLl = personalChildLl;
    this.personalChildRv = personalChildRv;
    this.personalChildTitle = personalChildTitle;
    this.personalCompanyTv = personalCompanyTv;
    this.personalDynamicRv = personalDynamicRv;
    this.personalDynamicSrl = personalDynamicSrl;
    this.personalFabulousFv = personalFabulousFv;
    this.personalFansFv = personalFansFv;
    this.personalFollowFv = personalFollowFv;
    this.personalIntroduceCl = personalIntroduceCl;
    this.personalIntroduceDetailCv = personalIntroduceDetailCv;
    this.personalIntroduceDetailTitleTv = personalIntroduceDetailTitleTv;
    this.personalIntroduceDetailTv = personalIntroduceDetailTv;
    this.personalIntroduceTv = personalIntroduceTv;
    this.personalMore = personalMore;
    this.personalPageRootsrl = personalPageRootsrl;
    this.personalToAuthLl = personalToAuthLl;
    this.personalVisitorFv = personalVisitorFv;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which can be handed to setContentView;
   * the narrower return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root is neither attached nor given layout params by a parent,
   * which fits an Activity that passes getRoot() to setContentView.
   */
  @NonNull
  public static ActivityParentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets LayoutInflater build the root's layout params from it.
   * attachToRoot stays false, so inflate returns the new root rather than the parent. Attaching is
   * then done by hand, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityParentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parent_home_page, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child; each call creates a new tree, so
      // calling this twice with one parent adds two separate trees with two bindings.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in constructor order and stores each one in the shared local id before
   * its lookup. On the first null, id therefore still names the missing view, and later ids are
   * not checked. findViewById searches rootView and its descendants, and if two views share an id,
   * the first match found is used.
   */
  @NonNull
  public static ActivityParentHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any failed lookup breaks out to the error path that follows it, and only a
    // full pass reaches the return statement inside.
    missingId: {
      id = R.id.abl_mycourse;
      AppBarLayout ablMycourse = rootView.findViewById(id);
      if (ablMycourse == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Ids here mix camelCase, such as headRiv, with snake_case, such as abl_mycourse, while
      // field names are always camelCase; renaming an id in the layout changes the R.id constant
      // referenced here.
      id = R.id.headRiv;
      RoundedImageView headRiv = rootView.findViewById(id);
      if (headRiv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.parentSharedIv;
      ImageView parentSharedIv = rootView.findViewById(id);
      if (parentSharedIv == null) {
        break missingId;
      }

      id = R.id.personalAuthedExpertLl;
      LinearLayout personalAuthedExpertLl = rootView.findViewById(id);
      if (personalAuthedExpertLl == null) {
        break missingId;
      }

      id = R.id.personalAuthedIv;
      ImageView personalAuthedIv = rootView.findViewById(id);
      if (personalAuthedIv == null) {
        break missingId;
      }

      id = R.id.personalAuthedLl;
      LinearLayout personalAuthedLl = rootView.findViewById(id);
      if (personalAuthedLl == null) {
        break missingId;
      }

      id = R.id.personalAuthedTeacherLl;
      LinearLayout personalAuthedTeacherLl = rootView.findViewById(id);
      if (personalAuthedTeacherLl == null) {
        break missingId;
      }

      id = R.id.personalButtonIv;
      ImageView personalButtonIv = rootView.findViewById(id);
      if (personalButtonIv == null) {
        break missingId;
      }

      id = R.id.personalButtonLl;
      LinearLayout personalButtonLl = rootView.findViewById(id);
      if (personalButtonLl == null) {
        break missingId;
      }

      id = R.id.personalButtonTv;
      TextView personalButtonTv = rootView.findViewById(id);
      if (personalButtonTv == null) {
        break missingId;
      }

      id = R.id.personalChildLl;
      LinearLayout personalChildLl = rootView.findViewById(id);
      if (personalChildLl == null) {
        break missingId;
      }

      id = R.id.personalChildRv;
      RecyclerView personalChildRv = rootView.findViewById(id);
      if (personalChildRv == null) {
        break missingId;
      }

      id = R.id.personalChildTitle;
      ImageView personalChildTitle = rootView.findViewById(id);
      if (personalChildTitle == null) {
        break missingId;
      }

      id = R.id.personalCompanyTv;
      TextView personalCompanyTv = rootView.findViewById(id);
      if (personalCompanyTv == null) {
        break missingId;
      }

      id = R.id.personalDynamicRv;
      RecyclerView personalDynamicRv = rootView.findViewById(id);
      if (personalDynamicRv == null) {
        break missingId;
      }

      id = R.id.personalDynamicSrl;
      SmartRefreshLayout personalDynamicSrl = rootView.findViewById(id);
      if (personalDynamicSrl == null) {
        break missingId;
      }

      id = R.id.personalFabulousFv;
      FansView personalFabulousFv = rootView.findViewById(id);
      if (personalFabulousFv == null) {
        break missingId;
      }

      id = R.id.personalFansFv;
      FansView personalFansFv = rootView.findViewById(id);
      if (personalFansFv == null) {
        break missingId;
      }

      id = R.id.personalFollowFv;
      FansView personalFollowFv = rootView.findViewById(id);
      if (personalFollowFv == null) {
        break missingId;
      }

      id = R.id.personalIntroduceCl;
      ConstraintLayout personalIntroduceCl = rootView.findViewById(id);
      if (personalIntroduceCl == null) {
        break missingId;
      }

      id = R.id.personalIntroduceDetailCv;
      CardView personalIntroduceDetailCv = rootView.findViewById(id);
      if (personalIntroduceDetailCv == null) {
        break missingId;
      }

      id = R.id.personalIntroduceDetailTitleTv;
      TextView personalIntroduceDetailTitleTv = rootView.findViewById(id);
      if (personalIntroduceDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.personalIntroduceDetailTv;
      TextView personalIntroduceDetailTv = rootView.findViewById(id);
      if (personalIntroduceDetailTv == null) {
        break missingId;
      }

      id = R.id.personalIntroduceTv;
      TextView personalIntroduceTv = rootView.findViewById(id);
      if (personalIntroduceTv == null) {
        break missingId;
      }

      id = R.id.personalMore;
      ImageView personalMore = rootView.findViewById(id);
      if (personalMore == null) {
        break missingId;
      }

      id = R.id.personalPageRootsrl;
      SmartRefreshLayout personalPageRootsrl = rootView.findViewById(id);
      if (personalPageRootsrl == null) {
        break missingId;
      }

      id = R.id.personalToAuthLl;
      LinearLayout personalToAuthLl = rootView.findViewById(id);
      if (personalToAuthLl == null) {
        break missingId;
      }

      id = R.id.personalVisitorFv;
      FansView personalVisitorFv = rootView.findViewById(id);
      if (personalVisitorFv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirty-one child lookups succeed; the cast is the last point where
      // a wrong root type can fail.
      return new ActivityParentHomePageBinding((LinearLayout) rootView, ablMycourse, back, headRiv,
          nameTv, parentSharedIv, personalAuthedExpertLl, personalAuthedIv, personalAuthedLl,
          personalAuthedTeacherLl, personalButtonIv, personalButtonLl, personalButtonTv,
          personalChildLl, personalChildRv, personalChildTitle, personalCompanyTv, personalDynamicRv,
          personalDynamicSrl, personalFabulousFv, personalFansFv, personalFollowFv,
          personalIntroduceCl, personalIntroduceDetailCv, personalIntroduceDetailTitleTv,
          personalIntroduceDetailTv, personalIntroduceTv, personalMore, personalPageRootsrl,
          personalToAuthLl, personalVisitorFv, toolbar);
    }
    // Reached only through break, so id holds the lookup that failed, and getResourceName turns it
    // into a readable package:type/entry name. For example, if ablMycourse is found but no view
    // carries R.id.back, id equals R.id.back here and the name ends in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames a required id therefore fails at bind time with the view
    // named, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
