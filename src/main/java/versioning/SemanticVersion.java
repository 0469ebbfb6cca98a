/*
 * Represents a major.minor.patch version with an optional pre-release label. Ordering compares
 * BigInteger values obtained from bigValue, built with BigValueInitializer. Equality and hashing
 * use only the three numeric parts, so two versions differing only in preRelease are equal and
 * share a hash.
 */
package versioning;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigInteger;

import app.core2.BigValueInitializer;

import s6.h_2;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion DEFAULT;
    public final h_2 bigValue;

    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;

    static {
        // Of the three versions built here only 0.1.0 is kept, as DEFAULT.
        new SemanticVersion(0, 0, 0, "");
        DEFAULT = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public SemanticVersion(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;

        bigValue = new h_2(new BigValueInitializer(this, 3));
    }

    @Override
    public int compareTo(Object other) {
        // other must be a SemanticVersion or the cast throws ClassCastException; the result is the
        // comparison of the two BigIntegers.
        BigInteger value = (BigInteger) this.bigValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-bigInteger>(...)");
        BigInteger current = (BigInteger) value;
        value = (BigInteger) ((SemanticVersion) other).bigValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-bigInteger>(...)");
        BigInteger arg = (BigInteger) value;
        return current.compareTo(arg);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) {
            return false;
        } else {
            SemanticVersion version = (SemanticVersion) other;
            return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
        }
    }

    @Override
    public int hashCode() {
        // For 1.2.3: 31*17+1 = 528, 528*31+2 = 16370, 16370*31+3 = 507473.
        byte seed = 17;
        int hash = 31 * seed + this.major;
        hash = 31 * hash + this.minor;
        hash = 31 * hash + this.patch;
        return hash;
    }

    @Override
    public String toString() {
        String chain = this.preRelease;
        StringBuilder builder = new StringBuilder();
        builder.append(this.major);
        builder.append('.');
        builder.append(this.minor);
        builder.append('.');
        builder.append(this.patch);
        // A blank preRelease adds nothing, so 1.2.3 with "" prints as "1.2.3".
        builder.append(!StringsKt.isBlank(chain) ? Intrinsics.stringPlus(chain, "-") : "");
        return builder.toString();
    }
}
