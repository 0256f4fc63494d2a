// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx PermissionChecker
// (a final class): the called members, handed on.
package android.support.v4.content;

import android.content.Context;

public final class PermissionChecker {
    public static final int PERMISSION_GRANTED = androidx.core.content.PermissionChecker.PERMISSION_GRANTED;

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }
}
