package billing;

import E6.h_2;

import androidx.datastore.preferences.protobuf.a0_2;

import l0.U_2;

import u.e_2;

import v0.a_2;

/**
 * Immutable record of one owned purchase; product id, plan id and product title must be non-null.
 */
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
        h_2.e(productId, "productId");
        h_2.e(planId, "planId");
        h_2.e(productTitle, "productTitle");
        a_2.p(productType, "productType");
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
        // Plan title, token and purchase time are compared with equals directly, so they must not
        // be null despite having no construction check.
        if (!h_2.a(this.productId, purchaseDetail.productId) || !h_2.a(this.planId, purchaseDetail.planId) || !h_2.a(this.productTitle, purchaseDetail.productTitle) || !this.planTitle.equals(purchaseDetail.planTitle) || !this.purchaseToken.equals(purchaseDetail.purchaseToken) || this.productType != purchaseDetail.productType || !this.purchaseTime.equals(purchaseDetail.purchaseTime) || this.purchaseTimeMillis != purchaseDetail.purchaseTimeMillis || this.isAutoRenewing != purchaseDetail.isAutoRenewing) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds fields in the same order as equals, adding the auto-renew flag as 1 or 0
        // last.
        int hashCode = this.productId.hashCode();
        int textHash = U_2.e(U_2.e(U_2.e(U_2.e(hashCode * 31, 31, this.planId), 31, this.productTitle), 31, this.planTitle), 31, this.purchaseToken);
        int timeHash = U_2.e((e_2.d(this.productType) + textHash) * 31, 31, this.purchaseTime);
        // The formatted time and the millisecond time are both hashed, so they are kept consistent
        // by the caller.
        int millisHash = (Long.hashCode(this.purchaseTimeMillis) + timeHash) * 31;
        return millisHash + (this.isAutoRenewing ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PurchaseDetail(productId=" + this.productId + ", planId=" + this.planId + ", productTitle=" + this.productTitle + ", planTitle=" + this.planTitle + ", purchaseToken=" + this.purchaseToken + ", productType=" + a0_2.x(this.productType) + ", purchaseTime=" + this.purchaseTime + ", purchaseTimeMillis=" + this.purchaseTimeMillis + ", isAutoRenewing=" + this.isAutoRenewing + ")";
    }
}
