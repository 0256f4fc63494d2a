/*
 * Supplies an ExpandableListView with a course directory: each CourseDirBean is a group row and
 * each SectionBean in its child list is a child row. Group rows are only inflated from the
 * caller's layout and carry no per-group data. Child rows show a lesson label built from strings
 * in the LanguagePackageManager table plus the video duration. When mode is 1 they also show study
 * progress with a colored label and an icon. Every group, child and combined id is 0, and ids are
 * reported as unstable.
 */
package com.prirodex.xuetang.video.player;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.entity.CourseDirBean;
import com.prirodex.xuetang.module.entity.CurriculumDetailBean;
import com.prirodex.xuetang.module.entity.SectionBean;
import com.prirodex.xuetang.utils.LanguagePackageManager;
import com.prirodex.xuetang.utils.TextHighlighter;

import java.util.List;

public class CourseDirAdapter extends BaseExpandableListAdapter {


    private Context context;
    private List<CourseDirBean> dirs;

    private SectionSelectListener listener;

    /**
     * Caller-supplied layouts; the child layout has to contain item_play_sectionNumber,
     * item_play_time and item_play_section_tip, since getChildView uses those views without null
     * checks.
     */
    private int groupLayoutRes;
    private int childLayoutRes;
    /**
     * 1: 显示学习进度
     */
    private int mode = 0;

    /**
     * data is kept by reference and must not be null; groups are read directly, and a null child
     * list counts as no children.
     */
    public CourseDirAdapter(Context context, int groupLayoutRes, int childLayoutRes, List<CourseDirBean> data) {
        dirs = data;
        this.groupLayoutRes = groupLayoutRes;
        this.childLayoutRes = childLayoutRes;
        this.context = context;
    }

    public void setListener(SectionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the mode; no data-set change is signalled, so rows already on screen keep their
     * old look until the list redraws them.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getGroupCount() {
        return dirs.size();
    }

    @Override
    public int getChildrenCount(int i) {
        List<SectionBean> childList = dirs.get(i).getChildList();
        return childList == null ? 0 : childList.size();
    }

    @Override
    public Object getGroup(int i) {
        return dirs.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return dirs.get(i).getChildList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Every id is 0 and hasStableIds is false, so the list cannot tell rows apart by id when
        // the data changes.
        return 0;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // A recycled group view is returned unchanged; nothing group-specific is written into it.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(groupLayoutRes, viewGroup, false);
        }

        return view;
    }

    @Override
    public View getChildView(final int i, final int i1, boolean isLast, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(childLayoutRes, viewGroup, false);
        }
        SectionBean bean = dirs.get(i).getChildList().get(i1);
        TextView tvsecton = (TextView) view.findViewById(R.id.item_play_sectionNumber); //第几课
        TextView timeText = (TextView) view.findViewById(R.id.item_play_time);
        ImageView imageView = view.findViewById(R.id.item_play_section_tip);
        // The label reads sort prefix, video number, number suffix, then " · " and the title; with
        // video number 3 and title T it is curriculum_catalog_sort + "3" +
        // curriculum_catalog_number + " · T".
        CurriculumDetailBean curriculumDetail = LanguagePackageManager.getInstance().getTable().curriculumDetail.getTarget();
        tvsecton.setText(curriculumDetail.curriculum_catalog_sort + bean.getVideo_number() + curriculumDetail.curriculum_catalog_number + " · " + bean.getTitle());
        LinearLayout line = view.findViewById(R.id.item_play_section_linear);

        if (mode == 1) {
            // These visibility calls are overridden by the one after the branches, which alone
            // decides whether the icon shows.
            imageView.setVisibility(bean.getPercent() == 0 ? View.GONE : View.VISIBLE);
            // At 100 the text is the duration, "分 | " and the complete label, with that label in
            // #FF4400 and the finished icon.
            if (bean.getPercent() == 100) {
                int color = Color.parseColor("#FF4400");
                TextHighlighter textHighlighter = new TextHighlighter(context, bean.getVideo_duration() + "分 | " + curriculumDetail.curriculum_catalog_complete, curriculumDetail.curriculum_catalog_complete, color);
                timeText.setText(textHighlighter.highlightFirst().getSpannable());
                imageView.setImageResource(R.mipmap.class_content_finish);
            } else if (bean.getPercent() > 0 && bean.getPercent() < 100) {
                int color = Color.parseColor("#2CC17B");
                TextHighlighter textHighlighter = new TextHighlighter(context, bean.getVideo_duration() + "分 | " + curriculumDetail.curriculum_catalog_study + bean.getPercent() + "%", curriculumDetail.curriculum_catalog_study + bean.getPercent() + "%", color);
                timeText.setText(textHighlighter.highlightFirst().getSpannable());
                imageView.setImageResource(R.mipmap.class_content_tip);
            } else {
                timeText.setText(bean.getVideo_duration() + "分 | " + curriculumDetail.curriculum_catalog_not_study);
                imageView.setVisibility(View.GONE);
            }
            // Final icon rule: visible for 1 through 100 and gone otherwise, so 0 hides it and 45
            // shows the tip icon.
            imageView.setVisibility(bean.getPercent() > 0 && bean.getPercent() <= 100 ? View.VISIBLE : View.GONE);
        } else {
            // Outside mode 1 only the duration with its minute suffix is shown.
            timeText.setText(bean.getVideo_duration() + "分");
        }

        // A color value of "灰" wins over the mode and sets #6317A5; getColor() has to be non-null
        // because equals is called on it. Otherwise mode 1 uses #303030 and other modes use
        // #87868b.
        if (bean.getColor().equals("灰")) {
            tvsecton.setTextColor(Color.parseColor("#6317A5"));
        } else if (mode == 1) {
            tvsecton.setTextColor(Color.parseColor("#303030"));
        } else {
            tvsecton.setTextColor(Color.parseColor("#87868b"));
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return getGroupCount() == 0;
    }

    @Override
    public void onGroupExpanded(int i) {

    }

    @Override
    public void onGroupCollapsed(int i) {

    }

    @Override
    public long getCombinedChildId(long l, long l1) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long l) {
        return 0;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        super.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        super.unregisterDataSetObserver(dataSetObserver);
    }

    /**
     * Callback with no arguments, stored through setListener.
     */
    public interface SectionSelectListener {
        void onSectionChanged();
    }

}
