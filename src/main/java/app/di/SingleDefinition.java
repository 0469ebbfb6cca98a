/*
 * Serves as a Koin definition lambda that builds a service for a scope request from the owner
 * AppModules' application. KoinDefinitionCallback passes kind 0 when it registers the analytics
 * singleton. The scope and parameter arguments are only null-checked, so the result depends only
 * on kind and owner.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import app.billing.BillingManager;
import app.repository.BillingRepository;
import app.modules.AppModules;
import app.services.AnalyticsService;

/**
 * Kind 0 builds AnalyticsService, any other kind builds BillingRepository, both from the owner's
 * application.
 */
public final class SingleDefinition implements Function2 {
    /**
     * 0 selects AnalyticsService; any other value, including negatives, selects BillingRepository.
     */
    public final int kind;
    /**
     * Supplies the application to both constructors; it must be non-null when invoke runs.
     */
    public final AppModules owner;

    public SingleDefinition(AppModules appModules, int i) {
        this.kind = i;
        this.owner = appModules;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Koin calls this with the requesting scope and the parameters holder.
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        switch (i) {
            case 0:
                AppModules this$0 = this.owner;
                // Each check throws NullPointerException if the owner, the scope or the parameters
                // are null.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The cast throws ClassCastException if application does not hold an Application.
                return new AnalyticsService((Application) this$0.application);
            default:
                AppModules this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Passes application without a cast, unlike the AnalyticsService branch.
                return new BillingRepository(this$02.application);
        }
    }
}
