/*
 * Binds the item_received_account layout to final typed fields, so callers reach its views without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind can
 * also wrap a view that was inflated elsewhere. It looks up the thirteen child views by id in a
 * fixed order and builds the instance only when all of them are present, so an instance always
 * points at the same views.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemReceivedAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReceivedAccount1;

  @NonNull
  public final LinearLayout llReceivedAccount2;

  @NonNull
  public final RoundedImageView rivWXHeader;

  @NonNull
  public final TextView tvCashOutMoney;

  @NonNull
  public final TextView tvCashOutMoneyTitle;

  @NonNull
  public final TextView tvCashOutNum;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentDateTitle;

  @NonNull
  public final TextView tvReceivedAccountName;

  @NonNull
  public final TextView tvReceivedAccountName2;

  @NonNull
  public final TextView tvReceivedAccountTitle;

  @NonNull
  public final TextView tvReceivedAccountTitle2;

  /**
   * Private, so instances come only from bind, after every view has been checked for null. The
   * arguments are assigned to the fields in the same order they are passed.
   */
  private ItemReceivedAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReceivedAccount1, @NonNull LinearLayout llReceivedAccount2,
      @NonNull RoundedImageView rivWXHeader, @NonNull TextView tvCashOutMoney,
      @NonNull TextView tvCashOutMoneyTitle, @NonNull TextView tvCashOutNum,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentDateTitle, @NonNull TextView tvReceivedAccountName,
      @NonNull TextView tvReceivedAccountName2, @NonNull TextView tvReceivedAccountTitle,
      @NonNull TextView tvReceivedAccountTitle2) {
    this.rootView = rootView;
    this.llReceivedAccount1 = llReceivedAccount1;
    this.llReceivedAccount2 = llReceivedAccount2;
    this.rivWXHeader = rivWXHeader;
    this.tvCashOutMoney = tvCashOutMoney;
    this.tvCashOutMoneyTitle = tvCashOutMoneyTitle;
    this.tvCashOutNum = tvCashOutNum;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateTitle = tvPaymentDateTitle;
    this.tvReceivedAccountName = tvReceivedAccountName;
    this.tvReceivedAccountName2 = tvReceivedAccountName2;
    this.tvReceivedAccountTitle = tvReceivedAccountTitle;
    this.tvReceivedAccountTitle2 = tvReceivedAccountTitle2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The inflater then has no container to build layout params from, so the
   * root's layout_* attributes are not applied until the root is added to a container.
   */
  @NonNull
  public static ItemReceivedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached with
   * parent.addView.
   */
  @NonNull
  public static ItemReceivedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the item's own root rather
    // than the parent. Passing parent still lets it build matching layout params. Attaching by
    // hand afterwards keeps the returned binding tied to the item root in both cases.
    View root = inflater.inflate(R.layout.item_received_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, and findViewById also checks rootView
   * itself. Each lookup result is cast to its declared type, so a view of another class under one
   * of these ids throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ItemReceivedAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. For
    // example, if llReceivedAccount1 is found but llReceivedAccount2 is not, id holds
    // R.id.llReceivedAccount2 when the block exits, and the message ends with
    // id/llReceivedAccount2.
    missingId: {
      id = R.id.llReceivedAccount1;
      LinearLayout llReceivedAccount1 = rootView.findViewById(id);
      if (llReceivedAccount1 == null) {
        break missingId;
      }

      id = R.id.llReceivedAccount2;
      LinearLayout llReceivedAccount2 = rootView.findViewById(id);
      if (llReceivedAccount2 == null) {
        break missingId;
      }

      id = R.id.rivWXHeader;
      RoundedImageView rivWXHeader = rootView.findViewById(id);
      if (rivWXHeader == null) {
        break missingId;
      }

      id = R.id.tvCashOutMoney;
      TextView tvCashOutMoney = rootView.findViewById(id);
      if (tvCashOutMoney == null) {
        break missingId;
      }

      id = R.id.tvCashOutMoneyTitle;
      TextView tvCashOutMoneyTitle = rootView.findViewById(id);
      if (tvCashOutMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvCashOutNum;
      TextView tvCashOutNum = rootView.findViewById(id);
      if (tvCashOutNum == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = rootView.findViewById(id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentDateTitle;
      TextView tvPaymentDateTitle = rootView.findViewById(id);
      if (tvPaymentDateTitle == null) {
        break missingId;
      }

      id = R.id.tvReceivedAccountName;
      TextView tvReceivedAccountName = rootView.findViewById(id);
      if (tvReceivedAccountName == null) {
        break missingId;
      }

      id = R.id.tvReceivedAccountName2;
      TextView tvReceivedAccountName2 = rootView.findViewById(id);
      if (tvReceivedAccountName2 == null) {
        break missingId;
      }

      id = R.id.tvReceivedAccountTitle;
      TextView tvReceivedAccountTitle = rootView.findViewById(id);
      if (tvReceivedAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvReceivedAccountTitle2;
      TextView tvReceivedAccountTitle2 = rootView.findViewById(id);
      if (tvReceivedAccountTitle2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The root must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ItemReceivedAccountBinding((LinearLayout) rootView, llReceivedAccount1,
          llReceivedAccount2, rivWXHeader, tvCashOutMoney, tvCashOutMoneyTitle, tvCashOutNum,
          tvCourseTitle, tvPaymentDate, tvPaymentDateTitle, tvReceivedAccountName,
          tvReceivedAccountName2, tvReceivedAccountTitle, tvReceivedAccountTitle2);
    }
    // getResourceName returns the id's full package:type/entry name, which makes the exception
    // message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
