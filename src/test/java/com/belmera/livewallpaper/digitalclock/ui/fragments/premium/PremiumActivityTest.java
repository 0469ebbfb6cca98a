/*
 * Builds PremiumActivity and posts three plans of one product on its BillingManager's LiveData,
 * then checks each plan's price text. It then taps a card and checks both the stored plan id and
 * the plan named by a separately built PaidActivity.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.premium;

import static org.junit.Assert.assertEquals;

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

/** The subscription paywall: each plan shows its price, and the chosen plan is the one the paid screen names. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static ProductDetail plan(String planId, String price) {
        // Every plan shares these product fields; only planId and the formatted price differ.
        ProductDetail plan = new ProductDetail("bronze_product", "Premium", 2, "USD", price, 0L, 0);
        plan.planId = planId;
        return plan;
    }

    @Test
    public void showsEachPlansPriceAndTheChosenPlanIsTheOneThePaidScreenShows() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        BillingManager billing = (BillingManager) activity.billingViewModelLazy.getValue();
        // The plans are posted yearly, weekly, monthly, unlike the order the texts are checked in,
        // so the matches show prices are placed by planId rather than by list position.
        billing.getProductDetailsLiveData().setValue(Arrays.asList(plan("bronze-plan-yearly", "$29.99"),
                plan("bronze-plan-weekly", "$1.99"), plan("bronze-plan-monthly", "$4.99")));

        assertEquals("$1.99", activity.getBinding().weeklyPriceText.getText().toString());
        assertEquals("$4.99", activity.getBinding().monthlyPriceText.getText().toString());
        assertEquals("$29.99", activity.getBinding().yearlyPriceText.getText().toString());

        // The silver card selects the weekly plan.
        activity.getBinding().silverCard.performClick();
        assertEquals("bronze-plan-weekly", activity.selectedPlanId);
        // Built after the choice and with no intent extras, so its plan text must come from state
        // the choice left outside PremiumActivity.
        PaidActivity paid = Robolectric.buildActivity(PaidActivity.class).setup().get();
        assertEquals("Weekly Plan", ((TextView) paid.findViewById(R.id.plan_text)).getText().toString());
    }
}
