// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx FileProvider
// (getUriForFile is reached through this name).
package android.support.v4.content;

public class FileProvider extends androidx.core.content.FileProvider {
}
