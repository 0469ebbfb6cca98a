package app.di;

import app.ads3.AdsManager;

import kotlin.jvm.functions.Function2;

/**
 * Koin factory definition: kind 0 builds AdsManager. (Kind 1 built the banner holder TypedHolder,
 * which stays out of the build.)
 */
public final class FactoryDefinition implements Function2 {
    public final int kind;

    public FactoryDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // kind is not checked here: every call builds a new AdsManager.
        return new AdsManager();
    }
}
