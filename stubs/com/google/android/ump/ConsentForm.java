package com.google.android.ump;

import android.app.Activity;

/** Stand-in for Google UMP's ConsentForm. The stand-in never requires a form, so none is loaded. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
