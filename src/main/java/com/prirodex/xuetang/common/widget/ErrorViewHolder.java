/*
 * Owns a placeholder view for error, empty and loading states, either inflated from
 * layout_error_view or wrapped from an existing view. ButterKnife binds its image, message and
 * reload button. Preset methods fill those three parts with fixed text and drawables, and a click
 * on the reload button goes to the supplied listener.
 */
package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.EventUtil;

public class ErrorViewHolder {

    @BindView(R.id.ivError)
    ImageView ivError;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.tvErrorRelaod)
    TextView tvErrorRelaod;
    private View errorView;
    private View.OnClickListener reloadClickListener;

    public ErrorViewHolder(Context context, View.OnClickListener reloadClickListener) {
        // Inflating with a null parent means the caller must add getErrorView() to a container,
        // and the root's layout params from XML are not applied.
        this.errorView = LayoutInflater.from(context).inflate(R.layout.layout_error_view, null);
        ButterKnife.bind(this, errorView);
        this.reloadClickListener = reloadClickListener;
    }

    public ErrorViewHolder(View view, View.OnClickListener reloadClickListener) {
        this.errorView = view;
        ButterKnife.bind(this, errorView);
        this.reloadClickListener = reloadClickListener;
    }

    @OnClick(R.id.tvErrorRelaod)
    public void onReloadClick() {
        if (null != reloadClickListener) {
            // A click is dropped when EventUtil.isFastDoubleClick() reports true, and the reload
            // TextView is passed on as the clicked view.
            if (EventUtil.isFastDoubleClick()) {
                return;
            }
            reloadClickListener.onClick(tvErrorRelaod);
        }
    }

    public View getErrorView() {
        return errorView;
    }

    /**
     * setPadding replaces all four sides, so this clears any bottom padding set by
     * setPaddingBottom, and the reverse holds too.
     */
    public void setPaddingTop(int heightPx) {
        errorView.setPadding(0, heightPx, 0, 0);
    }

    public void setPaddingBottom(int heightPx) {
        errorView.setPadding(0, 0, 0, heightPx);
    }

    public void setContent(String content) {
        tvError.setText(content);
    }

    public void setVisibility(int visibility) {
        errorView.setVisibility(visibility);
    }

    public void setImgRes(int imageRes) {
        ivError.setImageResource(imageRes);
    }

    public void setReloadBtn(String relaodTxt) {
        // A null or empty label hides the button; the presets below pass an empty string for
        // states without a retry.
        if (TextUtils.isEmpty(relaodTxt)) {
            tvErrorRelaod.setVisibility(View.GONE);
        } else {
            tvErrorRelaod.setVisibility(View.VISIBLE);
            tvErrorRelaod.setText(relaodTxt);
        }
    }

    public void setReloadClickListener(View.OnClickListener reloadClickListener) {
        this.reloadClickListener = reloadClickListener;
    }

    public void setErrorType() {
        setContent("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5");
        setImgRes(R.drawable.img_net_error);
        setReloadBtn("\u70b9\u51fb\u91cd\u8bd5");
    }

    public void setEmptyType() {
        setContent("\u6682\u65e0\u6570\u636e");
        setImgRes(R.drawable.empty_data);
        setReloadBtn("");
    }

    /**
     * A null content or resId falls back to the same text and empty_data drawable as the
     * no-argument version.
     */
    public void setEmptyType(String content, Integer resId) {
        setContent(null == content ? "\u6682\u65e0\u6570\u636e" : content);
        setImgRes(null == resId ? R.drawable.empty_data : resId);
        setReloadBtn("");
    }

    public void setLoadingType() {
        setContent("\u6570\u636e\u52a0\u8f7d\u4e2d...");
        setImgRes(R.drawable.empty_data);
        setReloadBtn("");
    }

    public void setLoadingType(String content, Integer resId) {
        setContent(null == content ? "\u6570\u636e\u52a0\u8f7d\u4e2d..." : content);
        setImgRes(null == resId ? R.drawable.empty_data : resId);
        setReloadBtn("");
    }
}
