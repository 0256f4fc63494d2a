// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx NotificationCompat
// (its Builder is reached through this name).
package android.support.v4.app;

public class NotificationCompat extends androidx.core.app.NotificationCompat {
}
