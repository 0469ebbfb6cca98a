package app.modules

import android.app.Application
import app.content.HighlightedTextFactory
import app.di.KoinDefinitionCallback
import app.di.SingleDefinition
import app.repository.BillingRepository
import app.services.SecondaryService
import app.text.EmojiSpanHelper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Koin modules: KoinDefinitionCallback kind 0 declares AnalyticsService and AdsManager;
 * the second module declares the other types that DependencyContainer resolves.
 */
class AppModules(@JvmField val application: Application) {
    /**
     * The callback is cast without a check, so a wrong kind fails only when the module loads.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val modules: List<Module> = listOf(
        module(false, KoinDefinitionCallback(this, 0) as Module.() -> Unit),
        module {
            // SingleDefinition kind 1 builds the BillingRepository. As a single, one instance is
            // shared for the container's lifetime.
            single { SingleDefinition(this@AppModules, 1).invoke(this, it) as BillingRepository }
            single { HighlightedTextFactory(application) }
            single { SecondaryService() }
            single { EmojiSpanHelper() }
        })
}
