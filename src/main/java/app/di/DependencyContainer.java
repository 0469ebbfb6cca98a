/*
 * Resolves app services from the global Koin instance on demand. Each field wraps a kotlin Lazy
 * whose KoinLazyProvider index picks one type to fetch on first getValue, so nothing is looked up
 * while the container is being built. Reading any value before Koin has started ends in the
 * IllegalStateException from requireKoin.
 */
package app.di;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import kotlin.LazyKt;

import app.repository.BillingRepository;

public final class DependencyContainer {
    public final Object primaryDependency = LazyKt.lazy(new KoinLazyProvider(this, 0));
    public final Object secondaryDependency = LazyKt.lazy(new KoinLazyProvider(this, 1));
    public final Object billingDependency = LazyKt.lazy(new KoinLazyProvider(this, 2));
    public final Object analyticsDependency = LazyKt.lazy(new KoinLazyProvider(this, 3));
    public final Object adsDependency = LazyKt.lazy(new KoinLazyProvider(this, 4));

    {
        LazyKt.lazy(new KoinLazyProvider(this, 5));
    }

    /**
     * Looked up on every call rather than cached, so it reflects whichever Koin is currently
     * started.
     */
    public final Koin requireKoin() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            return koin;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }

    public final BillingRepository getBillingManager() {
        // The first call triggers the index 2 lookup; later calls return the same cached
        // BillingRepository.
        return (BillingRepository) ((kotlin.Lazy) this.billingDependency).getValue();
    }
}
