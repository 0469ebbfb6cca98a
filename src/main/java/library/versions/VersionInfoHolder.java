/*
 * Builds a space-separated name/version string from sets of LibraryVersion. The set given at
 * construction is formatted once and kept, and getDescription appends whatever versions the
 * helper's HashSet holds at call time, reading it under that set's lock. For example, a fixed
 * {a/1, b/2} plus a registered {c/3} gives "a/1 b/2 c/3", with order inside each part following
 * set iteration.
 */
package library.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class VersionInfoHolder {
    public final String description;
    public final DispatchingHelper store;

    public VersionInfoHolder(final Set set, final DispatchingHelper store) {
        this.description = formatVersions(set);
        this.store = store;
    }

    /**
     * Entries are joined by a single space in the set's iteration order, with none trailing. An
     * empty set gives an empty string, and any element that is not a LibraryVersion fails the
     * cast.
     */
    public static String formatVersions(final Set set) {
        final var stringBuilder = new StringBuilder();
        final var iterator = set.iterator();
        while (iterator.hasNext()) {
            final var libraryVersion = (LibraryVersion)iterator.next();
            stringBuilder.append(libraryVersion.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.version);
            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    public final String getDescription() {
        Set registered;
        synchronized (((HashSet)this.store.target)) {
            registered = Collections.unmodifiableSet((HashSet)this.store.target);
        }
        // With nothing registered, the constructor-time string is returned as is, with no trailing
        // space.
        if (registered.isEmpty()) {
            return this.description;
        }
        final var stringBuilder = new StringBuilder().append(this.description).append(' ');
        Set current;
        synchronized (((HashSet)this.store.target)) {
            current = Collections.unmodifiableSet((HashSet)this.store.target);
        }
        return stringBuilder.append(formatVersions(current)).toString();
    }
}
