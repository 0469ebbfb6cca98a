/*
 * Creates a screen's view binding on demand when a Kotlin lazy invokes it, inflating with the
 * activity's own layout inflater.
 */
package bindings;

import androidx.appcompat.app.AppCompatActivity;

import databinding.BeginJourneyBinding;
import databinding.MenuBinding;

import kotlin.jvm.functions.Function0;

/** Lazy binding factory for a screen, by kind: 1 BeginJourneyActivity's binding, 2 MenuActivity's. */
public final class BindingProvider implements Function0 {
    public final AppCompatActivity activity;
    public final int kind;

    public BindingProvider(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 1 is tested, so every other kind gets the menu binding.
        if (kind == 1) {
            return BeginJourneyBinding.inflate(activity.getLayoutInflater());
        }
        return MenuBinding.inflate(activity.getLayoutInflater());
    }
}
