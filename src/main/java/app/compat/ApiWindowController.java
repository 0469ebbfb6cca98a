/*
 * Keeps two system bar appearance bits in step between a window's decor view and a
 * WindowInsetsController. w sets or clears bit 16 and x sets or clears bit 8192 in the decor
 * view's system UI visibility, but only while window is non-null, and then each makes a matching
 * controller call. p reads the state back from the controller's appearance bits, not from the
 * decor view.
 */
package app.compat;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import E1.a_2;

import com.google.android.gms.internal.play_billing.E_2;

public final class ApiWindowController extends E_2 {
    public final WindowInsetsController controller;
    public Window window;


    @Override
    public final void w(boolean enabled) {
        Window currentWindow = this.window;
        View decorView;
        if (enabled) {
            if (currentWindow != null) {
                decorView = currentWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }

            D3.e_2.z(this.controller);
        } else {
            if (currentWindow != null) {
                decorView = currentWindow.getDecorView();
                // -17 equals ~16 in two's complement, so the AND clears bit 16 and keeps every
                // other flag.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
            }

            SdkExtensionsHelper.clearLightNavigationBars(this.controller);
        }

    }

    @Override
    public final boolean p() {
        WindowInsetsController insetsController = this.controller;
        D3.e_2.r(insetsController);
        // Only bit 8 is tested, so an appearance of 24 (16 + 8) reads true and an appearance of 16
        // reads false.
        return (insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void x(boolean enabled) {
        Window currentWindow = this.window;
        View decorView;
        if (enabled) {
            if (currentWindow != null) {
                decorView = currentWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }

            D3.e_2.v(this.controller);
        } else {
            if (currentWindow != null) {
                decorView = currentWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
            }

            D3.e_2.x(this.controller);
        }

    }

    public ApiWindowController(WindowInsetsController controller, a_2 keyboardController) {
        this.controller = controller;
    }
}
