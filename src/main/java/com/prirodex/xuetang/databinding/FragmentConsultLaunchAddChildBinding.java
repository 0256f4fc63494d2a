/*
 * Binds the fragment_consult_launch_add_child layout, a RelativeLayout root with thirteen required
 * children. These are two TextView buttons, a name EditText, two LinearLayouts, four TextViews and
 * four plain Views. The inflate overloads create the tree and pass its root to bind. bind resolves
 * each child by ID in a fixed order and returns a holder whose fields all refer to views inside
 * that root. If any child is absent it throws before an instance exists.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentConsultLaunchAddChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCancel and btnSubmit are declared as TextView, so the layout may use any TextView subclass
   * for them, including Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine1 through vLine4 are typed only as View, so any view class in the layout satisfies their
   * lookups; only TextView and EditText members fail on a type mismatch.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Private and reached only from bind, which guarantees all thirteen arguments are non-null.
   */
  private FragmentConsultLaunchAddChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull EditText etName,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llTop, @NonNull TextView tvAge,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvTitle,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.llSex = llSex;
    this.llTop = llTop;
    this.tvAge = tvAge;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultLaunchAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultLaunchAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Because attachToRoot is false, root is the
    // RelativeLayout itself, and addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_consult_launch_add_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultLaunchAddChildBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Thirteen lookups run in field order, starting with btnCancel and ending with vLine4. If
      // for example llSex is missing, id holds llSex's ID at the break, and llTop onward are never
      // searched.
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etName;
      // The generic findViewById casts on assignment, so an ID present on a non-EditText view
      // throws ClassCastException rather than taking the missing-view path.
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      // The ID is ll_top, not llTop like the field; renaming the ID in the layout without updating
      // this line breaks binding.
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      // Casts the root rather than looking it up, so the layout's top element must be a
      // RelativeLayout.
      return new FragmentConsultLaunchAddChildBinding((RelativeLayout) rootView, btnCancel,
          btnSubmit, etName, llSex, llTop, tvAge, tvFemale, tvMale, tvTitle, vLine1, vLine2, vLine3,
          vLine4);
    }
    // Reached only by a break, so id names the first missing view. getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
