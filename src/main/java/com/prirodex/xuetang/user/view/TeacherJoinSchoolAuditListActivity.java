/*
 * Shows the list of teachers asking to join one school, split into a "pending" tab and a
 * "rejected" tab. The school id arrives in the launching Intent and is handed to one list fragment
 * per tab. The tab strip and the ViewPager drive each other: picking a tab moves the pager, and
 * swiping the pager selects the tab and bolds its title.
 */
package com.prirodex.xuetang.user.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.adapter.ContentNormalPagerAdapter;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.main.bean.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师申请加入学校审核列表页面
 */

public class TeacherJoinSchoolAuditListActivity extends BaseActivity {
    /**
     * Intent extra key under which startMe stores the school id and onCreate reads it back.
     */
    public static final String INTENT_KEY_SCHOOL_ID = "INTENT_KEY_SCHOOL_ID";


    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Indexed in step with types: titles[i] labels the tab whose fragment is built with types[i],
     * so both arrays must keep the same length and order.
     */
    private String[] titles = {"待审核", "未通过"};
    /**
     * Passed to the fragment as its list type; 0 and 1 equal the fragment's TYPE_AUDIT_TODO and
     * TYPE_AUDIT_REFUSE.
     */
    private int[] types = {0, 1};
    private int curPosition;
    private String schoolId;

    /**
     * Only entry point that sets the school id; launching the activity another way leaves schoolId
     * null.
     */
    public static void startMe(Context context, String schoolId) {
        Intent intent = new Intent(context, TeacherJoinSchoolAuditListActivity.class);
        intent.putExtra(INTENT_KEY_SCHOOL_ID, schoolId);
        context.startActivity(intent);
    }

    /**
     * ButterKnife.bind must run before initView, because initView uses tabLayout and vp, and
     * schoolId must be read first because initView passes it to each fragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_school_audit_list);
        ButterKnife.bind(this);
        schoolId = getIntent().getStringExtra(INTENT_KEY_SCHOOL_ID);
        baseHeader("教师申请加入学校审核");
        initView();
    }

    /**
     * Builds one fragment and one tab entry per title in the same loop, so tab i and page i always
     * match.
     */
    private void initView() {
        List<Fragment> list = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list.add(TeacherJoinSchoolAuditListFragment.getInstance(schoolId, types[i]));
            tabEntities.add(new TabEntity(titles[i], 0, 0));
        }
        tabLayout.setTabData(tabEntities);
        ContentNormalPagerAdapter adapter = new ContentNormalPagerAdapter(getSupportFragmentManager(), list, titles);
        vp.setAdapter(adapter);
        // Links tab to page; reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Links page to tab, so a swipe also moves the tab indicator and the bold title.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                setTabTitleSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the first page and bolds its title directly, so the initial state does not depend
        // on a page-change callback firing.
        vp.setCurrentItem(0);
        setTabTitleSize(0);
    }

    @Override
    protected int titleColor() {
        return Color.WHITE;
    }

    /**
     * The parameter shadows the field and is copied into it; e.g. position 1 makes "未通过" bold and
     * "待审核" normal.
     */
    private void setTabTitleSize(int curPosition) {
        this.curPosition = curPosition;
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTitleView(i).setTypeface(this.curPosition == i ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
