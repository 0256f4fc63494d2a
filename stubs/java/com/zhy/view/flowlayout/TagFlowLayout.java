// Stand-in for FlowLayout's TagFlowLayout (com.zhy:flowlayout-lib, not served): a FlowLayout
// whose tags come from a TagAdapter, each wrapped in a checkable TagView; a tap toggles the tag
// (bounded by the max select count) and is reported to the listeners.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter tagAdapter;
    /** -1: any number of tags may be checked; 0: none. */
    private int maxSelectCount = -1;
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        if (adapter != null) adapter.setOnDataChangedListener(this);
        onChanged();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    /** Positions of the tags that are checked now. */
    public Set<Integer> getSelectedList() {
        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (((TagView) getChildAt(i)).isChecked()) set.add(i);
        }
        return set;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged() {
        removeAllViews();
        if (tagAdapter == null) return;
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            Object item = tagAdapter.getItem(i);
            View view = tagAdapter.getView(this, i, item);
            TagView tagView = new TagView(getContext());
            view.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            tagView.setLayoutParams(lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            tagView.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tagView);
            final int position = i;
            tagView.setOnClickListener(v -> {
                toggle(tagView, position);
                if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
            });
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (preChecked.contains(i) || tagAdapter.setSelected(i, tagAdapter.getItem(i))) {
                setChildChecked(i, (TagView) getChildAt(i), true);
            }
        }
    }

    private void setChildChecked(int position, TagView tagView, boolean checked) {
        tagView.setChecked(checked);
        if (checked) {
            tagAdapter.onSelected(position, tagView.getTagView());
        } else {
            tagAdapter.unSelected(position, tagView.getTagView());
        }
    }

    private void toggle(TagView tagView, int position) {
        if (tagView.isChecked()) {
            setChildChecked(position, tagView, false);
        } else {
            Set<Integer> selected = getSelectedList();
            if (maxSelectCount == 1 && selected.size() == 1) {
                int previous = selected.iterator().next();
                setChildChecked(previous, (TagView) getChildAt(previous), false);
            } else if (maxSelectCount >= 0 && selected.size() >= maxSelectCount) {
                return;
            }
            setChildChecked(position, tagView, true);
        }
        if (onSelectListener != null) onSelectListener.onSelected(getSelectedList());
    }
}
