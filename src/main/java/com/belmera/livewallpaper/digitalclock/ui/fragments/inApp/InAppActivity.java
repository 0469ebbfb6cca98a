/*
 * Shows the premium purchase screen. onCreate inflates the premium layout and checks that each
 * required child view exists, throwing with the missing view's resource name if one does not. It
 * keeps four of those views in an Hb holder. It then may request an ad, schedules a delayed task,
 * wires the click listeners, starts a billing connection with fixed product lists and observes
 * product details. The BillingManager is created lazily and shared by startConnection, the
 * LiveData source and the close button's listener. Back presses are ignored, so the screen is left
 * only through its own controls.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.inApp;

import app.tasks.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;

import app.di.DependencyContainer;
import app.di.KoinDefinitionCallback;

import crash.CrashReporter;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import ads.remote.AppFlags;

import ads.AdManager;

import app.startup.ActivityInitializer;
import app.startup.ObserverWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.billing.BillingManager;

import purchase.BillingCallback;

import paywall.InAppClickListener;
import paywall.PurchaseClickListener;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import com.belmera.livewallpaper.digitalclock.R;
import com.google.android.gms.internal.ads.Hb;

import java.util.List;

public final class InAppActivity extends AppCompatActivity {
    /**
     * Assigned 0 in the static block below. Being static final, it cannot change after class
     * initialization.
     */
    public static final int DEFAULT_STATE;
    /**
     * A mutable static shared by every instance. It starts at 0 and is not changed in this class.
     */
    public static int initialState;
    /**
     * Assigned in onCreate only after every required view is found. It holds the
     * btn_delete_version1 image and the monthsPlanYearly, priceMonthlyPlan and textView27 texts.
     */
    public Hb binding;
    /**
     * Created with the activity. onCreate uses it only to read the premium status before deciding
     * whether to request an ad.
     */
    public final DependencyContainer billing = new DependencyContainer();

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Opens the url string resource with an ACTION_VIEW intent. A null activity does nothing. Any
     * exception from startActivity, such as no app being able to handle the link, goes to
     * CrashReporter instead of crashing the app.
     */
    public static void openUrl(Activity activity) {
        if (activity != null) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.url))));
            } catch (Exception e) {
                CrashReporter.report(e);
            }
        }
    }

    /**
     * This override is empty and does not call super, so pressing back neither finishes nor leaves
     * this activity.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent, so the layout's root view itself becomes the content view
        // further down.
        View inflate = getLayoutInflater().inflate(R.layout.premium, null, false);
        // Before each lookup, i is set to the ID about to be checked. When a lookup returns null,
        // the nested ifs fall through, and the throw at the end reports that last ID.
        int i = R.id.btn_delete_version1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_delete_version1);
        if (imageView != null) {
            i = R.id.btnCross;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnCross);
            if (imageView2 != null) {
                i = R.id.guideline11;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline11);
                if (guideline != null) {
                    i = R.id.guideline12;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline12);
                    if (guideline2 != null) {
                        i = R.id.guideline14;
                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline14);
                        if (guideline3 != null) {
                            i = R.id.guideline15;
                            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline15);
                            if (guideline4 != null) {
                                i = R.id.guideline16;
                                Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline16);
                                if (guideline5 != null) {
                                    i = R.id.guideline22;
                                    Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline22);
                                    if (guideline6 != null) {
                                        i = R.id.guideline23;
                                        Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline23);
                                        if (guideline7 != null) {
                                            i = R.id.guideline25;
                                            Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline25);
                                            if (guideline8 != null) {
                                                i = R.id.iv_corn;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_corn);
                                                if (imageView3 != null) {
                                                    i = R.id.layout_item_v;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_item_v);
                                                    if (linearLayout != null) {
                                                        // Assumes the layout's root is a ConstraintLayout;
                                                        // any other root type would fail this cast with a
                                                        // ClassCastException.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                        i = R.id.monthsPlanYearly;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.monthsPlanYearly);
                                                        if (textView != null) {
                                                            i = R.id.offline_ad;
                                                            // offline_ad and the textView21 to textView26b views
                                                            // are checked only for presence. Their references
                                                            // are not kept, but a missing one still aborts
                                                            // onCreate.
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.offline_ad)) != null) {
                                                                i = R.id.priceMonthlyPlan;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.priceMonthlyPlan);
                                                                if (textView2 != null) {
                                                                    i = R.id.textView21;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView21)) != null) {
                                                                        i = R.id.textView22;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView22)) != null) {
                                                                            i = R.id.textView23;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView23)) != null) {
                                                                                i = R.id.textView24;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView24)) != null) {
                                                                                    i = R.id.textView26;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView26)) != null) {
                                                                                        i = 2131362577;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView26b)) != null) {
                                                                                            i = R.id.textView27;
                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView27);
                                                                                            if (textView3 != null) {
                                                                                                // Only four of the views found are kept. The two
                                                                                                // clickable plan texts are later reached through
                                                                                                // fields b and c.
                                                                                                Hb bindingHolder = new Hb();
                                                                                                bindingHolder.a = imageView;
                                                                                                bindingHolder.b = textView;
                                                                                                bindingHolder.c = textView2;
                                                                                                bindingHolder.d = textView3;
                                                                                                this.binding = bindingHolder;
                                                                                                // The content view is set only after every check has
                                                                                                // passed, so a missing view throws before anything
                                                                                                // is shown.
                                                                                                setContentView(constraintLayout);
                                                                                                // A handler on the main looper, so the delayed task
                                                                                                // below runs on the UI thread.
                                                                                                Handler handler = new Handler(Looper.getMainLooper());
                                                                                                // The native ad is requested only when
                                                                                                // AdManager.canLoadAds passes, adFlag is 1 and
                                                                                                // the user is not premium. The checks run in that
                                                                                                // order, so billing is not consulted when either
                                                                                                // earlier check fails.
                                                                                                if (AdManager.canLoadAds(this) && AppFlags.adFlag == 1 && !this.billing.getBillingManager().isPremium()) {
                                                                                                    String string = getString(R.string.admob_nativeadvanced_inapp);
                                                                                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                                                    AdManager.loadInterstitial(this, string);
                                                                                                }
                                                                                                // TaskRunnable, built with this activity and 17,
                                                                                                // runs 2000 ms later. It is posted whether or not an
                                                                                                // ad was requested.
                                                                                                handler.postDelayed(new TaskRunnable(this, 17), 2000L);
                                                                                                // binding was assigned just above, so both null
                                                                                                // checks pass here. Clicks on the yearly and monthly
                                                                                                // plan texts get InAppClickListener indexes 0 and 1.
                                                                                                Hb hb = this.binding;
                                                                                                if (hb != null) {
                                                                                                    ((TextView) hb.b).setOnClickListener(new InAppClickListener(this, 0));
                                                                                                }
                                                                                                Hb hb2 = this.binding;
                                                                                                if (hb2 != null) {
                                                                                                    ((TextView) hb2.c).setOnClickListener(new InAppClickListener(this, 1));
                                                                                                }
                                                                                                // LazyKt.lazy delays creating the BillingManager
                                                                                                // until the first getValue and returns that same
                                                                                                // instance afterward. startConnection, the LiveData
                                                                                                // and the close listener therefore share one
                                                                                                // manager.
                                                                                                ActivityInitializer initializer = new ActivityInitializer(this, 1);
                                                                                                Lazy billingManagerHolder = LazyKt.lazy(initializer);
                                                                                                // Three fixed lists: list holds one product ID,
                                                                                                // list1 holds two IDs and list2 holds the app's
                                                                                                // package name. They are passed to startConnection
                                                                                                // in the order list1, list2, list, not in the order
                                                                                                // they are built here.
                                                                                                List list = CollectionsKt.listOf("bronze_product");
                                                                                                List list1 = ArraysKt.asList(new String[]{"product_id_1", "product_id_2"});
                                                                                                List list2 = CollectionsKt.listOf("com.belmera.livewallpaper.digitalclock");
                                                                                                ((BillingManager) billingManagerHolder.getValue()).startConnection(list1, list2, list, new BillingCallback(this));
                                                                                                // The LiveData is observed with this activity as
                                                                                                // lifecycle owner. Updates reach
                                                                                                // KoinDefinitionCallback only while the activity is
                                                                                                // at least started, and the observer is removed when
                                                                                                // the activity is destroyed.
                                                                                                LiveData purchaseState = ((BillingManager) billingManagerHolder.getValue()).getProductDetailsLiveData();
                                                                                                KoinDefinitionCallback callback = new KoinDefinitionCallback(this, 2);
                                                                                                purchaseState.observe(this, new ObserverWrapper(1, callback));
                                                                                                ((ImageView) findViewById(R.id.btnCross)).setOnClickListener(new PurchaseClickListener(this, 0, billingManagerHolder));
                                                                                                ((ImageView) findViewById(R.id.btn_delete_version1)).setOnClickListener(new InAppClickListener(this, 2));
                                                                                                // The success path returns here. Every failed lookup
                                                                                                // skips past this point to the throw below.
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID left in i into its full resource name. For example, if
        // guideline11 is missing, i still equals R.id.guideline11, and the message ends with that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
