/*
 * Gives typed access to the views of the activity_course_sale_cash_out_info layout, one final
 * field per required view plus the root LinearLayout. Each instance comes from bind, which looks
 * up every view id under a given root and throws if any is absent. The two inflate overloads build
 * a fresh view tree from the layout and hand its root to bind. A caller therefore gets either a
 * binding whose every field is non-null or an exception, never a partly filled binding.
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

public final class ActivityCourseSaleCashOutInfoBinding implements ViewBinding {
    /**
     * The exact view that was passed to bind, returned unchanged by getRoot; it is typed
     * LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTopBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvBuyerID;

    @NonNull
    public final TextView tvBuyerIDTitle;

    @NonNull
    public final TextView tvCoursePrice;

    @NonNull
    public final TextView tvCoursePriceTitle;

    @NonNull
    public final TextView tvIncomeDate;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductNameTitle;

    @NonNull
    public final TextView tvProfitIncome;

    @NonNull
    public final TextView tvProfitMoney;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvSourceTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTradeNum;

    @NonNull
    public final TextView tvTradeNumTitle;

    @NonNull
    public final TextView tvTradeState;

    /**
     * Private so that bind is the only way in, which means every argument has already passed its
     * null check; the constructor only stores the references.
     */
    private ActivityCourseSaleCashOutInfoBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack,
            @NonNull TextView tvBuyerID, @NonNull TextView tvBuyerIDTitle,
            @NonNull TextView tvCoursePrice, @NonNull TextView tvCoursePriceTitle,
            @NonNull TextView tvIncomeDate, @NonNull TextView tvProductName,
            @NonNull TextView tvProductNameTitle, @NonNull TextView tvProfitIncome,
            @NonNull TextView tvProfitMoney, @NonNull TextView tvSource,
            @NonNull TextView tvSourceTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvTradeNum, @NonNull TextView tvTradeNumTitle,
            @NonNull TextView tvTradeState) {
        this.rootView = rootView;
        this.flTopBar = flTopBar;
        this.ivBack = ivBack;
        this.tvBuyerID = tvBuyerID;
        this.tvBuyerIDTitle = tvBuyerIDTitle;
        this.tvCoursePrice = tvCoursePrice;
        this.tvCoursePriceTitle = tvCoursePriceTitle;
        this.tvIncomeDate = tvIncomeDate;
        this.tvProductName = tvProductName;
        this.tvProductNameTitle = tvProductNameTitle;
        this.tvProfitIncome = tvProfitIncome;
        this.tvProfitMoney = tvProfitMoney;
        this.tvSource = tvSource;
        this.tvSourceTitle = tvSourceTitle;
        this.tvTitle = tvTitle;
        this.tvTradeNum = tvTradeNum;
        this.tvTradeNumTitle = tvTradeNumTitle;
        this.tvTradeState = tvTradeState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object the binding was built from, so adding it to a parent or window
        // shows the very views the public fields point at.
        return rootView;
    }

    @NonNull
    public static ActivityCourseSaleCashOutInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent and the caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseSaleCashOutInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout root rather than the parent, while a
        // non-null parent is still used to build the root's layout params; attaching is done by
        // hand below so both paths bind the layout root.
        View root = inflater.inflate(R.layout.activity_course_sale_cash_out_info, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, otherwise this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseSaleCashOutInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view to report it.
        int id;
        // The lookups run in a fixed order, so the reported id is the earliest missing one; for
        // example, if both iv_back and tv_title are absent, iv_back is named because it is checked
        // second and tv_title fourteenth.
        missingId: {
            id = R.id.flTopBar;
            // findViewById checks the root itself and then its descendants, and the typed
            // assignment throws ClassCastException if a view with this id exists but is not a
            // FrameLayout.
            FrameLayout flTopBar = rootView.findViewById(id);
            if (flTopBar == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvBuyerID;
            TextView tvBuyerID = rootView.findViewById(id);
            if (tvBuyerID == null) {
                break missingId;
            }
            id = R.id.tvBuyerIDTitle;
            TextView tvBuyerIDTitle = rootView.findViewById(id);
            if (tvBuyerIDTitle == null) {
                break missingId;
            }
            id = R.id.tvCoursePrice;
            TextView tvCoursePrice = rootView.findViewById(id);
            if (tvCoursePrice == null) {
                break missingId;
            }
            id = R.id.tvCoursePriceTitle;
            TextView tvCoursePriceTitle = rootView.findViewById(id);
            if (tvCoursePriceTitle == null) {
                break missingId;
            }
            id = R.id.tvIncomeDate;
            TextView tvIncomeDate = rootView.findViewById(id);
            if (tvIncomeDate == null) {
                break missingId;
            }
            id = R.id.tvProductName;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }
            id = R.id.tvProductNameTitle;
            TextView tvProductNameTitle = rootView.findViewById(id);
            if (tvProductNameTitle == null) {
                break missingId;
            }
            id = R.id.tvProfitIncome;
            TextView tvProfitIncome = rootView.findViewById(id);
            if (tvProfitIncome == null) {
                break missingId;
            }
            id = R.id.tvProfitMoney;
            TextView tvProfitMoney = rootView.findViewById(id);
            if (tvProfitMoney == null) {
                break missingId;
            }
            id = R.id.tvSource;
            TextView tvSource = rootView.findViewById(id);
            if (tvSource == null) {
                break missingId;
            }
            id = R.id.tvSourceTitle;
            TextView tvSourceTitle = rootView.findViewById(id);
            if (tvSourceTitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvTradeNum;
            TextView tvTradeNum = rootView.findViewById(id);
            if (tvTradeNum == null) {
                break missingId;
            }
            id = R.id.tvTradeNumTitle;
            TextView tvTradeNumTitle = rootView.findViewById(id);
            if (tvTradeNumTitle == null) {
                break missingId;
            }
            id = R.id.tvTradeState;
            TextView tvTradeState = rootView.findViewById(id);
            if (tvTradeState == null) {
                break missingId;
            }
            // Reached only after all seventeen lookups return non-null views; the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityCourseSaleCashOutInfoBinding((LinearLayout) rootView, flTopBar,
                    ivBack, tvBuyerID, tvBuyerIDTitle, tvCoursePrice, tvCoursePriceTitle,
                    tvIncomeDate, tvProductName, tvProductNameTitle, tvProfitIncome, tvProfitMoney,
                    tvSource, tvSourceTitle, tvTitle, tvTradeNum, tvTradeNumTitle, tvTradeState);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message identifies the view; for an id unknown to these resources it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the resource name in the message rather than returning a binding
        // that holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
