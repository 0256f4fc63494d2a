// Stand-in for NineGridView's INgvImageLoader (com.lwkandroid.widget:NineGridView, not served):
// loads one image source into a cell of the grid.
package com.lwkandroid.widget.ngv;

import android.widget.ImageView;

public interface INgvImageLoader<D> {
    void load(D source, ImageView imageView, int width, int height);
}
