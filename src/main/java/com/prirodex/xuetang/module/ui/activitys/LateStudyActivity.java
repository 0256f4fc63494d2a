/*
 * Fills the shared paged course list with recently studied courses. It supplies the late-study
 * layout, a CenterLateAdapter on the center item layout, and a POST to the late-study URL, which
 * the base class tags and pages.
 */
package com.prirodex.xuetang.module.ui.activitys;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.CurriculumListEntity;
import com.prirodex.xuetang.module.ui.adapter.CenterLateAdapter;

/**
 * The courses the user studied lately, each with its progress and last study time.
 */
public class LateStudyActivity extends CourseListActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_late_study;
    }

    @Override
    protected BaseQuickAdapter<CourseBean, BaseViewHolder> createAdapter() {
        // Starts with null data, and the rows come from the base class's refresh callback.
        return new CenterLateAdapter(R.layout.item_center, null);
    }

    @Override
    protected Request<CurriculumListEntity, ?> createRequest() {
        return OkGo.<CurriculumListEntity>post(Constant.LATE_STUDY_URL);
    }
}
