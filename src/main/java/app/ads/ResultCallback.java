/*
 * Callback taking either a boolean success flag or an integer result code.
 */
package app.ads;

public interface ResultCallback {

    void onResult(boolean success);
    void onErrorCode(int resultCode);
}
