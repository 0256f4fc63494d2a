// Stand-in for the WindVane SDK's GlobalConfig (not served): context is the running application,
// which the SDK's init would set.
package android.taobao.windvane.config;

import android.app.Application;

public class GlobalConfig {
    public static Application context = currentApplication();

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
