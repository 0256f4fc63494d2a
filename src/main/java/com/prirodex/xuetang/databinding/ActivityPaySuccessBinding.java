/*
 * Gives typed access to the views of the activity_pay_success layout. The inflate overloads create
 * the tree from R.layout.activity_pay_success and then delegate to bind. bind resolves seventeen
 * required ids in a fixed order, wraps the included header in a
 * HeaderPublicTransparentBlackBinding, and passes all of them to the private constructor. Any id
 * that cannot be found aborts bind with a NullPointerException naming it, so a returned binding
 * never holds a null field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckOrder;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RoundedImageView ivCourseIcon;

  @NonNull
  public final ImageView ivPaySuccess;

  /**
   * A binding object for the included header rather than the header view itself.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  /**
   * Typed as TextView, not as a button, so it shares the plain text API of the other tv fields.
   */
  @NonNull
  public final TextView tvCopyBtn;

  @NonNull
  public final TextView tvCourseDayTitle;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyTitle;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final TextView vCourseDay;

  /**
   * A plain View with no text or image API; only generic View properties apply to vDivider and
   * vOrderInfo.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vOrderInfo;

  /**
   * Only bind calls this constructor, after confirming every argument is non-null; the parameter
   * order must match the argument list in bind exactly.
   */
  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCheckOrder, @NonNull AppCompatButton btnContinue,
      @NonNull RoundedImageView ivCourseIcon, @NonNull ImageView ivPaySuccess,
      @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvCopyBtn,
      @NonNull TextView tvCourseDayTitle, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumTitle, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayMoneyTitle, @NonNull TextView tvPaySuccess,
      @NonNull TextView vCourseDay, @NonNull View vDivider, @NonNull View vOrderInfo) {
    this.rootView = rootView;
    this.btnCheckOrder = btnCheckOrder;
    this.btnContinue = btnContinue;
    this.ivCourseIcon = ivCourseIcon;
    this.ivPaySuccess = ivPaySuccess;
    this.topBar = topBar;
    this.tvCopyBtn = tvCopyBtn;
    this.tvCourseDayTitle = tvCourseDayTitle;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvPaySuccess = tvPaySuccess;
    this.vCourseDay = vCourseDay;
    this.vDivider = vDivider;
    this.vOrderInfo = vOrderInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root, which is the view bind must
    // receive; parent only shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // Adding the view afterwards gives the same attachment as inflating with true, but root stays
    // the layout root. If attachToParent is true, parent must be non-null, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout, but rootView must be its ConstraintLayout
   * root for the final cast to succeed.
   */
  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip straight past the return to the error path
    // below, carrying the current id.
    missingId: {
      id = R.id.btnCheckOrder;
      AppCompatButton btnCheckOrder = rootView.findViewById(id);
      if (btnCheckOrder == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivCourseIcon;
      RoundedImageView ivCourseIcon = rootView.findViewById(id);
      if (ivCourseIcon == null) {
        break missingId;
      }

      id = R.id.ivPaySuccess;
      ImageView ivPaySuccess = rootView.findViewById(id);
      if (ivPaySuccess == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The header binding is built from the view found under R.id.topBar and is created before
      // the remaining ids are checked.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tvCopyBtn;
      TextView tvCopyBtn = rootView.findViewById(id);
      if (tvCopyBtn == null) {
        break missingId;
      }

      id = R.id.tvCourseDayTitle;
      TextView tvCourseDayTitle = rootView.findViewById(id);
      if (tvCourseDayTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      TextView tvCourseDesc = rootView.findViewById(id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNumTitle;
      TextView tvOrderNumTitle = rootView.findViewById(id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayMoneyTitle;
      TextView tvPayMoneyTitle = rootView.findViewById(id);
      if (tvPayMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvPaySuccess;
      TextView tvPaySuccess = rootView.findViewById(id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.vCourseDay;
      TextView vCourseDay = rootView.findViewById(id);
      if (vCourseDay == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vOrderInfo;
      View vOrderInfo = rootView.findViewById(id);
      if (vOrderInfo == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, btnCheckOrder, btnContinue,
          ivCourseIcon, ivPaySuccess, binding_topBar, tvCopyBtn, tvCourseDayTitle, tvCourseDesc,
          tvCourseName, tvOrderNum, tvOrderNumTitle, tvPayMoney, tvPayMoneyTitle, tvPaySuccess,
          vCourseDay, vDivider, vOrderInfo);
    }
    // id still holds the value set just before the failed lookup. For example, if both tvOrderNum
    // and vDivider are absent, the message names tvOrderNum, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
