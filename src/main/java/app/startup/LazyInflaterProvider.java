/*
 * Supplies a StartingActivity's lazily created objects when invoked. Mode 0 gives a BillingManager
 * for the activity, and any other mode inflates activity_starting into a TextBinding.
 */
package app.startup;

import android.app.Activity;
import android.view.LayoutInflater;

import app.billing.BillingManager;
import app.databinding.TextBinding;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;

public final class LazyInflaterProvider implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final StartingActivity activity;

    @Override
    public final Object invoke() {
        Object host = this.activity;

        switch (mode) {
            case 0:
                int defaultFlag = StartingActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((StartingActivity) host, "this$0");
                // Each invocation creates a new BillingManager; nothing is cached here.
                return new BillingManager((Activity) host);
            default:
                final int startFlag = StartingActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((StartingActivity) host, "this$0");
                LayoutInflater inflater = ((StartingActivity) host).getLayoutInflater();
                int bindingFlag = TextBinding.DEFAULT_FLAG;
                // A null parent with attachToRoot false leaves the inflated tree detached, and
                // each call inflates a fresh one.
                return (TextBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_starting, null, false);
        }
    }

    public LazyInflaterProvider(StartingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
