/*
 * Wraps the activity_message_container layout: a LinearLayout root and five child views found by
 * ID, two of them FrameLayouts. Both inflate overloads funnel into bind. bind resolves each child
 * before the private constructor stores them, and it throws a NullPointerException naming the
 * first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityMessageContainerBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. The cast in bind requires the inflated layout to
   * have exactly this root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout messageContainerFl;

  @NonNull
  public final ImageView messageTitleBackIv;

  @NonNull
  public final TextView messageTitleClearTv;

  @NonNull
  public final FrameLayout messageTitleFl;

  @NonNull
  public final TextView messageTitleTv;

  /**
   * Only bind calls this, once every lookup has succeeded, so none of the arguments can be null.
   */
  private ActivityMessageContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout messageContainerFl, @NonNull ImageView messageTitleBackIv,
      @NonNull TextView messageTitleClearTv, @NonNull FrameLayout messageTitleFl,
      @NonNull TextView messageTitleTv) {
    this.rootView = rootView;
    this.messageContainerFl = messageContainerFl;
    this.messageTitleBackIv = messageTitleBackIv;
    this.messageTitleClearTv = messageTitleClearTv;
    this.messageTitleFl = messageTitleFl;
    this.messageTitleTv = messageTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_message_container, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. On a null result, the break therefore leaves it holding
    // the missing view's ID for the exception below.
    missingId: {
      id = R.id.message_container_fl;
      FrameLayout messageContainerFl = rootView.findViewById(R.id.message_container_fl);
      if (messageContainerFl == null) {
        break missingId;
      }

      id = R.id.message_title_back_iv;
      ImageView messageTitleBackIv = rootView.findViewById(R.id.message_title_back_iv);
      if (messageTitleBackIv == null) {
        break missingId;
      }

      id = R.id.message_title_clear_tv;
      TextView messageTitleClearTv = rootView.findViewById(R.id.message_title_clear_tv);
      if (messageTitleClearTv == null) {
        break missingId;
      }

      id = R.id.message_title_fl;
      FrameLayout messageTitleFl = rootView.findViewById(R.id.message_title_fl);
      if (messageTitleFl == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      TextView messageTitleTv = rootView.findViewById(R.id.message_title_tv);
      if (messageTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException rather than the missing-view exception.
      return new ActivityMessageContainerBinding((LinearLayout) rootView, messageContainerFl,
          messageTitleBackIv, messageTitleClearTv, messageTitleFl, messageTitleTv);
    }
    // Reached only through a break. The resource name of the last ID tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
