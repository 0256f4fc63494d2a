// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx OrientationHelper
// (which cannot be subclassed), wrapped.
package android.support.v7.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the support library's abstract OrientationHelper, this stub is final, takes androidx
 * LayoutManagers and offers only these few members.
 */
public final class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final androidx.recyclerview.widget.OrientationHelper helper;

    private OrientationHelper(androidx.recyclerview.widget.OrientationHelper helper) {
        this.helper = helper;
    }

    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(androidx.recyclerview.widget.OrientationHelper.createHorizontalHelper(layoutManager));
    }

    public static OrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(androidx.recyclerview.widget.OrientationHelper.createVerticalHelper(layoutManager));
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return helper.getLayoutManager();
    }

    public int getDecoratedStart(View view) {
        return helper.getDecoratedStart(view);
    }

    public int getDecoratedMeasurement(View view) {
        return helper.getDecoratedMeasurement(view);
    }
}
