package app.ads3;

/**
 * The ads manager that Koin provides as a factory (FactoryDefinition kind 0, DependencyContainer
 * index 4). The interstitial work itself is ads.AdManager's.
 */
public final class AdsManager {
}
