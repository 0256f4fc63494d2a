/*
 * Gives typed access to the views of the fragment_invite_friend_rule layout, whose root is a
 * NestedScrollView holding two title text views and two AlignTextView content views. inflate
 * builds the tree and passes it to bind, and bind can also wrap an existing tree. bind checks four
 * ids in order and throws naming the first one absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;

public final class FragmentInviteFriendRuleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the root itself, not a nested view: bind passes the same object as both rootView and
   * canScrollView.
   */
  @NonNull
  public final NestedScrollView canScrollView;

  /**
   * Typed as the app's AlignTextView, so the view with this id must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AlignTextView tvContent1;

  @NonNull
  public final AlignTextView tvContent2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private FragmentInviteFriendRuleBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView canScrollView, @NonNull AlignTextView tvContent1,
      @NonNull AlignTextView tvContent2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.canScrollView = canScrollView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only provides layout params; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_friend_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendRuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the exception if it is missing.
    int id;
    missingId: {
      // No lookup here: the root is cast before any id check, so a root of the wrong type throws
      // ClassCastException before any missing-id error can be reported.
      NestedScrollView canScrollView = (NestedScrollView) rootView;

      // From here each lookup sets id first and breaks on null, so the code after the block names
      // the first missing view, e.g. tvContent1 if both content views are absent.
      id = R.id.tvContent1;
      AlignTextView tvContent1 = rootView.findViewById(R.id.tvContent1);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      AlignTextView tvContent2 = rootView.findViewById(R.id.tvContent2);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(R.id.tvTitle1);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(R.id.tvTitle2);
      if (tvTitle2 == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside canScrollView, so getRoot() and
      // canScrollView return the same object.
      return new FragmentInviteFriendRuleBinding((NestedScrollView) rootView, canScrollView,
          tvContent1, tvContent2, tvTitle1, tvTitle2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
