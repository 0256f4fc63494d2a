// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx NestedScrollView.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The support-typed scroll listener; it is told of the same scrolls as the androidx one. */
    public interface OnScrollChangeListener {
        void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        super.setOnScrollChangeListener(listener == null ? null
                : (androidx.core.widget.NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                        listener.onScrollChange(this, x, y, oldX, oldY));
    }
}
