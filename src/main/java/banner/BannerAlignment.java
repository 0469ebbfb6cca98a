package banner;

/** Which edge a collapsible banner collapses to; NO_ALIGNMENT asks for a plain banner. */
public enum BannerAlignment {
    ALIGNMENT_TOP,
    ALIGNMENT_BOTTOM,
    /**
     * BannerLoader adds no collapsible extra for this value; any other value does.
     */
    NO_ALIGNMENT
}
