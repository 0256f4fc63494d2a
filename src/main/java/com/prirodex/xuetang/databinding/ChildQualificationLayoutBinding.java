/*
 * Holds direct references to the views of the child_qualification_layout resource, whose root is a
 * LinearLayout, so callers reach its fifteen named children without repeated lookups. A caller
 * either inflates the layout through one of the inflate overloads, which both end in bind, or
 * passes an already inflated root straight to bind. bind resolves every child by id before it
 * builds the object, so an instance exists only when all of them were found, and each public field
 * then stays fixed for the life of the instance.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ChildQualificationLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIsCertifi;

  @NonNull
  public final LinearLayout llTypeName;

  @NonNull
  public final TextView tvGoCertification;

  @NonNull
  public final TextView tvIsComplete;

  @NonNull
  public final TextView tvOpenClass;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvReleaseTrain;

  @NonNull
  public final TextView tvScholarshipCard;

  @NonNull
  public final TextView tvSchoolLive;

  @NonNull
  public final TextView tvSchoolMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTravel;

  @NonNull
  public final TextView tvTypeText;

  /**
   * Typed as plain View because bind asks for no subclass, so only View methods are reachable
   * without a cast; the same holds for viewLines.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLines;

  /**
   * Only bind calls this, and only after every argument has been found, so no field is ever null.
   */
  private ChildQualificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIsCertifi, @NonNull LinearLayout llTypeName,
      @NonNull TextView tvGoCertification, @NonNull TextView tvIsComplete,
      @NonNull TextView tvOpenClass, @NonNull TextView tvPrompt, @NonNull TextView tvReleaseTrain,
      @NonNull TextView tvScholarshipCard, @NonNull TextView tvSchoolLive,
      @NonNull TextView tvSchoolMsg, @NonNull TextView tvTitle, @NonNull TextView tvTravel,
      @NonNull TextView tvTypeText, @NonNull View viewLine, @NonNull View viewLines) {
    this.rootView = rootView;
    this.llIsCertifi = llIsCertifi;
    this.llTypeName = llTypeName;
    this.tvGoCertification = tvGoCertification;
    this.tvIsComplete = tvIsComplete;
    this.tvOpenClass = tvOpenClass;
    this.tvPrompt = tvPrompt;
    this.tvReleaseTrain = tvReleaseTrain;
    this.tvScholarshipCard = tvScholarshipCard;
    this.tvSchoolLive = tvSchoolLive;
    this.tvSchoolMsg = tvSchoolMsg;
    this.tvTitle = tvTitle;
    this.tvTravel = tvTravel;
    this.tvTypeText = tvTypeText;
    this.viewLine = viewLine;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildQualificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams from a parent, and the
    // new view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildQualificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.child_qualification_layout, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required child is missing the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ChildQualificationLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A break out of this labelled block skips the return and reaches the error path with id still
    // holding the id that failed; falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.ll_is_certifi;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of being reported as missing.
      LinearLayout llIsCertifi = rootView.findViewById(id);
      if (llIsCertifi == null) {
        break missingId;
      }

      id = R.id.ll_type_name;
      LinearLayout llTypeName = rootView.findViewById(id);
      if (llTypeName == null) {
        break missingId;
      }

      id = R.id.tv_go_certification;
      TextView tvGoCertification = rootView.findViewById(id);
      if (tvGoCertification == null) {
        break missingId;
      }

      id = R.id.tv_is_complete;
      TextView tvIsComplete = rootView.findViewById(id);
      if (tvIsComplete == null) {
        break missingId;
      }

      id = R.id.tvOpenClass;
      TextView tvOpenClass = rootView.findViewById(id);
      if (tvOpenClass == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvReleaseTrain;
      TextView tvReleaseTrain = rootView.findViewById(id);
      if (tvReleaseTrain == null) {
        break missingId;
      }

      id = R.id.tvScholarshipCard;
      TextView tvScholarshipCard = rootView.findViewById(id);
      if (tvScholarshipCard == null) {
        break missingId;
      }

      id = R.id.tvSchoolLive;
      TextView tvSchoolLive = rootView.findViewById(id);
      if (tvSchoolLive == null) {
        break missingId;
      }

      id = R.id.tvSchoolMsg;
      TextView tvSchoolMsg = rootView.findViewById(id);
      if (tvSchoolMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTravel;
      TextView tvTravel = rootView.findViewById(id);
      if (tvTravel == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = rootView.findViewById(id);
      if (tvTypeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_lines;
      View viewLines = rootView.findViewById(id);
      if (viewLines == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ChildQualificationLayoutBinding((LinearLayout) rootView, llIsCertifi, llTypeName,
          tvGoCertification, tvIsComplete, tvOpenClass, tvPrompt, tvReleaseTrain,
          tvScholarshipCard, tvSchoolLive, tvSchoolMsg, tvTitle, tvTravel, tvTypeText, viewLine,
          viewLines);
    }
    // getResourceName gives the package-qualified name of the failing id; for example, if
    // tv_prompt is absent, id still holds R.id.tv_prompt and the message ends in id/tv_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares it, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
