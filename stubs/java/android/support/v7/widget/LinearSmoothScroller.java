// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx LinearSmoothScroller.
package android.support.v7.widget;

import android.content.Context;

public class LinearSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public LinearSmoothScroller(Context context) {
        super(context);
    }
}
