/*
 * Builds a frame holding one image button that closes a NativeAdHolder's activity when the frame
 * or the button is clicked. The constructor picks the button image from a string setting read
 * through q_2.d.c. It pads and sizes the button from the CloseButtonInsets values, converted
 * through qc. When a timer setting is positive, it fades the button in over that many
 * milliseconds. A click stores result code 2 on the holder before finishing the holder's activity.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.core.FadeListener;

import com.google.android.gms.internal.ads.P9;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.qc;

import l3.o_2;
import l3.q_2;

public final class CloseButtonView extends FrameLayout implements View.OnClickListener {
    public final NativeAdHolder listener;
    public final ImageButton closeButton;

    public CloseButtonView(Context context, CloseButtonInsets model, NativeAdHolder listener) {
        super(context);
        this.listener = listener;
        // The frame listens as well as the button, so a click anywhere in the frame reaches
        // onClick.
        setOnClickListener(this);
        ImageButton imageButton = new ImageButton(context);
        this.closeButton = imageButton;
        c6_2 imageType = f6_2.Q0;
        String imageValue = (String) q_2.d.c.a(imageType);
        // An empty or "default" setting keeps the platform dialog-button image. Otherwise only
        // "white" or "black" select a custom drawable.
        if (TextUtils.isEmpty(imageValue) || "default".equals(imageValue)) {
            imageButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            Resources resources = k3.j.A.g.a();
            if (resources != null) {
                Drawable drawable = null;
                try {
                    if ("white".equals(imageValue)) {
                        drawable = resources.getDrawable(2131231470);
                    } else if ("black".equals(imageValue)) {
                        drawable = resources.getDrawable(2131231469);
                    }
                } catch (Resources.NotFoundException e) {
                    P9.m("Close button resource not found, falling back to default.");
                }
                // A null drawable here covers both an unrecognised setting such as "grey" and a
                // resource that was not found. Both fall back to the dialog-button image.
                if (drawable == null) {
                    imageButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    imageButton.setImageDrawable(drawable);
                    // CENTER draws the custom drawable unscaled in the middle of the padded
                    // button.
                    imageButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                // When k3.j.A.g yields no Resources, the default image is used as well.
                imageButton.setImageResource(android.R.drawable.btn_dialog);
            }
        }
        // Colour 0 has zero alpha, so the button background is fully transparent and only the
        // image shows.
        imageButton.setBackgroundColor(0);
        // The button needs its own listener because a clickable ImageButton consumes its clicks
        // instead of passing them to the frame.
        imageButton.setOnClickListener(this);
        qc adHelper = o_2.f.a;
        // Each padding and size value below comes from the insets through qc helpers together with
        // the display metrics.
        int leftPadding = qc.l(context, model.leftInset);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int topPadding = qc.i(metrics, 0);
        DisplayMetrics metrics2 = context.getResources().getDisplayMetrics();
        int rightPadding = qc.i(metrics2, model.topInset);
        DisplayMetrics metrics3 = context.getResources().getDisplayMetrics();
        int bottomPadding = qc.i(metrics3, model.rightInset);
        imageButton.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        imageButton.setContentDescription("Interstitial close button");
        DisplayMetrics metrics4 = context.getResources().getDisplayMetrics();
        // The first argument passed to LayoutParams is the width and the second is the height. For
        // example, insets left 4, top 6, right 8, bottom 10 give 4+10+6 = 20 and 10+8 = 18 before
        // conversion.
        int leftMargin = qc.i(metrics4, model.leftInset + model.bottomInset + model.topInset);
        DisplayMetrics metrics5 = context.getResources().getDisplayMetrics();
        int topMargin = qc.i(metrics5, model.bottomInset + model.rightInset);
        addView(imageButton, new FrameLayout.LayoutParams(leftMargin, topMargin, 17));
        c6_2 timerType = f6_2.R0;
        long timerValue = (Long) q_2.d.c.a(timerType);
        // A timer of zero or less skips the fade, so the button is fully visible at once.
        if (timerValue > 0) {
            c6_2 visibilityType = f6_2.S0;
            FadeListener animationListener = null;
            if (((Boolean) q_2.d.c.a(visibilityType)).booleanValue()) {
                // FadeListener is attached only when the S0 setting is true; otherwise the fade
                // runs without a listener.
                animationListener = new FadeListener(this, 7);
            }
            // The button starts invisible so the animation takes alpha from 0 to 1 over timerValue
            // milliseconds.
            imageButton.setAlpha(0.0f);
            imageButton.animate().alpha(1.0f).setDuration(timerValue).setListener(animationListener);
        }
    }

    @Override
    public final void onClick(View view) {
        NativeAdHolder holder = this.listener;
        // With a null holder a click does nothing.
        if (holder != null) {
            // The result code is stored before finish is called on the holder's activity.
            holder.resultCode = 2;
            holder.activity.finish();
        }
    }
}
