/*
 * Wraps the register-school-example layout and holds typed references to its image views, relative
 * layouts, scroll view and text views, so callers need not look each one up. Both inflate
 * overloads inflate the layout, optionally attach it to a parent, and hand the tree to bind, which
 * is the one place that resolves the views by id. bind looks the views up in a fixed order and
 * stops at the first one that is absent, throwing with that view's resource name. Only when all of
 * them are found is the constructor called, so every public field is non-null once an instance
 * exists.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Instances come only from bind, because the constructor is private; the fields are final and set
 * once there.
 */
public final class ActivityRegisterSchoolExampleBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTypeA;

  @NonNull
  public final ImageView ivTypeACheckA;

  @NonNull
  public final ImageView ivTypeACheckB;

  @NonNull
  public final ImageView ivTypeACheckC;

  @NonNull
  public final ImageView ivTypeACheckD;

  @NonNull
  public final ImageView ivTypeACheckE;

  @NonNull
  public final ImageView ivTypeB;

  @NonNull
  public final ImageView ivTypeC;

  @NonNull
  public final ImageView ivTypeD;

  @NonNull
  public final ImageView ivTypeE;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlTypeA;

  @NonNull
  public final RelativeLayout rlTypeB;

  @NonNull
  public final RelativeLayout rlTypeC;

  @NonNull
  public final RelativeLayout rlTypeD;

  @NonNull
  public final RelativeLayout rlTypeE;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvStepA;

  @NonNull
  public final TextView tvStepB;

  @NonNull
  public final TextView tvStepC;

  @NonNull
  public final TextView tvStepD;

  @NonNull
  public final TextView tvStepE;

  /**
   * Stores the arguments without checks; the non-null guarantee rests on bind having tested each
   * lookup before calling here.
   */
  private ActivityRegisterSchoolExampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTypeA, @NonNull ImageView ivTypeACheckA,
      @NonNull ImageView ivTypeACheckB, @NonNull ImageView ivTypeACheckC,
      @NonNull ImageView ivTypeACheckD, @NonNull ImageView ivTypeACheckE,
      @NonNull ImageView ivTypeB, @NonNull ImageView ivTypeC, @NonNull ImageView ivTypeD,
      @NonNull ImageView ivTypeE, @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlTypeA,
      @NonNull RelativeLayout rlTypeB, @NonNull RelativeLayout rlTypeC,
      @NonNull RelativeLayout rlTypeD, @NonNull RelativeLayout rlTypeE,
      @NonNull ScrollView scrollView, @NonNull TextView tvBottomBtn, @NonNull TextView tvStepA,
      @NonNull TextView tvStepB, @NonNull TextView tvStepC, @NonNull TextView tvStepD,
      @NonNull TextView tvStepE) {
    this.rootView = rootView;
    this.ivTypeA = ivTypeA;
    this.ivTypeACheckA = ivTypeACheckA;
    this.ivTypeACheckB = ivTypeACheckB;
    this.ivTypeACheckC = ivTypeACheckC;
    this.ivTypeACheckD = ivTypeACheckD;
    this.ivTypeACheckE = ivTypeACheckE;
    this.ivTypeB = ivTypeB;
    this.ivTypeC = ivTypeC;
    this.ivTypeD = ivTypeD;
    this.ivTypeE = ivTypeE;
    this.llRoot = llRoot;
    this.rlTypeA = rlTypeA;
    this.rlTypeB = rlTypeB;
    this.rlTypeC = rlTypeC;
    this.rlTypeD = rlTypeD;
    this.rlTypeE = rlTypeE;
    this.scrollView = scrollView;
    this.tvBottomBtn = tvBottomBtn;
    this.tvStepA = tvStepA;
    this.tvStepB = tvStepB;
    this.tvStepC = tvStepC;
    this.tvStepD = tvStepD;
    this.tvStepE = tvStepE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSchoolExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSchoolExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so a given parent only supplies layout
    // params here and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_register_school_example, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view fails with the tree already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSchoolExampleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Each step stores the id before searching, so on break the id variable holds the first view
    // that was not found; for example, if tvStepC is absent, ivTypeA through tvStepB succeed, id
    // is R.id.tvStepC, and the error names that resource.
    missingId: {
      id = R.id.ivTypeA;
      // The assignment casts the found view to ImageView, so a view with this id but of another
      // type throws ClassCastException instead of reaching the missing-view path.
      ImageView ivTypeA = rootView.findViewById(id);
      if (ivTypeA == null) {
        break missingId;
      }

      id = R.id.ivTypeACheckA;
      ImageView ivTypeACheckA = rootView.findViewById(id);
      if (ivTypeACheckA == null) {
        break missingId;
      }

      id = R.id.ivTypeACheckB;
      ImageView ivTypeACheckB = rootView.findViewById(id);
      if (ivTypeACheckB == null) {
        break missingId;
      }

      id = R.id.ivTypeACheckC;
      ImageView ivTypeACheckC = rootView.findViewById(id);
      if (ivTypeACheckC == null) {
        break missingId;
      }

      id = R.id.ivTypeACheckD;
      ImageView ivTypeACheckD = rootView.findViewById(id);
      if (ivTypeACheckD == null) {
        break missingId;
      }

      id = R.id.ivTypeACheckE;
      ImageView ivTypeACheckE = rootView.findViewById(id);
      if (ivTypeACheckE == null) {
        break missingId;
      }

      id = R.id.ivTypeB;
      ImageView ivTypeB = rootView.findViewById(id);
      if (ivTypeB == null) {
        break missingId;
      }

      id = R.id.ivTypeC;
      ImageView ivTypeC = rootView.findViewById(id);
      if (ivTypeC == null) {
        break missingId;
      }

      id = R.id.ivTypeD;
      ImageView ivTypeD = rootView.findViewById(id);
      if (ivTypeD == null) {
        break missingId;
      }

      id = R.id.ivTypeE;
      ImageView ivTypeE = rootView.findViewById(id);
      if (ivTypeE == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlTypeA;
      RelativeLayout rlTypeA = rootView.findViewById(id);
      if (rlTypeA == null) {
        break missingId;
      }

      id = R.id.rlTypeB;
      RelativeLayout rlTypeB = rootView.findViewById(id);
      if (rlTypeB == null) {
        break missingId;
      }

      id = R.id.rlTypeC;
      RelativeLayout rlTypeC = rootView.findViewById(id);
      if (rlTypeC == null) {
        break missingId;
      }

      id = R.id.rlTypeD;
      RelativeLayout rlTypeD = rootView.findViewById(id);
      if (rlTypeD == null) {
        break missingId;
      }

      id = R.id.rlTypeE;
      RelativeLayout rlTypeE = rootView.findViewById(id);
      if (rlTypeE == null) {
        break missingId;
      }

      // Unlike the other lookups in this method, this id is read from org.brtc.R rather than the
      // app's R class.
      id = org.brtc.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvStepA;
      TextView tvStepA = rootView.findViewById(id);
      if (tvStepA == null) {
        break missingId;
      }

      id = R.id.tvStepB;
      TextView tvStepB = rootView.findViewById(id);
      if (tvStepB == null) {
        break missingId;
      }

      id = R.id.tvStepC;
      TextView tvStepC = rootView.findViewById(id);
      if (tvStepC == null) {
        break missingId;
      }

      id = R.id.tvStepD;
      TextView tvStepD = rootView.findViewById(id);
      if (tvStepD == null) {
        break missingId;
      }

      id = R.id.tvStepE;
      TextView tvStepE = rootView.findViewById(id);
      if (tvStepE == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // passes the missing-view checks first and then throws ClassCastException.
      return new ActivityRegisterSchoolExampleBinding((LinearLayout) rootView, ivTypeA,
          ivTypeACheckA, ivTypeACheckB, ivTypeACheckC, ivTypeACheckD, ivTypeACheckE, ivTypeB, ivTypeC,
          ivTypeD, ivTypeE, llRoot, rlTypeA, rlTypeB, rlTypeC, rlTypeD, rlTypeE, scrollView,
          tvBottomBtn, tvStepA, tvStepB, tvStepC, tvStepD, tvStepE);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced, so a caller that catches
    // it must expect a missing layout view rather than a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
