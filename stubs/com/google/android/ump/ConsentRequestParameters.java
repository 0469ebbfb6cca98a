package com.google.android.ump;

/** Stand-in for Google UMP's ConsentRequestParameters. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /**
     * Takes no options, unlike UMP's.
     */
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
