package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads an edge-to-edge screen's root by the system bars, so its content stays clear of them. */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any padding the layout gave the root.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returned unconsumed, so child views still receive the same insets and may pad for them
        // again.
        return insets;
    }
}
