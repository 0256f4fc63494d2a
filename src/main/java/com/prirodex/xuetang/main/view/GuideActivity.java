/*
 * Shows a fixed sequence of full-screen guide images in a ViewPager, with an inline PagerAdapter
 * building one ImageView per page as it is needed. The PAGES array sets both the page count and
 * the drawable shown at each position, so adding a page only means adding a drawable there. Only
 * the last page reacts to a tap: it hands over to LoginManager and then closes the guide.
 */
package com.prirodex.xuetang.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.LoginManager;

/**
 * The guide shown on the first start: four pages; a tap on the last one leads on as the splash does
 * for a user with no login yet, to the login screen.
 */
public class GuideActivity extends AppCompatActivity {
    /**
     * Array order is page order, and the last entry is the page that gets the tap handler, so
     * reordering the array also moves that handler.
     */
    private static final int[] PAGES = {
            R.drawable.guide_one,
            R.drawable.guide_two,
            R.drawable.guide_three,
            R.drawable.guide_four,
    };

    /**
     * Despite its name, this only launches the guide from the given context and passes no extras.
     */
    public static void StartAndSwitchTab(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager viewPager = findViewById(R.id.guide_viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView itself, because instantiateItem returns
                // the view, so an identity check is enough to match them.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ImageView is built on each call, and destroyItem removes pages that fall
                // out of range, so pages are rebuilt as the user swipes back.
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(PAGES[position]);
                // With four drawables, only index 3 gets a listener. Earlier pages are only swiped
                // past.
                if (position == PAGES.length - 1) {
                    page.setOnClickListener(v -> {
                        LoginManager.getInstance().loginOutJumpLoginFirstPager(GuideActivity.this);
                        // Finishing removes the guide from the back stack after the hand-over.
                        finish();
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes the addView in instantiateItem. The object is the page view returned
                // there.
                container.removeView((View) object);
            }
        });
    }
}
