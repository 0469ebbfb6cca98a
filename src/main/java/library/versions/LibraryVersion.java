/*
 * Immutable value pairing a library name with its version, used as a set element and rendered as
 * name/version by VersionInfoHolder. Equality and hashing both use the two fields; only the
 * version is null-checked on construction.
 */
package library.versions;

import androidx.datastore.preferences.protobuf.a0_2;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(final String libraryName, final String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            final var libraryVersion = (LibraryVersion)o;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (nameHash ^ 1000003) * 1000003 ^ versionHash, with int overflow wrapping
        // silently; equal pairs always give equal results.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        final var builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return a0_2.k(builder, this.version, "}");
    }
}
