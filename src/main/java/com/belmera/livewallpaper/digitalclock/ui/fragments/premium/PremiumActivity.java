/*
 * Runs the subscription screen: onCreate inflates the layout by hand, checks that every required
 * child view exists, and keeps some of them in a PremiumActivityBinding, or throws naming the
 * first view it could not find. With the binding set it underlines the restore text, colors the
 * status bar, may start an interstitial load, opens the billing connection and observes product
 * details. The bronze plan card starts outlined, matching the default plan ID, and each card, the
 * back button and the purchase button get their own listener.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.premium;

import app.databinding.PremiumActivityBinding;

import app.di.DependencyContainer;
import app.di.KoinDefinitionCallback;

import kotlin.collections.CollectionsKt;

import ads.remote.AppFlags;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.premium.PremiumPurchaseTask;
import premiumlisteners.PremiumClickListener;
import premiumlisteners.BackPressHandler;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import statusbar.StatusBarHelper;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.billing.BillingManager;

import callbacks.ConnectionCallback;

import app.startup.ObserverWrapper;

import extensions.ClickExtensions;

public final class PremiumActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Not read or written anywhere in this class; as a static field it is shared by every
     * instance.
     */
    public static int initFlag;
    /**
     * Stays null until onCreate finishes the view checks; read it through getBinding, which fails
     * loudly when it is unset.
     */
    public PremiumActivityBinding binding;
    /**
     * The BillingManager is built by PremiumPurchaseTask on the first getValue call; every later
     * call returns that same instance, so the connection and the product LiveData belong to one
     * object.
     */
    public final Lazy billingViewModelLazy = LazyKt.lazy(new PremiumPurchaseTask(this, 0));
    /**
     * Used here only to ask the billing manager whether the user is already premium before loading
     * an interstitial.
     */
    public final DependencyContainer purchaseHelper = new DependencyContainer();
    public final String billingTag = "billing";
    /**
     * Starts on the bronze monthly plan, which is why the bronze card is the one drawn with an
     * outline in onCreate.
     */
    public String selectedPlanId = "bronze-plan-monthly";

    /**
     * Returns the binding once onCreate has assigned it; earlier it throws an
     * UninitializedPropertyAccessException naming binding. The Kotlin helper always throws, so the
     * throw null after it never runs and only lets the method end without a return value.
     */
    public final PremiumActivityBinding getBinding() {
        PremiumActivityBinding premiumActivityBinding = this.binding;
        if (premiumActivityBinding != null) {
            return premiumActivityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching, so nothing is shown until setContentView
        // below; the root is later cast to ConstraintLayout, so the layout's root element must be
        // of that type.
        View inflate = getLayoutInflater().inflate(2131558437, null, false);
        // Each view is looked up in turn; i holds the ID reported if one is missing.
        int i = 2131361933;
        // Every lookup is nested inside the previous success, so a single null skips all remaining
        // checks and falls out of the whole chain to the throw at the end of the method.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361933);
        if (imageView != null) {
            i = 2131362007;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362007);
            if (imageView2 != null) {
                i = 2131362121;
                // Guidelines are checked for presence only; the lookup result is dropped and none
                // of them reaches the binding.
                if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362121)) != null) {
                    i = 2131362122;
                    // For example, if this second guideline is missing, i already holds 2131362122
                    // when control leaves the chain, and that ID is the one named in the
                    // exception.
                    if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362122)) != null) {
                        i = 2131362123;
                        if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362123)) != null) {
                            i = 2131362124;
                            if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362124)) != null) {
                                i = 2131362125;
                                if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362125)) != null) {
                                    i = 2131362126;
                                    if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362126)) != null) {
                                        i = 2131362127;
                                        if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362127)) != null) {
                                            i = 2131362148;
                                            // Last of the eight required guidelines; from here the
                                            // retained ImageViews start being collected.
                                            if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362148)) != null) {
                                                i = 2131362174;
                                                // This ImageView and the five after it are kept and
                                                // passed to the binding as its fourth to ninth
                                                // arguments.
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362174);
                                                if (imageView3 != null) {
                                                    i = 2131362175;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362175);
                                                    if (imageView4 != null) {
                                                        i = 2131362176;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362176);
                                                        if (imageView5 != null) {
                                                            i = 2131362171;
                                                            // The IDs are not visited in numeric order (the
                                                            // 2131362171 to 2131362173 group comes after
                                                            // 2131362174 to 2131362176); when several views are
                                                            // missing, only the first one in this visiting order
                                                            // gets reported.
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362171);
                                                            if (imageView6 != null) {
                                                                i = 2131362172;
                                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362172);
                                                                if (imageView7 != null) {
                                                                    i = 2131362173;
                                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362173);
                                                                    if (imageView8 != null) {
                                                                        i = 2131362199;
                                                                        // Required to exist but not kept; a missing view
                                                                        // still aborts onCreate even though the binding
                                                                        // never uses it.
                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362199)) != null) {
                                                                            i = 2131362250;
                                                                            // The three LinearLayouts are likewise checked for
                                                                            // presence only and then dropped.
                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362250)) != null) {
                                                                                i = 2131362251;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362251)) != null) {
                                                                                    i = 2131362252;
                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362252)) != null) {
                                                                                        i = 2131362305;
                                                                                        // Kept as the binding's tenth argument, the first of
                                                                                        // the three MaterialCardViews.
                                                                                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362305);
                                                                                        if (materialCardView != null) {
                                                                                            i = 2131362306;
                                                                                            // Kept and passed right after the first card.
                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362306);
                                                                                            if (textView != null) {
                                                                                                i = 2131362307;
                                                                                                // This and the next TextView are required but not
                                                                                                // stored.
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362307)) != null) {
                                                                                                    i = 2131362308;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362308)) != null) {
                                                                                                        i = 2131362372;
                                                                                                        // Kept; it is the last ImageView that goes into the
                                                                                                        // binding.
                                                                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362372);
                                                                                                        if (imageView9 != null) {
                                                                                                            i = 2131362414;
                                                                                                            // This and the next TextView are both kept and
                                                                                                            // passed in this order.
                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362414);
                                                                                                            if (textView2 != null) {
                                                                                                                i = 2131362421;
                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362421);
                                                                                                                if (textView3 != null) {
                                                                                                                    i = 2131362555;
                                                                                                                    // Six TextViews from here on are only checked, one
                                                                                                                    // after another, before the next retained view.
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362555)) != null) {
                                                                                                                        i = 2131362556;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362556)) != null) {
                                                                                                                            i = 2131362557;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362557)) != null) {
                                                                                                                                i = 2131362576;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362576)) != null) {
                                                                                                                                    i = 2131362578;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362578)) != null) {
                                                                                                                                        i = 2131362653;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362653)) != null) {
                                                                                                                                            i = 2131362674;
                                                                                                                                            // Kept and passed right before the second
                                                                                                                                            // MaterialCardView.
                                                                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362674);
                                                                                                                                            if (textView4 != null) {
                                                                                                                                                i = 2131362677;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362677)) != null) {
                                                                                                                                                    i = 2131362678;
                                                                                                                                                    // Second card kept for the binding; the lookup order
                                                                                                                                                    // jumps back to lower IDs right after it.
                                                                                                                                                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362678);
                                                                                                                                                    if (materialCardView2 != null) {
                                                                                                                                                        i = 2131362675;
                                                                                                                                                        // Looked up after 2131362678 although its ID is
                                                                                                                                                        // lower; if both are missing, 2131362678 is the one
                                                                                                                                                        // reported.
                                                                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362675)) != null) {
                                                                                                                                                            i = 2131362676;
                                                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362676)) != null) {
                                                                                                                                                                i = 2131362679;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362679)) != null) {
                                                                                                                                                                    i = 2131362692;
                                                                                                                                                                    // Last TextView that goes into the binding.
                                                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362692);
                                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                                        i = 2131362693;
                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362693)) != null) {
                                                                                                                                                                            i = 2131362694;
                                                                                                                                                                            // Third card, kept as the binding's final argument.
                                                                                                                                                                            MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362694);
                                                                                                                                                                            if (materialCardView3 != null) {
                                                                                                                                                                                i = 2131362695;
                                                                                                                                                                                // Final presence check; only when it succeeds is the
                                                                                                                                                                                // binding ever assigned.
                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362695)) != null) {
                                                                                                                                                                                    // Receives the root plus the seventeen retained
                                                                                                                                                                                    // views in lookup order; reordering these arguments
                                                                                                                                                                                    // would hand the wrong views to the binding's
                                                                                                                                                                                    // fields.
                                                                                                                                                                                    this.binding = new PremiumActivityBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, materialCardView, textView, imageView9, textView2, textView3, textView4, materialCardView2, textView5, materialCardView3);
                                                                                                                                                                                    // Must come after the assignment above, since
                                                                                                                                                                                    // getBinding throws while the field is unset.
                                                                                                                                                                                    setContentView(getBinding().rootLayout);
                                                                                                                                                                                    TextView restoreView = getBinding().restoreText;
                                                                                                                                                                                    // ORing in 8, the underline paint flag, keeps the
                                                                                                                                                                                    // flags already set; for example, a starting value
                                                                                                                                                                                    // of 1 (anti-alias) becomes 9.
                                                                                                                                                                                    restoreView.setPaintFlags(restoreView.getPaintFlags() | 8);
                                                                                                                                                                                    // The integer passed to PremiumClickListener picks
                                                                                                                                                                                    // the action; this listener uses 0, the cards 1 to 3
                                                                                                                                                                                    // and the back button 4.
                                                                                                                                                                                    getBinding().restoreText.setOnClickListener(new PremiumClickListener(this, 0));
                                                                                                                                                                                    // Single-item list passed as the third list argument
                                                                                                                                                                                    // of startConnection below.
                                                                                                                                                                                    final List of = CollectionsKt.listOf("bronze_product");
                                                                                                                                                                                    StatusBarHelper.setStatusBarColor(this, 2131099774);
                                                                                                                                                                                    // The interstitial loads only with network available, the
                                                                                                                                                                                    // prompt flag equal to 1, and no existing purchase;
                                                                                                                                                                                    // failing any one skips it silently.
                                                                                                                                                                                    if (AdManager.canLoadAds(this) && AppFlags.premiumPromptFlag == 1 && !this.purchaseHelper.getBillingManager().isPremium()) {
                                                                                                                                                                                        String string = getString(2131951661);
                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                                                                                                                                        // Starts loading only; nothing else in onCreate
                                                                                                                                                                                        // waits on the result, so a load failure does not
                                                                                                                                                                                        // stop the screen from building.
                                                                                                                                                                                        AdManager.loadInterstitial(this, string);
                                                                                                                                                                                    }
                                                                                                                                                                                    // Plan IDs registered here must match selectedPlanId
                                                                                                                                                                                    // and the plan chosen by the card click listeners,
                                                                                                                                                                                    // or a selected plan will not resolve.
                                                                                                                                                                                    // The package name is passed as the second product
                                                                                                                                                                                    // list, separate from the bronze product list built
                                                                                                                                                                                    // earlier.
                                                                                                                                                                                    final List of2 = CollectionsKt.listOf(getPackageName());
                                                                                                                                                                                    // Both billing calls below go through this one Lazy,
                                                                                                                                                                                    // so they share the same BillingManager instance.
                                                                                                                                                                                    Lazy lazy = this.billingViewModelLazy;
                                                                                                                                                                                    ((BillingManager) lazy.getValue()).startConnection(CollectionsKt.emptyList(), of2, of, new ConnectionCallback(this, 22));
                                                                                                                                                                                    ((BillingManager) lazy.getValue()).getProductDetailsLiveData().observe(this, new ObserverWrapper(2, new KoinDefinitionCallback(this, 3)));
                                                                                                                                                                                    // Registered with the activity as lifecycle owner,
                                                                                                                                                                                    // so BackPressHandler receives back presses in place
                                                                                                                                                                                    // of the default finish and is dropped when the
                                                                                                                                                                                    // activity is destroyed.
                                                                                                                                                                                    getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this));
                                                                                                                                                                                    // Stroke widths are in pixels; only the card with
                                                                                                                                                                                    // width 2 appears outlined, and the other two are
                                                                                                                                                                                    // set to 0 so exactly one card shows as selected at
                                                                                                                                                                                    // start.
                                                                                                                                                                                    getBinding().goldCard.setStrokeWidth(0);
                                                                                                                                                                                    getBinding().bronzeCard.setStrokeWidth(2);
                                                                                                                                                                                    getBinding().silverCard.setStrokeWidth(0);
                                                                                                                                                                                    // Each card gets its own listener index; the outline
                                                                                                                                                                                    // and selected plan are not updated in onCreate
                                                                                                                                                                                    // after this point.
                                                                                                                                                                                    getBinding().silverCard.setOnClickListener(new PremiumClickListener(this, 1));
                                                                                                                                                                                    getBinding().bronzeCard.setOnClickListener(new PremiumClickListener(this, 2));
                                                                                                                                                                                    getBinding().goldCard.setOnClickListener(new PremiumClickListener(this, 3));
                                                                                                                                                                                    getBinding().backButton.setOnClickListener(new PremiumClickListener(this, 4));
                                                                                                                                                                                    // Uses the same PremiumPurchaseTask class as the
                                                                                                                                                                                    // lazy billing initializer, but with index 1 and
                                                                                                                                                                                    // through setSafeClickListener rather than a plain
                                                                                                                                                                                    // click listener.
                                                                                                                                                                                    ClickExtensions.setSafeClickListener(getBinding().purchaseButton, new PremiumPurchaseTask(this, 1));
                                                                                                                                                                                    // Leaves before the throw below, which only runs
                                                                                                                                                                                    // when some lookup returned null.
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
        // i still holds the ID of the lookup that failed; getResourceName turns it into a
        // package:type/entry name and throws a Resources.NotFoundException if the ID has none.
        String resourceName = inflate.getResources().getResourceName(i);
        // The message ends with the resource name, so a missing view is identified by name, not by
        // its numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
