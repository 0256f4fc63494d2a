// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx legacy ActionBarDrawerToggle.
package android.support.v4.app;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle extends androidx.legacy.app.ActionBarDrawerToggle {
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
