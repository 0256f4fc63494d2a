/*
 * Binds the activity_scholarship_card_detail layout, whose root is a FrameLayout, into an object
 * holding final typed references to eighteen views. These are a ScholarshipCardView, a nested
 * HeaderPublicWhiteBinding, two LinearLayouts, a RecyclerView, an InvertedTriangleView, a
 * TextViewBottomAddBgLine and eleven TextViews. Callers either inflate the layout through one of
 * the two inflate overloads or pass an existing root to bind; both paths end in the same id-by-id
 * lookup. An instance exists only when all eighteen views were found, because bind throws on the
 * first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.publish.view.TextViewBottomAddBgLine;
import com.prirodex.xuetang.scholarshipCard.widget.InvertedTriangleView;
import com.prirodex.xuetang.scholarshipCard.widget.ScholarshipCardView;

public final class ActivityScholarshipCardDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is declared as FrameLayout so callers get the
   * concrete type without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScholarshipCardView cvCard;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final LinearLayout llBottomPurchase;

  @NonNull
  public final LinearLayout llMoreCourse;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final InvertedTriangleView triangleView;

  @NonNull
  public final TextView tvAllCourse;

  @NonNull
  public final TextView tvAllCourseTips;

  @NonNull
  public final TextView tvBuyRuleDesc;

  @NonNull
  public final TextView tvCardBuyPersons;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvMoreCourse;

  @NonNull
  public final TextView tvPayCard;

  @NonNull
  public final TextView tvPayCardTips;

  /**
   * Typed as TextViewBottomAddBgLine, so both this field and the lookup in bind expect that class
   * rather than a plain TextView.
   */
  @NonNull
  public final TextViewBottomAddBgLine tvUserOverview;

  @NonNull
  public final TextView tvValidityTime;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityScholarshipCardDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ScholarshipCardView cvCard, @NonNull HeaderPublicWhiteBinding header,
      @NonNull LinearLayout llBottomPurchase, @NonNull LinearLayout llMoreCourse,
      @NonNull RecyclerView rvCourse, @NonNull InvertedTriangleView triangleView,
      @NonNull TextView tvAllCourse, @NonNull TextView tvAllCourseTips,
      @NonNull TextView tvBuyRuleDesc, @NonNull TextView tvCardBuyPersons,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardName, @NonNull TextView tvCardPrice,
      @NonNull TextView tvMoreCourse, @NonNull TextView tvPayCard, @NonNull TextView tvPayCardTips,
      @NonNull TextViewBottomAddBgLine tvUserOverview, @NonNull TextView tvValidityTime) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.header = header;
    this.llBottomPurchase = llBottomPurchase;
    this.llMoreCourse = llMoreCourse;
    this.rvCourse = rvCourse;
    this.triangleView = triangleView;
    this.tvAllCourse = tvAllCourse;
    this.tvAllCourseTips = tvAllCourseTips;
    this.tvBuyRuleDesc = tvBuyRuleDesc;
    this.tvCardBuyPersons = tvCardBuyPersons;
    this.tvCardDesc = tvCardDesc;
    this.tvCardName = tvCardName;
    this.tvCardPrice = tvCardPrice;
    this.tvMoreCourse = tvMoreCourse;
    this.tvPayCard = tvPayCard;
    this.tvPayCardTips = tvPayCardTips;
    this.tvUserOverview = tvUserOverview;
    this.tvValidityTime = tvValidityTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout attributes are not turned into layout params,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated FrameLayout itself. With true it would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_scholarship_card_detail, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws NullPointerException, so attachToParent true needs
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipCardDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each null check jumps straight to the throw below. Leaving the block any other way is
    // impossible, since its last statement returns.
    missingId: {
      // Lookups follow field order. If both tvCardName and tvPayCard were absent, the message
      // would name tvCardName, the earlier one.
      id = R.id.cvCard;
      ScholarshipCardView cvCard = rootView.findViewById(id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View, since the field stores the nested binding built from it rather than
      // the view.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built immediately, so anything it throws surfaces before the remaining sixteen lookups
      // run.
      HeaderPublicWhiteBinding headerBinding = HeaderPublicWhiteBinding.bind(header);

      id = R.id.llBottomPurchase;
      LinearLayout llBottomPurchase = rootView.findViewById(id);
      if (llBottomPurchase == null) {
        break missingId;
      }

      id = R.id.llMoreCourse;
      LinearLayout llMoreCourse = rootView.findViewById(id);
      if (llMoreCourse == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      // findViewById is generic, so this assignment casts the found view to InvertedTriangleView.
      // A view of another class under this id throws ClassCastException.
      id = R.id.triangleView;
      InvertedTriangleView triangleView = rootView.findViewById(id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.tvAllCourse;
      TextView tvAllCourse = rootView.findViewById(id);
      if (tvAllCourse == null) {
        break missingId;
      }

      id = R.id.tvAllCourseTips;
      TextView tvAllCourseTips = rootView.findViewById(id);
      if (tvAllCourseTips == null) {
        break missingId;
      }

      id = R.id.tvBuyRuleDesc;
      TextView tvBuyRuleDesc = rootView.findViewById(id);
      if (tvBuyRuleDesc == null) {
        break missingId;
      }

      id = R.id.tvCardBuyPersons;
      TextView tvCardBuyPersons = rootView.findViewById(id);
      if (tvCardBuyPersons == null) {
        break missingId;
      }

      id = R.id.tvCardDesc;
      TextView tvCardDesc = rootView.findViewById(id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardPrice;
      TextView tvCardPrice = rootView.findViewById(id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tvMoreCourse;
      TextView tvMoreCourse = rootView.findViewById(id);
      if (tvMoreCourse == null) {
        break missingId;
      }

      id = R.id.tvPayCard;
      TextView tvPayCard = rootView.findViewById(id);
      if (tvPayCard == null) {
        break missingId;
      }

      id = R.id.tvPayCardTips;
      TextView tvPayCardTips = rootView.findViewById(id);
      if (tvPayCardTips == null) {
        break missingId;
      }

      id = R.id.tvUserOverview;
      TextViewBottomAddBgLine tvUserOverview = rootView.findViewById(id);
      if (tvUserOverview == null) {
        break missingId;
      }

      id = R.id.tvValidityTime;
      TextView tvValidityTime = rootView.findViewById(id);
      if (tvValidityTime == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout. Arguments must follow the constructor's parameter
      // order exactly, because many share the TextView type and a swap would still compile.
      return new ActivityScholarshipCardDetailBinding((FrameLayout) rootView, cvCard, headerBinding,
          llBottomPurchase, llMoreCourse, rvCourse, triangleView, tvAllCourse, tvAllCourseTips,
          tvBuyRuleDesc, tvCardBuyPersons, tvCardDesc, tvCardName, tvCardPrice, tvMoreCourse,
          tvPayCard, tvPayCardTips, tvUserOverview, tvValidityTime);
    }
    // id still holds the failed lookup, and getResourceName turns it into a name such as
    // package:id/tvValidityTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
