/*
 * Binds the dialog_add_tag layout, whose root is a ScrollView, to typed fields: a button, an input
 * field, a container LinearLayout, two TagFlowLayout views and six TextViews. inflate creates the
 * view tree and passes its root to bind. bind looks up eleven children by id in a fixed order and
 * treats the root itself as the scrollView field. The private constructor runs only after every
 * lookup has succeeded, so no public field of an instance is null. A missing child raises
 * NullPointerException with that child's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogAddTagBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnAddTag;

    @NonNull
    public final EditText etAddTag;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TagFlowLayout tagMine;

    @NonNull
    public final TagFlowLayout tagRecommend;

    @NonNull
    public final TextView topMenuLeft;

    @NonNull
    public final TextView topMenuRight;

    @NonNull
    public final TextView topMenuTitle;

    @NonNull
    public final TextView tvChooseTip;

    @NonNull
    public final TextView tvRecommendTags;

    @NonNull
    public final TextView tvTitleMytag;

    /**
     * Private, so instances exist only after bind has confirmed every child. Here rootView and
     * scrollView receive the same object.
     */
    private DialogAddTagBinding(@NonNull ScrollView rootView, @NonNull Button btnAddTag, @NonNull EditText etAddTag,
            @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView, @NonNull TagFlowLayout tagMine,
            @NonNull TagFlowLayout tagRecommend, @NonNull TextView topMenuLeft, @NonNull TextView topMenuRight,
            @NonNull TextView topMenuTitle, @NonNull TextView tvChooseTip, @NonNull TextView tvRecommendTags,
            @NonNull TextView tvTitleMytag) {
        this.rootView = rootView;
        this.btnAddTag = btnAddTag;
        this.etAddTag = etAddTag;
        this.llContainer = llContainer;
        this.scrollView = scrollView;
        this.tagMine = tagMine;
        this.tagRecommend = tagRecommend;
        this.topMenuLeft = topMenuLeft;
        this.topMenuRight = topMenuRight;
        this.topMenuTitle = topMenuTitle;
        this.tvChooseTip = tvChooseTip;
        this.tvRecommendTags = tvRecommendTags;
        this.tvTitleMytag = tvTitleMytag;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for building the root's layout params; the inflater never attaches.
     * attachToParent then decides whether addView is called, which requires a non-null parent.
     */
    @NonNull
    public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddTagBinding bind(@NonNull View rootView) {
        int id;
        // The first three lookups run before the root cast below. The remaining eight run after
        // it, and any null among them breaks out with id still naming the view that was not found.
        missingId: {
            id = R.id.btn_add_tag;
            Button btnAddTag = (Button) rootView.findViewById(id);
            if (btnAddTag == null) {
                break missingId;
            }

            id = R.id.et_add_tag;
            EditText etAddTag = (EditText) rootView.findViewById(id);
            if (etAddTag == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            // scrollView is the root itself, so there is no id and no null check for it. Because
            // this cast runs before the tag_mine lookup, a root that is not a ScrollView throws
            // ClassCastException here. This happens even if later children are also missing, so
            // their missing-id message is never reached.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tag_mine;
            // Both tag views are cast to the library's TagFlowLayout. A view of another class at
            // either id fails with ClassCastException.
            TagFlowLayout tagMine = (TagFlowLayout) rootView.findViewById(id);
            if (tagMine == null) {
                break missingId;
            }

            id = R.id.tag_recommend;
            TagFlowLayout tagRecommend = (TagFlowLayout) rootView.findViewById(id);
            if (tagRecommend == null) {
                break missingId;
            }

            id = R.id.topMenuLeft;
            TextView topMenuLeft = (TextView) rootView.findViewById(id);
            if (topMenuLeft == null) {
                break missingId;
            }

            id = R.id.topMenuRight;
            TextView topMenuRight = (TextView) rootView.findViewById(id);
            if (topMenuRight == null) {
                break missingId;
            }

            id = R.id.topMenuTitle;
            TextView topMenuTitle = (TextView) rootView.findViewById(id);
            if (topMenuTitle == null) {
                break missingId;
            }

            id = R.id.tv_choose_tip;
            TextView tvChooseTip = (TextView) rootView.findViewById(id);
            if (tvChooseTip == null) {
                break missingId;
            }

            id = R.id.tvRecommendTags;
            TextView tvRecommendTags = (TextView) rootView.findViewById(id);
            if (tvRecommendTags == null) {
                break missingId;
            }

            id = R.id.tv_title_mytag;
            TextView tvTitleMytag = (TextView) rootView.findViewById(id);
            if (tvTitleMytag == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as scrollView, so getRoot() and
            // the scrollView field return the same object.
            return new DialogAddTagBinding((ScrollView) rootView, btnAddTag, etAddTag, llContainer, scrollView,
                    tagMine, tagRecommend, topMenuLeft, topMenuRight, topMenuTitle, tvChooseTip, tvRecommendTags,
                    tvTitleMytag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
