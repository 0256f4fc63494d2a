// Stand-in for BGABanner (cn.bingoogolapple:bga-banner, served only on the support library): an
// androidx ViewPager of pages inflated from one layout per model, filled by the Adapter, clicked
// through the Delegate, with page dots and auto play.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 3000;
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<View> views = new ArrayList<>();
    private List<?> models = new ArrayList<>();
    private Adapter adapter;
    private Delegate delegate;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private boolean autoPlay = true;
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // The pager's count here is exactly the number of pages, so after the last page auto
            // play jumps back to page 0 and a swipe stops at either end. The library's
            // auto-playing banner instead reports an endless count and keeps moving forward.
            if (views.size() > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % views.size());
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    /**
     * Unlike the library BGABanner, which reads its banner_ XML attributes, this stub reads none
     * from attrs. Dots are always white ovals, and auto play starts on with a fixed 3000 ms
     * interval.
     */
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int pad = dp(6);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (onPageChangeListener != null) viewPager.removeOnPageChangeListener(onPageChangeListener);
        onPageChangeListener = listener;
        if (listener != null) viewPager.addOnPageChangeListener(listener);
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        autoPlay = autoPlayAble;
        if (!autoPlay) stopAutoPlay();
    }

    /** One page per model, each inflated from layoutResId; tips are page titles (not shown). */
    @SuppressWarnings("unchecked")
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        this.models = models == null ? new ArrayList<>() : models;
        views.clear();
        for (int i = 0; i < this.models.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(layoutResId, viewPager, false);
            final int position = i;
            view.setOnClickListener(v -> {
                if (delegate != null) delegate.onBannerItemClick(this, v, this.models.get(position), position);
            });
            views.add(view);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                if (adapter != null) adapter.fillBannerItem(BGABanner.this, view, BGABanner.this.models.get(position), position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicator.removeAllViews();
        for (int i = 0; views.size() > 1 && i < views.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, lp);
        }
        updateIndicator(0);
        startAutoPlay();
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(shape);
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlay && views.size() > 1) postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }
}
