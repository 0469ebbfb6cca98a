/*
 * Follows the same pattern as the intro binding, for the menu layout. inflate creates the root
 * with no parent and resolves the ad placeholder and both buttons by id once, and getRoot hands
 * back that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belmera.livewallpaper.digitalclock.R;

/** View binding of activity_menu (MenuActivity): the native-ad placeholder and the two buttons. */
public final class MenuBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final Button primaryButton;
    public final Button secondaryButton;

    public MenuBinding(ConstraintLayout root, FrameLayout adContainer, Button primaryButton, Button secondaryButton) {
        this.root = root;
        this.adContainer = adContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /** Inflated with no parent; the caller attaches the root. */
    public static MenuBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's top element to be a ConstraintLayout; any other root type
        // fails here with ClassCastException.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_menu, null, false);
        // The ids must belong to activity_menu, since findViewById searches only within this root;
        // an absent id leaves its field null.
        return new MenuBinding(root, root.findViewById(R.id.adContainer), root.findViewById(R.id.primaryButton), root.findViewById(R.id.secondaryButton));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
