/*
 * Names each step and outcome of the billing flow as a constant paired with a fixed text.
 * BillingConnectionCallback logs CONNECTION_ESTABLISHED, CONNECTION_FAILED and
 * CONNECTION_DISCONNECTED through EventLogger. It also passes the established and disconnected
 * texts on as listener messages. The texts are plain strings, so editing one changes what logs and
 * listeners show without affecting which event is chosen.
 */
package event

/**
 * The billing layer's states, each with the message that the log (and, for checks that fail, the
 * purchase listener) shows.
 */
enum class ConsoleEvent(val message: String) {
    /**
     * These are the connection states: an attempt starting, one already running, one already open,
     * then the outcomes the setup callback reports.
     */
    CONNECTION_ESTABLISHING("Connecting to Google Play Console"),
    CONNECTION_ESTABLISHING_IN_PROGRESS("An attempt to connect to Google Play Console is already in progress."),
    CONNECTION_ALREADY_ESTABLISHED("Already connected to Google Play Console"),
    CONNECTION_ESTABLISHED("Connected to Google Play Console"),
    CONNECTION_FAILED("Failed to connect to Google Play Console"),
    CONNECTION_DISCONNECTED("Connection disconnected to Google Play Console"),
    CONNECTION_INVALID("Billing is not ready, seems to be disconnected"),
    USER_QUERY_LIST_EMPTY("User query list is empty"),
    /**
     * Product queries are split by kind, in-app and subscription, and each has its own fetching
     * text; both share one completion text.
     */
    CONSOLE_QUERY_PRODUCTS_INAPP_FETCHING("InApp -> Fetching product details"),
    CONSOLE_QUERY_PRODUCTS_SUB_FETCHING("SUB -> Fetching product details"),
    CONSOLE_QUERY_PRODUCTS_COMPLETED("Product details fetched"),
    /**
     * Purchase lookups also run per kind, each with fetching, success and failure variants.
     */
    CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING("InApp -> Fetching purchases"),
    CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_SUCCESS("InApp -> Purchases fetched"),
    CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_FAILED("InApp -> Failed to fetch purchases"),
    CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING("SUB -> Fetching purchases"),
    CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_SUCCESS("SUB -> Purchases fetched"),
    CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_FAILED("SUB -> Failed to fetch purchases"),
    CONSOLE_PURCHASE_PRODUCTS_RESPONSE_PROCESSING("Processing purchases"),
    CONSOLE_PURCHASE_PRODUCTS_RESPONSE_COMPLETE("Purchases processed"),
    CONSOLE_PURCHASE_PRODUCTS_CHECKED_FOR_ACKNOWLEDGEMENT("Purchases checked for acknowledgement"),
    /**
     * These are the checks before a purchase: an empty id, or no matching product of either kind.
     */
    CONSOLE_BUY_PRODUCT_EMPTY_ID("InApp, Subs -> Product Id can't be empty"),
    CONSOLE_PRODUCTS_IN_APP_NOT_EXIST("IN-APP -> No product has been found"),
    CONSOLE_PRODUCTS_SUB_NOT_EXIST("SUB -> No product has been found"),
    /**
     * These are the outcomes of a purchase flow: launched, cancelled, nothing found, success,
     * already owned and failure.
     */
    LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY("Purchase flow launched"),
    LAUNCHING_FLOW_INVOCATION_USER_CANCELLED("User cancelled the purchase"),
    PURCHASING_NO_PURCHASES_FOUND("No purchases found"),
    PURCHASING_SUCCESSFULLY("Successfully purchased"),
    PURCHASING_ALREADY_OWNED("Already owned"),
    PURCHASING_FAILURE("Failed to make transaction"),
}
