/*
 * Feeds an ExpandableListView with a course's video catalogue. Each group is a catalogue section
 * whose header shows its child count and has a back area. Each child is one video row with its
 * number, title, duration and, in play mode, its study progress. Labels come from the language
 * table returned by LanguagePackageManager and are joined with entity values. The play flag and
 * the back listener are read each time a view is built, so changes to them take effect on the next
 * redraw.
 */
package com.prirodex.xuetang.module.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.entity.ClassContentEntity;
import com.prirodex.xuetang.module.entity.CurriculumDetailBean;
import com.prirodex.xuetang.utils.LanguagePackageManager;
import com.prirodex.xuetang.utils.TextHighlighter;

import java.util.List;

/**
 * 视频目录列表适配器
 */

public class VideoContentAdapter extends BaseExpandableListAdapter {

    /**
     * Notified when the back area in a group header is tapped.
     */
    public interface DirsBackListener {
        void onDirsBack();
    }

    private Context                                                     context;
    private List<ClassContentEntity.DataBean.CurriculumCatalogListBean> groupList;
    private int                                                         groupLayout;
    private int                                                         childLayout;
    /**
     * Only the value 1 turns on progress mode. Any other value shows the duration only and gives
     * unmarked rows the grey title colour.
     */
    private int                                                         play = 0;
    private DirsBackListener                                            dirsBackListener;

    public VideoContentAdapter(Context context,
                               int groupLayout,
                               int childLayout,
                               List<ClassContentEntity.DataBean.
                                       CurriculumCatalogListBean> groupList) {
        this.groupList = groupList;
        this.groupLayout = groupLayout;
        this.childLayout = childLayout;
        this.context = context;
    }

    public void setDirsBackListener(DirsBackListener dirsBackListener) {
        this.dirsBackListener = dirsBackListener;
    }

    public void setIsPlay(int play) {
        this.play = play;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    /**
     * The group list is the caller's own list, stored by reference, so counts follow its current
     * contents.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return groupList.get(groupPosition).getChildList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getChildList().get(childPosition);
    }

    /**
     * Every id is 0 and hasStableIds returns false, so the list cannot tell items apart by id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The header view may be recycled, so the title and the click listener are set again on
        // each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(groupLayout, parent, false);
        }
        ClassContentEntity.DataBean.CurriculumCatalogListBean bean = groupList.get(groupPosition);
        TextView titleView = (TextView) convertView.findViewById(R.id.item_contentsTitle);
        RelativeLayout back = (RelativeLayout) convertView.findViewById(R.id.item_back);
        // The listener reads dirsBackListener at click time, so a listener set later still
        // receives taps, and while it is null taps are ignored.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dirsBackListener != null) {
                    dirsBackListener.onDirsBack();
                }
            }
        });
        CurriculumDetailBean curriculumDetailBean = LanguagePackageManager.getInstance()
                .getTable().curriculumDetail.getTarget();
        // With 12 children, the count 12 sits between the two language-table labels, with no
        // spaces added.
        titleView.setText(curriculumDetailBean.curriculum_catalog_total + groupList.get(groupPosition).getChildList().size()
                + curriculumDetailBean.curriculum_catalog_number);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(childLayout, parent, false);
        }
        ClassContentEntity.DataBean.CurriculumCatalogListBean.ChildListBean bean
                = groupList.get(groupPosition).getChildList().get(childPosition);
        TextView sectionNumber = (TextView) convertView.findViewById(R.id.item_play_sectionNumber);
        TextView time = (TextView) convertView.findViewById(R.id.item_play_time);
        ImageView section_tip = (ImageView) convertView.findViewById(R.id.item_play_section_tip);

        CurriculumDetailBean curriculumDetailBean = LanguagePackageManager.getInstance()
                .getTable().curriculumDetail.getTarget();
        sectionNumber.setText(curriculumDetailBean.curriculum_catalog_sort + bean.getVideo_number()
                + curriculumDetailBean.curriculum_catalog_number
                + " · " + bean.getTitle());
        LinearLayout section_linear = (LinearLayout)
                convertView.findViewById(R.id.item_play_section_linear);
        // In play mode the percent picks the row style. At 0 the tip icon is hidden and the
        // not-studied label shows; at 100 the complete label is orange with the finish icon; from
        // 1 to 99 the study label and percent are green with the tip icon.
        if (play == 1) {
            //视频已播放完成的标记
            if (bean.getPercent() == 0) {
                section_tip.setVisibility(View.GONE);
            } else {
                section_tip.setVisibility(View.VISIBLE);
            }
            if (bean.getPercent() == 100) {
                SpannableStringBuilder builder
                        = new TextHighlighter(context,
                        bean.getVideo_duration() + "分 | " + curriculumDetailBean.curriculum_catalog_complete,
                        curriculumDetailBean.curriculum_catalog_complete,
                        Color.parseColor("#FF4400"))
                        .highlightFirst()
                        .getSpannable();
                time.setText(builder);
                section_tip.setImageResource(R.mipmap.class_content_finish);
            } else if (bean.getPercent() > 0 && bean.getPercent() < 100) {
                // For duration 12 and percent 40, the text is 12分 | followed by the study label
                // and 40%, and that label-plus-40% tail is coloured green where it first occurs.
                SpannableStringBuilder builder
                        = new TextHighlighter(context,
                        bean.getVideo_duration() + "分 | " +
                                curriculumDetailBean.curriculum_catalog_study + bean.getPercent() + "%",
                        curriculumDetailBean.curriculum_catalog_study + bean.getPercent() + "%",
                        Color.parseColor("#2CC17B"))
                        .highlightFirst()
                        .getSpannable();
                time.setText(builder);
                section_tip.setImageResource(R.mipmap.class_content_tip);
            } else {
                // Reached for percent 0 and for any value below 0 or above 100; the tip icon is
                // hidden in both cases.
                time.setText(bean.getVideo_duration() + "分 | " + curriculumDetailBean.curriculum_catalog_not_study);
                section_tip.setVisibility(View.GONE);
            }
        } else {
            time.setText(bean.getVideo_duration() + "分");
        }

        // A row whose colour field is "灰" gets purple title text in either mode. Other rows are
        // dark in play mode and grey otherwise.
        if (bean.getColor().equals("灰")) {
            sectionNumber.setTextColor(Color.parseColor("#6317A5"));
        } else if (play == 1) {
            sectionNumber.setTextColor(Color.parseColor("#303030"));
        } else {
            sectionNumber.setTextColor(Color.parseColor("#87868b"));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Both observer overrides pass straight through to the base class, which keeps its own
     * observer list.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }

    /**
     * The expand and collapse callbacks are empty, so they add nothing beyond the list's own
     * handling.
     */
    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    /**
     * Combined ids are 0 as well, matching the per-item ids above.
     */
    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Empty means there are no groups; groups with no children still count as content.
     */
    @Override
    public boolean isEmpty() {
        return getGroupCount() == 0;
    }

    /**
     * Returning false makes the list check isChildSelectable, which returns true for every child.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

}
