/*
 * Wraps a delegate collector and filters, guards or converts each value before passing it on. kind
 * chooses the behaviour and also the type that holder is cast to.
 */
package app.flow

class ErrorTrackingCollector(val delegate: Q6.f_2<Any?>, val holder: Any, val kind: Int) : Q6.f_2<Any?> {

    override suspend fun a(value: Any?) {
        when (kind) {
            0 -> {
                val t = value as androidx.window.layout.A_2
                val h = holder as LayoutSession
                var sideFadePagerAdapter: androidx.window.layout.f_2? =
                    (t.a as Iterable<Any?>).find { it is androidx.window.layout.f_2 } as? androidx.window.layout.f_2
                // Only the first f_2 in t.a is forwarded, and a value with none sends nothing to
                // the delegate.
                if (sideFadePagerAdapter == null) return
                delegate.a(sideFadePagerAdapter)
            }
            1 -> {
                var h = holder as E6.o_2<Any?>
                try {
                    delegate.a(value)
                } catch (exception: Throwable) {
                    // The delegate's exception is recorded in holder before it is rethrown.
                    h.a = exception
                    throw exception
                }
            }
            else -> {
                var h = holder as T5.A_2
                var t = value as f0.b_2
                var n = T5.n_2(t.a(T5.v_2.a))
                delegate.a(n)
            }
        }
    }
}
