package billing;

import l0.U_2;

import n2.h_2;
import n2.i;

/**
 * Joins the app's product detail with the billing library's product details and an optional offer.
 */
public final class QueryProductDetail {
    public final h_2 offerDetails;
    public final ProductDetail productDetail;
    public final i productDetails;

    public QueryProductDetail(ProductDetail productDetail, i productDetails, h_2 offerDetails) {
        this.productDetail = productDetail;
        this.productDetails = productDetails;
        this.offerDetails = offerDetails;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryProductDetail)) {
            return false;
        }
        QueryProductDetail queryProductDetail = (QueryProductDetail) other;
        if (!E6.h_2.a(this.productDetail, queryProductDetail.productDetail) || !E6.h_2.a(this.productDetails, queryProductDetail.productDetails) || !E6.h_2.a(this.offerDetails, queryProductDetail.offerDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The product details are hashed by one of its fields, so equal instances must share that
        // field.
        int combinedHash = U_2.e(this.productDetail.hashCode() * 31, 31, this.productDetails.a);
        h_2 offerDetails = this.offerDetails;
        // The offer may be null, which hashes to 0 and compares equal only to another null.
        return combinedHash + (offerDetails == null ? 0 : offerDetails.hashCode());
    }

    @Override
    public final String toString() {
        ProductDetail productDetail = this.productDetail;
        i productDetails = this.productDetails;
        h_2 offerDetails = this.offerDetails;
        return "QueryProductDetail(productDetail=" + productDetail + ", productDetails=" + productDetails + ", offerDetails=" + offerDetails + ")";
    }
}
