package ads;

/** Told the message of an ad load that failed. */
public interface AdStatusCallback {
    void onError(String message);
}
