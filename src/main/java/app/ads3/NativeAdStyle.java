package app.ads3;

/** How a native ad's layout is sized in its placeholder. */
public enum NativeAdStyle {
    /**
     * Ordinals follow declaration order, so a constant added before FIX would shift FIX's ordinal.
     */
    NONE,
    FIX
}
