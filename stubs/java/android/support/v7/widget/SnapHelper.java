// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx SnapHelper.
package android.support.v7.widget;

public abstract class SnapHelper extends androidx.recyclerview.widget.SnapHelper {
}
