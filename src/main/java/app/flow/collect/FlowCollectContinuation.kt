package app.flow.collect

import app.billing.BillingManager

import collectors.BillingCollector

// Collects the owner's shared flow; the collection never completes
internal suspend fun collectQueries(owner: BillingManager): Nothing {
    // The shared flow's collect never returns, which is why the function returns Nothing.
    owner.queryChannel.flow.collect(BillingCollector(owner, 4))
}
