package ui.context;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

/** Lazy source of a weak reference to the fragment's context (kind 0) or activity (other kinds). */
public final class ContextRefProvider implements Function0<WeakReference<Object>> {
    public final Fragment fragment;
    public final int kind;

    public ContextRefProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final WeakReference<Object> invoke() {
        // Either value is null once the fragment is detached, so the reference can hold null from
        // the start.
        return new WeakReference<>(this.kind == 0 ? this.fragment.getContext() : this.fragment.getActivity());
    }
}
