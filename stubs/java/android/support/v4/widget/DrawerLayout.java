// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx DrawerLayout.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
