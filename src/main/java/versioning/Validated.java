/*
 * Base of a validation chain whose subclasses hold a value and narrow it with filter, plus two
 * helpers: describe formats a value after a message, and parse turns a version string into a
 * SemanticVersion or returns null.
 */
package versioning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Validated {
    public abstract Object getValue();

    public abstract Validated filter(String message, Function1 predicate);

    public static String describe(Object value, String chain) {
        Intrinsics.checkNotNullParameter(value, "value");
        // For example describe(5, "Size") gives "Size value: 5".
        return chain + " value: " + value;
    }

    public static SemanticVersion parse(String input) {
        if (input == null || StringsKt.isBlank(input)) {
            return null;
        }
        SemanticVersion result = null;
        // Minor and patch are required and the part after a hyphen is optional, so "1.2.3-beta"
        // gives 1, 2, 3 and "beta", while "1.2" fails to match and returns null.
        Pattern semVerRegex = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?");
        Matcher matcher = semVerRegex.matcher(input);
        if (!matcher.matches()) {
            return result;
        }
        String group1 = matcher.group(1);
        // Integer.parseInt throws NumberFormatException for digit runs beyond int range instead of
        // returning null.
        Integer group1Integer = group1 == null ? null : Integer.parseInt(group1);

        if  (group1Integer == null) {
            return result;
        }
        int major = group1Integer;
        String group2 = matcher.group(2);
        Integer group2Integer = group2 == null ? null : Integer.parseInt(group2);
        if (group2Integer == null) {
            return result;
        }
        int minor = group2Integer;
        String group3 = matcher.group(3);
        Integer group3Integer = group3 == null ? null : Integer.parseInt(group3);
        if (group3Integer == null) {
            return result;
        }
        int patch = group3Integer;
        // Without a hyphen part the pre-release is the empty string rather than null.
        String description = matcher.group(4) != null ? matcher.group(4) : "";
        Intrinsics.checkNotNullExpressionValue(description, "description");
        return new SemanticVersion(major, minor, patch, description);
    }
}
