package com.google.android.gms.internal.ads;

/**
 * Not Google code: the app's view holder for the in-app paywall (layout premium), under the name the
 * app's code uses. a = the close button (btn_delete_version1), b = monthsPlanYearly, c =
 * priceMonthlyPlan, d = the price headline (textView27).
 */
public final class Hb {
    /**
     * Typed Object, so callers cast each field to its view type.
     */
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
