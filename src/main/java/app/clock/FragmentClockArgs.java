/*
 * Typed holder for the one required navigation argument of FragmentClock: a non-null Clock under
 * the key "clock". fromBundle validates and builds it; equals, hashCode and toString use only the
 * clock.
 */
package app.clock;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;

import java.io.Serializable;

public final class FragmentClockArgs implements NavArgs {
    public final Clock clock;

    public FragmentClockArgs(Clock clock) {
        this.clock = clock;
    }

    public static final FragmentClockArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets a Parcelable or Serializable Clock be unmarshalled.
        bundle.setClassLoader(FragmentClockArgs.class.getClassLoader());
        // With no default value declared, an absent key throws IllegalArgumentException.
        if (!bundle.containsKey("clock")) {
            throw new IllegalArgumentException("Required argument \"clock\" is missing and does not have an android:defaultValue");
        }
        // Matches the runtime type check made when the clock is put into the bundle.
        if (!Parcelable.class.isAssignableFrom(Clock.class) && !Serializable.class.isAssignableFrom(Clock.class)) {
            throw new UnsupportedOperationException(Clock.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Clock clock = (Clock) bundle.get("clock");
        if (clock != null) {
            return new FragmentClockArgs(clock);
        }
        // A present key whose value is null is also an error.
        throw new IllegalArgumentException("Argument \"clock\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragmentClockArgs)) {
            return false;
        }
        FragmentClockArgs fragmentClockArgs = (FragmentClockArgs) other;
        if (Intrinsics.areEqual(this.clock, fragmentClockArgs.clock)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Safe to call only on a non-null clock, which fromBundle guarantees.
        return this.clock.hashCode();
    }

    @Override
    public final String toString() {
        return "FragmentClockArgs(clock=" + this.clock + ")";
    }
}
