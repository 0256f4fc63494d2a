// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx AlertDialog
// (its Builder is reached through this name).
package android.support.v7.app;

import android.content.Context;

public class AlertDialog extends androidx.appcompat.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }
}
