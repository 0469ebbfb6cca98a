/*
 * Builds an activity's view binding or billing helper when invoked, chosen by mode. Mode 0
 * inflates activity_main as a HeaderBinding for a MainActivity. Mode 1 creates a BillingManager
 * for an InAppActivity. Any other value inflates a layout for a DragImageViewActivity and wraps it
 * in an ItemHolderBinding. The stored activity must be the type its mode expects, or the cast
 * throws ClassCastException.
 */
package app.startup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.billing.BillingManager;
import app.databinding.HeaderBinding;
import app.databinding.ItemHolderBinding;

import com.belmera.livewallpaper.digitalclock.DragImageViewActivity;
import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity;

import androidx.viewbinding.ViewBindings;

public final class ActivityInitializer implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity activity;

    @Override
    public final Object invoke() {
        androidx.appcompat.app.AppCompatActivity host = this.activity;
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MainActivity) host, "this$0");
                LayoutInflater inflater = ((MainActivity) host).getLayoutInflater();
                int defaultFlag = HeaderBinding.DEFAULT_FLAG;
                // A null parent with attachToRoot false returns the binding for a detached view
                // tree.
                return (HeaderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
            case 1:
                final int initialState = InAppActivity.initialState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((InAppActivity) host, "this$0");
                return new BillingManager((Activity) host);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DragImageViewActivity) host, "this$0");
                View root = ((DragImageViewActivity) host).getLayoutInflater().inflate(2131558430, null, false);
                int imageId = 2131362190;
                // The child is looked up by id inside the freshly inflated root. When it is
                // absent, the id's resource name goes into the NullPointerException message. The
                // root is then cast to RelativeLayout, so the layout's top view must be one.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, imageId);
                if (imageView == null) {
                    String resourceName = root.getResources().getResourceName(imageId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    RelativeLayout layout = (RelativeLayout) root;
                    return new ItemHolderBinding(imageView, layout);
                }
        }
    }

    public ActivityInitializer(androidx.appcompat.app.AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
