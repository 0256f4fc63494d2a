/*
 * Wraps the activity_parent_check_eva_edit_content layout so callers reach its views through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind, which is the only place an instance is created. bind finds each required view, wraps
 * the header view in its own HeaderPublicWhiteBinding, and passes everything to the private
 * constructor. After that the object never changes: every field is final, and getRoot returns the
 * root view that bind received.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityParentCheckEvaEditContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFive;

  @NonNull
  public final EditText etSeven;

  /**
   * Holds the nested binding for the header, built by HeaderPublicWhiteBinding.bind from the view
   * with id header, rather than the view itself; the header's children are reached through it.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final RecyclerView rvContentFour;

  @NonNull
  public final RecyclerView rvContentOne;

  @NonNull
  public final RecyclerView rvContentSix;

  @NonNull
  public final RecyclerView rvContentThree;

  @NonNull
  public final RecyclerView rvContentTwo;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvErrorFive;

  @NonNull
  public final TextView tvErrorFour;

  @NonNull
  public final TextView tvErrorOne;

  @NonNull
  public final TextView tvErrorSeven;

  @NonNull
  public final TextView tvErrorSix;

  @NonNull
  public final TextView tvErrorThree;

  @NonNull
  public final TextView tvErrorTwo;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field really is
   * non-null as annotated.
   */
  private ActivityParentCheckEvaEditContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFive, @NonNull EditText etSeven,
      @NonNull HeaderPublicWhiteBinding header, @NonNull RecyclerView rvContentFour,
      @NonNull RecyclerView rvContentOne, @NonNull RecyclerView rvContentSix,
      @NonNull RecyclerView rvContentThree, @NonNull RecyclerView rvContentTwo,
      @NonNull TextView tvCommit, @NonNull TextView tvErrorFive, @NonNull TextView tvErrorFour,
      @NonNull TextView tvErrorOne, @NonNull TextView tvErrorSeven, @NonNull TextView tvErrorSix,
      @NonNull TextView tvErrorThree, @NonNull TextView tvErrorTwo) {
    this.rootView = rootView;
    this.etFive = etFive;
    this.etSeven = etSeven;
    this.header = header;
    this.rvContentFour = rvContentFour;
    this.rvContentOne = rvContentOne;
    this.rvContentSix = rvContentSix;
    this.rvContentThree = rvContentThree;
    this.rvContentTwo = rvContentTwo;
    this.tvCommit = tvCommit;
    this.tvErrorFive = tvErrorFive;
    this.tvErrorFour = tvErrorFour;
    this.tvErrorOne = tvErrorOne;
    this.tvErrorSeven = tvErrorSeven;
    this.tvErrorSix = tvErrorSix;
    this.tvErrorThree = tvErrorThree;
    this.tvErrorTwo = tvErrorTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentCheckEvaEditContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false mean the root comes back detached, and its layout_ attributes are
    // ignored for lack of a parent; the caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentCheckEvaEditContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent; a
    // non-null parent here only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_parent_check_eva_edit_content, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentCheckEvaEditContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; if several are absent, only the first one in this order is reported.
      id = R.id.et_five;
      EditText etFive = rootView.findViewById(id);
      if (etFive == null) {
        break missingId;
      }

      id = R.id.et_seven;
      EditText etSeven = rootView.findViewById(id);
      if (etSeven == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as the header view is found, so it is created before
      // any of the RecyclerView lookups below run.
      HeaderPublicWhiteBinding headerBinding = HeaderPublicWhiteBinding.bind(header);

      id = R.id.rv_content_four;
      RecyclerView rvContentFour = rootView.findViewById(id);
      if (rvContentFour == null) {
        break missingId;
      }

      id = R.id.rv_content_one;
      RecyclerView rvContentOne = rootView.findViewById(id);
      if (rvContentOne == null) {
        break missingId;
      }

      id = R.id.rv_content_six;
      RecyclerView rvContentSix = rootView.findViewById(id);
      if (rvContentSix == null) {
        break missingId;
      }

      id = R.id.rv_content_three;
      RecyclerView rvContentThree = rootView.findViewById(id);
      if (rvContentThree == null) {
        break missingId;
      }

      id = R.id.rv_content_two;
      RecyclerView rvContentTwo = rootView.findViewById(id);
      if (rvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_error_five;
      TextView tvErrorFive = rootView.findViewById(id);
      if (tvErrorFive == null) {
        break missingId;
      }

      id = R.id.tv_error_four;
      TextView tvErrorFour = rootView.findViewById(id);
      if (tvErrorFour == null) {
        break missingId;
      }

      id = R.id.tv_error_one;
      TextView tvErrorOne = rootView.findViewById(id);
      if (tvErrorOne == null) {
        break missingId;
      }

      id = R.id.tv_error_seven;
      TextView tvErrorSeven = rootView.findViewById(id);
      if (tvErrorSeven == null) {
        break missingId;
      }

      id = R.id.tv_error_six;
      TextView tvErrorSix = rootView.findViewById(id);
      if (tvErrorSix == null) {
        break missingId;
      }

      id = R.id.tv_error_three;
      TextView tvErrorThree = rootView.findViewById(id);
      if (tvErrorThree == null) {
        break missingId;
      }

      id = R.id.tv_error_two;
      TextView tvErrorTwo = rootView.findViewById(id);
      if (tvErrorTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, whereas a child of
      // the wrong class fails earlier, at its typed assignment from findViewById.
      return new ActivityParentCheckEvaEditContentBinding((LinearLayout) rootView, etFive, etSeven,
          headerBinding, rvContentFour, rvContentOne, rvContentSix, rvContentThree, rvContentTwo,
          tvCommit, tvErrorFive, tvErrorFour, tvErrorOne, tvErrorSeven, tvErrorSix, tvErrorThree,
          tvErrorTwo);
    }
    // Reached only through a break; getResourceName returns package:type/entry, so a missing
    // tv_commit gives "Missing required view with ID: <package>:id/tv_commit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
