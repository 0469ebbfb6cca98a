package billing;

import E6.h_2;

import androidx.datastore.preferences.protobuf.a0_2;

import l0.U_2;

import u.e_2;

import v0.a_2;

/**
 * Mutable description of a purchasable product; plan id, plan title and billing period start empty
 * and are set later.
 */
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
    public int productType;

    public ProductDetail(String productId, String productTitle, int productType, String currencyCode, String price, long priceAmountMicros, int freeTrialDays) {
        h_2.e(productId, "productId");
        h_2.e(productTitle, "productTitle");
        // The product type is an enum ordinal held as an int and is checked like the other
        // required arguments.
        a_2.p(productType, "productType");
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
        // Every field takes part, so two details differing only in plan or billing period are
        // distinct.
        if (!h_2.a(this.productId, productDetail.productId) || !h_2.a(this.planId, productDetail.planId) || !h_2.a(this.productTitle, productDetail.productTitle) || !h_2.a(this.planTitle, productDetail.planTitle) || this.productType != productDetail.productType || !h_2.a(this.currencyCode, productDetail.currencyCode) || !h_2.a(this.price, productDetail.price) || this.priceAmountMicros != productDetail.priceAmountMicros || this.freeTrialDays != productDetail.freeTrialDays || !h_2.a(this.billingPeriod, productDetail.billingPeriod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier field hash in declaration order; any change here must match the
        // fields compared in equals.
        int hashCode = this.productId.hashCode();
        int titlesHash = U_2.e(U_2.e(U_2.e(hashCode * 31, 31, this.planId), 31, this.productTitle), 31, this.planTitle);
        // The type is hashed through its ordinal mapping, not as a raw int.
        int priceHash = U_2.e(U_2.e((e_2.d(this.productType) + titlesHash) * 31, 31, this.currencyCode), 31, this.price);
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
        // The type is printed by name rather than as its number.
        return "ProductDetail(productId=" + productId + ", planId=" + planId + ", productTitle=" + productTitle + ", planTitle=" + planTitle + ", productType=" + a0_2.x(productType) + ", currencyCode=" + currencyCode + ", price=" + price + ", priceAmountMicros=" + priceAmountMicros + ", freeTrialDays=" + freeTrialDays + ", billingPeriod=" + billingPeriod + ")";
    }
}
