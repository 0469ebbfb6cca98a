/*
 * Static pass-throughs to platform calls: two extension-version lookups, the process-exit history,
 * and clearing one system bar appearance bit on a controller.
 */
package app.compat;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SdkExtensionsHelper {

    public static int getAndroid11ExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static List getProcessExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons((String) null, 0, 0);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        // Appearance 0 under mask 16 clears bit 16 and leaves all other appearance bits untouched.
        controller.setSystemBarsAppearance(0, 16);
    }
}
