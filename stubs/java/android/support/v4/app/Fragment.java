// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx Fragment.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
