/*
 * Immutable record of one purchase: its product and plan, token, type, time as both text and
 * milliseconds, and whether it renews automatically. Equality, hashing and text form cover all
 * nine fields, so two records match only when every value matches.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;





public final class PurchaseDetail {
    public final boolean isAutoRenewing;
    public final String planId;
    public final String planTitle;
    public final String productId;
    public final String productTitle;
    public final int productType;
    public final String purchaseTime;
    public final long purchaseTimeMillis;
    public final String purchaseToken;

    public PurchaseDetail(String productId, String planId, String productTitle, String planTitle, String purchaseToken, int productType, String purchaseTime, long purchaseTimeMillis, boolean isAutoRenewing) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(productTitle, "productTitle");
        // Type 0 is refused with a NullPointerException; planTitle, purchaseToken and purchaseTime
        // are stored without a null check.
        if (productType == 0) {
            throw new NullPointerException("productType");
        }
        this.productId = productId;
        this.planId = planId;
        this.productTitle = productTitle;
        this.planTitle = planTitle;
        this.purchaseToken = purchaseToken;
        this.productType = productType;
        this.purchaseTime = purchaseTime;
        this.purchaseTimeMillis = purchaseTimeMillis;
        this.isAutoRenewing = isAutoRenewing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseDetail)) {
            return false;
        }
        PurchaseDetail purchaseDetail = (PurchaseDetail) other;
        // planTitle, purchaseToken and purchaseTime are compared with String.equals called on this
        // object's value, so they must be non-null here, unlike the first three fields, which use
        // the null-tolerant Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.productId, purchaseDetail.productId) || !Intrinsics.areEqual(this.planId, purchaseDetail.planId) || !Intrinsics.areEqual(this.productTitle, purchaseDetail.productTitle) || !this.planTitle.equals(purchaseDetail.planTitle) || !this.purchaseToken.equals(purchaseDetail.purchaseToken) || this.productType != purchaseDetail.productType || !this.purchaseTime.equals(purchaseDetail.purchaseTime) || this.purchaseTimeMillis != purchaseDetail.purchaseTimeMillis || this.isAutoRenewing != purchaseDetail.isAutoRenewing) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.productId.hashCode();
        // Each String field is folded in declaration order with a factor of 31 per step, so every
        // one must be non-null when hashed.
        int textHash = ((((hashCode * 31 + this.planId.hashCode()) * 31 + this.productTitle.hashCode()) * 31 + this.planTitle.hashCode()) * 31 + this.purchaseToken.hashCode()) * 31;
        int timeHash = ((Integer.hashCode(this.productType) + textHash) * 31 + this.purchaseTime.hashCode()) * 31;
        int millisHash = (Long.hashCode(this.purchaseTimeMillis) + timeHash) * 31;
        // The boolean adds 1 when true and 0 when false after everything else has been multiplied
        // by 31, so two records differing only in auto-renewal hash one apart.
        return millisHash + (this.isAutoRenewing ? 1 : 0);
    }

    @Override
    public final String toString() {
        // productType 1 prints as inapp and any other value as subs.
        return "PurchaseDetail(productId=" + this.productId + ", planId=" + this.planId + ", productTitle=" + this.productTitle + ", planTitle=" + this.planTitle + ", purchaseToken=" + this.purchaseToken + ", productType=" + (this.productType == 1 ? "inapp" : "subs") + ", purchaseTime=" + this.purchaseTime + ", purchaseTimeMillis=" + this.purchaseTimeMillis + ", isAutoRenewing=" + this.isAutoRenewing + ")";
    }
}
