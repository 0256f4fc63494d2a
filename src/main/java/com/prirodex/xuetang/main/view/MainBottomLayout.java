/*
 * A five-tab bottom bar that inflates its layout into itself and reports a tap on any tab cell to
 * one listener as position 0 to 4. A tap does not move the highlight by itself. The listener
 * decides what to do, and the owner then calls updateButtonCheck to restyle the selected tab. The
 * owner can also change a tab's icon and label with updateTabView and show or hide the
 * unread-message badge with setMessageWarnCount.
 */
package com.prirodex.xuetang.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.utils.ScreenUtils;
import com.prirodex.xuetang.databinding.LayoutMainBottomBinding;

/**
 * 功能:底部导航栏
 */

public class MainBottomLayout extends FrameLayout {
    /**
     * The single tap listener, set through setLintensr; taps are ignored while it is null.
     */
    OnSwitchListeners onSwitchListeners;

    private LayoutMainBottomBinding mBinding;

    /**
     * Holds the position last passed to updateButtonCheck; it starts at 0 to match the first tab
     * being highlighted in initView.
     */
    int currentPostion = 0;

    /**
     * Builds the bar with no XML attributes, the same as calling the one-argument constructor.
     */
    public static MainBottomLayout getInstance(Context cxt) {
        return new MainBottomLayout(cxt);
    }


    public MainBottomLayout(Context context) {
        super(context);
        initView(context);
    }

    public MainBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this with attach set to true makes the inflated tab views children of this
        // FrameLayout, and mBinding keeps references to them.
        mBinding = LayoutMainBottomBinding.inflate(LayoutInflater.from(context), this, true);
        currentPostion = 0;
        // The first tab starts highlighted, matching currentPostion 0. The other tabs keep their
        // layout defaults because nothing is cleared here.
        mBinding.rbtnMain1.setSelected(true);
        mBinding.rbtnMainTv1.setTextColor(getResources().getColor(R.color.account_type_company));

        // Each cell reports only its fixed index (0 here, up to 4 for flFive) and leaves selection
        // to the listener.
        mBinding.flOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchListeners != null) {
                    onSwitchListeners.switchToPosition(0);
                }
            }
        });
        mBinding.flTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchListeners != null) {
                    onSwitchListeners.switchToPosition(1);
                }
            }
        });
        mBinding.flThree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchListeners != null) {
                    onSwitchListeners.switchToPosition(2);
                }
            }
        });
        mBinding.flFour.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchListeners != null) {
                    onSwitchListeners.switchToPosition(3);
                }
            }
        });
        mBinding.flFive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchListeners != null) {
                    onSwitchListeners.switchToPosition(4);
                }
            }
        });

        int[] lo = new int[2];
        mBinding.rbtnMain4.getLocationOnScreen(lo);
        // The badge is pushed right to 70 percent of the screen width plus a 9 dp offset converted
        // to pixels.
        int screenWidth = ScreenUtils.getScreenWidth(MyApplication.getContext());
        int mLeftMengin = ScreenUtils.dip2px(MyApplication.getContext(), 9f);
        // The cast to FrameLayout.LayoutParams requires the badge's parent to be a FrameLayout;
        // any other parent would throw ClassCastException here.
        LayoutParams layoutParams = (LayoutParams) mBinding.homeMessageUnreadTv.getLayoutParams();
        // Multiplying before dividing keeps integer math exact enough: on a 1080 px screen, 1080 *
        // 7 / 10 = 756, while 7 / 10 done first would be 0.
        layoutParams.leftMargin = screenWidth * 7 / 10 + mLeftMengin;
        mBinding.homeMessageUnreadTv.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing when text is null or empty or resID is not positive. A position outside 0 to 4
     * also changes nothing.
     */
    public void updateTabView(int position, int resID, String text) {
        if (TextUtils.isEmpty(text) || resID <= 0) {
            return;
        }
        if (position == 0) {
            mBinding.rbtnMain1.setImageResource(resID);
            mBinding.rbtnMainTv1.setText(text);
        } else if (position == 1) {
            mBinding.rbtnMain2.setImageResource(resID);
            mBinding.rbtnMainTv2.setText(text);
        } else if (position == 2) {
            mBinding.rbtnMain3.setImageResource(resID);
            mBinding.rbtnMainTv3.setText(text);
        } else if (position == 3) {
            mBinding.rbtnMain4.setImageResource(resID);
            mBinding.rbtnMainTv4.setText(text);
        } else if (position == 4) {
            mBinding.rbtnMain5.setImageResource(resID);
            mBinding.rbtnMainTv5.setText(text);
        }
    }

    /**
     * 底部 导航按钮的状态刷新
     *
     * @param position
     */
    public void updateButtonCheck(int position) {
        // An out-of-range position is still stored, and in that case every tab ends up unselected
        // and grey.
        currentPostion = position;
        // Every tab is reset first so that at most one tab stays selected after the switch below.
        mBinding.rbtnMain1.setSelected(false);
        mBinding.rbtnMain2.setSelected(false);
        mBinding.rbtnMain3.setSelected(false);
        mBinding.rbtnMain4.setSelected(false);
        mBinding.rbtnMain5.setSelected(false);

        mBinding.rbtnMainTv1.setTextColor(getResources().getColor(R.color.color_aaaaaa));
        mBinding.rbtnMainTv2.setTextColor(getResources().getColor(R.color.color_aaaaaa));
        mBinding.rbtnMainTv3.setTextColor(getResources().getColor(R.color.color_aaaaaa));
        mBinding.rbtnMainTv4.setTextColor(getResources().getColor(R.color.color_aaaaaa));
        mBinding.rbtnMainTv5.setTextColor(getResources().getColor(R.color.color_aaaaaa));

        if (position == 0) {
            mBinding.rbtnMain1.setSelected(true);
            mBinding.rbtnMainTv1.setTextColor(getResources().getColor(R.color.account_type_company));
        } else if (position == 1) {
            mBinding.rbtnMain2.setSelected(true);
            mBinding.rbtnMainTv2.setTextColor(getResources().getColor(R.color.account_type_company));
        } else if (position == 2) {
            mBinding.rbtnMain3.setSelected(true);
            mBinding.rbtnMainTv3.setTextColor(getResources().getColor(R.color.account_type_company));
        } else if (position == 3) {
            mBinding.rbtnMain4.setSelected(true);
            mBinding.rbtnMainTv4.setTextColor(getResources().getColor(R.color.account_type_company));
        } else if (position == 4) {
            mBinding.rbtnMain5.setSelected(true);
            mBinding.rbtnMainTv5.setTextColor(getResources().getColor(R.color.account_type_company));
        }
    }


    /**
     * Replaces any earlier listener; NoSwipeViewPager.bindBottom installs one here.
     */
    public void setLintensr(OnSwitchListeners onSwitchListeners) {
        this.onSwitchListeners = onSwitchListeners;
    }

    /**
     * Receives the index (0 to 4) of the tapped cell.
     */
    public interface OnSwitchListeners {
        public void switchToPosition(int position);
    }


    //消息未读数目更改
    public void setMessageWarnCount(int count) {
        // Zero or a negative count hides the badge entirely instead of showing a number.
        if (count > 0) {
            mBinding.homeMessageUnreadTv.setVisibility(VISIBLE);
            // Any count of 100 or more is capped as text, so 150 shows "99+" while 42 shows "42".
            if (count >= 100) {
                mBinding.homeMessageUnreadTv.setText("99+");
            } else {
                mBinding.homeMessageUnreadTv.setText(String.valueOf(count));
            }
        } else {
            mBinding.homeMessageUnreadTv.setVisibility(GONE);
        }
    }
}
