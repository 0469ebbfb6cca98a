package common;

/** The customise screen's listener for its wallpaper list (AlarmAdapter mode 1): it holds the screen. */
public final class ClockWallpaperCallback {
    /**
     * Typed Object, so users cast it back to the fragment.
     */
    public final Object fragment;

    public ClockWallpaperCallback(Object fragment) {
        this.fragment = fragment;
    }
}
