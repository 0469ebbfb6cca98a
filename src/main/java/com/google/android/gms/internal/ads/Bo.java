package com.google.android.gms.internal.ads;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;

import listener.BillingUpdateListener;

/**
 * The subscription screen's purchase listener (the app's own class; R8 placed it in this package):
 * it shows the billing layer's message and keeps the last result in {@code result}.
 */
public final class Bo implements BillingUpdateListener {
    public final PremiumActivity activity;
    public final MutableLiveData result;
    public final boolean quiet;

    public Bo(PremiumActivity activity, MutableLiveData result, boolean quiet) {
        this.activity = activity;
        this.result = result;
        this.quiet = quiet;
    }

    @Override
    public void onUpdate(String message, boolean success) {
        Log.d(this.activity.billingTag, "Billing: onUpdate: " + success + ", " + message);
        // Updated on every call, whether or not quiet is set. setValue must run on the main thread
        // or it throws.
        this.result.setValue(success);
        // quiet suppresses only the toast; the log line and result are always written.
        if (!this.quiet) {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
