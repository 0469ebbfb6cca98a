/*
 * Mutable description of a store product with its price, trial length and plan fields, compared
 * and hashed field by field so equal values behave as one key in sets and maps. The constructor
 * fills only the product-level values and starts planId, planTitle and billingPeriod as empty
 * strings, which they stay until assigned directly.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;





public final class ProductDetail {
    public String billingPeriod;
    public String currencyCode;
    public int freeTrialDays;
    public String planId;
    public String planTitle;
    public String price;
    public long priceAmountMicros;
    public String productId;
    public String productTitle;
    /**
     * toString prints 1 as inapp and any other value as subs; the constructor refuses 0.
     */
    public int productType;

    public ProductDetail(String productId, String productTitle, int productType, String currencyCode, String price, long priceAmountMicros, int freeTrialDays) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productTitle, "productTitle");
        // A productType of 0 is rejected with a NullPointerException naming the parameter;
        // currencyCode and price are stored without a null check.
        if (productType == 0) {
            throw new NullPointerException("productType");
        }
        this.productId = productId;
        this.planId = "";
        this.productTitle = productTitle;
        this.planTitle = "";
        this.productType = productType;
        this.currencyCode = currencyCode;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.freeTrialDays = freeTrialDays;
        this.billingPeriod = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetail)) {
            return false;
        }
        ProductDetail productDetail = (ProductDetail) other;
        // All ten fields must match; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.productId, productDetail.productId) || !Intrinsics.areEqual(this.planId, productDetail.planId) || !Intrinsics.areEqual(this.productTitle, productDetail.productTitle) || !Intrinsics.areEqual(this.planTitle, productDetail.planTitle) || this.productType != productDetail.productType || !Intrinsics.areEqual(this.currencyCode, productDetail.currencyCode) || !Intrinsics.areEqual(this.price, productDetail.price) || this.priceAmountMicros != productDetail.priceAmountMicros || this.freeTrialDays != productDetail.freeTrialDays || !Intrinsics.areEqual(this.billingPeriod, productDetail.billingPeriod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on every String field, so each must be non-null when the object
        // is hashed.
        int hashCode = this.productId.hashCode();
        // Fields are folded in the same order equals checks them, multiplying the running value by
        // 31 before each new field; with field hashes 1, 2, 3 and 4 the value is
        // ((1*31+2)*31+3)*31+4 = 31810, then times 31, wrapping on overflow for real hashes.
        int titlesHash = (((hashCode * 31 + this.planId.hashCode()) * 31 + this.productTitle.hashCode()) * 31 + this.planTitle.hashCode()) * 31;
        int priceHash = (((Integer.hashCode(this.productType) + titlesHash) * 31 + this.currencyCode.hashCode()) * 31 + this.price.hashCode()) * 31;
        int microsHash = (Long.hashCode(this.priceAmountMicros) + priceHash) * 31;
        int trialHash = (Integer.hashCode(this.freeTrialDays) + microsHash) * 31;
        return this.billingPeriod.hashCode() + trialHash;
    }

    @Override
    public final String toString() {
        String productId = this.productId;
        String planId = this.planId;
        String productTitle = this.productTitle;
        String planTitle = this.planTitle;
        int productType = this.productType;
        String currencyCode = this.currencyCode;
        String price = this.price;
        long priceAmountMicros = this.priceAmountMicros;
        int freeTrialDays = this.freeTrialDays;
        String billingPeriod = this.billingPeriod;
        return "ProductDetail(productId=" + productId + ", planId=" + planId + ", productTitle=" + productTitle + ", planTitle=" + planTitle + ", productType=" + (productType == 1 ? "inapp" : "subs") + ", currencyCode=" + currencyCode + ", price=" + price + ", priceAmountMicros=" + priceAmountMicros + ", freeTrialDays=" + freeTrialDays + ", billingPeriod=" + billingPeriod + ")";
    }
}
