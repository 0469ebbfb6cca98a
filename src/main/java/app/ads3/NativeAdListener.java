package app.ads3;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.remote.AppFlags;
import adcallbacks.AdCallback;

/**
 * Ends a native ad load: clears the load's in-progress flag, then shows the held ad or, on failure,
 * empties and hides the placeholder and reports the error. kind 2: set-alarm screen (adLoading),
 * kind 3: main screen (adInProgress).
 */
public final class NativeAdListener extends AdListener {
    private final AdRequestor holder;
    private final AdCallback callback;
    private final FrameLayout container;
    private final Activity activity;
    private final int kind;

    public NativeAdListener(AdRequestor holder, AdCallback callback, FrameLayout container, Activity activity, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.container = container;
        this.activity = activity;
        this.kind = kind;
    }

    private void clearInProgress() {
        if (kind == 3) {
            AppFlags.adInProgress = false;
        } else {
            AppFlags.adLoading = false;
        }
    }

    @Override
    public void onAdLoaded() {
        clearInProgress();
        holder.show(activity, container);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        clearInProgress();
        container.removeAllViews();
        container.setVisibility(View.GONE);
        Log.e("AdsInformation", "Native ad failed to load: " + error.getMessage());
        callback.reportError(error.getMessage());
    }
}
