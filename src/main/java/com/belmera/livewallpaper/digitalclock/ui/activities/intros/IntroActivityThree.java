/*
 * Runs the last intro screen, from which the user either returns to IntroActivityTwo or leaves for
 * MainActivity. openMainActivity shows whichever interstitial was preloaded earlier, read from the
 * static holder of the path chosen by AppFlags.adType, and clears the PAG holder after showing it.
 * A back press and a right swipe both lead to IntroActivityTwo with the backward transition pair.
 * Gesture events reach onFling through the GestureDetector created in onCreate and fed by
 * onTouchEvent.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities.intros;

import kotlin.jvm.internal.Intrinsics;

import adlisteners.InterstitialInteractionListener;
import adloading.InterstitialAds;
import ads.AdManager;
import ads.remote.AppFlags;
import intro.IntroThreeClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntroActivityThree extends AppCompatActivity implements GestureDetector.OnGestureListener {

    public static final int $stable;
    public GestureDetector gestureDetector;

    // Opens the main screen and shows a loaded interstitial, if there is one
    public final void openMainActivity() {
        // MainActivity is started and this screen is finished before any ad is shown. The
        // interstitial is then shown with this activity passed as its context.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        if (AppFlags.adType == 2) {
            PAGInterstitialAd interstitialAd = InterstitialAds.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this);
                // The interaction listener is attached after show is called, by reading the static
                // holder again.
                PAGInterstitialAd shownAd = InterstitialAds.interstitialAd;
                if (shownAd != null) {
                    shownAd.setAdInteractionListener(new InterstitialInteractionListener());
                }
                // Clearing the static holder means a later call finds null and only logs, so a
                // preloaded PAG ad is shown at most once from here.
                InterstitialAds.interstitialAd = null;
            } else {
                Log.i(InterstitialAds.TAG, "interstitial not load");
            }
        } else if (AdManager.interstitialAd != null) {
            AdManager.showInterstitial(this);
        }
        // This is the forward transition pair, the same ids the other intro screens use when
        // moving ahead.
        overridePendingTransition(2130772016, 2130772020);
    }

    @SuppressLint("ResourceType")
    @Override
    public final void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558433);
        gestureDetector = new GestureDetector(this, this);
        ((ImageView) this.findViewById(R.id.backImg)).setOnClickListener(new IntroThreeClickListener(this, 0));
        ((ImageView) this.findViewById(R.id.doneImg)).setOnClickListener(new IntroThreeClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed() handles the back press first. IntroActivityTwo is then started
        // explicitly with the backward pair, the same ids the right swipe uses.
        super.onBackPressed();
        Intent intent = new Intent(this, IntroActivityTwo.class);
        startActivity(intent);
        overridePendingTransition(2130772019, 2130772023);
        finish();
    }

    @Override
    public final boolean onFling(@Nullable MotionEvent e1, @NotNull MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        try {
            float diffX = e2.getX() - (e1 != null ? e1.getX() : 0.0f);
            // Example: a start at (100, 400) and an end at (400, 380) give diffX = 300 and diffY =
            // -20. With a velocityX of 800, that is a right swipe back to IntroActivityTwo.
            float diffY = e2.getY() - (e1 != null ? e1.getY() : 0.0f);
            // Horizontal swipe that passes both the distance and the velocity threshold
            if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > (float) 100 && Math.abs(velocityX) > (float) 100) {
                // Only a right swipe navigates. A left swipe that passes the thresholds is still
                // consumed by the return true and leaves the user on this screen.
                if (diffX > 0.0f) {
                    Intent intent = new Intent(this, IntroActivityTwo.class);
                    startActivity(intent);
                    overridePendingTransition(2130772019, 2130772023);
                    finish();
                }
                return true;
            }
        } catch (Exception e) {
            // An exception is printed and the fling falls through to return false.
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // gestureDetector is assigned in onCreate. The Kotlin helper throws if it is still unset,
        // so the return false after it is unreachable.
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
