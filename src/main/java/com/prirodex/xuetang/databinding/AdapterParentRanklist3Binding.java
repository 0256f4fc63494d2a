/*
 * Wraps one inflated adapter_parent_ranklist_3 row using the same six ids and field types as the
 * ranklist_2 binding. The inflate overloads inflate this layout and call bind, which looks each id
 * up in order and throws naming the first one missing. bind checks only ids, view types and the
 * root type, so any LinearLayout root holding all six ids with matching view types is accepted.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

@SuppressWarnings("all")
public final class AdapterParentRanklist3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * 头像
     */
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Looked up under R.id.iv_rank_2, the same id the ranklist_2 binding uses.
     */
    @NonNull
    public final ImageView ivRank2;
    /**
     * 内容
     */
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    /**
     * 日期
     */
    @NonNull
    public final TextView tvTime;
    /**
     * 头像底
     */
    @NonNull
    public final View viewRankAvatarBkg;

    /**
     * Private, so bind is the only way to build one, after every argument has been checked
     * non-null.
     */
    private AdapterParentRanklist3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivRank2, @NonNull TextView tvContent, @NonNull TextView tvName,
            @NonNull TextView tvTime, @NonNull View viewRankAvatarBkg) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivRank2 = ivRank2;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewRankAvatarBkg = viewRankAvatarBkg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent: the root's layout_ attributes get no LayoutParams from a parent, and nothing is
     * attached.
     */
    @NonNull
    public static AdapterParentRanklist3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterParentRanklist3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the row itself; parent, if given, only shapes its
        // LayoutParams.
        View root = inflater.inflate(R.layout.adapter_parent_ranklist_3, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterParentRanklist3Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is updated before each findViewById, so after a break it names exactly the view that
        // was null.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_rank_2;
            ImageView ivRank2 = rootView.findViewById(R.id.iv_rank_2);
            if (ivRank2 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_rank_avatar_bkg;
            // Any View subclass passes here, since the field type is plain View.
            View viewRankAvatarBkg = rootView.findViewById(R.id.view_rank_avatar_bkg);
            if (viewRankAvatarBkg == null) {
                break missingId;
            }

            return new AdapterParentRanklist3Binding((LinearLayout) rootView, ivAvatar, ivRank2,
                    tvContent, tvName, tvTime, viewRankAvatarBkg);
        }
        // Example: with everything present but tv_time, the break leaves id at R.id.tv_time, and
        // this resolves it to its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
