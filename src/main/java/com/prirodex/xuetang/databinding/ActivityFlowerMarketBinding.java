/*
 * Gives an activity typed references to the views of the flower market layout and checks that each
 * one is present. A caller gets an instance from inflate, which inflates the layout and passes its
 * root to bind, or by calling bind on a view tree it already has. The private constructor only
 * stores what bind hands it. bind looks up the required ids one after another and throws with the
 * resource name of the first id that findViewById cannot find. The root is a SmartRefreshLayout
 * that also fills the flowerMarketSrl field, and the title is reached through a nested header
 * binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the view
 * objects that were found when it was built.
 */
public final class ActivityFlowerMarketBinding implements ViewBinding {
    /**
     * This is the root of the inflated layout, and getRoot returns it. bind stores this same
     * object in flowerMarketSrl, so both names refer to one view.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout flowerMarketAcquireLl;

    @NonNull
    public final TextView flowerMarketAcquireTv;

    @NonNull
    public final View flowerMarketBgView;

    @NonNull
    public final TextView flowerMarketBuyTv;

    @NonNull
    public final TextView flowerMarketDescriptionTv;

    @NonNull
    public final RecyclerView flowerMarketExchangeMoneyRv;

    @NonNull
    public final TextView flowerMarketExpiredTv;

    @NonNull
    public final TextView flowerMarketFlowerCountTv;

    @NonNull
    public final TextView flowerMarketMoneyTv;

    @NonNull
    public final TextView flowerMarketMyFlowerTv;

    @NonNull
    public final LinearLayout flowerMarketParentLl;

    @NonNull
    public final RecyclerView flowerMarketRv;

    /**
     * This field is not looked up by id. bind casts the root itself into it, so it is identical to
     * rootView.
     */
    @NonNull
    public final SmartRefreshLayout flowerMarketSrl;

    @NonNull
    public final LinearLayout flowerMarketTaskLl;

    @NonNull
    public final TextView flowerMarketTicketRecordTv;

    /**
     * This holds a child binding, not a view. bind finds the view with id flower_market_title and
     * passes it to HeaderPublicTransparentBinding.bind, so the header's own views are read through
     * this object.
     */
    @NonNull
    public final HeaderPublicTransparentBinding flowerMarketTitle;

    @NonNull
    public final TextView flowerMarketTradingRecordTv;

    @NonNull
    public final TextView flowerMarketVideoTv;

    /**
     * Only bind calls this, after every lookup has succeeded. The arguments are positional and
     * several share a type. Adding or reordering a view therefore means changing this signature
     * and the call in bind together, or two TextViews could be swapped with no error.
     */
    private ActivityFlowerMarketBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull LinearLayout flowerMarketAcquireLl, @NonNull TextView flowerMarketAcquireTv,
            @NonNull View flowerMarketBgView, @NonNull TextView flowerMarketBuyTv,
            @NonNull TextView flowerMarketDescriptionTv,
            @NonNull RecyclerView flowerMarketExchangeMoneyRv,
            @NonNull TextView flowerMarketExpiredTv, @NonNull TextView flowerMarketFlowerCountTv,
            @NonNull TextView flowerMarketMoneyTv, @NonNull TextView flowerMarketMyFlowerTv,
            @NonNull LinearLayout flowerMarketParentLl, @NonNull RecyclerView flowerMarketRv,
            @NonNull SmartRefreshLayout flowerMarketSrl, @NonNull LinearLayout flowerMarketTaskLl,
            @NonNull TextView flowerMarketTicketRecordTv,
            @NonNull HeaderPublicTransparentBinding flowerMarketTitle,
            @NonNull TextView flowerMarketTradingRecordTv, @NonNull TextView flowerMarketVideoTv) {
        this.rootView = rootView;
        this.flowerMarketAcquireLl = flowerMarketAcquireLl;
        this.flowerMarketAcquireTv = flowerMarketAcquireTv;
        this.flowerMarketBgView = flowerMarketBgView;
        this.flowerMarketBuyTv = flowerMarketBuyTv;
        this.flowerMarketDescriptionTv = flowerMarketDescriptionTv;
        this.flowerMarketExchangeMoneyRv = flowerMarketExchangeMoneyRv;
        this.flowerMarketExpiredTv = flowerMarketExpiredTv;
        this.flowerMarketFlowerCountTv = flowerMarketFlowerCountTv;
        this.flowerMarketMoneyTv = flowerMarketMoneyTv;
        this.flowerMarketMyFlowerTv = flowerMarketMyFlowerTv;
        this.flowerMarketParentLl = flowerMarketParentLl;
        this.flowerMarketRv = flowerMarketRv;
        this.flowerMarketSrl = flowerMarketSrl;
        this.flowerMarketTaskLl = flowerMarketTaskLl;
        this.flowerMarketTicketRecordTv = flowerMarketTicketRecordTv;
        this.flowerMarketTitle = flowerMarketTitle;
        this.flowerMarketTradingRecordTv = flowerMarketTradingRecordTv;
        this.flowerMarketVideoTv = flowerMarketVideoTv;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlowerMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlowerMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach. parent is passed only so that the root's layout
        // parameters are built from it, and the attaching is done by hand below. When
        // attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_flower_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads and any caller that inflates elsewhere go through this same bind
        // path, so the missing-view check runs for each of them.
        return bind(root);
    }

    @NonNull
    public static ActivityFlowerMarketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in the order the fields are declared, so when several ids are absent, the
        // earliest one is reported. For example, if both the buy text and the video text are
        // missing, only flower_market_buy_tv is named.
        missingId: {
            id = R.id.flower_market_acquire_ll;
            LinearLayout flowerMarketAcquireLl = rootView.findViewById(id);
            if (flowerMarketAcquireLl == null) {
                break missingId;
            }

            id = R.id.flower_market_acquire_tv;
            TextView flowerMarketAcquireTv = rootView.findViewById(id);
            if (flowerMarketAcquireTv == null) {
                break missingId;
            }

            id = R.id.flower_market_bg_view;
            View flowerMarketBgView = rootView.findViewById(id);
            if (flowerMarketBgView == null) {
                break missingId;
            }

            id = R.id.flower_market_buy_tv;
            TextView flowerMarketBuyTv = rootView.findViewById(id);
            if (flowerMarketBuyTv == null) {
                break missingId;
            }

            id = R.id.flower_market_description_tv;
            TextView flowerMarketDescriptionTv = rootView.findViewById(id);
            if (flowerMarketDescriptionTv == null) {
                break missingId;
            }

            id = R.id.flower_market_exchange_money_rv;
            RecyclerView flowerMarketExchangeMoneyRv = rootView.findViewById(id);
            if (flowerMarketExchangeMoneyRv == null) {
                break missingId;
            }

            id = R.id.flower_market_expired_tv;
            TextView flowerMarketExpiredTv = rootView.findViewById(id);
            if (flowerMarketExpiredTv == null) {
                break missingId;
            }

            id = R.id.flower_market_flower_count_tv;
            TextView flowerMarketFlowerCountTv = rootView.findViewById(id);
            if (flowerMarketFlowerCountTv == null) {
                break missingId;
            }

            id = R.id.flower_market_money_tv;
            TextView flowerMarketMoneyTv = rootView.findViewById(id);
            if (flowerMarketMoneyTv == null) {
                break missingId;
            }

            id = R.id.flower_market_my_flower_tv;
            TextView flowerMarketMyFlowerTv = rootView.findViewById(id);
            if (flowerMarketMyFlowerTv == null) {
                break missingId;
            }

            id = R.id.flower_market_parent_ll;
            LinearLayout flowerMarketParentLl = rootView.findViewById(id);
            if (flowerMarketParentLl == null) {
                break missingId;
            }

            id = R.id.flower_market_rv;
            RecyclerView flowerMarketRv = rootView.findViewById(id);
            if (flowerMarketRv == null) {
                break missingId;
            }

            // This cast happens after twelve successful lookups. If rootView is not a
            // SmartRefreshLayout, it throws ClassCastException here, which skips the missing-view
            // message below.
            SmartRefreshLayout flowerMarketSrl = (SmartRefreshLayout) rootView;

            id = R.id.flower_market_task_ll;
            LinearLayout flowerMarketTaskLl = rootView.findViewById(id);
            if (flowerMarketTaskLl == null) {
                break missingId;
            }

            id = R.id.flower_market_ticket_record_tv;
            TextView flowerMarketTicketRecordTv = rootView.findViewById(id);
            if (flowerMarketTicketRecordTv == null) {
                break missingId;
            }

            id = R.id.flower_market_title;
            View flowerMarketTitle = rootView.findViewById(id);
            if (flowerMarketTitle == null) {
                break missingId;
            }
            // The child binding is made as soon as its view is found, before the last two lookups.
            // It is therefore built even when one of those later lookups fails and the method
            // throws.
            HeaderPublicTransparentBinding binding_flowerMarketTitle = HeaderPublicTransparentBinding.bind(flowerMarketTitle);

            id = R.id.flower_market_trading_record_tv;
            TextView flowerMarketTradingRecordTv = rootView.findViewById(id);
            if (flowerMarketTradingRecordTv == null) {
                break missingId;
            }

            id = R.id.flower_market_video_tv;
            TextView flowerMarketVideoTv = rootView.findViewById(id);
            if (flowerMarketVideoTv == null) {
                break missingId;
            }

            // rootView is cast again for the root field. It is the same object already held in
            // flowerMarketSrl.
            return new ActivityFlowerMarketBinding((SmartRefreshLayout) rootView,
                    flowerMarketAcquireLl, flowerMarketAcquireTv, flowerMarketBgView,
                    flowerMarketBuyTv, flowerMarketDescriptionTv, flowerMarketExchangeMoneyRv,
                    flowerMarketExpiredTv, flowerMarketFlowerCountTv, flowerMarketMoneyTv,
                    flowerMarketMyFlowerTv, flowerMarketParentLl, flowerMarketRv, flowerMarketSrl,
                    flowerMarketTaskLl, flowerMarketTicketRecordTv, binding_flowerMarketTitle,
                    flowerMarketTradingRecordTv, flowerMarketVideoTv);
        }
        // id still holds the lookup that failed, so the message names that view. For example, a
        // missing buy text reads "Missing required view with ID:
        // com.prirodex.xuetang:id/flower_market_buy_tv".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked and reaches the caller of inflate or bind, and no partial
        // binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
