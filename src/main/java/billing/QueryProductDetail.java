/*
 * Groups the app's own ProductDetail with a Play Billing ProductDetails and an optional
 * subscription offer, giving value equality, hashing and text form over all three.
 */
package billing;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public final class QueryProductDetail {
    public final ProductDetails.SubscriptionOfferDetails offerDetails;
    public final ProductDetail productDetail;
    public final ProductDetails productDetails;

    /**
     * No argument is checked for null here.
     */
    public QueryProductDetail(ProductDetail productDetail, ProductDetails productDetails, ProductDetails.SubscriptionOfferDetails offerDetails) {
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
        // Objects.equals treats two nulls as equal, so two instances that both lack an offer can
        // still match.
        if (!Objects.equals(this.productDetail, queryProductDetail.productDetail) || !Objects.equals(this.productDetails, queryProductDetail.productDetails) || !Objects.equals(this.offerDetails, queryProductDetail.offerDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // productDetail and productDetails are hashed directly, so only the offer may be null when
        // hashing; hashes 2 and 5 with no offer give (2*31+5)*31+0 = 2077.
        int combinedHash = (this.productDetail.hashCode() * 31 + this.productDetails.hashCode()) * 31;
        ProductDetails.SubscriptionOfferDetails offerDetails = this.offerDetails;
        return combinedHash + (offerDetails == null ? 0 : offerDetails.hashCode());
    }

    @Override
    public final String toString() {
        ProductDetail productDetail = this.productDetail;
        ProductDetails productDetails = this.productDetails;
        ProductDetails.SubscriptionOfferDetails offerDetails = this.offerDetails;
        return "QueryProductDetail(productDetail=" + productDetail + ", productDetails=" + productDetails + ", offerDetails=" + offerDetails + ")";
    }
}
