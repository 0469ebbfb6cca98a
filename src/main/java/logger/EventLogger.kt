package logger

import android.util.Log
import event.ConsoleEvent

/** Holds the billing layer's latest state (shared by every BillingManager) and logs each change. */
object EventLogger {
    @JvmStatic
    var currentEvent: ConsoleEvent? = null

    @JvmStatic
    fun log(event: ConsoleEvent) {
        // Overwrites the previous event, so only the latest is kept.
        currentEvent = event
        Log.d("BillingManager", "${event.name}: ${event.message}")
    }
}
