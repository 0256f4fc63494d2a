/*
 * Shows a details screen whose title comes from the launching intent's "title" string extra.
 * onCreate sets the layout, then initView finds the title and list views and fills in the title.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.base.BaseActivity;

public class StudyDetailsActivity extends BaseActivity {
    private TextView tv_title;
    private RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_details);
        initView();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        rv = findViewById(R.id.rv_study_list);
        // getStringExtra returns null when the extra is missing, and setText then shows an empty
        // title.
        tv_title.setText(getIntent().getStringExtra("title"));
    }


}
