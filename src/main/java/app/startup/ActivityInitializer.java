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
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity;

import n2.q_2;

/**
 * Lazy factory whose mode selects the product. 0 is the MainActivity header binding, 1 is a
 * BillingManager for InAppActivity, and anything else is the DragImageViewActivity item binding.
 * The host must be the activity type that its mode casts to, or a ClassCastException follows.
 */
public final class ActivityInitializer implements D6.a_2 {
    public final int mode;
    public final h.g_2 activity;

    @Override
    public final Object b() {
        h.g_2 host = this.activity;
        switch (mode) {
            case 0:
                int initialTab = MainActivity.INITIAL_TAB;
                E6.h_2.e((MainActivity) host, "this$0");
                LayoutInflater inflater = ((MainActivity) host).getLayoutInflater();
                int defaultFlag = HeaderBinding.DEFAULT_FLAG;
                // Inflated with a null parent, so the caller attaches the root.
                return (HeaderBinding) a0.c_2.a(2131558435, inflater, null);
            case 1:
                final int initialState = InAppActivity.initialState;
                E6.h_2.e((InAppActivity) host, "this$0");
                return new BillingManager((Activity) host);
            default:
                final int defaultOffset = DragImageViewActivity.DEFAULT_OFFSET;
                E6.h_2.e((DragImageViewActivity) host, "this$0");
                // With no parent and attachToRoot false, the caller adds the returned root itself.
                View root = ((DragImageViewActivity) host).getLayoutInflater().inflate(2131558430, null, false);
                int imageId = 2131362190;
                ImageView imageView = (ImageView) q_2.m(root, 2131362190);
                // A layout without the image view fails fast, naming the missing resource.
                if (imageView == null) {
                    String resourceName = root.getResources().getResourceName(imageId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    // The layout's root must be a RelativeLayout.
                    RelativeLayout layout = (RelativeLayout) root;
                    return new ItemHolderBinding(imageView, layout);
                }
        }
    }

    public ActivityInitializer(h.g_2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
