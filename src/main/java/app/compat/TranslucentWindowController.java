/*
 * Adds w to the LegacyWindowController behaviour. Enabling clears window flag 134217728, adds the
 * sign-bit window flag and sets decor-view bit 16; disabling only clears bit 16.
 */
package app.compat;

import android.view.Window;

import E1.a_2;

public final class TranslucentWindowController extends LegacyWindowController {
    @Override
    public final void w(boolean enabled) {
        if (enabled) {
            this.window.clearFlags(134217728);
            this.window.addFlags(-2147483648);
            this.addSystemUiFlags(16);
        } else {
            this.clearSystemUiFlags(16);
        }
    }

    public TranslucentWindowController(Window window, a_2 keyboardController) {
        super(window, keyboardController);

    }
}
