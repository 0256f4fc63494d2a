/*
 * Retry view shown when loading fails. It inflates its layout on construction and forwards taps on
 * the retry text to one listener. Both setters return this so calls can be chained.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prirodex.xuetang.databinding.MessageNoNetLayouyBinding;

/**
 * 无网络或加载失败时的提示，点击重试（列表的 empty view）。Each setter returns this so calls can be chained.
 */
public class MessageNoNetLayout extends FrameLayout {
    private MessageNoNetLayouyBinding mBinding;
    private OnButtonClickListener onButtonClickListener;

    public static MessageNoNetLayout getInstance(Context context) {
        return new MessageNoNetLayout(context);
    }

    public MessageNoNetLayout(Context context) {
        super(context);
        initView(context);
    }

    public MessageNoNetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = MessageNoNetLayouyBinding.inflate(LayoutInflater.from(context), this, true);
        // The click handler is set once here and reads the field at click time, so the listener
        // can be set before or after; with none set, a tap does nothing.
        mBinding.tvRetry.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick();
            }
        });
    }

    public MessageNoNetLayout setContent(String content) {
        mBinding.tvContent.setText(content);
        return this;
    }

    /**
     * Replaces any earlier listener; passing null turns the retry tap into a no-op.
     */
    public MessageNoNetLayout setOnLintensr(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
        return this;
    }

    public interface OnButtonClickListener {

        /**
         * Called from the retry text's click handler, on the main thread.
         */
        void onClick();
    }
}
