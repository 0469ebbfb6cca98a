/*
 * Sets up InAppActivity and reaches its BillingManager through the lazy billingManager held by the
 * click listener on btnCross. It then posts one lifetime product on the manager's product-details
 * LiveData and reads the offer text built from its formatted price.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.inApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.billing.BillingManager;

import billing.ProductDetail;

import com.belmera.livewallpaper.digitalclock.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import paywall.PurchaseClickListener;

/** The in-app paywall shows the lifetime product's price that the billing layer posts. */
@RunWith(RobolectricTestRunner.class)
public class InAppActivityTest {
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsTheLifetimePricePostedByBilling() {
        InAppActivity activity = Robolectric.buildActivity(InAppActivity.class).setup().get();
        View buy = activity.findViewById(R.id.btnCross);
        // Taking the manager from the button's listener means the test posts to the same instance
        // the button uses.
        BillingManager billing = (BillingManager) ((PurchaseClickListener) shadowOf(buy).getOnClickListener()).billingManager.getValue();

        // setValue on the main thread notifies active observers synchronously, and setup() leaves
        // the activity resumed, so the text is updated before the assertion.
        billing.getProductDetailsLiveData().setValue(Arrays.asList(
                new ProductDetail("com.belmera.livewallpaper.digitalclock", "Lifetime", 1, "USD", "$4.99", 4990000L, 0)));

        assertEquals("Get Unlimited lifetime Access for Just $4.99", ((TextView) activity.findViewById(R.id.textView27)).getText().toString());
    }
}
