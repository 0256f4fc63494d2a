// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx ActivityCompat
// (its static helpers are reached through this name).
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
