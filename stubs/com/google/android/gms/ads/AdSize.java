package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Stand-in for Google Mobile Ads' AdSize: a banner's width and height in dp. */
public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * An anchored adaptive banner for a width in dp: the height grows with the width in the
     * standard size tiers, at most 15% of the screen height and 90dp, at least 50dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
        DisplayMetrics metrics = resources == null ? null : resources.getDisplayMetrics();
        if (metrics == null || resources.getConfiguration() == null) {
            return INVALID;
        }
        int heightDp = Math.round(metrics.heightPixels / metrics.density);
        int cap = Math.min(90, Math.round(heightDp * 0.15f));
        int tier;
        if (widthDp > 655) {
            tier = Math.round(widthDp / 728.0f * 90.0f);
        } else if (widthDp > 632) {
            tier = 81;
        } else if (widthDp > 526) {
            tier = Math.round(widthDp / 468.0f * 60.0f);
        } else if (widthDp > 432) {
            tier = 68;
        } else {
            tier = Math.round(widthDp / 320.0f * 50.0f);
        }
        return new AdSize(widthDp, Math.max(Math.min(tier, cap), 50));
    }
}
