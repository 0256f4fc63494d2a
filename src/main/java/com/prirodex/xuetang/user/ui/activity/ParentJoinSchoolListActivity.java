/*
 * Shows a two-tab screen where each tab is a ParentJoinSchoolListFragment, built from the parallel
 * titles and types arrays. initData reads the jump type and optional school and location extras
 * sent by one of the startActivity overloads. It picks the header title and chooses which fragment
 * factory to call. The tab strip and the ViewPager are linked in both directions: a swipe updates
 * the tab, and a tab tap moves the pager. setTabTitleSize bolds the title of the current tab.
 */
package com.prirodex.xuetang.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prirodex.xuetang.common.adapter.ContentNormalPagerAdapter;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.databinding.ActivityParentJoinSchoolListBinding;
import com.prirodex.xuetang.main.bean.TabEntity;
import com.prirodex.xuetang.user.presenter.ParentJoinSchoolApplyPresenter;
import com.prirodex.xuetang.user.ui.fragment.ParentJoinSchoolListFragment;

import java.util.ArrayList;
import java.util.List;

public class ParentJoinSchoolListActivity extends BaseActivity<ParentJoinSchoolApplyPresenter, ActivityParentJoinSchoolListBinding> implements ParentJoinSchoolApplyListView, ViewPager.OnPageChangeListener,  OnTabSelectListener {

    /**
     * Keys for intent extras, shared by the startActivity overloads and initData; the organiseName
     * extra uses an inline literal key in both places.
     */
    public static final String JUMP_TYPE = "JUMP_TYPE";
    public static final String LOCATION = "LOCATION";
    public static final String PROVINCE = "PROVINCE";
    public static final String SCHOOL_ID = "SCHOOL_ID";
    public static final String CITY = "CITY";
    public static final String AREA = "AREA";
    /**
     * Jump type from the intent, 0 when absent; 0 picks the first header title, 1 makes the
     * fragments take the mode flag and any location string.
     */
    private int type = 0;

    private ContentNormalPagerAdapter pagerAdapter;
    /**
     * Tab i shows titles[i] and its fragment gets types[i], so both arrays must keep the same
     * length and order.
     */
    private String[] titles = {"我是家长","我是教师"};
    private int[] types = {1, 11};
    /**
     * Six '#'-joined fields, or an empty string when no organiseName was passed.
     */
    private String locationInfo;


    public static void startActivity(Context context){
        context.startActivity(new Intent(context,ParentJoinSchoolListActivity.class));
    }

    public static void startActivity(Context context, int jumpType) {
        Intent intent = new Intent(context,ParentJoinSchoolListActivity.class);
        intent.putExtra(JUMP_TYPE,jumpType);
        context.startActivity(intent);
    }

    /**
     * Only this overload supplies the school and location extras that initData turns into
     * locationInfo.
     */
    public static void startActivity(Context context, int jumpType, String schoolId ,String organiseName,String location, String province, String city, String area) {
        Intent intent = new Intent(context,ParentJoinSchoolListActivity.class);
        intent.putExtra(JUMP_TYPE,jumpType);
        intent.putExtra(LOCATION,location);
        intent.putExtra(PROVINCE,province);
        intent.putExtra("organiseName",organiseName);
        intent.putExtra(CITY,city);
        intent.putExtra(AREA,area);
        intent.putExtra(SCHOOL_ID,schoolId);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if(getIntent()!=null){
            type = getIntent().getIntExtra(JUMP_TYPE,0);
            String location = getIntent().getStringExtra(LOCATION);
            String province = getIntent().getStringExtra(PROVINCE);
            String schoolId = getIntent().getStringExtra(SCHOOL_ID);
            String city = getIntent().getStringExtra(CITY);
            String area = getIntent().getStringExtra(AREA);
            String organiseName = getIntent().getStringExtra("organiseName");
            if(!TextUtils.isEmpty(organiseName)){
                // For example, schoolId "5", organiseName "A", location "L", province "P", city
                // "C" and area "D" give "5#A#L#P#C#D".
                locationInfo= schoolId+"#"+organiseName+"#"+location+"#"+province+"#"+city+"#"+area;
            }else {
                locationInfo = "";
            }
        }
        if(type == 0) {
            mBinding.header.topMenuTitle.setText("家长学校");
        }
        else{
            mBinding.header.topMenuTitle.setText("申请加入单位");
        }
        mBinding.header.topMenuLeft.setOnClickListener(v -> finish());

        List<Fragment> fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i< titles.length; i++){
            // Only type 1 uses the two-argument factories, and passes locationInfo only when it is
            // non-empty; every other type gets the plain one.
            if(type==1) {
                if (!TextUtils.isEmpty(locationInfo)) {
                    fragments.add(ParentJoinSchoolListFragment.getInstance(types[i], 1 , locationInfo));
                } else {
                    fragments.add(ParentJoinSchoolListFragment.getInstance(types[i], 1));
                }
            }else{
                fragments.add(ParentJoinSchoolListFragment.getInstance(types[i]));
            }
            tabEntities.add(new TabEntity(titles[i], 0, 0));
        }

        // Tab data must be set before setTabTitleSize, which reads the title views this call
        // creates.
        mBinding.tlTab.setTabData(tabEntities);
        pagerAdapter = new ContentNormalPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.vp.setAdapter(pagerAdapter);
        mBinding.tlTab.setOnTabSelectListener(this);
        mBinding.vp.addOnPageChangeListener(this);
        mBinding.vp.setCurrentItem(0);
        // The pager is already on page 0, so setCurrentItem(0) does not fire onPageSelected, and
        // the first title has to be bolded here directly.
        setTabTitleSize(0);
    }

    /**
     * Bolds only the title at position and resets every other title to normal, so exactly one
     * title is bold.
     */
    private void setTabTitleSize(int position) {
        for (int i = 0; i < titles.length; i++) {
            TextView title = mBinding.tlTab.getTitleView(i);
            title.setTypeface(position == i ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip on the swiped page and moves the bold style along with it.
        mBinding.tlTab.setCurrentTab(position);
        setTabTitleSize(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelect(int position) {
        // A tab tap only moves the pager; the title restyling happens when onPageSelected fires
        // for the new page.
        mBinding.vp.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
