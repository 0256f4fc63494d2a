/*
 * Holds typed references to the layout_experts_list layout, whose children are three
 * ExperienceListItemLayout instances and a title TextView. inflate builds the tree and hands it to
 * bind, which resolves the children in order and throws NullPointerException naming the first
 * missing id. Fields are final and set once in the private constructor, so a holder always refers
 * to the same views.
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
import com.prirodex.xuetang.becomeExperts.view.ExperienceListItemLayout;

public final class LayoutExpertsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExperienceListItemLayout eliJiaoyu;

  @NonNull
  public final ExperienceListItemLayout eliXiangmu;

  @NonNull
  public final ExperienceListItemLayout eliZhiye;

  @NonNull
  public final TextView tvTitleBecomeInfo;

  private LayoutExpertsListBinding(@NonNull LinearLayout rootView,
      @NonNull ExperienceListItemLayout eliJiaoyu, @NonNull ExperienceListItemLayout eliXiangmu,
      @NonNull ExperienceListItemLayout eliZhiye, @NonNull TextView tvTitleBecomeInfo) {
    this.rootView = rootView;
    this.eliJiaoyu = eliJiaoyu;
    this.eliXiangmu = eliXiangmu;
    this.eliZhiye = eliZhiye;
    this.tvTitleBecomeInfo = tvTitleBecomeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_experts_list, parent, false);
    // When attachToParent is true, parent must be non-null; addView then makes the root a child of
    // that container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpertsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.eli_jiaoyu;
      // The id must point at an ExperienceListItemLayout; another view type under eli_jiaoyu fails
      // with ClassCastException here rather than a NullPointerException.
      ExperienceListItemLayout eliJiaoyu = rootView.findViewById(id);
      if (eliJiaoyu == null) {
        break missingId;
      }

      id = R.id.eli_xiangmu;
      ExperienceListItemLayout eliXiangmu = rootView.findViewById(id);
      if (eliXiangmu == null) {
        break missingId;
      }

      id = R.id.eli_zhiye;
      ExperienceListItemLayout eliZhiye = rootView.findViewById(id);
      if (eliZhiye == null) {
        break missingId;
      }

      id = R.id.tvTitleBecomeInfo;
      TextView tvTitleBecomeInfo = rootView.findViewById(id);
      if (tvTitleBecomeInfo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new LayoutExpertsListBinding((LinearLayout) rootView, eliJiaoyu, eliXiangmu, eliZhiye,
          tvTitleBecomeInfo);
    }
    // The id resolves to a name in package:id/entry form, for example ending in eli_zhiye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
