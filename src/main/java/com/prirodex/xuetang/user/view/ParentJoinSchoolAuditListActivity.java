/*
 * Screen that shows parents' requests to join one school, split into two tabs: awaiting review and
 * not approved. Each tab holds a ParentJoinSchoolAuditListFragment. onCreate reads the school id
 * from the Intent before initView, because initView builds one fragment per entry of titles from
 * that id and the matching entry of types. Two listeners keep the tab bar and the ViewPager in
 * step, and setTabTitleSize bolds the selected tab's title.
 */
package com.prirodex.xuetang.user.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.Nullable;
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
 * 家长加入申请
 */
public class ParentJoinSchoolAuditListActivity extends BaseActivity {
    public static final String INTENT_KEY_SCHOOL_ID = "INTENT_KEY_SCHOOL_ID";
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * titles and types are parallel arrays of equal length: index i gives tab i its label and its
     * fragment type. initView and setTabTitleSize both loop over titles.length.
     */
    private String[] titles = new String[]{"待审核", "未通过"};
    private int[] types = new int[]{0,1};

    /**
     * Updated by setTabTitleSize on each page change.
     */
    private int curPosition;//记录ViewPage当前位置
    private String schoolId;

    public static void startMe(Context context, String schoolId) {
        Intent intent = new Intent(context, ParentJoinSchoolAuditListActivity.class);
        intent.putExtra(INTENT_KEY_SCHOOL_ID, schoolId);
        context.startActivity(intent);
    }

    @Override
    protected int titleColor() {
        return 0xFFFFFFFF;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_school_audit_list);
        ButterKnife.bind(this);
        schoolId = getIntent().getStringExtra(INTENT_KEY_SCHOOL_ID);
        baseHeader("家长申请加入学校审核");
        initView();
    }

    private void initView() {
        final List<Fragment> fraList = new ArrayList<>();
        ArrayList<CustomTabEntity> mTabs = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fraList.add(ParentJoinSchoolAuditListFragment.getInstance(schoolId,types[i]));
            CustomTabEntity tabEntity = new TabEntity(titles[i], 0, 0);
            mTabs.add(tabEntity);
        }
        tabLayout.setTabData(mTabs);
        ContentNormalPagerAdapter pagerAdapter = new ContentNormalPagerAdapter(getSupportFragmentManager(), fraList, titles);
        // Fragment i sits at page i, so tab and page positions use the same index.
        vp.setAdapter(pagerAdapter);

//绑定
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and onPageSelected then calls setCurrentTab back, so
                // taps and swipes end in the same state.
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Runs for both swipes and tab taps, so the bolding is applied in one place.
                tabLayout.setCurrentTab(i);
                setTabTitleSize(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Page 0 is already current on a fresh adapter, so onPageSelected may not fire; the
        // explicit setTabTitleSize(0) bolds the first tab anyway.
        vp.setCurrentItem(0);
        setTabTitleSize(0);
    }

    private void setTabTitleSize(int position) {
        curPosition = position;
        for (int i = 0; i < titles.length; i++) {
            // Example: position 1 makes title 1 bold and title 0 normal. Every title is reset on
            // each call, so the previous bold is cleared.
            tabLayout.getTitleView(i).setTypeface(position == i ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

}
