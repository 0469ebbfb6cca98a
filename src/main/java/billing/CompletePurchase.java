/*
 * Immutable pairing of a Play Billing Purchase with a list of ProductDetails, both required
 * non-null at construction, with value-style equality, hashing and text form.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class CompletePurchase {
    public final List<ProductDetails> productDetailList;
    public final Purchase purchase;

    public CompletePurchase(Purchase purchase, List<ProductDetails> productDetailList) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        Intrinsics.checkNotNullParameter(productDetailList, "productDetailList");
        this.purchase = purchase;
        this.productDetailList = productDetailList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletePurchase)) {
            return false;
        }
        CompletePurchase completePurchase = (CompletePurchase) other;
        // Equality compares the Purchase objects themselves and compares the lists element by
        // element through List.equals.
        if (!Intrinsics.areEqual(this.purchase, completePurchase.purchase) || !Intrinsics.areEqual(this.productDetailList, completePurchase.productDetailList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash adds the list hash to 31 times the hash of the purchase's original JSON text;
        // for example a list hash of 7 and a JSON hash of 2 give 2*31+7 = 69.
        return this.productDetailList.hashCode() + (this.purchase.getOriginalJson().hashCode() * 31);
    }

    @Override
    public final String toString() {
        Purchase purchase = this.purchase;
        List list = this.productDetailList;
        return "CompletePurchase(purchase=" + purchase + ", productDetailList=" + list + ")";
    }
}
