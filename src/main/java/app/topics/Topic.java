/*
 * Immutable value holding a topic code with its taxonomy and model versions; two topics are equal
 * only when all three match.
 */
package app.topics;

import l0.U_2;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    /**
     * The arguments come code first, then taxonomy and model versions, unlike the field order.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) other;
        return this.taxonomyVersion == topic.taxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode;
    }

    @Override
    public final int hashCode() {
        // Combines taxonomy, then model, then code with factor 31: versions 1 and 2 with code 3
        // give (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.topicCode) + ((Long.hashCode(this.modelVersion) + (Long.hashCode(this.taxonomyVersion) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return v0.a_2.j("Topic { ",
                U_2.j(new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=").append(this.modelVersion)
                .append(", TopicCode="), this.topicCode, " }"));
    }
}
