/*
 * Runs the first intro screen and preloads the interstitial that the last intro screen shows.
 * onCreate picks the ad path from AppFlags.adType, wires two views to IntroOneClickListener with
 * selectors 0 and 1, and creates the GestureDetector that onTouchEvent feeds. The detector calls
 * back into this activity, and onFling turns a left swipe into a move to IntroActivityTwo. The
 * other gesture callbacks only report the down event as handled.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities.intros;

import kotlin.jvm.internal.Intrinsics;

import adloading.InterstitialAds;
import adloading.InterstitialLoadListener;
import ads.AdManager;
import app.di.DependencyContainer;
import ads.remote.AppFlags;
import intro.IntroOneClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmera.livewallpaper.digitalclock.R;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntroActivityOne extends AppCompatActivity implements GestureDetector.OnGestureListener {

    public static final int $stable;
    /**
     * Each activity gets its own container. Its billing manager's isPremium result keeps the
     * adType 1 interstitial from loading for premium users.
     */
    @NotNull
    public final DependencyContainer purchaseHelper = new DependencyContainer();
    public GestureDetector gestureDetector;

    @Override
    public final void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558432);
        // Assigned here so onTouchEvent has a detector to forward to. This activity is both the
        // context and the listener that receives the fling callbacks.
        gestureDetector = new GestureDetector(this, this);
        // With adType 2, a Pangle interstitial is preloaded here so IntroActivityThree can show it
        // at the end of the intro. With adType 1, an AdMob interstitial is loaded, only when online
        // and not purchased.
        if (AppFlags.adType == 2) {
            PAGInterstitialAd.loadAd("YOUR_PANGLE_INTERSTITIAL_SLOT_ID", InterstitialAds.request, new InterstitialLoadListener());
        } else if (AdManager.canLoadAds(this) && AppFlags.adType == 1 && !this.purchaseHelper.getBillingManager().isPremium()) {
            String string = this.getString(2131951654);
            // checkNotNullExpressionValue throws if getString returned null, so AdManager never
            // receives a null ad unit id.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AdManager.loadInterstitial(this, string);
        }
        ((ImageView) this.findViewById(R.id.nextIv)).setOnClickListener(new IntroOneClickListener(this, 0));
        ((TextView) this.findViewById(R.id.skipTv)).setOnClickListener(new IntroOneClickListener(this, 1));
    }

    @Override
    public final boolean onFling(@Nullable MotionEvent e1, @NotNull MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        try {
            // A null start event is treated as starting at 0, so diffX becomes e2's absolute x.
            // Example: a start at (500, 300) and an end at (320, 320) give diffX = -180 and diffY
            // = 20.
            float diffX = e2.getX() - (e1 != null ? e1.getX() : 0.0f);
            float diffY = e2.getY() - (e1 != null ? e1.getY() : 0.0f);
            // Horizontal swipe that passes both the distance and the velocity threshold
            if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > (float) 100 && Math.abs(velocityX) > (float) 100) {
                // A right swipe is still consumed by the return true below, but it does not leave
                // this first screen.
                if (diffX > 0.0f) {
                    // Right swipe
                } else {
                    // Left swipe
                    Intent intent = new Intent(this, IntroActivityTwo.class);
                    startActivity(intent);
                    // This is the forward transition pair. IntroActivityTwo and IntroActivityThree
                    // use the same ids when moving ahead.
                    overridePendingTransition(2130772016, 2130772020);
                    finish();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // gestureDetector is set in onCreate. If it were still null, the Kotlin helper throws
        // UninitializedPropertyAccessException, so the return false after it never runs.
        GestureDetector gestureDetector = this.gestureDetector;
        if (gestureDetector != null) {
            GestureDetector gestureDetector2 = gestureDetector;
            return gestureDetector2.onTouchEvent(event);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
            return false;
        }
    }

    @Override
    public final boolean onDown(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true; // Indicate that the gesture is being tracked
    }

    @Override
    public final boolean onSingleTapUp(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return false; // Default implementation
    }

    @Override
    public final void onShowPress(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onLongPress(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final boolean onScroll(@Nullable MotionEvent e1, @NotNull MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        return false; // You can handle scrolling if needed
    }

    static {
        $stable = 0;
    }
}
