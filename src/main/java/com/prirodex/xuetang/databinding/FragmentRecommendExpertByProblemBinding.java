/*
 * Holds references to the twenty-three child views of the fragment_recommend_expert_by_problem
 * layout, plus its LinearLayout root. inflate builds the view tree and passes the root to bind.
 * bind resolves each child with findViewById in alphabetical field order, stops at the first
 * missing one and throws a NullPointerException naming that resource, so a holder never carries a
 * null field. Every field is final and public, so callers read views directly from the instance;
 * the holder keeps no other state.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentRecommendExpertByProblemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to LinearLayout, so the
   * layout's outermost element must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProblem;

  @NonNull
  public final FrameLayout flBuy;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id. Callers need a cast
   * for anything beyond the View API.
   */
  @NonNull
  public final View ivSoftKeyBord;

  @NonNull
  public final LinearLayout llAlreadyOrNew;

  /**
   * Declared as ConstraintLayout, as is llPrice. findViewById's generic result is assigned to this
   * type, so a view of another class under this id fails with ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout llBrokenLine;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final ConstraintLayout llPrice;

  /**
   * mTopbarBg is also held as a plain View; only its presence is checked, not its class.
   */
  @NonNull
  public final View mTopbarBg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAlreadyProblem;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvBrokenLinePriceBuy;

  @NonNull
  public final TextView tvBrokenLineUnit;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConsultPriceBuy;

  @NonNull
  public final TextView tvConsultUnit;

  @NonNull
  public final TextView tvDesProblem;

  @NonNull
  public final TextView tvMatchExpert;

  @NonNull
  public final TextView tvNewProblem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBrokenLineBuy;

  @NonNull
  public final View vCommitLine;

  /**
   * Receives the views bind found, in field order. It is private, so the only way to get a holder
   * is through bind, which has already checked that each argument is non-null.
   */
  private FragmentRecommendExpertByProblemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProblem, @NonNull FrameLayout flBuy, @NonNull ImageView ivBack,
      @NonNull View ivSoftKeyBord, @NonNull LinearLayout llAlreadyOrNew,
      @NonNull ConstraintLayout llBrokenLine, @NonNull LinearLayout llCommit,
      @NonNull ConstraintLayout llPrice, @NonNull View mTopbarBg, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAlreadyProblem, @NonNull TextView tvAppointment,
      @NonNull TextView tvBrokenLinePriceBuy, @NonNull TextView tvBrokenLineUnit,
      @NonNull TextView tvCommit, @NonNull TextView tvConsultPriceBuy,
      @NonNull TextView tvConsultUnit, @NonNull TextView tvDesProblem,
      @NonNull TextView tvMatchExpert, @NonNull TextView tvNewProblem, @NonNull TextView tvTitle,
      @NonNull View vBrokenLineBuy, @NonNull View vCommitLine) {
    this.rootView = rootView;
    this.etProblem = etProblem;
    this.flBuy = flBuy;
    this.ivBack = ivBack;
    this.ivSoftKeyBord = ivSoftKeyBord;
    this.llAlreadyOrNew = llAlreadyOrNew;
    this.llBrokenLine = llBrokenLine;
    this.llCommit = llCommit;
    this.llPrice = llPrice;
    this.mTopbarBg = mTopbarBg;
    this.rvContent = rvContent;
    this.tvAlreadyProblem = tvAlreadyProblem;
    this.tvAppointment = tvAppointment;
    this.tvBrokenLinePriceBuy = tvBrokenLinePriceBuy;
    this.tvBrokenLineUnit = tvBrokenLineUnit;
    this.tvCommit = tvCommit;
    this.tvConsultPriceBuy = tvConsultPriceBuy;
    this.tvConsultUnit = tvConsultUnit;
    this.tvDesProblem = tvDesProblem;
    this.tvMatchExpert = tvMatchExpert;
    this.tvNewProblem = tvNewProblem;
    this.tvTitle = tvTitle;
    this.vBrokenLineBuy = vBrokenLineBuy;
    this.vCommitLine = vCommitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendExpertByProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so its layout
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendExpertByProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root without attaching it.
    // Attaching happens only through addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend_expert_by_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendExpertByProblemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before calling findViewById, so at any break id names the view that was
    // missing. For example, if tvCommit is absent, the fourteen lookups before it succeed, id
    // equals R.id.tvCommit, and the remaining eight are skipped.
    missingId: {
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree satisfies the lookup. If the id occurs more than once, the first match found is
      // used.
      id = R.id.etProblem;
      EditText etProblem = rootView.findViewById(id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.flBuy;
      FrameLayout flBuy = rootView.findViewById(id);
      if (flBuy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSoftKeyBord;
      View ivSoftKeyBord = rootView.findViewById(id);
      if (ivSoftKeyBord == null) {
        break missingId;
      }

      id = R.id.llAlreadyOrNew;
      LinearLayout llAlreadyOrNew = rootView.findViewById(id);
      if (llAlreadyOrNew == null) {
        break missingId;
      }

      id = R.id.llBrokenLine;
      ConstraintLayout llBrokenLine = rootView.findViewById(id);
      if (llBrokenLine == null) {
        break missingId;
      }

      id = R.id.llCommit;
      LinearLayout llCommit = rootView.findViewById(id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.llPrice;
      ConstraintLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.mTopbarBg;
      View mTopbarBg = rootView.findViewById(id);
      if (mTopbarBg == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvAlreadyProblem;
      TextView tvAlreadyProblem = rootView.findViewById(id);
      if (tvAlreadyProblem == null) {
        break missingId;
      }

      id = R.id.tvAppointment;
      TextView tvAppointment = rootView.findViewById(id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tvBrokenLinePriceBuy;
      TextView tvBrokenLinePriceBuy = rootView.findViewById(id);
      if (tvBrokenLinePriceBuy == null) {
        break missingId;
      }

      id = R.id.tvBrokenLineUnit;
      TextView tvBrokenLineUnit = rootView.findViewById(id);
      if (tvBrokenLineUnit == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvConsultPriceBuy;
      TextView tvConsultPriceBuy = rootView.findViewById(id);
      if (tvConsultPriceBuy == null) {
        break missingId;
      }

      id = R.id.tvConsultUnit;
      TextView tvConsultUnit = rootView.findViewById(id);
      if (tvConsultUnit == null) {
        break missingId;
      }

      id = R.id.tvDesProblem;
      TextView tvDesProblem = rootView.findViewById(id);
      if (tvDesProblem == null) {
        break missingId;
      }

      id = R.id.tvMatchExpert;
      TextView tvMatchExpert = rootView.findViewById(id);
      if (tvMatchExpert == null) {
        break missingId;
      }

      id = R.id.tvNewProblem;
      TextView tvNewProblem = rootView.findViewById(id);
      if (tvNewProblem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBrokenLineBuy;
      View vBrokenLineBuy = rootView.findViewById(id);
      if (vBrokenLineBuy == null) {
        break missingId;
      }

      id = R.id.vCommitLine;
      View vCommitLine = rootView.findViewById(id);
      if (vCommitLine == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new FragmentRecommendExpertByProblemBinding((LinearLayout) rootView, etProblem, flBuy,
          ivBack, ivSoftKeyBord, llAlreadyOrNew, llBrokenLine, llCommit, llPrice, mTopbarBg,
          rvContent, tvAlreadyProblem, tvAppointment, tvBrokenLinePriceBuy, tvBrokenLineUnit,
          tvCommit, tvConsultPriceBuy, tvConsultUnit, tvDesProblem, tvMatchExpert, tvNewProblem,
          tvTitle, vBrokenLineBuy, vCommitLine);
    }
    // getResourceName maps the int id held at the break to its package:type/entry name, so the
    // message identifies the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
