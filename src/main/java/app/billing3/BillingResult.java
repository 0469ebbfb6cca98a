/*
 * Holds a response code and debug message, with a kind tag that picks how toString renders them.
 * Only kind 2, which copy() produces, prints the code through the a_2 lookup together with the
 * message; the other kinds fall back to Object's toString.
 */
package app.billing3;

import com.google.android.gms.internal.play_billing.m_2;
import com.google.android.gms.internal.play_billing.o_2;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;
    /**
     * kind is 0 from the two-argument constructor, 1 from createDefault and 2 from copy, and it is
     * final, so a result never changes rendering after construction.
     */
    public final int kind;

    public BillingResult(int kind) {
        this.kind = kind;
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.kind = 0;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public static BillingResult createDefault() {
        BillingResult billingResult = new BillingResult(1);
        billingResult.debugMessage = "";
        return billingResult;
    }

    public BillingResult copy() {
        BillingResult copy = new BillingResult(2);
        copy.responseCode = this.responseCode;
        copy.debugMessage = this.debugMessage;
        return copy;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                int code = this.responseCode;
                int ignored = o_2.a;
                m_2 codeMap = com.google.android.gms.internal.play_billing.a_2.c;
                Integer key = Integer.valueOf(code);
                // A code missing from codeMap prints as RESPONSE_CODE_UNSPECIFIED rather than
                // failing the lookup.
                return "Response Code: " + ((!codeMap.containsKey(key) ? com.google.android.gms.internal.play_billing.a_2.RESPONSE_CODE_UNSPECIFIED : (com.google.android.gms.internal.play_billing.a_2) codeMap.get(key)).toString() + ", Debug Message: " + this.debugMessage);
            default:
                return super.toString();
        }
    }
}
