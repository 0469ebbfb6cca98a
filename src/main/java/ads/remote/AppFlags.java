package ads.remote;

/** Process-wide flags that screens set and read. */
public final class AppFlags {
    /** The clock style (tab) of the last chosen clock: 1 to 4. */
    public static int currentScreen;
    /** Set by the first language list built; later lists mark the selected language. */
    public static boolean selectionEnabled;

    private AppFlags() {
    }
}
