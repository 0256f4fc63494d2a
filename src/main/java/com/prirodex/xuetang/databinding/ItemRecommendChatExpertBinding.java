/*
 * Binds the item_recommend_chat_expert layout, a LinearLayout root whose fourteen child views are
 * a FrameLayout, two LinearLayouts, a rounded header image and ten text views. Callers either use
 * one of the inflate overloads, both of which end in bind, or call bind on an existing view. bind
 * checks each id in declared order and builds the object only when all fourteen exist. Every
 * public field is therefore non-null for the life of the instance.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemRecommendChatExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a FrameLayout, and bind assigns its lookup result to that type. The view with this
   * id must therefore be a FrameLayout at runtime, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llConsultingService;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvAppraiseRate;

  @NonNull
  public final TextView tvChatNumber;

  @NonNull
  public final TextView tvConsultDesc;

  @NonNull
  public final TextView tvConsultMore;

  @NonNull
  public final TextView tvConsultPrice;

  @NonNull
  public final TextView tvFirstTag;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvNoTag;

  @NonNull
  public final TextView tvSecondTag;

  @NonNull
  public final TextView tvUserName;

  /**
   * The argument order must match the call in bind. Several parameters share a type, so swapping
   * two of them compiles but binds the wrong views.
   */
  private ItemRecommendChatExpertBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llConsultingService, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llTags, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvAppraiseRate, @NonNull TextView tvChatNumber,
      @NonNull TextView tvConsultDesc, @NonNull TextView tvConsultMore,
      @NonNull TextView tvConsultPrice, @NonNull TextView tvFirstTag, @NonNull TextView tvMoneyType,
      @NonNull TextView tvNoTag, @NonNull TextView tvSecondTag, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llConsultingService = llConsultingService;
    this.llMore = llMore;
    this.llTags = llTags;
    this.rivHeader = rivHeader;
    this.tvAppraiseRate = tvAppraiseRate;
    this.tvChatNumber = tvChatNumber;
    this.tvConsultDesc = tvConsultDesc;
    this.tvConsultMore = tvConsultMore;
    this.tvConsultPrice = tvConsultPrice;
    this.tvFirstTag = tvFirstTag;
    this.tvMoneyType = tvMoneyType;
    this.tvNoTag = tvNoTag;
    this.tvSecondTag = tvSecondTag;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the LinearLayout that bind received, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendChatExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no generated layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendChatExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root. Any attaching is done
    // afterwards by hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_chat_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendChatExpertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id looked up last, so breaking out of this block reports that id. For
    // example, a layout missing only tvNoTag passes the first eleven checks and fails with a
    // message ending in id/tvNoTag.
    missingId: {
      id = R.id.llConsultingService;
      // findViewById is generic, so this assignment inserts a cast. A view with this id of another
      // class throws ClassCastException here rather than yielding null.
      FrameLayout llConsultingService = rootView.findViewById(id);
      if (llConsultingService == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvAppraiseRate;
      TextView tvAppraiseRate = rootView.findViewById(id);
      if (tvAppraiseRate == null) {
        break missingId;
      }

      id = R.id.tvChatNumber;
      TextView tvChatNumber = rootView.findViewById(id);
      if (tvChatNumber == null) {
        break missingId;
      }

      id = R.id.tvConsultDesc;
      TextView tvConsultDesc = rootView.findViewById(id);
      if (tvConsultDesc == null) {
        break missingId;
      }

      id = R.id.tvConsultMore;
      TextView tvConsultMore = rootView.findViewById(id);
      if (tvConsultMore == null) {
        break missingId;
      }

      id = R.id.tvConsultPrice;
      TextView tvConsultPrice = rootView.findViewById(id);
      if (tvConsultPrice == null) {
        break missingId;
      }

      id = R.id.tvFirstTag;
      TextView tvFirstTag = rootView.findViewById(id);
      if (tvFirstTag == null) {
        break missingId;
      }

      id = R.id.tvMoneyType;
      TextView tvMoneyType = rootView.findViewById(id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tvNoTag;
      TextView tvNoTag = rootView.findViewById(id);
      if (tvNoTag == null) {
        break missingId;
      }

      id = R.id.tvSecondTag;
      TextView tvSecondTag = rootView.findViewById(id);
      if (tvSecondTag == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The root must be a LinearLayout for this
      // cast to pass.
      return new ItemRecommendChatExpertBinding((LinearLayout) rootView, llConsultingService, llMore,
          llTags, rivHeader, tvAppraiseRate, tvChatNumber, tvConsultDesc, tvConsultMore,
          tvConsultPrice, tvFirstTag, tvMoneyType, tvNoTag, tvSecondTag, tvUserName);
    }
    // The full resource name, rather than the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
