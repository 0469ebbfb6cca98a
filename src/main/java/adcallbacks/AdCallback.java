package adcallbacks;

/** Told when an ad cannot be shown (disabled, premium, or the load failed), with the reason. */
public interface AdCallback {
    void reportError(String message);
}
