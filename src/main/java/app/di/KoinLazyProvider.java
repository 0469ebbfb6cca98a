/*
 * Supplies the value of one lazy field in DependencyContainer. Its index picks the type to fetch
 * from the started Koin, with no qualifier and no parameters. Kotlin's Lazy runs invoke once and
 * caches the result, so each field does at most one successful lookup.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.ads3.AdsManager;
import app.content.HighlightedTextFactory;
import app.repository.BillingRepository;
import app.services.AnalyticsService;
import app.services.SecondaryService;
import app.text.EmojiSpanHelper;

public final class KoinLazyProvider implements Function0 {
    /**
     * Indexes 0 to 4 map to the five types in order; 5, negatives and any other value fall through
     * to EmojiSpanHelper.
     */
    public final int index;
    /**
     * Gives access to requireKoin, which throws when Koin has not been started.
     */
    public final DependencyContainer container;

    public KoinLazyProvider(DependencyContainer dependencyContainer, int i) {
        this.index = i;
        this.container = dependencyContainer;
    }

    @Override
    public final Object invoke() {
        // Koin's get throws if no definition is registered for the requested type.
        switch (this.index) {
            case 0:
                return this.container.requireKoin().get(Reflection.getOrCreateKotlinClass(HighlightedTextFactory.class), null, null);
            case 1:
                return this.container.requireKoin().get(Reflection.getOrCreateKotlinClass(SecondaryService.class), null, null);
            case 2:
                // Index 2 yields BillingRepository, the type getBillingManager casts to.
                return this.container.requireKoin().get(Reflection.getOrCreateKotlinClass(BillingRepository.class), null, null);
            case 3:
                return this.container.requireKoin().get(Reflection.getOrCreateKotlinClass(AnalyticsService.class), null, null);
            case 4:
                // AdsManager is registered as a factory, so this lookup builds a new instance,
                // which the lazy field then keeps.
                return this.container.requireKoin().get(Reflection.getOrCreateKotlinClass(AdsManager.class), null, null);
            default:
                return this.container.requireKoin().get(Reflection.getOrCreateKotlinClass(EmojiSpanHelper.class), null, null);
        }
    }
}
