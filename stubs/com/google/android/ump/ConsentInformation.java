package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google UMP's ConsentInformation. An update request succeeds on the main thread and
 * finds that no consent form is required (status NOT_REQUIRED).
 */
public final class ConsentInformation {
    private final SharedPreferences store;

    ConsentInformation(Context context) {
        this.store = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            final OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Parameters are ignored and onFailure is never called; the stored status becomes
        // NOT_REQUIRED whatever it was, where UMP asks its server.
        store.edit().putInt("consent_status", ConsentStatus.NOT_REQUIRED).apply();
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return store.getInt("consent_status", ConsentStatus.UNKNOWN);
    }

    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
