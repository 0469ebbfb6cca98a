package app.di;

import D6.p_2;

import E6.h_2;

import android.app.Application;

import app.billing.BillingManager;
import app.repository.BillingRepository;
import app.modules.AppModules;
import app.services.AnalyticsService;

/**
 * Kind 0 builds AnalyticsService, any other kind builds BillingRepository, both from the owner's
 * application.
 */
public final class SingleDefinition implements p_2 {
    public final int kind;
    public final AppModules owner;

    public SingleDefinition(AppModules appModules, int i) {
        this.kind = i;
        this.owner = appModules;
    }

    @Override // D6.p_2
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        p7.a_2 single = (p7.a_2) obj;
        m7.a_2 it = (m7.a_2) obj2;
        switch (i) {
            case 0:
                AppModules this$0 = this.owner;
                h_2.e(this$0, "this$0");
                h_2.e(single, "$this$single");
                h_2.e(it, "it");
                // The cast throws ClassCastException if application is not an Application.
                return new AnalyticsService((Application) this$0.application);
            default:
                AppModules this$02 = this.owner;
                h_2.e(this$02, "this$0");
                h_2.e(single, "$this$single");
                h_2.e(it, "it");
                return new BillingRepository((Application) this$02.application);
        }
    }
}
