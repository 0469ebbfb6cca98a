package bindings;

import androidx.appcompat.app.AppCompatActivity;

import databinding.MenuBinding;

import kotlin.jvm.functions.Function0;

/**
 * Lazy binding factory for a screen, by kind: 2 inflates MenuActivity's binding. (Kind 1,
 * BeginJourneyActivity's binding, belongs to a screen not in the build yet.)
 */
public final class BindingProvider implements Function0 {
    public final AppCompatActivity activity;
    public final int kind;

    public BindingProvider(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return MenuBinding.inflate(activity.getLayoutInflater());
    }
}
