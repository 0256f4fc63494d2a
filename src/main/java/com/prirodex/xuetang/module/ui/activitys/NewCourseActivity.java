/*
 * Screen listing new courses, built on CourseListActivity: its three overrides supply the layout,
 * a CourseAdapter using the classic home-page item layout, and a GET request to
 * Constant.NEW_CURRICULUM_URL typed to parse a CurriculumListEntity.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.CurriculumListEntity;
import com.prirodex.xuetang.module.ui.adapter.CourseAdapter;

/**
 * This week's new courses, opened from the home page's "more".
 */
public class NewCourseActivity extends CourseListActivity {
    ImageView back;
    ImageView search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_course;
    }

    @Override
    protected BaseQuickAdapter<CourseBean, BaseViewHolder> createAdapter() {
        // Created with a null list, so the adapter starts with no rows.
        return new CourseAdapter(R.layout.item_home_classic, null);
    }

    @Override
    protected Request<CurriculumListEntity, ?> createRequest() {
        // Only builds the request; nothing in this class executes it.
        return OkGo.<CurriculumListEntity>get(Constant.NEW_CURRICULUM_URL);
    }
}
