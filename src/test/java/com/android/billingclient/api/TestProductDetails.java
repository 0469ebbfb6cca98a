package com.android.billingclient.api;

import org.json.JSONException;

/** ProductDetails as Play sends them: its JSON constructor is package-private. */
public final class TestProductDetails {
    private TestProductDetails() {
    }

    /**
     * Sits in the billing package so it can reach that package-private constructor.
     */
    public static ProductDetails of(String json) throws JSONException {
        return new ProductDetails(json);
    }
}
