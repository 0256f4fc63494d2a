/*
 * Shows one guide image, picked from four drawables by the "position" argument. initView reads the
 * position, sets the image, and wires a click on the visible area. The click does something only
 * on the last image, where it logs an event, starts MainActivity and finishes the hosting
 * activity. onResume and onPause log view and leave events labelled with the 1-based page number.
 * onCreateView must bind the views before initView uses img and visible.
 */
package com.prirodex.xuetang.module.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.base.BaseFragment;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.AnalyticsUtils;

public class GuideFragment extends BaseFragment {

    @BindView(R.id.guide_img)
    ImageView img;
    @BindView(R.id.guide_visible)
    LinearLayout visible;


    /**
     * Indexed by position, so only 0 to 3 are valid; any other argument throws
     * ArrayIndexOutOfBoundsException in initView.
     */
    private int[] imgs = {
            R.drawable.guide_one,
            R.drawable.guide_two,
            R.drawable.guide_three,
            R.drawable.guide_four,

    };
    private int position = 0;

    public static GuideFragment getInstance(int position) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        // Position is read here, so onResume and onPause log the default 0 until initView has run.
        position = getArguments().getInt("position");
        img.setImageResource(imgs[position]);


        visible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only index 3, the fourth image, reacts to taps; clicks on earlier pages do
                // nothing.
                if (position == 3) {
                    AnalyticsUtils.trackEvent("进入app按钮","click","");
                    ActivityUtils.startActivity(mContext, MainActivity.class);
                    ((Activity) mContext).finish();

                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // position+1 turns the 0-based index into page labels 1 to 4, e.g. position 2 logs "页面3".
        AnalyticsUtils.trackEvent(  "引导页","view","页面"+(position+1));
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.trackEvent(  "引导页","leave","页面"+(position+1));
    }


    /**
     * ButterKnife binds img and visible to the view the base class inflated from getLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide;
    }

}
