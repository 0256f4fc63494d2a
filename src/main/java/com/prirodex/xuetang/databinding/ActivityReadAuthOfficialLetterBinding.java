/*
 * Holds typed references to the views of R.layout.activity_read_auth_official_letter. inflate
 * builds that tree, and bind collects five views by id, either returning a populated instance or
 * throwing on the first id it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityReadAuthOfficialLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Found under R.id.tv_read_and_sure and cast to Button, so the layout must declare a Button or a
   * subclass there, or bind throws ClassCastException.
   */
  @NonNull
  public final Button tvReadAndSure;

  /**
   * 状态栏占位View
   */
  @NonNull
  public final View vStatusBarSpace;

  private ActivityReadAuthOfficialLetterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topMenuLeft, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull Button tvReadAndSure, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.topMenuLeft = topMenuLeft;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReadAndSure = tvReadAndSure;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadAuthOfficialLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadAuthOfficialLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent, which bind needs;
    // parent still supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_read_auth_official_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadAuthOfficialLetterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.top_menu_left;
      ImageView topMenuLeft = (ImageView) rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_and_sure;
      Button tvReadAndSure = (Button) rootView.findViewById(id);
      if (tvReadAndSure == null) {
        break missingId;
      }

      // vStatusBarSpace is kept as a plain View, so any view class with this id satisfies bind;
      // only its absence raises the error.
      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      return new ActivityReadAuthOfficialLetterBinding((LinearLayout) rootView, topMenuLeft,
          tvContent, tvName, tvReadAndSure, vStatusBarSpace);
    }
    // Reached only by a break, with id holding the first absent id in lookup order. For example,
    // if top_menu_left exists but tv_content does not, it holds R.id.tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
