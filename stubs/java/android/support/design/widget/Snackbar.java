// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the material Snackbar
// (a final class): the called members, handed on.
package android.support.design.widget;

import android.view.View;

public final class Snackbar {
    private final com.google.android.material.snackbar.Snackbar snackbar;

    private Snackbar(com.google.android.material.snackbar.Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(com.google.android.material.snackbar.Snackbar.make(view, text, duration));
    }

    public View getView() {
        return snackbar.getView();
    }

    public void show() {
        snackbar.show();
    }
}
