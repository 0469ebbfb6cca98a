package app.di;

import E6.i;
import E6.p_2;

import app.ads3.AdsManager;
import app.content.HighlightedTextFactory;
import app.repository.BillingRepository;
import app.services.AnalyticsService;
import app.services.SecondaryService;
import app.text.EmojiSpanHelper;

/**
 * Index picks which type is resolved from Koin: 0 to 4 as listed, any other value EmojiSpanHelper.
 */
public final class KoinLazyProvider extends i implements D6.a_2 {
    public final int index;
    public final DependencyContainer container;

    public KoinLazyProvider(DependencyContainer dependencyContainer, int i) {
        super(0);
        this.index = i;
        this.container = dependencyContainer;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            case 0:
                return ((o7.a_2) this.container.requireKoin().b).d.a(p_2.a(HighlightedTextFactory.class));
            case 1:
                return ((o7.a_2) this.container.requireKoin().b).d.a(p_2.a(SecondaryService.class));
            case 2:
                return ((o7.a_2) this.container.requireKoin().b).d.a(p_2.a(BillingRepository.class));
            case 3:
                return ((o7.a_2) this.container.requireKoin().b).d.a(p_2.a(AnalyticsService.class));
            case 4:
                return ((o7.a_2) this.container.requireKoin().b).d.a(p_2.a(AdsManager.class));
            default:
                return ((o7.a_2) this.container.requireKoin().b).d.a(p_2.a(EmojiSpanHelper.class));
        }
    }
}
