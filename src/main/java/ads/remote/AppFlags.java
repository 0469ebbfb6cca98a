package ads.remote;

/**
 * The app's global flags. The ad flags are written from remote config after the splash fetch
 * (app.startup.FetchConfigCallback) and read by the screens under the same names; 1 shows that
 * screen's ad, anything else hides it. The in-progress flags allow one load at a time per kind.
 */
public final class AppFlags {
    private AppFlags() {
    }

    // Remote config: read by the screens
    /** Splash interstitial (key "interSplash"). */
    public static int splashAdFlag;
    /** Language screen native ad (key "nativeSplash"). */
    public static int nativeSplash;
    /** Intro interstitial: 1 AdMob, 2 Pangle (key "introInter"). */
    public static int adType;
    /** Home screen banner (key "HomeNativeSmall"). */
    public static int adMode;
    /** Wallpaper preview native ad (key "nativePreview"). */
    public static int nativePreview;
    /** Main screen native ad (key "mainScreen"). */
    public static int adEnable;
    /** In-app screen ad (key "inAppScreen"). */
    public static int adFlag;
    /** Premium screen interstitial (key "premiumInter"). */
    public static int premiumPromptFlag;
    /** Set-alarm screen native ad (key "setAlarmScreen"). */
    public static int adsMode;

    // Remote config: fetched, with no ad in the app that reads them
    public static int openApp;
    public static int homeInter;
    public static int wallpaperScreen;
    public static int wallpaperPreviewScreen;
    public static int alarmScreenNative;

    // Ad flags that no remote key sets
    public static int menuAdMode;
    public static int introAdMode;
    public static int introBannerMode;
    public static int inAppFlag;

    // One load at a time: main screen native, set-alarm native
    public static boolean adInProgress;
    public static boolean adLoading;
    /** The language screen's native ad was loaded once in this process. */
    public static boolean globalAdsLoaded;

    // Not ads
    public static boolean resumed;
    public static boolean enabled;
    public static boolean navigationBlocked;
    public static boolean showAdNext;
    public static int currentScreen;
    public static int selectedPosition;
    public static boolean selectionEnabled;
    public static boolean languageSelected;
}
