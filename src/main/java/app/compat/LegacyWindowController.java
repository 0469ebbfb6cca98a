/*
 * Controls system bar appearance through a Window's flags and its decor view's system UI
 * visibility. The two helpers read the current visibility and change just the given bits; p
 * reports bit 8192 and x turns it on or off.
 */
package app.compat;

import android.view.View;
import android.view.Window;

import E1.a_2;

import com.google.android.gms.internal.play_billing.E_2;

public class LegacyWindowController extends E_2 {
    public final Window window;


    public LegacyWindowController(Window window, a_2 keyboardController) {
        this.window = window;
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
    }

    @Override
    public final boolean p() {
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void x(boolean enabled) {
        if (enabled) {
            // Enabling clears window flag 67108864 and adds the sign-bit flag (0x80000000).
            // Disabling only clears bit 8192 and leaves both window flags as they are.
            this.window.clearFlags(67108864);
            this.window.addFlags(-2147483648);
            this.addSystemUiFlags(8192);
        } else {
            this.clearSystemUiFlags(8192);
        }

    }
}
