// Stand-in for NineGridView's DefaultNgvAdapter (com.lwkandroid.widget:NineGridView, not served):
// the image sources of a NineGridView, at most maxCount of them, and the loader that shows them.
package com.lwkandroid.widget.ngv;

import java.util.ArrayList;
import java.util.List;

public class DefaultNgvAdapter<D> {
    private final int maxCount;
    private final List<D> dataList;
    private final INgvImageLoader<D> imageLoader;

    public DefaultNgvAdapter(int maxCount, List<D> dataList, INgvImageLoader<D> imageLoader) {
        this.maxCount = maxCount;
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        this.imageLoader = imageLoader;
    }

    public int getCount() {
        return Math.min(dataList.size(), maxCount);
    }

    public D getItem(int position) {
        return dataList.get(position);
    }

    public INgvImageLoader<D> getImageLoader() {
        return imageLoader;
    }
}
