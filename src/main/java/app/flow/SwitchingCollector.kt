/*
 * Handles each incoming value by kind. Kind 0 applies a window feature to FoldAwareLayout, kinds 1
 * to 3 store, set or unwrap values, and any other kind passes product details to the billing
 * listener. The type target must have changes with kind.
 */
package app.flow

import app.billing.BillingManager
import com.android.billingclient.api.ProductDetails

class SwitchingCollector(val target: Any, val kind: Int) : Q6.f_2<Any?> {

    override suspend fun a(value: Any?) {
        when (kind) {
            0 -> {
                val t = value as androidx.window.layout.f_2
                val statsCardView = (target as LayoutSession).changeListener
                // Without a change listener the feature is dropped, not kept.
                if (statsCardView != null) {
                    val h = statsCardView.owner as FoldAwareLayout
                    h.displayFeature = t
                    val q = N0.g_2()
                    q.c = 300L
                    q.d = S.a_2.b(0.2f, 0.0f, 0.0f, 1.0f)
                    N0.q_2.a(h, q)
                    // requestLayout comes after displayFeature is set, so the layout pass it
                    // schedules sees the new value.
                    h.requestLayout()
                }
            }
            1 -> {
                var h = target as E6.o_2<Any?>
                h.a = value
                // The value is stored in target.a before the throw, so it outlives the exception.
                throw R6.a_2(this)
            }
            2 -> {
                var v = value as T5.n_2
                var c = target as T5.A_2
                c.c.set(v)
            }
            3 -> {
                val h = target as Q6.f_2<Any?>
                var v = value as data.store.F_2
                // A value matching none of these four types is ignored.
                when (v) {
                    is c0.i -> {
                        throw v.a
                    }

                    is c0.h_2 -> {
                        throw v.a
                    }

                    is c0.b_2 -> {
                        val t = v.a
                        h.a(t)
                    }

                    is data.store.G_2 -> {
                        // NOTE: The error is thrown here, inside the 'kind == 3' block
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                        )
                    }

                }
            }
            else -> {
                val h = target as BillingManager
                // Generic erasure leaves this list cast unchecked, so wrong element types fail
                // only where they are read. A null purchaseListener drops the list.
                var t = value as List<ProductDetails>
                h.purchaseListener?.onProductDetailsLoaded(t)

            }
        }
    }
}
