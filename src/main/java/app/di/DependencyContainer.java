package app.di;

import androidx.lifecycle.b0_2;

import app.repository.BillingRepository;

public final class DependencyContainer {
    /**
     * Each provider index must match a case in KoinLazyProvider; field order follows indices 0 to
     * 4.
     */
    public final Object primaryDependency = com.bumptech.glide.d_2.l(new KoinLazyProvider(this, 0));
    public final Object secondaryDependency = com.bumptech.glide.d_2.l(new KoinLazyProvider(this, 1));
    public final Object billingDependency = com.bumptech.glide.d_2.l(new KoinLazyProvider(this, 2));
    public final Object analyticsDependency = com.bumptech.glide.d_2.l(new KoinLazyProvider(this, 3));
    public final Object adsDependency = com.bumptech.glide.d_2.l(new KoinLazyProvider(this, 4));

    {
        com.bumptech.glide.d_2.l(new KoinLazyProvider(this, 5));
    }

    public final b0_2 requireKoin() {
        // Koin must be started before any dependency is read, otherwise this throws.
        b0_2 koin = g7.a_2.b;
        if (koin != null) {
            return koin;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }

    public final BillingRepository getBillingManager() {
        // Reads the index 2 wrapper, which resolves BillingRepository.
        return (BillingRepository) ((s6.c_2) this.billingDependency).getValue();
    }
}
