/*
 * Shows a premium screen whose two image buttons are wired to PaidClickListener and whose text is
 * picked from the stored exampleKey value.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.premium;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.premium.PaidClickListener;

public final class PaidActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Static bridge for a listener: the null check labels its argument this$0, and the call runs
     * the activity's normal back-press handling.
     */
    public static void handleBackPress(PaidActivity paidActivity) {
        Intrinsics.checkNotNullParameter(paidActivity, "this$0");
        paidActivity.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558436);
        ((ImageView) findViewById(2131361933)).setOnClickListener(new PaidClickListener(this, 0));
        ((ImageView) findViewById(2131362007)).setOnClickListener(new PaidClickListener(this, 1));
        // A missing key reads as 2; the values 1 and 2 each pick their own string, and any other
        // value falls through to the third.
        int i = getSharedPreferences("MyPrefs", 0).getInt("exampleKey", 2);
        if (i == 1) {
            ((TextView) findViewById(2131362651)).setText(getString(2131952175));
        } else if (i != 2) {
            ((TextView) findViewById(2131362651)).setText(getString(2131952176));
        } else {
            ((TextView) findViewById(2131362651)).setText(getString(2131951834));
        }
    }
}
