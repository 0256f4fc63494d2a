// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx DefaultItemAnimator.
package android.support.v7.widget;

public class DefaultItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
}
