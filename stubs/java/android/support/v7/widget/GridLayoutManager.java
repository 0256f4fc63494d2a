// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx GridLayoutManager.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The support-typed form that subclasses override; the androidx form leads here. */
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        super.smoothScrollToPosition(recyclerView, state, position);
    }

    @Override
    public void smoothScrollToPosition(androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.recyclerview.widget.RecyclerView.State state, int position) {
        if (recyclerView instanceof RecyclerView) {
            smoothScrollToPosition((RecyclerView) recyclerView, state, position);
        } else {
            super.smoothScrollToPosition(recyclerView, state, position);
        }
    }
}
