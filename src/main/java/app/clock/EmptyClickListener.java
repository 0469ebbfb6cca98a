/*
 * Click listener whose onClick has an empty body, so clicks are consumed.
 */
package app.clock;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Intentionally does nothing.
    }
}
