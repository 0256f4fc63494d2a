// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx ColorUtils
// (a final class): the called members, handed on.
package android.support.v4.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int blendARGB(int color1, int color2, float ratio) {
        return androidx.core.graphics.ColorUtils.blendARGB(color1, color2, ratio);
    }
}
