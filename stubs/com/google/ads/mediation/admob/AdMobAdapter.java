package com.google.ads.mediation.admob;

/** Stand-in for Google Mobile Ads' AdMobAdapter: the key of an AdRequest's AdMob network extras. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
