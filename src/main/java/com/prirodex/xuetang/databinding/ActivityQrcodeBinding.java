/*
 * Binds the views of the activity_qrcode layout, a ConstraintLayout root with nineteen required
 * children, to typed final fields. Both inflate overloads end in bind, which can also be called
 * directly on an already inflated root. bind looks each child up by ID in a fixed order and throws
 * on the first one that is absent, naming it. One child, the title bar, is not stored as a view
 * but wrapped in its own HeaderPublicWhiteBinding, so callers reach the header through that nested
 * object. The tv_title ID is taken from another library's R class, not the app's own.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBgFour;

  @NonNull
  public final FrameLayout btnBgOne;

  @NonNull
  public final FrameLayout btnBgThree;

  @NonNull
  public final FrameLayout btnBgTwo;

  @NonNull
  public final LinearLayout btnBianjiTv;

  @NonNull
  public final LinearLayout btnDownLoad;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSelect01;

  @NonNull
  public final ImageView ivSelect02;

  @NonNull
  public final ImageView ivSelect03;

  @NonNull
  public final ImageView ivSelect04;

  @NonNull
  public final LinearLayout llBgAll;

  /**
   * Holds a nested binding rather than a View: bind wraps the title_bar child with
   * HeaderPublicWhiteBinding.bind before construction.
   */
  @NonNull
  public final HeaderPublicWhiteBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDanwei;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all nineteen children, including the nested
   * title bar binding, have been found.
   */
  private ActivityQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBgFour, @NonNull FrameLayout btnBgOne,
      @NonNull FrameLayout btnBgThree, @NonNull FrameLayout btnBgTwo,
      @NonNull LinearLayout btnBianjiTv, @NonNull LinearLayout btnDownLoad,
      @NonNull LinearLayout btnShare, @NonNull CardView cvBottom, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivSelect01, @NonNull ImageView ivSelect02, @NonNull ImageView ivSelect03,
      @NonNull ImageView ivSelect04, @NonNull LinearLayout llBgAll,
      @NonNull HeaderPublicWhiteBinding titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvDanwei, @NonNull TextView tvTishi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBgFour = btnBgFour;
    this.btnBgOne = btnBgOne;
    this.btnBgThree = btnBgThree;
    this.btnBgTwo = btnBgTwo;
    this.btnBianjiTv = btnBianjiTv;
    this.btnDownLoad = btnDownLoad;
    this.btnShare = btnShare;
    this.cvBottom = cvBottom;
    this.ivQrcode = ivQrcode;
    this.ivSelect01 = ivSelect01;
    this.ivSelect02 = ivSelect02;
    this.ivSelect03 = ivSelect03;
    this.ivSelect04 = ivSelect04;
    this.llBgAll = llBgAll;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDanwei = tvDanwei;
    this.tvTishi = tvTishi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, LayoutInflater would return the parent instead of the
    // layout's own root, and bind would search from the wrong view. The parent is still passed so
    // the root gets layout parameters for it.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup so that, after any break, it names the view that was
    // not found; the error path below depends on this order.
    missingId: {
      id = R.id.btn_bg_four;
      FrameLayout btnBgFour = rootView.findViewById(id);
      if (btnBgFour == null) {
        break missingId;
      }

      id = R.id.btn_bg_one;
      FrameLayout btnBgOne = rootView.findViewById(id);
      if (btnBgOne == null) {
        break missingId;
      }

      id = R.id.btn_bg_three;
      FrameLayout btnBgThree = rootView.findViewById(id);
      if (btnBgThree == null) {
        break missingId;
      }

      id = R.id.btn_bg_two;
      FrameLayout btnBgTwo = rootView.findViewById(id);
      if (btnBgTwo == null) {
        break missingId;
      }

      id = R.id.btn_bianji_tv;
      LinearLayout btnBianjiTv = rootView.findViewById(id);
      if (btnBianjiTv == null) {
        break missingId;
      }

      id = R.id.btn_down_load;
      LinearLayout btnDownLoad = rootView.findViewById(id);
      if (btnDownLoad == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cv_bottom;
      CardView cvBottom = rootView.findViewById(id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_select_01;
      ImageView ivSelect01 = rootView.findViewById(id);
      if (ivSelect01 == null) {
        break missingId;
      }

      id = R.id.iv_select_02;
      ImageView ivSelect02 = rootView.findViewById(id);
      if (ivSelect02 == null) {
        break missingId;
      }

      id = R.id.iv_select_03;
      ImageView ivSelect03 = rootView.findViewById(id);
      if (ivSelect03 == null) {
        break missingId;
      }

      id = R.id.iv_select_04;
      ImageView ivSelect04 = rootView.findViewById(id);
      if (ivSelect04 == null) {
        break missingId;
      }

      id = R.id.ll_bg_all;
      LinearLayout llBgAll = rootView.findViewById(id);
      if (llBgAll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View and null-checked first, so an absent header is reported by its own
      // title_bar ID through the missingId path.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind takes the title bar view as its root; any exception it throws propagates
      // directly instead of passing through the missingId block.
      HeaderPublicWhiteBinding binding_titleBar = HeaderPublicWhiteBinding.bind(titleBar);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_danwei;
      TextView tvDanwei = rootView.findViewById(id);
      if (tvDanwei == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = rootView.findViewById(id);
      if (tvTishi == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID constant comes from the com.aliyun.vodplayer R class;
      // the view found under it must be a TextView or the assignment throws ClassCastException.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityQrcodeBinding((ConstraintLayout) rootView, btnBgFour, btnBgOne,
          btnBgThree, btnBgTwo, btnBianjiTv, btnDownLoad, btnShare, cvBottom, ivQrcode, ivSelect01,
          ivSelect02, ivSelect03, ivSelect04, llBgAll, binding_titleBar, tvContent, tvDanwei,
          tvTishi, tvTitle);
    }
    // Converts the failing numeric ID into a resource name such as one ending in id/tv_tishi, so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
