/*
 * Gives typed access to the views of the adapter_consult_launch_offline layout, whose root
 * ConstraintLayout also serves as the clItem field. Callers either inflate the layout through one
 * of the two inflate overloads, which hand the new root to bind, or call bind directly on a view
 * tree they already hold. bind casts the root, then looks up thirty-four child views by id one
 * after another, stopping at the first absent one and throwing an exception that names it. Only
 * bind calls the private constructor, and only once every lookup has succeeded, so a returned
 * binding has no null view field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * Every field is final and set once in the constructor, so binding a different view tree means
 * calling bind again for a new instance; an existing one is never updated.
 */
public final class AdapterConsultLaunchOfflineBinding implements ViewBinding {
    /**
     * Same object as rootView: bind takes the root itself for clItem instead of looking it up by
     * id.
     */
    public final ConstraintLayout clItem;
    public final FrameLayout flRight;
    public final ImageView ivMore;
    /**
     * Typed as ConstraintLayout, and bind casts the found view to that class, so the layout must
     * keep that container type under this id; llOffline below has the same constraint.
     */
    public final ConstraintLayout llContent;
    public final LinearLayout llGoodTitle;
    public final ConstraintLayout llOffline;
    public final LinearLayout llSatisfiedFlower;
    public final LinearLayout llTimePlace;
    public final LinearLayout llTwoBt;
    public final LinearLayout llfflineRemind;
    /**
     * Returned by getRoot and kept private, while the very same view is exposed publicly through
     * clItem.
     */
    private final ConstraintLayout rootView;
    /**
     * RoundedImageView comes from the makeramen rounded image view library, so the layout has to
     * declare that class for this id or the cast in bind fails.
     */
    public final RoundedImageView rivHeader;
    public final TextView tvApplyRefund;
    public final TextView tvConsultTitle;
    public final TextView tvContent;
    public final TextView tvEvaluated;
    public final TextView tvGiveFlower;
    public final TextView tvGoodTitle;
    public final TextView tvLocation;
    public final TextView tvMe;
    public final TextView tvOfflineRemind;
    public final TextView tvPublishState;
    public final TextView tvReplyContent;
    public final TextView tvReservationTime;
    public final TextView tvSatisfied;
    public final TextView tvStartTime;
    public final TextView tvState;
    public final TextView tvStateGoing;
    public final TextView tvSureOffline;
    public final TextView tvTaNickName;
    public final TextView tvTimeOrState;
    /**
     * These five are held as plain View, and bind applies no cast to them, so any view class in
     * the layout satisfies these ids.
     */
    public final View vContent;
    public final View vDot;
    public final View vHeader;
    public final View vOffline;
    public final View vOfflineState;

    /**
     * Parameters follow the field order with the root first; bind passes the root twice, once as
     * rootView and once as clItem. Nothing is checked here, so every argument must already have
     * been verified non-null, which bind does before calling.
     */
    private AdapterConsultLaunchOfflineBinding(ConstraintLayout rootView, ConstraintLayout clItem, FrameLayout flRight, ImageView ivMore, ConstraintLayout llContent, LinearLayout llGoodTitle, ConstraintLayout llOffline, LinearLayout llSatisfiedFlower, LinearLayout llTimePlace, LinearLayout llTwoBt, LinearLayout llfflineRemind, RoundedImageView rivHeader, TextView tvApplyRefund, TextView tvConsultTitle, TextView tvContent, TextView tvEvaluated, TextView tvGiveFlower, TextView tvGoodTitle, TextView tvLocation, TextView tvMe, TextView tvOfflineRemind, TextView tvPublishState, TextView tvReplyContent, TextView tvReservationTime, TextView tvSatisfied, TextView tvStartTime, TextView tvState, TextView tvStateGoing, TextView tvSureOffline, TextView tvTaNickName, TextView tvTimeOrState, View vContent, View vDot, View vHeader, View vOffline, View vOfflineState) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.flRight = flRight;
        this.ivMore = ivMore;
        this.llContent = llContent;
        this.llGoodTitle = llGoodTitle;
        this.llOffline = llOffline;
        this.llSatisfiedFlower = llSatisfiedFlower;
        this.llTimePlace = llTimePlace;
        this.llTwoBt = llTwoBt;
        this.llfflineRemind = llfflineRemind;
        this.rivHeader = rivHeader;
        this.tvApplyRefund = tvApplyRefund;
        this.tvConsultTitle = tvConsultTitle;
        this.tvContent = tvContent;
        this.tvEvaluated = tvEvaluated;
        this.tvGiveFlower = tvGiveFlower;
        this.tvGoodTitle = tvGoodTitle;
        this.tvLocation = tvLocation;
        this.tvMe = tvMe;
        this.tvOfflineRemind = tvOfflineRemind;
        this.tvPublishState = tvPublishState;
        this.tvReplyContent = tvReplyContent;
        this.tvReservationTime = tvReservationTime;
        this.tvSatisfied = tvSatisfied;
        this.tvStartTime = tvStartTime;
        this.tvState = tvState;
        this.tvStateGoing = tvStateGoing;
        this.tvSureOffline = tvSureOffline;
        this.tvTaNickName = tvTaNickName;
        this.tvTimeOrState = tvTimeOrState;
        this.vContent = vContent;
        this.vDot = vDot;
        this.vHeader = vHeader;
        this.vOffline = vOffline;
        this.vOfflineState = vOfflineState;
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, so callers
     * can use layout-specific methods on the root without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut with no parent and no attachment: with no container to build them for, the layout
     * params the XML gives the root are dropped, and the caller must add the returned root to a
     * hierarchy.
     */
    public static AdapterConsultLaunchOfflineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterConsultLaunchOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. Passing parent
        // still lets the inflater build layout params suited to it, and adding the view explicitly
        // below keeps root as the inflated view itself rather than the parent, which is what
        // inflate returns when it attaches.
        View root = inflater.inflate(R.layout.adapter_consult_launch_offline, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null; the
            // one-argument overload avoids this by always passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout, not only one just made by inflate.
     * Each step sets i before its lookup and only continues when the result is non-null, so when
     * the chain breaks, i names exactly the view that was being sought.
     */
    public static AdapterConsultLaunchOfflineBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of another class fails at once with
        // ClassCastException rather than with the missing-view error at the end.
        ConstraintLayout clItem = (ConstraintLayout) rootView;
        // i starts at the first id because the failure path always reads it; this initial value is
        // the one reported only when flRight is absent.
        int i = R.id.flRight;
        // findViewById searches the root and all its descendants, so a view carrying this id
        // anywhere in the tree satisfies the lookup, not only a direct child.
        FrameLayout flRight = (FrameLayout) rootView.findViewById(R.id.flRight);
        if (flRight != null) {
            i = R.id.ivMore;
            ImageView ivMore = (ImageView) rootView.findViewById(R.id.ivMore);
            if (ivMore != null) {
                i = R.id.llContent;
                // Each cast to a concrete class throws ClassCastException if the view found under
                // this id has another type; only a null result leads to the named-id error at the
                // end.
                ConstraintLayout llContent = (ConstraintLayout) rootView.findViewById(R.id.llContent);
                if (llContent != null) {
                    i = R.id.llGoodTitle;
                    LinearLayout llGoodTitle = (LinearLayout) rootView.findViewById(R.id.llGoodTitle);
                    if (llGoodTitle != null) {
                        i = R.id.llOffline;
                        ConstraintLayout llOffline = (ConstraintLayout) rootView.findViewById(R.id.llOffline);
                        if (llOffline != null) {
                            i = R.id.llSatisfiedFlower;
                            LinearLayout llSatisfiedFlower = (LinearLayout) rootView.findViewById(R.id.llSatisfiedFlower);
                            if (llSatisfiedFlower != null) {
                                i = R.id.llTimePlace;
                                LinearLayout llTimePlace = (LinearLayout) rootView.findViewById(R.id.llTimePlace);
                                if (llTimePlace != null) {
                                    i = R.id.llTwoBt;
                                    LinearLayout llTwoBt = (LinearLayout) rootView.findViewById(R.id.llTwoBt);
                                    if (llTwoBt != null) {
                                        i = R.id.llfflineRemind;
                                        LinearLayout llfflineRemind = (LinearLayout) rootView.findViewById(R.id.llfflineRemind);
                                        if (llfflineRemind != null) {
                                            i = R.id.rivHeader;
                                            RoundedImageView rivHeader = (RoundedImageView) rootView.findViewById(R.id.rivHeader);
                                            if (rivHeader != null) {
                                                i = R.id.tvApplyRefund;
                                                TextView tvApplyRefund = (TextView) rootView.findViewById(R.id.tvApplyRefund);
                                                // Order decides which id gets reported: if
                                                // tvApplyRefund and tvSureOffline are both absent,
                                                // the chain stops at this check and names
                                                // tvApplyRefund, so a single failure only ever
                                                // reveals the first missing view.
                                                if (tvApplyRefund != null) {
                                                    i = R.id.tvConsultTitle;
                                                    TextView tvConsultTitle = (TextView) rootView.findViewById(R.id.tvConsultTitle);
                                                    if (tvConsultTitle != null) {
                                                        i = R.id.tvContent;
                                                        TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
                                                        if (tvContent != null) {
                                                            i = R.id.tvEvaluated;
                                                            TextView tvEvaluated = (TextView) rootView.findViewById(R.id.tvEvaluated);
                                                            if (tvEvaluated != null) {
                                                                i = R.id.tvGiveFlower;
                                                                TextView tvGiveFlower = (TextView) rootView.findViewById(R.id.tvGiveFlower);
                                                                if (tvGiveFlower != null) {
                                                                    i = R.id.tvGoodTitle;
                                                                    TextView tvGoodTitle = (TextView) rootView.findViewById(R.id.tvGoodTitle);
                                                                    if (tvGoodTitle != null) {
                                                                        i = R.id.tvLocation;
                                                                        TextView tvLocation = (TextView) rootView.findViewById(R.id.tvLocation);
                                                                        if (tvLocation != null) {
                                                                            i = R.id.tvMe;
                                                                            TextView tvMe = (TextView) rootView.findViewById(R.id.tvMe);
                                                                            // The checks nest one level per view with no early
                                                                            // return; a failed check skips every deeper block at
                                                                            // once and falls through to the shared error code
                                                                            // after the closing braces.
                                                                            if (tvMe != null) {
                                                                                i = R.id.tvOfflineRemind;
                                                                                TextView tvOfflineRemind = (TextView) rootView.findViewById(R.id.tvOfflineRemind);
                                                                                if (tvOfflineRemind != null) {
                                                                                    i = R.id.tvPublishState;
                                                                                    TextView tvPublishState = (TextView) rootView.findViewById(R.id.tvPublishState);
                                                                                    if (tvPublishState != null) {
                                                                                        i = R.id.tvReplyContent;
                                                                                        TextView tvReplyContent = (TextView) rootView.findViewById(R.id.tvReplyContent);
                                                                                        if (tvReplyContent != null) {
                                                                                            i = R.id.tvReservationTime;
                                                                                            TextView tvReservationTime = (TextView) rootView.findViewById(R.id.tvReservationTime);
                                                                                            if (tvReservationTime != null) {
                                                                                                i = R.id.tvSatisfied;
                                                                                                TextView tvSatisfied = (TextView) rootView.findViewById(R.id.tvSatisfied);
                                                                                                if (tvSatisfied != null) {
                                                                                                    i = R.id.tvStartTime;
                                                                                                    TextView tvStartTime = (TextView) rootView.findViewById(R.id.tvStartTime);
                                                                                                    if (tvStartTime != null) {
                                                                                                        i = R.id.tvState;
                                                                                                        TextView tvState = (TextView) rootView.findViewById(R.id.tvState);
                                                                                                        if (tvState != null) {
                                                                                                            i = R.id.tvStateGoing;
                                                                                                            TextView tvStateGoing = (TextView) rootView.findViewById(R.id.tvStateGoing);
                                                                                                            if (tvStateGoing != null) {
                                                                                                                i = R.id.tvSureOffline;
                                                                                                                TextView tvSureOffline = (TextView) rootView.findViewById(R.id.tvSureOffline);
                                                                                                                if (tvSureOffline != null) {
                                                                                                                    i = R.id.tvTaNickName;
                                                                                                                    TextView tvTaNickName = (TextView) rootView.findViewById(R.id.tvTaNickName);
                                                                                                                    if (tvTaNickName != null) {
                                                                                                                        // Adding a view to the layout means inserting one
                                                                                                                        // more set-id, lookup and null-check step into this
                                                                                                                        // chain, plus a constructor parameter and field at
                                                                                                                        // the matching position.
                                                                                                                        i = R.id.tvTimeOrState;
                                                                                                                        TextView tvTimeOrState = (TextView) rootView.findViewById(R.id.tvTimeOrState);
                                                                                                                        if (tvTimeOrState != null) {
                                                                                                                            i = R.id.vContent;
                                                                                                                            // From here on the results stay plain View, matching
                                                                                                                            // the field types, so no cast can fail in these last
                                                                                                                            // five steps; only absence can stop the chain.
                                                                                                                            View vContent = rootView.findViewById(R.id.vContent);
                                                                                                                            if (vContent != null) {
                                                                                                                                i = R.id.vDot;
                                                                                                                                View vDot = rootView.findViewById(R.id.vDot);
                                                                                                                                if (vDot != null) {
                                                                                                                                    i = R.id.vHeader;
                                                                                                                                    View vHeader = rootView.findViewById(R.id.vHeader);
                                                                                                                                    if (vHeader != null) {
                                                                                                                                        i = R.id.vOffline;
                                                                                                                                        View vOffline = rootView.findViewById(R.id.vOffline);
                                                                                                                                        if (vOffline != null) {
                                                                                                                                            i = R.id.vOfflineState;
                                                                                                                                            View vOfflineState = rootView.findViewById(R.id.vOfflineState);
                                                                                                                                            if (vOfflineState != null) {
                                                                                                                                                // Reached only when all thirty-four lookups returned
                                                                                                                                                // non-null. The argument order must match the
                                                                                                                                                // constructor's parameter list exactly: most of
                                                                                                                                                // these share the TextView type, so a swapped pair
                                                                                                                                                // would still compile but would wire the wrong view
                                                                                                                                                // to a field.
                                                                                                                                                return new AdapterConsultLaunchOfflineBinding(clItem, clItem, flRight, ivMore, llContent, llGoodTitle, llOffline, llSatisfiedFlower, llTimePlace, llTwoBt, llfflineRemind, rivHeader, tvApplyRefund, tvConsultTitle, tvContent, tvEvaluated, tvGiveFlower, tvGoodTitle, tvLocation, tvMe, tvOfflineRemind, tvPublishState, tvReplyContent, tvReservationTime, tvSatisfied, tvStartTime, tvState, tvStateGoing, tvSureOffline, tvTaNickName, tvTimeOrState, vContent, vDot, vHeader, vOffline, vOfflineState);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null result falls through the closed blocks to here. getResourceName turns the
        // numeric id into its full resource name, so with vDot absent, i holds R.id.vDot and the
        // message ends in that name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(i);
        // The exception is unchecked, so it propagates out of bind and out of both inflate
        // overloads to whoever called them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
