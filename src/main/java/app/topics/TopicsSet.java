/*
 * Wraps a topic list and compares it by content regardless of order.
 */
package app.topics;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsSet {
    public final AbstractCollection topics;

    public TopicsSet(List topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        // The list must also be an AbstractCollection, or this cast throws ClassCastException.
        this.topics = (AbstractCollection) topics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Sizes are compared before the sets, but duplicates collapse in a set, so [a, a, b] and
        // [a, b, b] still count as equal: both have size 3 and the same set {a, b}.
        if (!(other instanceof TopicsSet) || this.topics.size() != ((TopicsSet) other).topics.size()) {
            return false;
        }
        return new HashSet<>(this.topics).equals(new HashSet(((TopicsSet) other).topics));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.topics);
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
