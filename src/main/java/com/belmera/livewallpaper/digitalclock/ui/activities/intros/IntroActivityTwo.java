/*
 * Runs the middle intro screen, which both neighbours reach by swiping. onCreate wires three views
 * to IntroTwoClickListener with selectors 0, 1 and 2, and creates the GestureDetector that
 * onTouchEvent feeds. onFling sends a right swipe back to IntroActivityOne and a left swipe
 * forward to IntroActivityThree, finishing this screen each time.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities.intros;

import kotlin.jvm.internal.Intrinsics;

import intro.IntroTwoClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmera.livewallpaper.digitalclock.R;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntroActivityTwo extends AppCompatActivity implements GestureDetector.OnGestureListener {

    public static final int $stable;
    public GestureDetector gestureDetector;

    @Override
    public final void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558434);
        gestureDetector = new GestureDetector(this, this);

        ((ImageView) this.findViewById(R.id.backImg)).setOnClickListener(new IntroTwoClickListener(this, 0));
        ((TextView) this.findViewById(R.id.skipTv)).setOnClickListener(new IntroTwoClickListener(this, 1));
        ((ImageView) this.findViewById(R.id.doneImg)).setOnClickListener(new IntroTwoClickListener(this, 2));
    }

    @Override
    public final boolean onFling(@Nullable MotionEvent e1, @NotNull MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        try {
            // A null start event counts as starting at 0, so diffX is e2's absolute x.
            float diffX = e2.getX() - (e1 != null ? e1.getX() : 0.0f);
            float diffY = e2.getY() - (e1 != null ? e1.getY() : 0.0f);
            // Horizontal swipe that passes both the distance and the velocity threshold
            if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > (float) 100 && Math.abs(velocityX) > (float) 100) {
                if (diffX > 0.0f) {
                    Intent intent = new Intent(this, IntroActivityOne.class);
                    startActivity(intent);
                    // In this branch finish runs before overridePendingTransition, while the
                    // forward branch runs them the other way round. The pair used here is the
                    // backward one that IntroActivityThree also uses.
                    finish();
                    overridePendingTransition(2130772019, 2130772023);
                } else {
                    Intent intent = new Intent(this, IntroActivityThree.class);
                    startActivity(intent);
                    overridePendingTransition(2130772016, 2130772020);
                    finish();
                }
                return true;
            }
        } catch (Exception e) {
            // A failure is printed and the gesture is reported as unhandled.
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The detector is assigned in onCreate. If it were unset, the Kotlin helper throws, so the
        // return false below never runs.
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
