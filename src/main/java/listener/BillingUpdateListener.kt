package listener

/** A screen's listener for the result of one purchase: a message, then whether it succeeded. */
interface BillingUpdateListener {
    /**
     * When success is false, the message can be shown to the user, as the paywall's toast does.
     */
    fun onUpdate(message: String, success: Boolean)
}
