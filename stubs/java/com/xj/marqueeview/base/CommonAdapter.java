// Stand-in for MarqueeView's item adapter (com.xj:marqueeview, not served): makes the scrolling
// item views from one layout and lets the subclass fill each from its data.
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonAdapter<T> {
    protected final Context mContext;
    private final int layoutId;
    private final List<T> datas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /** The item view for position, filled by convert. */
    public View getView(ViewGroup parent, int position) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
        convert(holder, datas.get(position), position);
        return holder.getItemView();
    }

    protected abstract void convert(ViewHolder holder, T item, int position);
}
