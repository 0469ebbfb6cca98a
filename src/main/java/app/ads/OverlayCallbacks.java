/*
 * Lifecycle events of an ad overlay; onAdClosed carries an integer reason code.
 */
package app.ads;

public interface OverlayCallbacks {
    void onAdShown();

    void onAdClosed(int reason);

    void onAdDismissed();

    void onAdOpened();

    void onAdPaused();

    void onAdResumed();
}
