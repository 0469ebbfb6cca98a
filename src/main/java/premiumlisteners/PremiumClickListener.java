/*
 * Click listener for PremiumActivity whose type chooses the action. Type 0 opens a link taken from
 * a string resource; types 1, 2 and 3 select the weekly, monthly or yearly plan; any other value
 * goes back and shows an interstitial ad. Selecting a plan stores its number in shared preferences
 * and sets selectedPlanId, which the purchase task later reads. It also restyles the three plan
 * cards so that only the chosen one looks selected.
 */
package premiumlisteners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;

import crash.CrashReporter;

import ads.AdManager;

public final class PremiumClickListener implements View.OnClickListener {
    public final int type;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PremiumActivity premiumActivity = this.activity;
        switch (this.type) {
            case 0:
                {
                    // Any exception while starting the activity, such as no app that can handle
                    // the link, is passed to the crash reporter instead of crashing the screen.
                    try {
                        premiumActivity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(premiumActivity.getString(2131951957))));
                    } catch (Exception e) {
                        CrashReporter.report(e);
                    }
                    return;
                }
            case 1:
                {
                    // Mode 0 is MODE_PRIVATE. apply writes asynchronously, so the stored 1 may
                    // reach disk after this method returns.
                    SharedPreferences.Editor editor = premiumActivity.getSharedPreferences("MyPrefs", 0).edit();
                    editor.putInt("exampleKey", 1);
                    editor.apply();
                    // Must equal a ProductDetail planId, because the purchase lookup compares plan
                    // ids against this exact string.
                    premiumActivity.selectedPlanId = "bronze-plan-weekly";
                    // Visibility 4 is INVISIBLE and 0 is VISIBLE, so the views keep their layout
                    // space while hidden. Of the three plan choices, only monthly shows the badge
                    // and label.
                    premiumActivity.getBinding().monthlyBadge.setVisibility(4);
                    premiumActivity.getBinding().monthlyLabel.setVisibility(4);
                    premiumActivity.getBinding().weeklySelectedIcon.setVisibility(0);
                    premiumActivity.getBinding().monthlySelectedIcon.setVisibility(4);
                    premiumActivity.getBinding().yearlySelectedIcon.setVisibility(4);
                    premiumActivity.getBinding().weeklyUnselectedIcon.setVisibility(4);
                    premiumActivity.getBinding().monthlyUnselectedIcon.setVisibility(0);
                    premiumActivity.getBinding().yearlyUnselectedIcon.setVisibility(0);
                    // A stroke width of 2 outlines the selected card; the other two are set to 0.
                    premiumActivity.getBinding().yearlyCard.setStrokeWidth(0);
                    premiumActivity.getBinding().monthlyCard.setStrokeWidth(0);
                    premiumActivity.getBinding().weeklyCard.setStrokeWidth(2);
                    return;
                }
            case 2:
                {
                    // Same steps as the weekly case, storing 2 and marking the monthly card.
                    SharedPreferences.Editor editor = premiumActivity.getSharedPreferences("MyPrefs", 0).edit();
                    editor.putInt("exampleKey", 2);
                    editor.apply();
                    premiumActivity.selectedPlanId = "bronze-plan-monthly";
                    // The monthly badge and label become visible only in this case.
                    premiumActivity.getBinding().monthlyBadge.setVisibility(0);
                    premiumActivity.getBinding().monthlyLabel.setVisibility(0);
                    premiumActivity.getBinding().weeklySelectedIcon.setVisibility(4);
                    premiumActivity.getBinding().monthlySelectedIcon.setVisibility(0);
                    premiumActivity.getBinding().yearlySelectedIcon.setVisibility(4);
                    premiumActivity.getBinding().weeklyUnselectedIcon.setVisibility(0);
                    premiumActivity.getBinding().monthlyUnselectedIcon.setVisibility(4);
                    premiumActivity.getBinding().yearlyUnselectedIcon.setVisibility(0);
                    premiumActivity.getBinding().yearlyCard.setStrokeWidth(0);
                    premiumActivity.getBinding().monthlyCard.setStrokeWidth(2);
                    premiumActivity.getBinding().weeklyCard.setStrokeWidth(0);
                    return;
                }
            case 3:
                {
                    // Same steps again, storing 3 and marking the yearly card.
                    SharedPreferences.Editor editor = premiumActivity.getSharedPreferences("MyPrefs", 0).edit();
                    editor.putInt("exampleKey", 3);
                    editor.apply();
                    premiumActivity.selectedPlanId = "bronze-plan-yearly";
                    premiumActivity.getBinding().monthlyBadge.setVisibility(4);
                    premiumActivity.getBinding().monthlyLabel.setVisibility(4);
                    premiumActivity.getBinding().weeklySelectedIcon.setVisibility(4);
                    premiumActivity.getBinding().monthlySelectedIcon.setVisibility(4);
                    premiumActivity.getBinding().yearlySelectedIcon.setVisibility(0);
                    premiumActivity.getBinding().weeklyUnselectedIcon.setVisibility(0);
                    premiumActivity.getBinding().monthlyUnselectedIcon.setVisibility(0);
                    premiumActivity.getBinding().yearlyUnselectedIcon.setVisibility(4);
                    premiumActivity.getBinding().yearlyCard.setStrokeWidth(2);
                    premiumActivity.getBinding().monthlyCard.setStrokeWidth(0);
                    premiumActivity.getBinding().weeklyCard.setStrokeWidth(0);
                    return;
                }
            default:
                {
                    // Back navigation runs before the interstitial is requested, and both calls
                    // receive the same activity.
                    premiumActivity.onBackPressed();
                    AdManager.showInterstitial(premiumActivity);
                    return;
                }
        }
    }
}
