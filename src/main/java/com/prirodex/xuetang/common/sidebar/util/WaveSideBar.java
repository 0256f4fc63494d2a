package com.prirodex.xuetang.common.sidebar.util;

import android.content.Context;
import android.util.AttributeSet;

import com.prirodex.xuetang.common.widget.LetterSideBarView;

/**
 * The letter index beside the select-school list: a LetterSideBarView that reports each letter
 * the finger moves onto.
 */
public class WaveSideBar extends LetterSideBarView {

    public WaveSideBar(Context context) {
        super(context);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchLetterChangeListener(final OnTouchLetterChangeListener listener) {
        setOnSideBarTouchListener((letter, touchable) -> {
            if (touchable && listener != null) listener.onLetterChange(letter);
        });
    }

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }
}
