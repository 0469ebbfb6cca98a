package app.wallpaper2;

/** One wallpaper of the gallery: the address its image loads from. */
public final class WallpaperItem {
    /**
     * Kept as given; the constructor accepts any string, null included.
     */
    public final String url;

    public WallpaperItem(String url) {
        this.url = url;
    }
}
